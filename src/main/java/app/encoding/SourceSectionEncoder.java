package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class SourceSectionEncoder implements ObjectEncoder {
    static final SourceSectionEncoder INSTANCE = new SourceSectionEncoder();
    private SourceSectionEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
