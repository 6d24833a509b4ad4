package app.lansalin.settings;

import app.lansalin.core.data.account.StoredIdentity;

import java.util.ArrayList;
import java.util.List;

/**
 * Mode 0 installs an html handler and then launches a text/html request. Any other mode removes
 * the identity at selectedIndex and marks the editor changed.
 */
public final class IdentityRemoveAction implements e8.a_2 {
    public final int mode;
    public final Object subject;
    public final u0.t0_2 selectedState;
    public final u0.t0_2 identityState;
    public final int selectedIndex;
    public final u0.t0_2 accountsState;
    public final u0.t0_2 removedState;

    public IdentityRemoveAction(Object subject, u0.t0_2 selectedState, u0.t0_2 identityState, int selectedIndex, u0.t0_2 accountsState, u0.t0_2 removedState, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.selectedState = selectedState;
        this.identityState = identityState;
        this.selectedIndex = selectedIndex;
        this.accountsState = accountsState;
        this.removedState = removedState;
    }

    @Override // e8.a_2
    public final Object a() {
        switch (this.mode) {
            case 0:
                c.l_2 launcher = (c.l_2) this.subject;
                ClipboardTextHandler handler = new ClipboardTextHandler(this.identityState, this.selectedIndex, this.accountsState, this.removedState, 3);
                // The handler is stored before the launcher is called, so it is already in place
                // for any result.
                this.selectedState.setValue(handler);
                launcher.z("text/html");
                break;
            default:
                String id = ((StoredIdentity) this.subject).id;
                u0.t0_2 selected = this.selectedState;
                // The selection is cleared only if it pointed at this identity.
                if (f8.q_2.a(id, (String) selected.getValue())) {
                    selected.setValue(null);
                }
                u0.t0_2 identities = this.identityState;
                Iterable value = (List) identities.getValue();
                ArrayList kept = new ArrayList<>();
                int position = 0;
                for (Object item : value) {
                    int next = position + 1;
                    if (position < 0) {
                        r7.n_2.P();
                        throw null;
                    }
                    // Removal is by position: only the element at selectedIndex is left out, and
                    // an out-of-range index keeps the whole list.
                    if (position != this.selectedIndex) {
                        kept.add(item);
                    }
                    position = next;
                }
                // A new list is stored rather than mutating the old one, so the state holds a
                // different object.
                identities.setValue(kept);
                IdentityEditor.markChanged(this.accountsState, this.removedState);
                break;
        }
        return q7.c0_2.a;
    }
}
