package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailNodeEncoder implements ObjectEncoder {
    static final DetailNodeEncoder INSTANCE = new DetailNodeEncoder();
    private DetailNodeEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
