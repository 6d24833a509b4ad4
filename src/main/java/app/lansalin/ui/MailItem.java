/*
 * Pairs a list named humans with an optional MailBundle and gives it value equality. Two items are
 * equal when both lists are equal and both bundles are equal or both null.
 */
package app.lansalin.ui;

import app.ui.MailBundle;
import java.util.ArrayList;

public final class MailItem {

    public final ArrayList humans;

    public final MailBundle bundle;

    public MailItem(ArrayList humans, MailBundle bundle) {
        this.humans = humans;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MailItem) {
                MailItem mailItem = (MailItem) other;
                if (this.humans.equals(mailItem.humans) && kotlin.jvm.internal.Intrinsics.areEqual(this.bundle, mailItem.bundle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A humans hash of 5 with a null bundle gives 155; a null bundle adds 0.
        int result = 31 * this.humans.hashCode();
        MailBundle bundle = this.bundle;
        return result + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override
    public final String toString() {
        return "Mail(humans=" + this.humans + ", bundle=" + this.bundle + ")";
    }

}
