/*
 * Models a JMAP calendar and converts it to and from a kotlinx.serialization format.
 * $serializer.deserialize reads elements by index into locals, sets one bit per property seen, and
 * passes the mask to the constructor. The constructor throws when id is missing and fills every
 * other absent property with its default: "" for name, null for the three optional strings, 0,
 * false, false and a new JmapCalendarRights. serialize mirrors those defaults and omits any
 * property still equal to its default unless the format asks for defaults, so the two sets of
 * defaults must stay identical.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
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

import app.util.IntOutlines;

import app.util.SharedOutlines;

import app.sync.HtmlFormat;

import kotlinx.serialization.encoding.CompositeDecoder;

/** A JMAP calendar; only "id" is required, the other properties have defaults. */
@Serializable
public final class JmapCalendar {
    /**
     * Companion.serializer always returns the single $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    /**
     * false when "isDefault" is absent from the input.
     */
    public final boolean isDefault;
    /**
     * false when "isSubscribed" is absent from the input.
     */
    public final boolean isSubscribed;
    /**
     * An absent "myRights" becomes a new JmapCalendarRights() in the constructor.
     */
    public final JmapCalendarRights myRights;
    /**
     * 0 when "sortOrder" is absent from the input.
     */
    public final int sortOrder;

    /** The JMAP Calendar "id" property. */
    public final String id;

    /** The "name" property; "" when absent. */
    public final String name;

    /** The "description" property. */
    public final String description;

    /** The "color" property. */
    public final String color;

    /** The "timeZone" property. */
    public final String timeZone;

