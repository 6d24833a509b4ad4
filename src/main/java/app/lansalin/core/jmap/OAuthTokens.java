/*
 * Holds the six fields of an OAuth2 token endpoint response and converts them to and from the
 * snake_case keys through kotlinx.serialization. When decoding, the nested serializer reads
 * elements by index and records each one it sees as a bit in a mask. It then hands that mask to
 * the mask constructor, which fills any missing field with its default. When encoding, any field
 * equal to its default is skipped unless the encoder asks for defaults, so decoding restores the
 * same values. Companion.serializer hands out the single shared serializer, and equals and
 * hashCode cover all six fields in declaration order.
 */
package app.lansalin.core.jmap;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;

import hashutil.BoolHashCombiner;


import kotlinx.serialization.encoding.CompositeDecoder;

/** OAuth2 token response — token endpoint body. */
@Serializable
public final class OAuthTokens {

    /**
     * Kotlin callers reach the serializer through this instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Never null: the serializer reads it with a non-null string decoder, and the constructor
     * substitutes its default when the key is absent.
     */
    public final String accessToken;
    /**
     * Nullable, as are idToken and scope; all three become null when their keys are missing.
     */
    public final String refreshToken;
    /**
     * Becomes 3600 when expires_in is absent from the input.
     */
    public final long expiresIn;
    /**
     * Never null; becomes "Bearer" when token_type is absent.
     */
    public final String tokenType;
    public final String idToken;
    public final String scope;

    @Override
    public String toString() {
        return "OAuthTokens(accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", expiresIn=" + this.expiresIn + ", tokenType=" + this.tokenType + ", idToken=" + this.idToken + ", scope=" + this.scope + ")";
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain in field order, with null optional strings
        // contributing 0; any field added to equals must be added here too.
        int result = this.accessToken.hashCode() * 31;
        String refresh = this.refreshToken;
        // expiresIn and then tokenType are folded into the running result through helper calls,
        // each with the multiplier 31.
        result = AppOutlines.hashStep(BoolHashCombiner.combine((result + (refresh == null ? 0 : refresh.hashCode())) * 31, 31, this.expiresIn), 31, this.tokenType);
        String id = this.idToken;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        String scopeValue = this.scope;
        return result + (scopeValue != null ? scopeValue.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // An identity match short-circuits all six field comparisons.
        if (this == other) {
            return true;
        }
        // Also rejects null, since instanceof is false for it.
        if (!(other instanceof OAuthTokens)) {
            return false;
        }
        OAuthTokens oAuthTokens = (OAuthTokens) other;
        // Intrinsics.areEqual is null-safe, which lets the nullable fields compare with it as
        // well.
        if (!Intrinsics.areEqual(this.accessToken, oAuthTokens.accessToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.refreshToken, oAuthTokens.refreshToken)) {
            return false;
        }
        // expiresIn is a primitive, so it is compared by value.
        if (this.expiresIn != oAuthTokens.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenType, oAuthTokens.tokenType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idToken, oAuthTokens.idToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.scope, oAuthTokens.scope);
    }

