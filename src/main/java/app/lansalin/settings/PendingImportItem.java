/*
 * Draws the pending-accounts block inside a lazy list. It reads the current list from a State,
 * builds two remembered callbacks, and hands them with the list to
 * PendingAccounts.PendingAccountList, ending with a divider. The tap callback wraps the outer
 * onAction in a ResultMapper, and the swipe callback is a PendingAccountDismiss. Each callback is
 * stored in the composition and rebuilt only when what it captures changes, so recomposition
 * reuses the same instances.
 */
package app.lansalin.settings;

import android.content.Context;

import app.intent.PendingAccounts;
import app.lansalin.connect.ResultMapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * The accounts list's pending imported accounts item (ui/SettingsComposeLambda branch 3, moved here; the group
 * delegates): the pending accounts (a tap opens the account, a swipe dismisses it with an undo offer), then a
 * divider.
 */
public final class PendingImportItem implements kotlin.jvm.functions.Function3 {
    public final Object callback;
    public final Object extra;
    public final Object state;
    public final Object model;
    public final Object onAction;
    public final Object auxiliary;

    /**
     * Field names do not follow what they hold: state is the view model, model the scope, extra
     * the context, auxiliary the list State and callback the SnackbarHostState; invoke reads them
     * back under this mapping.
     */
    public PendingImportItem(Function1 onAction, AccountsViewModel viewModel, CoroutineScope managedScope, Context context, androidx.compose.runtime.State listState, androidx.compose.material3.SnackbarHostState pageRepository) {
        this.onAction = onAction;
        this.state = viewModel;
        this.model = managedScope;
        this.extra = context;
        this.auxiliary = listState;
        this.callback = pageRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // When the flags masked with 17 equal 16 and the composer is skipping, the group
                // is skipped and its last output stands.
                if ((intValue4 & 17) == 16 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                } else {
                    Function1 onAction = (Function1) this.onAction;
                    AccountsViewModel viewModel = (AccountsViewModel) this.state;
                    CoroutineScope managedScope = (CoroutineScope) this.model;
                    Context context = (Context) this.extra;
                    androidx.compose.runtime.State listState = (androidx.compose.runtime.State) this.auxiliary;
                    androidx.compose.material3.SnackbarHostState pageRepository = (androidx.compose.material3.SnackbarHostState) this.callback;
                    // Reading the State's value here subscribes this group, so a change to the
                    // pending list recomposes it.
                    List accounts = (List) listState.getValue();

                    boolean changedAction = ((androidx.compose.runtime.ComposerImpl) composer).changed(onAction);
                    // rememberedValue returns the next stored slot in order, so the two reads
                    // below must stay in this sequence; on first composition each yields the empty
                    // marker, which forces creation.
                    Object editAction = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changedAction || editAction == empty) {
                        editAction = new ResultMapper(2, onAction);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(editAction);
                    }
                    Function1 onEdit = (Function1) editAction;

                    // The dismiss callback is rebuilt when the view model, scope or context
                    // instance changes.
                    boolean changedTargets = ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(viewModel) | ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(managedScope) | ((androidx.compose.runtime.ComposerImpl) composer).changedInstance(context);
                    Object addAction = ((androidx.compose.runtime.ComposerImpl) composer).rememberedValue();
                    if (changedTargets || addAction == empty) {
                        PendingAccountDismiss action = new PendingAccountDismiss(viewModel, managedScope, pageRepository, context);
                        ((androidx.compose.runtime.ComposerImpl) composer).updateRememberedValue(action);
                        addAction = action;
                    }
                    Function1 onAddAccount = (Function1) addAction;

                    PendingAccounts.PendingAccountList(accounts, onEdit, onAddAccount, null, composer, 0);

                    app.theme.ComposeMaterial.horizontalDivider(null, 0.0f, 0L, composer, 0, 7);
                }
                return Unit.INSTANCE;
    }
}
