/*
 * Value object holding a mail draft's to, cc, bcc, subject and body strings. Equality, hash and
 * string form are built from all five fields in that order.
 */
package app.lansalin.launch;

import kotlin.jvm.internal.Intrinsics;

public final class MailtoDraft {
    public final String to;
    public final String cc;
    public final String bcc;
    public final String subject;
    public final String body;

    public MailtoDraft(String to, String cc, String bcc, String subject, String body) {
        this.to = to;
        this.cc = cc;
        this.bcc = bcc;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailtoDraft)) {
            return false;
        }
        MailtoDraft other = (MailtoDraft) o;
        return Intrinsics.areEqual(to, other.to)
                && Intrinsics.areEqual(cc, other.cc)
                && Intrinsics.areEqual(bcc, other.bcc)
                && Intrinsics.areEqual(subject, other.subject)
                && Intrinsics.areEqual(body, other.body);
    }

    @Override
    public final int hashCode() {
        // Every field is dereferenced here, so hashCode needs all five to be non-null, whereas
        // equals accepts nulls through Intrinsics.areEqual. Each step multiplies by 31, so
        // swapping two fields changes the result.
        int result = to.hashCode() * 31;
        result = (result + cc.hashCode()) * 31;
        result = (result + bcc.hashCode()) * 31;
        result = (result + subject.hashCode()) * 31;
        return result + body.hashCode();
    }

    @Override
    public final String toString() {
        return "MailtoDraft(to=" + to + ", cc=" + cc + ", bcc=" + bcc + ", subject=" + subject + ", body=" + body + ")";
    }
}
