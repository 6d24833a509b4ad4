/*
 * Renders one lazy-list row for the entry at a given index, with mode choosing the kind of entry.
 * Modes 0 and 1 read the list entry and open a column layout node. Inside it they draw the entry's
 * row, with a click object cached in the composer, then a list divider, and close the node. Any
 * other mode passes the four arguments to an ImageAllowlistRow built from the same list and
 * content, and returns that row's result. Modes 0 and 1 use change bits supplied by the caller as
 * given and fill in missing ones by comparing the scope and the index.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import helpers.CompositeKeys;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.Slots;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.theme.ThemeDimens;

import java.util.List;

/**
 * A lambda of arity 4 that takes the item scope, the index, the composer and the change flags.
 */
public final class LazyItemLambda extends Lambda implements Function4 {
    // Selects which kind of list item is rendered
    public final int mode;
    /**
     * In modes 0 and 1 this is the per-item click callback, cast to Function1; other modes pass it
     * on unchanged.
     */
    public final Object content;
    /**
     * Entries are fetched by the index argument, so the index must lie within the list or get()
     * throws.
     */
    public final List items;

    public LazyItemLambda(List list, Object content, int mode) {
        super(4);
        this.mode = mode;
        this.items = list;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int dirty;
        int dirty2;
        Object itemList = this.items;
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                Function1 onItemClick = (Function1) this.content;
                // The bits masked by 6 describe the scope; when the caller left them zero, the
                // composer compares the scope and sets 4 if it changed or 2 if it did not.
                if ((changed & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index is handled the same way in the bits masked by 48, with 32 for changed
                // and 16 for unchanged. Example: changed 0 with both unchanged gives dirty 18.
                if ((changed & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
                }
                // Mask 147 keeps bits 1, 2, 16 and 128. The body is skipped only when the result
                // is 146, which needs scope bit 2, index bit 16, bit 128 from the caller and bit 1
                // clear, and getSkipping() must also return true. The example value 18 masks to 18, so the
                // row is still drawn.
                if ((dirty & 147) == 146) {
                    ComposerImpl skipComposer = (ComposerImpl) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        // Leaving the switch here still returns Unit, and the list is never read.
                        break;
                    }
                }
                ScheduledSend scheduledSend = (ScheduledSend) ((List) itemList).get(index);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceGroup(88301648);
                // Children stack from the top, aligned to the start edge, so the row and its
                // divider sit in one column node.
                MeasurePolicy columnPolicy = ColumnKt.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                // The node is created on first insertion and reused on later passes; the four set
                // calls below then write into that node.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composerImpl);
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composerImpl);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only when O is true or rememberedValue() returns something other than
                // the current hash boxed as an Integer.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                    CompositeKeys.update(keyHash, composerImpl, keyHash, setKeyHash);
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composerImpl);
                // The single | runs both checks every time; the second goes through the composer's
                // f method with the entry.
                boolean invalid = composerImpl.changed(onItemClick) | composerImpl.f(scheduledSend);
                Object onClick = composerImpl.rememberedValue();
                // A new DispatchRunnable is built only when a check returned true or rememberedValue() gave
                // Slots.EMPTY. Otherwise the object from rememberedValue() is passed to the row as is.
                if (invalid || onClick == Slots.EMPTY) {
                    // Built from the callback and this entry, then stored so that later passes
                    // reuse it until one of the checks reports a change.
                    onClick = new DispatchRunnable(7, onItemClick, scheduledSend);
                    composerImpl.updateRememberedValue(onClick);
                }
                // The row receives the cached click object, and the divider follows so that each
                // item ends with a separator.
                ScheduledSendViews.ScheduledSendRow(scheduledSend, (Function0) onClick, null, composerImpl, 0);
                AccountOption.ListDivider(null, ThemeDimens.listDivider, composerImpl, 0, 1);
                // The node has to be closed before the replace group that encloses it.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                break;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                int index2 = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = ((Number) p4).intValue();
                Function1 onItemClick2 = (Function1) this.content;
                if ((changed2 & 6) == 0) {
                    dirty2 = (((ComposerImpl) composer2).changed(itemScope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= ((ComposerImpl) composer2).changed(index2) ? 32 : 16;
                }
                // Same skip rule as mode 0: a result of 146 after mask 147, with getSkipping()
                // true.
                if ((dirty2 & 147) == 146) {
                    ComposerImpl skipComposer2 = (ComposerImpl) composer2;
                    if (skipComposer2.getSkipping()) {
                        skipComposer2.skipToGroupEnd();
                        break;
                    }
                }
                // Mode 1 mirrors mode 0 for focus events: the same column node, a click object
                // built from the callback and the entry, then the event row and a divider.
                FocusEvent focusEvent = (FocusEvent) ((List) itemList).get(index2);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(-966368564);
                MeasurePolicy columnPolicy2 = ColumnKt.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl2, 0);
                int keyHash2 = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap localMap2 = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl2, Modifier.Companion);
                Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                composerImpl2.startReusableNode();
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(nodeConstructor2);
                } else {
                    composerImpl2.useNode();
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2, composerImpl2);
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2, composerImpl2);
                Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(keyHash2))) {
                    CompositeKeys.update(keyHash2, composerImpl2, keyHash2, setKeyHash2);
                }
                app.theme.ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier2, composerImpl2);
                boolean invalid2 = composerImpl2.changed(onItemClick2) | composerImpl2.f(focusEvent);
                Object onClick2 = composerImpl2.rememberedValue();
                if (invalid2 || onClick2 == Slots.EMPTY) {
                    onClick2 = new DispatchRunnable(8, onItemClick2, focusEvent);
                    composerImpl2.updateRememberedValue(onClick2);
                }
                SummaryBlock.FocusEventRow(focusEvent, (Function0) onClick2, null, composerImpl2, 0);
                AccountOption.ListDivider(null, ThemeDimens.listDivider, composerImpl2, 0, 1);
                composerImpl2.endNode();
                composerImpl2.endReplaceGroup();
                break;
            default:
                // A new ImageAllowlistRow is built on every call here, and its return value is
                // passed back instead of Unit.
                return new app.lansalin.settings.ImageAllowlistRow((List) itemList, this.content).invoke(p1, p2, p3, p4);
        }
        // Reached by modes 0 and 1, both after drawing and after skipping.
        return Unit.INSTANCE;
    }
}
