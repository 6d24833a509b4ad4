package app.theme;

import java.util.List;

import androidx.compose.ui.graphics.Color;
import n1.o0_2;

public abstract class LansalinPalettes {

    /**
     * Each palette holds six colors in a fixed order, built once at class load.
     */
    public static final List auroraColors = kotlin.collections.ArraysKt.E(new Color[]{
            new Color(o0_2.d(4279150057L)),
            new Color(o0_2.d(4279992296L)),
            new Color(o0_2.d(4280110808L)),
            new Color(o0_2.d(4278751666L)),
            new Color(o0_2.d(4282865001L)),
            new Color(o0_2.d(4287931320L))
    });
    /**
     * The third entry is the same value as the third entry of auroraColors.
     */
    public static final List glowColors = kotlin.collections.ArraysKt.E(new Color[]{
            new Color(o0_2.d(4281908728L)),
            new Color(o0_2.d(4282090230L)),
            new Color(o0_2.d(4280110808L)),
            new Color(o0_2.d(4286436348L)),
            new Color(o0_2.d(4284773515L)),
            new Color(o0_2.d(4279137424L))
    });
    /**
     * Same size and shape as the other two palettes: six entries.
     */
    public static final List sunColors = kotlin.collections.ArraysKt.E(new Color[]{
            new Color(o0_2.d(4291398494L)),
            new Color(o0_2.d(4290007817L)),
            new Color(o0_2.d(4288305964L)),
            new Color(o0_2.d(4286328082L)),
            new Color(o0_2.d(4287774734L)),
            new Color(o0_2.d(4284232471L))
    });
}
