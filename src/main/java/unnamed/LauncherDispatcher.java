/*
 * Passes each delivered object to the launcher held in the shared holder, or only warns when that
 * launcher is still null.
 */
package unnamed;

public final class LauncherDispatcher extends CloseHelper {

    public final DataHolder holder;

    public LauncherDispatcher(DataHolder holder) {
        this.holder = holder;
    }

    public final void deliver(Object t) {
        LauncherInstance launcher = holder.payload;
        if (launcher != null) {
            launcher.deliver(t);
        } else {
            Preconditions.warn("Launcher has not been initialized");
        }
    }

}
