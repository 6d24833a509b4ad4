/*
 * Holds one JMAP alert trigger as four optional strings and converts it to and from a
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which records in a
 * bitmask which of the four wire properties appeared and hands that mask to the constructor, where
 * any unset bit makes its property null. Encoding goes the other way and skips null properties
 * unless the format asks for defaults. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.encoding.CompositeDecoder;

/** JMAP alert trigger; every property is optional and null when absent. */
@Serializable
public final class JmapAlertTrigger {
    /**
     * Entry point for finding the serializer; Companion.serializer always returns the single
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /** The "@type" property. */
    public final String type;

    /** The "offset" property. */
    public final String offset;

    /** The "relativeTo" property. */
    public final String relativeTo;

    /** Serialized as the "when" property. */
    public final String firesAt;

    public JmapAlertTrigger(int seen, String type, String offset, String relativeTo, String firesAt) {
        if ((seen & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seen & 2) == 0) {
            this.offset = null;
        } else {
            this.offset = offset;
        }
        if ((seen & 4) == 0) {
            this.relativeTo = null;
        } else {
            this.relativeTo = relativeTo;
        }
        if ((seen & 8) == 0) {
            this.firesAt = null;
        } else {
            this.firesAt = firesAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two triggers are equal when all four strings match, with null matching only null; the
        // identity check just short-circuits that comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapAlertTrigger)) {
            return false;
        }
        JmapAlertTrigger other = (JmapAlertTrigger) obj;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offset, other.offset)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relativeTo, other.relativeTo)) {
            return false;
        }
        return Intrinsics.areEqual(this.firesAt, other.firesAt);
    }

    @Override
    public final int hashCode() {
        String type = this.type;
        int firesAtHash = 0;
        // Builds a base-31 polynomial over type, offset, relativeTo and firesAt in that order,
        // with a null contributing 0. With only type set to "a" (hash 97): 97*31 = 3007, then
        // 93217, then 2889727, plus 0 for firesAt. An all-null trigger hashes to 0. Keep the field
        // order matched to equals so equal triggers hash alike.
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String offset = this.offset;
        int hashCode2 = (hashCode + (offset == null ? 0 : offset.hashCode())) * 31;
        String relativeTo = this.relativeTo;
        int hashCode3 = (hashCode2 + (relativeTo == null ? 0 : relativeTo.hashCode())) * 31;
        String firesAt = this.firesAt;
        if (firesAt != null) {
            firesAtHash = firesAt.hashCode();
        }
        return hashCode3 + firesAtHash;
    }

    @Override
    public final String toString() {
        String type = this.type;
        String offset = this.offset;
        String relativeTo = this.relativeTo;
        String firesAt = this.firesAt;
        // Null properties appear in the text as null.
        return "JmapAlertTrigger(type=" + type + ", offset=" + offset + ", relativeTo=" + relativeTo + ", firesAt=" + firesAt + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two wire names differ from the field names: "@type" maps to type and "when" maps to
            // firesAt. Element order fixes the indices that deserialize branches on and the bits
            // of the seen mask, so reordering these lines changes both. The true flag marks each
            // element as optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapAlertTrigger", INSTANCE, 4);
            pluginDescriptor.addElement("@type", true);
            pluginDescriptor.addElement("offset", true);
            pluginDescriptor.addElement("relativeTo", true);
            pluginDescriptor.addElement("when", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor index order, so each of
            // the four properties may be an explicit null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final JmapAlertTrigger deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String type = null;
            String offset = null;
            String relativeTo = null;
            String firesAt = null;
            while (reading) {
                // -1 signals the end of the object. An explicit null in the input still sets the
                // property's bit but leaves the value null, so it ends up the same as an absent
                // property. A repeated key overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    type = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                    seen |= 1;
                } else if (index == 1) {
                    offset = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, offset);
                    seen |= 2;
                } else if (index == 2) {
                    relativeTo = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, relativeTo);
                    seen |= 4;
                } else if (index == 3) {
                    firesAt = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, firesAt);
                    seen |= 8;
                } else {
                    // Only indices 0 to 3 exist; any other index from the decoder is rejected.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the object on the decoder and must come after the loop, before
            // the trigger is built.
            beginStructure.endStructure(serialDescriptor);
            return new JmapAlertTrigger(seen, type, offset, relativeTo, firesAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JmapAlertTrigger value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String firesAt = value.firesAt;
            String relativeTo = value.relativeTo;
            String offset = value.offset;
            String type = value.type;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A property is written when it is non-null, or when the format's
            // shouldEncodeElementDefault asks for defaults, in which case a null is written
            // explicitly. Otherwise null properties are left out of the output.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || type != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, type);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || offset != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, offset);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || relativeTo != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, relativeTo);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || firesAt != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, firesAt);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry used through KSerializer; it casts, so an argument that is not a
         * JmapAlertTrigger fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapAlertTrigger) obj);
        }
    }
}
