package keys;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8's outline of setting a Layout node's composite key hash (app.util.SharedOutlines.updateCompositeKeyHash), under its callers' name. */
public final class BoolHashCombiner {

    private BoolHashCombiner() {
    }

    public static void reconcileNode(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }
}
