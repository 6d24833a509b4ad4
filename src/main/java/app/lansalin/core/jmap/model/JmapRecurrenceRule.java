/*
 * Models a recurrence rule made of frequency, interval, until, count, firstDayOfWeek and six
 * by-lists, and serializes it through kotlinx.serialization. The static serializers array holds
 * lazily built serializers for the list elements at indices 5 to 10. childSerializers and the
 * nested $serializer's deserialize and serialize all read from this array, so its slots must line
 * up with the descriptor's element indices. deserialize gathers elements into locals and an 11-bit
 * mask, and the mask-taking constructor substitutes defaults for anything absent. serialize skips
 * values equal to those same defaults unless the format requests defaults, so the constructor
 * defaults and the encode checks must change together.
 */
package app.lansalin.core.jmap.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.hash.HashUtil;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.Serializable;
import models.SerializerFactory;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class JmapRecurrenceRule {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element index: slots 0 to 4 are null because those elements use the
     * String and Int serializers directly, and slots 5 to 10 hold the list serializers.
     */
    public static final Lazy[] serializers;

    /**
     * The list fields are declared in a different order from their element indices: byDay is 5,
     * byMonthDay 6, byMonth 7, byHour 8, byMinute 9 and bySetPosition 10, and each is an empty
     * list when absent.
     */
    public final List byDay;

    public final List byHour;

    public final List byMinute;

    public final List byMonth;

    public final List byMonthDay;

    public final List bySetPosition;

    /**
     * Defaults to ""; hashCode calls frequency.hashCode() directly, so it expects a non-null
     * value.
     */
    public final String frequency;

    public final String firstDayOfWeek;

    /**
     * Null when absent or explicitly null in the input.
     */
    public final Integer count;

    public final String until;

    /**
     * The default is 1, not 0: the constructor uses 1 whenever bit 1 of the mask is clear.
     */
    public final int interval;

    // Lazily created serializers for the list properties, indexed by element position.
    static {
        // Each factory is built with the index of the slot it fills; this one is for slot 5.
        SerializerFactory initializer = new SerializerFactory(5);
        // With PUBLICATION, concurrent first calls may each run the initializer, but every caller
        // sees the one value that gets published.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // The five leading nulls keep slot numbers equal to element indices; calling getValue() on
        // slots 0 to 4 would throw NullPointerException, so only slots 5 to 10 are read.
        serializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, initializer), LazyKt.lazy(mode, new SerializerFactory(6)),
                LazyKt.lazy(mode, new SerializerFactory(7)), LazyKt.lazy(mode, new SerializerFactory(8)), LazyKt.lazy(mode, new SerializerFactory(9)),
                LazyKt.lazy(mode, new SerializerFactory(10))};
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazyArr = serializers;
            KSerializer[] kSerializerArr = new KSerializer[11];
            // The String and Int serializers are reused both plain (frequency, interval) and
            // wrapped nullable (until, count, firstDayOfWeek); entries must follow descriptor
            // index order.
            StringSerializer baseSerializers = StringSerializer.INSTANCE;
            kSerializerArr[0] = baseSerializers;
            IntSerializer valueSerializer = IntSerializer.INSTANCE;
            kSerializerArr[1] = valueSerializer;
            kSerializerArr[2] = BuiltinSerializersKt.getNullable(baseSerializers);
            kSerializerArr[3] = BuiltinSerializersKt.getNullable(valueSerializer);
            kSerializerArr[4] = BuiltinSerializersKt.getNullable(baseSerializers);
            // getValue() creates each list serializer on first use and returns the cached instance
            // afterwards.
            kSerializerArr[5] = (KSerializer) lazyArr[5].getValue();
            kSerializerArr[6] = (KSerializer) lazyArr[6].getValue();
            kSerializerArr[7] = (KSerializer) lazyArr[7].getValue();
            kSerializerArr[8] = (KSerializer) lazyArr[8].getValue();
            kSerializerArr[9] = (KSerializer) lazyArr[9].getValue();
            kSerializerArr[10] = (KSerializer) lazyArr[10].getValue();
            return kSerializerArr;
        }

        static {
            $serializer $serializervar = new $serializer();
            INSTANCE = $serializervar;
            // The size 11 must equal the number of addElement calls below. Each name's position
            // fixes the index used by decode, encode, the mask bits and the serializers array.
            PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapRecurrenceRule", $serializervar, 11);
            plugingeneratedserialdescriptor.addElement("frequency", true);
            plugingeneratedserialdescriptor.addElement("interval", true);
            plugingeneratedserialdescriptor.addElement("until", true);
            plugingeneratedserialdescriptor.addElement("count", true);
            plugingeneratedserialdescriptor.addElement("firstDayOfWeek", true);
            plugingeneratedserialdescriptor.addElement("byDay", true);
            plugingeneratedserialdescriptor.addElement("byMonthDay", true);
            plugingeneratedserialdescriptor.addElement("byMonth", true);
            plugingeneratedserialdescriptor.addElement("byHour", true);
            plugingeneratedserialdescriptor.addElement("byMinute", true);
            plugingeneratedserialdescriptor.addElement("bySetPosition", true);
            descriptor = plugingeneratedserialdescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final JmapRecurrenceRule deserialize(Decoder decoder) {
            // Fails with NullPointerException on a null decoder before any reading.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            final Lazy[] serArr = serializers;
            boolean running = true;
            int seen = 0;
            String frequency = null;
            // The 0 is only a placeholder; if interval is absent, bit 1 stays clear and the
            // constructor uses 1.
            int interval = 0;
            String until = null;
            Integer count = null;
            String firstDayOfWeek = null;
            List byDay = null;
            List byMonthDay = null;
            List byMonth = null;
            List byHour = null;
            List byMinute = null;
            List bySetPosition = null;
            while (running) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // Element i sets mask bit 1 << i, e.g. byDay at index 5 sets 32 and bySetPosition
                // at index 10 sets 1024; -1 ends the loop.
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        frequency = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        interval = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The nullable elements pass the current local as the previous value and
                        // accept an explicit null from the input.
                        until = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, until);
                        seen |= 4;
                        break;
                    case 3:
                        count = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, count);
                        seen |= 8;
                        break;
                    case 4:
                        firstDayOfWeek = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstDayOfWeek);
                        seen |= 16;
                        break;
                    case 5:
                        // The list elements decode through the lazily built serializers taken from
                        // the same slot index as the element.
                        byDay = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) serArr[5].getValue(), byDay);
                        seen |= 32;
                        break;
                    case 6:
                        byMonthDay = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (KSerializer) serArr[6].getValue(), byMonthDay);
                        seen |= 64;
                        break;
                    case 7:
                        byMonth = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) serArr[7].getValue(), byMonth);
                        seen |= 128;
                        break;
                    case 8:
                        byHour = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (KSerializer) serArr[8].getValue(), byHour);
                        seen |= 256;
                        break;
                    case 9:
                        byMinute = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (KSerializer) serArr[9].getValue(), byMinute);
                        seen |= 512;
                        break;
                    case 10:
                        bySetPosition = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 10, (KSerializer) serArr[10].getValue(), bySetPosition);
                        seen |= 1024;
                        break;
                    default:
                        // An index outside -1 to 10 is not part of the descriptor, so decoding
                        // fails instead of dropping it.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to come after the loop so the format finishes the structure before
            // the object is built.
            compositeDecoder.endStructure(serialDescriptor);
            // Input carrying only frequency and byDay gives seen = 1 | 32 = 33, so interval
            // becomes 1, until, count and firstDayOfWeek become null, and the other five lists
            // become empty.
            return new JmapRecurrenceRule(seen, frequency, interval, until, count, firstDayOfWeek, byDay, byMonthDay, byMonth, byHour, byMinute, bySetPosition);
        }

        public final void serialize(Encoder encoder, JmapRecurrenceRule value) {
            // These calls fail fast with NullPointerException on a null encoder or value.
            encoder.getClass();
            value.getClass();
            List bySetPosition = value.bySetPosition;
            List byMinute = value.byMinute;
            List byHour = value.byHour;
            List byMonth = value.byMonth;
            List byMonthDay = value.byMonthDay;
            List byDay = value.byDay;
            String firstDayOfWeek = value.firstDayOfWeek;
            Integer count = value.count;
            String until = value.until;
            int interval = value.interval;
            String frequency = value.frequency;
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder encoderOutput = encoder.beginStructure(desc);
            Lazy[] lazyArr = serializers;
            // A non-empty frequency is always written; "" is left out unless the format requests
            // defaults.
            if (encoderOutput.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(frequency, "")) {
                encoderOutput.encodeStringElement(desc, 0, frequency);
            }
            // Compared with 1, the constructor default: with defaults off, interval 1 is dropped
            // and interval 2 is written.
            if (encoderOutput.shouldEncodeElementDefault(desc, 1) || interval != 1) {
                encoderOutput.encodeIntElement(desc, 1, interval);
            }
            // The three nullable fields are left out when null, rather than written as explicit
            // nulls, unless defaults are requested.
            if (encoderOutput.shouldEncodeElementDefault(desc, 2) || until != null) {
                encoderOutput.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, until);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 3) || count != null) {
                encoderOutput.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, count);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 4) || firstDayOfWeek != null) {
                encoderOutput.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, firstDayOfWeek);
            }
            boolean encodeDefault = encoderOutput.shouldEncodeElementDefault(desc, 5);
            // areEqual uses equals, and List equality is by content, so any empty List
            // implementation is left out, not only this exact instance.
            List empty = EmptyList.INSTANCE;
            if (encodeDefault || !Intrinsics.areEqual(byDay, empty)) {
                // Each list is written with the serializer from the slot matching its element
                // index.
                encoderOutput.encodeSerializableElement(desc, 5, (KSerializer) lazyArr[5].getValue(), byDay);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(byMonthDay, empty)) {
                encoderOutput.encodeSerializableElement(desc, 6, (KSerializer) lazyArr[6].getValue(), byMonthDay);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(byMonth, empty)) {
                encoderOutput.encodeSerializableElement(desc, 7, (KSerializer) lazyArr[7].getValue(), byMonth);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(byHour, empty)) {
                encoderOutput.encodeSerializableElement(desc, 8, (KSerializer) lazyArr[8].getValue(), byHour);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(byMinute, empty)) {
                encoderOutput.encodeSerializableElement(desc, 9, (KSerializer) lazyArr[9].getValue(), byMinute);
            }
            if (encoderOutput.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(bySetPosition, empty)) {
                encoderOutput.encodeSerializableElement(desc, 10, (KSerializer) lazyArr[10].getValue(), bySetPosition);
            }
            // endStructure closes the structure only after all eleven conditional writes.
            encoderOutput.endStructure(desc);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type throws
            // ClassCastException.
            serialize(encoder, (JmapRecurrenceRule) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single instance created in $serializer's static block.
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen0 marks a property read from the input; missing ones take their defaults.
    public JmapRecurrenceRule(int seen0, String frequency, int interval, String until, Integer count, String firstDayOfWeek, List byDay, List byMonthDay, List byMonth, List byHour, List byMinute, List bySetPosition) {
        // These defaults must stay in step with the comparisons in serialize, or omitted values
        // would decode differently from what was encoded.
        this.frequency = (seen0 & 1) == 0 ? "" : frequency;
        this.interval = (seen0 & 2) == 0 ? 1 : interval;
        this.until = (seen0 & 4) == 0 ? null : until;
        this.count = (seen0 & 8) == 0 ? null : count;
        this.firstDayOfWeek = (seen0 & 16) == 0 ? null : firstDayOfWeek;
        // Every absent list gets this shared EmptyList instance, the same value serialize compares
        // against.
        List empty = EmptyList.INSTANCE;
        this.byDay = (seen0 & 32) == 0 ? empty : byDay;
        this.byMonthDay = (seen0 & 64) == 0 ? empty : byMonthDay;
        this.byMonth = (seen0 & 128) == 0 ? empty : byMonth;
        this.byHour = (seen0 & 256) == 0 ? empty : byHour;
        this.byMinute = (seen0 & 512) == 0 ? empty : byMinute;
        this.bySetPosition = (seen0 & 1024) == 0 ? empty : bySetPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Compares all eleven fields, using null-safe areEqual for the objects and == for the
            // primitive interval.
            return (obj instanceof JmapRecurrenceRule)
                && Intrinsics.areEqual(this.frequency, ((JmapRecurrenceRule) obj).frequency)
                && (this.interval == ((JmapRecurrenceRule) obj).interval)
                && Intrinsics.areEqual(this.until, ((JmapRecurrenceRule) obj).until)
                && Intrinsics.areEqual(this.count, ((JmapRecurrenceRule) obj).count)
                && Intrinsics.areEqual(this.firstDayOfWeek, ((JmapRecurrenceRule) obj).firstDayOfWeek)
                && Intrinsics.areEqual(this.byDay, ((JmapRecurrenceRule) obj).byDay)
                && Intrinsics.areEqual(this.byMonthDay, ((JmapRecurrenceRule) obj).byMonthDay)
                && Intrinsics.areEqual(this.byMonth, ((JmapRecurrenceRule) obj).byMonth)
                && Intrinsics.areEqual(this.byHour, ((JmapRecurrenceRule) obj).byHour)
                && Intrinsics.areEqual(this.byMinute, ((JmapRecurrenceRule) obj).byMinute)
                && Intrinsics.areEqual(this.bySetPosition, ((JmapRecurrenceRule) obj).bySetPosition);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal rules hash equally. Fields fold in order:
        // frequency, interval, until, count, firstDayOfWeek, then the lists through HashUtil.
        int hash = this.frequency.hashCode() * 31;
        hash = HashUtil.combineInt(this.interval, hash, 31);
        // A null field adds 0 before the multiply, e.g. hash 5 with null until gives (5 + 0) * 31
        // = 155.
        hash = (hash + (this.until == null ? 0 : this.until.hashCode())) * 31;
        hash = (hash + (this.count == null ? 0 : this.count.hashCode())) * 31;
        hash = (hash + (this.firstDayOfWeek != null ? this.firstDayOfWeek.hashCode() : 0)) * 31;
        hash = HashUtil.combineHash(this.byDay, hash, 31);
        hash = HashUtil.combineHash(this.byMonthDay, hash, 31);
        hash = HashUtil.combineHash(this.byMonth, hash, 31);
        hash = HashUtil.combineHash(this.byHour, hash, 31);
        hash = HashUtil.combineHash(this.byMinute, hash, 31);
        // bySetPosition's hash is added last, with no further multiplication.
        return this.bySetPosition.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Lists the fields in descriptor element order, not in declaration order.
        return "JmapRecurrenceRule(frequency=" + frequency + ", interval=" + interval + ", until=" + until + ", count=" + count + ", firstDayOfWeek=" + firstDayOfWeek + ", byDay=" + byDay + ", byMonthDay=" + byMonthDay + ", byMonth=" + byMonth + ", byHour=" + byHour + ", byMinute=" + byMinute + ", bySetPosition=" + bySetPosition + ")";
    }
}
