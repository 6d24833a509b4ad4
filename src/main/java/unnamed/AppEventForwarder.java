/*
 * Forwards a theme setting to the settings repository without making the caller wait. Kind 0
 * treats the event as a ThemeMode and any other kind treats it as a ColorTone. Each value goes to
 * a BackgroundWork (code 21 or 22) launched on the application container's appScope. invoke always
 * returns Unit.
 */
package unnamed;

import android.app.Application;

import app.lansalin.LansalinApplication;

public final class AppEventForwarder implements Function1 {
    /**
     * Fixed at construction; decides which type invoke casts the event to and which BackgroundWork
     * code it launches.
     */
    public final byte kind;
    public final Application application;
    public final SettingsRepository eventSink;

    public AppEventForwarder(Application application, SettingsRepository eventSink, byte kind) {
        this.kind = kind;
        this.application = application;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(Object event) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingsRepository settingsRepository = this.eventSink;
        Application application = this.application;
        switch (b) {
            case 0: {
                ThemeMode themeMode = (ThemeMode) event;
                // The write runs in the application's scope and is not tied to the caller's scope;
                // the Application must be a LansalinApplication.
                ComposeUtils.launch(((LansalinApplication) application).getContainer().appScope, null, null, new BackgroundWork(settingsRepository, themeMode, null, (byte) 21), 3);
                return unit;
            }
            default: {
                ColorTone colorTone = (ColorTone) event;
                // Throws NullPointerException for a null ColorTone before any work is launched;
                // the ThemeMode branch has no such check.
                colorTone.getClass();
                ComposeUtils.launch(((LansalinApplication) application).getContainer().appScope, null, null, new BackgroundWork(settingsRepository, colorTone, null, (byte) 22), 3);
                return unit;
            }
        }
    }
}
