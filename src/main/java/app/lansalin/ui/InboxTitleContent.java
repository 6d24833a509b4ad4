/*
 * Builds the mail list's title on each composition. When Compose reports that no input changed and
 * composition is skipping, it returns at once; otherwise it remembers a graphics-layer block over
 * the held State and turns it into a Modifier. It then picks the title text from the controller's
 * settings and passes it to SearchUi.TitleAndStatus with the count and the selection's size. The
 * State, SyncController and Set are kept in Object fields and cast back in invoke, so callers must
 * pass exactly those types.
 */
package app.lansalin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.intent.GraphicsLayerBlock;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * InboxPanelContent kind 2, moved out of that group (its other kinds wait on classes that don't build): the
 * mail list's title, "All inboxes" or "Inbox", faded by the title alpha, with the unread count (0 while loading)
 * and the selection's size.
 */
public final class InboxTitleContent implements Function2 {
    public final boolean selected;
    public final Object onClick;
    public final Object modifier;
    public final int flags;
    public final Object extra;

    /**
     * Field names don't match their contents: onClick holds the State, modifier the SyncController
     * and extra the selection Set.
     */
    public InboxTitleContent(State valueState, SyncController syncController, boolean z, int i, Set set) {
        this.onClick = valueState;
        this.modifier = syncController;
        this.selected = z;
        this.flags = i;
        this.extra = set;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
                State valueState = (State) this.onClick;
                SyncController syncController = (SyncController) this.modifier;
                Set set = (Set) this.extra;
                Composer composer3 = (Composer) obj;
                // Low two bits equal to 2 mean no argument changed, so the group may be skipped if
                // the composer allows it.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer3;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                boolean changed = composerImpl2.changed(valueState);
                Object rememberedValue = composerImpl2.rememberedValue();
                // The block is rebuilt only when the State object itself changes or nothing has
                // been remembered yet.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new GraphicsLayerBlock(valueState, 6);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Modifier graphicsLayer = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, (Function1) rememberedValue);
                UnifiedInboxState unifiedInboxState = syncController.getSettings().style;
                // A null style counts as not unified, so the title falls back to "Inbox".
                boolean active = unifiedInboxState != null && unifiedInboxState.active;
                if (active) {
                    str = "All inboxes";
                } else {
                    str = "Inbox";
                }
                // With selected true the count is 0, else flags; for example, selected false and
                // flags 5 pass 5. The final 16 marks the fifth argument, passed as null, to take
                // its default.
                SearchUi.TitleAndStatus(str, this.selected ? 0 : this.flags, graphicsLayer, set.size(), null, composerImpl2, 0, 16);
                return Unit.INSTANCE;
    }
}
