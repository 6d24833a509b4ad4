/*
 * Holds one mail row's message, its selection flag, the selected id set, two callbacks and two
 * Compose states, and on each invocation passes them all to MailListUi.handleItemClick. The states
 * are shared with whoever built the callback, so changes made through them by the handler are seen
 * there.
 */
package app.lansalin.ui;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * No-argument callback that forwards its captured values to MailListUi.onRowSelected. Every mode,
 * including values other than 0 and 1, makes the same call.
 */
public final class MailCallback implements Function0 {
    public final int mode;
    public final LansalinMessage source;
    public final boolean selected;
    public final Function1 onSelect;
    public final Set ids;
    public final Function1 onToggle;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;

    @Override
    public final Object invoke() {
        // The two states are copied into locals before the switch, so every branch passes the same
        // pair.
        androidx.compose.runtime.MutableState primaryState = this.primaryState;
        androidx.compose.runtime.MutableState secondaryState = this.secondaryState;
        switch (this.mode) {
            default: {
                // The message goes last in this call, not first as in the field list.
                MailListUi.handleItemClick(this.selected, this.onSelect, this.ids, this.onToggle, primaryState, secondaryState, this.source);
                break;
            }
            case 1: {
                MailListUi.handleItemClick(this.selected, this.onSelect, this.ids, this.onToggle, primaryState, secondaryState, this.source);
                break;
            }
            case 0: {
                MailListUi.handleItemClick(this.selected, this.onSelect, this.ids, this.onToggle, primaryState, secondaryState, this.source);
            }
        }
        // The result of handleItemClick, if any, is dropped, and Unit is returned to satisfy
        // Function0.
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order, and the mode comes last.
     */
    public MailCallback(LansalinMessage menuState, boolean selected, Function1 onSelect, Set ids, Function1 onToggle,
            androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, int n) {
        this.mode = n;
        // The constructor's menuState parameter becomes source.
        this.source = menuState;
        this.selected = selected;
        this.onSelect = onSelect;
        this.ids = ids;
        this.onToggle = onToggle;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
