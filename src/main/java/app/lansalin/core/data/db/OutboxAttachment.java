/*
 * Holds eight values about an attachment: a required kind, a long size that defaults to 0, and six
 * strings that default to null. The nested $serializer reads elements in any order and sets one
 * mask bit per element read. It then calls the mask constructor, which rejects input without kind
 * and fills every other unread value with its default. Writing always emits kind, and emits the
 * others only when they differ from their default or the format asks for defaults, so reading that
 * output back gives an equal object.
 */
package app.lansalin.core.data.db;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import hash.BoolHashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;

@Serializable
public final class OutboxAttachment {
    /**
     * Entry point for the serializer; Companion.serializer() returns the single $serializer
     * instance.
     */
    public static final Companion Companion = new Companion();
    public final String blobId;
    public final String cid;
    public final String disposition;
    public final String kind;
    public final String name;
    public final String path;
    public final long size;
    public final String type;

    // Bit n of mask is set when element n was read; "kind" (bit 0) is required.
    public OutboxAttachment(int mask, String kind, String path, String blobId, String type, String name, long size, String cid, String disposition) {
        // kind has no default, so input without it cannot be built. The library helper throws a
        // MissingFieldException naming the missing element, and the throw after it only tells Java
        // that the branch ends.
        if (1 != (mask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Every other element follows the same rule. Example: input holding only kind and size
        // gives mask 0x21 = 33, so path, blobId, type, name, cid and disposition become null and
        // size takes the read value.
        if ((mask & 2) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((mask & 4) == 0) {
            this.blobId = null;
        } else {
            this.blobId = blobId;
        }
        if ((mask & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((mask & 16) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        // size defaults to 0 rather than null because it is a primitive long.
        if ((mask & 32) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 64) == 0) {
            this.cid = null;
        } else {
            this.cid = cid;
        }
        if ((mask & 128) == 0) {
            this.disposition = null;
        } else {
            this.disposition = disposition;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutboxAttachment)) {
            return false;
        }
        OutboxAttachment attachment = (OutboxAttachment) other;
        // Intrinsics.areEqual treats two nulls as equal, so two attachments that lack the same
        // optional strings still compare equal.
        if (!Intrinsics.areEqual(this.kind, attachment.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, attachment.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blobId, attachment.blobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, attachment.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, attachment.name)) {
            return false;
        }
        // size is a primitive, so it is compared by value rather than through areEqual.
        if (this.size != attachment.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cid, attachment.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.disposition, attachment.disposition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The optional strings add 0 when null, matching how equals treats nulls. kind is hashed
        // directly with no null check, so it must be non-null here.
        int i = this.kind.hashCode() * 31 + (this.path == null ? 0 : this.path.hashCode());
        i = i * 31 + (this.blobId == null ? 0 : this.blobId.hashCode());
        i = i * 31 + (this.type == null ? 0 : this.type.hashCode());
        i = i * 31 + (this.name == null ? 0 : this.name.hashCode());
        // BoolHashCombiner.mixLong folds size in after the running total is multiplied by 31. cid
        // is then added to its result without a further multiply, and disposition resumes the
        // usual times-31 step.
        i = BoolHashCombiner.mixLong(i * 31, 31, this.size);
        i = i + (this.cid == null ? 0 : this.cid.hashCode());
        return i * 31 + (this.disposition == null ? 0 : this.disposition.hashCode());
    }

    @Override
    public final String toString() {
        // Lists all eight values in element order; a null string is printed as the word null by
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append("OutboxAttachment(kind=");
        sb.append(this.kind);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", blobId=");
        sb.append(this.blobId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", cid=");
        sb.append(this.cid);
        sb.append(", disposition=");
        sb.append(this.disposition);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bits 2 and 4 of mask leave path and blobId null.
    public OutboxAttachment(String kind, String path, String blobId, String type, String name, long size, String cid, String disposition, int mask) {
        // Here a set bit means use null, the reverse of the deserializing constructor. Mask 6
        // nulls both path and blobId whatever was passed, mask 2 nulls only path, and mask 0 keeps
        // both arguments. Every other field, kind included, is stored exactly as passed.
        String pathValue = (mask & 2) != 0 ? null : path;
        String blobIdValue = (mask & 4) != 0 ? null : blobId;
        this.kind = kind;
        this.path = pathValue;
        this.blobId = blobIdValue;
        this.type = type;
        this.name = name;
        this.size = size;
        this.cid = cid;
        this.disposition = disposition;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single instance, used by Companion.serializer() and by the mask constructor's
         * missing-field check.
         */
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.db.OutboxAttachment", INSTANCE, 8);
            // kind is the only element marked not optional, which matches the mask check in the
            // constructor; the other seven are optional and get their defaults when absent.
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("path", true);
            pluginGeneratedSerialDescriptor.addElement("blobId", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("cid", true);
            pluginGeneratedSerialDescriptor.addElement("disposition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order must match the descriptor: kind as a plain string, then six nullable strings,
            // with a long at index 5 for size.
            KSerializer pathSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer blobIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer typeSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer cidSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer dispositionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[] { stringSerializer, pathSerializer, blobIdSerializer, typeSerializer, nameSerializer, LongSerializer.INSTANCE, cidSerializer, dispositionSerializer };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final OutboxAttachment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The locals start at each field's default, but it is the mask, not these starting
            // values, that decides what the constructor keeps.
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String cid = null;
            String kind = null;
            String path = null;
            String blobId = null;
            String type = null;
            String name = null;
            long size = 0L;
            int mask = 0;
            boolean reading = true;
            String disposition = null;
            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    default: {
                        // An index outside -1 to 7 names an element the descriptor lacks, so
                        // decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 7: {
                        // The current local is passed as the previous value, so if an element
                        // repeats, the format has the earlier value available when decoding it.
                        disposition = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, disposition);
                        mask |= 0x80;
                        continue;
                    }
                    case 6: {
                        cid = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, cid);
                        mask |= 0x40;
                        continue;
                    }
                    case 5: {
                        size = composite.decodeLongElement(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    }
                    case 4: {
                        name = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
                        mask |= 0x10;
                        continue;
                    }
                    case 3: {
                        type = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
                        mask |= 0x8;
                        continue;
                    }
                    case 2: {
                        blobId = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, blobId);
                        mask |= 0x4;
                        continue;
                    }
                    case 1: {
                        path = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
                        mask |= 0x2;
                        continue;
                    }
                    case 0: {
                        // kind is read as a non-null string. Case 0 comes last and simply leaves
                        // the switch, which also continues the loop.
                        kind = composite.decodeStringElement(descriptor, 0);
                        mask |= 0x1;
                    }
                }
            }
            composite.endStructure(descriptor);
            // A missing kind is detected in this constructor call, after the whole structure has
            // been read and closed.
            return new OutboxAttachment(mask, kind, path, blobId, type, name, size, cid, disposition);
        }

        // "kind" is always written; the rest only when not default or when the format asks for defaults.
        public final void serialize(Encoder encoder, OutboxAttachment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            String kind = value.kind;
            String disposition = value.disposition;
            String cid = value.cid;
            long size = value.size;
            String name = value.name;
            String type = value.type;
            String blobId = value.blobId;
            String path = value.path;
            // kind is always written, because it has no default to fall back on when read back.
            composite.encodeStringElement(descriptor, 0, kind);
            if (composite.shouldEncodeElementDefault(descriptor, 1) || path != null) {
                composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || blobId != null) {
                composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, blobId);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 3) || type != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, type);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 4) || name != null) {
                composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, name);
            }
            // A size of 0 is skipped unless defaults are requested. Decoding then restores 0 as
            // the mask default, so the round trip still gives an equal object.
            if (composite.shouldEncodeElementDefault(descriptor, 5) || size != 0L) {
                composite.encodeLongElement(descriptor, 5, size);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 6) || cid != null) {
                composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, cid);
            }
            if (composite.shouldEncodeElementDefault(descriptor, 7) || disposition != null) {
                composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, disposition);
            }
            composite.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (OutboxAttachment) value);
        }
    }
}
