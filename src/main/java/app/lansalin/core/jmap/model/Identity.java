/*
 * Represents a sending identity and its kotlinx.serialization mapping, in which id is the only
 * required element. Its constructor takes a presence mask, which $serializer.deserialize builds,
 * and construction fails with a missing-field error when id is absent. Nullable fields default to
 * null and email defaults to "". serialize skips any element still at that default unless the
 * format encodes defaults, so encoding and decoding agree on what absence means. The replyTo list
 * is handled by a serializer taken lazily from index 3 of the static serializers array, which
 * serialize, deserialize and childSerializers all read.
 */
package app.lansalin.core.jmap.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import models.JmapSerializerProvider;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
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
import app.util.Strings;

/**
 * A sending identity: an id, an optional name, an email address, reply-to addresses and signatures.
 */
@Serializable
public final class Identity {
    /**
     * Singleton used by callers to fetch the serializer.
     */
    public static final Companion Companion = new Companion();
    /** Lazily created element serializers; only the replyTo list needs one. */
    public static final Lazy[] serializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new JmapSerializerProvider(10)), null, null};
    /**
     * id is the one element the descriptor marks as required, so it has no default.
     */
    public final String id;
    public final String name;
    /**
     * email is non-null and defaults to "" when absent, unlike name and the two signatures, which
     * default to null.
     */
    public final String email;
    public final List replyTo;
    public final String textSignature;
    public final String htmlSignature;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Identity)) return false;
        Identity identity = (Identity) obj;
        // All six fields take part. Intrinsics.areEqual treats two nulls as equal, so two
        // identities that both lack a name or signatures can still match.
        if (!Intrinsics.areEqual(this.id, identity.id)) return false;
        if (!Intrinsics.areEqual(this.name, identity.name)) return false;
        if (!Intrinsics.areEqual(this.email, identity.email)) return false;
        if (!Intrinsics.areEqual(this.replyTo, identity.replyTo)) return false;
        if (!Intrinsics.areEqual(this.textSignature, identity.textSignature)) return false;
        if (!Intrinsics.areEqual(this.htmlSignature, identity.htmlSignature)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable field adds 0 when null, and the running total is multiplied by 31 before
        // the next field; email is folded in through HashUtil.combine. The fields read match those
        // in equals, so equal identities hash alike.
        int hashCode = this.id.hashCode() * 31;
        String name = this.name;
        int combine = HashUtil.combine((hashCode + (name == null ? 0 : name.hashCode())) * 31, 31, this.email);
        List replyTo = this.replyTo;
        int hashCode2 = (combine + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        String textSignature = this.textSignature;
        int hashCode3 = (hashCode2 + (textSignature == null ? 0 : textSignature.hashCode())) * 31;
        String htmlSignature = this.htmlSignature;
        return hashCode3 + (htmlSignature == null ? 0 : htmlSignature.hashCode());
    }

    @Override
    public final String toString() {
        return Strings.finishBuilder(Strings.newBuilder("Identity(id=", this.id, ", name=", this.name, ", email=")
                .append(this.email).append(", replyTo=").append(this.replyTo)
                .append(", textSignature="), this.textSignature, ", htmlSignature=", this.htmlSignature, ")");
    }

    /** Used by the serializer; the bits of {@code i} mark which fields were present, and id is required. */
    public Identity(int i, String id, String name, String email, List replyTo, String textSignature, String htmlSignature) {
        // Bit 1 is id. When it is clear, throwMissingFieldException raises MissingFieldException
        // for the required elements absent from the mask. The throw null after it is never
        // reached, but it lets Java see that the branch ends before id is assigned.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The remaining bits follow element order: 2 name, 4 email, 8 replyTo, 16 textSignature,
        // 32 htmlSignature. Example: input with only id and email gives mask 1 | 4 = 5, so email
        // is kept and the other four fields become null.
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            // An absent email becomes "" rather than null, which matches the non-nullable email
            // serializer in childSerializers.
            this.email = "";
        } else {
            this.email = email;
        }
        if ((i & 8) == 0) {
            this.replyTo = null;
        } else {
            this.replyTo = replyTo;
        }
        if ((i & 16) == 0) {
            this.textSignature = null;
        } else {
            this.textSignature = textSignature;
        }
        if ((i & 32) == 0) {
            this.htmlSignature = null;
        } else {
            this.htmlSignature = htmlSignature;
        }
    }

    /**
     * Serializer singleton with six elements at indices 0 to 5 in field order. The switch in
     * deserialize and the arrays below must follow that order.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.Identity", INSTANCE, 6);
            // false makes id required; it is the only element without a default.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            pluginGeneratedSerialDescriptor.addElement("replyTo", true);
            pluginGeneratedSerialDescriptor.addElement("textSignature", true);
            pluginGeneratedSerialDescriptor.addElement("htmlSignature", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public final void serialize(Encoder encoder, Identity identity) {
            encoder.getClass();
            identity.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] serializers = Identity.serializers;
            // id is always written, with no default check, because it has no default to fall back
            // on.
            beginStructure.encodeStringElement(descriptor, 0, identity.id);
            // name is written when defaults are encoded or when it is non-null. A null name is
            // otherwise omitted and decodes back to null.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || identity.name != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, identity.name);
            }
            // An empty email is left out unless defaults are encoded, and the mask constructor
            // restores "" for it.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(identity.email, "")) {
                beginStructure.encodeStringElement(descriptor, 2, identity.email);
            }
            // serializers[3].getValue() creates the replyTo serializer on first use. With
            // LazyThreadSafetyMode.PUBLICATION, concurrent first calls may each run the provider,
            // but all of them see a single stored result.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || identity.replyTo != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), identity.replyTo);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || identity.textSignature != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, identity.textSignature);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || identity.htmlSignature != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, identity.htmlSignature);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final Identity deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] serializers = Identity.serializers;
            // mask gathers the bit 1 << index for each decoded element. The constructor uses it to
            // apply defaults and to reject input without id.
            boolean decoding = true;
            int mask = 0;
            String id = null;
            String name = null;
            String email = null;
            List replyTo = null;
            String textSignature = null;
            String htmlSignature = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                // -1 marks the end of the structure, indices 0 to 5 map to fields, and anything
                // else throws UnknownFieldException.
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The nullable decoders receive the current local as the previous value,
                        // which is null on a first occurrence. An explicit null in the input still
                        // sets bit 2, so a name that is present but null and a missing name both
                        // end as null.
                        name = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                        mask |= 2;
                        break;
                    case 2:
                        email = beginStructure.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        replyTo = (List) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), replyTo);
                        mask |= 8;
                        break;
                    case 4:
                        textSignature = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, textSignature);
                        mask |= 16;
                        break;
                    case 5:
                        htmlSignature = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, htmlSignature);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor);
            // A missing id is detected here, inside the constructor, after the whole structure has
            // been read and closed.
            return new Identity(mask, id, name, email, replyTo, textSignature, htmlSignature);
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
            // Element serializers in index order. Name, replyTo and both signatures get nullable
            // wrappers, while id and email use the plain string serializer; this matches which
            // fields may hold null.
            Lazy[] serializers = Identity.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an Identity fails
            // the cast with ClassCastException.
            serialize(encoder, (Identity) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
