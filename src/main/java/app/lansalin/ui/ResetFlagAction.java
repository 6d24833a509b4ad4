/*
 * A no-argument action that, whatever its case index, calls j on the holder's registeringState
 * with null and Boolean.FALSE, then returns Unit.
 */
package app.lansalin.ui;

import app.symevik.SymeVikManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import t8.u0_2;

public final class ResetFlagAction implements Function0 {
    public final int caseIndex;
    public final SymeVikManager holder;

    public ResetFlagAction(SymeVikManager symeVikManager, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = symeVikManager;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
            default:
                u0_2 eventBus = this.holder.registeringState;
                Boolean bool = Boolean.FALSE;
                // The getClass call makes a null registeringState fail here with a
                // NullPointerException before j is reached.
                eventBus.getClass();
                eventBus.j(null, bool);
                break;
        }
        return Unit.INSTANCE;
    }
}
