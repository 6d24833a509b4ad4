package app.lansalin.ui2;

import app.agenda.DavSyncClient;
import app.contact.ContactData;
import app.contacts.sync.SyncRunnable;

/**
 * Handles an item per kind. Kinds 0 and 1 start a contact action for a ContactData; other kinds
 * validate and send a ComposeRequest. Field types differ by kind, so the casts in j must match the
 * constructor used.
 */
public final class MoveTargetDropHandler implements e8.c_2 {
    public final int kind;
    public final Object target;
    public final q8.y_2 scope;
    public final u0.t0_2 visibleState;
    public final u0.t0_2 errorState;
    public final Object slotHolder;
    public final u0.t0_2 dropState;
    public final Object dragState;

    /**
     * Builds the sending variant, kind 2, which reads target as a MessageSender and slotHolder as
     * a counter.
     */
    public MoveTargetDropHandler(MessageSender sender, CallbackState dragState, q8.y_2 scope, u0.t0_2 visibleState, u0.y0_2 slotHolder, u0.t0_2 errorState, u0.t0_2 dropState) {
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
    public final Object j(Object item) {
        switch (kind) {
            case 0:
                {
                    Contact contact = (Contact) this.target;
                    DavSyncClient client = (DavSyncClient) this.slotHolder;
                    u0.t0_2 drag = (u0.t0_2) this.dragState;
                    ContactData contactData = (ContactData) item;
                    f8.q_2.f(contactData, "it");
                    // The flag and the error are set before the coroutine is launched, so both
                    // show their new values even if the launched work fails at once.
                    Boolean value = Boolean.TRUE;
                    u0.t0_2 visible = this.visibleState;
                    visible.setValue(value);
                    u0.t0_2 error = this.errorState;
                    error.setValue(null);
                    MailActionCoroutine2 action = new MailActionCoroutine2(client, contact, contactData, visible, error, this.dropState, drag, null);
                    q8.a0_2.t(scope, null, null, action, 3);
                    break;
                }
            case 1:
                {
                    Contact contact = (Contact) this.target;
                    DavSyncClient client = (DavSyncClient) this.slotHolder;
                    u0.t0_2 drag = (u0.t0_2) this.dragState;
                    ContactData contactData = (ContactData) item;
                    f8.q_2.f(contactData, "it");
                    Boolean value = Boolean.TRUE;
                    u0.t0_2 visible = this.visibleState;
                    visible.setValue(value);
                    u0.t0_2 error = this.errorState;
                    error.setValue(null);
                    MailActionCoroutine2 action = new MailActionCoroutine2(client, contact, contactData, visible, error, this.dropState, drag, null);
                    q8.a0_2.t(scope, null, null, action, 3);
                    break;
                }
            default:
                {
                    MessageSender sender = (MessageSender) this.target;
                    CallbackState dragState = (CallbackState) this.dragState;
                    u0.y0_2 slotHolder = (u0.y0_2) this.slotHolder;
                    ComposeRequest request = (ComposeRequest) item;
                    f8.q_2.f(request, "it");
                    // A non-null result from validateDraft is stored in visibleState, and nothing
                    // is sent.
                    String error = sender.validateDraft(request);
                    u0.t0_2 visibleState = this.visibleState;
                    if (error != null) {
                        visibleState.setValue(error);
                    } else {
                        visibleState.setValue(null);
                        // Bump the counter so each request gets a fresh slot id.
                        slotHolder.i(slotHolder.h() + 1);
                        // The id is read after the increment. For example, starting from 0, the
                        // first undo request carries 1.
                        UndoSendRequest undoRequest = new UndoSendRequest(request, slotHolder.h());
                        u0.t0_2 errorState = this.errorState;
                        errorState.setValue(undoRequest);
                        u0.t0_2 dropState = this.dropState;
                        dropState.setValue(null);
                        // The drag callback and the pending flag are reset before launch, so the
                        // new send does not inherit them from an earlier one.
                        dragState.callback = null;
                        dragState.pending = false;
                        SyncRunnable runnable = new SyncRunnable(dragState, sender, request, errorState, dropState, visibleState, null, 3);
                        q8.a0_2.t(scope, null, null, runnable, 3);
                    }
                    return q7.c0_2.a;
                }
        }
        // Kinds 0 and 1 break out to here; every path returns the same unit value.
        return q7.c0_2.a;
    }

    /**
     * kind must be 0 or 1 here. Other values reach the sending branch, whose casts expect a
     * MessageSender and a counter.
     */
    public MoveTargetDropHandler(Contact target, q8.y_2 scope, u0.t0_2 visibleState, u0.t0_2 errorState, DavSyncClient slotHolder, u0.t0_2 dropState, u0.t0_2 dragState, int kind) {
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
