package outline;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8 outlines (see m0.a_2) under the names their caller uses. */
public final class Outlines {

    private Outlines() {
    }

    public static String concat(String a, String b, String c) {
        return m0.a_2.i(a, b, c);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        m0.a_2.p(hash, composer, keyHash, setter);
    }
}
