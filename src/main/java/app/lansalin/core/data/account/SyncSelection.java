/*
 * Holds three flags that choose whether mail, calendar and contacts are synced, each defaulting to
 * true, and carries its own kotlinx.serialization serializer. The nested $serializer reads
 * elements in any order and sets one mask bit for each element it reads. It then passes that mask
 * to the four-argument constructor, which fills every unread flag with true. When encoding, it
 * skips a flag that is still true unless the format asks for defaults, so the stored form usually
 * lists only the flags that are turned off.
 */
package app.lansalin.core.data.account;

import kotlinx.serialization.encoding.CompositeDecoder;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import hash.BoolHashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;

@Serializable
public final class SyncSelection {
    /**
     * Gives callers the serializer through Companion.serializer() without reaching into the hidden
     * $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final boolean mail;
    public final boolean calendar;
    public final boolean contacts;

    // Bit n of mask is set when element n was read; elements that were not read default to true.
    public SyncSelection(int mask, boolean mail, boolean calendar, boolean contacts) {
        // Example: decoded input holding only calendar=false yields mask 2. Bits 1 and 4 stay
        // clear, so mail and contacts become true while calendar takes the read value false.
        if ((mask & 1) == 0) {
            this.mail = true;
        } else {
            this.mail = mail;
        }
        if ((mask & 2) == 0) {
            this.calendar = true;
        } else {
            this.calendar = calendar;
        }
        if ((mask & 4) == 0) {
            this.contacts = true;
        } else {
            this.contacts = contacts;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all three flags, so two selections are equal exactly when each pair matches;
        // hashCode uses the same three fields, keeping the two consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncSelection)) {
            return false;
        }
        SyncSelection syncSelection = (SyncSelection) obj;
        if (this.mail != syncSelection.mail) {
            return false;
        }
        if (this.calendar != syncSelection.calendar) {
            return false;
        }
        return this.contacts == syncSelection.contacts;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order: mail's hash times 31 goes into
        // BoolHashCombiner.mixBoolean together with calendar, and contacts' hash is added last.
        // Equal selections therefore give equal hashes.
        return Boolean.hashCode(this.contacts) + BoolHashCombiner.mixBoolean(Boolean.hashCode(this.mail) * 31, 31, this.calendar);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyncSelection(mail=");
        sb.append(this.mail);
        sb.append(", calendar=");
        sb.append(this.calendar);
        sb.append(", contacts=");
        // AppOutlines.finish receives the builder, the contacts flag and the closing parenthesis,
        // and its result is returned as the text.
        return AppOutlines.finish(sb, this.contacts, ")");
    }

    /**
     * Takes all three flags exactly as given, with no mask and no defaulting to true.
     */
    public SyncSelection(boolean mail, boolean calendar, boolean contacts) {
        this.mail = mail;
        this.calendar = calendar;
        this.contacts = contacts;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared instance, returned by Companion.serializer() and registered as the
         * descriptor's owner.
         */
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // One boolean serializer per element, in descriptor order mail, calendar, contacts;
            // the same instance serves all three.
            return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.account.SyncSelection", INSTANCE, 3);
            // Passing true marks each element optional, so a decoder accepts input that leaves it
            // out and the constructor supplies true instead.
            pluginGeneratedSerialDescriptor.addElement("mail", true);
            pluginGeneratedSerialDescriptor.addElement("calendar", true);
            pluginGeneratedSerialDescriptor.addElement("contacts", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SyncSelection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // These locals start at false, but an unread flag never keeps that value: its mask bit
            // stays clear and the constructor replaces it with true.
            boolean mail = false;
            boolean calendar = false;
            boolean contacts = false;
            int mask = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Indices 0 to 2 follow the
                // element order set in the static block, and any other index throws
                // UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    mail = composite.decodeBooleanElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (index == 1) {
                    calendar = composite.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                } else if (index != 2) {
                    throw new UnknownFieldException(index);
                } else {
                    contacts = composite.decodeBooleanElement(serialDescriptor, 2);
                    mask |= 4;
                }
            }
            // Must run after the last element has been read, so the format can close the structure
            // before the object is built.
            composite.endStructure(serialDescriptor);
            return new SyncSelection(mask, mail, calendar, contacts);
        }

        // An element still holding its default value is only written when the format asks for defaults.
        public final void serialize(Encoder encoder, SyncSelection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Writes mail when it is false, or when it is true and the format asks for defaults.
            // Example: (true, false, true) with defaults off writes only calendar, and decoding
            // that back yields mask 2 and an equal selection.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !value.mail) {
                composite.encodeBooleanElement(serialDescriptor, 0, value.mail);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !value.calendar) {
                composite.encodeBooleanElement(serialDescriptor, 1, value.calendar);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !value.contacts) {
                composite.encodeBooleanElement(serialDescriptor, 2, value.contacts);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (SyncSelection) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
