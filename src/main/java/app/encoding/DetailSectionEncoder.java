package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class DetailSectionEncoder implements ObjectEncoder {
    static final DetailSectionEncoder INSTANCE = new DetailSectionEncoder();
    private DetailSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