    /**
     * Hidden from Kotlin source; callers get the instance through Companion.serializer().
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final OAuthTokens.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot order must match the descriptor's element indices, 0 access_token through 5
            // scope; slots 1, 4 and 5 are wrapped as nullable so JSON null can be read.
            KSerializer<?>[] children = new KSerializer[6];
            children[0] = StringSerializer.INSTANCE;
            children[1] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[2] = LongSerializer.INSTANCE;
            children[3] = StringSerializer.INSTANCE;
            children[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return children;
        }

        @Override
        public OAuthTokens deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Bit i is set when element i is read. For example, input holding only access_token
            // and expires_in gives mask 1|4 = 5, so tokenType becomes "Bearer" and the three
            // optional strings become null.
            int mask = 0;
            String accessToken = null;
            String refreshToken = null;
            String tokenType = null;
            String idToken = null;
            String scope = null;
            long expiresIn = 0L;
            boolean running = true;
            while (running) {
                // Returns -1 when no elements remain, which ends the loop. Any index outside 0 to
                // 5 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // If a key repeats, the later value wins, because each case simply
                        // reassigns its local.
                        accessToken = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        refreshToken = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, refreshToken);
                        mask |= 2;
                        break;
                    case 2:
                        expiresIn = input.decodeLongElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        tokenType = input.decodeStringElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        idToken = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, idToken);
                        mask |= 16;
                        break;
                    case 5:
                        scope = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, scope);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Ends the structure only after the loop has drained every element.
            input.endStructure(desc);
            OAuthTokens it = new OAuthTokens(mask, accessToken, refreshToken, expiresIn, tokenType, idToken, scope);
            return it;
        }

        public void serialize(Encoder encoder, OAuthTokens value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String scope = value.scope;
            String idToken = value.idToken;
            String tokenType = value.tokenType;
            long expiresIn = value.expiresIn;
            String refreshToken = value.refreshToken;
            String accessToken = value.accessToken;
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each element is written only if the encoder wants defaults or the value differs from
            // the constructor's default, so the output carries only the fields that matter.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(accessToken, "")) {
                output.encodeStringElement(desc, 0, accessToken);
            }
            // A null refreshToken is omitted rather than written as null; decoding the missing key
            // yields null again.
            if (output.shouldEncodeElementDefault(desc, 1) || refreshToken != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, refreshToken);
            }
            // 3600 must stay equal to the constructor default, otherwise a skipped value would
            // decode as a different number.
            if (output.shouldEncodeElementDefault(desc, 2) || expiresIn != 3600L) {
                output.encodeLongElement(desc, 2, expiresIn);
            }
            // "Bearer" must likewise match the constructor's fallback for tokenType.
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(tokenType, "Bearer")) {
                output.encodeStringElement(desc, 3, tokenType);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || idToken != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, idToken);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || scope != null) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, scope);
            }
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so there are no serializers to supply here.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method; any argument that is not an OAuthTokens fails
            // the cast with ClassCastException.
            serialize(encoder, (OAuthTokens) o);
        }

        static {
            // Runs once at class load, so INSTANCE and descriptor exist before any serializer
            // call.
            OAuthTokens.$serializer $serializer = new OAuthTokens.$serializer();
            INSTANCE = $serializer;
            // Element order in this descriptor fixes the indices used by childSerializers,
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.OAuthTokens", $serializer, 6);
            // The true flag marks the element optional, so every key may be missing without a
            // missing-field error.
            pluginGeneratedSerialDescriptor.addElement("access_token", true);
            pluginGeneratedSerialDescriptor.addElement("refresh_token", true);
            pluginGeneratedSerialDescriptor.addElement("expires_in", true);
            pluginGeneratedSerialDescriptor.addElement("token_type", true);
            pluginGeneratedSerialDescriptor.addElement("id_token", true);
            pluginGeneratedSerialDescriptor.addElement("scope", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer<OAuthTokens> serializer() {
            // Always returns the same shared instance, never a new one.
            return OAuthTokens.$serializer.INSTANCE;
        }
    }

    /** Used by the serializer; each set bit in {@code mask} marks a field present in the input. */
    public OAuthTokens(int mask, String accessToken, String refreshToken, long expiresIn, String tokenType, String idToken, String scope) {
        // Each field takes the passed argument only when its mask bit is set, and otherwise its
        // default. This lets deserialize pass placeholder locals for keys it never saw.
        this.accessToken = (mask & 1) == 0 ? "" : accessToken;
        if ((mask & 2) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }
        if ((mask & 4) == 0) {
            // Keeps the same default that serialize compares against when deciding to omit
            // expires_in.
            this.expiresIn = 3600L;
        } else {
            this.expiresIn = expiresIn;
        }
        if ((mask & 8) == 0) {
            this.tokenType = "Bearer";
        } else {
            this.tokenType = tokenType;
        }
        if ((mask & 16) == 0) {
            this.idToken = null;
        } else {
            this.idToken = idToken;
        }
        if ((mask & 32) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
    }
}
