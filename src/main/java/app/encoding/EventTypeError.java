/*
 * Value that EventTypeErrorEncoder writes: an event type and its error code.
 */
package app.encoding;

final class EventTypeError {
    final int eventType;
    final int errorCode;

    EventTypeError(int eventType, int errorCode) {
        this.eventType = eventType;
        this.errorCode = errorCode;
    }
}
