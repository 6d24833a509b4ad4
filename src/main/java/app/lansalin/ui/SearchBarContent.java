/*
 * Draws pieces of the search bar for Compose, chosen by kind, which is fixed when the object is
 * built. Kind 0 wraps a supplied text field in a box and lays a "Search mail" placeholder under it
 * while the query is empty. Kinds 1 and 2 draw the query as large title text in the primary text
 * colour inside a field frame, and differ only in a few text parameters. Every branch first checks
 * the Compose changed flags and skips its work when nothing changed and the composer allows
 * skipping.
 */
package app.lansalin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import helpers.BoolHashCombiner;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.theme.ComposeNodes;
import androidx.compose.ui.text.TextStyle;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class SearchBarContent implements Function3 {
    /**
     * Kind 0 comes from the two-argument constructor; the three-argument constructor sets it to
     * the given number, and any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final LansalinColors callbacks;
    public final String query;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        TextStyle style;
        switch (this.kind) {
            case 0:
                Function2 arg2 = (Function2) object;
                Composer composer = (Composer) object2;
                int intValue = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(arg2, "field");
                // If the caller's flags carry no state for the field (bits 2 and 4 both clear),
                // this call works it out itself: 4 when the field instance changed, 2 when it did
                // not.
                int i5 = (intValue & 6) == 0 ? intValue | (((ComposerImpl) composer).changedInstance(arg2) ? 4 : 2) : intValue;
                // A masked value of 18 means the field is unchanged; only then may the whole box
                // be skipped.
                if ((i5 & 19) == 18) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        break;
                    }
                }
                // The box places its children at the top start and does not impose the parent's
                // minimum size on them.
                MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                int compoundKeyHash = composerImpl2.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composerImpl2.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composerImpl2.startReusableNode();
                // The first composition creates a new layout node; later passes reuse the node
                // already in that slot.
                if (composerImpl2.getInserting()) {
                    composerImpl2.createNode(constructor);
                } else {
                    composerImpl2.useNode();
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalScope, composer);
                Function2 reconciler = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written when the node is new or when the stored value no longer
                // matches, so an unchanged hash costs no work.
                if (composerImpl2.getInserting() || !Intrinsics.areEqual(composerImpl2.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    BoolHashCombiner.reconcile(compoundKeyHash, composerImpl2, compoundKeyHash, reconciler);
                }
                ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                // The placeholder is only drawn while the query is empty.
                if (this.query.length() == 0) {
                    composerImpl2.startReplaceGroup(1172922331);
                    style = TextStyles.bodySmall;
                    // The placeholder uses the secondary text colour and the small body style so
                    // it reads as a hint, not as entered text.
                    app.theme.ComposeText.text("Search mail", null, this.callbacks.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, (Composer) composer, 6, 0, 65530);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceGroup(1173192465);
                    composerImpl2.endReplaceGroup();
                }
                // The field is drawn after the placeholder, so in the box it sits on top of the
                // hint; only the field's own changed bits are passed on.
                arg2.invoke(composer, i5 & 14);
                // Closes the node opened by startReusableNode; the two calls must stay paired or
                // the composer's node tree goes out of step.
                composerImpl2.endNode();
                break;
            case 1:
                Intrinsics.checkNotNullParameter((ColumnScope) object, "$this$LansalinFieldFrame");
                Composer composer2 = (Composer) object2;
                int iIntValue = ((Integer) object3).intValue();
                if ((iIntValue & 17) == 16) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        break;
                    }
                }
                // Kind 1 shows the query in full with the default text settings.
                app.theme.ComposeText.text(this.query, null, this.callbacks.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.titleLarge, (Composer) composer2, 0, 0, 65530);
                break;
            default:
                Intrinsics.checkNotNullParameter((ColumnScope) object, "$this$LansalinFieldFrame");
                Composer composer3 = (Composer) object2;
                int iIntValue2 = ((Integer) object3).intValue();
                if ((iIntValue2 & 17) == 16) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        break;
                    }
                }
                // Kind 2 is the same text as kind 1 except for the values 2 and 1 and the extra
                // flag masks passed to the text call.
                app.theme.ComposeText.text(this.query, null, this.callbacks.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, TextStyles.titleLarge, (Composer) composer3, 0, 3120, 55290);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Always builds kind 0, the box with the placeholder and field.
     */
    public SearchBarContent(String str, LansalinColors lansalinColors) {
        this.kind = 0;
        this.query = str;
        this.callbacks = lansalinColors;
    }

    /**
     * Takes kind from the caller, so any int may be stored here; anything but 0 or 1 behaves as
     * kind 2.
     */
    public SearchBarContent(LansalinColors lansalinColors, String str, int i5) {
        this.kind = i5;
        this.callbacks = lansalinColors;
        this.query = str;
    }
}
