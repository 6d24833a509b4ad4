package i7;

/**
 * Layout constants of the settings rows in dp (plain floats): i and j are a row's horizontal and
 * vertical padding (i is also the list separators' start inset), a a text field's vertical
 * padding, c a section title's top padding, d the gap between a row's icon and its text.
 */
public abstract class j {
    public static final float a = 8;
    public static final float c = 16;
    public static final float d = 16;
    public static final float i = 16;
    public static final float j = 12;
}
