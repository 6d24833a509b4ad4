/*
 * Holds default paddings, sizes and a border width, all computed once in the static initializer.
 * defaultColors builds a content color scheme from an AppColors and caches it on that object, so
 * later calls for the same colors return the same instance. colorsOrDefault takes that cached
 * scheme from the composer and fills in any color left unspecified.
 */
package unnamed;

/**
 * Default paddings, sizes and colors for content.
 */
public abstract class ContentDefaults {

    public static final ContentPadding contentPadding;

    public static final ContentPadding buttonPadding;

    public static final float iconSize;

    public static final float trackHeight;

    public static final float defaultBorderWidth;

    static {
        // Horizontal padding of contentPadding comes from Parameters, while vertical padding is
        // fixed at 8.
        float start = Parameters.buttonStartPadding;
        float end = Parameters.buttonEndPadding;
        contentPadding = new ContentPadding(start, 8.0f, end, 8.0f);
        // Only the end value is checked here, and a negative end padding reaches
        // ArgumentChecks.fail.
        if (!(end >= 0.0f)) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        buttonPadding = new ContentPadding(12.0f, 8.0f, 12.0f, 8.0f);
        if (!(8.0f >= 0.0f & 8.0f >= 0.0f)) {
            ArgumentChecks.fail("Padding must be non-negative");
        }
        iconSize = 58.0f;
        trackHeight = 40.0f;
        defaultBorderWidth = SizeTokens.borderWidth;
    }

    /** Default color scheme for content, cached on the given colors. */
    public static ContentColors defaultColors(AppColors colors) {
        // The cache lives on the AppColors object, and a null field means no scheme has been built
        // for it yet.
        ContentColors result = colors.cachedColors;
        if (result == null) {
            long transparent = ColorValues.TRANSPARENT;
            long primary = ColorSchemes.colorFor(colors, ColorRole.Primary);
            long disabled = ColorSchemes.colorFor(colors, Parameters.disabledColorRole);
            // Disabled content uses the disabled role's color with Parameters.disabledAlpha
            // applied to it.
            long disabledContent = ColorValues.withAlpha(Parameters.disabledAlpha, disabled);
            // Both container colors are transparent; the assignment stores the new scheme and
            // returns it in one step.
            return colors.cachedColors = new ContentColors(transparent, primary, transparent, disabledContent);
        }
        return result;
    }

    /** Returns the final [ContentColors] by assigning default values to unspecified args. */
    public static ContentColors colorsOrDefault(long containerColor, long contentColor,
                                                ComposerContext composer, int mask) {
        // Bit 0 of mask means the caller omitted containerColor, which is then replaced by
        // ColorValues.UNSPECIFIED.
        if ((mask & 1) != 0) {
            containerColor = ColorValues.UNSPECIFIED;
        }
        // Callers cannot pass disabled colors, so both start as unspecified and take the scheme's
        // defaults when they compare equal to 16L.
        final long unspecified2 = ColorValues.UNSPECIFIED;
        // Defaults come from the AppColors the composer provides under
        // ColorSchemes.LocalColorScheme. With mask 1, containerColor becomes UNSPECIFIED, and
        // contentColor passes through unless it is 16L.
        final ContentColors defaults = defaultColors((AppColors) ((Composer) composer).consume(ColorSchemes.LocalColorScheme));
        // 16L marks an unspecified color.
        return new ContentColors(containerColor == 16L ? defaults.containerColor : containerColor,
                contentColor != 16L ? contentColor : defaults.contentColor,
                unspecified2 != 16L ? unspecified2 : defaults.disabledContainerColor,
                unspecified2 == 16L ? defaults.disabledContentColor : unspecified2);
    }
}
