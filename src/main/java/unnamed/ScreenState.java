/*
 * Concrete screen state that hands its context and model to BaseScreenState.
 */
package unnamed;

public final class ScreenState extends BaseScreenState {
    public ScreenState(ScreenContext ctx, ScreenModel screen) {
        super(ctx, screen);
    }
}
