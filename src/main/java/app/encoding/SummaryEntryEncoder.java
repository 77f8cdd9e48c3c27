/*
 * A Firebase ObjectEncoder for SummaryEntry, shared through the single INSTANCE because the
 * constructor is private; encode writes nothing to its context.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class SummaryEntryEncoder implements ObjectEncoder<SummaryEntry> {
    static final SummaryEntryEncoder INSTANCE = new SummaryEntryEncoder();
    private SummaryEntryEncoder() {}
    @Override
    public final void encode(SummaryEntry value, ObjectEncoderContext encoderContext) {}
}
