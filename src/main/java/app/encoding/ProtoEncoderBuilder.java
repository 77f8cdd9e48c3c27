/*
 * Collects the encoders ProtoEncoderRegistry registers and builds the binary proto encoder.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.proto.ProtobufEncoder;

final class ProtoEncoderBuilder implements EncoderConfig<ProtoEncoderBuilder> {
    private final ProtobufEncoder.Builder builder = ProtobufEncoder.builder();

    @Override
    public <U> ProtoEncoderBuilder registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }

    @Override
    public <U> ProtoEncoderBuilder registerEncoder(Class<U> type, ValueEncoder<? super U> encoder) {
        builder.registerEncoder(type, encoder);
        return this;
    }

    ProtobufEncoder build() {
        return builder.build();
    }
}
