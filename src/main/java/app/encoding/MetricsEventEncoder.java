/*
 * Singleton encoder registered for MetricsEvent, declaring numSamples, errorCode and metricResults
 * as fields with tags 1, 2 and 3.
 */
package app.encoding;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.io.IOException;

final class MetricsEventEncoder implements ObjectEncoder<MetricsEvent> {
    static final MetricsEventEncoder INSTANCE = new MetricsEventEncoder();
    private static final FieldDescriptor NUM_SAMPLES;
    private static final FieldDescriptor ERROR_CODE;
    private static final FieldDescriptor METRIC_RESULTS;
    private MetricsEventEncoder() {}
    @Override
    public final void encode(MetricsEvent value, ObjectEncoderContext encoderContext) throws IOException {
        encoderContext.add(NUM_SAMPLES, value.numSamples);
        encoderContext.add(ERROR_CODE, value.errorCode);
        encoderContext.add(METRIC_RESULTS, value.metricResults);
    }
    // Field descriptors with their proto tags.
    static {
        FieldDescriptor.Builder numSamplesField = FieldDescriptor.builder("numSamples");
        AtProtobuf numSamplesTag = new AtProtobuf();
        numSamplesTag.tag(1);
        NUM_SAMPLES = numSamplesField.withProperty(numSamplesTag.build()).build();

        // EventTypeErrorEncoder also gives its own errorCode field tag 2, there placed after
        // eventType.
        FieldDescriptor.Builder errorCodeField = FieldDescriptor.builder("errorCode");
        AtProtobuf errorCodeTag = new AtProtobuf();
        errorCodeTag.tag(2);
        ERROR_CODE = errorCodeField.withProperty(errorCodeTag.build()).build();

        FieldDescriptor.Builder metricResultsField = FieldDescriptor.builder("metricResults");
        AtProtobuf metricResultsTag = new AtProtobuf();
        metricResultsTag.tag(3);
        METRIC_RESULTS = metricResultsField.withProperty(metricResultsTag.build()).build();
    }
}
