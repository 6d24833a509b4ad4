/*
 * Represents an address as an optional full text plus a components list, and converts it to and
 * from kotlinx.serialization formats. full uses a nullable String serializer directly, while
 * components uses the serializer held lazily in $childSerializers[1]. On write, an element equal
 * to its default (null for full, an empty list for components) is omitted unless the encoder asks
 * for defaults. On read, the seen1 constructor restores those defaults for elements the input
 * lacked.
 */
package app.lansalin.core.jmap.model;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import models.JmapSerializerProvider;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class JmapCardAddress {

    public final String full;

    /**
     * Defaults to the empty list when absent from input; hashCode calls components.hashCode()
     * directly, whereas full is null-checked.
     */
    public final List components;

    // Lazily created element serializers; null where a fixed serializer is used.
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(22))};
    public static final Companion Companion = new Companion();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JmapCardAddress)) {
            return false;
        }
        JmapCardAddress address = (JmapCardAddress) other;
        if (!Intrinsics.areEqual(this.full, address.full)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.components, address.components)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null full contributes 0, so an address with full null and an empty list hashes to 0 *
        // 31 + 1 = 1, the hash of an empty list.
        int result = this.full == null ? 0 : this.full.hashCode();
        return result * 31 + this.components.hashCode();
    }

    public String toString() {
        return "JmapCardAddress(full=" + this.full + ", components=" + this.components + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<JmapCardAddress> {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardAddress", $serializer, 2);
            serialDesc.addElement("full", true);
            serialDesc.addElement("components", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            Lazy[] $childSerializers = JmapCardAddress.$childSerializers;
            // Array order must follow descriptor indices: nullable String for full at 0, the
            // lazily created serializer at 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) $childSerializers[1].getValue()};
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
        public final void serialize(Encoder encoder, JmapCardAddress value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] childSerializers = JmapCardAddress.$childSerializers;
            // When defaults are requested, encodeNullableSerializableElement can also write an
            // explicit null for full.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.full != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.full);
            }
            // Intrinsics.areEqual uses equals, and any empty List equals EmptyList.INSTANCE, so
            // every empty list is treated as the default and skipped.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(value.components, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), value.components);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public JmapCardAddress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] childSerializers = JmapCardAddress.$childSerializers;
            boolean decoding = true;
            String full = null;
            List components = null;
            int seen1 = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor2);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    seen1 |= 1;
                    // The current value of full is passed as the previous value, so a repeated
                    // element is decoded with the earlier result available to the serializer.
                    full = (String) input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, full);
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    seen1 |= 2;
                    components = (List) input.decodeSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), components);
                }
            }
            input.endStructure(descriptor2);
            // seen1 bit 1 marks full and bit 2 marks components; input containing only components
            // gives seen1 = 2, leaving full null.
            return new JmapCardAddress(seen1, full, components);
        }
    }

    public static final class Companion {
        public final KSerializer<JmapCardAddress> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks an element that was present in the input; missing ones take their defaults.
    public JmapCardAddress(int seen1, String full, List components) {
        // When an element's bit is clear, its argument is ignored and the default is stored: null
        // for full, EmptyList.INSTANCE for components.
        if ((seen1 & 1) == 0) {
            this.full = null;
        } else {
            this.full = full;
        }
        if ((seen1 & 2) == 0) {
            this.components = EmptyList.INSTANCE;
        } else {
            this.components = components;
        }
    }
}
