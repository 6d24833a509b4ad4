/*
 * Single-argument transform whose variant byte picks one of thirty conversions. These cover ICS
 * date parsing and formatting, calendar occurrence fields, IMAP argument formatting, SQL
 * connection descriptions, single-character tests and filling JMAP request JSON. Variants 15 to 20
 * return a Boolean match; the JSON variants change the given builder in place and return Unit.
 */
package unnamed;

import java.time.LocalTime;
import java.time.zone.ZoneOffsetTransition;
import java.util.Iterator;
import java.util.List;

public final class ValueTransform implements Function1 {
   public final byte variant;

   public ValueTransform(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      byte variant = this.variant;
      boolean matches = false;
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0:
         // Variants 0 and 1 behave identically, as do 8, 9 and 14; 10 and 11; 15 and 16; 18 and
         // 19; and 26 and 27.
         String first = (String)value;
         first.getClass();
         return IcsDates.parse(first);
      case 1:
         String second = (String)value;
         second.getClass();
         return IcsDates.parse(second);
      case 2:
         String text = (String)value;
         text.getClass();
         return StringOps.dropChars(1, text);
      case 3:
         ZoneOffsetTransition transition = (ZoneOffsetTransition)value;
         transition.getClass();
         // Formats the local date-time just before the transition with IcsDates.DATE_TIME_FORMAT.
         String formatted = IcsDates.DATE_TIME_FORMAT.format(transition.getDateTimeBefore());
         formatted.getClass();
         return formatted;
      case 4:
         CalendarOccurrence dated = (CalendarOccurrence)value;
         dated.getClass();
         return dated.date;
      case 5:
         CalendarOccurrence timed = (CalendarOccurrence)value;
         timed.getClass();
         LocalTime start = timed.start;
         // A missing start time maps to LocalTime.MIN, the earliest time of day, so null never
         // comes back.
         return start == null ? LocalTime.MIN : start;
      case 6:
         CalendarOccurrence described = (CalendarOccurrence)value;
         described.getClass();
         String summary = described.summary;
         // A missing summary becomes the empty string.
         return summary == null ? "" : summary;
      case 7:
         EmptyMarker marker = (EmptyMarker)value;
         return unit;
      case 8:
         return ImapProtocolUtils.formatArgument(value);
      case 9:
         return ImapProtocolUtils.formatArgument(value);
      case 10:
         SqlConnection connection = (SqlConnection)value;
         connection.getClass();
         return connection.describe();
      case 11:
         SqlConnection other = (SqlConnection)value;
         other.getClass();
         return other.describe();
      case 12:
         // Both a null value and a null toString result become the literal NIL.
         if (value != null) {
            String string = value.toString();
            if (string != null) {
               return string;
            }
         }

         return "NIL";
      case 13:
         List items = (List)value;
         items.getClass();
         // Formats each item with variant 14 and joins them with single spaces, with no prefix or
         // suffix.
         return ListUtils.joinToString(items, " ", (CharSequence)null, (CharSequence)null, new ValueTransform((byte)14), 30);
      case 14:
         return ImapProtocolUtils.formatArgument(value);
      case 15:
         if (((Character)value).charValue() == '-') {
            matches = true;
         }
         break;
      case 16:
         if (((Character)value).charValue() == '-') {
            matches = true;
         }
         break;
      case 17: {
         char c = (Character)value;
         if (c == 'T' || c == 't') {
            matches = true;
         }
         break;
      }
      case 18:
         if (((Character)value).charValue() == ':') {
            matches = true;
         }
         break;
      case 19:
         if (((Character)value).charValue() == ':') {
            matches = true;
         }
         break;
      case 20: {
         char c = (Character)value;
         // The range from '0' up to but not including ':' is exactly the ASCII digits 0 to 9.
         if ('0' <= c && c < ':') {
            matches = true;
         }
         break;
      }
      case 21:
         JmapFilter filter = (JmapFilter)value;
         filter.getClass();
         // Turns on coercion, defaults and leniency on the given filter, changing it in place.
         filter.coerceValues = true;
         filter.includeDefaults = true;
         filter.lenient = true;
         return unit;
      case 22:
         JsonObjectBuilder draftFlags = (JsonObjectBuilder)value;
         draftFlags.getClass();
         Boolean flag = Boolean.TRUE;
         // Sets both $draft and $seen to true; variant 23 sets $seen alone.
         UiUtils.putBoolean(draftFlags, "$draft", flag);
         UiUtils.putBoolean(draftFlags, "$seen", flag);
         return unit;
      case 23:
         UiUtils.putBoolean((JsonObjectBuilder)value, "$seen", Boolean.TRUE);
         return unit;
      case 24:
         JsonObjectBuilder reference = (JsonObjectBuilder)value;
         // Builds a JMAP back-reference to the /ids result of the Email/query call tagged q0.
         UiUtils.putString(reference, "resultOf", "q0");
         UiUtils.putString(reference, "name", "Email/query");
         UiUtils.putString(reference, "path", "/ids");
         return unit;
      case 25:
         JsonArrayBuilder properties = (JsonArrayBuilder)value;
         // Appends these nine property names to the array in this order.
         Iterator iterator = Checks.listOf(new String[]{"id", "threadId", "subject", "preview", "receivedAt", "from", "hasAttachment", "keywords", "mailboxIds"}).iterator();

         while(iterator.hasNext()) {
            UiUtils.addJsonString(properties, (String)iterator.next());
         }

         return unit;
      case 26:
         JsonObjectBuilder sort = (JsonObjectBuilder)value;
         // Sorts by receivedAt with isAscending false, so the newest messages come first.
         UiUtils.putString(sort, "property", "receivedAt");
         UiUtils.putBoolean(sort, "isAscending", Boolean.FALSE);
         return unit;
      case 27:
         JsonObjectBuilder otherSort = (JsonObjectBuilder)value;
         UiUtils.putString(otherSort, "property", "receivedAt");
         UiUtils.putBoolean(otherSort, "isAscending", Boolean.FALSE);
         return unit;
      case 28:
         // Requests only id and mailboxIds; the default variant requests id and headers instead.
         JsonArrayBuilder mailboxProperties = (JsonArrayBuilder)value;
         UiUtils.addJsonString(mailboxProperties, "id");
         UiUtils.addJsonString(mailboxProperties, "mailboxIds");
         return unit;
      default:
         JsonArrayBuilder headerProperties = (JsonArrayBuilder)value;
         UiUtils.addJsonString(headerProperties, "id");
         UiUtils.addJsonString(headerProperties, "headers");
         return unit;
      }

      // Only variants 15 to 20 reach here, returning whether the character matched.
      return matches;
   }
}
