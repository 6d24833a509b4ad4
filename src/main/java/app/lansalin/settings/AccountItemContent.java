package app.lansalin.settings;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Renders the account row at the given index. Every index passed in must be valid for accounts,
 * because get throws otherwise.
 */
public final class AccountItemContent extends f8.r_2 implements e8.g_2 {
    public final ArrayList accounts;
    public final Map aliases;
    public final u0.d2_2 currentAccountId;
    public final AccountsViewModel owner;
    public final e8.a_2 onRemove;
    public final e8.c_2 onSelect;
    public final u0.t0_2 allAccounts;

    public AccountItemContent(ArrayList accounts, Map aliases, u0.d2_2 currentAccountId, AccountsViewModel accountsViewModel, e8.a_2 onRemove, e8.c_2 onSelect, u0.t0_2 allAccounts) {
        this.accounts = accounts;
        this.aliases = aliases;
        this.currentAccountId = currentAccountId;
        this.owner = accountsViewModel;
        this.onRemove = onRemove;
        this.onSelect = onSelect;
        this.allAccounts = allAccounts;
        super(4);
    }

    @Override // e8.g_2
    public final Object n(Object itemScope, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) itemScope;
        int intValue = ((Number) index).intValue();
        u0.m_2 composer = (u0.m_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Changed bits left unset by the caller are filled in: 4 or 2 for the item scope, and 32
        // or 16 for the index.
        if ((intValue2 & 6) == 0) {
            intValue2 |= ((u0.p_2) composer).f(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((u0.p_2) composer).d(intValue) ? 32 : 16;
        }
        // 147 masks bits 1, 2, 16 and 128. The result 146 means both inputs are reported unchanged
        // with bit 0 clear, so the row may be skipped.
        if ((intValue2 & 147) == 146) {
            u0.p_2 composerImpl = (u0.p_2) composer;
            if (composerImpl.C()) {
                composerImpl.P();
                return q7.c0_2.a;
            }
        }
        StoredAccount account = (StoredAccount) this.accounts.get(intValue);
        u0.p_2 composerImpl2 = (u0.p_2) composer;
        composerImpl2.V(1630728275);
        StoredAccount.Companion companion = StoredAccount.Companion;
        Iterable list = (List) this.allAccounts.getValue();
        companion.getClass();
        f8.q_2.f(account, "login");
        String str = account.id;
        f8.q_2.f(list, "all");
        String parentId = account.parentId;
        Collection sharedNames;
        // An account that is itself shared under another one lists nothing.
        if (parentId != null && !n8.m_2.n0(parentId)) {
            sharedNames = r7.u_2.g;
        } else {
            // Children are accounts whose parentId equals this id. Their order follows the full
            // account list.
            ArrayList shared = new ArrayList<>();
            for (Object item : list) {
                StoredAccount other = (StoredAccount) item;
                String otherParentId = other.parentId;
                if (otherParentId != null && !n8.m_2.n0(otherParentId) && f8.q_2.a(other.parentId, str)) {
                    shared.add(item);
                }
            }
            ArrayList names = new ArrayList<>(r7.o_2.Q(shared, 10));
            sharedNames = names;
            int size = shared.size();
            int position = 0;
            while (position < size) {
                Object item = shared.get(position);
                position++;
                names.add(((StoredAccount) item).displayName());
            }
        }
        String primaryText = account.email;
        String displayName = account.displayName();
        String secondaryText = account.email;
        u0.d2_2 state = this.currentAccountId;
        boolean selected = f8.q_2.a(str, (String) state.getValue());
        // An alias entry overrides the account's own color. With neither, the row gets no color.
        Number number = (Integer) this.aliases.get(str);
        if (number == null) {
            number = account.color;
        }
        String sharedUnder = null;
        n1.v_2 color;
        if (number != null) {
            long colorValue = n1.o0_2.c(number.intValue());
            color = new n1.v_2(colorValue);
        } else {
            color = null;
        }
        // An empty child list is treated as none, so no shared-under text is built.
        if (sharedNames.isEmpty()) {
            sharedNames = null;
        }
        if (sharedNames == null) {
            composerImpl2.V(1631143332);
            composerImpl2.p(false);
        } else {
            composerImpl2.V(1631143333);
            // The child names are passed with ", " as the separator.
            sharedUnder = a.a_2.C0(R.string.settings_shared_accounts_under, new Object[]{r7.m_2.l0(sharedNames, ", ", null, null, null, 62)}, composerImpl2);
            composerImpl2.p(false);
        }
        // Uses | rather than || so every input is compared on each pass. Any change rebuilds the
        // click action.
        boolean changed = composerImpl2.h(account) | composerImpl2.f(state) | composerImpl2.h(this.owner) | composerImpl2.f(this.onRemove) | composerImpl2.f(this.onSelect);
        Object remembered = composerImpl2.L();
        if (changed || remembered == u0.l_2.a) {
            AccountsViewModel accountsViewModel = this.owner;
            e8.a_2 action = this.onRemove;
            e8.c_2 blockAction = this.onSelect;
            AccountRemoveAction removeAction = new AccountRemoveAction(account, accountsViewModel, action, blockAction, state);
            composerImpl2.f0(removeAction);
            remembered = removeAction;
        }
        ScreenScaffold.accountRow(primaryText, displayName, secondaryText, selected, (e8.a_2) remembered, color, sharedUnder, composerImpl2, 0);
        composerImpl2.p(false);
        return q7.c0_2.a;
    }
}
