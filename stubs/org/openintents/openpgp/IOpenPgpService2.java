/*
 * Replacement for the OpenKeychain API's provider service interface (org.openintents.openpgp),
 * which no registry here serves. Written from the app's callers: the app only holds it and hands it
 * to OpenPgpApi. This replacement works inside one process only (the provider's binder is used as a
 * local interface, no transact), which is how Robolectric binds another app's service.
 */
package org.openintents.openpgp;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import java.io.InputStream;
import java.io.OutputStream;

public interface IOpenPgpService2 extends IInterface {
    String DESCRIPTOR = "org.openintents.openpgp.IOpenPgpService2";

    /** Runs the request in data (action and extras), reading input and writing output; returns the result intent. */
    Intent execute(Intent data, InputStream input, OutputStream output);

    /** Base class a provider's binder extends. */
    abstract class Stub extends Binder implements IOpenPgpService2 {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IOpenPgpService2 asInterface(IBinder binder) {
            IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IOpenPgpService2 ? (IOpenPgpService2) local : null;
        }
    }
}
