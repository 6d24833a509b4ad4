/*
 * Holds an inbox snapshot of scopes, account names by id, account colours by id and a display
 * filter, with equality, hashing and text form over all four fields. findAccount combines the name
 * and colour maps to build an Account for one account id.
 */
package app.agenda;

import app.intent.ColorPalette;
import app.store.InboxDisplayFilter;
import app.ui.Account;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class InboxWindow {
    public final List scopes;
    public final Map accounts;
    public final Map colors;
    public final InboxDisplayFilter filter;

    public InboxWindow(List scopes, Map accounts, Map colors, InboxDisplayFilter filter) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.scopes = scopes;
        this.accounts = accounts;
        this.colors = colors;
        this.filter = filter;
    }

    /**
     * An id with no stored name gives null even if it has a colour; the name map alone decides
     * whether the account exists.
     */
    public final Account findAccount(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        String name = (String) accounts.get(accountId);
        if (name != null) {
            // Accounts without a stored colour fall back to the first palette colour
            Integer color;
            return new Account((color = (Integer) colors.get(accountId)) != null ? color.intValue()
                    : n1.o0_2.A(((androidx.compose.ui.graphics.Color) CollectionsKt.first(ColorPalette.COLORS)).a), accountId, name);
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InboxWindow)) {
            return false;
        }
        InboxWindow window = (InboxWindow) other;
        if (!Intrinsics.areEqual(scopes, window.scopes)) {
            return false;
        }
        if (!Intrinsics.areEqual(accounts, window.accounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(colors, window.colors)) {
            return false;
        }
        if (!Intrinsics.areEqual(filter, window.filter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash chains scopes, accounts, colors and filter in that order with multiplier 31,
        // using the same four fields as equals, so equal windows hash equally.
        int hash = app.lansalin.AppOutlines.hashStep(app.lansalin.AppOutlines.hashStep(
                scopes.hashCode() * 31, 31, accounts), 31, colors);
        return filter.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "InboxWindow(scopes=" + scopes + ", accounts=" + accounts + ", colors=" + colors + ", filter=" + filter
                + ")";
    }
}
