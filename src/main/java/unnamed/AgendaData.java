/*
 * Builds a read-only agenda snapshot in its constructor from an optional calendar source, an
 * optional extra source and caller-supplied additions, overrides, filters and exclusions. Events
 * are merged with the additions, then replaced by code from the overrides map. Entries go through
 * exclusion, then code replacement, then optional sorting, and are grouped into letter sections.
 * Every field is final and computed once, so the two query methods only read the stored event
 * list.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AgendaData {
   public final CalendarEventsList sourceData;
   public final List events;
   public final List filteredEntries;
   public final ArrayList sections;
   public final boolean isPrimary;
   public final String sourceName;
   public final String sourceTitle;
   public final List sourceNotes;
   public final LocalDate startDate;
   public final ExtraSource extraData;
   public final boolean isExtraEnabled;
   public final String extraName;
   public final Map overrides;
   public final List extraFilters;
   public final Map overridesByCode;
   public final Set excludedCodes;
   public final boolean hasSource;
   public final boolean hasExtra;

   /**
    * Both sourceData and extraData may be null. Each missing source is replaced by defaults from
    * DefaultDates or ContactDefaults.
    */
   public AgendaData(List addedEvents, Map overrides, List extraFilters, Map overridesByCode, CalendarEventsList sourceData, ExtraSource extraData, String sourceName, Set excludedCodes) {
      // Calling getClass() throws NullPointerException on a null argument, so these five
      // collections must be non-null. An empty collection turns off the matching step.
      addedEvents.getClass();
      overrides.getClass();
      extraFilters.getClass();
      overridesByCode.getClass();
      excludedCodes.getClass();
      this.overrides = overrides;
      this.extraFilters = extraFilters;
      this.overridesByCode = overridesByCode;
      this.sourceData = sourceData;
      this.extraData = extraData;
      this.sourceName = sourceName;
      this.excludedCodes = excludedCodes;
      this.hasSource = sourceData != null;
      this.hasExtra = extraData != null;
      LocalDate start;
      // The fallback to DefaultDates.startDate applies both when there is no source and when the
      // source has no start date.
      if (sourceData == null || (start = sourceData.startDate) == null) {
         start = DefaultDates.startDate;
      }

      this.startDate = start;
      this.isPrimary = sourceData != null && sourceData.primary;
      this.isExtraEnabled = extraData != null && extraData.enabled;
      this.sourceTitle = sourceData != null ? sourceData.title : null;
      List notes;
      if (sourceData != null) {
         notes = sourceData.notes;
      } else {
         notes = null;
      }

      // sourceNotes is never null; a missing source or null notes list gives EmptyList.g.
      this.sourceNotes = notes == null ? EmptyList.g : notes;
      this.extraName = extraData != null ? extraData.name : null;
      List eventList;
      if (sourceData != null) {
         eventList = sourceData.events;
      } else {
         eventList = DefaultDates.events;
      }

      // Additions are merged only when present, so with no additions the source list object itself
      // is kept.
      if (!addedEvents.isEmpty()) {
         eventList = ListUtils.b1(eventList, addedEvents);
      }

      // Replace events that have an override with the same code
      if (!overrides.isEmpty()) {
         // Replacement keeps order and length, with one output per input event. Example: events
         // with codes "x", "y" and overrides {"y": Y2} give [eventX, Y2]. An override whose code
         // matches no event is never added.
         ArrayList replaced = new ArrayList<>(CollectionUtils.A0(eventList, 10));
         for (CalendarEvent event : (List<CalendarEvent>) eventList) {
            CalendarEvent override = (CalendarEvent) this.overrides.get(event.code);
            if (override != null) {
               event = override;
            }

            replaced.add(event);
         }

         eventList = replaced;
      }

      this.events = eventList;
      ExtraSource extra = this.extraData;
      List entries;
      if (extra != null) {
         entries = extra.entries;
      } else {
         entries = ContactDefaults.entries;
      }

      // Exclusion runs before replacement, so an entry whose code is excluded is dropped even if
      // overridesByCode has a replacement for it.
      if (!this.excludedCodes.isEmpty()) {
         ArrayList kept = new ArrayList<>();
         Iterator iterator = entries.iterator();

         while (iterator.hasNext()) {
            Object entry = iterator.next();
            if (!this.excludedCodes.contains(((Item2) entry).code)) {
               kept.add(entry);
            }
         }

         entries = kept;
      }

      // Replacement happens before the extraFilters entries are added below, so those added
      // entries are not looked up in overridesByCode.
      if (!this.overridesByCode.isEmpty()) {
         ArrayList replaced = new ArrayList<>(CollectionUtils.A0(entries, 10));
         for (Item2 entry : (List<Item2>) entries) {
            Item2 override = (Item2) this.overridesByCode.get(entry.code);
            if (override != null) {
               entry = override;
            }

            replaced.add(entry);
         }

         entries = replaced;
      }

      // The merge-and-sort step runs only when extraFilters or overridesByCode is non-empty. With
      // only excludedCodes set, the entries keep their source order.
      if (!this.extraFilters.isEmpty() || !this.overridesByCode.isEmpty()) {
         entries = ListUtils.i1(ListUtils.b1(entries, this.extraFilters), Closeables.n(new ValueMapper((byte) 2), new ValueMapper((byte) 3)));
      }

      this.filteredEntries = entries;
      ArrayList sectionList;
      // The precomputed ContactDefaults.sections are reused only when every input that could
      // change the entries is absent. Any exclusion, filter, override or extra source forces
      // regrouping.
      if (this.extraData == null && this.extraFilters.isEmpty() && this.overridesByCode.isEmpty() && this.excludedCodes.isEmpty()) {
         sectionList = ContactDefaults.sections;
      } else {
         // Group entries by the upper-cased first letter of their name, sorted by letter
         LinkedHashMap grouped = new LinkedHashMap<>();
         Iterator iterator = this.filteredEntries.iterator();

         while (iterator.hasNext()) {
            Object entry = iterator.next();
            // Upper-casing merges lower- and upper-case keys into one group. Within a group,
            // entries keep their order in filteredEntries.
            Character initial = Character.toUpperCase(StringUtils.Z(((Item2) entry).displayName()));
            Object group = grouped.get(initial);
            if (group == null) {
               group = new ArrayList<>();
               grouped.put(initial, group);
            }

            ((List) group).add(entry);
         }

         // Copying into a TreeMap orders the groups by Character value. Keys 'B', 'A' give
         // sections A then B, whatever order they were first seen in.
         TreeMap sorted = new TreeMap<>(grouped);
         sectionList = new ArrayList<>(sorted.size());

         for (Object item : sorted.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Character key = (Character) entry.getKey();
            List value = (List) entry.getValue();
            key.getClass();
            char letter = key;
            value.getClass();
            sectionList.add(new Section(letter, value));
         }
      }

      this.sections = sectionList;
   }

   /**
    * Scans events in order and returns the first one whose code satisfies ObjectEquality.k against
    * the argument. Returns null when none does, including when events is empty.
    */
   public final CalendarEvent findEventByCode(String code) {
      Iterator iterator = this.events.iterator();

      Object found;
      while (true) {
         if (iterator.hasNext()) {
            found = iterator.next();
            if (!ObjectEquality.k(((CalendarEvent) found).code, code)) {
               continue;
            }
         } else {
            found = null;
         }

         return (CalendarEvent) found;
      }
   }

   /**
    * The date must be non-null. Matching events are collected in list order, then the result of
    * ListUtils.i1 with two ValueMapper variants (4 and 5) is returned. An empty list comes back
    * when no event matches.
    */
   public final List eventsOn(LocalDate date) {
      date.getClass();
      ArrayList matching = new ArrayList<>();

      for (Object event : this.events) {
         if (ObjectEquality.k(((CalendarEvent) event).date, date)) {
            matching.add(event);
         }
      }

      return ListUtils.i1(matching, Closeables.n(new ValueMapper((byte) 4), new ValueMapper((byte) 5)));
   }
}
