/*
 * Immutable set of sync options. Both constructors fix active, visible, inheritMode, prefix and
 * level, and only ascending and recursive vary. The one-argument form reads ascending from a flag
 * bit and always sets recursive. equals and hashCode cover the same six fields, so equal objects
 * hash alike.
 */
package unnamed;

public final class SyncOptions {

	public final boolean active;
	public final boolean visible;

	public final InheritMode inheritMode;

	public final boolean ascending;
	public final boolean recursive;

	public final String prefix;

	public final byte level;

	public SyncOptions(int flags, boolean ascending, boolean recursive) {
		this.active = true;
		this.visible = true;
		this.inheritMode = InheritMode.Inherit;
		this.ascending = ascending;
		this.recursive = recursive;
		this.prefix = "";
		this.level = 2;
	}

	public SyncOptions(int flags) {
		// Only the bit of value 4 matters here: flags 6 gives 6&4 = 4, so ascending is true; flags
		// 3 gives 0, so it is false.
		this(224, (flags & 4) != 0, true);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other instanceof SyncOptions) {
			SyncOptions otherResult = (SyncOptions) other;
			return this.active == otherResult.active && this.visible == otherResult.visible && this.inheritMode == otherResult.inheritMode && this.ascending == otherResult.ascending && this.recursive == otherResult.recursive && this.level == otherResult.level;
		}

		return false;
	}

	@Override
	public final int hashCode() {
		// Folds active, visible, inheritMode, ascending, recursive and level in that order with
		// multiplier 31.
		return ((app.hash.HashUtil.combine(app.hash.HashUtil.combine((this.inheritMode.hashCode() + app.hash.HashUtil.combine(Boolean.hashCode(this.active) * 31, 31, this.visible)) * 31, 31, this.ascending), 31, this.recursive) + this.level) * 31);
	}

}
