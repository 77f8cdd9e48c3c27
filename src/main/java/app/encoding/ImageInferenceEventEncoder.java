/*
 * Singleton encoder that ProtoEncoderRegistry pairs with ImageInferenceEvent. Its static block
 * declares three named fields, inferenceCommonLogEvent, options and imageInfo, at tags 1, 2 and 3,
 * which is the same set ImageLogEventEncoder declares.
 */
package app.encoding;

final class ImageInferenceEventEncoder implements R2.d_2 {
    /**
     * The one instance, which the registry uses; the private constructor below keeps callers from
     * making more.
     */
    static final ImageInferenceEventEncoder INSTANCE = new ImageInferenceEventEncoder();
    private ImageInferenceEventEncoder() { }
    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // The second argument must be an R2.e_2, or this cast throws ClassCastException.
        R2.e_2 encoderContext = (R2.e_2) object2;
        throw null;
    }
    // Field descriptors with their proto tags.
    static {
        R2.c_2.b_2 inferenceCommonLogEventField = R2.c_2.a("inferenceCommonLogEvent");
        ProtoTagBuilder inferenceCommonLogEventTag = new ProtoTagBuilder();
        inferenceCommonLogEventTag.setTag(1);
        inferenceCommonLogEventField.b(inferenceCommonLogEventTag.build()).a();

        R2.c_2.b_2 optionsField = R2.c_2.a("options");
        ProtoTagBuilder optionsTag = new ProtoTagBuilder();
        optionsTag.setTag(2);
        optionsField.b(optionsTag.build()).a();

        R2.c_2.b_2 imageInfoField = R2.c_2.a("imageInfo");
        ProtoTagBuilder imageInfoTag = new ProtoTagBuilder();
        imageInfoTag.setTag(3);
        imageInfoField.b(imageInfoTag.build()).a();
    }
}
