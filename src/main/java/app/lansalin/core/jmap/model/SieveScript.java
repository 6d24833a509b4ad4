/*
 * Holds one Sieve script record (id, name, blob id and active flag) as an immutable value with
 * field-by-field equality, plus its kotlinx.serialization serializer. Decoding reads elements in
 * any order, sets one bit per element seen, and passes that mask to the mask constructor. That
 * constructor demands id and fills name, blobId and isActive with "", "" and false when their bits
 * are clear. Encoding always writes id and writes the other three only when they differ from those
 * defaults or the format asks for defaults, so decoding the output gives an equal object.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class SieveScript {
    /**
     * Entry point for the plugin serializer; Companion.serializer() hands back the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    public final String blobId;
    public final String id;
    public final boolean isActive;
    public final String name;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Mask bits follow descriptor indices: 1 id, 2 name, 4 blobId, 8 isActive. Example: seen = 5
     * keeps id and blobId from the arguments and sets name to "" and isActive to false; seen = 4
     * throws because bit 1 is clear.
     */
    public SieveScript(int seen, String id, String name, String blobId, boolean isActive) {
        // "id" is the only required element; the others fall back to their defaults
        if (1 != (seen & 1)) {
            // The helper throws a MissingFieldException built from the mask, the required-bit mask
            // 1 and the descriptor's element names, so construction stops here.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.blobId = "";
        } else {
            this.blobId = blobId;
        }
        if ((seen & 8) == 0) {
            this.isActive = false;
        } else {
            this.isActive = isActive;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SieveScript)) {
            return false;
        }
        SieveScript sieveScript = (SieveScript) other;
        if (!Intrinsics.areEqual(this.id, sieveScript.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, sieveScript.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blobId, sieveScript.blobId)) {
            return false;
        }
        // Compares the same four fields that hashCode mixes, keeping equal objects at equal
        // hashes.
        return this.isActive == sieveScript.isActive;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds in name and then blobId through
        // AppOutlines.hashStep with multiplier 31, then adds the boolean's hash.
        return Boolean.hashCode(this.isActive) + AppOutlines.hashStep(AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.blobId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SieveScript(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", blobId=");
        sb.append(this.blobId);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indices used by childSerializers, deserialize, serialize and
            // the constructor's mask bits; the second argument marks whether an element is
            // optional, and only "id" is not.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.SieveScript", INSTANCE, 4);
            pluginSerialDescriptor.addElement("id", false);
            pluginSerialDescriptor.addElement("name", true);
            pluginSerialDescriptor.addElement("blobId", true);
            pluginSerialDescriptor.addElement("isActive", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Same order as the descriptor: three strings for id, name and blobId, then a boolean.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SieveScript deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean isActive = false;
            // Collects one bit per decoded element for the mask constructor.
            int seen = 0;
            boolean decoding = true;
            String blobId = null;
            String id = null;
            String name = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // -1 is CompositeDecoder.DECODE_DONE, returned once the structure has no more
                // elements.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    name = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    blobId = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    isActive = beginStructure.decodeBooleanElement(descriptor2, 3);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 is rejected.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // A missing id surfaces here as the constructor's exception, after endStructure has
            // already run.
            return new SieveScript(seen, id, name, blobId, isActive);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SieveScript value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            String id = value.id;
            String name = value.name;
            String blobId = value.blobId;
            boolean isActive = value.isActive;
            // id has no default, so it is written unconditionally.
            beginStructure.encodeStringElement(descriptor2, 0, id);
            // default values are only written when the format asks for them
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(name, "")) {
                beginStructure.encodeStringElement(descriptor2, 1, name);
            }
            // Example: a script with blobId "" and default encoding off omits blobId, and decoding
            // that output fills "" back in.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(blobId, "")) {
                beginStructure.encodeStringElement(descriptor2, 2, blobId);
            }
            // isActive false is the default and is skipped unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || isActive) {
                beginStructure.encodeBooleanElement(descriptor2, 3, isActive);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge for the serializer interface; the cast rejects anything that is not a
            // SieveScript with a ClassCastException.
            serialize(encoder, (SieveScript) obj);
        }
    }
}
