package app.lansalin.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.LansalinAccountAuthenticator;
import unnamed.LazyValue;
import unnamed.HandlerEvent;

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
    public final LazyValue binder =
            new LazyValue(new HandlerEvent(this, (byte) 19));
}
