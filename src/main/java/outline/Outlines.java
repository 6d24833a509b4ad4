/*
 * Two static forwarders to app.util.SharedOutlines: three-string concatenation and setting a
 * Layout node's composite key hash. Each passes its arguments on in the same order.
 */
package outline;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines (see app.util.SharedOutlines) under the names their caller uses. */
public final class Outlines {

    private Outlines() {
    }

    public static String concat(String a, String b, String c) {
        return app.util.SharedOutlines.concat(a, b, c);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }
}
