package app.lansalin.state;

import app.lansalin.ui.MenuConfig;
import app.lansalin.ui.SyncController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * LansalinScreen's SideEffect: hands the current menu config to the controller (ui.ActionLambda
 * case 6, moved here so the host builds without that group's other cases); caseIndex is that
 * case's number.
 */
public final class EffectLambda implements Function0 {
    public final int caseIndex;
    public final Object firstCaptured;
    public final Object secondCaptured;

    public EffectLambda(int caseIndex, Object firstCaptured, Object secondCaptured) {
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.secondCaptured;
        Object first = firstCaptured;
                {
                    SyncController controller = (SyncController) first;
                    MenuConfig config = (MenuConfig) second;
                    controller.getClass();
                    controller.settingsState.setValue(config);
                    return unit;
                }
    }
}
