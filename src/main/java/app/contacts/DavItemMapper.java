/*
 * Turns DAV items into cache rows. toContacts parses the item's vCard text into one
 * AddressBookContactEntity per card, and toCalendarEvents parses iCalendar text into one
 * CalendarEventEntity per event; each row carries the item's etag and its whole raw text.
 * parseEvents reads a stored event row back into parsed events, choosing the JSCalendar or
 * iCalendar parser by the row's payload format. escapeLikePattern builds a LIKE pattern from an
 * href.
 */
package app.contacts;

import app.calendar.attachments.DavItem;
import app.calendar.parse.CalendarEvents;
import app.calendar.parse.JmapEvents;
import app.calendar.parse.ParsedCalendarEvent;
import app.contact.ParsedContact;
import app.lansalin.core.jmap.model.JmapCalendarEvent;
import app.mail.db.AddressBookContactEntity;
import app.mail.db.CalendarEventEntity;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Converters from a {@link DavItem} (a vCard/iCalendar blob) into the cache entities.
 *
 * Synthetic ids are `href` for a single item and `href#n` for a file that holds several vCards;
 * for events the recurrence id is appended instead.
 */
public final class DavItemMapper {

  /**
   * Every method is static, and this instance carries no state.
   */
  public static final DavItemMapper INSTANCE = new DavItemMapper();

