/*
 * One shared encoder for ResponseElement, fixed by the private constructor; encode adds nothing to
 * the context for any ResponseElement given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseElementEncoder implements ObjectEncoder<ResponseElement> {
    static final ResponseElementEncoder INSTANCE = new ResponseElementEncoder();
    private ResponseElementEncoder() {}
    @Override
    public final void encode(ResponseElement value, ObjectEncoderContext encoderContext) {}
}
