/*
 * Immutable set of fourteen float timing values with value semantics: equals compares every field,
 * hashCode folds in every field, and toString prints them all. Every field is private, final and
 * fixed where it is declared, and the constructor sets nothing, so any two instances are equal.
 */
package app.lansalin.ui;

import app.util.SharedOutlines;

public final class LansalinMarkChoreography {
    public static final LansalinMarkChoreographyCompanion Companion = new LansalinMarkChoreographyCompanion();
    /**
     * Shared instance; a newly constructed one is equal to it because no field can differ.
     */
    public static final LansalinMarkChoreography INSTANCE = new LansalinMarkChoreography();
    /**
     * The numbers are tied together: breathe plus breatheDuration is 6.2 + 2.0 = 8.2, which equals
     * total, and form and sweep both hold 4.7. Changing one value without the others breaks these
     * relations.
     */
    private final float breathe = 6.2f;
    private final float breatheDuration = 2.0f;
    private final float drop = 0.0f;
    private final float dropDuration = 0.6f;
    private final float dropStagger = 0.15f;
    private final float form = 4.7f;
    private final float formDuration = 1.2f;
    private final float settle = 3.7f;
    private final float settleDuration = 0.5f;
    private final float sweep = 4.7f;
    private final float sweepDuration = 1.1f;
    private final float total = 8.2f;
    private final float travel = 2.0f;
    private final float travelDuration = 1.6f;

    public LansalinMarkChoreography() {
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansalinMarkChoreography)) {
            return false;
        }
        LansalinMarkChoreography lansalinMarkChoreography = (LansalinMarkChoreography) other;
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0. The
        // fields are checked in the same order that toString prints them.
        return Float.compare(this.drop, lansalinMarkChoreography.drop) == 0 && Float.compare(this.dropStagger, lansalinMarkChoreography.dropStagger) == 0 && Float.compare(this.dropDuration, lansalinMarkChoreography.dropDuration) == 0 && Float.compare(this.travel, lansalinMarkChoreography.travel) == 0 && Float.compare(this.travelDuration, lansalinMarkChoreography.travelDuration) == 0 && Float.compare(this.settle, lansalinMarkChoreography.settle) == 0 && Float.compare(this.settleDuration, lansalinMarkChoreography.settleDuration) == 0 && Float.compare(this.form, lansalinMarkChoreography.form) == 0 && Float.compare(this.formDuration, lansalinMarkChoreography.formDuration) == 0 && Float.compare(this.sweep, lansalinMarkChoreography.sweep) == 0 && Float.compare(this.sweepDuration, lansalinMarkChoreography.sweepDuration) == 0 && Float.compare(this.breathe, lansalinMarkChoreography.breathe) == 0 && Float.compare(this.breatheDuration, lansalinMarkChoreography.breatheDuration) == 0 && Float.compare(this.total, lansalinMarkChoreography.total) == 0;
    }

    public int hashCode() {
        // Fields are folded from drop outward with multiplier 31, in the same order as equals, and
        // total is added last without being multiplied.
        return Float.hashCode(this.total) + SharedOutlines.combineFloat(this.breatheDuration, SharedOutlines.combineFloat(this.breathe, SharedOutlines.combineFloat(this.sweepDuration, SharedOutlines.combineFloat(this.sweep, SharedOutlines.combineFloat(this.formDuration, SharedOutlines.combineFloat(this.form, SharedOutlines.combineFloat(this.settleDuration, SharedOutlines.combineFloat(this.settle, SharedOutlines.combineFloat(this.travelDuration, SharedOutlines.combineFloat(this.travel, SharedOutlines.combineFloat(this.dropDuration, SharedOutlines.combineFloat(this.dropStagger, Float.hashCode(this.drop) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Prints the fields in equals order, from drop first to total last.
        return "LansalinMarkChoreography(drop=" + this.drop + ", dropStagger=" + this.dropStagger + ", dropDuration=" + this.dropDuration + ", travel=" + this.travel + ", travelDuration=" + this.travelDuration + ", settle=" + this.settle + ", settleDuration=" + this.settleDuration + ", form=" + this.form + ", formDuration=" + this.formDuration + ", sweep=" + this.sweep + ", sweepDuration=" + this.sweepDuration + ", breathe=" + this.breathe + ", breatheDuration=" + this.breatheDuration + ", total=" + this.total + ")";
    }
}
