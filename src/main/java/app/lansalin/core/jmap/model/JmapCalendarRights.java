/*
 * Holds eight yes/no permission flags for a calendar and converts them to and from
 * kotlinx.serialization formats. The nested $serializer writes a flag only when it is true or when
 * the encoder asks for defaults. When reading, it records in a bitmask which flags were present,
 * and the seen1 constructor uses that mask to set every missing flag to false.
 * Companion.serializer() hands out the single $serializer instance. equals, hashCode and toString
 * each walk all eight flags in the same order as the descriptor.
 */
package app.lansalin.core.jmap.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class JmapCalendarRights {
    /**
     * Every flag defaults to false, both in the no-argument constructor and when the flag is
     * absent from decoded input, so a flag that is never set or never sent is false.
     */
    public final boolean mayReadFreeBusy;
    public final boolean mayReadItems;
    public final boolean mayWriteAll;
    public final boolean mayWriteOwn;
    public final boolean mayUpdatePrivate;
    public final boolean mayRSVP;
    public final boolean mayShare;
    public final boolean mayDelete;
    public static final Companion Companion = new Companion();

    /**
     * Two instances are equal only when all eight flags match; the checks stop at the first flag
     * that differs.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JmapCalendarRights)) {
            return false;
        }
        JmapCalendarRights rights = (JmapCalendarRights) other;
        if (this.mayReadFreeBusy != rights.mayReadFreeBusy) {
            return false;
        }
        if (this.mayReadItems != rights.mayReadItems) {
            return false;
        }
        if (this.mayWriteAll != rights.mayWriteAll) {
            return false;
        }
        if (this.mayWriteOwn != rights.mayWriteOwn) {
            return false;
        }
        if (this.mayUpdatePrivate != rights.mayUpdatePrivate) {
            return false;
        }
        if (this.mayRSVP != rights.mayRSVP) {
            return false;
        }
        if (this.mayShare != rights.mayShare) {
            return false;
        }
        if (this.mayDelete != rights.mayDelete) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, and each later flag is folded
        // in as result * 31 + next, so position matters: two objects differing only in mayDelete
        // have hashes 6 apart, while differing only in mayShare gives 6 * 31 = 186.
        int result = Boolean.hashCode(this.mayReadFreeBusy);
        int result2 = (((((((((((((result * 31) + Boolean.hashCode(this.mayReadItems)) * 31) + Boolean.hashCode(this.mayWriteAll)) * 31) + Boolean.hashCode(this.mayWriteOwn)) * 31) + Boolean.hashCode(this.mayUpdatePrivate)) * 31) + Boolean.hashCode(this.mayRSVP)) * 31) + Boolean.hashCode(this.mayShare))) * 31;
        return result2 + Boolean.hashCode(this.mayDelete);
    }

    public String toString() {
        return "JmapCalendarRights(mayReadFreeBusy=" + this.mayReadFreeBusy + ", mayReadItems=" + this.mayReadItems + ", mayWriteAll=" + this.mayWriteAll + ", mayWriteOwn=" + this.mayWriteOwn + ", mayUpdatePrivate=" + this.mayUpdatePrivate + ", mayRSVP=" + this.mayRSVP + ", mayShare=" + this.mayShare + ", mayDelete=" + this.mayDelete + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<JmapCalendarRights> {

        /**
         * Single shared instance, created in the static block together with the descriptor and
         * returned by Companion.serializer().
         */
        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The addElement calls give the elements indices 0 to 7 in this order, and serialize,
            // the deserialize cases, the seen1 bits and childSerializers all rely on it, so
            // reordering these calls would pair values with the wrong fields. Passing true marks
            // each element optional, which lets decoding succeed when a flag is missing.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapCalendarRights", $serializer, 8);
            serialDesc.addElement("mayReadFreeBusy", true);
            serialDesc.addElement("mayReadItems", true);
            serialDesc.addElement("mayWriteAll", true);
            serialDesc.addElement("mayWriteOwn", true);
            serialDesc.addElement("mayUpdatePrivate", true);
            serialDesc.addElement("mayRSVP", true);
            serialDesc.addElement("mayShare", true);
            serialDesc.addElement("mayDelete", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final void serialize(Encoder encoder, JmapCalendarRights value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A false flag equals its default and is skipped unless defaults are requested. For
            // example, rights with only mayRSVP true encode, under a format that omits defaults,
            // as just mayRSVP: true; decoding that back yields seen1 = 32, and the other seven
            // flags are filled in as false.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.mayReadFreeBusy) {
                output.encodeBooleanElement(descriptor2, 0, value.mayReadFreeBusy);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.mayReadItems) {
                output.encodeBooleanElement(descriptor2, 1, value.mayReadItems);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.mayWriteAll) {
                output.encodeBooleanElement(descriptor2, 2, value.mayWriteAll);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.mayWriteOwn) {
                output.encodeBooleanElement(descriptor2, 3, value.mayWriteOwn);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 4) || value.mayUpdatePrivate) {
                output.encodeBooleanElement(descriptor2, 4, value.mayUpdatePrivate);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 5) || value.mayRSVP) {
                output.encodeBooleanElement(descriptor2, 5, value.mayRSVP);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 6) || value.mayShare) {
                output.encodeBooleanElement(descriptor2, 6, value.mayShare);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 7) || value.mayDelete) {
                output.encodeBooleanElement(descriptor2, 7, value.mayDelete);
            }
            // endStructure closes what beginStructure opened and must follow the last element
            // written.
            output.endStructure(descriptor2);
        }

        @Override
        public JmapCalendarRights deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            // seen1 collects bit n for each element index n that was read, so input holding only
            // mayReadItems and mayDelete gives 2 | 128 = 130.
            int seen1 = 0;
            boolean decoding = true;
            // Locals start false so every constructor argument has a defined value; a flag never
            // read is ignored anyway because its bit in seen1 stays clear.
            boolean mayReadFreeBusy = false;
            boolean mayReadItems = false;
            boolean mayWriteAll = false;
            boolean mayWriteOwn = false;
            boolean mayUpdatePrivate = false;
            boolean mayRSVP = false;
            boolean mayShare = false;
            boolean mayDelete = false;
            while (decoding) {
                // decodeElementIndex returns the index of the next element present, or -1 once the
                // structure is exhausted, which ends the loop.
                int index = input.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        mayReadFreeBusy = input.decodeBooleanElement(descriptor2, 0);
                        seen1 |= 1;
                        continue;
                    case 1:
                        mayReadItems = input.decodeBooleanElement(descriptor2, 1);
                        seen1 |= 2;
                        continue;
                    case 2:
                        mayWriteAll = input.decodeBooleanElement(descriptor2, 2);
                        seen1 |= 4;
                        continue;
                    case 3:
                        mayWriteOwn = input.decodeBooleanElement(descriptor2, 3);
                        seen1 |= 8;
                        continue;
                    case 4:
                        mayUpdatePrivate = input.decodeBooleanElement(descriptor2, 4);
                        seen1 |= 16;
                        continue;
                    case 5:
                        mayRSVP = input.decodeBooleanElement(descriptor2, 5);
                        seen1 |= 32;
                        continue;
                    case 6:
                        mayShare = input.decodeBooleanElement(descriptor2, 6);
                        seen1 |= 64;
                        continue;
                    case 7:
                        mayDelete = input.decodeBooleanElement(descriptor2, 7);
                        seen1 |= 128;
                        continue;
                    default:
                        // Any index outside 0 to 7 is not a known element and aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor2);
            // seen1 goes along with the decoded values so the constructor can default each flag
            // the input lacked.
            return new JmapCalendarRights(seen1, mayReadFreeBusy, mayReadItems, mayWriteAll, mayWriteOwn, mayUpdatePrivate, mayRSVP, mayShare, mayDelete);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One Boolean serializer per element, in descriptor index order.
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }
    }

    /**
     * All flags false, the same result as decoding an empty structure.
     */
    public JmapCalendarRights() {
        this.mayReadFreeBusy = false;
        this.mayReadItems = false;
        this.mayWriteAll = false;
        this.mayWriteOwn = false;
        this.mayUpdatePrivate = false;
        this.mayRSVP = false;
        this.mayShare = false;
        this.mayDelete = false;
    }

    public static final class Companion {
        /**
         * Every call returns the same $serializer.INSTANCE.
         */
        public final KSerializer<JmapCalendarRights> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Each bit of seen1 marks an element that was present in the input; missing ones take their defaults.
    public JmapCalendarRights(int seen1, boolean mayReadFreeBusy, boolean mayReadItems, boolean mayWriteAll, boolean mayWriteOwn, boolean mayUpdatePrivate, boolean mayRSVP, boolean mayShare, boolean mayDelete) {
        // Bit 1 stands for element 0; when it is clear the argument is ignored and false is
        // stored. Bits 2, 4, 8, 16, 32, 64 and 128 below follow the same pattern for elements 1 to
        // 7.
        if ((seen1 & 1) == 0) {
            this.mayReadFreeBusy = false;
        } else {
            this.mayReadFreeBusy = mayReadFreeBusy;
        }
        if ((seen1 & 2) == 0) {
            this.mayReadItems = false;
        } else {
            this.mayReadItems = mayReadItems;
        }
        if ((seen1 & 4) == 0) {
            this.mayWriteAll = false;
        } else {
            this.mayWriteAll = mayWriteAll;
        }
        if ((seen1 & 8) == 0) {
            this.mayWriteOwn = false;
        } else {
            this.mayWriteOwn = mayWriteOwn;
        }
        if ((seen1 & 16) == 0) {
            this.mayUpdatePrivate = false;
        } else {
            this.mayUpdatePrivate = mayUpdatePrivate;
        }
        if ((seen1 & 32) == 0) {
            this.mayRSVP = false;
        } else {
            this.mayRSVP = mayRSVP;
        }
        if ((seen1 & 64) == 0) {
            this.mayShare = false;
        } else {
            this.mayShare = mayShare;
        }
        if ((seen1 & 128) == 0) {
            this.mayDelete = false;
        } else {
            this.mayDelete = mayDelete;
        }
    }
}
