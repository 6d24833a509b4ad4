/*
 * Brings the mail and sync view models in line with the shown account id, each one on its own.
 * Each view model is reset only when its own stored id differs from the new id. A second run with
 * the same id therefore writes nothing. The body does not suspend and returns Unit.
 */
package app.lansalin.connect;

import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import app.mail.sync.FilterState;

import java.time.LocalDate;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * homeHost's account effect (SuspendActionLambda label 7, moved here so the home builds without that
 * group's other bodies): when the shown account changes, the mail view model (p1) and the sync view
 * model (p2) are reset to the new account id (p0).
 */
public final class HomeHostCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int label;
    public final Object p0;
    public final Object p1;
    public final Object p2;

    /**
     * The constructor swaps the slots: the first argument goes to p1 and the second to p0. create
     * passes them back in that order, so copies keep the same slots.
     */
    public HomeHostCoroutine(Object obj, Object obj2, Object obj3, Continuation continuation, int which) {
        super(2, continuation);
        this.label = which;
        this.p1 = obj;
        this.p0 = obj2;
        this.p2 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeHostCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy is built with label 7, whatever label this instance holds. The casts throw
        // ClassCastException if a slot holds another type.
        return new HomeHostCoroutine((MailViewModel) this.p1, (String) this.p0, (SyncViewModel) this.p2, continuation, 7);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 7 uses it to reset the selection.
        List list = kotlin.collections.EmptyList.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.p0;
        Object obj3 = this.p2;
        switch (this.label) {
            case 7:
                try {
                    // Throws only for a failed resume value; invoke always passes Unit.
                    ResultKt.throwOnFailure(obj);
                    MailViewModel mailViewModel = (MailViewModel) this.p1;
                    String accountId = (String) obj2;
                    mailViewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow eventBus = mailViewModel.selectedAccountId;
                    // Comparison by equals also handles a null current or new id. If they are
                    // equal, nothing in the mail view model is touched.
                    if (!Intrinsics.areEqual(eventBus.getValue(), accountId)) {
                        eventBus.setValue(accountId);
                        // The running search, invite and sync jobs are each cancelled if present.
                        // This way none of them keeps working for the old account after the id has
                        // moved on.
                        kotlinx.coroutines.Job searchJob = mailViewModel.searchJob;
                        if (searchJob != null) {
                            searchJob.cancel(null);
                        }
                        // Loaded mail, the selection, the pending invite and signature, and the
                        // refresh flag are cleared. After this, nothing from the previous account
                        // remains on screen.
                        mailViewModel.mailState.setValue(null);
                        mailViewModel.selection = list;
                        mailViewModel.pendingInvite = null;
                        mailViewModel.pendingSignature = null;
                        kotlinx.coroutines.flow.MutableStateFlow eventBus2 = mailViewModel.isRefreshing;
                        Boolean bool = Boolean.FALSE;
                        eventBus2.setValue(bool);
                        kotlinx.coroutines.Job inviteJob = mailViewModel.inviteJob;
                        if (inviteJob != null) {
                            inviteJob.cancel(null);
                        }
                        // Folders and the folder tree both become the same empty set. No folder is
                        // selected, search is off and the query is empty.
                        mailViewModel.selectedFolder.setValue(null);
                        kotlinx.coroutines.flow.MutableStateFlow eventBus3 = mailViewModel.folders;
                        kotlin.collections.EmptySet emptyValue = kotlin.collections.EmptySet.INSTANCE;
                        eventBus3.setValue(emptyValue);
                        mailViewModel.folderTree.setValue(emptyValue);
                        mailViewModel.isSearching.setValue(bool);
                        mailViewModel.searchQuery.setValue("");
                        kotlinx.coroutines.flow.MutableStateFlow eventBus4 = mailViewModel.calendarOptions;
                        FilterState.Companion.getClass();
                        // Filters go back to the default filter state, and the accounts state
                        // becomes empty.
                        eventBus4.setValue(FilterState.DEFAULT);
                        mailViewModel.accountsState.setValue(emptyValue);
                        kotlinx.coroutines.Job syncJob = mailViewModel.syncJob;
                        if (syncJob != null) {
                            syncJob.cancel(null);
                        }
                        mailViewModel.selectedEmailId.setValue(null);
                    }
                    SyncViewModel syncViewModel = (SyncViewModel) obj3;
                    syncViewModel.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow eventBus5 = syncViewModel.selectedCalendar;
                    // This check is separate from the mail one. The sync view model can still be
                    // reset when the mail view model already had the new id.
                    if (!Intrinsics.areEqual(eventBus5.getValue(), accountId)) {
                        eventBus5.setValue(accountId);
                        // The day is reread from the clock, and both syncing flags become false.
                        syncViewModel.today.setValue(LocalDate.now());
                        kotlinx.coroutines.flow.MutableStateFlow eventBus6 = syncViewModel.syncingCalendarFlow;
                        Boolean bool2 = Boolean.FALSE;
                        eventBus6.setValue(bool2);
                        syncViewModel.syncingContactsFlow.setValue(bool2);
                    }
                    return unit;
                } catch (Throwable th7) {
                    throw rethrow(th7);
                }
            default:
                // Only label 7 has a body. A fresh instance started through invoke has label 7,
                // because create always sets it.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
