/*
 * Draws one of two Compose row bodies, depending on which constructor built the object. In mode 0,
 * invoke walks the layout's inBar actions and draws one pill per action, with a label and icon
 * picked by the expanded flag and a click object cached in the composer. It then adds a More pill
 * when the layout sets showMore. In mode 1 it draws three text buttons whose click handlers come
 * straight from the fields. Both modes skip their body when the caller's change flags and the
 * composer report nothing changed.
 */
package app.lansalin.ui;

import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import shared.AppContainerProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import model.ToolbarActionId;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Slots;
import app.lansalin.settings.SettingsScreensKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Iterator;

/**
 * The constructor used fixes one of two layouts: mode 0 draws toolbar action pills from a
 * LansalinToolbarLayout, and mode 1 draws three TextButtons. Field types change with mode. actions
 * is the layout in mode 0 but an Action in mode 1, and onMore is a BlockAction in mode 0 but an
 * Action in mode 1.
 */
public final class ActionPillRowLambda implements Function3 {
    // 0: toolbar action pills, 1: row of three buttons
    public final int mode;
    /**
     * In mode 0 this is the click handler of the More pill; in mode 1 it is the click handler of
     * the first button.
     */
    public final Function0 onPrimary;
    public final Object actions;
    public final Function onMore;
    /**
     * In mode 0 it feeds the label, icon and click-object lookups for each pill; in mode 1 it is
     * only the enabled state of the third button.
     */
    public final boolean expanded;

    /**
     * Builds the toolbar-pill form; blockAction is handed to each pill's cached click object.
     */
    public ActionPillRowLambda(LansalinToolbarLayout lansalinToolbarLayout, Function0 action, boolean expanded, Function1 blockAction) {
        this.mode = 0;
        this.actions = lansalinToolbarLayout;
        this.onPrimary = action;
        this.expanded = expanded;
        this.onMore = blockAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                Function1 onActionClick = (Function1) this.onMore;
                RowScope rowScope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$LansalinDetailActionPill");
                int dirty = changed;
                // When the caller left the bits masked by 6 at zero, the composer compares the
                // scope itself and sets 4 if it changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(rowScope) ? 4 : 2;
                }
                // Mask 19 keeps bits 1, 2 and 16, and the body is skipped only for 18 when
                // getSkipping() is also true. Example: changed 0 with an unchanged scope gives
                // dirty 2, so the pills are drawn; changed 16 with an unchanged scope gives 18 and
                // may skip.
                if ((dirty & 19) != 18 || !((ComposerImpl) composer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceGroup(-535082827);
                    // Every pill, including the More pill, is weighted 1 with fill on, so all
                    // pills share the row width equally.
                    Iterator it = ((LansalinToolbarLayout) this.actions).inBar.iterator();
                    while (it.hasNext()) {
                        ToolbarActionId lansalinToolbarActionId = (ToolbarActionId) it.next();
                        boolean isExpanded = this.expanded;
                        String label = AccountOption.toolbarActionLabel(lansalinToolbarActionId, isExpanded);
                        ImageVector icon = AccountOption.toolbarActionIcon(lansalinToolbarActionId, isExpanded);
                        // The single | makes all three changed() calls run on every pass instead
                        // of stopping at the first true one.
                        boolean invalid = composerImpl.changed(onActionClick) | composerImpl.changed(lansalinToolbarActionId.ordinal()) | composerImpl.changed(isExpanded);
                        Object onClick = composerImpl.rememberedValue();
                        // A new click object is built when the callback, the action ordinal or the
                        // expanded flag changed, or when nothing was stored yet; otherwise the
                        // stored object is reused.
                        if (invalid || onClick == Slots.EMPTY) {
                            onClick = new SettingsLoader(onActionClick, lansalinToolbarActionId, isExpanded, 1);
                            composerImpl.updateRememberedValue(onClick);
                        }
                        AccountOption.ActionPill(label, icon, (Function0) onClick, rowScope.weight(Modifier.Companion.INSTANCE, 1.0f, true), null, composerImpl, 0, 16);
                    }
                    composerImpl.endReplaceGroup();
                    // Each branch opens a replace group with its own key, and the else group is
                    // empty, so the group structure follows whether showMore is set.
                    if (((LansalinToolbarLayout) this.actions).showMore) {
                        composerImpl.startReplaceGroup(592939901);
                        ImageVector moreIcon = AppContainerProvider.moreIcon();
                        AccountOption.ActionPill("More", moreIcon, this.onPrimary, rowScope.weight(Modifier.Companion.INSTANCE, 1.0f, true), null, composerImpl, 6, 16);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(593157087);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                FlowRowScope flowRowScope = (FlowRowScope) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = (Integer) p3;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Skip rule for mode 1: mask 17 keeps bits 1 and 16, and only a result of 16 with
                // getSkipping() true skips. Example: changed 17 gives 17, so the buttons are
                // drawn.
                if ((changed2 & 17) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    boolean enabled = this.expanded;
                    ButtonKt.TextButton(this.onPrimary, null, false, null, null, null, SettingsScreensKt.primaryButtonContent, composer2, 805306368, 510);
                    ButtonKt.TextButton((Function0) this.actions, null, false, null, null, null, SettingsScreensKt.secondaryButtonContent, composer2, 805306368, 510);
                    // Only this button passes an enabled value, which it takes from expanded.
                    ButtonKt.TextButton((Function0) this.onMore, null, enabled, null, null, null, SettingsScreensKt.tertiaryButtonContent, composer2, 805306368, 506);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the three-button form, mapping the three actions to the first, second and third
     * button in order.
     */
    public ActionPillRowLambda(Function0 action, Function0 action2, Function0 action3, boolean expanded) {
        this.mode = 1;
        this.onPrimary = action;
        this.actions = action2;
        this.onMore = action3;
        this.expanded = expanded;
    }
}
