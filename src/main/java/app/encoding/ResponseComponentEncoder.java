/*
 * One shared encoder for ResponseComponent, fixed by the private constructor; encode adds nothing
 * to the context for any ResponseComponent given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseComponentEncoder implements ObjectEncoder<ResponseComponent> {
    static final ResponseComponentEncoder INSTANCE = new ResponseComponentEncoder();
    private ResponseComponentEncoder() {}
    @Override
    public final void encode(ResponseComponent value, ObjectEncoderContext encoderContext) {}
}
