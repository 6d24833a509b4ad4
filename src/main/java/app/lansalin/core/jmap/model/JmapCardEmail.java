/*
 * Describes an email entry with an optional address, an optional integer pref and a contexts map,
 * and converts it to and from kotlinx.serialization formats. address and pref use nullable
 * built-in serializers and default to null. contexts uses the lazily created serializer at
 * $childSerializers[2] and defaults to an empty map. On write, an element equal to its default is
 * dropped unless the encoder asks for defaults. On read, the seen1 bitmask tells the constructor
 * which elements to take from the input and which to reset to their defaults.
 */
package app.lansalin.core.jmap.model;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import models.JmapSerializerProvider;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class JmapCardEmail {

    public final String address;

    /**
     * Boxed so that an absent pref is null, distinct from 0 for equals; hashCode maps both null
     * and 0 to 0.
     */
    public final Integer pref;

    public final Map contexts;

    // Lazily created element serializers; null where a fixed serializer is used.
    public static final Lazy[] $childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(23))};
    public static final Companion Companion = new Companion();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JmapCardEmail)) {
            return false;
        }
        JmapCardEmail email = (JmapCardEmail) other;
        // Intrinsics.areEqual accepts nulls on either side, so two emails with null address and
        // null pref compare by contexts alone.
        if (!Intrinsics.areEqual(this.address, email.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pref, email.pref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contexts, email.contexts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, address null, pref 1 and an empty contexts map give ((0 * 31) + 1) * 31 + 0
        // = 31, since an empty map hashes to 0.
        int result = this.address == null ? 0 : this.address.hashCode();
        int result2 = ((result * 31) + (this.pref == null ? 0 : this.pref.hashCode())) * 31;
        return result2 + this.contexts.hashCode();
    }

    public String toString() {
        return "JmapCardEmail(address=" + this.address + ", pref=" + this.pref + ", contexts=" + this.contexts + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<JmapCardEmail> {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardEmail", $serializer, 3);
            serialDesc.addElement("address", true);
            serialDesc.addElement("pref", true);
            serialDesc.addElement("contexts", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] $childSerializers = JmapCardEmail.$childSerializers;
            // Order must match descriptor indices: address, then pref, then contexts.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) $childSerializers[2].getValue()};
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
        public final void serialize(Encoder encoder, JmapCardEmail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] childSerializers = JmapCardEmail.$childSerializers;
            // address and pref default to null, so non-null values are always written, and a null
            // is written only when defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.address != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.address);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.pref != null) {
                output.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, value.pref);
            }
            // Any empty map equals MapsKt.emptyMap(), so it is omitted unless z returns true. It
            // decodes back as MapsKt.emptyMap().
            if (output.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(value.contexts, MapsKt.emptyMap())) {
                output.encodeSerializableElement(descriptor2, 2, (KSerializer) childSerializers[2].getValue(), value.contexts);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public JmapCardEmail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] childSerializers = JmapCardEmail.$childSerializers;
            boolean decoding = true;
            String address = null;
            // seen1 uses bit 1 for address, bit 2 for pref and bit 4 for contexts.
            int seen1 = 0;
            Integer pref = null;
            Map contexts = null;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    seen1 |= 1;
                    // The previous address is handed in as the old value, so a repeated element is
                    // decoded with the earlier result available.
                    address = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, address);
                } else if (index == 1) {
                    seen1 |= 2;
                    pref = (Integer) input.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, pref);
                } else {
                    if (index != 2) {
                        // An index other than 0, 1, 2 or -1 is unknown and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    seen1 |= 4;
                    contexts = (Map) input.decodeSerializableElement(descriptor2, 2, (KSerializer) childSerializers[2].getValue(), contexts);
                }
            }
            input.endStructure(descriptor2);
            // For input with only pref present, seen1 = 2: address stays null and contexts becomes
            // an empty map.
            return new JmapCardEmail(seen1, address, pref, contexts);
        }
    }

    public static final class Companion {
        public final KSerializer<JmapCardEmail> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks an element that was present in the input; missing ones take their defaults.
    public JmapCardEmail(int seen1, String address, Integer pref, Map contexts) {
        // Each clear bit discards its argument; a clear bit 4 stores MapsKt.emptyMap(), so
        // contexts is never left null on this path.
        if ((seen1 & 1) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        if ((seen1 & 2) == 0) {
            this.pref = null;
        } else {
            this.pref = pref;
        }
        if ((seen1 & 4) == 0) {
            this.contexts = MapsKt.emptyMap();
        } else {
            this.contexts = contexts;
        }
    }
}
