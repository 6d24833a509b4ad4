/*
 * Resumable extended with event subscription, emission, effect creation and error handling.
 */
package unnamed;

public interface EventHandler2 extends Resumable {
    void subscribe(Object event, Callback3 callback);

    ResumeToken createEffect(Object handler, Callback3 callback);

    boolean handleError(Throwable error);

    void emit(Object event);
}
