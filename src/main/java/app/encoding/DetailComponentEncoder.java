package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailComponentEncoder implements ObjectEncoder {
    static final DetailComponentEncoder INSTANCE = new DetailComponentEncoder();
    private DetailComponentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
