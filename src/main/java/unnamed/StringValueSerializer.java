/*
 * Serializer for a class with one string element named value, under the serial name shown below.
 * Decoding loops over element indices, keeps the string found at index 0 and records it in bit 0
 * of a mask. It then builds an aw4 from the mask and the string. Encoding writes aw4.a at index 0
 * and ends the structure.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringValueSerializer implements ph1 {
    public static final StringValueSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        StringValueSerializer stringValueSerializer = new StringValueSerializer();
        instance = stringValueSerializer;
        // The descriptor is created with an element count of 1 and refers back to this serializer.
        du3 pluginGeneratedSerialDescriptor = new du3("androidx.savedstate.serialization.serializers.StringValue", stringValueSerializer, 1);
        // Element index 0 is named value, the index that deserialize and serialize both use.
        pluginGeneratedSerialDescriptor.l("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns a new array holding BaseSerializers.a on every call.
     */
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BaseSerializers.a};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return EmptySerializers.h;
    }

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        c70 compositeDecoder = decoder.b(serialDescriptor);
        boolean z = true;
        int iM = 0;
        String strI = null;
        while (true) {
            // An index of -1 means the decoder has no more elements. Index 0 is the value field.
            int iM2 = compositeDecoder.m(serialDescriptor);
            if (iM2 != -1) {
                if (iM2 != 0) {
                    // Any other index goes to Errors2.e, and null is returned if that call comes
                    // back.
                    Errors2.e(iM2);
                    return null;
                }
                strI = compositeDecoder.i(serialDescriptor, 0);
                // Marks the field as seen. For example, input holding only value yields aw4(1,
                // text); input without it yields aw4(0, null).
                iM |= 1;
            } else {
                z = false;
            }
            if (z) {
            } else {
                // The structure is closed only after the loop has seen -1, before the result is
                // built.
                compositeDecoder.o(serialDescriptor);
                return new aw4(iM, strI);
            }
        }
    }

    public final void serialize(Encoder encoder, Object obj) {
        aw4 aw4Var = (aw4) obj;
        // A null value throws here, before any encoding starts.
        aw4Var.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ov4 compositeEncoder = encoder.b(serialDescriptor);
        compositeEncoder.x(serialDescriptor, 0, aw4Var.a);
        compositeEncoder.y(serialDescriptor);
    }
}
