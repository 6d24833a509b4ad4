/*
 * Refreshes the mail, then the calendars and contacts, as a Kotlin coroutine state machine in
 * which label records the suspension point to resume after. Each resume re-enters invokeSuspend
 * with the value that was awaited. The mail refresh result is kept in refreshed, so it outlives
 * the suspension of runSync and is what both completion paths return. invoke builds a fresh copy
 * through create, so each run starts at label 0 with its own state.
 */
package app.core;

import app.agenda.MailViewModel;
import app.agenda.SyncViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The home menu's sync action (MenuConfig's action slot; SyncController.sync runs it as a suspend function and
 * reads a Boolean; no body in either build): refreshes the mail, then the calendars and contacts; the result is
 * the mail refresh's.
 */
public final class MenuSyncAction extends SuspendLambda implements Function1<Object, Object> {
    public final MailViewModel mailVm;
    public final SyncViewModel syncVm;
    /**
     * Holds 1 while the mail refresh is pending and 2 while runSync is pending; any value other
     * than 0, 1 or 2 makes invokeSuspend throw.
     */
    public int label;
    public Object refreshed;

    public MenuSyncAction(MailViewModel mailVm, SyncViewModel syncVm, Continuation continuation) {
        super(1, continuation);
        this.mailVm = mailVm;
        this.syncVm = syncVm;
    }

    public MenuSyncAction(MailViewModel mailVm, SyncViewModel syncVm) {
        this(mailVm, syncVm, null);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new MenuSyncAction(this.mailVm, this.syncVm, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((MenuSyncAction) create((Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                result = this.mailVm.refresh(this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through with the mail result
            case 1:
                ResultKt.throwOnFailure(result);
                this.refreshed = result;
                this.label = 2;
                // runSync's return value is discarded; only whether it suspended matters, since
                // the mail result is what this action reports.
                if (this.syncVm.runSync(this) == suspended) {
                    return suspended;
                }
                return this.refreshed;
            case 2:
                ResultKt.throwOnFailure(result);
                return this.refreshed;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
