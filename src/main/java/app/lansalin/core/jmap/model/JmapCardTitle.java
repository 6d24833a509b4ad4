/*
 * Holds two optional strings, name and kind, and carries its own kotlinx.serialization serializer.
 * $serializer.deserialize collects the fields present in the input into a bit mask and builds the
 * object through the mask-taking constructor. The constructor sets every field whose bit is clear
 * to null. serialize writes a field only when it is non-null or when the format asks for defaults,
 * so absent and null fields both round-trip as absent.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import app.util.Strings;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class JmapCardTitle {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String kind;

    // seen: bit mask of the fields present in the decoded input
    public JmapCardTitle(int seen, String name, String kind) {
        // Bit 1 is name and bit 2 is kind, following descriptor order. A clear bit forces null and
        // ignores the argument, so seen = 2 with a name of "x" still gives a null name.
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
    }

    /**
     * Both fields are compared with the null-safe Intrinsics.areEqual, so two titles whose fields
     * are all null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapCardTitle)) {
            return false;
        }
        JmapCardTitle jmapCardTitle = (JmapCardTitle) obj;
        if (!Intrinsics.areEqual(this.name, jmapCardTitle.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, jmapCardTitle.kind)) {
            return false;
        }
        return true;
    }

    /**
     * Computes name's hash (0 when null) times 31, plus kind's hash (0 when null). Example: name
     * "a" and kind null give 97 * 31 + 0 = 3007, and two nulls give 0.
     */
    @Override
    public final int hashCode() {
        String str = this.name;
        int i2 = 0;
        int i3 = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.kind;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return Strings.join("JmapCardTitle(name=", this.name, ", kind=", this.kind, ")");
    }

    /**
     * One shared stateless instance serves every JmapCardTitle. Companion.serializer returns it.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Index 0 is name and index 1 is kind. true marks both optional, so an empty input
            // object decodes to a title with both fields null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardTitle", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Both elements use the nullable string serializer, so an explicit null decodes in place
         * of a string.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        /**
         * Reads elements until decodeElementIndex returns -1, OR-ing 1 into i for name and 2 for
         * kind. Any other index throws UnknownFieldException. str holds name and str2 holds kind,
         * matching the constructor's argument order.
         */
        @Override
        public final JmapCardTitle deserialize(Decoder decoder) {
            JmapCardTitle jmapCardTitle;
            Decoder decoder2 = decoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            String str = null;
            String str2 = null;
            while (z) {
                int i2 = beginStructure.decodeElementIndex(serialDescriptor);
                if (i2 == -1) {
                    z = false;
                } else if (i2 == 0) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else if (i2 != 1) {
                    throw new UnknownFieldException(i2);
                } else {
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            jmapCardTitle = new JmapCardTitle(i, str, str2);
            return jmapCardTitle;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes name and kind only when non-null, or when shouldEncodeElementDefault asks for
         * defaults. A title with both fields null therefore encodes as an empty structure.
         */
        public final void serialize(Encoder encoder, JmapCardTitle jmapCardTitle) {
            Encoder encoder2 = encoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || jmapCardTitle.name != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, jmapCardTitle.name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || jmapCardTitle.kind != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, jmapCardTitle.kind);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * JmapCardTitle has no type parameters, so there are no parameter serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point of KSerializer. The cast throws ClassCastException for any object
         * that is not a JmapCardTitle.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapCardTitle) obj);
        }
    }

    public static final class Companion {
        /**
         * The serializer to pass to a format when encoding or decoding a JmapCardTitle.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
