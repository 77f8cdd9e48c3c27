/*
 * Value that MetricsEventEncoder writes: a sample count, an error code and the metric results.
 */
package app.encoding;

import java.util.List;

final class MetricsEvent {
    final long numSamples;
    final int errorCode;
    final List<?> metricResults;

    MetricsEvent(long numSamples, int errorCode, List<?> metricResults) {
        this.numSamples = numSamples;
        this.errorCode = errorCode;
        this.metricResults = metricResults;
    }
}
