/*
 * Singleton encoder registered for LanguageConfidence, declaring confidence at tag 1 and
 * languageCode at tag 2; the registry lists it between AttributeEntry and AttributeSection.
 */
package app.encoding;

final class LanguageConfidenceEncoder implements R2.d_2 {
    static final LanguageConfidenceEncoder INSTANCE = new LanguageConfidenceEncoder();
    private LanguageConfidenceEncoder() {
    }

    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // Throws ClassCastException here when the second argument is not an R2.e_2.
        R2.e_2 encoderContext = (R2.e_2) object2;
        throw null;
    }

    // Field descriptors with their proto tags.
    static {
        R2.c_2.b_2 confidenceField = R2.c_2.a("confidence");
        ProtoTagBuilder confidenceTag = new ProtoTagBuilder();
        confidenceTag.setTag(1);
        confidenceField.b(confidenceTag.build()).a();

        R2.c_2.b_2 languageCodeField = R2.c_2.a("languageCode");
        ProtoTagBuilder languageCodeTag = new ProtoTagBuilder();
        languageCodeTag.setTag(2);
        languageCodeField.b(languageCodeTag.build()).a();
    }
}
