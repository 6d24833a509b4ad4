/*
 * Encodes and decodes CharArrayValue as a structure with one field, "value" at index 0, which
 * CharArraySerializers.CHAR_ARRAY handles. One descriptor is built once in the static initializer
 * and used to begin and end every structure, so serialize and deserialize agree on the layout.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CharArrayValueSerializer implements ph1 {
    public static final CharArrayValueSerializer INSTANCE = new CharArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        du3 pluginDescriptor = new du3("androidx.savedstate.serialization.serializers.CharArrayValue", INSTANCE, 1);
        pluginDescriptor.l("value", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CharArraySerializers.CHAR_ARRAY};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        c70 compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Records which fields were seen. It becomes 1 once index 0 is read and is passed to the
        // CharArrayValue constructor with the decoded array.
        int i = 0;
        boolean z = true;
        char[] cArr = null;
        while (z) {
            int index = compositeDecoder.m(serialDescriptor);
            // An index of -1 ends the loop. Any index other than 0 reports the unknown field and
            // makes deserialize return null.
            if (index == -1) {
                z = false;
            } else {
                if (index != 0) {
                    Errors2.unknownField(index);
                    return null;
                }
                cArr = (char[]) compositeDecoder.u(serialDescriptor, 0, CharArraySerializers.CHAR_ARRAY, cArr);
                i = 1;
            }
        }
        // Ends the structure with the same descriptor it began with, before the value is built.
        compositeDecoder.o(serialDescriptor);
        return new CharArrayValue(i, cArr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ((CharArrayValue) obj).getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ov4 compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.w(serialDescriptor, 0, CharArraySerializers.CHAR_ARRAY, ((CharArrayValue) obj).value);
        compositeEncoder.y(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }
}
