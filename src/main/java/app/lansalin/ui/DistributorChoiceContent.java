/*
 * Builds a Column node directly on the composer and fills it with one TextButton for each
 * UnifiedPush distributor found through the manager's context. Row labels come from the captured
 * Context. A label held by more than one distributor gets the package name appended, so the rows
 * can be told apart. Each button's click handler is a DistributorPickAction that is remembered in
 * the composition and rebuilt only when the manager or the package changes.
 */
package app.lansalin.ui;

import android.content.Context;

import app.lansalin.push.LabelGrouping;
import app.symevik.SymeVikManager;

import java.util.Map;

import kotlin.Unit;

import org.unifiedpush.android.connector.UnifiedPush;

/**
 * The push app choice's rows (PushScreenKt.SymeVikDialog's text): one TextButton per installed distributor, named by
 * its app label (with the package when two share a label). ComposableBodyGroup kind 0, moved here verbatim so the dialog
 * builds while that group stays out; the group delegates to it.
 */
public final class DistributorChoiceContent implements kotlin.jvm.functions.Function2 {
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * secondArg must be a SymeVikManager and thirdArg a Context; invoke casts them and throws
     * ClassCastException otherwise.
     */
    public DistributorChoiceContent(Object secondArg, Object thirdArg) {
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
            {
                SymeVikManager symeVikManager = (SymeVikManager) this.secondArg;
                Context context = (Context) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // When the changed bits equal 2 and the composer is skipping, the whole group is
                // skipped and nothing is read again, not even the distributor list.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Children stack from the top and align to the start edge.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                int compoundKeyHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                // The first composition creates the layout node; a recomposition reuses the node
                // already held in the slot table.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only on insert or when the remembered hash
                // differs, so an unchanged node is left alone.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                // Distributors are read from the manager's own context, while the labels below use
                // the captured Context.
                Iterable distributors = UnifiedPush.getDistributors(symeVikManager.context);
                // Counts how many distributors share each app label.
                Map labelCounts = kotlin.collections.GroupingKt.eachCount(new LabelGrouping(distributors, context));
                composerImpl.startReplaceGroup(-691444275);
                for (String distributor : (Iterable<String>) distributors) {
                    String appLabel = PushScreenKt.getAppLabel(context, distributor);
                    Integer count = (Integer) labelCounts.get(appLabel);
                    // For example, packages a.x and b.y both labelled Push give the rows "Push
                    // (a.x)" and "Push (b.y)". A label missing from the map counts as 0 and stays
                    // bare.
                    if ((count != null ? count.intValue() : 0) > 1) {
                        appLabel = appLabel + " (" + distributor + ")";
                    }
                    // The non-short-circuit | makes both changed checks run, so each one records
                    // its value in the composer on every pass.
                    boolean changed = composerImpl.changedInstance(symeVikManager) | composerImpl.changed(distributor);
                    Object onClick = composerImpl.rememberedValue();
                    if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new DistributorPickAction(symeVikManager, distributor);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The button text is a remembered composable lambda that shows appLabel.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2074228792, true, new ButtonTextContent(appLabel), composer, 0), composer, 805306368, 510);
                }
                composerImpl.endReplaceGroup();
                // Closes the node opened by startReusableNode; the replace group above is ended
                // first so the groups nest correctly.
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
    }
}
