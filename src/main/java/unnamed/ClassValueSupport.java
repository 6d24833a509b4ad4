/*
 * Checks once, while the class loads, whether java.lang.ClassValue can be loaded, and stores the
 * answer in a static flag.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean hasClassValue;

    static {
        boolean zPresent;
        try {
            Class.forName("java.lang.ClassValue");
            zPresent = true;
        } catch (Throwable unused) {
            zPresent = false;
        }
        hasClassValue = zPresent;
    }
}
