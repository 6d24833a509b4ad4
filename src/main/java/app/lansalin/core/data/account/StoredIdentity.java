/*
 * Holds a mail identity (id, name, email, plain and HTML signature) as an immutable value that
 * kotlinx.serialization can read and write. The nested $serializer decodes elements into locals
 * plus a presence mask and hands both to the mask constructor. That constructor rejects input
 * missing id, name or email and turns an absent signature into "". withHtmlSignature uses
 * copy$default to move a markup-bearing plain signature into signatureHtml. equals, hashCode and
 * toString all cover the same five fields.
 */
package app.lansalin.core.data.account;

import app.lansalin.AppOutlines;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.sync.HtmlFormat;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.text.StringsKt;
import kotlin.text.Regex;

@Serializable
public final class StoredIdentity {
    /**
     * Gives callers the generated serializer through Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public final String id;
    public final String name;
    public final String email;
    public final String signature;
    public final String signatureHtml;

    /**
     * Used by deserialize: bit 1<<i set in mask means element i was present. Bits 1, 2 and 4 (id,
     * name, email) are required, so mask 11 (binary 01011) gives 11 & 7 = 3, and the helper throws
     * because email is missing.
     */
    public StoredIdentity(int mask, String id, String name, String email, String str, String str2) {
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.email = email;
        // Bit 8 marks a decoded signature; without it the field defaults to "".
        if ((mask & 8) == 0) {
            this.signature = "";
        } else {
            this.signature = str;
        }
        // Bit 16 marks a decoded signatureHtml; without it the field defaults to "".
        if ((mask & 16) == 0) {
            this.signatureHtml = "";
            return;
        }
        this.signatureHtml = str2;
    }

    /**
     * Bit n in i means keep this object's field instead of the argument; id is always kept. With i
     * = 7 (bits 1, 2, 4), name and email are kept and signature and signatureHtml come from str3
     * and str4.
     */
    public static StoredIdentity copy$default(StoredIdentity storedIdentity, String str, String str2, String str3, String str4, int i) {
        String id = storedIdentity.id;
        if ((i & 2) != 0) {
            str = storedIdentity.name;
        }
        if ((i & 4) != 0) {
            str2 = storedIdentity.email;
        }
        if ((i & 8) != 0) {
            str3 = storedIdentity.signature;
        }
        if ((i & 16) != 0) {
            str4 = storedIdentity.signatureHtml;
        }
        return new StoredIdentity(id, str, str2, str3, str4);
    }

    /**
     * When there is no HTML signature but the plain signature contains markup, moves it to
     * the HTML signature and keeps its plain-text form as the signature.
     */
    public final StoredIdentity withHtmlSignature() {
        // Only acts when the HTML signature is empty or whitespace, so an existing HTML signature
        // is never overwritten.
        if (StringsKt.isBlank(this.signatureHtml)) {
            String signature = this.signature;
            // Matches '<' followed by a letter, '/' or '!', which covers opening tags, closing
            // tags and comments. "a < b" does not match because a space follows '<'.
            Pattern pattern = Pattern.compile("<[a-zA-Z/!]");
            if (pattern.matcher(signature).find()) {
                // Html.fromHtml with flags 0 renders the markup, toString keeps only the text, and
                // trim strips surrounding blank lines. For "<p>Jo</p>" the result is signature
                // "Jo" and signatureHtml "<p>Jo</p>".
                return copy$default(this, null, null, android.text.Html.fromHtml(signature, 0).toString().trim(), this.signature, 7);
            }
        }
        // Returns the same instance unchanged when no conversion applies.
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredIdentity)) {
            return false;
        }
        StoredIdentity storedIdentity = (StoredIdentity) obj;
        // Compares all five fields in declaration order with the null-tolerant
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, storedIdentity.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, storedIdentity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, storedIdentity.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signature, storedIdentity.signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signatureHtml, storedIdentity.signatureHtml)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, email and signature through AppOutlines.hashStep with multiplier 31,
        // then adds signatureHtml's hash. Every field that equals compares contributes, so equal
        // identities hash alike.
        int combined = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.name), 31, this.email), 31, this.signature);
        return this.signatureHtml.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Builds "StoredIdentity(id=…, name=…, email=…, signature=…, signatureHtml=…)" with shared
        // string-building helpers.
        StringBuilder builder = HtmlFormat.builderOf("StoredIdentity(id=", this.id, ", name=", this.name, ", email=");
        HtmlFormat.appendAll(builder, this.email, ", signature=", this.signature, ", signatureHtml=");
        return AppOutlines.finish(builder, this.signatureHtml, ")");
    }

    /**
     * Stores every value exactly as given, with no defaults or checks.
     */
    public StoredIdentity(String id, String name, String email, String str, String str2) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.signature = str;
        this.signatureHtml = str2;
    }

    public StoredIdentity(int mask, String id, String name, String email, String str) {
        // When bit 8 is set, signature becomes "" instead of str. signatureHtml is always "".
        this(id, name, email, (mask & 8) != 0 ? "" : str, "");
    }

    /**
     * Reads and writes StoredIdentity as a five-element structure. Element index i corresponds to
     * mask bit 1<<i.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The second argument of addElement marks an element optional. Only signature and
            // signatureHtml are optional, which matches the constructor's required bits 7.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.account.StoredIdentity", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("signature", true);
            pluginGeneratedSerialDescriptor.addElement("signatureHtml", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // All five elements use the String serializer, in descriptor index order.
            KSerializer[] kSerializerArr = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            kSerializerArr[3] = stringSerializer;
            kSerializerArr[4] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public final StoredIdentity deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            boolean reading = true;
            int mask = 0;
            // Element order in the input does not matter. A repeated element overwrites the
            // earlier value with its bit already set, and -1 (decoding done) ends the loop.
            while (reading) {
                int decodeElementIndex = input.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        str = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        str2 = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        str3 = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        str4 = input.decodeStringElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        str5 = input.decodeStringElement(descriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        // An index outside 0..4 fails the whole decode.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction, so a missing-field error is raised only
            // after the input has been fully consumed.
            input.endStructure(descriptor);
            // Passing the mask lets the constructor check the required fields and fill in the
            // defaults.
            return new StoredIdentity(mask, str, str2, str3, str4, str5);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StoredIdentity self) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String id = self.id;
            String signatureHtml = self.signatureHtml;
            String signature = self.signature;
            // id, name and email are written unconditionally because the descriptor marks them
            // required.
            output.encodeStringElement(descriptor, 0, id);
            output.encodeStringElement(descriptor, 1, self.name);
            output.encodeStringElement(descriptor, 2, self.email);
            // Optional fields are written only when they differ from their "" default.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(signature, "")) {
                output.encodeStringElement(descriptor, 3, signature);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(signatureHtml, "")) {
                output.encodeStringElement(descriptor, 4, signatureHtml);
            }
            // Closes the structure opened above. Every write must happen before this call.
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // StoredIdentity has no type parameters, so there are no serializers to supply.
            return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (StoredIdentity) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Always returns the single shared $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
