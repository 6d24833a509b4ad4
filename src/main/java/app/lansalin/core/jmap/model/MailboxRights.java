/*
 * Holds two optional permission flags, mayRename and mayDelete, as nullable Booleans, and converts
 * them to and from kotlinx.serialization formats. Decoding reads the two elements in any order and
 * sets bit 1 for mayRename and bit 2 for mayDelete. The mask constructor then leaves any absent
 * flag null. Encoding writes a flag only when it is non-null or the encoder asks for defaults, so
 * absent and null decode to the same value. Mailbox carries this type as its nullable myRights
 * element.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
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

@Serializable
public final class MailboxRights {
    public static final Companion Companion = new Companion();
    /**
     * Element index 1, mask bit 2. Null is kept distinct from false and is not turned into either
     * Boolean.
     */
    public final Boolean mayDelete;
    public final Boolean mayRename;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer: bit n of mask is set when element n was present in the input.
    public MailboxRights(int mask, Boolean mayRename, Boolean mayDelete) {
        // Neither flag is required, so there is no missing-field check. An empty object gives mask
        // 0, which leaves both flags null.
        if ((mask & 1) == 0) {
            this.mayRename = null;
        } else {
            this.mayRename = mayRename;
        }
        if ((mask & 2) == 0) {
            this.mayDelete = null;
        } else {
            this.mayDelete = mayDelete;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MailboxRights)) {
            return false;
        }
        MailboxRights mailboxRights = (MailboxRights) obj;
        return Intrinsics.areEqual(this.mayRename, mailboxRights.mayRename) && Intrinsics.areEqual(this.mayDelete, mailboxRights.mayDelete);
    }

    @Override
    public final int hashCode() {
        Boolean mayRename = this.mayRename;
        int hashCode = (mayRename == null ? 0 : mayRename.hashCode()) * 31;
        Boolean mayDelete = this.mayDelete;
        return hashCode + (mayDelete != null ? mayDelete.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MailboxRights(mayRename=" + this.mayRename + ", mayDelete=" + this.mayDelete + ")";
    }

    /**
     * Direct constructor that stores both flags as given. Either may be null.
     */
    public MailboxRights(Boolean mayRename, Boolean mayDelete) {
        this.mayRename = mayRename;
        this.mayDelete = mayDelete;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Both elements are optional. mayRename is index 0 and mayDelete is index 1 even
            // though the fields are declared in the other order, and it is the index that decides
            // the mask bit.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.MailboxRights", serializer, 2);
            serialDescriptor.addElement("mayRename", true);
            serialDescriptor.addElement("mayDelete", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
        }

        @Override
        public final MailboxRights deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Boolean mayRename = null;
            Boolean mayDelete = null;
            boolean running = true;
            int mask = 0;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    running = false;
                } else if (decodeElementIndex == 0) {
                    mayRename = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, mayRename);
                    mask |= 1;
                } else if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    mayDelete = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, mayDelete);
                    mask |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new MailboxRights(mask, mayRename, mayDelete);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Example: MailboxRights(true, null) writes only mayRename unless defaults are requested.
         * Decoding that sets mask 1 and leaves mayDelete null, which gives an equal value.
         */
        public final void serialize(Encoder encoder, MailboxRights mailboxRights) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(mailboxRights, "value");
            Boolean mayDelete = mailboxRights.mayDelete;
            Boolean mayRename = mailboxRights.mayRename;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || mayRename != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, BooleanSerializer.INSTANCE, mayRename);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || mayDelete != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, mayDelete);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (MailboxRights) obj);
        }
    }
}
