/*
 * Holds a vacation auto-reply record: an id that defaults to "singleton", an enabled flag, and
 * five nullable strings for start and end dates, subject, plain-text body and HTML body, with
 * field-by-field equality and a kotlinx.serialization serializer. Three constructors fill it. The
 * mask constructor, used by deserialize, applies defaults for every element not seen. A second
 * constructor stores all seven values as given. A shorter one fixes id to "singleton" and htmlBody
 * to null and resets chosen arguments through a bit mask. Encoding skips each element that equals
 * its default unless the format asks for defaults, and decoding restores those defaults.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import hashing.BoolHashCombiner;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

@Serializable
public final class VacationResponse {
    public static final Companion Companion = new Companion();
    /**
     * Dates are kept as the strings received; nothing here parses or checks them.
     */
    public final String fromDate;
    public final String htmlBody;
    public final String id;
    public final boolean isEnabled;
    public final String subject;
    public final String textBody;
    public final String toDate;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * No element is required, so every clear bit means a default. Bits follow descriptor indices:
     * 1 id, 2 isEnabled, 4 fromDate, 8 toDate, 16 subject, 32 textBody, 64 htmlBody. Example: seen
     * = 18 keeps isEnabled and subject from the arguments, sets id to "singleton" and leaves the
     * other four strings null.
     */
    public VacationResponse(int seen, String id, boolean isEnabled, String fromDate, String toDate, String subject, String textBody, String htmlBody) {
        if ((seen & 1) == 0) {
            this.id = "singleton";
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.isEnabled = false;
        } else {
            this.isEnabled = isEnabled;
        }
        if ((seen & 4) == 0) {
            this.fromDate = null;
        } else {
            this.fromDate = fromDate;
        }
        if ((seen & 8) == 0) {
            this.toDate = null;
        } else {
            this.toDate = toDate;
        }
        if ((seen & 16) == 0) {
            this.subject = null;
        } else {
            this.subject = subject;
        }
        if ((seen & 32) == 0) {
            this.textBody = null;
        } else {
            this.textBody = textBody;
        }
        if ((seen & 64) == 0) {
            this.htmlBody = null;
        } else {
            this.htmlBody = htmlBody;
        }
    }

    /**
     * Stores each argument exactly as passed, with no defaults applied.
     */
    public VacationResponse(String id, boolean isEnabled, String fromDate, String toDate, String subject, String textBody, String htmlBody) {
        this.id = id;
        this.isEnabled = isEnabled;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.subject = subject;
        this.textBody = textBody;
        this.htmlBody = htmlBody;
    }

    /**
     * Bits in defaults reset arguments: 2 makes isEnabled false, and 4, 8, 16 and 32 make
     * fromDate, toDate, subject and textBody null; bits 1 and 64 are not read. Example: defaults =
     * 40 with every argument set keeps isEnabled, fromDate and subject but nulls toDate and
     * textBody. In every case id is "singleton" and htmlBody is null.
     */
    public VacationResponse(boolean isEnabled, String fromDate, String toDate, String subject, String textBody, int defaults) {
        this("singleton", (defaults & 2) != 0 ? false : isEnabled, (defaults & 4) != 0 ? null : fromDate, (defaults & 8) != 0 ? null : toDate, (defaults & 16) != 0 ? null : subject, (defaults & 32) != 0 ? null : textBody, null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VacationResponse)) {
            return false;
        }
        VacationResponse vacationResponse = (VacationResponse) other;
        // All seven fields take part, with a null-safe comparison of the five nullable strings.
        if (!Intrinsics.areEqual(this.id, vacationResponse.id) || this.isEnabled != vacationResponse.isEnabled || !Intrinsics.areEqual(this.fromDate, vacationResponse.fromDate) || !Intrinsics.areEqual(this.toDate, vacationResponse.toDate) || !Intrinsics.areEqual(this.subject, vacationResponse.subject) || !Intrinsics.areEqual(this.textBody, vacationResponse.textBody) || !Intrinsics.areEqual(this.htmlBody, vacationResponse.htmlBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        // Starts from id's hash times 31 and folds in isEnabled through BoolHashCombiner.combine.
        // Each nullable string then adds its hash, or 0 when null, with the running total
        // multiplied by 31 between fields; the int arithmetic wraps on overflow.
        int combine = BoolHashCombiner.combine(this.id.hashCode() * 31, 31, this.isEnabled);
        int htmlBodyHash = 0;
        String fromDate = this.fromDate;
        if (fromDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = fromDate.hashCode();
        }
        // Example: with all five strings null the result is the combined value multiplied by 31
        // four times, i.e. by 923521, wrapped to int.
        int afterFromDate = (combine + fieldHash) * 31;
        String toDate = this.toDate;
        if (toDate == null) {
            fieldHash = 0;
        } else {
            fieldHash = toDate.hashCode();
        }
        int afterToDate = (afterFromDate + fieldHash) * 31;
        String subject = this.subject;
        if (subject == null) {
            fieldHash = 0;
        } else {
            fieldHash = subject.hashCode();
        }
        int afterSubject = (afterToDate + fieldHash) * 31;
        String textBody = this.textBody;
        if (textBody == null) {
            fieldHash = 0;
        } else {
            fieldHash = textBody.hashCode();
        }
        int afterTextBody = (afterSubject + fieldHash) * 31;
        String htmlBody = this.htmlBody;
        if (htmlBody != null) {
            htmlBodyHash = htmlBody.hashCode();
        }
        return afterTextBody + htmlBodyHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VacationResponse(id=");
        sb.append(this.id);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", fromDate=");
        sb.append(this.fromDate);
        sb.append(", toDate=");
        sb.append(this.toDate);
        sb.append(", subject=");
        sb.append(this.subject);
        sb.append(", textBody=");
        sb.append(this.textBody);
        sb.append(", htmlBody=");
        // AppOutlines.finish receives the builder, htmlBody and the closing parenthesis, and its
        // result is returned as the string.
        return AppOutlines.finish(sb, this.htmlBody, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Every element is optional; this order fixes the indices that childSerializers,
            // deserialize, serialize and the mask bits all rely on.
            PluginGeneratedSerialDescriptor pluginSerialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.VacationResponse", INSTANCE, 7);
            pluginSerialDescriptor.addElement("id", true);
            pluginSerialDescriptor.addElement("isEnabled", true);
            pluginSerialDescriptor.addElement("fromDate", true);
            pluginSerialDescriptor.addElement("toDate", true);
            pluginSerialDescriptor.addElement("subject", true);
            pluginSerialDescriptor.addElement("textBody", true);
            pluginSerialDescriptor.addElement("htmlBody", true);
            descriptor = pluginSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The five string fields after isEnabled use nullable wrappers, so an explicit JSON
            // null is accepted for them.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final VacationResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            boolean isEnabled = false;
            boolean decoding = true;
            String id = null;
            String fromDate = null;
            String toDate = null;
            String subject = null;
            String textBody = null;
            String htmlBody = null;
            // One bit per element seen, passed to the mask constructor.
            int seen = 0;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = beginStructure.decodeStringElement(descriptor2, 0);
                        seen |= 1;
                        break;
                    case 1:
                        isEnabled = beginStructure.decodeBooleanElement(descriptor2, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null still sets the bit and yields the same null field as an
                        // absent key; the current value is passed in as the previous one.
                        fromDate = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, fromDate);
                        seen |= 4;
                        break;
                    case 3:
                        toDate = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, toDate);
                        seen |= 8;
                        break;
                    case 4:
                        subject = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subject);
                        seen |= 16;
                        break;
                    case 5:
                        textBody = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, textBody);
                        seen |= 32;
                        break;
                    case 6:
                        htmlBody = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, htmlBody);
                        seen |= 64;
                        break;
                    default:
                        // Indexes outside 0 to 6 are rejected.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            // Elements whose bits are clear get their defaults in the mask constructor.
            return new VacationResponse(seen, id, isEnabled, fromDate, toDate, subject, textBody, htmlBody);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, VacationResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String htmlBody = value.htmlBody;
            String textBody = value.textBody;
            String subject = value.subject;
            String toDate = value.toDate;
            String fromDate = value.fromDate;
            boolean isEnabled = value.isEnabled;
            String id = value.id;
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Example: with id "singleton", isEnabled true and only subject set, the encoder
            // writes just isEnabled and subject when defaults are not requested. Decoding that
            // output restores id "singleton" and the null fields.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(id, "singleton")) {
                beginStructure.encodeStringElement(descriptor2, 0, id);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || isEnabled) {
                beginStructure.encodeBooleanElement(descriptor2, 1, isEnabled);
            }
            // Null is the default for the five strings, so a null value is written, as JSON null,
            // only when the format requests defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || fromDate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, fromDate);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || toDate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, toDate);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 4) || subject != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, subject);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || textBody != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, textBody);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || htmlBody != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, htmlBody);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped bridge; a non-VacationResponse argument fails the cast.
            serialize(encoder, (VacationResponse) obj);
        }
    }
}
