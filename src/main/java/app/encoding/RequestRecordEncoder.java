/*
 * One shared encoder for RequestRecord, fixed by the private constructor; encode adds nothing to
 * the context for any RequestRecord.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class RequestRecordEncoder implements ObjectEncoder<RequestRecord> {
    static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();
    private RequestRecordEncoder() {}
    @Override
    public final void encode(RequestRecord value, ObjectEncoderContext encoderContext) {}
}
