/*
 * Builds a new folder from a typed name, adds it to the folder list at the top level or under a
 * chosen parent, and reports the result through two callbacks. Each call bumps a shared counter to
 * form the new folder's id, so repeated calls get distinct ids while that counter holds. The
 * caller passes in the list, the parent holder, the counter and two UI states when it builds this
 * object, and invoke reads or writes each of them once per name.
 */
package app.lansalin.ui;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import app.nav.util.CollectionUtils;
import app.nav.util.NavUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mail.AccountBlock;
import androidx.compose.runtime.MutableState;
import runtime.ScopeUpdateScope2;

public final class CreateFolderAction implements Function1 {
    public final Function1 onFolderCreated;
    public final List folders;
    public final ActionWrapper parentFolder;
    public final Function1 onCreated;
    public final ScopeUpdateScope2 counter;
    public final MutableState selection;
    public final MutableState error;

    public CreateFolderAction(Function1 blockAction, List list, ActionWrapper actionWrapper, Function1 blockAction2, ScopeUpdateScope2 scopeUpdateScope2, MutableState mutableState, MutableState mutableState2) {
        this.onFolderCreated = blockAction;
        this.folders = list;
        this.parentFolder = actionWrapper;
        this.onCreated = blockAction2;
        this.counter = scopeUpdateScope2;
        this.selection = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Object invoke(Object object) {
        List updatedFolders;
        String name = (String) object;
        Intrinsics.checkNotNullParameter(name, "name");
        // The counter is bumped before it is read, so a counter at 0 yields an id built from 1 and
        // the first folder never gets an id from 0.
        this.counter.setValue(this.counter.getValue() + 1);
        String parentId = this.parentFolder.parentId;
        LansalinFolder lansalinFolder = new LansalinFolder(app.lansalin.AppOutlines.concat("made-", this.counter.getValue()), name, null, null, 252);
        List folders = this.folders;
        Intrinsics.checkNotNullParameter(folders, "<this>");
        // Without a parent the folder goes at the top level, otherwise under the parent.
        if (parentId == null) {
            updatedFolders = CollectionUtils.plus(folders, lansalinFolder);
        } else {
            // With a parent, insertChild receives the whole list plus the parent id, so the new
            // folder is placed under that parent rather than appended at the end.
            updatedFolders = AccountOption.insertChild(folders, parentId, new AccountBlock(12, lansalinFolder));
        }
        // The updated list goes out before the creation event, so a listener for the event that
        // reads the folder list already sees the new folder.
        this.onFolderCreated.invoke(updatedFolders);
        this.onCreated.invoke(new NewFolder(name, parentId));
        // The parent id joins the selection set only when there is a parent; a top-level folder
        // leaves the set as it is.
        if (parentId != null) {
            MutableState mutableState = this.selection;
            mutableState.setValue(NavUtils.plus((Set) mutableState.getValue(), parentId));
        }
        // Any earlier error is cleared only after a successful create, so a name that fails the
        // null check leaves it in place.
        this.error.setValue(null);
        return Unit.INSTANCE;
    }
}
