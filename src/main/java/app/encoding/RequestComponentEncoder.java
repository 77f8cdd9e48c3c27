/*
 * One shared encoder for RequestComponent, fixed by the private constructor; encode adds nothing
 * to the context for any RequestComponent given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestComponentEncoder implements ObjectEncoder<RequestComponent> {
    static final RequestComponentEncoder INSTANCE = new RequestComponentEncoder();
    private RequestComponentEncoder() {}
    @Override
    public final void encode(RequestComponent value, ObjectEncoderContext encoderContext) {}
}
