/*
 * Singleton encoder registered for MetricsEvent, declaring numSamples, errorCode and metricResults
 * as fields with tags 1, 2 and 3.
 */
package app.encoding;

final class MetricsEventEncoder implements R2.d_2 {
    static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();
    private MetricsEventEncoder() {}
    @Override
    public final void a(Object object, Object object2) {
        androidx.appcompat.app.E.a(object);
        // The second argument has to be an R2.e_2, or the cast throws ClassCastException.
        R2.e_2 encoderContext = (R2.e_2) object2;
        throw null;
    }
    // Field descriptors with their proto tags.
    static {
        R2.c_2.b_2 numSamplesField = R2.c_2.a("numSamples");
        ProtoTagBuilder numSamplesTag = new ProtoTagBuilder();
        numSamplesTag.setTag(1);
        numSamplesField.b(numSamplesTag.build()).a();

        // EventTypeErrorEncoder also gives its own errorCode field tag 2, there placed after
        // eventType.
        R2.c_2.b_2 errorCodeField = R2.c_2.a("errorCode");
        ProtoTagBuilder errorCodeTag = new ProtoTagBuilder();
        errorCodeTag.setTag(2);
        errorCodeField.b(errorCodeTag.build()).a();

        R2.c_2.b_2 metricResultsField = R2.c_2.a("metricResults");
        ProtoTagBuilder metricResultsTag = new ProtoTagBuilder();
        metricResultsTag.setTag(3);
        metricResultsField.b(metricResultsTag.build()).a();
    }
}
