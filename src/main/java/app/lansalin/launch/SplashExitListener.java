/*
 * Handles the platform splash screen's exit callback for one MainActivity, linking the end of the
 * system splash to that activity's contentReady state.
 */
package app.lansalin.launch;

import android.window.SplashScreen;
import android.window.SplashScreenView;

import app.lansalin.MainActivity;

import kotlin.jvm.internal.Intrinsics;

// Removes the system splash view on exit and marks the activity content as ready.
public final class SplashExitListener implements SplashScreen.OnExitAnimationListener {

    public final MainActivity activity;

    public SplashExitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(SplashScreenView splashScreenView) {
        MainActivity activity = this.activity;
        // Throws if the platform passes a null view.
        Intrinsics.checkNotNullParameter(splashScreenView, "splash");
        splashScreenView.remove();
        // Set after remove(), so anything watching contentReady sees true only once the splash
        // view is gone.
        activity.contentReady.setValue(Boolean.TRUE);
    }
}
