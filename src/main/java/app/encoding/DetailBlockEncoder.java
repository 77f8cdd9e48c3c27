package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailBlockEncoder implements ObjectEncoder {
    static final DetailBlockEncoder INSTANCE = new DetailBlockEncoder();
    private DetailBlockEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
