/*
 * Each static method passes its arguments unchanged to one helper in app.util.SharedOutlines,
 * except createInteractionSource, which calls helpers.BoolHashCombiner.newInteractionSource.
 */
package app.support;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** R8 outlines (see app.util.SharedOutlines) under the names their callers use. */
public final class BoolHashCombiner {

    /**
     * Private, so the class is used only through its static methods.
     */
    private BoolHashCombiner() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int keyHash, Function2 setter) {
        app.util.SharedOutlines.updateCompositeKeyHash(hash, composer, keyHash, setter);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return app.util.SharedOutlines.combineBoolean(hash, multiplier, value);
    }

    /**
     * Takes a List despite its name and passes it to combineList in the same argument order.
     */
    public static int combineObject(List value, int hash, int multiplier) {
        return app.util.SharedOutlines.combineList(value, hash, multiplier);
    }

    public static MutableInteractionSource createInteractionSource(Composer composer) {
        return helpers.BoolHashCombiner.newInteractionSource(composer);
    }
}
