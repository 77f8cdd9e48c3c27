/*
 * Value that LanguageIdEventEncoder writes; each field is a registered value or null.
 */
package app.encoding;

/**
 * Immutable holder: every field is final and is set only by the constructor.
 */
final class LanguageIdEvent {
    final Object inferenceCommonLogEvent;
    final Object options;
    final Object identifyLanguageResult;
    final Object identifyPossibleLanguagesResult;

    /**
     * Takes the four values in field order and stores each reference as given, with no copying or
     * checks.
     */
    LanguageIdEvent(Object inferenceCommonLogEvent, Object options, Object identifyLanguageResult,
            Object identifyPossibleLanguagesResult) {
        this.inferenceCommonLogEvent = inferenceCommonLogEvent;
        this.options = options;
        this.identifyLanguageResult = identifyLanguageResult;
        this.identifyPossibleLanguagesResult = identifyPossibleLanguagesResult;
    }
}
