/*
 * Empty abstract type; the registry pairs it with AbstractEventRecordEncoder.
 */
package app.encoding;

public abstract class AbstractEventRecord {}
