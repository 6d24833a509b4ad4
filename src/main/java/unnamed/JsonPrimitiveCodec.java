/*
 * Serializer for JSON primitive elements that handles only JSON-backed decoders and encoders.
 * Decoding reads one whole element and accepts it only if it is a JsonPrimitive. Encoding splits
 * on JsonNull: the null singleton goes to JsonNullCodec and every other primitive goes to
 * JsonLiteralCodec. The descriptor is one shared primitive-kind descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonPrimitiveCodec implements KSerializer {
    public static final JsonPrimitiveCodec INSTANCE = new JsonPrimitiveCodec();
    /**
     * Built once for the class, with the serial name of JsonPrimitive, the PRIMITIVE_VALUE kind
     * and no element descriptors.
     */
    public static final BuiltDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.json.JsonPrimitive", DescriptorKinds.PRIMITIVE_VALUE, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonSource source = JsonCodecs.asJsonDecoder(decoder);
        // Reads a complete element, so an object or array is consumed in full before it is
        // rejected below.
        JsonElement element = source.readElement();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        // The message names the runtime class of the element that was actually read.
        String message = "Unexpected JSON element, expected JsonPrimitive, had " + ClassRefs.lookup(element.getClass());
        // The element text is shortened and attached only when the Json configuration enables
        // includeInputInErrors; otherwise null is passed.
        String input = source.getJson().configuration.includeInputInErrors ? CommonUtils.shorten(-1, element.toString()).toString() : null;
        throw new JsonDecodeError(CommonUtils.formatError(-1, message, null, null, input));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        // The result is discarded; only the call on the encoder is kept.
        JsonCodecs.asJsonEncoder(encoder);
        if (primitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullCodec.INSTANCE, JsonNull.INSTANCE);
        } else {
            // Any primitive other than JsonNull is cast to JsonLiteralValue, so a different
            // JsonPrimitive subtype fails here with ClassCastException.
            encoder.encodeSerializableValue(JsonLiteralCodec.INSTANCE, (JsonLiteralValue) primitive);
        }
    }
}
