/*
 * Models a push subscription record: a device client id, a target url, optional keys, a
 * verification code, an expiry string and a list of types, with conversion to and from a
 * kotlinx.serialization format. The nested serializer reads elements in whatever order the input
 * gives them and sets one bit per element in a mask. The checking constructor takes the values and
 * the mask; it throws when deviceClientId or url is absent and sets every other absent field to
 * null. The types list is read and written by a serializer that is built lazily on first use and
 * kept in the shared static serializers array. On output, optional elements that are null are left
 * out unless the encoder asks for defaults.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashCombiner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class PushSubscription {

    public static final Companion Companion = new Companion();
    /**
     * Serializer holders indexed like the descriptor. Only index 6, the types list, has one, and
     * it is built on the first getValue(). In PUBLICATION mode, concurrent first calls may each
     * run the factory, and the first stored result is kept for all later calls.
     */
    public static final Lazy[] serializers;
    public final String id;
    public final String deviceClientId;
    public final String url;
    public final PushKeys keys;
    public final String verificationCode;
    public final String expires;
    public final List types;

    static {
        SerializerFactory px = new SerializerFactory(14);
        serializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, px)};
    }

    // "seen" holds one bit per field read by the serializer; deviceClientId and url are required
    public PushSubscription(int seen, String id, String deviceClientId, String url, PushKeys keys, String verificationCode, String expires, List types) {
        // Mask 6 covers bit 2 (deviceClientId) and bit 4 (url). Input with only id and
        // deviceClientId gives seen = 1 | 2 = 3, and 3 & 6 = 2, so the url element is reported
        // missing.
        if (6 != (seen & 6)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 6, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws.
            throw null;
        }
        // Each optional field becomes null when its bit is clear, so an absent element and an
        // explicit null decode to the same value.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.deviceClientId = deviceClientId;
        this.url = url;
        if ((seen & 8) == 0) {
            this.keys = null;
        } else {
            this.keys = keys;
        }
        if ((seen & 16) == 0) {
            this.verificationCode = null;
        } else {
            this.verificationCode = verificationCode;
        }
        if ((seen & 32) == 0) {
            this.expires = null;
        } else {
            this.expires = expires;
        }
        if ((seen & 64) == 0) {
            this.types = null;
        } else {
            this.types = types;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushSubscription)) {
            return false;
        }
        PushSubscription subscription = (PushSubscription) o;
        if (!Intrinsics.areEqual(id, subscription.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceClientId, subscription.deviceClientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, subscription.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(keys, subscription.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(verificationCode, subscription.verificationCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(expires, subscription.expires)) {
            return false;
        }
        if (!Intrinsics.areEqual(types, subscription.types)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Builds a running hash in declaration order. Each step multiplies by 31 before the next
        // field joins, and each nullable field adds 0 when it is null, which keeps hashCode
        // consistent with the null-tolerant comparisons in equals.
        int deviceHash = HashCombiner.combineString(HashCombiner.combineString((id == null ? 0 : id.hashCode()) * 31, 31, this.deviceClientId), 31, url);
        PushKeys keys = this.keys;
        int keysHash = (deviceHash + (keys == null ? 0 : keys.hashCode())) * 31;
        String verificationCode = this.verificationCode;
        int verificationHash = (keysHash + (verificationCode == null ? 0 : verificationCode.hashCode())) * 31;
        String expires = this.expires;
        int expiresHash = (verificationHash + (expires == null ? 0 : expires.hashCode())) * 31;
        List types = this.types;
        return expiresHash + (types != null ? types.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // keys is printed through PushKeys.toString, and null fields print as "null".
        StringBuilder builder = Strings.builder("PushSubscription(id=", id, ", deviceClientId=", deviceClientId, ", url=");
        builder.append(url);
        builder.append(", keys=");
        builder.append(keys);
        builder.append(", verificationCode=");
        Strings.appendAll(builder, verificationCode, ", expires=", expires, ", types=");
        return builder.append(types).append(")").toString();
    }

    public PushSubscription(String id, String deviceClientId, String url, PushKeys keys, String verificationCode, String expires, List types) {
        // getClass acts as a null check, so a null deviceClientId or url throws
        // NullPointerException here; every other argument may be null.
        deviceClientId.getClass();
        url.getClass();
        this.id = id;
        this.deviceClientId = deviceClientId;
        this.url = url;
        this.keys = keys;
        this.verificationCode = verificationCode;
        this.expires = expires;
        this.types = types;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, where true marks an optional element; deviceClientId at index 1 and
            // url at index 2 are the only required ones. These indices must match the switch in
            // deserialize, the bit values in the constructor and the order of writes in serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.PushSubscription", INSTANCE, 7);
            desc.addElement("id", true);
            desc.addElement("deviceClientId", false);
            desc.addElement("url", false);
            desc.addElement("keys", true);
            desc.addElement("verificationCode", true);
            desc.addElement("expires", true);
            desc.addElement("types", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are returned in index order. The required strings are bare, the optional
            // elements are wrapped as nullable, and the types list comes from the lazy holder,
            // which builds it on the first call.
            Lazy[] serializers = PushSubscription.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(PushKeys.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue())};
        }

        @Override
        public final PushSubscription deserialize(Decoder decoder) {
            decoder.getClass();

            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder dec = decoder.beginStructure(descriptor);
            Lazy[] serializers = PushSubscription.serializers;
            String id = null;
            String deviceClientId = null;
            String url = null;
            PushKeys keys = null;
            String verificationCode = null;
            String expires = null;
            List types = null;

            int more = 1;
            int seen = 0;
            // Loops until decodeElementIndex returns -1. An element that appears twice is read
            // again, and its bit simply stays set.
            while (more != 0) {
                int index = dec.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        id = (String) dec.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        deviceClientId = dec.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        url = dec.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        keys = (PushKeys) dec.decodeNullableSerializableElement(descriptor, 3, PushKeys.$serializer.INSTANCE, keys);
                        seen |= 8;
                        break;
                    case 4:
                        verificationCode = (String) dec.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verificationCode);
                        seen |= 16;
                        break;
                    case 5:
                        expires = (String) dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, expires);
                        seen |= 32;
                        break;
                    case 6:
                        // The list serializer is fetched from the same lazy holder that
                        // childSerializers and serialize use.
                        types = (List) dec.decodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), types);
                        seen |= 64;
                        break;
                    default:
                        // The descriptor defines only indices 0 to 6, so any other index aborts
                        // decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(descriptor);
            // Null locals stand for absent optional elements. The constructor works this out again
            // from the mask and throws if a required bit is clear.
            return new PushSubscription(seen, id, deviceClientId, url, keys, verificationCode, expires, types);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PushSubscription subscription) {
            encoder.getClass();
            subscription.getClass();
            String id = subscription.id;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder enc = encoder.beginStructure(descriptor);
            Lazy[] serializers = PushSubscription.serializers;
            // id is written when the encoder asks for defaults or when it is non-null. Otherwise a
            // null id is left out, and decoding that output gives null again, so equality survives
            // the round trip.
            if (enc.shouldEncodeElementDefault(descriptor, 0) || id != null) {
                enc.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            // Fields are copied to locals first, but encoding still follows index order 1 to 6,
            // matching the descriptor.
            String deviceClientId = subscription.deviceClientId;
            List types = subscription.types;
            String expires = subscription.expires;
            String verificationCode = subscription.verificationCode;
            PushKeys keys = subscription.keys;
            // The two required strings are written unconditionally.
            enc.encodeStringElement(descriptor, 1, deviceClientId);
            enc.encodeStringElement(descriptor, 2, subscription.url);
            if (enc.shouldEncodeElementDefault(descriptor, 3) || keys != null) {
                enc.encodeNullableSerializableElement(descriptor, 3, PushKeys.$serializer.INSTANCE, keys);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 4) || verificationCode != null) {
                enc.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, verificationCode);
            }
            if (enc.shouldEncodeElementDefault(descriptor, 5) || expires != null) {
                enc.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, expires);
            }
            // A null types list is left out unless defaults are requested; a non-null one, even an
            // empty one, is always written.
            if (enc.shouldEncodeElementDefault(descriptor, 6) || types != null) {
                enc.encodeNullableSerializableElement(descriptor, 6, (KSerializer) serializers[6].getValue(), types);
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
            serialize(encoder, (PushSubscription) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the singleton serializer that formats use for this type.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
