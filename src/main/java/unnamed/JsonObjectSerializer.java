/*
 * Serializer for JsonObject that goes through a map serializer with String keys and JsonElement
 * values. deserialize reads such a map and wraps it in a JsonObject, and serialize writes the
 * object through the same map serializer. Both first pass the decoder or encoder to a
 * StringSerializers2 check.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonObjectSerializer implements KSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    /**
     * Shared descriptor returned by getDescriptor.
     */
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        StringSerializers2.verifyJsonDecoder(decoder);
        return new kotlinx.serialization.json.JsonObject((Map) BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(stringTypeHolder.INSTANCE), JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        kotlinx.serialization.json.JsonObject value = (kotlinx.serialization.json.JsonObject) obj;
        StringSerializers2.verifyJsonEncoder(encoder);
        // JsonObject is itself a Map, so it goes to the map serializer unchanged.
        BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(stringTypeHolder.INSTANCE), JsonElementSerializer.INSTANCE).serialize(encoder, value);
    }
}
