package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * connect.OptionPicker kinds 12, 13 and 14 (the navigation menu's "All inboxes", "Inbox" and "Auto" picks),
 * moved here so the menu builds without the rest of that group (OptionPicker delegates here).
 */
public final class MenuPick implements Function0 {
    public final int kind;
    public final Function1 callback;

    public MenuPick(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 13:
                this.callback.invoke(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
