/*
 * A popup window that passes menu open and close events on to an optional MenuCallback. It builds
 * drop-down lists whose hover listener is this window. A static block looks up
 * PopupWindow.setTouchModal by reflection on API 28 and below, storing the method or null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends BasePopupWindow implements MenuCallbackHolder {
    public static final Method SET_TOUCH_MODAL_METHOD;
    /**
     * May be null; both menu callbacks then do nothing.
     */
    public MenuCallback mMenuCallback;

    public MenuPopupWindow(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
    }

    @Override
    public final void onMenuOpened(final MenuModel menuModel, final MenuEntry menuEntry) {
        final MenuCallback mMenuCallback = this.mMenuCallback;
        if (mMenuCallback != null) {
            mMenuCallback.onMenuOpened(menuModel, menuEntry);
        }
    }

    @Override
    public final void onMenuClosed(final MenuModel menuModel, final MenuEntry menuEntry) {
        final MenuCallback mMenuCallback = this.mMenuCallback;
        if (mMenuCallback != null) {
            mMenuCallback.onMenuClosed(menuModel, menuEntry);
        }
    }

    @Override
    public final DropDownListBase createDropDownListView(Context context, final boolean b) {
        final HoverDropDownListView dropDownListView = new HoverDropDownListView(context, b);
        // The window registers itself, so the list's hover events go to this MenuCallbackHolder.
        dropDownListView.setHoverListener(this);
        return dropDownListView;
    }

    static {
        Method setTouchModal = null;
        try {
            // The lookup is attempted only on SDK 28 or lower; on newer versions
            // SET_TOUCH_MODAL_METHOD stays null.
            if (Build.VERSION.SDK_INT <= 28) {
                Class[] parameterTypes = {boolean.class};
                setTouchModal = PopupWindow.class.getDeclaredMethod("setTouchModal", (Class[])parameterTypes);
            }
        }
        catch (NoSuchMethodException ex) {
            // A missing method is logged and leaves the field null instead of failing class
            // initialisation.
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        SET_TOUCH_MODAL_METHOD = setTouchModal;
    }
}
