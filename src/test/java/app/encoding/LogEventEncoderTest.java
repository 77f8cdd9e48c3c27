/*
 * Tests that LogEventEncoder writes its config as JSON or as protobuf depending on the first
 * argument to toBytes, and that a missing or empty session id reads back as "NA". Also tests that
 * ProtoEncoderRegistry writes a value's fields in tag order in both formats.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.quasarix.otoreport.AppTestBase;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class LogEventEncoderTest extends AppTestBase {

    @Test
    public void encodesEventWithItsConfigAsJsonAndProto() {
        LogConfigBuilder config = new LogConfigBuilder();
        config.setSessionId("S1");
        EventEncoder encoder = LogEventEncoder.create(new LoggingEventBuilder()).setConfig(config);

        // The JSON form keeps false fields such as flag, which the protobuf form below leaves out.
        assertEquals("{\"config\":{\"sessionId\":\"S1\",\"jsonFormat\":true,\"flag\":false}}",
                new String(encoder.toBytes(0, false), StandardCharsets.UTF_8));
        // config (1) holding sessionId (1); jsonFormat and flag are false and left out
        assertArrayEquals(new byte[] {0x0a, 4, 0x0a, 2, 'S', '1'}, encoder.toBytes(1, false));
        assertEquals("S1", encoder.getSessionId());
        // createWithMode keeps the mode it was given, and getMode reads it back.
        assertEquals(2, LogEventEncoder.createWithMode(new LoggingEventBuilder(), 2).getMode());
    }

    @Test
    public void sessionIdIsNaWithoutConfigOrId() {
        LoggingEventBuilder events = new LoggingEventBuilder();
        EventEncoder encoder = LogEventEncoder.create(events);
        assertEquals("NA", encoder.getSessionId());
        encoder.toBytes(1, false);
        assertEquals("NA", encoder.getSessionId());
        LogConfigBuilder config = new LogConfigBuilder();
        // An empty id counts the same as no id.
        config.setSessionId("");
        encoder.setConfig(config).toBytes(0, false);
        assertEquals("NA", encoder.getSessionId());
    }

    @Test
    public void encoderWritesItsFieldsInTagOrder() {
        LanguageConfidence value = new LanguageConfidence(0.5f, "id");
        assertEquals("{\"confidence\":0.5,\"languageCode\":\"id\"}", new JsonDataEncoderBuilder()
                .configureWith(ProtoEncoderRegistry.INSTANCE).build().encode(value));
        // Byte trace: 0x0d is field 1 with wire type 5. Next, 0, 0, 0, 0x3f is 0x3F000000
        // little-endian, the float 0.5. Then 0x12 is field 2 with wire type 2, followed by length
        // 2.
        ProtobufEncoder.Builder proto = new ProtobufEncoder.Builder();
        ProtoEncoderRegistry.INSTANCE.configure(proto);
        // confidence: tag 1, fixed32 0.5f; languageCode: tag 2, "id"
        assertArrayEquals(new byte[] {0x0d, 0, 0, 0, 0x3f, 0x12, 2, 'i', 'd'}, proto.build().encode(value));
    }
}
