/*
 * Empty abstract type, registered with AbstractSampleRecordEncoder in ProtoEncoderRegistry.
 */
package app.encoding;

public abstract class AbstractSampleRecord {}
