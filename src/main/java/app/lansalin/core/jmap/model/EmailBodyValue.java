/*
 * Holds the decoded text of one body part plus two flags, and converts it to and from a serialized
 * structure with kotlinx.serialization. The one-argument constructor always leaves both flags
 * false; only the mask constructor, reached from $serializer.deserialize, can set them from input.
 * The serializer writes each element only when it differs from its default or the format asks for
 * defaults. The mask constructor restores those same defaults for absent keys, so a round trip
 * yields an equal object.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import app.util.OidHelper;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

/**
 * The value of a body part, with flags for an encoding problem and for truncation.
 */
@Serializable
public final class EmailBodyValue {
    /**
     * Singleton through which callers reach the serializer with Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String value;
    public final boolean isEncodingProblem;
    public final boolean isTruncated;

    /**
     * value must be non-null: value.getClass() throws NullPointerException on null before any
     * field is set. The flags cannot be chosen here, so an instance built this way never reports
     * an encoding problem or truncation.
     */
    public EmailBodyValue(String value) {
        value.getClass();
        this.value = value;
        this.isEncodingProblem = false;
        this.isTruncated = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailBodyValue)) return false;
        EmailBodyValue emailBodyValue = (EmailBodyValue) obj;
        // All three fields must match, so two bodies with the same text but different flags are
        // not equal.
        if (!Intrinsics.areEqual(this.value, emailBodyValue.value)) return false;
        if (this.isEncodingProblem != emailBodyValue.isEncodingProblem) return false;
        return this.isTruncated == emailBodyValue.isTruncated;
    }

    @Override
    public final int hashCode() {
        // Folds isEncodingProblem into value's hash through HashUtil.combine with multiplier 31,
        // then adds isTruncated's hash last. It reads the same three fields as equals, so equal
        // objects get equal hashes.
        return Boolean.hashCode(this.isTruncated) + HashUtil.combine(this.value.hashCode() * 31, 31, this.isEncodingProblem);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailBodyValue(value=");
        sb.append(this.value);
        sb.append(", isEncodingProblem=");
        sb.append(this.isEncodingProblem);
        sb.append(", isTruncated=");
        // The last flag and the closing parenthesis are handed to OidHelper.finish together with
        // the builder, and its result is returned.
        return OidHelper.finish(sb, this.isTruncated, ")");
    }

    /** Used by the serializer; the bits of {@code i} mark which fields were present. */
    public EmailBodyValue(int i, String value, boolean isEncodingProblem, boolean isTruncated) {
        // Bit 1 means value was decoded. Without it, value is "" rather than the null the decoder
        // started with. For example, input holding only the two flags gives mask 2 | 4 = 6, so
        // value becomes "".
        if ((i & 1) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        // Bits 2 and 4 guard the flags the same way: an absent flag is false, which matches the
        // default that serialize leaves out.
        if ((i & 2) == 0) {
            this.isEncodingProblem = false;
        } else {
            this.isEncodingProblem = isEncodingProblem;
        }
        if ((i & 4) == 0) {
            this.isTruncated = false;
        } else {
            this.isTruncated = isTruncated;
        }
    }

    /**
     * Serializer singleton. Its descriptor lists value at index 0, isEncodingProblem at 1 and
     * isTruncated at 2, and every index used in serialize, deserialize and childSerializers must
     * follow that order.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.EmailBodyValue", INSTANCE, 3);
            // The true argument marks the element optional, so a missing key is not an error and
            // falls back to the mask constructor's default.
            pluginGeneratedSerialDescriptor.addElement("value", true);
            pluginGeneratedSerialDescriptor.addElement("isEncodingProblem", true);
            pluginGeneratedSerialDescriptor.addElement("isTruncated", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, EmailBodyValue emailBodyValue) {
            encoder.getClass();
            emailBodyValue.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // shouldEncodeElementDefault is true when the format is set to encode defaults;
            // otherwise an element is written only when it differs from its default. Example:
            // EmailBodyValue("hi") under a format that omits defaults writes just value. Decoding
            // that yields mask 1 with both flags false, which is an equal object.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(emailBodyValue.value, "")) {
                beginStructure.encodeStringElement(descriptor, 0, emailBodyValue.value);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || emailBodyValue.isEncodingProblem) {
                beginStructure.encodeBooleanElement(descriptor, 1, emailBodyValue.isEncodingProblem);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || emailBodyValue.isTruncated) {
                beginStructure.encodeBooleanElement(descriptor, 2, emailBodyValue.isTruncated);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final EmailBodyValue deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // mask collects one bit per element read: 1, 2 and 4 for indices 0, 1 and 2. It is
            // handed to the mask constructor so that constructor can tell an absent key from a
            // present false or empty one.
            boolean decoding = true;
            int mask = 0;
            String value = null;
            boolean isEncodingProblem = false;
            boolean isTruncated = false;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure. Any index outside
                // 0 to 2 raises UnknownFieldException.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    value = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                } else if (decodeElementIndex == 1) {
                    isEncodingProblem = beginStructure.decodeBooleanElement(descriptor, 1);
                    mask |= 2;
                } else if (decodeElementIndex == 2) {
                    isTruncated = beginStructure.decodeBooleanElement(descriptor, 2);
                    mask |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure closes the structure opened by beginStructure and must follow the loop.
            beginStructure.endStructure(descriptor);
            return new EmailBodyValue(mask, value, isEncodingProblem, isTruncated);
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
            // Element serializers in descriptor index order. None is wrapped as nullable, because
            // no element here is encoded as null.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an EmailBodyValue
            // fails the cast with ClassCastException.
            serialize(encoder, (EmailBodyValue) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
