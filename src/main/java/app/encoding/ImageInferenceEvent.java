/*
 * Value that ImageInferenceEventEncoder writes; each field is a registered value or null.
 */
package app.encoding;

final class ImageInferenceEvent {
    final Object inferenceCommonLogEvent;
    final Object options;
    final Object imageInfo;

    ImageInferenceEvent(Object inferenceCommonLogEvent, Object options, Object imageInfo) {
        this.inferenceCommonLogEvent = inferenceCommonLogEvent;
        this.options = options;
        this.imageInfo = imageInfo;
    }
}
