/*
 * Replacement for the OpenKeychain API's service binding (org.openintents.openpgp.util), which no
 * registry here serves. Written from the app's callers: binds the provider package's service for
 * OpenPgpApi.SERVICE_INTENT_2 and reports the bound service or the failure to OnBound.
 */
package org.openintents.openpgp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.openintents.openpgp.IOpenPgpService2;

public class OpenPgpServiceConnection {
    public interface OnBound {
        void onBound(IOpenPgpService2 service);

        void onError(Exception e);
    }

    private final Context context;
    private final String providerPackageName;
    private final OnBound onBound;
    private IOpenPgpService2 service;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = IOpenPgpService2.Stub.asInterface(binder);
            // A binder that asInterface turns into null is reported to onError in this stub,
            // whereas the library's connection hands whatever asInterface returns straight to
            // onBound without checking it.
            if (service != null) {
                onBound.onBound(service);
            } else {
                onBound.onError(new IllegalStateException(name + " is not an OpenPGP provider service"));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    public OpenPgpServiceConnection(Context context, String providerPackageName, OnBound onBound) {
        this.context = context;
        this.providerPackageName = providerPackageName;
        this.onBound = onBound;
    }

    public IOpenPgpService2 getService() {
        return service;
    }

    public boolean isBound() {
        return service != null;
    }

    public void bindToService() {
        if (service != null) {
            onBound.onBound(service);
            return;
        }
        try {
            Intent intent = new Intent(OpenPgpApi.SERVICE_INTENT_2).setPackage(providerPackageName);
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                onBound.onError(new IllegalStateException("cannot bind " + providerPackageName));
            }
        } catch (RuntimeException e) {
            onBound.onError(e);
        }
    }

    public void unbindFromService() {
        context.unbindService(connection);
        service = null;
    }
}
