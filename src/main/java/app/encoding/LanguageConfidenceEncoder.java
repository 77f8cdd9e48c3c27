/*
 * Singleton encoder registered for LanguageConfidence, declaring confidence at tag 1 and
 * languageCode at tag 2; the registry lists it between AttributeEntry and AttributeSection.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class LanguageConfidenceEncoder implements ObjectEncoder<LanguageConfidence> {
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private static final FieldDescriptor CONFIDENCE;
    private static final FieldDescriptor LANGUAGE_CODE;
    private LanguageConfidenceEncoder() {
    }

    @Override
    public final void encode(LanguageConfidence value, ObjectEncoderContext encoderContext) throws IOException {
        encoderContext.add(CONFIDENCE, value.confidence);
        encoderContext.add(LANGUAGE_CODE, value.languageCode);
    }

    // Field descriptors with their proto tags.
    static {
        FieldDescriptor.Builder confidenceField = FieldDescriptor.builder("confidence");
        AtProtobuf confidenceTag = new AtProtobuf();
        confidenceTag.tag(1);
        CONFIDENCE = confidenceField.withProperty(confidenceTag.build()).build();

        FieldDescriptor.Builder languageCodeField = FieldDescriptor.builder("languageCode");
        AtProtobuf languageCodeTag = new AtProtobuf();
        languageCodeTag.tag(2);
        LANGUAGE_CODE = languageCodeField.withProperty(languageCodeTag.build()).build();
    }
}
