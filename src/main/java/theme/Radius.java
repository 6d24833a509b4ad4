package theme;

/**
 * Corner radius constants in dp, as plain floats like app.theme.Dimens.
 */
public abstract class Radius {
    public static final float medium = 12;
}
