/*
 * Adapts four different Compose calls to one two-argument function of a composer and a
 * changed-flags value, so each call can be re-run for recomposition. Each constructor fixes `kind`
 * and fills the shared fields with that call's arguments, and `invoke` switches on `kind` to cast
 * them back. The fields `modifier` and `extra` change type with the kind: `modifier` holds a
 * Modifier, a SyncController or a Color, and `extra` holds content, a String or a Set.
 */
package app.lansalin.ui;

import app.intent.GraphicsLayerBlock;
import androidx.compose.runtime.Composer;
import app.sync.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import app.sync.ValueState;
import kotlin.Unit;
import choices.ChoiceItems;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import java.util.Set;
import androidx.compose.ui.Modifier;

/**
 * Instances are immutable, so re-invoking one repeats the same call with the same captured
 * arguments.
 */
public final class InboxPanelContent implements Function2 {
    /**
     * Selects the branch in `invoke`: 0 toolbar container, 1 menu entry, 2 title, and 3, which
     * reaches `default`, a choice item.
     */
    public final int kind;
    public final boolean selected;
    public final Object onClick;
    public final Object modifier;
    public final int flags;
    public final Object extra;

    public InboxPanelContent(int i, ComposableLambda composableContent, Function0 action, Modifier contentFormat, boolean z) {
        this.kind = 0;
        this.selected = z;
        this.onClick = action;
        this.modifier = contentFormat;
        this.extra = composableContent;
        this.flags = i;
    }

    public InboxPanelContent(String str, boolean z, Function0 action, Modifier contentFormat, int i) {
        this.kind = 1;
        this.extra = str;
        this.selected = z;
        this.onClick = action;
        this.modifier = contentFormat;
        this.flags = i;
    }

    /**
     * Stores `i2` as `flags`, and `flags` reaches ChoiceItem as its last argument rather than as
     * changed flags.
     */
    public InboxPanelContent(Color color, boolean z, String str, Function0 action, int i, int i2) {
        this.kind = 3;
        this.modifier = color;
        this.selected = z;
        this.extra = str;
        this.onClick = action;
        this.flags = i2;
    }

    /**
     * `onClick` holds the ValueState here, and it is cast to a Compose State in `invoke`.
     */
    public InboxPanelContent(ValueState valueState, SyncController syncController, boolean z, int i, Set set) {
        this.kind = 2;
        this.onClick = valueState;
        this.modifier = syncController;
        this.selected = z;
        this.flags = i;
        this.extra = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                // The incoming flags value is read and dropped; the flags captured at construction
                // are passed on instead.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 with `| 1` before updateChangedFlags makes the toolbar recompose
                // rather than skip.
                RichTextToolbarKt.ToolbarContainer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (ComposableLambda) this.extra, (Function0) this.onClick, (Modifier) this.modifier, composer, this.selected);
                return Unit.INSTANCE;
            case 1:
                // Moved to MenuRestart (the navigation menu builds without the rest of this group).
                return new MenuRestart((String) this.extra, this.selected, (Function0) this.onClick, (Modifier) this.modifier, this.flags).invoke(obj, obj2);
            case 2:
                // Moved to InboxTitleContent (built; the mail list's title).
                return new InboxTitleContent((androidx.compose.runtime.State) this.onClick, (SyncController) this.modifier, this.selected, this.flags, (Set) this.extra).invoke(obj, obj2);
            default:
                Color color = (Color) this.modifier;
                String str3 = (String) this.extra;
                Function0 action2 = (Function0) this.onClick;
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed flags passed here are always updateChangedFlags(1), while the
                // captured `flags` go in the final slot.
                ChoiceItems.ChoiceItem(color, this.selected, str3, action2, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
