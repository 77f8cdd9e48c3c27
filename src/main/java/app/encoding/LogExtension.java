/*
 * Extension that LogEventEncoder.setExtension hands to the event builder.
 */
package app.encoding;

public class LogExtension {}
