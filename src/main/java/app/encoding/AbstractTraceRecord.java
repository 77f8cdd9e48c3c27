/*
 * Empty abstract type; the registry pairs it with AbstractTraceRecordEncoder.
 */
package app.encoding;

public abstract class AbstractTraceRecord {}
