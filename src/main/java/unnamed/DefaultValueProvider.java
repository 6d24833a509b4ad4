/*
 * Supplies, as a Task, one fixed default value chosen by the kind byte. Kinds 19 through 28, and
 * any kind outside 0 to 28, build serializers for email model fields: either element-list
 * serializers or two-serializer Logger pairs. Kind 8 builds an enum serializer for connection
 * security. The other kinds return ScannerConfig wrappers of simple defaults, or plain values such
 * as Boolean.TRUE, 0.0f, the system time zone, a random UUID string or the shared UnitValue. Kind
 * 9 differs on every call because it draws a new random UUID.
 */
package unnamed;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.EmailBodyValue;
import app.lansalin.core.jmap.model.EmailHeader;

import java.time.ZoneId;
import java.util.UUID;

public final class DefaultValueProvider implements Task {
    public final byte kind;

    public DefaultValueProvider(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        final UnitValue invoke = UnitValue.INSTANCE;
        final byte kind = this.kind;
        switch (kind) {
            // Any kind not listed lands here and returns the same EmailAddress list serializer as
            // kind 28.
            default: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailAddress.$serializer.INSTANCE, (byte) 0);
            }
            case 28: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailAddress.$serializer.INSTANCE, (byte) 0);
            }
            case 27: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailHeader.$serializer.INSTANCE, (byte) 0);
            }
            case 26: {
                Email.Companion companion = Email.Companion;
                // Kind 26 pairs BaseSerializers with the EmailBodyValue serializer in a Logger
                // built with byte 1, unlike the list serializers, which are built with byte 0.
                return new Logger(BaseSerializers.INSTANCE, EmailBodyValue.$serializer.INSTANCE, (byte) 1);
            }
            case 25: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailBodyPart.$serializer.INSTANCE, (byte) 0);
            }
            // Kinds 23, 24 and 25 build identical EmailBodyPart list serializers.
            case 24: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailBodyPart.$serializer.INSTANCE, (byte) 0);
            }
            case 23: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(EmailBodyPart.$serializer.INSTANCE, (byte) 0);
            }
            case 22: {
                Email.Companion companion = Email.Companion;
                // Kinds 19 and 22 both pair BaseSerializers with LongValueSerializer.
                return new Logger(BaseSerializers.INSTANCE, LongValueSerializer.INSTANCE, (byte) 1);
            }
            case 21: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(BaseSerializers.INSTANCE, (byte) 0);
            }
            case 20: {
                Email.Companion companion = Email.Companion;
                return new ElementListSerializer(BaseSerializers.INSTANCE, (byte) 0);
            }
            case 19: {
                Email.Companion companion = Email.Companion;
                return new Logger(BaseSerializers.INSTANCE, LongValueSerializer.INSTANCE, (byte) 1);
            }
            // Kinds 15, 16 and 18 return the shared UnitValue instance rather than a new object.
            case 18:
                return invoke;
            case 17:
                return Boolean.TRUE;
            case 16:
                return invoke;
            case 15:
                return invoke;
            case 14:
                // Reads the JVM default zone at call time, so a later change of the default is
                // picked up by the next call.
                final ZoneId default1 = ZoneId.systemDefault();
                default1.getClass();
                return default1;
            // Kinds 12 and 13 both return a boxed Float of 0.0.
            case 13:
                return 0.0f;
            case 12:
                return 0.0f;
            case 11:
                return ScannerConfig.of(Boolean.FALSE);
            case 10:
                return ScannerConfig.of(new TextInputValue(7, 0L, null));
            case 9:
                // A fresh random UUID on each call, in its 36-character text form.
                final String string = UUID.randomUUID().toString();
                string.getClass();
                return string;
            case 8:
                final SecurityMode[] values = SecurityMode.values();
                values.getClass();
                // Enum values() returns a new array on each call; it is passed along with the
                // fully qualified enum name.
                return new EnumValueSerializer("app.lansalin.core.data.account.ConnectionSecurity", values);
            case 7:
                return ScannerConfig.of(Boolean.FALSE);
            case 6:
                // Kind 6 wraps null, unlike the other ScannerConfig kinds, which wrap a string,
                // Boolean.FALSE, a TextInputValue or ServerSettings.DEFAULT.
                return ScannerConfig.of(null);
            case 5:
                ServerSettings.Companion.getClass();
                // The getClass call is only a null check on the companion; the shared DEFAULT
                // settings object is what gets wrapped.
                return ScannerConfig.of(ServerSettings.DEFAULT);
            case 4:
                return ScannerConfig.of("");
            case 3:
                return ScannerConfig.of("");
            case 2:
                return ScannerConfig.of(Boolean.FALSE);
            case 1:
                return ScannerConfig.of("");
            case 0:
                return ScannerConfig.of(Boolean.FALSE);
        }
    }
}
