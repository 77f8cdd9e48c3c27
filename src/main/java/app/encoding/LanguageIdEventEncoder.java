/*
 * Singleton encoder that ProtoEncoderRegistry pairs with LanguageIdEvent. Its static block
 * declares four named fields at tags 1 to 4. The first two are the inferenceCommonLogEvent and
 * options pair that the image encoders also use at tags 1 and 2, followed by
 * identifyLanguageResult and identifyPossibleLanguagesResult.
 */
package app.encoding;

final class LanguageIdEventEncoder implements R2.d_2 {
    static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();
    private LanguageIdEventEncoder() {
    }

    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // Casting fails with ClassCastException unless the second argument is an R2.e_2.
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

        // Tags continue at 3 and 4 after the common pair, and no two fields in this block share a
        // tag.
        R2.c_2.b_2 identifyLanguageResultField = R2.c_2.a("identifyLanguageResult");
        ProtoTagBuilder identifyLanguageResultTag = new ProtoTagBuilder();
        identifyLanguageResultTag.setTag(3);
        identifyLanguageResultField.b(identifyLanguageResultTag.build()).a();

        R2.c_2.b_2 identifyPossibleLanguagesResultField = R2.c_2.a("identifyPossibleLanguagesResult");
        ProtoTagBuilder identifyPossibleLanguagesResultTag = new ProtoTagBuilder();
        identifyPossibleLanguagesResultTag.setTag(4);
        identifyPossibleLanguagesResultField.b(identifyPossibleLanguagesResultTag.build()).a();
    }
}
