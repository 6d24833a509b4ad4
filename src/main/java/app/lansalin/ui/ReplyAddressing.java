/*
 * Value pair of the to and cc recipient lists of a reply, with equality, hashing and printing all
 * based on those two lists.
 */
package app.lansalin.ui;

import java.util.ArrayList;
import java.util.List;

public final class ReplyAddressing {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ReplyAddressing)) {
                return false;
            }
            ReplyAddressing replyAddressing = (ReplyAddressing) other;
            if (!this.to.equals(replyAddressing.to) || !this.cc.equals(replyAddressing.cc)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cc's hash plus 31 times to's hash, so equal pairs hash alike; hashes of 2
        // for to and 5 for cc give 67.
        return this.cc.hashCode() + (this.to.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LansalinReplyAddressing(to=" + this.to + ", cc=" + this.cc + ')';
    }

    public ReplyAddressing(ArrayList to, List cc) {
        this.to = to;
        this.cc = cc;
    }

    public final ArrayList to;
    public final List cc;
}
