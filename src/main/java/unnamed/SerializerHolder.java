/*
 * Holds one shared KSerializer, built by BuiltinSerializersKt.a from uv4.a's serializer and
 * SerializableValue's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class SerializerHolder {
    public static final KSerializer pairSerializer = BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(uv4.a), SerializableValue.Companion.serializer());
}
