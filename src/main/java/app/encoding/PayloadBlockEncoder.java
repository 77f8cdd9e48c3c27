package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class PayloadBlockEncoder implements ObjectEncoder {
    static final PayloadBlockEncoder INSTANCE = new PayloadBlockEncoder();
    private PayloadBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
