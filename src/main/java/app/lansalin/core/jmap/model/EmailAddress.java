/*
 * Holds an optional display name and an address string as an immutable value, and converts it to
 * and from kotlinx.serialization formats through a nested serializer singleton reached via
 * Companion. Decoding reads the two elements in whatever order the decoder reports and records
 * each one seen in a bitmask. It then hands that mask to the mask constructor, which puts null for
 * a missing name and an empty string for a missing email. Encoding leaves out exactly those
 * default values unless the format asks for defaults, so a written object reads back equal.
 */
package app.lansalin.core.jmap.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.text.StringsKt;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import util.BoolHashCombiner;

import kotlinx.serialization.encoding.CompositeDecoder;

@Serializable
public final class EmailAddress {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String email;

    // Bits of seen mark the properties present in the decoded input; missing ones take their defaults
    public EmailAddress(int seen, String name, String email) {
        // Bit 1 is name and bit 2 is email, matching descriptor indices 0 and 1; for example seen
        // 2 means only email was read, so name becomes null and the decoded email is kept.
        this.name = (seen & 1) == 0 ? null : name;
        // A missing email becomes an empty string rather than null, which keeps email non-null as
        // hashCode requires.
        if ((seen & 2) == 0) {
            this.email = "";
            return;
        }
        this.email = email;
    }

    /**
     * Leaves the name null, so displayName returns the address.
     */
    public EmailAddress(String email) {
        this(null, email);
    }

    /**
     * Stores both values as given; email must not be null, since hashCode calls email.hashCode()
     * directly.
     */
    public EmailAddress(String name, String email) {
        this.name = name;
        this.email = email;
    }

    // Prefers the name and falls back to the address when the name is missing or rejected
    public final String displayName() {
        String name = this.name;
        if (name != null) {
            // A blank name counts as absent, so name "   " with email "a@b" returns "a@b".
            if (StringsKt.isBlank(name)) {
                name = null;
            }
            if (name != null) {
                return name;
            }
        }
        return email;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailAddress)) {
            return false;
        }
        EmailAddress address = (EmailAddress) o;
        if (!Intrinsics.areEqual(name, address.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, address.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // A null name contributes 0, so the result is 31 times the name hash plus the email hash.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        return email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return BoolHashCombiner.concat("EmailAddress(name=", name, ", email=", email, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor writer = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.EmailAddress", INSTANCE, 2);
            writer.addElement("name", true);
            writer.addElement("email", true);
            descriptor = writer;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matches the descriptor: index 0 allows null, index 1 is a plain string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final EmailAddress deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String name = null;
            String email = null;
            while (reading) {
                // The decoder returns element indices in input order and -1 once the structure is
                // exhausted; any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The name already read is passed as the previous value in case the element
                    // appears again.
                    name = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                } else if (index == 1) {
                    email = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            // endStructure has to follow the loop before the object is built.
            input.endStructure(serialDescriptor);
            return new EmailAddress(seen, name, email);
        }

        public final void serialize(Encoder encoder, EmailAddress value) {
            String email = value.email;
            String name = value.name;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null name is the default and is written only when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || name != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
            }
            // An empty email is likewise treated as the default and skipped, and the mask
            // constructor restores it on decode.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(email, "")) {
                output.encodeStringElement(serialDescriptor, 1, email);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EmailAddress) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
