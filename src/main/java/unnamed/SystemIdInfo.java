/*
 * Value type that ties a workSpecId and generation to a systemId. equals compares all three
 * fields, and hashCode folds them in the same order.
 */
package unnamed;

public final class SystemIdInfo {
    public final int generation;
    public final int systemId;
    public final String workSpecId;

    /**
     * Arguments come as generation, systemId, workSpecId, while toString prints workSpecId first;
     * match callers by position.
     */
    public SystemIdInfo(int i, int i2, String str) {
        // workSpecId must be non-null; hashCode calls its hashCode without a guard.
        str.getClass();
        this.workSpecId = str;
        this.generation = i;
        this.systemId = i2;
    }

    public final boolean equals(Object obj) {
        // Identical references match at once, before any field is compared.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        if (!ObjectEquality.k(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // workSpecId's hash times 31 is combined with generation by HashUtil.a.
        // Integer.hashCode(systemId), which is systemId itself, is then added.
        return Integer.hashCode(this.systemId) + app.hash.HashUtil.a(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        // HashUtil.i is given the builder, systemId and the closing parenthesis to finish the
        // text.
        return app.hash.HashUtil.i(sb, this.systemId, ")");
    }
}
