/*
 * kotlinx.serialization serializer for StringArrayValue, encoded as a one-element structure whose
 * field "value" holds a string array. The descriptor is built once in the static block. Both
 * directions take the array serializer lazily from StringArrayValue.serializers[0]. deserialize
 * reads element indices until the decoder signals the end, and serialize writes the array as
 * element 0.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class StringArrayValueSerializer implements GeneratedSerializer {
    public static final StringArrayValueSerializer INSTANCE = new StringArrayValueSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("androidx.savedstate.serialization.serializers.StringArrayValue", INSTANCE, 1);
        // false marks "value" as a required element, not an optional one.
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StringArrayValue.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoder2 = decoder.b(serialDescriptor);
        Lazy[] lazyArr = StringArrayValue.serializers;
        String[] strArr = null;
        boolean reading = true;
        // Bit 0 records that "value" was read. The mask goes to the StringArrayValue constructor
        // with the array, which stays null if the field never appears.
        int seenMask = 0;
        while (reading) {
            int elementIndex = decoder2.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure index and ends the loop.
            if (elementIndex == -1) {
                reading = false;
            } else if (elementIndex != 0) {
                // Any index other than 0 is unknown for this one-field structure; if the helper
                // returns instead of throwing, null is returned.
                SerializationErrors.throwUnknownIndex(elementIndex);
                return null;
            } else {
                // The previously decoded array is passed as the old value, so a repeated field is
                // decoded with it available.
                strArr = (String[]) decoder2.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), strArr);
                seenMask = 1;
            }
        }
        // Ends the structure after the loop, pairing the begin call, before the value object is
        // built.
        decoder2.endStructure(serialDescriptor);
        return new StringArrayValue(seenMask, strArr);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StringArrayValue stringArrayValue = (StringArrayValue) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoder2 = encoder.b(serialDescriptor);
        // Only the values array is written, as element 0; the seen mask is not encoded.
        encoder2.encodeSerializableElement(serialDescriptor, 0, (KSerializer) StringArrayValue.serializers[0].getValue(), stringArrayValue.values);
        encoder2.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return EmptySerializers.EMPTY;
    }
}
