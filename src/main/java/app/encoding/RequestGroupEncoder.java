/*
 * One shared encoder for RequestGroup, fixed by the private constructor; encode adds nothing to
 * the context for any RequestGroup.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestGroupEncoder implements ObjectEncoder<RequestGroup> {
    static final RequestGroupEncoder INSTANCE = new RequestGroupEncoder();
    private RequestGroupEncoder() {}
    @Override
    public final void encode(RequestGroup value, ObjectEncoderContext encoderContext) {}
}
