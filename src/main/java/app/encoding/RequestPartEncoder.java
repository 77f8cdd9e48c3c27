/*
 * One shared encoder for RequestPart, fixed by the private constructor; encode adds nothing to the
 * context for any RequestPart.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestPartEncoder implements ObjectEncoder<RequestPart> {
    static final RequestPartEncoder INSTANCE = new RequestPartEncoder();
    private RequestPartEncoder() {}
    @Override
    public final void encode(RequestPart value, ObjectEncoderContext encoderContext) {}
}
