/*
 * Builds one read-only agenda snapshot from optional calendar and contact content plus pending
 * local changes: added and edited events, and added, edited and removed contacts. When content is
 * absent, the constructor falls back to CalendarDefaults and ContactDefaults. It derives the event
 * list, the contact list and the letter sections once. findEventById and eventsOn only read the
 * finished events list, so reflecting a new change means building a new AgendaState rather than
 * changing this one.
 */
package app.lansalin.ui;

import app.lansalin.sort.SortKeySelector;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AgendaState {
    public final Map editedEvents;
    public final List addedContacts;
    public final Map editedContacts;
    public final LansalinCalendarContent draft;
    public final LansalinContactContent details;
    public final String label;
    public final Set removedContactIds;
    public final boolean hasDraft;
    public final boolean hasDetails;
    public final LocalDate date;
    public final boolean draftFlag;
    public final boolean detailsFlag;
    /**
     * Holds the final event list; the addedEvents argument feeds only this list and is not kept as
     * a field.
     */
    public final List<LansalinEvent> events;
    public final List<Contact> contacts;
    public final ArrayList<LansalinContactSection> groups;

    public AgendaState(List addedEvents, Map editedEvents, List addedContacts, Map editedContacts,
            LansalinCalendarContent lansalinCalendarContent, LansalinContactContent lansalinContactContent, String str,
            Set removedContactIds) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addedEvents, "addedEvents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editedEvents, "editedEvents");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addedContacts, "addedContacts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editedContacts, "editedContacts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(removedContactIds, "removedContactIds");
        this.editedEvents = editedEvents;
        this.addedContacts = addedContacts;
        this.editedContacts = editedContacts;
        this.draft = lansalinCalendarContent;
        this.details = lansalinContactContent;
        this.label = str;
        this.removedContactIds = removedContactIds;
        // True exactly when the matching content was passed; without it, date falls back to a
        // default and the two flags below fall back to false.
        this.hasDraft = lansalinCalendarContent != null;
        this.hasDetails = lansalinContactContent != null;
        LocalDate localDate = lansalinCalendarContent != null ? lansalinCalendarContent.day : null;
        // Falls back to CalendarDefaults.defaultDate both when there is no calendar content and
        // when its day is null.
        this.date = localDate == null ? CalendarDefaults.defaultDate : localDate;
        this.draftFlag = lansalinCalendarContent != null ? lansalinCalendarContent.paging : false;
        this.detailsFlag = lansalinContactContent != null ? lansalinContactContent.loading : false;

        // Events: base schedule plus added ones, with edited versions replacing originals by id.
        Object list3 = lansalinCalendarContent != null ? lansalinCalendarContent.schedule : CalendarDefaults.defaultEvents;
        // With no additions, list3 stays the base schedule object itself rather than a new list.
        if (!addedEvents.isEmpty()) {
            list3 = kotlin.collections.CollectionsKt.q0((Collection) list3, addedEvents);
        }
        // Replacement keeps each event's position, so schedule [a, b] with edits {b.id: b2} gives
        // [a, b2]; an edit whose id matches no listed event is dropped, not appended.
        if (!editedEvents.isEmpty()) {
            ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.Q((Iterable) list3, 10));
            for (Object item : (Iterable) list3) {
                LansalinEvent event = (LansalinEvent) item;
                LansalinEvent edited = (LansalinEvent) this.editedEvents.get(event.id);
                if (edited != null) {
                    event = edited;
                }
                mapped.add(event);
            }
            list3 = mapped;
        }
        this.events = (List) list3;

        // Contacts: base list without removed ones, edited versions applied, then added ones merged in and sorted.
        LansalinContactContent currentDetails = this.details;
        Object arrayList = currentDetails != null ? currentDetails.contacts : ContactDefaults.defaultContacts;
        // Removal runs before edits, so an edit for a removed id is ignored, yet an added contact
        // with that id still gets in further down.
        if (!this.removedContactIds.isEmpty()) {
            ArrayList kept = new ArrayList();
            for (Object item : (Iterable) arrayList) {
                if (!this.removedContactIds.contains(((Contact) item).id)) {
                    kept.add(item);
                }
            }
            arrayList = kept;
        }
        if (!this.editedContacts.isEmpty()) {
            ArrayList mapped = new ArrayList(kotlin.collections.CollectionsKt.Q((Iterable) arrayList, 10));
            for (Object item : (Iterable) arrayList) {
                Contact contact = (Contact) item;
                Contact edited = (Contact) this.editedContacts.get(contact.id);
                if (edited != null) {
                    contact = edited;
                }
                mapped.add(contact);
            }
            arrayList = mapped;
        }
        // When only removals are pending, the filtered list keeps its base order; the combining
        // and ordering step runs only when contacts were added or edited.
        this.contacts = !this.addedContacts.isEmpty() || !this.editedContacts.isEmpty()
                ? kotlin.collections.CollectionsKt.w0(kotlin.collections.CollectionsKt.q0((Collection) arrayList, this.addedContacts),
                        r7.d0_2.m(new SortKeySelector(20), new SortKeySelector(21)))
                : (List) arrayList;

        // Sections of contacts keyed by the upper-case first letter of their name, in letter order.
        ArrayList sections;
        // The prebuilt default sections are reused only when no contact content was loaded and
        // nothing is pending; any pending change regroups, even when the contacts come from the
        // defaults.
        if (this.details == null && this.addedContacts.isEmpty() && this.editedContacts.isEmpty() && this.removedContactIds.isEmpty()) {
            sections = ContactDefaults.defaultSections;
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            Iterator it2 = this.contacts.iterator();
            while (it2.hasNext()) {
                Contact contact = (Contact) it2.next();
                // Upper-casing merges initials, so contacts named ana and Ana share one section.
                Character upperCase = Character.toUpperCase(kotlin.text.StringsKt.g0(contact.displayName()));
                Object obj = linkedHashMap.get(upperCase);
                // The first contact with a new initial creates that initial's list and later ones
                // append, so each section keeps the order that contacts already has.
                if (obj == null) {
                    obj = new ArrayList();
                    linkedHashMap.put(upperCase, obj);
                }
                ((List) obj).add(contact);
            }
            // TreeMap orders keys by char value, so a section keyed '1' (49) comes before one
            // keyed 'A' (65).
            TreeMap treeMap = new TreeMap(linkedHashMap);
            ArrayList arrayList2 = new ArrayList(treeMap.size());
            Iterator it3 = treeMap.entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry entry = (Map.Entry) it3.next();
                arrayList2.add(new LansalinContactSection(((Character) entry.getKey()).charValue(), (List) entry.getValue()));
            }
            sections = arrayList2;
        }
        this.groups = sections;
    }

    /**
     * Scans linearly and returns the first event whose id equals str, or null when none does;
     * areEqual also matches a null id against a null str.
     */
    public final LansalinEvent findEventById(String str) {
        for (LansalinEvent lansalinEvent : this.events) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(lansalinEvent.id, str)) {
                return lansalinEvent;
            }
        }
        return null;
    }

    /**
     * Collects the events whose date equals the given one into a new list, so a date with no
     * events gives an empty list. That list is then passed with two SortKeySelector keys to
     * CollectionsKt.w0, whose result is returned.
     */
    public final List eventsOn(LocalDate localDate) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localDate, "date");
        ArrayList arrayList = new ArrayList();
        for (LansalinEvent lansalinEvent : this.events) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(lansalinEvent.date, localDate)) {
                arrayList.add(lansalinEvent);
            }
        }
        return kotlin.collections.CollectionsKt.w0(arrayList, r7.d0_2.m(new SortKeySelector(22), new SortKeySelector(23)));
    }
}
