package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailElementEncoder implements ObjectEncoder {
    static final DetailElementEncoder INSTANCE = new DetailElementEncoder();
    private DetailElementEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
