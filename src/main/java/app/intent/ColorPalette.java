/*
 * Supplies a fixed, shared static list of eight Compose colors, each built from a packed ARGB long
 * and boxed through ComposeColors.box.
 */
package app.intent;

import java.util.List;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import app.theme.ComposeColors;

public abstract class ColorPalette {
    public static final List colors = kotlin.collections.ArraysKt.asList(new Color[]{ComposeColors.box(ColorKt.Color(4293212469L)), ComposeColors.box(ColorKt.Color(4294675456L)), ComposeColors.box(ColorKt.Color(4294826037L)), ComposeColors.box(ColorKt.Color(4282622023L)), ComposeColors.box(ColorKt.Color(4278225275L)), ComposeColors.box(ColorKt.Color(4280191205L)), ComposeColors.box(ColorKt.Color(4284364209L)), ComposeColors.box(ColorKt.Color(4292352864L))});
}
