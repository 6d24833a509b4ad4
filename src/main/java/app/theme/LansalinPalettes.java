/*
 * Defines three fixed color lists, auroraColors, glowColors and sunColors, of six colors each,
 * built once when the class initializes.
 */
package app.theme;

import java.util.List;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class LansalinPalettes {

    /**
     * Each long is wrapped by ComposeColors.box into a Color object because listOf takes an object
     * array. The resulting list keeps array order and is raw-typed, so callers cast elements back
     * to Color.
     */
    public static final List auroraColors = kotlin.collections.CollectionsKt.listOf(new Color[]{
            ComposeColors.box(ColorKt.Color(4279150057L)),
            ComposeColors.box(ColorKt.Color(4279992296L)),
            ComposeColors.box(ColorKt.Color(4280110808L)),
            ComposeColors.box(ColorKt.Color(4278751666L)),
            ComposeColors.box(ColorKt.Color(4282865001L)),
            ComposeColors.box(ColorKt.Color(4287931320L))
    });
    public static final List glowColors = kotlin.collections.CollectionsKt.listOf(new Color[]{
            ComposeColors.box(ColorKt.Color(4281908728L)),
            ComposeColors.box(ColorKt.Color(4282090230L)),
            ComposeColors.box(ColorKt.Color(4280110808L)),
            ComposeColors.box(ColorKt.Color(4286436348L)),
            ComposeColors.box(ColorKt.Color(4284773515L)),
            ComposeColors.box(ColorKt.Color(4279137424L))
    });
    public static final List sunColors = kotlin.collections.CollectionsKt.listOf(new Color[]{
            ComposeColors.box(ColorKt.Color(4291398494L)),
            ComposeColors.box(ColorKt.Color(4290007817L)),
            ComposeColors.box(ColorKt.Color(4288305964L)),
            ComposeColors.box(ColorKt.Color(4286328082L)),
            ComposeColors.box(ColorKt.Color(4287774734L)),
            ComposeColors.box(ColorKt.Color(4284232471L))
    });
}
