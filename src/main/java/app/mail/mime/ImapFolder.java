/*
 * Value object for one mailbox folder: display name, full path, optional role and the hierarchy
 * delimiter. equals compares all four fields null-safely through Intrinsics.areEqual. hashCode
 * combines them in declaration order, so folders can be compared or deduplicated by value.
 */
package app.mail.mime;

import app.lansalin.AppOutlines;

import app.sync.HtmlFormat;

public final class ImapFolder {
    public final String name;
    public final String path;
    public final String role;
    public final String delimiter;

    public ImapFolder(String name, String path, String role, String delimiter) {
        this.name = name;
        this.path = path;
        this.role = role;
        this.delimiter = delimiter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImapFolder other)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) || !kotlin.jvm.internal.Intrinsics.areEqual(this.path, other.path) || !kotlin.jvm.internal.Intrinsics.areEqual(this.role, other.role) || !kotlin.jvm.internal.Intrinsics.areEqual(this.delimiter, other.delimiter)) {
            return false;
        }
        return true;
    }

    /**
     * name and delimiter are dereferenced directly and must be non-null here. role may be null and
     * then contributes 0, and path is folded in through AppOutlines.hashStep.
     */
    public final int hashCode() {
        String name = this.name;
        int result = name.hashCode();
        int result2 = AppOutlines.hashStep(result * 31, 31, this.path);
        String role = this.role;
        int result3 = (result2 + (role == null ? 0 : role.hashCode())) * 31;
        String delimiter = this.delimiter;
        int result4 = delimiter.hashCode() + result3;
        return result4;
    }

    public final String toString() {
        String name = this.name;
        String path = this.path;
        String role = this.role;
        String delimiter = this.delimiter;
        StringBuilder sb = HtmlFormat.builderOf("ImapFolder(name=", name, ", path=", path, ", role=");
        sb.append(role);
        sb.append(", delimiter=");
        sb.append(delimiter);
        sb.append(")");
        return sb.toString();
    }
}
