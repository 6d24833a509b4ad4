/*
 * Value type describing one calendar: its id, an optional display name, a tint, visibility,
 * default and local-only flags, and a preference key. Equality, hashing and the text form all
 * cover the seven fields in declaration order.
 */
package unnamed;

public final class CalendarInfo {

    public final String calendarId;

    public final boolean isDefault;

    public final boolean localOnly;

    public final String name;

    public final String prefKey;

    public final CalendarColor tint;

    public final boolean visible;

    public CalendarInfo(String calendarId, String name, CalendarColor tint, boolean visible, boolean isDefault, boolean localOnly, String prefKey) {
        // Only calendarId and prefKey are checked for null here. The name may be null, and
        // hashCode counts a null name as 0.
        calendarId.getClass();
        prefKey.getClass();
        this.calendarId = calendarId;
        this.name = name;
        this.tint = tint;
        this.visible = visible;
        this.isDefault = isDefault;
        this.localOnly = localOnly;
        this.prefKey = prefKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarInfo)) {
            return false;
        }
        CalendarInfo calendarInfo = (CalendarInfo) obj;
        // All seven fields must match. The tint is compared through its own equals, so it is
        // dereferenced here.
        if (ObjectEquality.equal(this.calendarId, calendarInfo.calendarId) && ObjectEquality.equal(this.name, calendarInfo.name) && this.tint.equals(calendarInfo.tint) && this.visible == calendarInfo.visible && this.isDefault == calendarInfo.isDefault && this.localOnly == calendarInfo.localOnly && ObjectEquality.equal(this.prefKey, calendarInfo.prefKey)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in as calendarId, name and tint, then the three flags through
        // HashUtil.combineBoolean, and prefKey's hash is added last.
        int hashCode = this.calendarId.hashCode() * 31;
        String str = this.name;
        return this.prefKey.hashCode() + app.hash.HashUtil.combineBoolean(app.hash.HashUtil.combineBoolean(app.hash.HashUtil.combineBoolean((this.tint.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.visible), 31, this.isDefault), 31, this.localOnly);
    }

    public final String toString() {
        // The text lists id, name and tint first, then each flag and prefKey, and ends with a
        // closing parenthesis.
        StringBuilder sbStartBuilder = app.util.Strings.startBuilder("LansalinCalendarInfo(id=", this.calendarId, ", name=", this.name, ", tint=");
        sbStartBuilder.append(this.tint);
        sbStartBuilder.append(", visible=");
        sbStartBuilder.append(this.visible);
        sbStartBuilder.append(", isDefault=");
        sbStartBuilder.append(this.isDefault);
        sbStartBuilder.append(", localOnly=");
        sbStartBuilder.append(this.localOnly);
        sbStartBuilder.append(", prefKey=");
        return app.util.OidHelper.concatWith(sbStartBuilder, this.prefKey, ")");
    }
}
