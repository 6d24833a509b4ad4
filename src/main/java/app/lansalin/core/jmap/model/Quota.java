/*
 * Models a quota record: an id, a resource type, a used count, optional hard, warning and soft
 * limits, a scope, a name, a list of types and an optional description, with kotlinx.serialization
 * support. Only id is required in input. The checking constructor fills every other field from a
 * fixed default ("octets", 0, "account", the empty string, an empty list or null) when its bit is
 * clear in the mask built by the deserializer. The serializer writes an optional element only when
 * it differs from that same default or when the encoder asks for defaults, so output shortened
 * this way decodes back to an equal object. The types list uses a lazily created serializer kept
 * in the static serializers array.
 */
package app.lansalin.core.jmap.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import models.SerializerFactory;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashCombiner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class Quota {

    public static final Companion Companion = new Companion();
    /**
     * Only index 6, types, has a holder. SerializerFactory creates its serializer on the first
     * getValue(), and childSerializers, deserialize and serialize all share it.
     */
    public static final Lazy[] serializers;
    public final String id;
    public final String resourceType;
    public final long used;
    public final Long limit;
    public final String scope;
    public final String name;
    public final List types;
    public final Long warnLimit;
    public final Long softLimit;
    public final String description;

    static {
        SerializerFactory px = new SerializerFactory(15);
        serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, px), null, null, null};
    }

    // "seen" holds one bit per field read by the serializer; missing optional fields take their defaults
    public Quota(int seen, String id, String resourceType, long used, Long limit, String scope, String name, List types, Long warnLimit, Long softLimit, String description) {
        // Bit 1 is id, the only required element. Input that carries only used gives seen = 4, and
        // 4 & 1 = 0, so decoding fails and names id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Each default here must equal the value that serialize compares against. If one changed
        // without the other, an omitted element would decode to a different value and the round
        // trip would break equality.
        if ((seen & 2) == 0) {
            this.resourceType = "octets";
        } else {
            this.resourceType = resourceType;
        }
        // Example: input with only id and used = 5 gives seen = 1 | 4 = 5. resourceType becomes
        // "octets", used becomes 5, scope becomes "account", name becomes "", types becomes empty,
        // and all three limits and description become null.
        if ((seen & 4) == 0) {
            this.used = 0L;
        } else {
            this.used = used;
        }
        if ((seen & 8) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seen & 16) == 0) {
            this.scope = "account";
        } else {
            this.scope = scope;
        }
        if ((seen & 32) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 64) == 0) {
            // An absent types element becomes the shared empty list rather than null, so decoded
            // quotas never have a null types list.
            this.types = EmptyList.INSTANCE;
        } else {
            this.types = types;
        }
        if ((seen & 128) == 0) {
            this.warnLimit = null;
        } else {
            this.warnLimit = warnLimit;
        }
        if ((seen & 256) == 0) {
            this.softLimit = null;
        } else {
            this.softLimit = softLimit;
        }
        if ((seen & 512) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quota)) {
            return false;
        }
        Quota quota = (Quota) o;
        if (!Intrinsics.areEqual(id, quota.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(resourceType, quota.resourceType)) {
            return false;
        }
        // used is a primitive and compares by value; the Long limits compare through equals, where
        // null equals only null.
        if (used != quota.used) {
            return false;
        }
        if (!Intrinsics.areEqual(limit, quota.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(scope, quota.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, quota.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(types, quota.types)) {
            return false;
        }
        if (!Intrinsics.areEqual(warnLimit, quota.warnLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(softLimit, quota.softLimit)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, quota.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, and the nullable limits and
        // description add 0 when null. id is dereferenced directly; decoded quotas always have a
        // non-null id because the element is required and read as a plain string.
        int usedHash = Strings.combineLong(HashCombiner.combineString(id.hashCode() * 31, 31, resourceType), 31, used);
        Long limit = this.limit;
        int scopeHash = HashCombiner.combineString(HashCombiner.combineString((usedHash + (limit == null ? 0 : limit.hashCode())) * 31, 31, scope), 31, name);
        int typesHash = HashCombiner.combineObject(types, scopeHash, 31);
        Long warnLimit = this.warnLimit;
        int warnHash = (typesHash + (warnLimit == null ? 0 : warnLimit.hashCode())) * 31;
        Long softLimit = this.softLimit;
        int softHash = (warnHash + (softLimit == null ? 0 : softLimit.hashCode())) * 31;
        String description = this.description;
        return softHash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builder("Quota(id=", id, ", resourceType=", resourceType, ", used=");
        builder.append(used);
        builder.append(", limit=");
        builder.append(limit);
        Strings.appendAll(builder, ", scope=", scope, ", name=", name);
        return builder.append(", types=").append(types).append(", warnLimit=").append(warnLimit).append(", softLimit=").append(softLimit).append(", description=").append(description).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Ten elements, and only id at index 0 is required. Index n maps to bit 1 << n in the
            // constructor, so description at index 9 is bit 512; the indices also fix the order of
            // writes in serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.Quota", INSTANCE, 10);
            desc.addElement("id", false);
            desc.addElement("resourceType", true);
            desc.addElement("used", true);
            desc.addElement("limit", true);
            desc.addElement("scope", true);
            desc.addElement("name", true);
            desc.addElement("types", true);
            desc.addElement("warnLimit", true);
            desc.addElement("softLimit", true);
            desc.addElement("description", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = Quota.serializers;
            // resourceType, used, scope, name and types have non-null defaults, so their
            // serializers are bare. The limits and description are null by default and get
            // nullable wrappers.
            Object[] os = new KSerializer[10];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            os[0] = stringSerializer;
            os[1] = stringSerializer;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            os[2] = longSerializer;
            os[3] = BuiltinSerializersKt.getNullable(longSerializer);
            os[4] = stringSerializer;
            os[5] = stringSerializer;
            // types uses the holder's serializer without a nullable wrapper, unlike the types
            // element of PushSubscription.
            os[6] = serializers[6].getValue();
            os[7] = BuiltinSerializersKt.getNullable(longSerializer);
            os[8] = BuiltinSerializersKt.getNullable(longSerializer);
            os[9] = BuiltinSerializersKt.getNullable(stringSerializer);
            return (KSerializer[]) os;
        }

        @Override
        public final Quota deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            Lazy[] serializers = Quota.serializers;
            String id = null;
            String resourceType = null;
            // used starts at 0, which is the same value the constructor gives it when the element
            // is absent.
            long used = 0;
            Long limit = null;
            String scope = null;
            String name = null;
            List types = null;
            Long warnLimit = null;
            Long softLimit = null;
            String description = null;

            int more = 1;
            int seen = 0;
            while (more != 0) {
                // Elements arrive in input order, and -1 ends the loop once the structure has no
                // elements left.
                int index = dec.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        id = dec.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        resourceType = dec.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        used = dec.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        limit = (Long) dec.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, limit);
                        seen |= 8;
                        break;
                    case 4:
                        scope = dec.decodeStringElement(descriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        name = dec.decodeStringElement(descriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        // types is decoded through the bare list serializer from the lazy holder,
                        // which matches index 6 of childSerializers.
                        types = (List) dec.decodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), types);
                        seen |= 64;
                        break;
                    case 7:
                        warnLimit = (Long) dec.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, warnLimit);
                        seen |= 128;
                        break;
                    case 8:
                        softLimit = (Long) dec.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, softLimit);
                        seen |= 256;
                        break;
                    case 9:
                        description = (String) dec.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, description);
                        seen |= 512;
                        break;
                    default:
                        // Only indices 0 to 9 exist, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor);
            // The constructor applies the defaults for every element whose bit stayed clear, and
            // it throws if id was never read.
            return new Quota(seen, id, resourceType, used, limit, scope, name, types, warnLimit, softLimit, description);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, Quota quota) {
            encoder.getClass();
            quota.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder enc = encoder.beginStructure(descriptor);
            Lazy[] serializers = Quota.serializers;
            String id = quota.id;
            String description = quota.description;
            Long softLimit = quota.softLimit;
            Long warnLimit = quota.warnLimit;
            List types = quota.types;
            String name = quota.name;
            String scope = quota.scope;
            Long limit = quota.limit;
            long used = quota.used;
            String resourceType = quota.resourceType;
            // id is always written; the remaining elements follow index order and may be skipped.
            enc.encodeStringElement(descriptor, 0, id);
            // A quota whose resourceType is "octets" writes no resourceType element unless the
            // encoder asks for defaults, and decoding then fills "octets" back in.
            if (enc.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(resourceType, "octets")) {
                enc.encodeStringElement(descriptor, 1, resourceType);
            }
            // A used value of 0 is left out in the same way; any nonzero value, negative ones
            // included, is written.
            if (enc.shouldEncodeElementDefault(descriptor, 2) || used != 0L) {
                enc.encodeLongElement(descriptor, 2, used);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 3) || limit != null) {
                enc.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, limit);
            }
            // scope "account" and name "" are skipped by the same rule, since they equal the
            // constructor defaults.
            if (enc.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(scope, "account")) {
                enc.encodeStringElement(descriptor, 4, scope);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(name, "")) {
                enc.encodeStringElement(descriptor, 5, name);
            }
            // The comparison uses list equality, so any empty list counts as the default and is
            // left out, not only the shared empty instance.
            if (enc.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(types, EmptyList.INSTANCE)) {
                enc.encodeSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), types);
            }
            // The limits and description have null as their default, so they are left out only
            // when null.
            if (enc.shouldEncodeElementDefault(descriptor, 7) || warnLimit != null) {
                enc.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, warnLimit);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 8) || softLimit != null) {
                enc.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, softLimit);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 9) || description != null) {
                enc.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, description);
            }
            enc.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of any other type fails the cast
            // with ClassCastException.
            serialize(encoder, (Quota) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer that formats use for Quota.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
