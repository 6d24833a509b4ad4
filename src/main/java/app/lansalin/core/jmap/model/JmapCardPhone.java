/*
 * Holds four fields, a number, an optional preference value and two maps named contexts and
 * features, and carries its own kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize. It records each field it meets as one bit in a mask and passes that
 * mask to the constructor. The constructor then fills each field whose bit is clear with a
 * default: null for the two scalars and the shared empty map for the two maps. serialize works the
 * other way and leaves out any field still at its default, unless the format asks for defaults.
 * The static childSerializers array serves both directions.
 */
package app.lansalin.core.jmap.model;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashUtil;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import models.JmapSerializerProvider;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class JmapCardPhone {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element. Slots 2 and 3 lazily build the serializers for contexts and
     * features through JmapSerializerProvider. Slots 0 and 1 stay null because the string and int
     * serializers are used directly. In PUBLICATION mode, concurrent first reads may each run the
     * initializer, but only the first returned serializer is kept.
     */
    public static final Lazy[] childSerializers;
    public final String number;
    /**
     * Null both when pref is absent from the input and when it is given as an explicit null. The
     * two cases cannot be told apart after decoding.
     */
    public final Integer pref;
    public final Map contexts;
    public final Map features;

    static {
        JmapSerializerProvider typeSerializer = new JmapSerializerProvider(25);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                null,
                LazyKt.lazy(mode, typeSerializer),
                LazyKt.lazy(mode, new JmapSerializerProvider(25)),
        };
    }

    // seen: bit mask of the fields present in the decoded input
    public JmapCardPhone(int seen, String number, Integer pref, Map contexts, Map features) {
        // Bits follow descriptor order: 1 is number, 2 is pref, 4 is contexts, 8 is features. A
        // clear bit discards the matching argument. So an input holding only a number gives seen =
        // 1, a null pref and two empty maps, and calling this directly with seen = 0 ignores every
        // argument.
        if ((seen & 1) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seen & 2) == 0) {
            this.pref = null;
        } else {
            this.pref = pref;
        }
        int contextsBit = seen & 4;
        // Absent maps take the shared EmptyMap. serialize leaves a map out when it equals
        // MapsKt.emptyMap(), so these defaults are not written back.
        Map emptyMap = MapsKt.emptyMap();
        if (contextsBit == 0) {
            this.contexts = emptyMap;
        } else {
            this.contexts = contexts;
        }
        // Both maps take the same emptyMap instance fetched above when their bits are clear.
        if ((seen & 8) == 0) {
            this.features = emptyMap;
        } else {
            this.features = features;
        }
    }

    /**
     * Compares all four fields with the null-safe Intrinsics.areEqual. Maps compare by content, so
     * a decoded, explicitly empty map equals the default one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapCardPhone)) {
            return false;
        }
        JmapCardPhone jmapCardPhone = (JmapCardPhone) obj;
        if (!Intrinsics.areEqual(this.number, jmapCardPhone.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pref, jmapCardPhone.pref)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contexts, jmapCardPhone.contexts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.features, jmapCardPhone.features)) {
            return false;
        }
        return true;
    }

    /**
     * Multiplies number's hash (0 when null) by 31 and adds pref's hash (0 when null). It then
     * passes that sum times 31, together with 31, to HashUtil.combineMap for contexts, and adds
     * features' hash last. Example: with number null and pref 1, the seed handed to combineMap is
     * (0 + 1) * 31 = 31.
     */
    @Override
    public final int hashCode() {
        String str = this.number;
        int i2 = 0;
        int i3 = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.pref;
        if (num != null) {
            i2 = num.hashCode();
        }
        return this.features.hashCode() + HashUtil.combineMap(this.contexts, (i3 + i2) * 31, 31);
    }

    @Override
    public final String toString() {
        return "JmapCardPhone(number=" + this.number + ", pref=" + this.pref + ", contexts=" + this.contexts + ", features=" + this.features + ")";
    }

    /**
     * One shared stateless instance serves every JmapCardPhone. Companion.serializer returns it,
     * and the descriptor built below fixes the element indices that the mask bits and
     * childSerializers rely on.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Adding elements in this order defines indices 0 to 3. deserialize, serialize,
            // childSerializers and the constructor's mask bits all depend on that order, so they
            // must change together. Passing true marks each element optional, so missing input
            // fields are not an error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCardPhone", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("number", true);
            pluginGeneratedSerialDescriptor.addElement("pref", true);
            pluginGeneratedSerialDescriptor.addElement("contexts", true);
            pluginGeneratedSerialDescriptor.addElement("features", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. number and pref are wrapped with
         * getNullable so that an explicit null decodes. The map serializers come from the lazy
         * slots and are built on first use.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = JmapCardPhone.childSerializers;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    (KSerializer) lazyArr[2].getValue(),
                    (KSerializer) lazyArr[3].getValue()
            };
        }

        /**
         * Loops on decodeElementIndex until it returns -1 (CompositeDecoder.DECODE_DONE), taking
         * elements in whatever order the input gives them and setting each one's bit in i2. Any
         * index outside 0 to 3 throws UnknownFieldException. A repeated element sets the same bit
         * again, and its local keeps the last decoded value.
         */
        @Override
        public final JmapCardPhone deserialize(Decoder decoder) {
            JmapCardPhone jmapCardPhone;
            Decoder decoder2 = decoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
            Lazy[] lazyArr = JmapCardPhone.childSerializers;
            // i is only the loop flag. It turns 0 once the decoder reports the end of the
            // structure.
            int i = 1;
            int i2 = 0;
            Map map = null;
            Integer num = null;
            String str = null;
            Map map2 = null;
            while (i != 0) {
                int i3 = beginStructure.decodeElementIndex(serialDescriptor);
                if (i3 == -1) {
                    i = 0;
                } else if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2) {
                            if (i3 == 3) {
                                // Index 3 is features and lands in map, while index 2, contexts,
                                // lands in map2. The constructor call below passes them as map2,
                                // map to match its parameter order.
                                map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), map);
                                i2 |= 8;
                            } else {
                                throw new UnknownFieldException(i3);
                            }
                        } else {
                            map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), map2);
                            i2 |= 4;
                        }
                    } else {
                        num = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
                        i2 |= 2;
                    }
                } else {
                    // The previously decoded value is passed as previousValue. The element
                    // serializer decides what, if anything, it does with it.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Passing i2 lets the constructor tell absent fields from present ones.
            jmapCardPhone = new JmapCardPhone(i2, str, num, map2, map);
            return jmapCardPhone;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when shouldEncodeElementDefault reports that the format wants
         * defaults, or when the value differs from its default. A map that is present but empty
         * also counts as default, because it equals MapsKt.emptyMap(), so it is omitted as well.
         */
        public final void serialize(Encoder encoder, JmapCardPhone jmapCardPhone) {
            Encoder encoder2 = encoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
            Lazy[] lazyArr = JmapCardPhone.childSerializers;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || jmapCardPhone.number != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, jmapCardPhone.number);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || jmapCardPhone.pref != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, jmapCardPhone.pref);
            }
            Map map = jmapCardPhone.contexts;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(map, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), map);
            }
            Map map2 = jmapCardPhone.features;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(map2, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), map2);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * JmapCardPhone has no type parameters, so there are no parameter serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point of KSerializer. The cast throws ClassCastException for any object
         * that is not a JmapCardPhone.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapCardPhone) obj);
        }
    }

    public static final class Companion {
        /**
         * The serializer to hand to a format, for example
         * Json.decodeFromString(JmapCardPhone.Companion.serializer(), text).
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
