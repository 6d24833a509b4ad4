/*
 * Builds two fixed Material ColorScheme instances, a light one and a dark one, once when the class
 * is first initialized, and exposes them as shared constants. Each is made by passing a long run
 * of ColorKt.Color values positionally to ComposeColors.scheme. The class holds only static
 * members.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.material3.ColorScheme;

public abstract class ColorSchemes {

    public static final ColorScheme lightColors;
    public static final ColorScheme darkColors;

    static {
        // Arguments are matched purely by position, so inserting or dropping one shifts every
        // later color into a different slot. The dark call below uses the same order, so keep both
        // argument lists the same length and in the same slot order.
        lightColors = ComposeColors.scheme(ColorKt.Color(4281294425L), ColorKt.Color(4294967295L), ColorKt.Color(4291225313L), ColorKt.Color(4278919197L), ColorKt.Color(4288401353L), ColorKt.Color(4281233022L), ColorKt.Color(4294967295L), ColorKt.Color(4290767347L), ColorKt.Color(4278203967L), ColorKt.Color(4292034088L), ColorKt.Color(4294967295L), ColorKt.Color(4294958034L), ColorKt.Color(4282319872L), ColorKt.Color(4294441210L), ColorKt.Color(4281020730L), ColorKt.Color(4294441210L), ColorKt.Color(4281020730L), ColorKt.Color(4292928745L), ColorKt.Color(4283523182L), ColorKt.Color(4281294425L), ColorKt.Color(4281151800L), ColorKt.Color(4293915124L), ColorKt.Color(4290386458L), ColorKt.Color(4294967295L), ColorKt.Color(4294957782L), ColorKt.Color(4282449922L), ColorKt.Color(4285429634L), ColorKt.Color(4290955471L), ColorKt.Color(4278190080L), ColorKt.Color(4294441210L), ColorKt.Color(4292467937L), ColorKt.Color(4293718002L), ColorKt.Color(4293323502L), ColorKt.Color(4292994537L), ColorKt.Color(4294112502L), ColorKt.Color(4294967295L));
        // Assigned right after lightColors in the same static block; both fields are final and set
        // exactly once here.
        darkColors = ComposeColors.scheme(ColorKt.Color(4285510059L), ColorKt.Color(4278595628L), ColorKt.Color(4280175431L), ColorKt.Color(4291225313L), ColorKt.Color(4281294425L), ColorKt.Color(4285516252L), ColorKt.Color(4278203968L), ColorKt.Color(4280178278L), ColorKt.Color(4290767347L), ColorKt.Color(4294928973L), ColorKt.Color(4283043587L), ColorKt.Color(4287375895L), ColorKt.Color(4294958034L), ColorKt.Color(4279114271L), ColorKt.Color(4292797415L), ColorKt.Color(4279114271L), ColorKt.Color(4292797415L), ColorKt.Color(4282140496L), ColorKt.Color(4290561742L), ColorKt.Color(4285510059L), ColorKt.Color(4292797415L), ColorKt.Color(4281020727L), ColorKt.Color(4294948011L), ColorKt.Color(4285071365L), ColorKt.Color(4287823882L), ColorKt.Color(4294957782L), ColorKt.Color(4287074715L), ColorKt.Color(4282140496L), ColorKt.Color(4278190080L), ColorKt.Color(4281614410L), ColorKt.Color(4279114271L), ColorKt.Color(4279771691L), ColorKt.Color(4280429878L), ColorKt.Color(4281088065L), ColorKt.Color(4279640619L), ColorKt.Color(4278784791L));
    }
}
