/*
 * One shared encoder for RequestEntry, fixed by the private constructor; encode adds nothing to
 * the context for any RequestEntry.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestEntryEncoder implements ObjectEncoder<RequestEntry> {
    static final RequestEntryEncoder INSTANCE = new RequestEntryEncoder();
    private RequestEntryEncoder() {}
    @Override
    public final void encode(RequestEntry value, ObjectEncoderContext encoderContext) {}
}
