/*
 * Value that LanguageConfidenceEncoder writes: a language code with its confidence.
 */
package app.encoding;

final class LanguageConfidence {
    final float confidence;
    final String languageCode;

    LanguageConfidence(float confidence, String languageCode) {
        this.confidence = confidence;
        this.languageCode = languageCode;
    }
}
