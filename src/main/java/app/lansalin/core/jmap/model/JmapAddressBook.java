/*
 * Holds an address book record with a required id, a name that defaults to the empty string and an
 * isDefault flag that defaults to false, and carries its own kotlinx.serialization serializer.
 * Decoding goes through $serializer.deserialize, which reads elements in whatever order the input
 * gives them, records each one in a bit mask and hands that mask to the constructor. The
 * constructor fills in the defaults and rejects input that has no id. Encoding always writes id
 * but drops name and isDefault when they hold their defaults, unless the format asks for defaults.
 * Companion.serializer hands out the one shared serializer instance.
 */
package app.lansalin.core.jmap.model;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import app.util.Strings;

@Serializable
public final class JmapAddressBook {
    public static final Companion Companion = new Companion();
    public final boolean isDefault;
    public final String id;
    public final String name;

    // Each bit of seen marks a field that was present in the decoded input.
    public JmapAddressBook(int seen, String id, String name, boolean isDefault) {
        // Bit 1 is id, which has no default, so input without it raises a missing-field error
        // built from the descriptor. For example, input with only a name gives seen = 2, and 2 & 1
        // = 0, so construction throws.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Bit 2 is name; an absent name becomes "", the same value serialize leaves out by
        // default, so encoding and then decoding round-trips it.
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        // Bit 4 is isDefault; when it is absent the flag is false.
        if ((seen & 4) == 0) {
            this.isDefault = false;
        } else {
            this.isDefault = isDefault;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapAddressBook)) {
            return false;
        }
        JmapAddressBook jmapAddressBook = (JmapAddressBook) obj;
        // Compares the same three fields that hashCode mixes, so objects that are equal also hash
        // equal.
        if (!Intrinsics.areEqual(this.id, jmapAddressBook.id) || !Intrinsics.areEqual(this.name, jmapAddressBook.name) || this.isDefault != jmapAddressBook.isDefault) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds in name through the helper, then adds isDefault's
        // hash; this needs a non-null id, which the constructor's id check and the string decoder
        // provide.
        return Boolean.hashCode(this.isDefault) + AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.newBuilder("JmapAddressBook(id=", this.id, ", name=", this.name, ", isDefault=");
        builder.append(this.isDefault);
        builder.append(")");
        return builder.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element positions 0, 1 and 2 here are the indices that deserialize and serialize
            // switch on, so the order must not change; the second argument marks name and
            // isDefault as optional and id as required.
            PluginGeneratedSerialDescriptor textBodyWriter = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapAddressBook", serializer, 3);
            textBodyWriter.addElement("id", false);
            textBodyWriter.addElement("name", true);
            textBodyWriter.addElement("isDefault", true);
            descriptor = textBodyWriter;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Kept in element order: the strings for id and name, then the boolean for isDefault.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public final JmapAddressBook deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The locals hold placeholder values until their elements arrive; the constructor only
            // trusts those that seen marks.
            boolean reading = true;
            boolean isDefault = false;
            String id = null;
            String name = null;
            int seen = 0;
            while (reading) {
                // A value of -1 means the structure has no more elements and ends the loop; an
                // index outside 0..2 fails with UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    isDefault = input.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new JmapAddressBook(seen, id, name, isDefault);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, JmapAddressBook jmapAddressBook) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(jmapAddressBook, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, jmapAddressBook.id);
            // Writes name when the format wants defaults or when name is not ""; a book named ""
            // normally has no name element in its output.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(jmapAddressBook.name, "")) {
                output.encodeStringElement(serialDescriptor, 1, jmapAddressBook.name);
            }
            // Writes isDefault only when it is true or when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || jmapAddressBook.isDefault) {
                output.encodeBooleanElement(serialDescriptor, 2, jmapAddressBook.isDefault);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped entry point; a value that is not a JmapAddressBook fails the cast with
            // ClassCastException.
            serialize(encoder, (JmapAddressBook) obj);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared serializer for formats that need an explicit KSerializer.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
