/*
 * Menu item click listener with two modes fixed by the constructor. Kind 0 calls a reflective
 * handler Method: the no-arg constructor leaves delegate and target null, so both must be
 * assigned, the receiver and the Method, before the first click. Kind 1 maps the clicked item
 * through a MenuItemMapper and passes it to another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickDispatcher implements MenuItem.OnMenuItemClickListener {
    /**
     * The parameter list a kind-0 handler Method takes: a single MenuItem.
     */
    public static final Class[] PARAMETER_TYPES = new Class[]{MenuItem.class};
    public Object delegate;
    public Object target;
    public final byte kind;


    public MenuClickDispatcher() {
        this.kind = 0;
    }

    public MenuClickDispatcher(MenuItemMapper target, MenuItem.OnMenuItemClickListener delegate) {
        this.kind = 1;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 0: {
                // Reflective handler: delegate is the receiver, target the handler method
                Object receiver = this.delegate;
                Method method = (Method) this.target;
                try {
                    boolean handled;
                    // A handler that returns boolean decides whether the click is consumed; any
                    // other return type counts as handled.
                    if (method.getReturnType() == boolean.class) {
                        handled = (Boolean) method.invoke(receiver, item);
                    } else {
                        method.invoke(receiver, item);
                        handled = true;
                    }
                    return handled;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown inside the handler, are
                    // rethrown unchecked.
                    throw new RuntimeException(e);
                }
            }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.delegate).onMenuItemClick(((MenuItemMapper) this.target).map(item));
        }
    }
}
