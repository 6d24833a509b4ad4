/*
 * Models one header as a name and value string pair and converts it to and from a serialized
 * structure. Both elements are optional. An empty string is the default, which serialize skips
 * unless the format encodes defaults, and the mask constructor puts "" back for a missing key, so
 * absence means the same thing in both directions. Equality and hashing use both strings.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import app.util.Strings;

/** A header field as a name and value pair. */
@Serializable
public final class EmailHeader {
    /**
     * Entry point for the serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String name;
    public final String value;

    /**
     * Both arguments must be non-null. Each getClass() call throws NullPointerException on null,
     * and name is checked before value.
     */
    public EmailHeader(String name, String value) {
        name.getClass();
        value.getClass();
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailHeader)) return false;
        EmailHeader emailHeader = (EmailHeader) obj;
        // Both fields must match. The comparison goes through String.equals by way of
        // Intrinsics.areEqual, so it is case-sensitive.
        if (!Intrinsics.areEqual(this.name, emailHeader.name)) return false;
        if (!Intrinsics.areEqual(this.value, emailHeader.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination. Name "a" and value "b" give 97 * 31 + 98 = 3105, while
        // swapping them gives 98 * 31 + 97 = 3135, so field order matters.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Strings.join("EmailHeader(name=", this.name, ", value=", this.value, ")");
    }

    /** Used by the serializer; the bits of {@code i} mark which fields were present. */
    public EmailHeader(int i, String name, String value) {
        // Bit 1 marks a decoded name and bit 2 a decoded value. A clear bit yields "", so neither
        // field stays at the null the decoder started with. Example: input holding only value
        // gives mask 2, and name becomes "".
        if ((i & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
    }

    /**
     * Serializer singleton. Element 0 is name and element 1 is value; every method below relies on
     * these indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.EmailHeader", INSTANCE, 2);
            // Both elements are optional, so an empty input object decodes to a header with two
            // empty strings instead of failing.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("value", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, EmailHeader emailHeader) {
            encoder.getClass();
            emailHeader.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // Each string is written when the format encodes defaults or when it is non-empty.
            // EmailHeader("", "x") under default-omitting settings writes only value, and that
            // decodes back to an equal header.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(emailHeader.name, "")) {
                beginStructure.encodeStringElement(descriptor, 0, emailHeader.name);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(emailHeader.value, "")) {
                beginStructure.encodeStringElement(descriptor, 1, emailHeader.value);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final EmailHeader deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decoding = true;
            int mask = 0;
            String name = null;
            String value = null;
            // Elements are read in whatever order the decoder reports them, setting bit 1 or 2 as
            // each arrives. -1 ends the loop, and any other index throws UnknownFieldException.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // If the decoder reports the same index twice, the later string replaces the
                    // earlier one.
                    name = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    value = beginStructure.decodeStringElement(descriptor, 1);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            return new EmailHeader(mask, name, value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in index order; both are plain, non-nullable strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmailHeader) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
