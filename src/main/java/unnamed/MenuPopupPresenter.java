/*
 * Menu presenter that lists a menu's items through a MenuItemAdapter and opens a chosen submenu
 * that has visible items in a dialog. That dialog is driven by a new presenter of this same class.
 * Item clicks go back to the menu model with this presenter, and close and open events reach the
 * callback when one is set. updateMenuView and initForMenu refresh the adapter only if it already
 * exists. onItemClick needs both menu and adapter already set, because it uses them without
 * checks.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuPopupPresenter implements MenuPresenterApi, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuModel menu;
    public MenuItemAdapter adapter;
    public PresenterCallback callback;
    public ExpandedMenuView menuView;

    public MenuPopupPresenter(ContextWrapper context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(MenuModel closedMenu, boolean allMenusAreClosing) {
        PresenterCallback listener = callback;
        if (listener != null) {
            listener.onCloseMenu(closedMenu, allMenusAreClosing);
        }

    }

    @Override
    public final boolean onItemSelected(MenuItemModel item) {
        return false;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItemModel item) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemAdapter itemAdapter = adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void initForMenu(Context newContext, MenuModel newMenu) {
        if (context != null) {
            context = newContext;
            if (inflater == null) {
                inflater = LayoutInflater.from(newContext);
            }
        }

        menu = newMenu;
        MenuItemAdapter itemAdapter = adapter;
        if (itemAdapter != null) {
            itemAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        // A submenu with nothing visible is not opened, and false tells the caller nothing was
        // shown.
        if (!subMenu.hasVisibleItems())
            return false;
        // The helper ties the pieces together: it becomes the child presenter's callback and the
        // dialog's click, key and dismiss listener.
        SubMenuHelper helper = new SubMenuHelper();
        helper.menu = subMenu;
        DialogBuilder builder = new DialogBuilder(subMenu.context);
        DialogParams params = (DialogParams) builder.params;
        MenuPopupPresenter presenter = new MenuPopupPresenter(params.context);
        helper.presenter = presenter;
        presenter.callback = helper;
        subMenu.addMenuPresenter(presenter, subMenu.context);
        presenter = helper.presenter;
        MenuItemAdapter itemAdapter = presenter.adapter;
        // The adapter is created on demand and stored on the child presenter, so later refreshes
        // of that presenter notify this same adapter.
        if (itemAdapter == null) {
            itemAdapter = new MenuItemAdapter(presenter);
            presenter.adapter = itemAdapter;
        }
        params.adapter = itemAdapter;
        params.onClickListener = helper;
        View headerView = subMenu.headerView;
        // A custom header view replaces the icon and title.
        if (headerView != null) {
            params.customTitleView = headerView;
        } else {
            params.icon = subMenu.headerIcon;
            params.title = subMenu.headerTitle;
        }
        params.onKeyListener = helper;
        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        // The attached-dialog window type binds the dialog to its parent window, and
        // FLAG_ALT_FOCUSABLE_IM inverts how the window relates to the input method for its
        // focusable state.
        WindowManager.LayoutParams attributes = helper.dialog.getWindow().getAttributes();
        attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        attributes.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        helper.dialog.show();
        // The callback is told about the submenu only after the dialog is shown.
        PresenterCallback listener = callback;
        if (listener != null) {
            listener.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes the adapter, and the chosen item is performed by the menu with this
        // presenter as the source.
        menu.performItemAction(adapter.getItem(position), this, 0);
    }

    @Override
    public final void setCallback(PresenterCallback newCallback) {
        throw null;
    }
}
