package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailGroupEncoder implements ObjectEncoder {
    static final DetailGroupEncoder INSTANCE = new DetailGroupEncoder();
    private DetailGroupEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
