/*
 * One shared encoder for RequestUnit, fixed by the private constructor; encode adds nothing to the
 * context for any RequestUnit.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestUnitEncoder implements ObjectEncoder<RequestUnit> {
    static final RequestUnitEncoder INSTANCE = new RequestUnitEncoder();
    private RequestUnitEncoder() {}
    @Override
    public final void encode(RequestUnit value, ObjectEncoderContext encoderContext) {}
}
