/*
 * Forwards a menu item's action-view expand and collapse callbacks to a wrapped listener, and
 * returns the listener's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class ActionExpandDelegate implements MenuItem.OnActionExpandListener {

    public final t83 owner;

    public final MenuItem.OnActionExpandListener listener;

    public ActionExpandDelegate(t83 owner, MenuItem.OnActionExpandListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        // The listener gets the value of owner.g(menuItem), not the item that Android passed in.
        // The expand callback below does the same.
        return listener.onMenuItemActionCollapse(owner.g(menuItem));
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        return listener.onMenuItemActionExpand(owner.g(menuItem));
    }
}
