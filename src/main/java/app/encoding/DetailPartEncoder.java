package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailPartEncoder implements ObjectEncoder {
    static final DetailPartEncoder INSTANCE = new DetailPartEncoder();
    private DetailPartEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
