/*
 * Holds the two key strings of a push subscription and converts them to and from a
 * kotlinx.serialization format under the element names "p256dh" and "auth". The nested serializer
 * reads the elements the decoder reports and sets one bit per element in a mask. It then hands the
 * values and the mask to the checking constructor, which rejects input that lacks either element.
 * Serialization writes both elements in descriptor order. equals and hashCode compare both
 * strings, so decoded and hand-built instances compare by value.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class PushKeys {
    /**
     * Formats reach the single serializer instance through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final String p256dhKey;
    public final String authSecret;

    // "seen" holds one bit per field read by the serializer; both fields are required
    public PushKeys(int seen, String p256dhKey, String authSecret) {
        // Both bits must be set: bit 1 for p256dh and bit 2 for auth. If only p256dh was read,
        // seen is 1 and 1 & 3 is 1, not 3, so the exception names the missing auth element.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; the line only lets the constructor
            // end without assigning the final fields.
            throw null;
        }
        this.p256dhKey = p256dhKey;
        this.authSecret = authSecret;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushKeys)) {
            return false;
        }
        PushKeys keys = (PushKeys) o;
        if (!Intrinsics.areEqual(p256dhKey, keys.p256dhKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(authSecret, keys.authSecret)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Computes 31 * hash(p256dh) + hash(auth), which is consistent with equals; for "a" and
        // "b" that is 97 * 31 + 98 = 3105. Both fields are dereferenced here, and decoded
        // instances always have non-null strings because decodeStringElement returns them.
        int i = p256dhKey.hashCode() * 31;
        return authSecret.hashCode() + i;
    }

    @Override
    public final String toString() {
        return Strings.join("PushKeys(p256dh=", p256dhKey, ", auth=", authSecret, ")");
    }

    /**
     * Direct constructor for callers; it assigns the fields as given, with no presence mask and no
     * null checks.
     */
    public PushKeys(String p256dhKey, String authSecret) {
        this.p256dhKey = p256dhKey;
        this.authSecret = authSecret;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order of the elements fixes the indices that the decoder and encoder use: 0 is
            // "p256dh" and 1 is "auth". The false flag marks both elements as required.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.PushKeys", INSTANCE, 2);
            desc.addElement("p256dh", false);
            desc.addElement("auth", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[2];
            // Both elements are plain strings, so one shared string serializer fills indices 0 and
            // 1.
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final PushKeys deserialize(Decoder decoder) {
            // getClass throws NullPointerException for a null decoder before any reading starts.
            decoder.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            String p256dhKey = null;
            String authSecret = null;

            int more = 1;
            int seen = 0;
            while (more != 0) {
                // Indices arrive in the order of the input, not in descriptor order; -1 means that
                // no elements remain and ends the loop.
                int index = dec.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            authSecret = dec.decodeStringElement(descriptor, 1);
                            seen |= 2;
                        } else {
                            // Only indices 0 and 1 exist, so any other index aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        p256dhKey = dec.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    more = 0;
                }
            }
            dec.endStructure(descriptor);
            // The mask goes to the checking constructor, which throws if either element never
            // appeared.
            return new PushKeys(seen, p256dhKey, authSecret);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PushKeys keys) {
            encoder.getClass();
            keys.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder enc = encoder.beginStructure(descriptor);
            // Writes happen in index order, after getClass has null-checked the encoder and the
            // value.
            enc.encodeStringElement(descriptor, 0, keys.p256dhKey);
            enc.encodeStringElement(descriptor, 1, keys.authSecret);
            enc.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so it has no argument serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (PushKeys) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
