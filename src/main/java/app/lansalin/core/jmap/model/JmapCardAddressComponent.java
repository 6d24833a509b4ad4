/*
 * Pairs a kind string with a value string and converts the pair to and from kotlinx.serialization
 * formats. Both elements default to the empty string. The serializer skips an element equal to ""
 * unless the encoder asks for defaults, and the seen1 constructor puts "" back for any element the
 * input lacked. As a result, both fields are non-null after decoding.
 */
package app.lansalin.core.jmap.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class JmapCardAddressComponent {

    public final String kind;

    public final String value;
    public static final Companion Companion = new Companion();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JmapCardAddressComponent)) {
            return false;
        }
        JmapCardAddressComponent component = (JmapCardAddressComponent) other;
        if (!Intrinsics.areEqual(this.kind, component.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, component.value)) {
            return false;
        }
        return true;
    }

    /**
     * Neither field is null-checked here, which relies on decoding and the defaults always
     * supplying strings. For example, kind "a" with value "" hashes to 97 * 31 + 0 = 3007.
     */
    public int hashCode() {
        int result = this.kind.hashCode();
        return (result * 31) + this.value.hashCode();
    }

    public String toString() {
        return "JmapCardAddressComponent(kind=" + this.kind + ", value=" + this.value + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<JmapCardAddressComponent> {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Two optional elements, kind at index 0 and value at index 1, matching seen1 bits 1
            // and 2 and the order of childSerializers.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardAddressComponent", $serializer, 2);
            serialDesc.addElement("kind", true);
            serialDesc.addElement("value", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One String serializer per element, in index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, JmapCardAddressComponent value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // An element equal to "" is its default and is left out unless defaults are requested,
            // so a component with both fields empty encodes as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(value.kind, "")) {
                output.encodeStringElement(descriptor2, 0, value.kind);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.value, "")) {
                output.encodeStringElement(descriptor2, 1, value.value);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public JmapCardAddressComponent deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // kind and value start null, but a null only reaches the constructor together with a
            // clear seen1 bit, where it is replaced by "".
            String kind = null;
            String value = null;
            boolean decoding = true;
            int seen1 = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // decodeStringElement returns a non-null String, and bit 1 records that kind
                    // was present.
                    kind = input.decodeStringElement(descriptor2, 0);
                    seen1 |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is unknown and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    value = input.decodeStringElement(descriptor2, 1);
                    seen1 |= 2;
                }
            }
            input.endStructure(descriptor2);
            // For input with only value present, seen1 = 2, so kind becomes "".
            return new JmapCardAddressComponent(seen1, kind, value);
        }
    }

    public static final class Companion {
        public final KSerializer<JmapCardAddressComponent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks an element that was present in the input; missing ones take their defaults.
    public JmapCardAddressComponent(int seen1, String kind, String value) {
        // A clear bit discards the argument and stores "", so a missing element and an explicit
        // empty string produce equal objects.
        if ((seen1 & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((seen1 & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }
}
