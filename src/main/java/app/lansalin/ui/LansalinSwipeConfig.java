/*
 * An immutable value naming which SwipeAction applies to a right swipe, a short left swipe and a
 * long left swipe. Equality, hash and text form all cover all three fields. DEFAULT is the shared
 * standard set, built once when the class loads, and Companion is a single static instance.
 */
package app.lansalin.ui;

import app.lansalin.sync.SwipeAction;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three swipe actions. Each must be non-null, and the constructor throws otherwise.
 */
public final class LansalinSwipeConfig {
    public static final LansalinSwipeConfigCompanion Companion = new LansalinSwipeConfigCompanion();

    /**
     * right archives, short left toggles read, long left deletes.
     */
    public static final LansalinSwipeConfig DEFAULT = new LansalinSwipeConfig(
        SwipeAction.ARCHIVE, SwipeAction.TOGGLE_READ, SwipeAction.DELETE);

    public final SwipeAction right;
    public final SwipeAction leftShort;
    public final SwipeAction leftLong;

    public LansalinSwipeConfig(SwipeAction right,
            SwipeAction leftShort, SwipeAction leftLong) {
        // The three checks run before any field is assigned, so a null argument throws and no
        // partly built config is returned.
        Intrinsics.checkNotNullParameter(right, "right");
        Intrinsics.checkNotNullParameter(leftShort, "leftShort");
        Intrinsics.checkNotNullParameter(leftLong, "leftLong");
        this.right = right;
        this.leftShort = leftShort;
        this.leftLong = leftLong;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal to itself without comparing fields.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansalinSwipeConfig)) {
            return false;
        }
        LansalinSwipeConfig lansalinSwipeConfig = (LansalinSwipeConfig) other;
        // Compares actions by reference, not with equals.
        if (this.right != lansalinSwipeConfig.right) {
            return false;
        }
        if (this.leftShort != lansalinSwipeConfig.leftShort) {
            return false;
        }
        // Reached only when right and leftShort already matched, so the result rests on leftLong
        // alone.
        boolean sameLeftLong = this.leftLong == lansalinSwipeConfig.leftLong;
        return sameLeftLong;
    }

    @Override
    public final int hashCode() {
        // Equals ((right * 31) + leftShort) * 31 + leftLong. It covers the same fields as equals.
        return this.leftLong.hashCode()
            + ((this.leftShort.hashCode()
                + (this.right.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the three actions in field order, each through its own toString, for example as
        // right, leftShort, then leftLong.
        StringBuilder sb = new StringBuilder(
            "LansalinSwipeConfig(right=");
        sb.append(this.right);
        sb.append(", leftShort=");
        sb.append(this.leftShort);
        sb.append(", leftLong=");
        sb.append(this.leftLong);
        sb.append(")");
        return sb.toString();
    }
}
