/*
 * A two-argument callback whose behaviour is chosen by the kind byte, with each case casting the
 * receiver kept by FunctionReferenceBase to one concrete type and forwarding both arguments to it.
 * The one-argument constructor binds setCalendarVisible on a CalendarEventActions and fixes kind
 * 12, while the other constructor accepts any kind. The cases post events to an EventQueue, start
 * or cancel a Handle on a session when an on/off snapshot flips, launch coroutines in a view model
 * scope, or return the result of a suspend call. Cases 4, 7, 11, 13, 14 and the default return
 * that value; the rest return Unit.
 */
package unnamed;

import android.app.Application;

import app.lansalin.core.data.filter.FilterRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CalendarVisibilityLambda extends FunctionReferenceBase implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 14 have their own cases, and any other value takes the
     * default, which behaves exactly like 14.
     */
    public final byte kind;

    public CalendarVisibilityLambda(CalendarEventActions calendarEventActions) {
        // Passes arity 2, the receiver, its owner class, and the name and JVM descriptor of the
        // bound method, which takes a String and a boolean and returns void.
        super(2, calendarEventActions, CalendarEventActions.class, "setCalendarVisible", "setCalendarVisible(Ljava/lang/String;Z)V", 0);
        this.kind = 12;
    }

    /**
     * Generic form that lets any receiver and kind share this class; the first six arguments go
     * straight to FunctionReferenceBase.
     */
    public CalendarVisibilityLambda(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Shared return value for every case that produces no result of its own.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                FilterRule filterRule = (FilterRule) obj2;
                // getClass() is used only for its side effect: it throws NullPointerException when
                // the argument is null, before anything is posted.
                filterRule.getClass();
                EventQueue eventQueue = (EventQueue) this.receiver;
                eventQueue.getClass();
                eventQueue.post(new ActionWrapper(filterRule, intValue, (byte) 1));
                return unit;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                EventQueue eventQueue2 = (EventQueue) this.receiver;
                eventQueue2.getClass();
                eventQueue2.post(new VisibilityEvent(intValue2, booleanValue));
                return unit;
            case 2:
                StateSnapshot stateSnapshot = (StateSnapshot) obj;
                StateSnapshot stateSnapshot2 = (StateSnapshot) obj2;
                SyncSession syncSession = (SyncSession) this.receiver;
                // Does nothing on an inactive session, and also when both snapshots report the
                // same isOn. For example, first off and second on starts a handle; first on and
                // second off cancels it.
                if (syncSession.active) {
                    boolean isOn = stateSnapshot2.isOn();
                    if (isOn != stateSnapshot.isOn()) {
                        if (isOn) {
                            ExpansionState expansionState = new ExpansionState();
                            // The handle is read from expansionState.value only after launch
                            // returns; if it is still null there, nothing is started and the field
                            // ends up null.
                            CoroutineRunner.launch(syncSession, new ExpansionBlock(expansionState, syncSession, (byte) 23));
                            Handle handle = (Handle) expansionState.value;
                            if (handle != null) {
                                handle.start();
                            } else {
                                handle = null;
                            }
                            // Stored so that the off branch of a later call can cancel this same
                            // handle.
                            syncSession.handle = handle;
                        } else {
                            Handle currentHandle = syncSession.handle;
                            if (currentHandle != null) {
                                currentHandle.cancel();
                            }
                            // Cleared after cancelling so that a repeated off transition finds
                            // nothing to cancel.
                            syncSession.handle = null;
                        }
                    }
                }
                return unit;
            case 3:
                StateSnapshot stateSnapshot3 = (StateSnapshot) obj;
                StateSnapshot stateSnapshot4 = (StateSnapshot) obj2;
                ComposeSession composeSession = (ComposeSession) this.receiver;
                // Same transition rule as case 2, with extra steps: the dispatcher is resumed or
                // paused with the new flag, and the session and its highlight are updated
                // afterwards.
                if (composeSession.active) {
                    boolean isOn2 = stateSnapshot4.isOn();
                    if (isOn2 != stateSnapshot3.isOn()) {
                        ActionDispatcher2 actionDispatcher2 = composeSession.actionDispatcher;
                        if (actionDispatcher2 != null) {
                            actionDispatcher2.resume(isOn2);
                        }
                        if (isOn2) {
                            CoroutineScope scope = composeSession.getScope();
                            AgendaLoader agendaLoader = new AgendaLoader(composeSession, null, (byte) 6);
                            // The agenda load is launched in UNDISPATCHED mode before the handle
                            // is created.
                            ComposeUtils.launch(scope, null, CoroutineMode.UNDISPATCHED, agendaLoader, 1);
                            ExpansionState expansionState2 = new ExpansionState();
                            CoroutineRunner.launch(composeSession, new ExpansionBlock(expansionState2, composeSession, (byte) 25));
                            Handle handle2 = (Handle) expansionState2.value;
                            if (handle2 != null) {
                                handle2.start();
                            } else {
                                handle2 = null;
                            }
                            composeSession.handle = handle2;
                            LayoutResult layoutResult = composeSession.layout;
                            // On the on path, refresh runs only when a layout exists and its state
                            // is active; the off path always refreshes.
                            if (layoutResult != null && layoutResult.state().active) {
                                composeSession.refresh();
                            }
                        } else {
                            Handle handle3 = composeSession.handle;
                            if (handle3 != null) {
                                handle3.cancel();
                            }
                            composeSession.handle = null;
                            composeSession.refresh();
                        }
                        // Runs on both transitions, after the handle and refresh work.
                        SyncFactory.notifyChanged(composeSession);
                        // Keeps at most one tracked highlight. Turning on first swaps out any old
                        // highlight with a RemoveHighlight, then installs a fresh one. Turning off
                        // only removes the existing one. Without an anchor, no highlight work
                        // happens at all.
                        Anchor anchor = composeSession.anchor;
                        if (anchor != null) {
                            Highlight highlight = composeSession.highlight;
                            if (isOn2) {
                                if (highlight != null) {
                                    composeSession.swap(anchor, new RemoveHighlight(highlight));
                                    composeSession.highlight = null;
                                }
                                Highlight highlight2 = new Highlight();
                                composeSession.swap(anchor, highlight2);
                                composeSession.highlight = highlight2;
                            } else if (highlight != null) {
                                composeSession.swap(anchor, new RemoveHighlight(highlight));
                                composeSession.highlight = null;
                            }
                        }
                    }
                }
                return unit;
            case 4:
                return ((MailViewModel) this.receiver).loadEmailDetail((String) obj, (Continuation) obj2);
            case 5:
                Set set = (Set) obj;
                String str = (String) obj2;
                set.getClass();
                str.getClass();
                MailViewModel mailViewModel = (MailViewModel) this.receiver;
                mailViewModel.getClass();
                // An empty id set or an empty string returns at once, so no grouping or launch
                // takes place.
                if (set.isEmpty() || str.length() == 0) {
                    return unit;
                }
                // Groups the ids by account and launches a single FieldUpdateBlock for every
                // group, tagged with the currently selected account; an empty grouping launches
                // nothing.
                ArrayList arrayList = mailViewModel.groupByAccount((Collection) set);
                if (!arrayList.isEmpty()) {
                    ComposeUtils.launch(ViewModelScopes.scopeFor(mailViewModel), null, null, new FieldUpdateBlock((String) mailViewModel.selectedAccount.getValue(), arrayList, mailViewModel, str, null), 3);
                }
                return unit;
            case 6:
                Set set2 = (Set) obj;
                Mode mode = (Mode) obj2;
                set2.getClass();
                mode.getClass();
                MailViewModel mailViewModel2 = (MailViewModel) this.receiver;
                mailViewModel2.getClass();
                if (set2.isEmpty()) {
                    return unit;
                }
                // Unlike case 5, a separate WireAllCoroutine is launched for each (account, list)
                // pair, so two accounts give two coroutines.
                ArrayList groups = mailViewModel2.groupByAccount((Collection) set2);
                int size = groups.size();
                int index = 0;
                while (index < size) {
                    Object item = groups.get(index);
                    index++;
                    Pair pair = (Pair) item;
                    Account2 account = (Account2) pair.first;
                    List list = (List) pair.second;
                    ComposeUtils.launch(ViewModelScopes.scopeFor(mailViewModel2), null, null, new WireAllCoroutine(mode, mailViewModel2, account, list, null), 3);
                }
                return unit;
            case 7:
                CalendarEvent calendarEvent = (CalendarEvent) obj;
                Continuation continuation = (Continuation) obj2;
                DavSyncViewModel davSyncViewModel = (DavSyncViewModel) this.receiver;
                // Returns FALSE, without calling the service, when there is no calendar URL or
                // when the first part of the parsed date suffix is blank. Otherwise it returns
                // whatever fetchCalendar returns for the continuation.
                String str2 = (String) davSyncViewModel.calendarUrl.getValue();
                if (str2 == null) {
                    return Boolean.FALSE;
                }
                String str3 = (String) DateSuffixUtils.parseDateSuffix(calendarEvent.dateSource).first;
                return StringUtils.isBlank(str3) ? Boolean.FALSE : davSyncViewModel.davService.fetchCalendar(str2, str3, continuation);
            case 8:
                CalendarEvent calendarEvent2 = (CalendarEvent) obj;
                DavAttachment davAttachment = (DavAttachment) obj2;
                calendarEvent2.getClass();
                davAttachment.getClass();
                DavSyncViewModel davSyncViewModel2 = (DavSyncViewModel) this.receiver;
                davSyncViewModel2.getClass();
                // While dirty is true the call does nothing. The flag is set just before the
                // launch, so only one CoroutineBlock starts per dirty cycle.
                if (!davSyncViewModel2.dirty) {
                    String str4 = (String) davSyncViewModel2.calendarUrl.getValue();
                    if (str4 == null) {
                        return unit;
                    }
                    String str5 = (String) DateSuffixUtils.parseDateSuffix(calendarEvent2.dateSource).first;
                    String str6 = davAttachment.id;
                    str6.getClass();
                    // Extracts the message id from "dav:mid|<id>|>..."
                    String stripped;
                    int end;
                    String str7;
                    // Worked example: "dav:mid|abc|>x" strips to "mid|abc|>x", where "|>" is found
                    // at index 7, giving "abc" from substring(4, 7). A missing prefix, a missing
                    // marker or a blank id leaves str7 null.
                    if (!StringExt.startsWith(str6, "dav:", false)
                            || !StringExt.startsWith(stripped = StringUtils.removePrefix("dav:", str6), "mid|", false)
                            || (end = StringUtils.indexOfString(stripped, "|>", 4, false, 4)) < 0
                            || StringUtils.isBlank(str7 = stripped.substring(4, end))) {
                        str7 = null;
                    }
                    // A blank date part or an id that could not be parsed stops the call before
                    // dirty is set, so a later call can still try again.
                    if (StringUtils.isBlank(str5) || str7 == null) {
                        return unit;
                    }
                    davSyncViewModel2.dirty = true;
                    Application application = davSyncViewModel2.application;
                    ComposeUtils.launch(ViewModelScopes.scopeFor(davSyncViewModel2), null, null, new CoroutineBlock(davSyncViewModel2, str4, str5, str7, application, null, (byte) 6), 3);
                }
                return unit;
            case 9:
                String str8 = (String) obj;
                long longValue = ((Number) obj2).longValue();
                str8.getClass();
                MailViewModel mailViewModel3 = (MailViewModel) this.receiver;
                mailViewModel3.getClass();
                int indexOf$default = StringUtils.indexOf$default(str8, (char) 0, 0, 6);
                Pair pair2 = indexOf$default < 0 ? new Pair(null, str8) : new Pair(str8.substring(0, indexOf$default), str8.substring(indexOf$default + 1));
                String str9 = (String) pair2.first;
                String str10 = (String) pair2.second;
                // A null prefix falls back to the selected account; if that is also null, no
                // SetTimeBlock is launched.
                if (str9 == null && (str9 = (String) mailViewModel3.selectedAccount.getValue()) == null) {
                    return unit;
                }
                ComposeUtils.launch(ViewModelScopes.scopeFor(mailViewModel3), null, null, new SetTimeBlock(mailViewModel3, str10, str9, longValue, null), 3);
                return unit;
            case 10:
                String str11 = (String) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                str11.getClass();
                MailViewModel mailViewModel4 = (MailViewModel) this.receiver;
                mailViewModel4.getClass();
                // Trims the query and lower-cases it with Locale.ROOT, so "  Foo " becomes "foo".
                // A query that is empty after trimming launches no search.
                String trim = StringUtils.trim(str11).toString().toLowerCase(Locale.ROOT);
                trim.getClass();
                if (!(trim.length() == 0)) {
                    ComposeUtils.launch(ViewModelScopes.scopeFor(mailViewModel4), null, null, new SearchBlock(mailViewModel4, trim, booleanValue2, null, (byte) 2), 3);
                }
                return unit;
            case 11:
                return ((MailViewModel) this.receiver).fetchHeaders((String) obj, (Continuation) obj2);
            case 12:
                String str12 = (String) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                str12.getClass();
                // Works on the host view model of the CalendarEventActions receiver, which is the
                // bound target created by the one-argument constructor.
                DavSyncViewModel davSyncViewModel3 = ((CalendarEventActions) this.receiver).host;
                String str13 = (String) davSyncViewModel3.calendarUrl.getValue();
                if (str13 == null) {
                    return unit;
                }
                CloseableScope scope12 = ViewModelScopes.scopeFor(davSyncViewModel3);
                TaskDispatcher defaultDispatcher = DispatcherSet.DEFAULT;
                // Launched on DispatcherHolder.main with the URL, the calendar string and the
                // visibility flag; without a calendar URL the call returns before this point.
                ComposeUtils.launch(scope12, DispatcherHolder.main, null, new CalendarPrefsUpdater(davSyncViewModel3, str13, str12, booleanValue3, null), 2);
                return unit;
            case 13:
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                int intValue3 = ((Number) obj2).intValue();
                serialDescriptor.getClass();
                OptionalFlag optionalFlag = (OptionalFlag) this.receiver;
                optionalFlag.getClass();
                // z is true only when k returns false for the index and h on j's result for that
                // index returns true. The result is stored in the receiver's flag and also
                // returned boxed.
                boolean z = !serialDescriptor.k(intValue3);
                if (z && !serialDescriptor.j(intValue3).h()) {
                    z = false;
                }
                optionalFlag.flag = z;
                return Boolean.valueOf(z);
            case 14:
                Function1 function = (Function1) obj;
                return ColorConverter.evaluate((Continuation) obj2, function, (Condition2) this.receiver);
            default:
                Function1 function2 = (Function1) obj;
                return ColorConverter.evaluate((Continuation) obj2, function2, (Condition2) this.receiver);
        }
    }
}
