/*
 * Wraps the account sheet as a composable lambda that takes the composer and the changed-flags
 * integer. It skips its group when Compose reports nothing changed. Otherwise it remembers one
 * submit callback bound to the view model and the state, then draws the sheet with the stored
 * button action, modifier, enabled flag, text and items.
 */
package app.lansalin.connect;

import actions.AccountStateCallback;
import app.lansalin.ui.AccountSheets;

import java.util.List;

/**
 * Content of the JMAP connect screen (ConnectionScreen.showConnection): the account sheet, whose
 * submit callback writes the sync selection into the view model. Moved out of the R8 group
 * TagSettingsContent (its kind 0; kinds 1 and 2 there are tag settings).
 */
public final class ConnectSheetContent implements kotlin.jvm.functions.Function2 {
    /**
     * The field names do not match the constructor order. The constructor takes state, view model,
     * action, modifier, enabled, text and items, which go to first, second, action, third,
     * enabled, text and fourth.
     */
    public final String text;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object action;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.first;
                ConnectViewModel service = (ConnectViewModel) this.second;
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) this.action;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                List items = (List) this.fourth;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                androidx.compose.runtime.ComposerImpl skipper;
                // The sheet is skipped when bit 1 of the two low flag bits says the parameters are
                // unchanged and the composer allows skipping.
                if ((((Integer) obj2).intValue() & 3) == 2 && (skipper = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    skipper.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // A bitwise OR evaluates both checks, so Compose records both the state and
                    // the view model each time.
                    boolean changed = composerImpl.changed(state) | composerImpl.changedInstance(service);
                    Object remembered = composerImpl.rememberedValue();
                    // A new callback is built on the first composition or when the state or view
                    // model instance changes. Otherwise the remembered one is reused, so the sheet
                    // gets the same callback object.
                    if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new AccountStateCallback(3, service, state);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The last argument is 0: no changed flags are passed down, so the sheet
                    // compares its own parameters.
                    AccountSheets.AccountSheet((kotlin.jvm.functions.Function1) remembered, onAction, modifier, enabled, text, items, composerImpl, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
    }

    public ConnectSheetContent(androidx.compose.runtime.MutableState first, ConnectViewModel second, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier third, boolean enabled, String text, List fourth) {
        this.first = first;
        this.second = second;
        this.action = action;
        this.third = third;
        this.enabled = enabled;
        this.text = text;
        this.fourth = fourth;
    }

}
