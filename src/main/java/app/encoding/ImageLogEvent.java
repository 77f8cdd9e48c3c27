/*
 * Value that ImageLogEventEncoder writes; each field is a registered value or null.
 */
package app.encoding;

final class ImageLogEvent {
    final Object inferenceCommonLogEvent;
    final Object options;
    final Object imageInfo;

    ImageLogEvent(Object inferenceCommonLogEvent, Object options, Object imageInfo) {
        this.inferenceCommonLogEvent = inferenceCommonLogEvent;
        this.options = options;
        this.imageInfo = imageInfo;
    }
}
