/*
 * Replacement for the OpenKeychain API's client (org.openintents.openpgp.util), which no registry
 * here serves. Written from the app's callers: executeApi sends one request intent with its input
 * and output streams to the bound provider and returns the provider's result intent.
 */
package org.openintents.openpgp.util;

import android.content.Context;
import android.content.Intent;

import java.io.InputStream;
import java.io.OutputStream;

import org.openintents.openpgp.IOpenPgpService2;
import org.openintents.openpgp.OpenPgpError;

public class OpenPgpApi {
    /** Action a provider's service answers to. */
    public static final String SERVICE_INTENT_2 = IOpenPgpService2.DESCRIPTOR;

    private final IOpenPgpService2 service;

    public OpenPgpApi(Context context, IOpenPgpService2 service) {
        this.service = service;
    }

    public Intent executeApi(Intent data, InputStream is, OutputStream os) {
        try {
            return service.execute(data, is, os);
        } catch (Exception e) {
            // A failing provider gives an error result (result_code 0) rather than an exception.
            Intent result = new Intent();
            result.putExtra("result_code", 0);
            result.putExtra("error", new OpenPgpError(e.getMessage()));
            return result;
        }
    }
}
