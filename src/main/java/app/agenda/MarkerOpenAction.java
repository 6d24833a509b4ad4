package app.agenda;

import app.lansalin.ui.ComposeDraft;
import app.lansalin.ui.LansalinMarker;
import app.lansalin.ui.MessageRef;
import app.lansalin.ui.SectionItem;
import kotlin.jvm.functions.Function0;

/**
 * What the mail screen does with the home's marker (R8's AccountSetupTask kind 5, moved out): a message reference runs
 * second (open it), a compose draft third, a section fourth.
 */
public final class MarkerOpenAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public MarkerOpenAction(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
                // Checked in this order. A null marker does nothing, and any other marker type
                // throws NoWhenBranchMatchedException.
                if (((LansalinMarker) this.first) instanceof MessageRef) {
                    ((kotlin.jvm.functions.Function0) this.second).invoke();
                } else {
                    if (((LansalinMarker) this.first) instanceof ComposeDraft) {
                        ((kotlin.jvm.functions.Function0) this.third).invoke();
                    } else {
                        if (((LansalinMarker) this.first) instanceof SectionItem) {
                            ((kotlin.jvm.functions.Function0) this.fourth).invoke();
                        } else {
                            if (((LansalinMarker) this.first) != null) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
    }
}
