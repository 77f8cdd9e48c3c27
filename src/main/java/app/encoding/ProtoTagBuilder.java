/*
 * Builds the @Protobuf property that gives a field descriptor its proto tag.
 */
package app.encoding;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

final class ProtoTagBuilder {
    private final AtProtobuf protobuf = new AtProtobuf();

    void setTag(int tag) {
        protobuf.tag(tag);
    }

    Protobuf build() {
        return protobuf.build();
    }
}