  /**
   * Cards come out in parser order and the loop index picks the id suffix, so reordering the cards
   * in a file changes which id each card gets.
   */
  public static ArrayList toContacts(String accountId, String collectionUrl, DavItem davItem) {
    String href = davItem.href;
    String data = davItem.data;
    Iterable contacts = VCardParser.parseCards(data);
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contacts, 10));
    int index = 0;
    for (Object item : contacts) {
      int nextIndex = index + 1;
      String displayName = null;
      // index can go negative only through int overflow after more than Integer.MAX_VALUE cards;
      // the library call throws in that case, so the throw after it is never reached.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ParsedContact parsedContact = (ParsedContact) item;
      // The first card keeps the bare href, so a file holding three cards yields the ids href,
      // href#1 and href#2.
      String id = index == 0 ? href : href + "#" + index;
      String etag = davItem.etag;
      String uid = parsedContact.uid;
      List emails = parsedContact.emails;
      String givenName = parsedContact.given;
      String familyName = parsedContact.family;
      // A card without a UID falls back to the href, so several UID-less cards in one file share a
      // uid even though their ids differ.
      if (uid == null) {
        uid = href;
      }
      String formattedName = parsedContact.formattedName;
      resolveName: {
        if (formattedName != null) {
          if (!StringsKt.isBlank(formattedName)) {
            displayName = formattedName;
          }
          if (displayName != null) {
            break resolveName;
          }
        }
        // no usable formatted name: join the non-blank name parts
        List nameParts = ArraysKt.filterNotNull(new String[]{familyName, givenName});
        ArrayList nonBlankParts = new ArrayList<>();
        for (Object part : nameParts) {
          if (!StringsKt.isBlank((String) part)) {
            nonBlankParts.add(part);
          }
        }
        // The family name comes first: family F and given G give "F G". If both parts are blank or
        // null, the result is "" and the next step takes over.
        displayName = CollectionsKt.joinToString(nonBlankParts, " ", "", "", -1, "...", null);
        if (StringsKt.isBlank(displayName)) {
          // This is the last fallback, used only when neither the formatted name nor the name
          // parts have any text.
          displayName = parsedContact.displayName();
        }
      }
      // fileAs always takes the parser's displayName(), independent of the displayName resolved
      // above.
      String fileAs = parsedContact.displayName();
      String fileAsLast;
      // fileAsLast gets the trimmed given name only for non-organization cards with a non-blank
      // given name; all others store "".
      if (!parsedContact.isOrganizationSameAsName() && !StringsKt.isBlank(givenName)) {
        fileAsLast = StringsKt.trim(givenName).toString();
      } else {
        fileAsLast = "";
      }
      String organization = parsedContact.organization;
      String title = parsedContact.title;
      boolean isOrganization = parsedContact.isOrganizationSameAsName();
      // primaryEmail is the first listed address, or "" when the card has none. allEmails joins
      // every address with commas and no spaces and gives "" for an empty list.
      String firstEmail = (String) CollectionsKt.firstOrNull(emails);
      String primaryEmail = firstEmail == null ? "" : firstEmail;
      String allEmails = CollectionsKt.joinToString(emails, ",", "", "", -1, "...", null);
      // Every entity built from this item stores the whole file text, so cards from one multi-card
      // file share the same raw value; a null body is stored as "".
      String raw = data == null ? "" : data;
      list.add(new AddressBookContactEntity(accountId, id, collectionUrl, etag, uid, displayName, fileAs,
          fileAsLast, organization, title, isOrganization, primaryEmail, allEmails, raw, "vcard", null));
      index = nextIndex;
    }
    return list;
  }

  public static ArrayList toCalendarEvents(String accountId, String collectionUrl, DavItem davItem, ZoneId fallbackZone) {
    String href = davItem.href;
    String data = davItem.data;
    Iterable events = CalendarEvents.parseEvents(data, fallbackZone);
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(events, 10));
    for (ParsedCalendarEvent parsedCalendarEvent : (Iterable<ParsedCalendarEvent>) events) {
      LocalDateTime start = parsedCalendarEvent.start;
      LocalDate recurrenceId = parsedCalendarEvent.recurrenceId;
      LocalDateTime end = parsedCalendarEvent.end;
      // start is dereferenced without a check, so the parser must give every event a start; end
      // may be null and is handled below.
      LocalDate startDate = start.toLocalDate();
      LocalDate endDate;
      if (end != null) {
        endDate = end.toLocalDate();
      } else {
        endDate = null;
      }
      // An event without a recurrence id keeps the bare href. An overriding occurrence gets '#'
      // plus the ISO text of its recurrence date, so a master and its overrides in one file get
      // distinct ids.
      String id = recurrenceId == null ? href : href + "#" + recurrenceId;
      String etag = davItem.etag;
      String uid = parsedCalendarEvent.uid;
      String summary = parsedCalendarEvent.summary;
      String location = parsedCalendarEvent.location;
      String organizerEmail = parsedCalendarEvent.organizerEmail;
      String startText = parsedCalendarEvent.start.toString();
      String endText = end != null ? end.toString() : null;
      String zoneId = parsedCalendarEvent.zone.getId();
      boolean allDay = parsedCalendarEvent.allDay;
      boolean cancelled = parsedCalendarEvent.cancelled;
      String rrule = parsedCalendarEvent.rrule;
      // Excluded dates are joined with commas; no excluded dates gives "".
      String exDates = CollectionsKt.joinToString(parsedCalendarEvent.exDates, ",", "", "", -1, "...", null);
      String recurrenceIdText = recurrenceId != null ? recurrenceId.toString() : null;
      long startEpochDay = startDate.toEpochDay();
      // only kept when the event ends on a later day than it starts
      Long endEpochDay;
      if (endDate != null) {
        long endDay = endDate.toEpochDay();
        endEpochDay = endDay;
        // With a start on epoch day 100, an end on day 102 stores 102. An end later on day 100, or
        // any earlier day, stores null, and so does a null end.
        if (endDay <= startDate.toEpochDay()) {
          endEpochDay = null;
        }
      } else {
        endEpochDay = null;
      }
      String raw;
      if (data == null) {
        raw = "";
      } else {
        raw = data;
      }
      // The "icalendar" tag makes parseEvents send this raw text back to the iCalendar parser.
      list.add(new CalendarEventEntity(
        accountId, id, collectionUrl, etag, uid, summary, location, organizerEmail,
        startText, endText, zoneId, allDay, cancelled, rrule, exDates, recurrenceIdText,
        startEpochDay, endEpochDay, raw, "icalendar", null)
      );
    }
    return list;
  }

  /** Escapes the LIKE wildcards and the backslash in {@code href} and appends '#'. */
  public static String escapeLikePattern(String href) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < href.length(); i++) {
      char ch = href.charAt(i);
      // Each '%', '_' and backslash gets a backslash in front, so a%b_c becomes a\%b\_c#. These
      // escapes only take effect where the LIKE clause declares backslash as its escape character.
      if (ch == '%' || ch == '\\' || ch == '_') {
        sb.append('\\');
      }
      sb.append(ch);
    }
    // '#' has no special meaning in LIKE, and the result contains no unescaped '%', so on its own
    // the pattern matches only the exact text href followed by '#'.
    return sb.append('#').toString();
  }

  /**
   * Decodes a stored row by its payloadFormat, the reverse of what toCalendarEvents stores.
   */
  public static List parseEvents(CalendarEventEntity entity, ZoneId fallbackZone) {
    String raw = entity.raw;
    if (Objects.equals(entity.payloadFormat, "jscalendar")) {
      List parsedEvents = null;
      JmapCalendarEvent event = null;
      try {
        // Only an IllegalArgumentException from decoding is caught; any other exception propagates
        // to the caller.
        event = (JmapCalendarEvent) JmapEvents.json.decodeFromString(JmapCalendarEvent.Companion.serializer(), raw);
      } catch (IllegalArgumentException e) {
        // an unreadable payload yields no events
      }
      if (event != null) {
        parsedEvents = JmapEvents.toParsedEvents(event, fallbackZone);
      }
      // A null list from toParsedEvents also becomes an empty list, so the caller always gets a
      // non-null list.
      return parsedEvents == null ? CollectionsKt.emptyList() : parsedEvents;
    }
    // Any other payload format, including "icalendar", is read by the iCalendar parser using
    // fallbackZone.
    return CalendarEvents.parseEvents(raw, fallbackZone);
  }
}
