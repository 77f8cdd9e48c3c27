/*
 * One shared encoder for OptionSegment, fixed by the private constructor; encode adds nothing to
 * the context for any OptionSegment.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class OptionSegmentEncoder implements ObjectEncoder<OptionSegment> {
    static final OptionSegmentEncoder INSTANCE = new OptionSegmentEncoder();
    private OptionSegmentEncoder() {}
    @Override
    public final void encode(OptionSegment value, ObjectEncoderContext encoderContext) {}
}
