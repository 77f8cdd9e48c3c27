package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;

final class ResultSegmentEncoder implements ObjectEncoder {
    static final ResultSegmentEncoder INSTANCE = new ResultSegmentEncoder();
    private ResultSegmentEncoder() {}
    @Override
    public final void encode(Object object, Object object2) {}
}
