/*
 * One shared encoder for RequestElement, fixed by the private constructor; encode adds nothing to
 * the context for any RequestElement given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestElementEncoder implements ObjectEncoder<RequestElement> {
    static final RequestElementEncoder INSTANCE = new RequestElementEncoder();
    private RequestElementEncoder() {}
    @Override
    public final void encode(RequestElement value, ObjectEncoderContext encoderContext) {}
}
