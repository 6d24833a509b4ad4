/*
 * Renders one row of a lazy account list. From the item index it picks the account and finds the
 * names of the accounts shared under it. It also works out the row's colour and whether it is the
 * current account, then passes all of this, with a remembered click action, to
 * SettingsScreens.accountRow. The click action is an AccountRemoveAction, rebuilt only when the
 * account, the current-id state, the view model or either callback changes. accounts is the list
 * indexed by position, while allAccounts supplies the full list searched for shared accounts.
 */
package app.lansalin.settings;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class AccountItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final ArrayList accounts;
    /**
     * Colour overrides keyed by account id; an id with no entry falls back to the account's own
     * colour.
     */
    public final Map aliases;
    /**
     * Holds the id of the current account; a row counts as selected when its id equals this value.
     */
    public final androidx.compose.runtime.State currentAccountId;
    public final AccountsViewModel owner;
    public final kotlin.jvm.functions.Function0 onRemove;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * The complete account list, searched for accounts whose parentId points at this row's
     * account.
     */
    public final androidx.compose.runtime.MutableState allAccounts;

    public AccountItemContent(ArrayList accounts, Map aliases, androidx.compose.runtime.State currentAccountId, AccountsViewModel accountsViewModel, kotlin.jvm.functions.Function0 onRemove, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState allAccounts) {
        super(4);
        this.accounts = accounts;
        this.aliases = aliases;
        this.currentAccountId = currentAccountId;
        this.owner = accountsViewModel;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
        this.allAccounts = allAccounts;
    }

    @Override // e8.g_2
    public final Object invoke(Object itemScope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) itemScope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Bits 4 and 2 record the item scope's change state. When the caller left them at 0, the
        // composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2;
        }
        // The same is done for the index in bits 32 and 16.
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((androidx.compose.runtime.ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Masking with 147 keeps bits 1, 2, 16 and 128. The row skips only when the result is 146,
        // meaning bits 2, 16 and 128 are set and bit 1 is clear, and the composer also reports
        // that it is skipping.
        if ((intValue2 & 147) == 146) {
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // An index outside accounts throws IndexOutOfBoundsException.
        StoredAccount account = (StoredAccount) this.accounts.get(intValue);
        androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer;
        // This group is closed after accountRow is called, so the start and end calls on every
        // path below must stay balanced.
        composerImpl2.startReplaceGroup(1630728275);
        StoredAccount.Companion companion = StoredAccount.Companion;
        Iterable list = (List) this.allAccounts.getValue();
        companion.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(account, "login");
        String str = account.id;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "all");
        String parentId = account.parentId;
        Collection sharedNames;
        // An account that is itself shared under another one lists nothing.
        if (parentId != null && !kotlin.text.StringsKt.isBlank(parentId)) {
            sharedNames = kotlin.collections.EmptyList.INSTANCE;
        } else {
            // Collects every account in allAccounts whose non-blank parentId equals this account's
            // id. Example: for account a, where b.parentId is a and c.parentId is blank, only b is
            // collected.
            ArrayList shared = new ArrayList<>();
            for (Object item : list) {
                StoredAccount other = (StoredAccount) item;
                String otherParentId = other.parentId;
                if (otherParentId != null && !kotlin.text.StringsKt.isBlank(otherParentId) && kotlin.jvm.internal.Intrinsics.areEqual(other.parentId, str)) {
                    shared.add(item);
                }
            }
            // Maps the collected accounts to their names, keeping list order.
            ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(shared, 10));
            sharedNames = names;
            int size = shared.size();
            int position = 0;
            while (position < size) {
                Object item = shared.get(position);
                position++;
                names.add(((StoredAccount) item).name);
            }
        }
        // email() fills both the first and the third text slots of the row.
        String primaryText = account.email();
        String displayName = account.name;
        String secondaryText = account.email();
        androidx.compose.runtime.State state = this.currentAccountId;
        boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(str, (String) state.getValue());
        // Colour precedence is the alias override first, then the account's stored colour. With
        // neither, color stays null and the row gets no colour.
        Number number = (Integer) this.aliases.get(str);
        if (number == null) {
            number = account.color;
        }
        String sharedUnder = null;
        androidx.compose.ui.graphics.Color color;
        if (number != null) {
            long colorValue = androidx.compose.ui.graphics.ColorKt.Color(number.intValue());
            color = app.theme.ComposeColors.box(colorValue);
        } else {
            color = null;
        }
        // An empty name list is treated like no list, so no shared-under text is built.
        if (sharedNames.isEmpty()) {
            sharedNames = null;
        }
        // The two branches use different group keys, so the composer can tell which shape of
        // content was emitted when an account gains or loses shared accounts.
        if (sharedNames == null) {
            composerImpl2.startReplaceGroup(1631143332);
            composerImpl2.endReplaceGroup();
        } else {
            composerImpl2.startReplaceGroup(1631143333);
            // Names are joined with ", " and no limit (-1), so every shared name appears. Example:
            // children named b and d give "b, d" inside the resource string.
            sharedUnder = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_shared_accounts_under, new Object[]{kotlin.collections.CollectionsKt.joinToString(sharedNames, ", ", "", "", -1, "...", null)}, composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        }
        // The non-short-circuit | makes every changed check run on every pass. The composer
        // records these comparisons in order, so skipping one would misalign them.
        boolean changed = composerImpl2.changedInstance(account) | composerImpl2.changed(state) | composerImpl2.changedInstance(this.owner) | composerImpl2.changed(this.onRemove) | composerImpl2.changed(this.onSelect);
        Object remembered = composerImpl2.rememberedValue();
        // The action is rebuilt when any input changed or nothing has been remembered yet;
        // otherwise the stored instance is reused.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            AccountsViewModel accountsViewModel = this.owner;
            kotlin.jvm.functions.Function0 action = this.onRemove;
            kotlin.jvm.functions.Function1 blockAction = this.onSelect;
            AccountRemoveAction removeAction = new AccountRemoveAction(account, accountsViewModel, action, blockAction, state);
            composerImpl2.updateRememberedValue(removeAction);
            remembered = removeAction;
        }
        SettingsScreens.accountRow(primaryText, displayName, secondaryText, selected, (kotlin.jvm.functions.Function0) remembered, color, sharedUnder, composerImpl2, 0);
        composerImpl2.endReplaceGroup();
        return kotlin.Unit.INSTANCE;
    }
}
