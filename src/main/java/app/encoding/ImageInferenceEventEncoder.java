/*
 * Singleton encoder that ProtoEncoderRegistry pairs with ImageInferenceEvent. Its static block
 * declares three named fields, inferenceCommonLogEvent, options and imageInfo, at tags 1, 2 and 3,
 * which is the same set ImageLogEventEncoder declares.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class ImageInferenceEventEncoder implements ObjectEncoder<ImageInferenceEvent> {
    /**
     * The one instance, which the registry uses; the private constructor below keeps callers from
     * making more.
     */
    static final ImageInferenceEventEncoder INSTANCE = new ImageInferenceEventEncoder();
    private static final FieldDescriptor INFERENCE_COMMON_LOG_EVENT;
    private static final FieldDescriptor OPTIONS;
    private static final FieldDescriptor IMAGE_INFO;
    private ImageInferenceEventEncoder() { }
    @Override
    public final void encode(ImageInferenceEvent value, ObjectEncoderContext encoderContext) throws IOException {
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
