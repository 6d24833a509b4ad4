/*
 * Gets a crypto service for a transformation from SecurityUtils, trying named JCA providers in a
 * fixed order chosen by the mode byte. Mode 0 tries GmsCore_OpenSSL, then AndroidOpenSSL, then
 * leaves the choice to the runtime. Mode 1 leaves the choice to the runtime at once. Any other
 * mode also tries Conscrypt and throws GeneralSecurityException when none works.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class ProviderFallbackCipher {
    public final SecurityUtils factory;
    public final byte mode;

    public ProviderFallbackCipher(SecurityUtils securityUtils, byte mode) {
        this.mode = mode;
        this.factory = securityUtils;
    }

    public final Object createInstance(String transformation) throws GeneralSecurityException {
        byte currentMode = this.mode;
        // Only the first provider failure is kept; the default mode uses it as the cause, while
        // mode 0 discards it.
        Exception firstError = null;
        SecurityUtils securityUtils = this.factory;
        switch(currentMode) {
            case 0: {
                String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                ArrayList<Provider> availableProviders = new ArrayList<>();
                for (int i2 = 0; i2 < 2; i2++) {
                    // Security.getProvider returns null for a provider that is not installed, and
                    // those are skipped, so if only AndroidOpenSSL exists the list has one entry.
                    Provider provider = Security.getProvider(providerNames[i2]);
                    if (provider != null) {
                        availableProviders.add(provider);
                    }
                }
                for (Provider provider : availableProviders) {
                    try {
                        // The first provider that succeeds wins; an exception from it is caught
                        // and the next one is tried.
                        return securityUtils.getCryptoService(transformation, provider);
                    } catch (Exception e) {
                        if (firstError == null) {
                            firstError = e;
                        }
                    }
                }
                // All preferred providers unavailable or threw -- let the runtime pick one
                return securityUtils.getCryptoService(transformation, null);
            }
            case 1:
                // Always lets the runtime pick the provider
                return securityUtils.getCryptoService(transformation, null);
            default: {
                String[] preferredProviders = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                ArrayList<Provider> availableProviders = new ArrayList<>();
                for (int i2 = 0; i2 < 3; i2++) {
                    // Conscrypt is tried last, after the two providers also used by mode 0.
                    Provider provider = Security.getProvider(preferredProviders[i2]);
                    if (provider != null) {
                        availableProviders.add(provider);
                    }
                }
                for (Provider provider : availableProviders) {
                    try {
                        return securityUtils.getCryptoService(transformation, provider);
                    } catch (Exception e) {
                        if (firstError == null) {
                            firstError = e;
                        }
                    }
                }
                // Reached when no listed provider is installed, giving a null cause, or when all
                // of them threw, giving the first exception as cause.
                throw new GeneralSecurityException("No good Provider found.", firstError);
            }
        }
    }
}
