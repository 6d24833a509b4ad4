/*
 * Serializes and deserializes JSON primitive values through the Json element machinery. Decoding
 * reads one whole element and accepts it only if it is a JsonPrimitive; encoding dispatches on the
 * value's subtype. The single INSTANCE holds no state, so it can be shared.
 */
package app.json.serial;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.PrimitiveKind;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

import kotlinx.serialization.json.JsonElementSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer for JsonPrimitive values; encoding goes through the JsonNull or JsonLiteral serializer.
 */
public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    /**
     * The descriptor carries the public JsonPrimitive name with STRING kind and no element
     * descriptors, so schemas see one primitive slot for both null and literal values.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING.INSTANCE,
            new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        // Converts the generic decoder to a JsonDecoder before reading, so a whole element can be
        // read at once.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.decodeJsonElement(decoder);
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        // Objects and arrays are rejected here; an array input, for example, fails with a message
        // naming the element's class.
        if (!(jsonElement instanceof JsonPrimitive)) {
            String msg = "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.simpleName(jsonElement.getClass());
            // Only when the Json configuration enables verboseErrors is a shortened copy of the
            // element's text added to the message; otherwise the input part is null.
            String input = jsonDecoder.getJson().configuration.verboseErrors ? JsonExceptionsKt.shorten(-1, jsonElement.toString()).toString() : null;
            throw new JsonDecodeException(JsonExceptionsKt.formatMessage(-1, msg, null, null, input), msg);
        }
        return (JsonPrimitive) jsonElement;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a JsonPrimitive, before the
        // encoder is used.
        JsonPrimitive jsonPrimitive = (JsonPrimitive) value;
        JsonElementSerializersKt.encodeJsonElement(encoder);
        // JsonNull is written by passing the shared JsonNull.INSTANCE rather than the given
        // object; every other primitive must be a JsonLiteral for the cast below.
        if (jsonPrimitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonLiteral) jsonPrimitive);
        }
    }
}
