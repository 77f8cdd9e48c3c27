/*
 * Singleton ObjectEncoder for DetailSection; code uses INSTANCE, since the private constructor
 * stops other instances being made outside this class.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

final class DetailSectionEncoder implements ObjectEncoder<DetailSection> {
    static final DetailSectionEncoder INSTANCE = new DetailSectionEncoder();
    private DetailSectionEncoder() {}
    @Override
    public final void encode(DetailSection value, ObjectEncoderContext encoderContext) {}
}
