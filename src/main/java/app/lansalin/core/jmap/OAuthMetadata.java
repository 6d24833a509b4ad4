/*
 * Holds OAuth authorization-server metadata (an issuer and three endpoint URLs) and reads or
 * writes it through kotlinx.serialization under snake_case wire names. Every element in the
 * descriptor is optional, so the mask constructor has no missing-field check. It fills each absent
 * element with "" for issuer and token_endpoint and with null for the other two. The serialize
 * method omits any element still holding that default unless the format asks for defaults. The
 * no-arg constructor instead fills fixed issuer, token and device-code endpoint URLs and leaves
 * authorizationEndpoint null, so its values differ from the deserialization defaults and are
 * written out.
 */
package app.lansalin.core.jmap;
import kotlinx.serialization.Serializable;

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
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OAuthMetadata {
    public static final Companion Companion = new Companion();
    /**
     * Non-null per the descriptor's StringSerializer; "" when the element was absent from input.
     */
    public final String issuer;
    /**
     * Nullable on the wire; null when absent or explicitly null.
     */
    public final String authorizationEndpoint;
    public final String tokenEndpoint;
    public final String deviceAuthorizationEndpoint;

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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.OAuthMetadata", on, 4);
            // All four flags are true, so decoding an empty object succeeds and yields "", null,
            // "", null.
            generatedDescriptor.addElement("issuer", true);
            generatedDescriptor.addElement("authorization_endpoint", true);
            generatedDescriptor.addElement("token_endpoint", true);
            generatedDescriptor.addElement("device_authorization_endpoint", true);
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
            // Indices 1 and 3 are nullable, matching authorization_endpoint and
            // device_authorization_endpoint; issuer and token_endpoint take plain non-null
            // strings.
            return new KSerializer[]{baseSerializers, BuiltinSerializersKt.getNullable(baseSerializers), baseSerializers, BuiltinSerializersKt.getNullable(baseSerializers)};
        }

        @Override
        public final OAuthMetadata deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean decoding = true;
            String tokenEndpoint = null;
            String issuer = null;
            String authorizationEndpoint = null;
            // Bits 1, 2, 4 and 8 mark issuer, authorization_endpoint, token_endpoint and
            // device_authorization_endpoint as seen.
            int presentMask = 0;
            String deviceAuthorizationEndpoint = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex != 2) {
                                if (decodeElementIndex != 3) {
                                    // An index outside 0 to 3 throws UnknownFieldException,
                                    // and nothing is built.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                // Passes the previous value through; an explicit null sets bit 8
                                // and leaves the field null, the same as when the element is
                                // absent.
                                deviceAuthorizationEndpoint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceAuthorizationEndpoint);
                                presentMask |= 8;
                            } else {
                                tokenEndpoint = beginStructure.decodeStringElement(serialDescriptor, 2);
                                presentMask |= 4;
                            }
                        } else {
                            authorizationEndpoint = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authorizationEndpoint);
                            presentMask |= 2;
                        }
                    } else {
                        issuer = beginStructure.decodeStringElement(serialDescriptor, 0);
                        presentMask |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask constructor supplies defaults for the elements whose bits stayed clear.
            return new OAuthMetadata(presentMask, issuer, authorizationEndpoint, tokenEndpoint, deviceAuthorizationEndpoint);
        }

        public final void serialize(Encoder encoder, OAuthMetadata oAuthMetadata) {
            String deviceAuthorizationEndpoint = oAuthMetadata.deviceAuthorizationEndpoint;
            String tokenEndpoint = oAuthMetadata.tokenEndpoint;
            String authorizationEndpoint = oAuthMetadata.authorizationEndpoint;
            String issuer = oAuthMetadata.issuer;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Every element is optional and skipped while it holds its default
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(issuer, "")) {
                // Example: an issuer of "" is omitted, and reading that output back leaves bit 1
                // clear, so the constructor sets "" again and the round trip holds.
                beginStructure.encodeStringElement(serialDescriptor, 0, issuer);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || authorizationEndpoint != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, authorizationEndpoint);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(tokenEndpoint, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 2, tokenEndpoint);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || deviceAuthorizationEndpoint != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, deviceAuthorizationEndpoint);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OAuthMetadata) value);
        }
    }

    /**
     * Serializing this instance writes issuer, token_endpoint and device_authorization_endpoint,
     * since none equals its "" or null default, and omits authorization_endpoint.
     */
    public OAuthMetadata() {
        this.issuer = "https://login.microsoftonline.com/common/v2.0";
        this.authorizationEndpoint = null;
        this.tokenEndpoint = "https://login.microsoftonline.com/common/oauth2/v2.0/token";
        this.deviceAuthorizationEndpoint = "https://login.microsoftonline.com/common/oauth2/v2.0/devicecode";
    }

    public OAuthMetadata(int seenMask, String issuer, String authorizationEndpoint, String tokenEndpoint, String deviceAuthorizationEndpoint) {
        // With no required element, mask 0 is accepted and gives "", null, "", null. Mask 12
        // (token and device endpoints only) keeps those two values and sets issuer to "".
        this.issuer = (seenMask & 1) == 0 ? "" : issuer;
        this.authorizationEndpoint = (seenMask & 2) == 0 ? null : authorizationEndpoint;
        this.tokenEndpoint = (seenMask & 4) == 0 ? "" : tokenEndpoint;
        if ((seenMask & 8) == 0) {
            this.deviceAuthorizationEndpoint = null;
        } else {
            this.deviceAuthorizationEndpoint = deviceAuthorizationEndpoint;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OAuthMetadata)) {
            return false;
        }
        OAuthMetadata oAuthMetadata = (OAuthMetadata) obj;
        // All four fields are compared null-safely with Intrinsics.areEqual.
        return Intrinsics.areEqual(this.issuer, oAuthMetadata.issuer) && Intrinsics.areEqual(this.authorizationEndpoint, oAuthMetadata.authorizationEndpoint) && Intrinsics.areEqual(this.tokenEndpoint, oAuthMetadata.tokenEndpoint) && Intrinsics.areEqual(this.deviceAuthorizationEndpoint, oAuthMetadata.deviceAuthorizationEndpoint);
    }

    @Override
    public final int hashCode() {
        // issuer is dereferenced directly, and the two nullable endpoints add 0 when null;
        // token_endpoint goes through HashUtil.combine with multiplier 31.
        int hashCode = this.issuer.hashCode() * 31;
        String authorization = this.authorizationEndpoint;
        int combine = HashUtil.combine((hashCode + (authorization == null ? 0 : authorization.hashCode())) * 31, 31, this.tokenEndpoint);
        String deviceAuthorization = this.deviceAuthorizationEndpoint;
        return combine + (deviceAuthorization != null ? deviceAuthorization.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return Strings.wrap(Strings.concat("OAuthMetadata(issuer=", this.issuer, ", authorizationEndpoint=", this.authorizationEndpoint, ", tokenEndpoint="), this.tokenEndpoint, ", deviceAuthorizationEndpoint=", this.deviceAuthorizationEndpoint, ")");
    }
}
