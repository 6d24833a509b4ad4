/*
 * Bundles many small single-argument callbacks into one class: the constructor captures two
 * objects and a kind byte, and i(Object) switches on the kind to pick a branch that casts the
 * captured objects and the call argument to the types that branch expects. Branches forward UI
 * events to Function2 callbacks, start an attachment save or calendar import after a document
 * pick, format calendar text, build a configured mail WebView, fill JMAP request arguments through
 * JSON builders, compute grid line items and placements, and hand records to a writer delegate.
 * Side-effect branches return Unit; the others return the string, view, list, spec or callback
 * they build. Cases 0 through 28 are explicit and any other kind falls to the default
 * record-writer branch.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.lansalin.R;
import app.lansalin.core.jmap.model.EmailBodyPart;
import app.lansalin.core.jmap.model.StateChange;
import app.lansalin.core.jmap.model.VacationResponse;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements hg1 {
   /**
    * Selects the branch in i; it must match the types passed as first, second and the call
    * argument, because each branch casts them unchecked and a mismatch fails with
    * ClassCastException only when i runs.
    */
   public final byte kind;
   /**
    * Captured per kind, for example a Function2 in cases 0, 1 and 11, a view model in cases 3 and
    * 4, or an account id string in cases 18 to 20.
    */
   public final Object first;
   public final Object second;

   /**
    * The byte comes last in the argument list although it is the first field, so callers pass
    * (first, second, kind).
    */
   public ActionDispatcher(Object obj, Object obj2, byte b) {
      this.kind = b;
      this.first = obj;
      this.second = obj2;
   }

   @Override
   public final Object i(Object obj) {
      byte b = this.kind;
      // Shared loop counter: only cases 22 and 26 loop, each once per call, so both start from
      // zero.
      int i = 0;
      Unit unit = Unit.INSTANCE;
      Object obj2 = this.second;
      Object obj3 = this.first;
      switch (b) {
         case 0:
            Function2 onToggle = (Function2) obj3;
            CheckableItem checkableItem = (CheckableItem) obj2;
            Boolean bool = (Boolean) obj;
            // The item comes from construction and only the new checked value from the call, so
            // one instance serves one row.
            onToggle.g(checkableItem, bool);
            return unit;
         case 1:
            Function2 onLinkClick = (Function2) obj3;
            WebContentState webContentState = (WebContentState) obj2;
            Uri uri = (Uri) obj;
            onLinkClick.g(uri, webContentState.source);
            return unit;
         case 2:
            hg1 offsetProvider = (hg1) obj3;
            TextOverlay textOverlay = (TextOverlay) obj2;
            aq2 drawScope = (aq2) obj;
            // The offset is read from offsetProvider on every draw rather than captured, so it
            // follows the provider's current value.
            float floatValue = ((Number) offsetProvider.i(drawScope)).floatValue();
            sy drawContext = drawScope.g;
            // shift horizontally while drawing the overlay, then restore
            ((v) drawContext.h.h).H(floatValue, 0.0F);
            // The finally block applies the exact negative offset, so the draw context is back at
            // its original position even if drawing the layout throws.
            try {
               tg0.z(drawScope, textOverlay.layout);
            } finally {
               ((v) drawContext.h.h).H(-floatValue, -0.0F);
            }
            drawScope.a();
            return unit;
         case 3:
            MailViewModel mailViewModel = (MailViewModel) obj3;
            MutableState pendingAttachment = (MutableState) obj2;
            Uri uri2 = (Uri) obj;
            // The pending attachment is read and cleared before the Uri is checked, so a cancelled
            // pick with a null Uri still drops it and a later pick cannot reuse it.
            MailAttachment mailAttachment = (MailAttachment) pendingAttachment.getValue();
            pendingAttachment.setValue(null);
            // Every lookup below can end the chain; if any yields null, nothing is saved and no
            // status message is written.
            if (uri2 != null && mailAttachment != null) {
               AttachmentInfo attachmentInfo = (AttachmentInfo) mailViewModel.attempt.getValue();
               if (attachmentInfo != null) {
                  String str = attachmentInfo.name;
                  // The attachment id goes through kw4.K and, when that gives a number, its int
                  // value is passed with mailViewModel.attachments to u20.Q0 to get the body part.
                  Number number = kw4.K(mailAttachment.id);
                  if (number != null) {
                     EmailBodyPart emailBodyPart = (EmailBodyPart) u20.Q0(number.intValue(), mailViewModel.attachments);
                     if (emailBodyPart != null) {
                        // The pair from findAccountForKey supplies the account in g and a string
                        // in h, both handed to the save work along with the key and the target
                        // Uri.
                        dp3 findAccountForKey = mailViewModel.findAccountForKey(attachmentInfo.name);
                        if (findAccountForKey != null) {
                           Account2 account2 = (Account2) findAccountForKey.g;
                           String str2 = (String) findAccountForKey.h;
                           Application application = mailViewModel.application;
                           // The saving status is written for this key before the work is
                           // launched, so it shows while the continuation runs.
                           mailViewModel.updateFieldForAccount(str, mailViewModel.formatString(R.string.gl_vm_attachment_saving, mailAttachment.name));
                           na.S(ng5.a(mailViewModel), null, null, new AttachmentSaveContinuation(mailViewModel, account2, emailBodyPart, str2, str, mailAttachment, application, uri2, null), 3);
                        }
                     }
                  }
               }
            }
            return unit;
         case 4:
            PilotGridViewModel pilotGridViewModel = (PilotGridViewModel) obj3;
            MutableState pendingEntry = (MutableState) obj2;
            Uri uri3 = (Uri) obj;
            // As in case 3, the pending entry is cleared first so a cancelled pick leaves nothing
            // behind.
            BaseCalendarEntry baseCalendarEntry = (BaseCalendarEntry) pendingEntry.getValue();
            pendingEntry.setValue(null);
            // The importing flag blocks a second import while one is marked as running; it is set
            // below only when work actually starts.
            if (uri3 != null && baseCalendarEntry != null && !pilotGridViewModel.importing) {
               String str3 = (String) pilotGridViewModel.calendarUrl.getValue();
               if (str3 != null) {
                  // Only the g component of the parsed summary is used; if dw4.g0 is true for it
                  // the import is skipped and importing stays false.
                  String str4 = (String) SummaryParser.parseDateSuffix(baseCalendarEntry.summary).g;
                  if (!dw4.g0(str4)) {
                     pilotGridViewModel.importing = true;
                     Application application2 = pilotGridViewModel.application;
                     na.S(ng5.a(pilotGridViewModel), null, null, new DnsCacheEntry(pilotGridViewModel, str3, str4, application2, uri3, null, (byte) 4), 3);
                  }
               }
            }
            return unit;
         case 5:
            y63 launcher = (y63) obj3;
            MutableState pendingEntry2 = (MutableState) obj2;
            BaseCalendarEntry baseCalendarEntry2 = (BaseCalendarEntry) obj;
            pendingEntry2.setValue(baseCalendarEntry2);
            launcher.I(new String[]{"*/*"});
            return unit;
         case 6:
            CalendarFormats calendarFormats = (CalendarFormats) obj3;
            DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) obj2;
            CalendarOccurrence calendarOccurrence = (CalendarOccurrence) obj;
            String title = calendarOccurrence.title;
            // A null title, or one for which dw4.g0 is true, falls back to untitledLabel.
            if (title != null) {
               if (dw4.g0(title)) {
                  title = null;
               }
               if (title == null) {
                  title = calendarFormats.untitledLabel;
               }
            } else {
               title = calendarFormats.untitledLabel;
            }
            LocalTime startTime = calendarOccurrence.startTime;
            String start;
            if (startTime != null) {
               start = startTime.format(dateTimeFormatter);
            } else {
               start = null;
            }
            String end = null;
            LocalTime endTime = calendarOccurrence.endTime;
            if (endTime != null) {
               end = endTime.format(dateTimeFormatter);
            }
            // For example, with a formatter giving "09:00" and "10:30" the result is "Title, 09:00
            // - 10:30"; equal start and end, or a missing end, give "Title, 09:00"; a missing
            // start leaves the title alone even when an end exists.
            if (start != null && end != null && !end.equals(start)) {
               title = StringJoins.join5(title, ", ", start, " - ", end);
            } else if (start != null) {
               title = SharedHelpers.join3(title, ", ", start);
            }
            return title;
         case 7:
            CalendarEvent calendarEvent = (CalendarEvent) obj3;
            MailViewModel mailViewModel2 = (MailViewModel) obj2;
            EmailSpec emailSpec = (EmailSpec) obj;
            EmailSpec emailSpec2;
            // Without an event the spec is built from defaults only, with no event fields filled.
            if (calendarEvent == null) {
               emailSpec2 = new EmailSpec(null, null, null, null, 0, null, false, false, null, 8189);
            } else {
               ZoneId zoneId = ZoneId.systemDefault();
               Locale locale = Locale.getDefault();
               CalendarFormats calendarFormats2 = mailViewModel2.calendarFormats();
               long startMillis = calendarEvent.startMillis;
               String summary = calendarEvent.summary;
               String str5 = summary != null && !dw4.g0(summary) ? summary : null;
               DateTimeFormatter dateTimeFormat = calendarFormats2.dateTimeFormatter;
               DateTimeFormatter dateFormat = calendarFormats2.dateFormatter;
               DateTimeFormatter timeFormat = calendarFormats2.timeFormatter;
               // Times are shown in the device's default zone, so the same event renders
               // differently on devices set to different zones.
               ZonedDateTime startDateTime = Instant.ofEpochMilli(startMillis).atZone(zoneId);
               String when;
               // All-day events show only the start date and never an end.
               if (calendarEvent.allDay) {
                  when = startDateTime.format(dateFormat);
               } else {
                  when = startDateTime.format(dateTimeFormat);
                  // An event without endMillis shows only the start date-time.
                  Number endMillis = calendarEvent.endMillis;
                  if (endMillis != null) {
                     ZonedDateTime endDateTime = Instant.ofEpochMilli(endMillis.longValue()).atZone(zoneId);
                     if (endDateTime != null) {
                        // same-day events only repeat the end time
                        when = when + " - " + (wh2.k(startDateTime.toLocalDate(), endDateTime.toLocalDate()) ? endDateTime.format(timeFormat)
                              : endDateTime.format(dateTimeFormat));
                     }
                  }
               }
               String location = calendarEvent.location;
               String str6 = location != null && !dw4.g0(location) ? location : null;
               String description = calendarEvent.description;
               if (description == null || dw4.g0(description)) {
                  description = null;
               }
               int attendeeCount = calendarEvent.attendeeCount;
               Function2 recurrenceFormatter = calendarFormats2.recurrenceFormatter;
               // When calendarFormats supplies no recurrence formatter, a BoundCallback built with
               // the default locale takes its place.
               Function2 formatter = recurrenceFormatter == null ? new BoundCallback(locale, (byte) 20) : recurrenceFormatter;
               String recurrenceRule = calendarEvent.recurrenceRule;
               // The formatter receives the rule and the start date taken in the default zone.
               LocalDate localDate = Instant.ofEpochMilli(startMillis).atZone(zoneId).toLocalDate();
               String recurrence = (String) formatter.g(recurrenceRule, localDate);
               // With no formatted text, the generic recurringLabel is used only for events
               // flagged recurring; otherwise recurrence stays null.
               if (recurrence == null) {
                  recurrence = calendarFormats2.recurringLabel;
                  if (!calendarEvent.recurring) {
                     recurrence = null;
                  }
               }
               boolean answered = calendarEvent.isAnswered();
               String organizerEmail;
               boolean canRespond;
               // Responding is offered only when the method check against "REQUEST" passes, the
               // invite is not answered, and an organizer email exists for which dw4.g0 is false.
               if (wh2.k(calendarEvent.method, "REQUEST") && !calendarEvent.isAnswered() && (organizerEmail = calendarEvent.organizerEmail) != null && !dw4.g0(organizerEmail)) {
                  canRespond = true;
               } else {
                  canRespond = false;
               }
               // Each new spec starts with InviteActionNone, so no invite action is pending when
               // an event is shown.
               emailSpec2 = new EmailSpec(str5, when, str6, description, attendeeCount, recurrence, answered, canRespond, InviteActionNone.INSTANCE, 5123);
            }
            return emailSpec2;
         case 8:
            MutableState webViewState = (MutableState) obj3;
            MailWebViewClient mailWebViewClient = (MailWebViewClient) obj2;
            Context context = (Context) obj;
            MailWebView mailWebView = new MailWebView(context);
            // JavaScript, file and content access, DOM storage and geolocation are turned off, and
            // media playback needs a user gesture.
            mailWebView.getSettings().setJavaScriptEnabled(false);
            mailWebView.getSettings().setLoadWithOverviewMode(true);
            mailWebView.getSettings().setUseWideViewPort(true);
            mailWebView.getSettings().setAllowFileAccess(false);
            mailWebView.getSettings().setAllowContentAccess(false);
            mailWebView.getSettings().setAllowFileAccessFromFileURLs(false);
            mailWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mailWebView.getSettings().setDomStorageEnabled(false);
            mailWebView.getSettings().setGeolocationEnabled(false);
            mailWebView.getSettings().setMediaPlaybackRequiresUserGesture(true);
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            mailWebView.getSettings().setBuiltInZoomControls(true);
            mailWebView.getSettings().setDisplayZoomControls(false);
            mailWebView.setVerticalScrollBarEnabled(false);
            mailWebView.setWebViewClient(mailWebViewClient);
            // The WebView is stored in the state before it is wrapped, so code reading that state
            // gets the WebView itself, not the FrameLayout returned here.
            webViewState.setValue(mailWebView);
            ViewGroup viewGroup = new FrameLayout(context);
            // The -1 width and height are MATCH_PARENT, so the WebView fills its container.
            viewGroup.addView(mailWebView, new FrameLayout.LayoutParams(-1, -1));
            return viewGroup;
         case 9:
            ExplicitSelection explicitSelection = (ExplicitSelection) obj3;
            MutableState listState = (MutableState) obj2;
            List list = (List) obj;
            // An incoming list replaces the state only when no explicit selection exists, so a
            // chosen selection is not overwritten.
            if (explicitSelection == null) {
               listState.setValue(list);
            }
            return unit;
         case 10:
            String str7 = (String) obj3;
            MutableState selectedState = (MutableState) obj2;
            Set set = (Set) obj;
            // The selection changes only when the key is non-null and present in the set;
            // otherwise the previous value is kept.
            if (str7 != null && set.contains(str7)) {
               selectedState.setValue(str7);
            }
            return unit;
         case 11:
            Function2 onChecked = (Function2) obj3;
            ListEntry listEntry = (ListEntry) obj2;
            Boolean bool2 = (Boolean) obj;
            // The entry is cast to MessageEntry, so any other ListEntry type fails here; the
            // callback gets the message id and the checked value.
            onChecked.g(((MessageEntry) listEntry).message.id(), bool2);
            return unit;
         case 12:
            MailComposer mailComposer = (MailComposer) obj3;
            MutableState requestState = (MutableState) obj2;
            ComposeRequest composeRequest = (ComposeRequest) obj;
            // The request's pending state is published before the composer is opened.
            requestState.setValue(composeRequest.pendingState);
            // When dw4.g0 is true for the address, compose is used without a recipient; otherwise
            // composeTo receives it, and both pass an empty string as the fourth argument.
            if (dw4.g0(composeRequest.address)) {
               mailComposer.compose(composeRequest.subject, composeRequest.body, "", composeRequest.extras);
            } else {
               mailComposer.composeTo(composeRequest.address, composeRequest.subject, composeRequest.body, "", composeRequest.extras);
            }
            return unit;
         case 13:
            MutableState valueState = (MutableState) obj3;
            app.util.ValueHolder valueHolder = (app.util.ValueHolder) obj2;
            kv0 effectScope = (kv0) obj;
            // The holder's value is written at once; the returned DisposeCallback captures the
            // same state for when the effect ends.
            valueState.setValue(valueHolder.value);
            return new DisposeCallback(valueState, (byte) 7);
         case 14:
            CallbackHost callbackHost = (CallbackHost) obj3;
            PostedCallback postedCallback = (PostedCallback) obj2;
            Throwable throwable = (Throwable) obj;
            // The throwable is ignored; whatever the cause, the posted callback is removed from
            // the handler so it will not run later.
            callbackHost.handler.removeCallbacks(postedCallback);
            return unit;
         case 15:
            ZoneId zoneId2 = (ZoneId) obj3;
            ZoneId tzid = (ZoneId) obj2;
            LocalDateTime localDateTime = (LocalDateTime) obj;
            // iCalendar value: local time with TZID parameter, or converted with the given zone
            return tzid != null ? StringJoins.join4(";TZID=", tzid.getId(), ":", IcsFormats.LOCAL_DATE_TIME.format(localDateTime))
                  : StringPrefixes.join2(":", IcsFormats.ZONED_DATE_TIME.format(localDateTime.atZone(zoneId2)));
         case 16:
            SubscriptionHost subscriptionHost = (SubscriptionHost) obj3;
            Subscriber subscriber = (Subscriber) obj2;
            kv0 effectScope2 = (kv0) obj;
            // The subscriber is added and the flag raised on every call; the returned
            // RemovalCallback captures the same host and subscriber.
            subscriptionHost.subscribers.add(subscriber);
            subscriptionHost.subscribed.setValue(Boolean.TRUE);
            return new RemovalCallback(subscriptionHost, subscriber, (byte) 2);
         case 17:
            String str8 = (String) obj3;
            hg1 builderAction = (hg1) obj2;
            xm2 objectBuilder = (xm2) obj;
            nk0.Z(objectBuilder, str8, builderAction);
            return unit;
         case 18:
            String accountId = (String) obj3;
            kotlinx.serialization.json.JsonObject jsonObject = (kotlinx.serialization.json.JsonObject) obj2;
            xm2 objectBuilder2 = (xm2) obj;
            // Produces {"accountId": id, "create": {"new": obj}}, so the created object is known
            // by the creation id "new" in the response.
            nk0.X(objectBuilder2, "accountId", accountId);
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("new", jsonObject);
            SharedHelpers.putObject(linkedHashMap, objectBuilder2, "create");
            return unit;
         case 19:
            String accountId2 = (String) obj3;
            ArrayList arrayList = (ArrayList) obj2;
            xm2 objectBuilder3 = (xm2) obj;
            nk0.X(objectBuilder3, "accountId", accountId2);
            // The arguments hold accountId, the ids from arrayList, the properties from
            // EmailFields.DEFAULT_PROPERTIES in its iteration order, and true for both
            // fetchHTMLBodyValues and fetchTextBodyValues, so both kinds of body value come back.
            nk0.Y(objectBuilder3, "ids", new ArrayFiller(arrayList, (byte) 5));
            bm2 arrayBuilder = new bm2();
            Iterator iterator = EmailFields.DEFAULT_PROPERTIES.iterator();
            while (iterator.hasNext()) {
               nk0.j(arrayBuilder, (String) iterator.next());
            }
            objectBuilder3.b("properties", arrayBuilder.a());
            Boolean bool3 = Boolean.TRUE;
            nk0.V(objectBuilder3, "fetchHTMLBodyValues", bool3);
            nk0.V(objectBuilder3, "fetchTextBodyValues", bool3);
            return unit;
         case 20:
            String accountId3 = (String) obj3;
            VacationResponse vacationResponse = (VacationResponse) obj2;
            xm2 objectBuilder4 = (xm2) obj;
            nk0.X(objectBuilder4, "accountId", accountId3);
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>();
            // The patch object is filled by ObjectFiller kind 19 from the VacationResponse and
            // stored under "singleton", the fixed id of that JMAP object, inside "update".
            ObjectFiller objectFiller = new ObjectFiller(vacationResponse, (byte) 19);
            xm2 singletonBuilder = new xm2();
            objectFiller.i(singletonBuilder);
            linkedHashMap2.put("singleton", singletonBuilder.a());
            SharedHelpers.putObject(linkedHashMap2, objectBuilder4, "update");
            return unit;
         case 21:
            String str9 = (String) obj3;
            Map map = (Map) obj2;
            xm2 objectBuilder5 = (xm2) obj;
            LinkedHashMap linkedHashMap3 = new LinkedHashMap<>();
            // Entries are copied into a LinkedHashMap in the source map's iteration order before
            // being written under the key str9.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String) entry.getKey();
               kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement) entry.getValue();
               linkedHashMap3.put(key, value);
            }
            SharedHelpers.putObject(linkedHashMap3, objectBuilder5, str9);
            return unit;
         case 22:
            pr2 spanProvider = (pr2) obj3;
            gr2 lineProvider = (gr2) obj2;
            r7 lineConfiguration = spanProvider.d((Integer) obj);
            int itemIndex = lineConfiguration.b;
            List spans;
            ArrayList arrayList2 = new ArrayList<>((spans = (List) lineConfiguration.c_2).size());
            int size = spans.size();
            int startSlot = 0;
            // Each span gets consecutive item indexes and a start slot that accumulates the
            // earlier spans; for example, spans 2 and 1 with a first index of 5 give (5,
            // lineProvider.a(0, 2)) and (6, lineProvider.a(2, 1)).
            for (; i < size; i++) {
               int span = (int) ((yi1) spans.get(i)).a;
               Integer integer = itemIndex;
               long constraints = lineProvider.a(startSlot, span);
               lb0 lb0Constraints = new lb0(constraints);
               arrayList2.add(new dp3(integer, lb0Constraints));
               itemIndex++;
               startSlot += span;
            }
            return arrayList2;
         case 23:
            gr2 lineProvider2 = (gr2) obj3;
            fr2 itemProvider = (fr2) obj2;
            int intValue = (Integer) obj;
            pr2 spanProvider2 = lineProvider2.e;
            int span2 = spanProvider2.h(intValue);
            // A single item is measured from slot 0 across the span the span provider reports for
            // its index.
            long constraints2 = lineProvider2.a(0, span2);
            return itemProvider.A(intValue, 0, span2, itemProvider.e, constraints2);
         case 24:
            tt2 stateHolder = (tt2) obj3;
            kv0 effectScope3 = (kv0) obj;
            stateHolder.i.i(obj2);
            // The RemovalCallback captures the same holder and key that were just passed to
            // stateHolder.i.
            return new RemovalCallback(stateHolder, obj2, (byte) 3);
         case 25:
            y74 registry = (y74) obj3;
            w74 parentEntry = (w74) obj2;
            Map map2 = (Map) obj;
            return new tt2(registry, map2, parentEntry);
         case 26:
            List list2 = (List) obj3;
            iw2 measureResult = (iw2) obj2;
            us3 placementScope = (us3) obj;
            ArrayList arrayList3 = d64.H(list2, (wf1) measureResult.b);
            if (arrayList3 != null) {
               int size2 = arrayList3.size();
               for (; i < size2; i++) {
                  dp3 placement = (dp3) arrayList3.get(i);
                  vs3 placeable = (vs3) placement.g;
                  wf1 positionProvider = (wf1) placement.h;
                  // A placement without a position provider is placed at offset 0L; a null list
                  // from d64.H places nothing.
                  us3.l(placementScope, placeable, positionProvider != null ? ((hg2) positionProvider.a()).a : 0L);
               }
            }
            return unit;
         case 27:
            Set set2 = (Set) obj3;
            RefreshTrigger refreshTrigger = (RefreshTrigger) obj2;
            StateChange stateChange = (StateChange) obj;
            Iterable iterable = (Iterable) set2;
            // refresh once any watched account reports an Email state change
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
               Iterator iterator2 = iterable.iterator();
               Map map3;
               do {
                  if (!iterator2.hasNext()) {
                     return unit;
                  }
                  String str10 = (String) iterator2.next();
                  map3 = (Map) stateChange.changed.get(str10);
               } while (map3 == null || !map3.containsKey("Email"));
               refreshTrigger.trigger();
            }
            return unit;
         case 28:
            BatchWriter batchWriter = (BatchWriter) obj3;
            ArrayList arrayList4 = (ArrayList) obj2;
            ox4 connection = (ox4) obj;
            // Both writer branches only forward the connection and payload to their delegate; any
            // kind outside 0 to 28 lands in the default branch.
            batchWriter.delegate.K(connection, arrayList4);
            return unit;
         default:
            RecordWriter recordWriter = (RecordWriter) obj3;
            StoredRecord storedRecord = (StoredRecord) obj2;
            ox4 connection2 = (ox4) obj;
            recordWriter.delegate.E(connection2, storedRecord);
            return unit;
      }
   }
}
