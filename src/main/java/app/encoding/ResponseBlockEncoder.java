/*
 * One shared encoder for ResponseBlock, fixed by the private constructor; encode adds nothing to
 * the context for any ResponseBlock.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class ResponseBlockEncoder implements ObjectEncoder<ResponseBlock> {
    static final ResponseBlockEncoder INSTANCE = new ResponseBlockEncoder();
    private ResponseBlockEncoder() {}
    @Override
    public final void encode(ResponseBlock value, ObjectEncoderContext encoderContext) {}
}
