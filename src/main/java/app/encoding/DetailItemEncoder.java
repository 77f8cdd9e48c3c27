package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailItemEncoder implements ObjectEncoder {
    static final DetailItemEncoder INSTANCE = new DetailItemEncoder();
    private DetailItemEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
