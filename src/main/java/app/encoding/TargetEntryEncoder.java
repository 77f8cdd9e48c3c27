/*
 * A Firebase ObjectEncoder for TargetEntry, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class TargetEntryEncoder implements ObjectEncoder<TargetEntry> {
    static final TargetEntryEncoder INSTANCE = new TargetEntryEncoder();
    private TargetEntryEncoder() {}
    @Override
    public final void encode(TargetEntry value, ObjectEncoderContext encoderContext) {}
}
