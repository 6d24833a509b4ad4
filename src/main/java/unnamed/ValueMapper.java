/*
 * Single-argument callback whose behaviour is chosen by kind. Some kinds only check the argument
 * and return Unit, while others extract or derive a value. Contact kinds return lowercased email
 * or name keys using Locale.ROOT. Event kinds test for a rule or return it, size kinds compute
 * offsets from packed float pairs, and motion kinds build spring-based specs. Kind 27 unpacks a
 * list into FilterOptions, and the default maps a mailbox role to an index.
 */
package unnamed;

import android.net.Uri;

import app.lansalin.core.jmap.model.Mailbox;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

public final class ValueMapper implements Callback {
    public final byte kind;

    public ValueMapper(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // i starts at 3, but the mailbox branch reassigns it in every non-error case.
        int i = 3;
        // obj2 stays null unless kind 27 finds a non-empty string.
        String obj2 = null;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Kinds 0, 1, 6, 10, 11, 13 to 15, 20 to 22 and 24 only null-check and type-check the
            // argument and return Unit; kinds 12 and 26 only cast it, so null passes through them.
            case 0:
                ((Integer) obj).getClass();
                return unit;
            case 1:
                ((Uri) obj).getClass();
                return unit;
            case 2: {
                Contact contact = (Contact) obj;
                contact.getClass();
                // Locale.ROOT keeps the lowercased key the same on every device locale, which
                // avoids cases such as the Turkish dotless i.
                return contact.email().toLowerCase(Locale.ROOT);
            }
            case 3: {
                Contact contact = (Contact) obj;
                contact.getClass();
                // Kind 3 keys on the name alone, so two contacts with the same name collide.
                return contact.name.toLowerCase(Locale.ROOT);
            }
            case 4: {
                CalendarEvent event = (CalendarEvent) obj;
                event.getClass();
                // Kinds 4 and 8 behave the same: true exactly when the event has a rule.
                return Boolean.valueOf(event.rule != null);
            }
            case 5:
                ((CalendarEvent) obj).getClass();
                // Kinds 5 and 9 return the rule itself, which may be null.
                return ((CalendarEvent) obj).rule;
            case 6:
                ((LocalDate) obj).getClass();
                return unit;
            case 7: {
                LocalDate date = (LocalDate) obj;
                date.getClass();
                // plusDays rolls over months and years, so the last day of a month maps to the
                // first day of the next.
                return date.plusDays(1L);
            }
            case 8: {
                CalendarEvent event = (CalendarEvent) obj;
                event.getClass();
                return Boolean.valueOf(event.rule != null);
            }
            case 9:
                ((CalendarEvent) obj).getClass();
                return ((CalendarEvent) obj).rule;
            case 10:
            case 20:
            case 21:
            case 22:
                ((Long) obj).getClass();
                return unit;
            case 11:
                ((FolderType) obj).getClass();
                return unit;
            case 12: {
                ThemeMode themeMode = (ThemeMode) obj;
                return unit;
            }
            case 13:
                ((ColorTone) obj).getClass();
                return unit;
            case 14:
                ((Boolean) obj).getClass();
                return unit;
            case 15:
                ((String) obj).getClass();
                return unit;
            case 16:
                ((Motion) obj).getClass();
                // Kind 16 checks its argument and ignores it, returning a blend of light and dark
                // tones built from the same spring(0.9f, 300.0f).
                return ComposeUtils2.blend(ToneUtils.lightTone(AnimationSpecs.spring(0.9f, 300.0f, null, 4), 2), ToneUtils.darkTone(AnimationSpecs.spring(0.9f, 300.0f, null, 4), 2));
            case 17: {
                Size size = (Size) obj;
                // Size packs the width float's bits in the high 32 bits and the height's in the
                // low 32; kind 17 returns the centre, so a 200 by 100 size gives offset (100, 50).
                float halfWidth = Float.intBitsToFloat((int) (size.packedValue >> 32)) / 2.0f;
                float halfHeight = Float.intBitsToFloat((int) (size.packedValue & 0xffffffffL)) / 2.0f;
                // The mask on the low half stops the sign extension of the height bits from
                // overwriting the width in the high half.
                long packed = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
                return new Offset(packed);
            }
            case 18: {
                long j = ((Size) obj).packedValue;
                // Kind 18 takes 28% of the width and half of the height, so 200 by 100 gives
                // offset (56, 50).
                float x = Float.intBitsToFloat((int) (j >> 32)) * 0.28f;
                float y = Float.intBitsToFloat((int) (j & 0xffffffffL)) * 0.5f;
                long packed = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return new Offset(packed);
            }
            case 19: {
                Motion motion = (Motion) obj;
                motion.getClass();
                // Kind 19 is like kind 16 but uses spring(0.85f, 380.0f), and it animates the
                // given motion with an Easing of kind 7.
                TwoDimSpec MotionScheme = ComposeUtils2.blend(ToneUtils.lightTone(AnimationSpecs.spring(0.85f, 380.0f, null, 4), 2), ToneUtils.darkTone(AnimationSpecs.spring(0.85f, 380.0f, null, 4), 2));
                Easing easing = new Easing((byte) 7);
                return motion.animate(MotionScheme, new EasingWrapper(easing));
            }
            case 23: {
                Contact contact = (Contact) obj;
                contact.getClass();
                String name = contact.name;
                // Kind 23 falls back to the email when the name is empty, so an unnamed contact
                // still gets a lowercased key instead of an empty one.
                return (name.length() == 0 ? contact.email() : name).toLowerCase(Locale.ROOT);
            }
            case 24:
                ((PropertyMap) obj).getClass();
                return unit;
            case 25: {
                Contact contact = (Contact) obj;
                contact.getClass();
                // Kind 25 returns the same key as kind 2.
                return contact.email().toLowerCase(Locale.ROOT);
            }
            case 26: {
                Offset offset = (Offset) obj;
                return unit;
            }
            case 27: {
                List list = (List) obj;
                // Entries 0 to 2 must be non-null Booleans; the fourth entry is read through
                // getOrNull and used only when it is a String.
                Object obj3 = list.get(0);
                obj3.getClass();
                boolean booleanValue = ((Boolean) obj3).booleanValue();
                Object obj4 = list.get(1);
                obj4.getClass();
                boolean booleanValue2 = ((Boolean) obj4).booleanValue();
                Object obj5 = list.get(2);
                obj5.getClass();
                boolean booleanValue3 = ((Boolean) obj5).booleanValue();
                Object orNull = ListUtils.getOrNull(3, list);
                String str = orNull instanceof String ? (String) orNull : null;
                // An empty string counts as absent, so [true, false, true, ""] gives
                // FilterOptions(true, false, true, null).
                if (str != null && str.length() > 0) {
                    obj2 = str;
                }
                return new FilterOptions(booleanValue, booleanValue2, booleanValue3, obj2);
            }
            case 28:
                ((Message2) obj).getClass();
                // Kind 28 returns the message body.
                return ((Message2) obj).body;
            default:
                ((Mailbox) obj).getClass();
                RoleTable roleToIcon = RoleMapper.table;
                // The role's ordinal is remapped: 0 to 3 keep their value, 4 becomes 5, 5 becomes
                // 6 and 6 becomes 4; any other ordinal calls Errors2.unexpected and returns null.
                switch (RoleMapper.roleOf(((Mailbox) obj).role).ordinal()) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    case 4:
                        i = 5;
                        break;
                    case 5:
                        i = 6;
                        break;
                    case 6:
                        i = 4;
                        break;
                    default:
                        Errors2.unexpected();
                        return null;
                }
                return Integer.valueOf(i);
        }
    }
}
