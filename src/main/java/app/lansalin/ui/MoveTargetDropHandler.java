/*
 * Callback handler that receives one item and runs one of two flows, chosen by a kind code fixed
 * at construction. For a contact item it raises a busy flag, clears the error and launches
 * MailActionCoroutine2 in the given scope. For a compose request it validates the draft: if that
 * fails it shows the error, otherwise it bumps a slot counter, publishes an UndoSendRequest,
 * resets the drag callback and launches a SyncRunnable. Both constructors fill the same fields,
 * which hold different types depending on the kind.
 */
package app.lansalin.ui;

import app.agenda.DavSyncClient;
import app.contact.ContactData;
import app.contacts.sync.SyncRunnable;

public final class MoveTargetDropHandler implements kotlin.jvm.functions.Function1 {
    /**
     * The first constructor fixes 2, which takes the draft path in the default branch. The second
     * takes the caller's value, where 0 and 1 both run the same contact path.
     */
    public final int kind;
    /**
     * Holds a MessageSender on the draft path and a Contact on the contact path, so it is typed
     * Object and cast inside each branch.
     */
    public final Object target;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * On the contact path this receives Boolean TRUE. On the draft path it receives the validation
     * message, or null when the draft passes.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * On the contact path it is cleared to null before launch. On the draft path it receives the
     * new UndoSendRequest.
     */
    public final androidx.compose.runtime.MutableState errorState;
    /**
     * Holds a MutableIntState counter on the draft path and a DavSyncClient on the contact path.
     */
    public final Object slotHolder;
    public final androidx.compose.runtime.MutableState dropState;
    /**
     * Holds a CallbackState on the draft path and a MutableState on the contact path.
     */
    public final Object dragState;

    /**
     * Builds the draft-path handler; kind is fixed at 2 and the extra parameter types fill the
     * Object fields.
     */
    public MoveTargetDropHandler(MessageSender sender, CallbackState dragState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableIntState slotHolder, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState dropState) {
        kind = 2;
        this.target = sender;
        this.dragState = dragState;
        this.scope = scope;
        this.visibleState = visibleState;
        this.slotHolder = slotHolder;
        this.errorState = errorState;
        this.dropState = dropState;
    }

    @Override
    public final Object invoke(Object item) {
        // Case 0 and case 1 run identical code, so the two kinds only differ in their call sites.
        switch (kind) {
            case 0:
                {
                    Contact contact = (Contact) this.target;
                    DavSyncClient client = (DavSyncClient) this.slotHolder;
                    androidx.compose.runtime.MutableState drag = (androidx.compose.runtime.MutableState) this.dragState;
                    ContactData contactData = (ContactData) item;
                    kotlin.jvm.internal.Intrinsics.f(contactData, "it");
                    Boolean value = Boolean.TRUE;
                    androidx.compose.runtime.MutableState visible = this.visibleState;
                    // The flag is raised and the error cleared before launching, so the coroutine
                    // starts with these states already set.
                    visible.setValue(value);
                    androidx.compose.runtime.MutableState error = this.errorState;
                    error.setValue(null);
                    MailActionCoroutine2 action = new MailActionCoroutine2(client, contact, contactData, visible, error, this.dropState, drag, null);
                    // The returned Job is not kept, so the only way to cancel this work is through
                    // the scope.
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                    break;
                }
            case 1:
                {
                    Contact contact = (Contact) this.target;
                    DavSyncClient client = (DavSyncClient) this.slotHolder;
                    androidx.compose.runtime.MutableState drag = (androidx.compose.runtime.MutableState) this.dragState;
                    ContactData contactData = (ContactData) item;
                    kotlin.jvm.internal.Intrinsics.f(contactData, "it");
                    Boolean value = Boolean.TRUE;
                    androidx.compose.runtime.MutableState visible = this.visibleState;
                    visible.setValue(value);
                    androidx.compose.runtime.MutableState error = this.errorState;
                    error.setValue(null);
                    MailActionCoroutine2 action = new MailActionCoroutine2(client, contact, contactData, visible, error, this.dropState, drag, null);
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, action);
                    break;
                }
            default:
                {
                    MessageSender sender = (MessageSender) this.target;
                    CallbackState dragState = (CallbackState) this.dragState;
                    androidx.compose.runtime.MutableIntState slotHolder = (androidx.compose.runtime.MutableIntState) this.slotHolder;
                    ComposeRequest request = (ComposeRequest) item;
                    kotlin.jvm.internal.Intrinsics.f(request, "it");
                    // A null result means the draft passed. Any non-null string is shown as the
                    // error, and nothing is launched.
                    String error = sender.validateDraft(request);
                    androidx.compose.runtime.MutableState visibleState = this.visibleState;
                    if (error != null) {
                        visibleState.setValue(error);
                    } else {
                        visibleState.setValue(null);
                        // Bump the counter so each request gets a fresh slot id.
                        slotHolder.setIntValue(slotHolder.getIntValue() + 1);
                        // The counter is read back after the increment, so if it held 4 the
                        // request gets slot 5.
                        UndoSendRequest undoRequest = new UndoSendRequest(request, slotHolder.getIntValue());
                        androidx.compose.runtime.MutableState errorState = this.errorState;
                        errorState.setValue(undoRequest);
                        androidx.compose.runtime.MutableState dropState = this.dropState;
                        dropState.setValue(null);
                        // The callback and the pending flag are reset before launching, so the
                        // runnable never sees state left over from an earlier send.
                        dragState.callback = null;
                        dragState.pending = false;
                        SyncRunnable runnable = new SyncRunnable(dragState, sender, request, errorState, dropState, visibleState, null, 3);
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, runnable);
                    }
                    // The draft path returns here, while the contact cases break and return the
                    // same Unit below.
                    return kotlin.Unit.INSTANCE;
                }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Builds the contact-path handler. The DavSyncClient is stored in slotHolder and the
     * MutableState in dragState, to be cast back in cases 0 and 1.
     */
    public MoveTargetDropHandler(Contact target, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState errorState, DavSyncClient slotHolder, androidx.compose.runtime.MutableState dropState, androidx.compose.runtime.MutableState dragState, int kind) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.visibleState = visibleState;
        this.errorState = errorState;
        this.slotHolder = slotHolder;
        this.dropState = dropState;
        this.dragState = dragState;
    }
}
