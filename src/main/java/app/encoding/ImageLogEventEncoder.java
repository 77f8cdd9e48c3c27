/*
 * Singleton encoder registered for ImageLogEvent. Its static block declares
 * inferenceCommonLogEvent, options and imageInfo at tags 1 to 3, matching
 * ImageInferenceEventEncoder field for field, so editing one set of tags leaves the other
 * unchanged.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ImageLogEventEncoder implements ObjectEncoder<ImageLogEvent> {
    static final ImageLogEventEncoder INSTANCE = new ImageLogEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private ImageLogEventEncoder() { }
    @Override
    public final void encode(ImageLogEvent value, ObjectEncoderContext encoderContext) throws IOException {
        encoderContext.add(INFERENCE_COMMON_LOG_EVENT, value.inferenceCommonLogEvent);
        encoderContext.add(OPTIONS, value.options);
        encoderContext.add(IMAGE_INFO, value.imageInfo);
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

        FieldDescriptor.Builder imageInfoField = FieldDescriptor.builder("imageInfo");
        AtProtobuf imageInfoTag = new AtProtobuf();
        imageInfoTag.tag(3);
        IMAGE_INFO = imageInfoField.withProperty(imageInfoTag.build()).build();
    }
}
