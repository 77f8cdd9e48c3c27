/*
 * Empty abstract type; ProtoEncoderRegistry maps it to AbstractMetricRecordEncoder.
 */
package app.encoding;

public abstract class AbstractMetricRecord {}
