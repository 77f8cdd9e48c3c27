/*
 * Empty abstract base type; ProtoEncoderRegistry pairs it with AbstractLogRecordEncoder.
 */
package app.encoding;

public abstract class AbstractLogRecord {}
