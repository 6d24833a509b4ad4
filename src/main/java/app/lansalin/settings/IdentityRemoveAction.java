/*
 * No-argument action with two modes over shared states used while editing identities. Mode 0
 * treats subject as an activity result launcher: it stores a mode 3 ClipboardTextHandler in
 * selectedState, then launches a pick for text/html. Any other mode treats subject as a
 * StoredIdentity. It clears selectedState if that state held the identity's id, drops the entry at
 * selectedIndex from the list in identityState, and ends editing through
 * SettingsScreens.endEditing.
 */
package app.lansalin.settings;

import app.lansalin.core.data.account.StoredIdentity;

import java.util.ArrayList;
import java.util.List;

public final class IdentityRemoveAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object subject;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState identityState;
    public final int selectedIndex;
    public final androidx.compose.runtime.MutableState accountsState;
    public final androidx.compose.runtime.MutableState removedState;

    public IdentityRemoveAction(Object subject, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState identityState, int selectedIndex, androidx.compose.runtime.MutableState accountsState, androidx.compose.runtime.MutableState removedState, int mode) {
        this.mode = mode;
        this.subject = subject;
        this.selectedState = selectedState;
        this.identityState = identityState;
        this.selectedIndex = selectedIndex;
        this.accountsState = accountsState;
        this.removedState = removedState;
    }

    @Override // e8.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                androidx.activity.compose.ManagedActivityResultLauncher launcher = (androidx.activity.compose.ManagedActivityResultLauncher) this.subject;
                // The handler captures identityState, selectedIndex and the two other states, so
                // the picked text is applied to the identity at that index.
                ClipboardTextHandler handler = new ClipboardTextHandler(this.identityState, this.selectedIndex, this.accountsState, this.removedState, 3);
                this.selectedState.setValue(handler);
                launcher.launch("text/html");
                break;
            default:
                String id = ((StoredIdentity) this.subject).id;
                androidx.compose.runtime.MutableState selected = this.selectedState;
                // The selection is cleared only when it points at the identity being removed; any
                // other selection is kept.
                if (kotlin.jvm.internal.Intrinsics.areEqual(id, (String) selected.getValue())) {
                    selected.setValue(null);
                }
                androidx.compose.runtime.MutableState identities = this.identityState;
                // A new list is built instead of editing the old one, so setting it replaces the
                // state value and readers see a new list.
                Iterable value = (List) identities.getValue();
                ArrayList kept = new ArrayList<>();
                int position = 0;
                for (Object item : value) {
                    int next = position + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE.
                    if (position < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Removal is by position, not by id. Example: with three identities and
                    // selectedIndex 1, entries 0 and 2 are kept. An out-of-range index keeps every
                    // entry.
                    if (position != this.selectedIndex) {
                        kept.add(item);
                    }
                    position = next;
                }
                identities.setValue(kept);
                SettingsScreens.endEditing(this.accountsState, this.removedState);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
