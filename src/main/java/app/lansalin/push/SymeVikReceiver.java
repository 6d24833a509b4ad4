package app.lansalin.push;

import android.app.Application;

import app.lansalin.LansalinApplication;

import app.symevik.SymeVikManager;

/**
 * Supplies the base receiver with the push manager held by the
 * application's container.
 */
public final class SymeVikReceiver extends PushReceiverBase {

    /**
     * The application must be a LansalinApplication, or the cast throws ClassCastException.
     */
    public final SymeVikManager getPushRepository() {
        Application app = getApplication();
        // Throws NullPointerException if there is no application.
        app.getClass();
        return ((LansalinApplication) app).getContainer()
                .backgroundSync;
    }

}
