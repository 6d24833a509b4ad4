package app.theme;

import n1.o0_2;

import androidx.compose.material3.ColorScheme;

/**
 * Holds two fixed schemes that are built once, when the class loads, and shared as static
 * instances.
 */
public abstract class ColorSchemes {

    public static final ColorScheme lightColors;
    public static final ColorScheme darkColors;

    static {
        // The arguments are positional, so the light and dark schemes must list the same 36 values
        // in the same slot order. The L suffix is required because every literal exceeds the int
        // range.
        lightColors = new ColorScheme(o0_2.d(4281294425L), o0_2.d(4294967295L), o0_2.d(4291225313L), o0_2.d(4278919197L), o0_2.d(4288401353L), o0_2.d(4281233022L), o0_2.d(4294967295L), o0_2.d(4290767347L), o0_2.d(4278203967L), o0_2.d(4292034088L), o0_2.d(4294967295L), o0_2.d(4294958034L), o0_2.d(4282319872L), o0_2.d(4294441210L), o0_2.d(4281020730L), o0_2.d(4294441210L), o0_2.d(4281020730L), o0_2.d(4292928745L), o0_2.d(4283523182L), o0_2.d(4281294425L), o0_2.d(4281151800L), o0_2.d(4293915124L), o0_2.d(4290386458L), o0_2.d(4294967295L), o0_2.d(4294957782L), o0_2.d(4282449922L), o0_2.d(4285429634L), o0_2.d(4290955471L), o0_2.d(4278190080L), o0_2.d(4294441210L), o0_2.d(4292467937L), o0_2.d(4293718002L), o0_2.d(4293323502L), o0_2.d(4292994537L), o0_2.d(4294112502L), o0_2.d(4294967295L));
        // This matches the light scheme slot for slot. Inserting or dropping one value shifts
        // every later slot.
        darkColors = new ColorScheme(o0_2.d(4285510059L), o0_2.d(4278595628L), o0_2.d(4280175431L), o0_2.d(4291225313L), o0_2.d(4281294425L), o0_2.d(4285516252L), o0_2.d(4278203968L), o0_2.d(4280178278L), o0_2.d(4290767347L), o0_2.d(4294928973L), o0_2.d(4283043587L), o0_2.d(4287375895L), o0_2.d(4294958034L), o0_2.d(4279114271L), o0_2.d(4292797415L), o0_2.d(4279114271L), o0_2.d(4292797415L), o0_2.d(4282140496L), o0_2.d(4290561742L), o0_2.d(4285510059L), o0_2.d(4292797415L), o0_2.d(4281020727L), o0_2.d(4294948011L), o0_2.d(4285071365L), o0_2.d(4287823882L), o0_2.d(4294957782L), o0_2.d(4287074715L), o0_2.d(4282140496L), o0_2.d(4278190080L), o0_2.d(4281614410L), o0_2.d(4279114271L), o0_2.d(4279771691L), o0_2.d(4280429878L), o0_2.d(4281088065L), o0_2.d(4279640619L), o0_2.d(4278784791L));
    }
}
