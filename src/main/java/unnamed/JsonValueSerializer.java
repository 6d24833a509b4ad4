/*
 * Serializes kotlinx JsonElement values. Decoding reads a whole element through the JSON decoder,
 * and encoding dispatches on the element's kind to the primitive, object or array serializer. The
 * descriptor is built once in the static initializer and returned as is by getDescriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonValueSerializer implements KSerializer {
    public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        descriptor = Builders.buildDescriptor("kotlinx.serialization.json.JsonElement", Sentinel.pending, new SerialDescriptor[0], new JmapMapperSwitch((byte) 24));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return JsonCodecs.asJsonDecoder(decoder).decodeJsonElement();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) obj;
        // The return value is discarded; the subtype serializers below receive the original
        // encoder.
        JsonCodecs.asJsonEncoder(encoder);
        if (value instanceof kotlinx.serialization.json.JsonPrimitive) {
            encoder.encodeSerializableValue(JsonPrimitiveValueSerializer.INSTANCE, value);
            return;
        }
        if (value instanceof kotlinx.serialization.json.JsonObject) {
            encoder.encodeSerializableValue(JsonObjectValueSerializer.INSTANCE, value);
        } else if (value instanceof kotlinx.serialization.json.JsonArray) {
            encoder.encodeSerializableValue(JsonArrayValueSerializer.INSTANCE, value);
        } else {
            // A JsonElement that is none of the three kinds reaches Errors.unreachable, and
            // nothing is written for it.
            app.mail.sync.Errors.unreachable();
        }
    }
}
