/*
 * One shared encoder for RequestSection, fixed by the private constructor; encode adds nothing to
 * the context for any RequestSection given.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestSectionEncoder implements ObjectEncoder<RequestSection> {
    static final RequestSectionEncoder INSTANCE = new RequestSectionEncoder();
    private RequestSectionEncoder() {}
    @Override
    public final void encode(RequestSection value, ObjectEncoderContext encoderContext) {}
}
