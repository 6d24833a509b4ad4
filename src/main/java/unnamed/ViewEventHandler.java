package unnamed;

/**
 * Passes each event straight to the presenter's interceptor, so presenter must be set before any
 * event arrives.
 */
public final class ViewEventHandler extends BaseModifier implements EventListener2 {
    public Presenter presenter;

    @Override
    public final void onEvent(Event event) {
        presenter.interceptor.intercept(event);
    }
}
