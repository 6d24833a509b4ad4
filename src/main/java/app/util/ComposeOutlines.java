package app.util;

import androidx.compose.runtime.Composer;
import app.theme.ComposeNodes;
import kotlin.jvm.functions.Function2;

/**
 * R8 outline class of the three-char build (remember bodies, node updates, string building moved
 * out of the app's classes into one static holder). Members are written as their callers need them.
 */
public final class ComposeOutlines {

    private ComposeOutlines() {
    }

    /** Three strings joined. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** Sets the composite key hash on the node being composed (the Updater.set of an inlined Box). */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer updater) {
        ComposeNodes.set(setter, hash, updater);
    }
}
