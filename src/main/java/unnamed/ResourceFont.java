/*
 * Value type for a font resource id with its weight and style.
 */
package unnamed;

public final class ResourceFont {
    public final int resId;
    public final TextWeight weight;
    public final TextSlant style;

    public ResourceFont(int i, TextWeight fontWeight, TextSlant fontStyle) {
        this.resId = i;
        this.weight = fontWeight;
        this.style = fontStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResourceFont) {
            ResourceFont resourceFont = (ResourceFont) obj;
            if (this.resId != resourceFont.resId || !ObjectEquality.areEqual(this.weight, resourceFont.weight) || !this.style.equals(resourceFont.style)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 29791 is 31 cubed. The result is (resId*31 + weight.value)*29791 + the hash of
        // style.value.
        int i = (this.resId * 31 + this.weight.value) * 29791;
        return this.style.value.hashCode() + i;
    }

    @Override
    public final String toString() {
        // The loading strategy in the text is fixed and does not come from a field.
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=" + this.style + ", loadingStrategy=Blocking)";
    }
}
