/*
 * A field-less value type whose instances all compare equal to each other and share one fixed hash
 * code. toString prints alwaysMinimize=false, with ScreenUtils.defaultAlignment shown as both the
 * minimized and the expanded alignment.
 */
package unnamed;

public final class AttachedOptions {

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachedOptions)) {
            return false;
        }
        FloatValue floatValue = ScreenUtils.defaultAlignment;
        return floatValue.equals(floatValue) && floatValue.equals(floatValue);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -267246699;
    }

    @Override // java.lang.Object
    public final String toString() {
        FloatValue horizontal = ScreenUtils.defaultAlignment;
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + horizontal + ", expandedAlignment=" + horizontal + ")";
    }
}
