/*
 * Draws the bottom bar of a message detail frame as a composable lambda with a receiver scope: it
 * builds a pill group from the item set and the message's unsubscribe flag, shows either an empty
 * filler or the action pills, then always ends with a reply icon button. Callbacks captured by the
 * pills and the button are remembered and rebuilt only when the state or function they capture
 * changes. The reply icon vector is built once on first use and stored in a static field shared by
 * every instance.
 */
package app.lansalin.ui;

import app.lansalin.connect.OptionPicker;
import androidx.compose.runtime.Composer;
import app.sync.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import app.sync.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import layout.DetailFrameScope;
import layout.EmptyState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class DetailFrameContent2 implements Function3 {
    public final Set items;
    public final LansalinMessage state;
    public final boolean compact;
    public final boolean canReply;
    public final Function1 onReply;
    public final MutableState draftState;
    public final Function1 onBack;

    public DetailFrameContent2(Set items, LansalinMessage state,
            boolean compact, boolean canReply, Function1 onReply,
            MutableState draftState, Function1 onBack) {
        this.items = items;
        this.state = state;
        this.compact = compact;
        this.canReply = canReply;
        this.onReply = onReply;
        this.draftState = draftState;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        int pillMode;
        DetailFrameScope detailFrameScope = (DetailFrameScope) scopeObject;
        Intrinsics.checkNotNullParameter(detailFrameScope, "$this$LansalinDetailFrame");
        ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerObject);
        int intValue = ((Integer) changedObject).intValue();

        // When the caller has not yet said whether the scope changed, compares it here and records
        // 4 for changed or 2 for unchanged in the low bits.
        if ((intValue & 6) == 0) {
            boolean changed = composerImpl.changed(detailFrameScope);
            intValue |= !changed ? 2 : 4;
        }
        // Bits masked by 19 equal 18 only when the scope is unchanged and no other tracked input
        // flagged a change; the body is skipped just in that case and when the composer allows
        // skipping.
        if ((intValue & 19) != 18 || !composerImpl.getSkipping()) {

            boolean hasUnsubscribe = this.state.unsubscribe != null;
            // Compact layouts pass mode 2 and others mode 3 to the pill builder, which decides how
            // many pills fit in the bar.
            if (this.compact) {
                pillMode = 2;
            } else {
                pillMode = 3;
            }
            LansalinToolbarLayout pillGroup = AccountOption.buildPillGroup(this.items, hasUnsubscribe, pillMode);

            boolean empty = pillGroup.inBar.isEmpty();
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            EmptyMarker emptyMarker = ComposerCompanion.Empty;
            // The empty filler is shown only when nothing fits in the bar and there is no
            // overflow; if even one pill needs the more menu the pill content is drawn.
            if (empty && !pillGroup.showMore) {
                composerImpl.startReplaceableGroup(-1948695067);
                EmptyState.show(detailFrameScope.weight(modifierCompanion, 1.0f, true), composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1948282054);
                MutableState draftState = this.draftState;
                boolean changed2 = composerImpl.changed(draftState);
                Object rememberedValue = composerImpl.rememberedValue();

                // The dismiss action writes to the draft state and is rebuilt only when a
                // different state object is passed in.
                if (changed2 || rememberedValue == emptyMarker) {
                    rememberedValue = new StateWriteAction(draftState, 10);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0 onDismiss = (Function0) rememberedValue;
                // Both branches take weight 1 with fill, so the reply button keeps its place at
                // the end of the row whichever branch runs.
                Modifier weight = detailFrameScope.weight(modifierCompanion, 1.0f, true);
                AccountOption.actionPillContent(pillGroup,
                    this.canReply, this.onReply, onDismiss,
                    weight, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // A null check guards the lazy build, so the path list below is created on the first
            // composition only and reused afterwards.
            ImageVector replyIcon = HomeUiUtils.unusedIconCache;
            if (replyIcon == null) {
                // Describes a 24 by 24 unit icon named as an auto-mirrored reply icon; the path
                // draws a filled black arrow shape ending in a close command.
                ImageVector.Builder imageVectorBuilder = new ImageVector.Builder(
                    "AutoMirrored.Filled.Reply", 24.0f, 24.0f, 24.0f,
                    24.0f, 0L, 0, true, 96);
                int defaultFillType = VectorKt.DEFAULT_FILL_TYPE;
                SolidColor fill = new SolidColor(Color.BLACK);
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNode.RelativeMoveTo(10.0f, 9.0f));
                arrayList.add(new PathNode.VerticalTo(5.0f));
                arrayList.add(new PathNode.RelativeLineTo(-7.0f, 7.0f));
                arrayList.add(new PathNode.RelativeLineTo(7.0f, 7.0f));
                arrayList.add(new PathNode.RelativeVerticalTo(-4.1f));
                arrayList.add(new PathNode.RelativeCurveTo(5.0f, 0.0f, 8.5f, 1.6f, 11.0f, 5.1f));
                arrayList.add(new PathNode.RelativeCurveTo(-1.0f, -5.0f, -4.0f, -10.0f, -11.0f, -11.0f));
                arrayList.add(PathNode.Close.CLOSE_PATH);

                ImageVector.Builder.addPath(imageVectorBuilder, arrayList,
                    fill, null, 1.0f, 0, 2, 14336);
                replyIcon = imageVectorBuilder.build();
                HomeUiUtils.unusedIconCache = replyIcon;
            }
            Function1 onBack = this.onBack;
            boolean changed3 = composerImpl.changed(onBack);
            Object rememberedValue2 = composerImpl.rememberedValue();

            // The reply click wraps onBack and is rebuilt only when a different callback is passed
            // in.
            if (changed3 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new OptionPicker(16, onBack);
                composerImpl.updateRememberedValue(rememberedValue2);
            }

            // Drawn after either branch, so the reply button appears even when the pill area is
            // empty.
            AccountOption.iconButton(replyIcon,
                "Reply", (Function0) rememberedValue2,
                null, composerImpl, 48, 8);

        } else {
            composerImpl.skipToGroupEnd();
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
