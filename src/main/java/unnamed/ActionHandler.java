/*
 * Renders the action icon for an ActionTask as a composable callback. invoke casts the composer to
 * UiComposer and passes it, with the stored state, callback and enabled flag and
 * ChangedFlags.update(1), to one of two ActionIcons functions, then returns VoidResult.INSTANCE.
 */
package unnamed;

public final class ActionHandler implements Callback2 {
    public final byte mode;
    public final ActionTask state;
    public final ChainableModifier callback;
    public final boolean enabled;

    public ActionHandler(ActionTask state, ChainableModifier callback, boolean enabled, int flags, byte mode) {
        this.mode = mode;
        this.state = state;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        VoidResult done = VoidResult.INSTANCE;
        boolean enabled = this.enabled;
        ChainableModifier callback = this.callback;
        ActionTask state = this.state;
        UiComposer ui = (UiComposer) composer;
        // Only mode 0 selects the app bar icon; every other byte value falls through to the menu
        // icon.
        switch (mode) {
            case 0:
                ActionIcons.AppBarIcon(ChangedFlags.update(1), ui, state, callback, enabled);
                return done;
            default:
                ActionIcons.MenuIcon(ChangedFlags.update(1), ui, state, callback, enabled);
                return done;
        }
    }
}
