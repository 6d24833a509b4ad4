/*
 * Carries an OAuth 2.0 device authorization response and reads or writes it through
 * kotlinx.serialization under snake_case wire names. The nested $serializer's descriptor lists six
 * elements: device_code, user_code and verification_uri are required, while
 * verification_uri_complete, expires_in and interval are optional. Its deserialize method collects
 * elements into locals plus a presence bitmask and passes both to the class's only constructor.
 * That constructor throws when a required element is missing and substitutes null, 1800 and 5 for
 * absent optional ones. Its serialize method always writes the required strings and omits optional
 * ones still holding those defaults unless the format asks for them.
 */
package app.lansalin.core.jmap;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import app.hash.HashUtil;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DeviceAuthorization {
    public static final Companion Companion = new Companion();
    public final String deviceCode;
    public final String userCode;
    public final String verificationUri;
    public final String verificationUriComplete;
    /**
     * Under the device grant's wire format this and interval count seconds; absent input gives
     * 1800 here.
     */
    public final int expiresIn;
    /**
     * The polling interval from the response, set to 5 when the element is absent.
     */
    public final int interval;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer on = new $serializer();
            INSTANCE = on;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.DeviceAuthorization", on, 6);
            // Index order here, 0 to 5, is what deserialize's switch, serialize and the mask bits
            // 1 to 32 use; the flag true marks the last three as optional.
            generatedDescriptor.addElement("device_code", false);
            generatedDescriptor.addElement("user_code", false);
            generatedDescriptor.addElement("verification_uri", false);
            generatedDescriptor.addElement("verification_uri_complete", true);
            generatedDescriptor.addElement("expires_in", true);
            generatedDescriptor.addElement("interval", true);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // unnamed.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            StringSerializer baseSerializers = StringSerializer.INSTANCE;
            // Only index 3 is wrapped as nullable, so an explicit null is accepted for
            // verification_uri_complete while the three required strings must be non-null.
            return new KSerializer[]{baseSerializers, baseSerializers, baseSerializers, BuiltinSerializersKt.getNullable(baseSerializers), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final DeviceAuthorization deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            // Index i sets bit 1 << i. A response carrying the three required strings and
            // expires_in gives 1 + 2 + 4 + 16 = 23, leaving interval and verification_uri_complete
            // to their defaults.
            int presentMask = 0;
            // These zeros are placeholders; the constructor ignores them whenever the matching bit
            // is clear.
            int expiresIn = 0;
            int interval = 0;
            String deviceCode = null;
            String userCode = null;
            String verificationUri = null;
            String verificationUriComplete = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        deviceCode = beginStructure.decodeStringElement(serialDescriptor, 0);
                        presentMask |= 1;
                        continue;
                    case 1:
                        userCode = beginStructure.decodeStringElement(serialDescriptor, 1);
                        presentMask |= 2;
                        continue;
                    case 2:
                        verificationUri = beginStructure.decodeStringElement(serialDescriptor, 2);
                        presentMask |= 4;
                        continue;
                    case 3:
                        // The previous value is passed through, and an explicit null still sets
                        // bit 8, ending in the same null as an absent element.
                        verificationUriComplete = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, verificationUriComplete);
                        presentMask |= 8;
                        continue;
                    case 4:
                        expiresIn = beginStructure.decodeIntElement(serialDescriptor, 4);
                        presentMask |= 16;
                        continue;
                    case 5:
                        interval = beginStructure.decodeIntElement(serialDescriptor, 5);
                        presentMask |= 32;
                        continue;
                    default:
                        // An index outside 0 to 5 throws UnknownFieldException, and nothing
                        // is built.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Validation and defaults happen in the constructor, so a response missing a required
            // element fails on this call.
            return new DeviceAuthorization(presentMask, deviceCode, userCode, verificationUri, verificationUriComplete, expiresIn, interval);
        }

        public final void serialize(Encoder encoder, DeviceAuthorization deviceAuthorization) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, deviceAuthorization.deviceCode);
            beginStructure.encodeStringElement(serialDescriptor, 1, deviceAuthorization.userCode);
            beginStructure.encodeStringElement(serialDescriptor, 2, deviceAuthorization.verificationUri);
            // Optional elements are skipped while they hold their defaults
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || deviceAuthorization.verificationUriComplete != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceAuthorization.verificationUriComplete);
            }
            // Example: expiresIn 1800 is left out unless the format encodes defaults, while 600 is
            // written; reading the shorter output back restores 1800 through the cleared bit 16.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || deviceAuthorization.expiresIn != 1800) {
                beginStructure.encodeIntElement(serialDescriptor, 4, deviceAuthorization.expiresIn);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || deviceAuthorization.interval != 5) {
                beginStructure.encodeIntElement(serialDescriptor, 5, deviceAuthorization.interval);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceAuthorization) value);
        }
    }

    /**
     * Every instance passes through here. Mask 3, with verification_uri absent, gives 3 & 7 = 3,
     * not 7, so the helper throws a missing-field exception naming it; the throw null after it is
     * reached only if that helper returns.
     */
    public DeviceAuthorization(int seenMask, String deviceCode, String userCode, String verificationUri, String verificationUriComplete, int expiresIn, int interval) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUri = verificationUri;
        // Each optional field takes its default when its bit is clear, matching what serialize
        // omits.
        if ((seenMask & 8) == 0) {
            this.verificationUriComplete = null;
        } else {
            this.verificationUriComplete = verificationUriComplete;
        }
        if ((seenMask & 16) == 0) {
            this.expiresIn = 1800;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((seenMask & 32) == 0) {
            this.interval = 5;
        } else {
            this.interval = interval;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAuthorization)) {
            return false;
        }
        DeviceAuthorization deviceAuthorization = (DeviceAuthorization) obj;
        // All six fields take part: strings compare null-safely and the two ints compare by value.
        return Intrinsics.areEqual(this.deviceCode, deviceAuthorization.deviceCode) && Intrinsics.areEqual(this.userCode, deviceAuthorization.userCode) && Intrinsics.areEqual(this.verificationUri, deviceAuthorization.verificationUri) && Intrinsics.areEqual(this.verificationUriComplete, deviceAuthorization.verificationUriComplete) && this.expiresIn == deviceAuthorization.expiresIn && this.interval == deviceAuthorization.interval;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in declaration order with multiplier 31, the same fields equals uses;
        // a null verificationUriComplete adds 0, while deviceCode is dereferenced directly and
        // must be non-null.
        int combine = HashUtil.combine(HashUtil.combine(this.deviceCode.hashCode() * 31, 31, this.userCode), 31, this.verificationUri);
        String complete = this.verificationUriComplete;
        return Integer.hashCode(this.interval) + HashUtil.combineInt(this.expiresIn, (combine + (complete == null ? 0 : complete.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // Strings go in through the helpers and the two ints straight onto the builder, giving one
        // line with every field named.
        StringBuilder concat = Strings.concat("DeviceAuthorization(deviceCode=", this.deviceCode, ", userCode=", this.userCode, ", verificationUri=");
        Strings.appendTo(concat, this.verificationUri, ", verificationUriComplete=", this.verificationUriComplete, ", expiresIn=");
        concat.append(this.expiresIn);
        concat.append(", interval=");
        concat.append(this.interval);
        concat.append(")");
        return concat.toString();
    }
}
