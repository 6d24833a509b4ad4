package theme;

/**
 * Spacing and size constants in dp, as plain floats like app.theme.Dimens.
 */
public abstract class Spacing {
    public static final float small = 8;
    public static final float medium = 16;
    public static final float rowHeight = 64;
    public static final float borderWidth = 1;
}
