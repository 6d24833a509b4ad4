package app.lansalin.settings;

/**
 * Layout constants of the settings rows in dp (plain floats): rowHorizontalPadding and
 * rowVerticalPadding are a row's horizontal and vertical padding (rowHorizontalPadding is also the
 * list separators' start inset), fieldVerticalPadding a text field's vertical padding,
 * sectionTitleTopPadding a section title's top padding, iconTextGap the gap between a row's icon and
 * its text.
 */
public abstract class SettingsRowDimens {
    public static final float fieldVerticalPadding = 8;
    public static final float sectionTitleTopPadding = 16;
    public static final float iconTextGap = 16;
    public static final float rowHorizontalPadding = 16;
    public static final float rowVerticalPadding = 12;
}
