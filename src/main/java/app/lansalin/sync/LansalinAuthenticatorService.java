package app.lansalin.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.contacts.sync.LansalinAccountAuthenticator;

/**
 * Serves the account authenticator's binder; the authenticator is created
 * lazily on the first bind.
 */
public final class LansalinAuthenticatorService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The lazy value must yield a LansalinAccountAuthenticator, or the cast throws.
        return ((LansalinAccountAuthenticator) binder.getValue()).getIBinder();
    }

    /**
     * Built on the first getValue and reused for every later bind of this service instance.
     */
    public final kotlin.Lazy binder =
            kotlin.LazyKt.lazy(() -> new LansalinAccountAuthenticator(this));
}