    /**
     * Bit 1 << i of seen marks descriptor index i as present: 1 id, 2 name, 4 description, 8
     * color, 16 timeZone, 32 sortOrder, 64 isDefault, 128 isSubscribed, 256 myRights. Only bit 1
     * is required. For example, {"id":"c1","sortOrder":3} decodes to seen 33 (1 + 32), which keeps
     * id and sortOrder and defaults the other seven.
     */
    public JmapCalendar(
            int seen,
            String id, String name, String description, String color, String timeZone, int sortOrder,
            boolean isDefault, boolean isSubscribed, JmapCalendarRights myRights) {
        // id has no default. Without bit 1, throwMissingFieldException reports the missing field
        // from the descriptor, so {"name":"Work"} (seen 2) fails instead of building a calendar.
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            // name defaults to the empty string rather than null, unlike description, color and
            // timeZone.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 8) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 16) == 0) {
            this.timeZone = null;
        } else {
            this.timeZone = timeZone;
        }
        if ((seen & 32) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seen & 64) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
        if ((seen & 128) == 0) {
            this.isSubscribed = false;
        } else {
            this.isSubscribed = isSubscribed;
        }
        if ((seen & 256) == 0) {
            // Each calendar without "myRights" gets its own new JmapCalendarRights instance.
            // serialize detects this default by comparing with equals against a fresh instance.
            this.myRights = new JmapCalendarRights();
        } else {
            this.myRights = myRights;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality covers all nine properties; myRights is compared through Intrinsics.areEqual,
        // which relies on JmapCalendarRights.equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapCalendar)) {
            return false;
        }
        JmapCalendar other = (JmapCalendar) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, other.timeZone)) {
            return false;
        }
        if (this.sortOrder != other.sortOrder) {
            return false;
        }
        if (this.isDefault != other.isDefault) {
            return false;
        }
        if (this.isSubscribed != other.isSubscribed) {
            return false;
        }
        return Intrinsics.areEqual(this.myRights, other.myRights);
    }

    @Override
    public final int hashCode() {
        // Folds the properties into the hash in the same order equals compares them, starting with
        // id and name and ending by adding the hash of myRights. description, color and timeZone
        // add 0 when null. Any property added to equals has to be folded in here too, so that
        // equal calendars keep equal hashes.
        int idNameHash = AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.name);
        String description = this.description;
        int timeZoneHash = 0;
        int hashCode = (idNameHash + (description == null ? 0 : description.hashCode())) * 31;
        String color = this.color;
        int hashCode2 = (hashCode + (color == null ? 0 : color.hashCode())) * 31;
        String timeZone = this.timeZone;
        if (timeZone != null) {
            timeZoneHash = timeZone.hashCode();
        }
        return this.myRights.hashCode() + SharedOutlines.combineBoolean(SharedOutlines.combineBoolean(IntOutlines.combineInt(this.sortOrder, (hashCode2 + timeZoneHash) * 31, 31), 31, this.isDefault), 31, this.isSubscribed);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String name = this.name;
        String description = this.description;
        String color = this.color;
        String timeZone = this.timeZone;
        int sortOrder = this.sortOrder;
        boolean isDefault = this.isDefault;
        boolean isSubscribed = this.isSubscribed;
        JmapCalendarRights myRights = this.myRights;
        StringBuilder builder = HtmlFormat.builderOf("JmapCalendar(id=", id, ", name=", name, ", description=");
        HtmlFormat.appendAll(builder, description, ", color=", color, ", timeZone=");
        // timeZone prints as null when absent; sortOrder and the two booleans print their values.
        builder.append(timeZone);
        builder.append(", sortOrder=");
        builder.append(sortOrder);
        builder.append(", isDefault=");
        builder.append(isDefault);
        builder.append(", isSubscribed=");
        builder.append(isSubscribed);
        builder.append(", myRights=");
        builder.append(myRights);
        builder.append(")");
        return builder.toString();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCalendar", INSTANCE, 9);
            // Only "id" is marked non-optional, matching the required bit in the constructor. The
            // order of these nine elements fixes both the switch indices in deserialize and the
            // seen bits, so inserting or moving one element shifts every later index and bit.
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("name", true);
            pluginDescriptor.addElement("description", true);
            pluginDescriptor.addElement("color", true);
            pluginDescriptor.addElement("timeZone", true);
            pluginDescriptor.addElement("sortOrder", true);
            pluginDescriptor.addElement("isDefault", true);
            pluginDescriptor.addElement("isSubscribed", true);
            pluginDescriptor.addElement("myRights", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers in descriptor index order. id and name use the plain string serializer,
            // so neither may be an explicit null. The next three are nullable strings, followed by
            // int, two booleans and the rights serializer.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, JmapCalendarRights.$serializer.INSTANCE};
        }

        @Override
        public final JmapCalendar deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String id = null;
            String name = null;
            String description = null;
            String color = null;
            String timeZone = null;
            JmapCalendarRights myRights = null;
            int sortOrder = 0;
            boolean isDefault = false;
            boolean isSubscribed = false;
            while (reading) {
                // decodeElementIndex returns -1 when the object ends; each case stores its value
                // and sets its bit. A repeated key overwrites the earlier value.
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // decodeStringElement reads a non-null string, so a present id is never
                        // null. An absent id is caught by the constructor.
                        id = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        description = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
                        seen |= 4;
                        continue;
                    case 3:
                        color = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, color);
                        seen |= 8;
                        continue;
                    case 4:
                        timeZone = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, timeZone);
                        seen |= 16;
                        continue;
                    case 5:
                        sortOrder = beginStructure.decodeIntElement(serialDescriptor, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        isDefault = beginStructure.decodeBooleanElement(serialDescriptor, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        isSubscribed = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        // The current myRights is passed as the previous value, so it stays null
                        // until the key is read. An absent key leaves the default to the
                        // constructor.
                        myRights = (JmapCalendarRights) beginStructure.decodeSerializableElement(serialDescriptor, 8, JmapCalendarRights.$serializer.INSTANCE, myRights);
                        seen |= 256;
                        continue;
                    default:
                        // Indices past 8 are rejected.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new JmapCalendar(seen, id, name, description, color, timeZone, sortOrder, isDefault, isSubscribed, myRights);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, JmapCalendar value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String id = value.id;
            JmapCalendarRights myRights = value.myRights;
            boolean isSubscribed = value.isSubscribed;
            boolean isDefault = value.isDefault;
            int sortOrder = value.sortOrder;
            String timeZone = value.timeZone;
            String color = value.color;
            String description = value.description;
            String name = value.name;
            // id is always written because it is required and has no default to omit.
            beginStructure.encodeStringElement(serialDescriptor, 0, id);
            // Each following property is written only when it differs from the default the
            // constructor applies ("", null, 0, false, new JmapCalendarRights()), or when
            // shouldEncodeElementDefault asks for defaults. Under default settings,
            // {"id":"c1","sortOrder":3} round-trips to just id and sortOrder.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, name);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || description != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, description);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || color != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, color);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || timeZone != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, timeZone);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || sortOrder != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 5, sortOrder);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || isDefault) {
                beginStructure.encodeBooleanElement(serialDescriptor, 6, isDefault);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || isSubscribed) {
                beginStructure.encodeBooleanElement(serialDescriptor, 7, isSubscribed);
            }
            // A new JmapCalendarRights is built on each call to detect the default, so the
            // comparison depends on JmapCalendarRights.equals.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(myRights, new JmapCalendarRights())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 8, JmapCalendarRights.$serializer.INSTANCE, myRights);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Empty because JmapCalendar has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapCalendar) obj);
        }
    }
}
