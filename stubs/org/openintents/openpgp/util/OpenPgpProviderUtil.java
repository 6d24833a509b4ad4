/*
 * Replacement for the OpenKeychain API's provider lookup (org.openintents.openpgp.util), which no
 * registry here serves. Written from the app's callers: installed providers are the packages with a
 * service for OpenPgpApi.SERVICE_INTENT_2.
 */
package org.openintents.openpgp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public class OpenPgpProviderUtil {
    public static List<String> getOpenPgpProviderPackages(Context context) {
        List<String> packages = new ArrayList<>();
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(new Intent(OpenPgpApi.SERVICE_INTENT_2), 0)) {
            packages.add(info.serviceInfo.packageName);
        }
        return packages;
    }

    /** The service's label, or null when the package has no provider service. */
    public static String getOpenPgpProviderName(PackageManager packageManager, String packageName) {
        Intent intent = new Intent(OpenPgpApi.SERVICE_INTENT_2).setPackage(packageName);
        for (ResolveInfo info : packageManager.queryIntentServices(intent, 0)) {
            CharSequence label = info.loadLabel(packageManager);
            return label == null ? null : label.toString();
        }
        return null;
    }

    /** This replacement keeps no list of refused providers: every installed provider is allowed. */
    public static boolean isProviderAllowed(String packageName) {
        return true;
    }
}
