/*
 * Reports whether the device declares the system fingerprint hardware feature, through
 * PackageManager.hasSystemFeature.
 */
package unnamed;

import android.content.pm.PackageManager;

public abstract class FingerprintSupport {
    public static boolean hasFingerprint(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
