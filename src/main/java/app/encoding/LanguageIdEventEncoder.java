/*
 * Singleton encoder that ProtoEncoderRegistry pairs with LanguageIdEvent. Its static block
 * declares four named fields at tags 1 to 4. The first two are the inferenceCommonLogEvent and
 * options pair that the image encoders also use at tags 1 and 2, followed by
 * identifyLanguageResult and identifyPossibleLanguagesResult.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class LanguageIdEventEncoder implements ObjectEncoder<LanguageIdEvent> {
    static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IDENTIFY_LANGUAGE_RESULT;
    private static final FieldDescriptor IDENTIFY_POSSIBLE_LANGUAGES_RESULT;
    private LanguageIdEventEncoder() {
    }

    @Override
    public final void encode(LanguageIdEvent value, ObjectEncoderContext encoderContext) throws IOException {
        encoderContext.add(INFERENCE_COMMON_LOG_EVENT, value.inferenceCommonLogEvent);
        encoderContext.add(OPTIONS, value.options);
        encoderContext.add(IDENTIFY_LANGUAGE_RESULT, value.identifyLanguageResult);
        encoderContext.add(IDENTIFY_POSSIBLE_LANGUAGES_RESULT, value.identifyPossibleLanguagesResult);
    }

    // Field descriptors with their proto tags.
    static {
        FieldDescriptor.Builder inferenceCommonLogEventField = FieldDescriptor.builder("inferenceCommonLogEvent");
        AtProtobuf inferenceCommonLogEventTag = new AtProtobuf();
        inferenceCommonLogEventTag.tag(1);
        INFERENCE_COMMON_LOG_EVENT = inferenceCommonLogEventField.withProperty(inferenceCommonLogEventTag.build()).build();

        FieldDescriptor.Builder optionsField = FieldDescriptor.builder("options");
        AtProtobuf optionsTag = new AtProtobuf();
        optionsTag.tag(2);
        OPTIONS = optionsField.withProperty(optionsTag.build()).build();

        // Tags continue at 3 and 4 after the common pair, and no two fields in this block share a
        // tag.
        FieldDescriptor.Builder identifyLanguageResultField = FieldDescriptor.builder("identifyLanguageResult");
        AtProtobuf identifyLanguageResultTag = new AtProtobuf();
        identifyLanguageResultTag.tag(3);
        IDENTIFY_LANGUAGE_RESULT = identifyLanguageResultField.withProperty(identifyLanguageResultTag.build()).build();

        FieldDescriptor.Builder identifyPossibleLanguagesResultField = FieldDescriptor.builder("identifyPossibleLanguagesResult");
        AtProtobuf identifyPossibleLanguagesResultTag = new AtProtobuf();
        identifyPossibleLanguagesResultTag.tag(4);
        IDENTIFY_POSSIBLE_LANGUAGES_RESULT = identifyPossibleLanguagesResultField.withProperty(identifyPossibleLanguagesResultTag.build()).build();
    }
}
