/*
 * Holds a card of fourteen fields: a required id, a uid string, a few optional strings, an
 * optional JmapCardName, eight maps and a list. It carries its own kotlinx.serialization
 * serializer. $serializer.deserialize collects the present fields into a 14-bit mask, and the
 * constructor turns that mask into values. It fails when id is missing and otherwise uses
 * defaults: "" for uid, null for the nullable fields, the shared empty map for maps, and EmptyList
 * for vCardProps. serialize always writes id and skips every other field equal to its default
 * unless the format asks for defaults. The static childSerializers array supplies the map and list
 * serializers lazily to both directions.
 */
package app.lansalin.core.jmap.model;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import models.SerializerFactory;
import models.JmapSerializerProvider;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class JmapContactCard {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element. Slots 3 and 5 to 12 are lazy serializers for addressBookIds,
     * organizations, titles, emails, phones, notes, addresses, media and vCardProps. Slots 0, 1,
     * 2, 4 and 13 stay null because those elements use the string or JmapCardName serializers
     * directly. The constructor arguments of JmapSerializerProvider and SerializerFactory select
     * the serializer each slot builds.
     */
    public static final Lazy[] childSerializers;
    public final String id;
    /**
     * Never null after decoding. It is read with decodeStringElement and defaults to "" when
     * absent.
     */
    public final String uid;
    public final String kind;
    public final Map addressBookIds;
    public final JmapCardName name;
    public final Map organizations;
    public final Map titles;
    public final Map emails;
    public final Map phones;
    public final Map notes;
    public final Map addresses;
    public final Map media;
    /**
     * Defaults to EmptyList.INSTANCE when absent.
     */
    public final List vCardProps;
    public final String updated;

    static {
        JmapSerializerProvider typeSerializer = new JmapSerializerProvider(26);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{
                null,
                null,
                null,
                LazyKt.lazy(mode, typeSerializer),
                null,
                LazyKt.lazy(mode, new JmapSerializerProvider(27)),
                LazyKt.lazy(mode, new JmapSerializerProvider(28)),
                LazyKt.lazy(mode, new JmapSerializerProvider(29)),
                LazyKt.lazy(mode, new SerializerFactory(0)),
                LazyKt.lazy(mode, new SerializerFactory(1)),
                LazyKt.lazy(mode, new SerializerFactory(2)),
                LazyKt.lazy(mode, new SerializerFactory(3)),
                LazyKt.lazy(mode, new SerializerFactory(4)),
                null,
        };
    }

    // seen: bit mask of the fields present in the decoded input; "id" is required
    public JmapContactCard(int seen, String id, String uid, String kind, Map addressBookIds, JmapCardName name, Map organizations, Map titles, Map emails, Map phones, Map notes, Map addresses, Map media, List vCardProps, String updated) {
        // Bit i matches descriptor element i, from 1 for id to 0x2000 for updated. id has no
        // default, so a clear bit 0 raises the missing-field exception, naming the element through
        // the descriptor. Example: the input {"uid":"u"} gives seen = 2 and fails here.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Past the check above, id holds what deserialize read with decodeStringElement.
        this.id = id;
        if ((seen & 2) == 0) {
            this.uid = "";
        } else {
            this.uid = uid;
        }
        if ((seen & 4) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        // All eight maps share this one emptyMap instance when their bits are clear. Example: an
        // input holding only id and phones gives seen = 0x101, which keeps phones and leaves the
        // other seven maps empty.
        int addressBookBit = seen & 8;
        Map emptyMap = MapsKt.emptyMap();
        if (addressBookBit == 0) {
            this.addressBookIds = emptyMap;
        } else {
            this.addressBookIds = addressBookIds;
        }
        if ((seen & 0x10) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 0x20) == 0) {
            this.organizations = emptyMap;
        } else {
            this.organizations = organizations;
        }
        if ((seen & 0x40) == 0) {
            this.titles = emptyMap;
        } else {
            this.titles = titles;
        }
        if ((seen & 0x80) == 0) {
            this.emails = emptyMap;
        } else {
            this.emails = emails;
        }
        if ((seen & 0x100) == 0) {
            this.phones = emptyMap;
        } else {
            this.phones = phones;
        }
        if ((seen & 0x200) == 0) {
            this.notes = emptyMap;
        } else {
            this.notes = notes;
        }
        if ((seen & 0x400) == 0) {
            this.addresses = emptyMap;
        } else {
            this.addresses = addresses;
        }
        if ((seen & 0x800) == 0) {
            this.media = emptyMap;
        } else {
            this.media = media;
        }
        // Uses the EmptyList singleton. serialize compares against it, so any empty list, whether
        // defaulted or decoded, is left out on output.
        if ((seen & 0x1000) == 0) {
            this.vCardProps = EmptyList.INSTANCE;
        } else {
            this.vCardProps = vCardProps;
        }
        if ((seen & 0x2000) == 0) {
            this.updated = null;
        } else {
            this.updated = updated;
        }
    }

    /**
     * Compares all fourteen fields in declaration order with the null-safe Intrinsics.areEqual.
     * Maps and lists compare by content, so a decoded, explicitly empty collection equals the
     * default one.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapContactCard)) {
            return false;
        }
        JmapContactCard jmapContactCard = (JmapContactCard) obj;
        if (!Intrinsics.areEqual(this.id, jmapContactCard.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uid, jmapContactCard.uid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, jmapContactCard.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressBookIds, jmapContactCard.addressBookIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, jmapContactCard.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.organizations, jmapContactCard.organizations)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titles, jmapContactCard.titles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, jmapContactCard.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, jmapContactCard.phones)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, jmapContactCard.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addresses, jmapContactCard.addresses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, jmapContactCard.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vCardProps, jmapContactCard.vCardProps)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, jmapContactCard.updated)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order into a running value seeded with id's hash times 31.
     * uid goes through HashUtil.combineString, the eight maps through HashUtil.combineMap and
     * vCardProps through HashUtil.combineList, each given the running value and 31. kind, name and
     * updated are added inline as their hash, or 0 when null. id.hashCode() is called without a
     * null check, which relies on id having been set.
     */
    @Override
    public final int hashCode() {
        int combine = this.id.hashCode() * 31;
        int i = 31;
        int combine2 = HashUtil.combineString(combine, 31, this.uid);
        int i2 = 0;
        String str = this.kind;
        int i3 = (combine2 + (str == null ? 0 : str.hashCode())) * 31;
        int combine3 = HashUtil.combineMap(this.addressBookIds, i3, 31);
        JmapCardName jmapCardName = this.name;
        int i4 = (combine3 + (jmapCardName != null ? jmapCardName.hashCode() : 0)) * 31;
        int combine4 = HashUtil.combineMap(this.organizations, i4, 31);
        int combine5 = HashUtil.combineMap(this.titles, combine4, 31);
        int combine6 = HashUtil.combineMap(this.emails, combine5, 31);
        // Reading from the inside out, the order is phones, notes, addresses, media, then
        // vCardProps. i is still 31 here, so every step takes the same 31 as the calls above.
        // updated is added last without a further multiply.
        int hashCode = HashUtil.combineList(this.vCardProps, HashUtil.combineMap(this.media, HashUtil.combineMap(this.addresses, HashUtil.combineMap(this.notes, HashUtil.combineMap(this.phones, combine6, 31), i), i), i), i);
        String str2 = this.updated;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode + i2;
    }

    /**
     * Prints every field in declaration order. Nested values use their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JmapContactCard(id=");
        sb.append(this.id);
        sb.append(", uid=");
        sb.append(this.uid);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", addressBookIds=");
        sb.append(this.addressBookIds);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", organizations=");
        sb.append(this.organizations);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", emails=");
        sb.append(this.emails);
        sb.append(", phones=");
        sb.append(this.phones);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", addresses=");
        sb.append(this.addresses);
        sb.append(", media=");
        sb.append(this.media);
        sb.append(", vCardProps=");
        sb.append(this.vCardProps);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(")");
        return sb.toString();
    }

    /**
     * One shared stateless instance serves every JmapContactCard. Companion.serializer returns it,
     * and the descriptor below is also what the constructor uses when reporting a missing id.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes indices 0 to 13 and the mask bits. deserialize, serialize,
            // childSerializers and the constructor must all follow it. Only id is added with
            // false, which makes it the one required element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapContactCard", INSTANCE, 14);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("uid", true);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("addressBookIds", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("organizations", true);
            pluginGeneratedSerialDescriptor.addElement("titles", true);
            pluginGeneratedSerialDescriptor.addElement("emails", true);
            pluginGeneratedSerialDescriptor.addElement("phones", true);
            pluginGeneratedSerialDescriptor.addElement("notes", true);
            pluginGeneratedSerialDescriptor.addElement("addresses", true);
            pluginGeneratedSerialDescriptor.addElement("media", true);
            pluginGeneratedSerialDescriptor.addElement("vCardProps", true);
            pluginGeneratedSerialDescriptor.addElement("updated", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. id and uid use the plain string
         * serializer, so an explicit null for them is not accepted. kind, name and updated are
         * wrapped with getNullable. The collection serializers come from the lazy slots.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = JmapContactCard.childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    stringSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    (KSerializer) lazyArr[3].getValue(),
                    BuiltinSerializersKt.getNullable(JmapCardName.$serializer.INSTANCE),
                    (KSerializer) lazyArr[5].getValue(),
                    (KSerializer) lazyArr[6].getValue(),
                    (KSerializer) lazyArr[7].getValue(),
                    (KSerializer) lazyArr[8].getValue(),
                    (KSerializer) lazyArr[9].getValue(),
                    (KSerializer) lazyArr[10].getValue(),
                    (KSerializer) lazyArr[11].getValue(),
                    (KSerializer) lazyArr[12].getValue(),
                    BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        /**
         * Loops until decodeElementIndex returns -1, decoding elements in input order and OR-ing 1
         * << index into i. Any index outside 0 to 13 throws UnknownFieldException. The locals map
         * to fields as follows: str5 is id, str4 uid, str3 kind, map2 addressBookIds, map
         * organizations, map8 titles, map7 emails, map6 phones, map5 notes, map4 addresses, map3
         * media, list vCardProps and str updated.
         */
        @Override
        public final JmapContactCard deserialize(Decoder decoder) {
            JmapContactCard jmapContactCard;
            Decoder decoder2 = decoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
            Lazy[] lazyArr = JmapContactCard.childSerializers;
            Map map = null;
            Map map2 = null;
            Map map3 = null;
            Map map4 = null;
            Map map5 = null;
            Map map6 = null;
            Map map7 = null;
            Map map8 = null;
            List list = null;
            int i = 0;
            String str = null;
            String str3 = null;
            String str4 = null;
            JmapCardName jmapCardName = null;
            boolean z = true;
            String str5 = null;
            while (z) {
                int i2 = beginStructure.decodeElementIndex(serialDescriptor);
                switch (i2) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // id and uid are read as plain strings, so when present they are never
                        // null.
                        str5 = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str4 = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                        i |= 4;
                        break;
                    case 3:
                        map2 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), map2);
                        i |= 8;
                        break;
                    case 4:
                        // Uses the JmapCardName serializer, wrapped as nullable, so an explicit
                        // null sets bit 0x10 and leaves name null.
                        jmapCardName = (JmapCardName) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, JmapCardName.$serializer.INSTANCE, jmapCardName);
                        i |= 0x10;
                        break;
                    case 5:
                        map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), map);
                        i |= 0x20;
                        break;
                    case 6:
                        map8 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyArr[6].getValue(), map8);
                        i |= 0x40;
                        break;
                    case 7:
                        map7 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyArr[7].getValue(), map7);
                        i |= 0x80;
                        break;
                    case 8:
                        map6 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazyArr[8].getValue(), map6);
                        i |= 0x100;
                        break;
                    case 9:
                        map5 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), map5);
                        i |= 0x200;
                        break;
                    case 10:
                        map4 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), map4);
                        i |= 0x400;
                        break;
                    case 11:
                        map3 = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), map3);
                        i |= 0x800;
                        break;
                    case 12:
                        // The list serializer passes list in as previousValue. What it does with
                        // that value is up to the element serializer.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 12, (KSerializer) lazyArr[12].getValue(), list);
                        i |= 0x1000;
                        break;
                    case 13:
                        str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str);
                        i |= 0x2000;
                        break;
                    default:
                        // Any index the descriptor does not define ends decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(i2);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Reorders the locals into the constructor's parameter order, which is declaration
            // order. A missing id is rejected inside the constructor, not here.
            jmapContactCard = new JmapContactCard(i, str5, str4, str3, map2, jmapCardName, map, map8, map7, map6, map5, map4, map3, list, str);
            return jmapContactCard;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes id. Every other element is written only when shouldEncodeElementDefault
         * asks for defaults, or when its value differs from the default the constructor would
         * assign. That default is "" for uid, null for kind, name and updated, the empty map for
         * the maps, and EmptyList for vCardProps.
         */
        public final void serialize(Encoder encoder, JmapContactCard jmapContactCard) {
            Encoder encoder2 = encoder;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder2.beginStructure(serialDescriptor);
            Lazy[] lazyArr = JmapContactCard.childSerializers;
            beginStructure.encodeStringElement(serialDescriptor, 0, jmapContactCard.id);
            // An empty uid is skipped. On reading back, a missing uid defaults to the same value,
            // so the round trip is lossless.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(jmapContactCard.uid, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, jmapContactCard.uid);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || jmapContactCard.kind != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, jmapContactCard.kind);
            }
            Map map = jmapContactCard.addressBookIds;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(map, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), map);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || jmapContactCard.name != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, JmapCardName.$serializer.INSTANCE, jmapContactCard.name);
            }
            Map map2 = jmapContactCard.organizations;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(map2, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), map2);
            }
            Map map3 = jmapContactCard.titles;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(map3, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazyArr[6].getValue(), map3);
            }
            Map map4 = jmapContactCard.emails;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(map4, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyArr[7].getValue(), map4);
            }
            Map map5 = jmapContactCard.phones;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(map5, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazyArr[8].getValue(), map5);
            }
            Map map6 = jmapContactCard.notes;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(map6, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazyArr[9].getValue(), map6);
            }
            Map map7 = jmapContactCard.addresses;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(map7, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 10, (KSerializer) lazyArr[10].getValue(), map7);
            }
            Map map8 = jmapContactCard.media;
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(map8, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 11, (KSerializer) lazyArr[11].getValue(), map8);
            }
            List list = jmapContactCard.vCardProps;
            // Any empty list equals EmptyList.INSTANCE, so empty vCardProps are always omitted
            // unless defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 12, (KSerializer) lazyArr[12].getValue(), list);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || jmapContactCard.updated != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, jmapContactCard.updated);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        /**
         * JmapContactCard has no type parameters, so there are no parameter serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped entry point of KSerializer. The cast throws ClassCastException for any object
         * that is not a JmapContactCard.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapContactCard) obj);
        }
    }

    public static final class Companion {
        /**
         * The serializer to hand to a format. Decoding through it requires an id element in the
         * input.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
