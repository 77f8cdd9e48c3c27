/*
 * Singleton encoder registered for ImageLogEvent. Its static block declares
 * inferenceCommonLogEvent, options and imageInfo at tags 1 to 3, matching
 * ImageInferenceEventEncoder field for field, so editing one set of tags leaves the other
 * unchanged.
 */
package app.encoding;

final class ImageLogEventEncoder implements R2.d_2 {
    static final ImageLogEventEncoder INSTANCE = new ImageLogEventEncoder();
    private ImageLogEventEncoder() { }
    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // The cast requires the second argument to be an R2.e_2, or it throws ClassCastException.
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
