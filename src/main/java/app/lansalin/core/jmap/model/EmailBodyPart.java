/*
 * Holds the properties of one email body part as an immutable value with nine optional properties:
 * eight nullable strings and a long size. A nested serializer singleton, reached through
 * Companion, decodes elements in any order into locals and sets bit 1 << index for each one read.
 * It passes that mask to the first constructor, which keeps the values that were read and puts
 * null or 0 for the rest. A second constructor takes the opposite mask, where a set bit drops an
 * argument to its default. Encoding skips null strings and a zero size unless the format requests
 * defaults, so those values survive a round trip. equals, hashCode and toString cover all nine
 * fields in descriptor order.
 */
package app.lansalin.core.jmap.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import text.TextBuilders;

import util.BoolHashCombiner;

import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class EmailBodyPart {
    /**
     * Gives callers the serializer without naming the nested class.
     */
    public static final Companion Companion = new Companion();
    public final String blobId;
    public final String cid;
    public final String charset;
    public final String disposition;
    public final String encoding;
    public final String name;
    public final String partId;
    /**
     * Stored as a primitive long; it becomes 0 when absent from the input, and 0 is also the value
     * serialize leaves out.
     */
    public final long size;
    public final String type;

    // Bits of seen mark the properties present in the decoded input; missing ones take their defaults
    public EmailBodyPart(int seen, String partId, String blobId, long size, String type, String charset, String name,
            String disposition, String cid, String encoding) {
        // Bits follow descriptor order: partId 1, blobId 2, size 4, type 8, charset 0x10, name
        // 0x20, disposition 0x40, cid 0x80, encoding 0x100. For example seen 0x0C keeps the
        // decoded size and type and sets every string except type to null.
        this.partId = (seen & 1) == 0 ? null : partId;
        this.blobId = (seen & 2) == 0 ? null : blobId;
        // A missing size defaults to 0L rather than null because the field is primitive.
        this.size = (seen & 4) == 0 ? 0L : size;
        this.type = (seen & 8) == 0 ? null : type;
        this.charset = (seen & 0x10) == 0 ? null : charset;
        this.name = (seen & 0x20) == 0 ? null : name;
        this.disposition = (seen & 0x40) == 0 ? null : disposition;
        this.cid = (seen & 0x80) == 0 ? null : cid;
        this.encoding = (seen & 0x100) == 0 ? null : encoding;
    }

    // A set bit in defaults means the matching argument was omitted and takes its default; charset is always null
    public EmailBodyPart(int defaults, String partId, String blobId, String type, String name, String disposition,
            long size, String cid, String encoding) {
        // The sense is inverted from the decode constructor: for example defaults 0x104 keeps
        // partId but sets size to 0 and encoding to null.
        this.partId = (defaults & 1) != 0 ? null : partId;
        this.blobId = (defaults & 2) != 0 ? null : blobId;
        this.size = (defaults & 4) != 0 ? 0L : size;
        // type ignores the mask and is always stored as passed, and bit 0x10 is never consulted
        // here.
        this.type = type;
        this.charset = null;
        this.name = (defaults & 0x20) != 0 ? null : name;
        this.disposition = (defaults & 0x40) != 0 ? null : disposition;
        this.cid = (defaults & 0x80) != 0 ? null : cid;
        this.encoding = (defaults & 0x100) != 0 ? null : encoding;
    }

    /**
     * Compares every field including charset, with size by primitive equality; a null and an empty
     * string in the same field make two parts unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailBodyPart)) {
            return false;
        }
        EmailBodyPart part = (EmailBodyPart) o;
        if (!Intrinsics.areEqual(partId, part.partId)) {
            return false;
        }
        if (!Intrinsics.areEqual(blobId, part.blobId)) {
            return false;
        }
        if (size != part.size) {
            return false;
        }
        if (!Intrinsics.areEqual(type, part.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(charset, part.charset)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, part.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(disposition, part.disposition)) {
            return false;
        }
        if (!Intrinsics.areEqual(cid, part.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(encoding, part.encoding)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each nullable string contributes 0 when null, and the running value is multiplied by 31
        // after each field is added. After blobId is added and multiplied, the value is combined
        // with size by mixLong before type is added.
        int result = (partId == null ? 0 : partId.hashCode()) * 31;
        result = BoolHashCombiner.mixLong((result + (blobId == null ? 0 : blobId.hashCode())) * 31, 31, size);
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        result = (result + (charset == null ? 0 : charset.hashCode())) * 31;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        result = (result + (disposition == null ? 0 : disposition.hashCode())) * 31;
        result = (result + (cid == null ? 0 : cid.hashCode())) * 31;
        // encoding is added last without a final multiplication.
        return result + (encoding != null ? encoding.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order, matching equals and the serializer.
        StringBuilder builder = TextBuilders.newBuilder("EmailBodyPart(partId=", partId, ", blobId=", blobId, ", size=");
        builder.append(size);
        builder.append(", type=");
        builder.append(type);
        TextBuilders.appendPairs(builder, ", charset=", charset, ", name=", name);
        TextBuilders.appendPairs(builder, ", disposition=", disposition, ", cid=", cid);
        return builder.append(", encoding=").append(encoding).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The serial name is the fully qualified class name and 9 is the element count; the
            // true flag marks each element optional, so input may omit any of them.
            PluginGeneratedSerialDescriptor writer = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.EmailBodyPart", INSTANCE, 9);
            writer.addElement("partId", true);
            writer.addElement("blobId", true);
            writer.addElement("size", true);
            writer.addElement("type", true);
            writer.addElement("charset", true);
            writer.addElement("name", true);
            writer.addElement("disposition", true);
            writer.addElement("cid", true);
            writer.addElement("encoding", true);
            descriptor = writer;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 is the only non-nullable serializer, a long for size; the array order must
            // stay aligned with the descriptor indices.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EmailBodyPart deserialize(Decoder decoder) {
            // These initial values are placeholders, because the constructor replaces any unread
            // field by its default based on seen, not by these locals.
            String partId = null;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String blobId = null;
            long size = 0;
            String type = null;
            String charset = null;
            String name = null;
            String disposition = null;
            String cid = null;
            String encoding = null;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Indices come in input order; -1 ends the loop and any other index outside 0 to 8
                // throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Each string element passes the value read so far as the previous value
                        // for the decoder.
                        partId = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, partId);
                        seen |= 1;
                        break;
                    case 1:
                        blobId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, blobId);
                        seen |= 2;
                        break;
                    case 2:
                        // size is decoded as a plain long, so unlike the string fields it has no
                        // nullable form.
                        size = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        type = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                        seen |= 8;
                        break;
                    case 4:
                        // charset is the only field the second constructor cannot set, so a
                        // non-null charset comes only from decoding or the first constructor.
                        charset = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, charset);
                        seen |= 16;
                        break;
                    case 5:
                        name = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
                        seen |= 32;
                        break;
                    case 6:
                        disposition = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, disposition);
                        seen |= 64;
                        break;
                    case 7:
                        cid = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cid);
                        seen |= 128;
                        break;
                    case 8:
                        encoding = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, encoding);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the structure before construction; for example input holding
            // only partId and size leaves seen at 5.
            input.endStructure(serialDescriptor);
            return new EmailBodyPart(seen, partId, blobId, size, type, charset, name, disposition, cid, encoding);
        }

        public final void serialize(Encoder encoder, EmailBodyPart value) {
            String encoding = value.encoding;
            String cid = value.cid;
            String disposition = value.disposition;
            String name = value.name;
            String charset = value.charset;
            String type = value.type;
            long size = value.size;
            String blobId = value.blobId;
            String partId = value.partId;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Every string element is written only when non-null unless the encoder asks for
            // defaults, mirroring the nulls the decode constructor supplies.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || partId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, partId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || blobId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, blobId);
            }
            // A zero size is skipped the same way, and decoding a missing size restores 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || size != 0) {
                output.encodeLongElement(serialDescriptor, 2, size);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || type != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || charset != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, charset);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, name);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || disposition != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, disposition);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || cid != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, cid);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || encoding != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, encoding);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EmailBodyPart) o);
        }
    }

    public static final class Companion {
        /**
         * Returns the single serializer instance shared by every caller.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
