/*
 * Value object of eight Dp values, each taken from a PercentDefaults constant by the no-argument
 * constructor, so every new instance holds the same values. equals compares all eight fields with
 * ObjectEquality.areEqual, and hashCode folds the same eight fields, so instances that are equal
 * also share a hash.
 */
package unnamed;

// Holds the shape used for each size class.
public final class Shapes {
	public final Dp extraSmall;
	public final Dp small;
	public final Dp medium;
	public final Dp large;
	public final Dp extraLarge;
	public final Dp largeIncreased;
	public final Dp extralargeIncreased;
	public final Dp extraExtraLarge;

	public Shapes() {
		this.extraSmall = PercentDefaults.defaultTextStyle;
		this.small = PercentDefaults.defaultTitleStyle;
		this.medium = PercentDefaults.defaultBodyStyle;
		this.large = PercentDefaults.defaultLabelStyle;
		this.extraLarge = PercentDefaults.defaultHeadlineStyle;
		this.largeIncreased = PercentDefaults.defaultCaptionStyle;
		this.extralargeIncreased = PercentDefaults.defaultSubtitleStyle;
		this.extraExtraLarge = PercentDefaults.defaultOverlineStyle;
	}

	@Override
	public final boolean equals(Object other) {
		// The same reference is equal at once; any argument that is not a Shapes, including null,
		// is unequal.
		if (this != other) {
			if (other instanceof Shapes) {
				Shapes shapes = (Shapes) other;
				return ObjectEquality.areEqual(extraSmall, shapes.extraSmall) && ObjectEquality.areEqual(small, shapes.small) && ObjectEquality.areEqual(medium, shapes.medium) && ObjectEquality.areEqual(large, shapes.large) && ObjectEquality.areEqual(extraLarge, shapes.extraLarge) && ObjectEquality.areEqual(largeIncreased, shapes.largeIncreased) && ObjectEquality.areEqual(extralargeIncreased, shapes.extralargeIncreased) && ObjectEquality.areEqual(extraExtraLarge, shapes.extraExtraLarge);
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Folds in declaration order as ((h0*31 + h1)*31 + ...)*31 + h7, calling hashCode on each
		// field directly, so every field must be non-null.
		int hash = extraSmall.hashCode() * 31;
		hash = (hash + small.hashCode()) * 31;
		hash = (hash + medium.hashCode()) * 31;
		hash = (hash + large.hashCode()) * 31;
		hash = (hash + extraLarge.hashCode()) * 31;
		hash = (hash + largeIncreased.hashCode()) * 31;
		hash = (hash + extralargeIncreased.hashCode()) * 31;
		return hash + extraExtraLarge.hashCode();
	}

	@Override
	public final String toString() {
		// The text lists largeIncreased before extraLarge, unlike the declaration order.
		return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large + ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge + ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")";
	}
}
