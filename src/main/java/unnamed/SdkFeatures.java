/*
 * On SDK 30 or newer, class initialization registers four values with FeatureRegistry; sdkFlag is
 * always zero.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatures {
    public static final int sdkFlag;

    static {
        sdkFlag = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            FeatureRegistry.register(30);
            FeatureRegistry.register(31);
            FeatureRegistry.register(33);
            FeatureRegistry.register(1000000);
        }
    }
}
