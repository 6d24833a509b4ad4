/*
 * Builds one of a fixed set of values chosen by the kind byte fixed at construction. The values
 * are colour schemes, a theme mode, lengths, unit results and serializers for JMAP model types.
 * Each call of invoke builds a fresh object for the serializer, scheme and length cases. Case 7
 * returns the shared defaultScheme, and cases 14 and 18–19 return singletons.
 */
package unnamed;

import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.core.jmap.model.Identity;
import app.lansalin.core.jmap.model.JmapAccount;
import app.lansalin.core.jmap.model.JmapAlert;
import app.lansalin.core.jmap.model.JmapCalendarEvent;
import app.lansalin.core.jmap.model.JmapCalendarLink;
import app.lansalin.core.jmap.model.JmapCalendarLocation;
import app.lansalin.core.jmap.model.JmapCalendarParticipant;

public final class ColorSchemeProvider implements Task {
    /**
     * Selects the switch case in invoke. It never changes after construction.
     */
    public final byte kind;

    public ColorSchemeProvider(byte b) {
        this.kind = b;
    }

    /**
     * The owner argument is not stored; only the byte affects invoke.
     */
    public ColorSchemeProvider(ProviderOwner providerOwner, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        switch (b) {
            case 0:
                // Each long literal is an ARGB colour passed through ColorConverter.fromArgb. The
                // float is an extra parameter of the tinted builder.
                return ColorSchemes.buildTintedScheme(ColorConverter.fromArgb(4294830811L), ColorConverter.fromArgb(4293965965L), ColorConverter.fromArgb(4294965490L), 0.7f, ColorConverter.fromArgb(4285150226L), ColorConverter.fromArgb(4280947719L), ColorConverter.fromArgb(4285154608L), ColorConverter.fromArgb(4289743370L), ColorConverter.fromArgb(4287573510L), ColorConverter.fromArgb(4288304166L));
            case 1:
                return ColorSchemes.buildTintedScheme(ColorConverter.fromArgb(4293063657L), ColorConverter.fromArgb(4288663732L), ColorConverter.fromArgb(4294442233L), 0.68f, ColorConverter.fromArgb(4279517997L), ColorConverter.fromArgb(4278853397L), ColorConverter.fromArgb(4281685574L), ColorConverter.fromArgb(4279990861L), ColorConverter.fromArgb(4279130420L), ColorConverter.fromArgb(4281232974L));
            case 2:
                // Kinds 2 to 6 share the six-colour accent builder and differ only in their
                // colours.
                return ColorSchemes.buildAccentScheme(ColorConverter.fromArgb(4278914063L), ColorConverter.fromArgb(4292336867L), ColorConverter.fromArgb(4287403167L), ColorConverter.fromArgb(4287603647L), ColorConverter.fromArgb(4279375130L), ColorConverter.fromArgb(4293440604L));
            case 3:
                return ColorSchemes.buildAccentScheme(ColorConverter.fromArgb(4278388751L), ColorConverter.fromArgb(4292011258L), ColorConverter.fromArgb(4286553018L), ColorConverter.fromArgb(4283081727L), ColorConverter.fromArgb(4278456863L), ColorConverter.fromArgb(4294951245L));
            case 4:
                return ColorSchemes.buildAccentScheme(ColorConverter.fromArgb(4279044101L), ColorConverter.fromArgb(4294041551L), ColorConverter.fromArgb(4289235830L), ColorConverter.fromArgb(4293414970L), ColorConverter.fromArgb(4279897090L), ColorConverter.fromArgb(4294954864L));
            case 5:
                return ColorSchemes.buildAccentScheme(ColorConverter.fromArgb(4278455304L), ColorConverter.fromArgb(4292013535L), ColorConverter.fromArgb(4286489488L), ColorConverter.fromArgb(4283220874L), ColorConverter.fromArgb(4278522893L), ColorConverter.fromArgb(4294096971L));
            case 6:
                return ColorSchemes.buildAccentScheme(ColorConverter.fromArgb(4278979079L), ColorConverter.fromArgb(4293780176L), ColorConverter.fromArgb(4289107581L), ColorConverter.fromArgb(4292457082L), ColorConverter.fromArgb(4279898632L), ColorConverter.fromArgb(4293440604L));
            case 7:
                return ColorSchemes.defaultScheme;
            case 8:
                return new ThemeModeHolder(ThemeMode.NIGHT);
            case 9:
                // Kinds 9 and 15 both yield null.
                return null;
            case 10:
                return ColorSchemes.buildExtendedScheme(ColorConverter.fromArgb(4278655539L), ColorConverter.fromArgb(4281235656L), ColorConverter.fromArgb(4278854208L), ColorConverter.fromArgb(4286098150L), ColorConverter.fromArgb(4293850623L), ColorConverter.fromArgb(4288461790L), ColorConverter.fromArgb(4283081727L), ColorConverter.fromArgb(4278456863L), ColorConverter.fromArgb(4294951245L));
            case 11:
                return new Length(0.0f);
            case 12:
                // Kind 12 never returns a value. It always throws, signalling that no host default
                // provider was supplied.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 13: {
                Identity.Companion companion = Identity.Companion;
                // A list serializer over email addresses.
                return new ListValueSerializer(EmailAddress.$serializer.INSTANCE, (byte) 0);
            }
            case 14: {
                TaskDispatcher dispatcher = DispatcherRegistry.primary;
                return SharedScheduler.INSTANCE;
            }
            case 15:
                return null;
            case 16:
                return new ListValueSerializer(ValueSerializer.INSTANCE, (byte) 0);
            case 17:
                return new Length(48.0f);
            case 18:
            case 19:
                // Kinds 18 and 19 fall through to the same unit result.
                return unit;
            case 20: {
                JmapAccount.Companion companion = JmapAccount.Companion;
                // Kinds 20 to 28 and the default build key-value serializers that differ only in
                // the value serializer passed second.
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JsonTreeSerializer.INSTANCE, (byte) 1);
            }
            case 21: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, ScalarSerializer.INSTANCE, (byte) 1);
            }
            case 22: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JsonTreeSerializer.INSTANCE, (byte) 1);
            }
            case 23: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JmapCalendarLocation.$serializer.INSTANCE, (byte) 1);
            }
            case 24: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JmapCalendarParticipant.$serializer.INSTANCE, (byte) 1);
            }
            case 25: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JmapCalendarLink.$serializer.INSTANCE, (byte) 1);
            }
            case 26: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                // Uses the same base serializer on both sides, as the default case does.
                return new KeyValueSerializer(BaseSerializers.INSTANCE, BaseSerializers.INSTANCE, (byte) 1);
            }
            case 27: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, ScalarSerializer.INSTANCE, (byte) 1);
            }
            case 28: {
                JmapCalendarEvent.Companion companion = JmapCalendarEvent.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, JmapAlert.$serializer.INSTANCE, (byte) 1);
            }
            // Any kind not listed above lands here, including negative bytes and values from 29
            // upward.
            default: {
                JmapCalendarParticipant.Companion companion = JmapCalendarParticipant.Companion;
                return new KeyValueSerializer(BaseSerializers.INSTANCE, BaseSerializers.INSTANCE, (byte) 1);
            }
        }
    }
}
