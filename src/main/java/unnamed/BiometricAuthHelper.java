/*
 * Holds an AuthHost fixed at construction and a public BiometricPrompt authentication callback
 * that stays null until some caller assigns it.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public final class BiometricAuthHelper {
    public BiometricPrompt.AuthenticationCallback callback;
    public final AuthHost host;

    public BiometricAuthHelper(AuthHost host) {
        this.host = host;
    }
}
