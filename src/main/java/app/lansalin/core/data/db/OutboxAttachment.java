package app.lansalin.core.data.db;

import kotlinx.serialization.encoding.CompositeDecoder;

import b9.c1_2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

import d9.v_2;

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

/**
 * Attachment record. Only kind is required; size defaults to 0, and every other field defaults to
 * null.
 */
@Serializable
public final class OutboxAttachment {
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
        // Rejects input that lacks kind. If c1_2.k ever returned instead of throwing, throw null
        // would still raise a NullPointerException, so no object is built without bit 0.
        if (1 != (mask & 1)) {
            c1_2.k(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // Example: mask 0x21 keeps kind and size and leaves the other six fields at null.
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
        // All eight fields are compared, the same set that hashCode uses.
        if (!Intrinsics.a(this.kind, attachment.kind)) {
            return false;
        }
        if (!Intrinsics.a(this.path, attachment.path)) {
            return false;
        }
        if (!Intrinsics.a(this.blobId, attachment.blobId)) {
            return false;
        }
        if (!Intrinsics.a(this.type, attachment.type)) {
            return false;
        }
        if (!Intrinsics.a(this.name, attachment.name)) {
            return false;
        }
        if (this.size != attachment.size) {
            return false;
        }
        if (!Intrinsics.a(this.cid, attachment.cid)) {
            return false;
        }
        if (!Intrinsics.a(this.disposition, attachment.disposition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced without a null check, so a null kind makes hashCode throw
        // NullPointerException. Null values in the other string fields count as 0.
        int i = this.kind.hashCode() * 31 + (this.path == null ? 0 : this.path.hashCode());
        i = i * 31 + (this.blobId == null ? 0 : this.blobId.hashCode());
        i = i * 31 + (this.type == null ? 0 : this.type.hashCode());
        i = i * 31 + (this.name == null ? 0 : this.name.hashCode());
        i = BoolHashCombiner.mixLong(i * 31, 31, this.size);
        i = i + (this.cid == null ? 0 : this.cid.hashCode());
        return i * 31 + (this.disposition == null ? 0 : this.disposition.hashCode());
    }

    @Override
    public final String toString() {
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
        // The path and blobId arguments are ignored when their bit is set; for example, mask 6
        // leaves both null. Every other field, kind included, is stored as given without any
        // check.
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

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;
        static {
            // Eight elements, with only "kind" marked non-optional. Their order fixes the indices
            // 0 to 7 used in both directions and the mask bit 1 << index; for example, "size" is
            // index 5 and bit 0x20.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.db.OutboxAttachment", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.l("kind", false);
            pluginGeneratedSerialDescriptor.l("path", true);
            pluginGeneratedSerialDescriptor.l("blobId", true);
            pluginGeneratedSerialDescriptor.l("type", true);
            pluginGeneratedSerialDescriptor.l("name", true);
            pluginGeneratedSerialDescriptor.l("size", true);
            pluginGeneratedSerialDescriptor.l("cid", true);
            pluginGeneratedSerialDescriptor.l("disposition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the descriptor: the plain string serializer for kind at index
            // 0, q0_2.a for size at index 5, and the wrapped string serializer for each nullable
            // string field.
            StringSerializer stringSerializer = StringSerializer.a;
            KSerializer pathSerializer = BuiltinSerializersKt.c(stringSerializer);
            KSerializer blobIdSerializer = BuiltinSerializersKt.c(stringSerializer);
            KSerializer typeSerializer = BuiltinSerializersKt.c(stringSerializer);
            KSerializer nameSerializer = BuiltinSerializersKt.c(stringSerializer);
            KSerializer cidSerializer = BuiltinSerializersKt.c(stringSerializer);
            KSerializer dispositionSerializer = BuiltinSerializersKt.c(stringSerializer);
            return new KSerializer[] { stringSerializer, pathSerializer, blobIdSerializer, typeSerializer, nameSerializer, LongSerializer.a, cidSerializer, dispositionSerializer };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return c1_2.b;
        }

        @Override
        public final OutboxAttachment deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.b(descriptor);
            // Locals start at the field defaults. Each t call also receives the value read so far
            // for its element, and a repeated element replaces the earlier one.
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
                // -1 ends the loop. Any index outside 0 to 7 throws UnknownFieldException.
                int index = composite.m(descriptor);
                switch (index) {
                    default: {
                        throw new UnknownFieldException(index);
                    }
                    case -1: {
                        reading = false;
                        continue;
                    }
                    case 7: {
                        disposition = (String) composite.t(descriptor, 7, StringSerializer.a, disposition);
                        mask |= 0x80;
                        continue;
                    }
                    case 6: {
                        cid = (String) composite.t(descriptor, 6, StringSerializer.a, cid);
                        mask |= 0x40;
                        continue;
                    }
                    case 5: {
                        size = composite.n(descriptor, 5);
                        mask |= 0x20;
                        continue;
                    }
                    case 4: {
                        name = (String) composite.t(descriptor, 4, StringSerializer.a, name);
                        mask |= 0x10;
                        continue;
                    }
                    case 3: {
                        type = (String) composite.t(descriptor, 3, StringSerializer.a, type);
                        mask |= 0x8;
                        continue;
                    }
                    case 2: {
                        blobId = (String) composite.t(descriptor, 2, StringSerializer.a, blobId);
                        mask |= 0x4;
                        continue;
                    }
                    case 1: {
                        path = (String) composite.t(descriptor, 1, StringSerializer.a, path);
                        mask |= 0x2;
                        continue;
                    }
                    // Case 0 has no continue, but it is last in the switch, so control still
                    // returns to the loop. A case added after it would be fallen into.
                    case 0: {
                        kind = composite.i(descriptor, 0);
                        mask |= 0x1;
                    }
                }
            }
            composite.p(descriptor);
            // If "kind" never arrived, bit 0 is still clear and the constructor rejects the input.
            return new OutboxAttachment(mask, kind, path, blobId, type, name, size, cid, disposition);
        }

        // "kind" is always written; the rest only when not default or when the format asks for defaults.
        public final void serialize(Encoder encoder, OutboxAttachment value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            v_2 composite = encoder.b(descriptor);
            String kind = value.kind;
            String disposition = value.disposition;
            String cid = value.cid;
            long size = value.size;
            String name = value.name;
            String type = value.type;
            String blobId = value.blobId;
            String path = value.path;
            composite.x(descriptor, 0, kind);
            // A null string or a zero size is left out unless defaults are requested. It decodes
            // back to the same null or 0, so round trips keep every field.
            if (composite.z(descriptor) || path != null) {
                composite.v(descriptor, 1, StringSerializer.a, path);
            }
            if (composite.z(descriptor) || blobId != null) {
                composite.v(descriptor, 2, StringSerializer.a, blobId);
            }
            if (composite.z(descriptor) || type != null) {
                composite.v(descriptor, 3, StringSerializer.a, type);
            }
            if (composite.z(descriptor) || name != null) {
                composite.v(descriptor, 4, StringSerializer.a, name);
            }
            if (composite.z(descriptor) || size != 0L) {
                composite.u(descriptor, 5, size);
            }
            if (composite.z(descriptor) || cid != null) {
                composite.v(descriptor, 6, StringSerializer.a, cid);
            }
            if (composite.z(descriptor) || disposition != null) {
                composite.v(descriptor, 7, StringSerializer.a, disposition);
            }
            composite.y(descriptor);
        }

        /**
         * Bridge for the untyped interface. Any other type fails the cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (OutboxAttachment) value);
        }
    }
}
