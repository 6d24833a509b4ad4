package theme;

/**
 * Paddings and sizes of the settings root's support card in dp, as plain floats like Spacing: the
 * small, medium and large paddings (the large one also sizes the card's icons) and the heart badge.
 */
public abstract class Dimens {
    public static final float paddingSmall = Spacing.small;
    public static final float paddingMedium = Spacing.medium;
    public static final float paddingLarge = 24;
    public static final float badgeSize = 48;
}
