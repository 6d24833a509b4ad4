/*
 * Describes one account, with a name, two flags and a capabilities map, together with its
 * kotlinx.serialization mapping. Its constructor consumes the presence mask that deserialize
 * builds and rejects input that lacks name. serialize always writes name, and omits each other
 * element still at the default the constructor would restore, unless the format encodes defaults.
 * The map's serializer comes lazily from index 3 of the static serializers array, which serialize,
 * deserialize and childSerializers all read.
 */
package app.lansalin.core.jmap.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import models.JmapSerializerProvider;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

/** A JMAP account with its flags and its per-account capabilities. */
@Serializable
public final class JmapAccount {
    /**
     * Singleton used by callers to fetch the serializer.
     */
    public static final Companion Companion = new Companion();
    /** Lazily created element serializers; only the capabilities map needs one. */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(11))};
    /**
     * name is required when decoding. Missing flags become false, and a missing
     * accountCapabilities becomes MapsKt.emptyMap().
     */
    public final String name;
    public final boolean isPersonal;
    public final boolean isReadOnly;
    public final Map accountCapabilities;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JmapAccount)) return false;
        JmapAccount jmapAccount = (JmapAccount) obj;
        // Every field is compared. The map comparison follows the Map.equals contract, so entry
        // order does not matter.
        if (!Intrinsics.areEqual(this.name, jmapAccount.name)) return false;
        if (this.isPersonal != jmapAccount.isPersonal) return false;
        if (this.isReadOnly != jmapAccount.isReadOnly) return false;
        if (!Intrinsics.areEqual(this.accountCapabilities, jmapAccount.accountCapabilities)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines name, then isPersonal, then isReadOnly through HashUtil.combine with multiplier
        // 31, and adds the map's hash last. Map.hashCode is the sum of entry hashes, so it also
        // ignores entry order.
        return this.accountCapabilities.hashCode() + HashUtil.combine(HashUtil.combine(this.name.hashCode() * 31, 31, this.isPersonal), 31, this.isReadOnly);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JmapAccount(name=");
        sb.append(this.name);
        sb.append(", isPersonal=");
        sb.append(this.isPersonal);
        sb.append(", isReadOnly=");
        sb.append(this.isReadOnly);
        sb.append(", accountCapabilities=");
        sb.append(this.accountCapabilities);
        sb.append(")");
        return sb.toString();
    }

    /** Used by the serializer; the bits of {@code i} mark which fields were present, and name is required. */
    public JmapAccount(int i, String name, boolean isPersonal, boolean isReadOnly, Map accountCapabilities) {
        // Bit 1 is name. If it is clear, throwMissingFieldException raises MissingFieldException
        // for the absent required element. The throw null that follows is never reached, but it
        // ends the branch for Java before name is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bits 2, 4 and 8 mark isPersonal, isReadOnly and accountCapabilities. Example: input with
        // name and isReadOnly true gives mask 1 | 4 = 5, so isPersonal is false and the map is
        // MapsKt.emptyMap().
        if ((i & 2) == 0) {
            this.isPersonal = false;
        } else {
            this.isPersonal = isPersonal;
        }
        if ((i & 4) == 0) {
            this.isReadOnly = false;
        } else {
            this.isReadOnly = isReadOnly;
        }
        if ((i & 8) == 0) {
            this.accountCapabilities = MapsKt.emptyMap();
        } else {
            this.accountCapabilities = accountCapabilities;
        }
    }

    /**
     * Serializer singleton. The elements are name 0, isPersonal 1, isReadOnly 2 and
     * accountCapabilities 3, and every method below uses these indices.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapAccount", INSTANCE, 4);
            // false makes name required; the three other elements are optional.
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("isPersonal", true);
            pluginGeneratedSerialDescriptor.addElement("isReadOnly", true);
            pluginGeneratedSerialDescriptor.addElement("accountCapabilities", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, JmapAccount jmapAccount) {
            encoder.getClass();
            jmapAccount.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] serializers = JmapAccount.serializers;
            // name has no default, so it is written unconditionally.
            beginStructure.encodeStringElement(descriptor, 0, jmapAccount.name);
            // A flag is written only when it is true or when defaults are encoded. A false flag
            // that is left out decodes to false again.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || jmapAccount.isPersonal) {
                beginStructure.encodeBooleanElement(descriptor, 1, jmapAccount.isPersonal);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || jmapAccount.isReadOnly) {
                beginStructure.encodeBooleanElement(descriptor, 2, jmapAccount.isReadOnly);
            }
            // A map equal to MapsKt.emptyMap() is skipped unless defaults are encoded. A missing map
            // decodes back to MapsKt.emptyMap(), so a round trip keeps equality.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(jmapAccount.accountCapabilities, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), jmapAccount.accountCapabilities);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final JmapAccount deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // serializers[3].getValue() creates the map serializer on its first call. PUBLICATION
            // mode lets racing first calls all receive the one stored instance.
            Lazy[] serializers = JmapAccount.serializers;
            boolean decoding = true;
            // mask gets the bit 1 << index for each element read. The flags start false, so an
            // unread flag passes false, and the constructor ignores that value anyway when its bit
            // is clear.
            int mask = 0;
            boolean isPersonal = false;
            boolean isReadOnly = false;
            String name = null;
            Map accountCapabilities = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 ends decoding, indices 0 to 3 fill fields, and any other index throws
                // UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        name = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        isPersonal = beginStructure.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        isReadOnly = beginStructure.decodeBooleanElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The map decoded so far is passed as the previous value, which is null on
                        // the first occurrence.
                        accountCapabilities = (Map) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), accountCapabilities);
                        mask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // A missing name surfaces here as the constructor's exception, after endStructure has
            // closed the input.
            return new JmapAccount(mask, name, isPersonal, isReadOnly, accountCapabilities);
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
            Lazy[] serializers = JmapAccount.serializers;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Index order matches the descriptor. The lazily created map serializer is used here
            // without a nullable wrapper, unlike replyTo in Identity.
            return new KSerializer[]{StringSerializer.INSTANCE, booleanSerializer, booleanSerializer, (KSerializer) serializers[3].getValue()};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not a JmapAccount fails
            // the cast with ClassCastException.
            serialize(encoder, (JmapAccount) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
