/*
 * Callback contract for a screen element, with attach, dispose, start, resume, pause, layout,
 * render and swap hooks. None has a default, so every implementor must supply all of them.
 */
package unnamed;

public interface ScreenEventListener {
    void onAttach(StateCollector pool);

    void onDispose();

    void onLayout(v35 state, app.util.IntConverter transformation, k45 outTextConstraints,
                  jd density, StateCollector recording, StateCollector pool);

    void onPause();

    void onRender(v35 value, qc2 textLayoutResult,
                  ReminderAction textFieldSelectionState,
                  ne0 drawTransform);

    void onResume();

    void onStart();

    /**
     * Receives the new value first and the previous value second.
     */
    void onSwap(v35 value, v35 oldValue);
}
