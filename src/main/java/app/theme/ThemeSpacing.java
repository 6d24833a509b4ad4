/*
 * Static float constants of sizes in dp for layout code. Several names share a value, such as 8
 * for spacing, small, defaultSpacing and listPadding, but each is a separate constant, so changing
 * one leaves the others unchanged. As static final primitives they are compile-time constants, so
 * Java callers hold the number itself and must be recompiled after a change.
 */
package app.theme;

/**
 * Stroke widths, control sizes, bar heights and layout widths in dp (plain floats).
 */
public abstract class ThemeSpacing {
    public static final float accentBarWidth = 3;
    public static final float accentStripeWidth = 3;
    public static final float actionInset = 16;
    public static final float borderWidth = 1;
    public static final float bottomInset = 16;
    /**
     * A 24 dp iconSize centred in this 40 dp button leaves (40 - 24) / 2 = 8 dp on each side.
     */
    public static final float buttonSize = 40;
    public static final float chipHeight = 32;
    public static final float colorBarWidth = 4;
    public static final float defaultSpacing = 8;
    public static final float dividerHeight = 1;
    public static final float dividerThickness = 1;
    public static final float dotSize = 8;
    public static final float endSpacing = 8;
    public static final float fadeEdgeWidth = 24;
    /**
     * Twice borderWidth, so a focused border is 1 dp thicker than a plain one.
     */
    public static final float focusedBorderWidth = 2;
    public static final float hairline = 1;
    public static final float headerHeight = 56;
    public static final float horizontalPadding = 16;
    public static final float iconButtonSize = 40;
    public static final float iconSize = 24;
    public static final float large = 16;
    public static final float lineThickness = 1;
    public static final float listBottomPadding = 24;
    public static final float listPadding = 8;
    public static final float listVertical = 8;
    public static final float listVerticalPadding = 8;
    public static final float narrowWidth = 360;
    public static final float rowHeight = 56;
    public static final float screenPadding = 16;
    public static final float secondaryActionInset = 8;
    public static final float selectionGutter = 40;
    public static final float small = 8;
    public static final float spacing = 8;
    public static final float verticalPadding = 12;
    public static final float wideWidth = 720;
}
