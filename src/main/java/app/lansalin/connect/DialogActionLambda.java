/*
 * Composable lambda taking a Composer and an Integer changed mask; the variant picks which UI
 * piece to emit from the captured subject, flag and payload. Variants 0, 3 and the fallback call
 * one composable each (account type option, switch row, sync entry card) with recomputed changed
 * flags. Variant 1 delegates to MenuRestart. Variant 2 builds a select-all button whose click
 * action is remembered across recompositions. Every path returns Unit.
 */
package app.lansalin.connect;

import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.sync.SyncEntry;
import app.lansalin.ui.NavigationMenus;
import app.lansalin.ui.StarToggleAction;

import app.theme.ThemeChoice;

import java.util.Set;

import widgets.SyncEntryWidgets;

public final class DialogActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object subject;
    public final boolean flag;
    public final Object payload;

    public DialogActionLambda(kotlin.jvm.functions.Function1 subject, boolean flag, Set payload) {
        this.variant = 2;
        this.subject = subject;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // subject is the account type, flag goes in as the option's second argument, and
                // payload becomes its action.
                AccountType accountType = (AccountType) this.subject;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.payload;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag = this.flag;
                Block.AccountTypeOption(accountType, flag, action, composer, changed);
                break;
            case 1:
                // Moved to ui.MenuRestart (the navigation menu builds without the rest of this group).
                new app.lansalin.ui.MenuRestart((app.theme.ThemeMode) this.subject, this.flag, (kotlin.jvm.functions.Function1) this.payload, 0, 1).invoke(obj, obj2);
                break;
            case 2:
                kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) this.subject;
                Set set = (Set) this.payload;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                // Builds the button unless the low two bits of the mask equal 2 and C() on the
                // composer holds; in that case it calls P instead.
                if ((((Integer) obj2).intValue() & 3) != 2 || !((androidx.compose.runtime.ComposerImpl) composer3).C()) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer3;
                    // The non-short-circuiting | runs all three checks every time, so each input
                    // is compared rather than stopping at the first change.
                    boolean changedInputs = composerImpl.changed(onToggle) | composerImpl.changed(this.flag) | composerImpl.changedInstance(set);
                    Object remembered = composerImpl.rememberedValue();
                    // Recreate the remembered action when any input changed
                    if (changedInputs || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StarToggleAction(onToggle, this.flag, set);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The button receives the remembered StarToggleAction as its action and flag
                    // as its last argument.
                    NavigationMenus.SelectAllButton(0, (kotlin.jvm.functions.Function0) remembered, null, composerImpl, this.flag);
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer3).P();
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                String str = (String) this.subject;
                kotlin.jvm.functions.Function1 onCheckedChange = (kotlin.jvm.functions.Function1) this.payload;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                boolean flag3 = this.flag;
                SettingsScreensKt.SwitchRow(str, flag3, onCheckedChange, composer4, changed4);
                break;
            default:
                // Serves every variant above 3; payload must be a ComposableLambdaImpl, which
                // becomes the card's content.
                SyncEntry syncEntry = (SyncEntry) this.subject;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.payload;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                boolean flag4 = this.flag;
                SyncEntryWidgets.SyncEntryCard(syncEntry, flag4, content, composer5, changed5);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * payload must match the cast that the chosen variant's case applies.
     */
    public DialogActionLambda(Object subject, boolean flag, kotlin.Function payload, int flags, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.flag = flag;
        this.payload = payload;
    }
}
