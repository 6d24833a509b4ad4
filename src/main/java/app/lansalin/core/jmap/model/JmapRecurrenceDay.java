/*
 * Holds one recurrence-day entry: a day string and an optional nthOfPeriod, and converts it to and
 * from kotlinx.serialization formats. The nested $serializer describes two optional elements, day
 * at index 0 and nthOfPeriod at index 1. deserialize collects whichever elements arrive into
 * locals and records them in a bit mask. The mask-taking constructor then fills in "" and null for
 * the absent ones. serialize mirrors this by leaving out values equal to those defaults unless the
 * format asks for defaults, so a round trip restores an equal object.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class JmapRecurrenceDay {
    public static final Companion Companion = new Companion();

    /**
     * Set to "" when bit 0 of the mask is clear; hashCode calls day.hashCode() directly, so it
     * expects a non-null value.
     */
    public final String day;

    /**
     * Null both when the input omits it and when the input carries an explicit null; after
     * decoding the two cases look the same.
     */
    public final Integer nthOfPeriod;

    // Each bit of seen0 marks a property read from the input; missing ones take their defaults.
    public JmapRecurrenceDay(int seen0, String day, Integer nthOfPeriod) {
        // With seen0 = 2 (only nthOfPeriod read), day becomes "" even if a non-null day argument
        // is passed; with seen0 = 3 both arguments are kept.
        this.day = (seen0 & 1) == 0 ? "" : day;
        if ((seen0 & 2) == 0) {
            this.nthOfPeriod = null;
        } else {
            this.nthOfPeriod = nthOfPeriod;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual compares null-safely, so two entries with null nthOfPeriod and equal
        // days are equal.
        return this == obj || (obj instanceof JmapRecurrenceDay && Intrinsics.areEqual(this.day, ((JmapRecurrenceDay) obj).day) && Intrinsics.areEqual(this.nthOfPeriod, ((JmapRecurrenceDay) obj).nthOfPeriod));
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields equals uses, with 0 for a null nthOfPeriod; e.g. a day hash
        // of 10 and nthOfPeriod 2 gives 10 * 31 + 2 = 312.
        return (this.day.hashCode() * 31) + (this.nthOfPeriod == null ? 0 : this.nthOfPeriod.hashCode());
    }

    @Override
    public final String toString() {
        return "JmapRecurrenceDay(day=" + this.day + ", nthOfPeriod=" + this.nthOfPeriod + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance created in $serializer's static block.
            return $serializer.INSTANCE;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the element indices; the Int serializer is wrapped as nullable
            // so an explicit null is accepted.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        static {
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // The size 2 must equal the number of addElement calls, and the true flag marks each
            // element optional so input missing it still decodes.
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapRecurrenceDay", $serializerVar, 2);
            plugingeneratedserialdescriptor.addElement("day", true);
            plugingeneratedserialdescriptor.addElement("nthOfPeriod", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final JmapRecurrenceDay deserialize(Decoder decoder) {
            // getClass() dereferences decoder, so a null decoder throws NullPointerException
            // before any reading starts.
            decoder.getClass();
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean running = true;
            int seen = 0;
            String day = null;
            Integer nthOfPeriod = null;
            // Reads elements in whatever order the format yields them until decodeElementIndex
            // returns -1, the end-of-structure marker; a day read twice keeps the later value.
            while (running) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    day = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    nthOfPeriod = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, nthOfPeriod);
                    seen |= 2;
                } else {
                    // Any index other than -1, 0 or 1 is one this descriptor does not know, so
                    // decoding fails instead of dropping it.
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure has to come after the loop so the format finishes the structure before
            // the object is built.
            input.endStructure(serialDesc);
            return new JmapRecurrenceDay(seen, day, nthOfPeriod);
        }

        public final void serialize(Encoder encoder, JmapRecurrenceDay value) {
            // These calls fail fast with NullPointerException on a null encoder or value.
            encoder.getClass();
            value.getClass();
            Integer nthOfPeriod = value.nthOfPeriod;
            String day = value.day;
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A non-empty day is always written; an empty one is left out unless the format
            // requests defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(day, "")) {
                output.encodeStringElement(serialDesc, 0, day);
            }
            // A null nthOfPeriod is left out rather than written as an explicit null, unless
            // defaults are requested.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || nthOfPeriod != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, nthOfPeriod);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (JmapRecurrenceDay) value);
        }
    }
}
