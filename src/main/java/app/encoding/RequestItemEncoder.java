/*
 * One shared encoder for RequestItem, fixed by the private constructor; encode adds nothing to the
 * context for any RequestItem.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestItemEncoder implements ObjectEncoder<RequestItem> {
    static final RequestItemEncoder INSTANCE = new RequestItemEncoder();
    private RequestItemEncoder() {}
    @Override
    public final void encode(RequestItem value, ObjectEncoderContext encoderContext) {}
}
