package shared;

import android.app.Application;

import app.lansalin.LansalinApplication;
import app.lansalin.launch.AppContainer;

/**
 * The app's container from the Application object. Callers reach it under four names (from, get,
 * getAppContainer, appContainer); the other members callers use under this class name are library
 * outlines (listOf, plusContext, ...) and point at the real library.
 */
public final class AppContainerProvider {

    public static AppContainer from(Application app) {
        return ((LansalinApplication) app).getContainer();
    }

    public static AppContainer get(Application app) {
        return from(app);
    }

    public static AppContainer getAppContainer(Application app) {
        return from(app);
    }

    public static AppContainer appContainer(Application app) {
        return from(app);
    }
}
