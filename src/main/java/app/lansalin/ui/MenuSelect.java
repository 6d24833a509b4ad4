package app.lansalin.ui;

import app.theme.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ui.ActionLambda cases 14 (a smart folder's pick) and 15 (an appearance mode's pick), moved here so the
 * navigation menu builds without the rest of that group (ActionLambda delegates here).
 */
public final class MenuSelect implements Function0 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public MenuSelect(int caseIndex, Object firstCaptured, Object secondCaptured) {
        this.caseIndex = caseIndex;
        this.first = firstCaptured;
        this.second = secondCaptured;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 14:
                {
                    ((Function1) first).invoke((ConnectionState) second);
                    return unit;
                }
            default:
                {
                    ((Function1) first).invoke((ThemeMode) second);
                    return unit;
                }
        }
    }
}
