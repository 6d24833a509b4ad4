package app.intent;

import java.util.List;

import n1.o0_2;
import androidx.compose.ui.graphics.Color;

public abstract class ColorPalette {
    /**
     * Fixed list of eight colors; an index into it always selects the same entry.
     */
    public static final List colors = kotlin.collections.ArraysKt.E(new Color[]{new Color(o0_2.d(4293212469L)), new Color(o0_2.d(4294675456L)), new Color(o0_2.d(4294826037L)), new Color(o0_2.d(4282622023L)), new Color(o0_2.d(4278225275L)), new Color(o0_2.d(4280191205L)), new Color(o0_2.d(4284364209L)), new Color(o0_2.d(4292352864L))});
}
