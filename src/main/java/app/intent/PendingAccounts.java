/*
 * Draws the connect screen's pending imported accounts with Jetpack Compose. PendingAccountList
 * shows nothing for an empty list. Otherwise it writes a title and, for each account in a group
 * keyed by its id, remembers an AccountAction and passes it, with a row built from SwipeLambda(1,
 * account, onSignIn), to SwipeToDismissItem. SwipeToDismissItem remembers a horizontal offset
 * Animatable and the measured width, and gives both, with the latest dismiss callback, to a
 * SwipeDismissGesture pointer handler; while the offset is nonzero it paints a dismiss label
 * behind the row. AccountPendingRow draws one account's name, hint and chevron. Each function
 * closes its restart group by registering a lambda that can rerun it.
 */
package app.intent;

import androidx.compose.foundation.layout.LayoutWeightElement;
import app.lansalin.AppOutlines;
import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.SwipeLambda;
import app.mail.sync.OAuthProvider;
import app.mail.sync.OAuthProviderCompanion;
import account.AuthType;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.RowKt;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.graphics.Color;

/**
 * The pending imported accounts list of the connect screen (title, one swipe-to-dismiss row per
 * account): PendingImportKt's AccountPendingRow, PendingAccountList and SwipeToDismissItem, moved
 * here so the connect screen builds without that file's other members (PendingImportKt keeps
 * delegating calls).
 */
public abstract class PendingAccounts {

    /**
     * Draws one account as a full-width row that calls onSignIn when clicked. A column weighted to
     * take the free width holds the name and a hint chosen from the auth type, and a chevron icon
     * follows it. i carries the caller's changed flags, and only bits 0, 1 and 4 of it take part
     * in the skip test.
     */
    public static final void AccountPendingRow(StoredAccount storedAccount, kotlin.jvm.functions.Function0 onSignIn, androidx.compose.runtime.Composer composer, int i) {
        // The composer must be a ComposerImpl; any other Composer throws ClassCastException here,
        // as in the two functions below.
        androidx.compose.runtime.ComposerImpl cmp = (androidx.compose.runtime.ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below; both the composing and the
        // skipping path reach that call, so the pair stays balanced.
        cmp.startRestartGroup(350297997);
        // The body is skipped only when the mask equals 18 and cmp.getSkipping() agrees. That needs both
        // arguments reported unchanged (2 and 16) and bit 1 of i clear. A changed account adds 4
        // instead of 2, giving 16 and forcing the body.
        if ((((cmp.changedInstance(storedAccount) ? 4 : 2) | i | (cmp.changedInstance(onSignIn) ? 32 : 16)) & 19) != 18 || !cmp.getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Clicks anywhere across the row's full width run onSignIn.
            androidx.compose.ui.Modifier clickableModifier = app.theme.ComposeLayout.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), false, null, null, onSignIn, 7);
            // The same 12 is passed to padding and to spacedBy, so the row's padding value and the
            // gap between its children match.
            float dp = (float) 12;
            androidx.compose.ui.Modifier paddedModifier = app.theme.ComposeLayout.padding(clickableModifier, 16, dp);
            // A row policy: children spaced 12 apart and centered vertically.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(dp), androidx.compose.ui.Alignment.Companion.getCenterVertically(), cmp, 54);
            // The key hash and composition locals are captured before the node starts, then
            // written into it by the setters that follow.
            int hashCode = cmp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = cmp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created with the ComposeUiNode
            // constructor; on later passes the existing node is reused and the setters below
            // update it.
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(composeNodeFactory);
            } else {
                cmp.useNode();
            }
            // Every node in this file gets its measure policy, composition locals, key hash and
            // modifier written in this same order.
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy, cmp);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, cmp);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged row does no extra write.
            if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), hashCode)) {
                app.util.SharedOutlines.updateCompositeKeyHash(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier, cmp);
            // The weight literal is 1, so this test always passes and the column is always
            // composed; the exception branch runs only for a weight of zero or below.
            if (1.0f > 0.0f) {
                // Inner column: the name above the hint, stacked from the top and aligned to the
                // start.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), cmp, 0);
                int hashCode2 = cmp.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap compositionContext2 = cmp.getCurrentCompositionLocalMap();
                // Weight 1 with fill true makes the column take all the width the chevron leaves;
                // the weight is capped at Float.MAX_VALUE before use.
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
                cmp.startReusableNode();
                if (cmp.getInserting()) {
                    cmp.createNode(composeNodeFactory);
                } else {
                    cmp.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, cmp);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext2, cmp);
                if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), hashCode2)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(hashCode2, cmp, hashCode2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, cmp);
                // The account name, in the theme's bodyLarge style.
                app.theme.ComposeText.text(storedAccount.name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getBodyLarge(), cmp, 0, 3120, 55294);
                int stringResource;
                // OAuth accounts whose host findByHost recognises get the microsoft hint. Other
                // OAuth accounts get the generic OAuth hint, and everything else gets the password
                // hint.
                if (storedAccount.authType == AuthType.OAUTH) {
                    OAuthProviderCompanion oAuthProvider = OAuthProvider.Companion;
                    String host = storedAccount.server;
                    oAuthProvider.getClass();
                    // Only the account's server host decides between the microsoft hint and the
                    // generic ones.
                    if (OAuthProviderCompanion.findByHost(host) != null) {
                        stringResource = R.string.import_pending_hint_microsoft;
                    } else {
                        // In this branch authType is already OAUTH, so the test always picks
                        // import_pending_hint_oauth; an OAuth account on an unrecognised host ends
                        // up here.
                        stringResource = storedAccount.authType == AuthType.OAUTH ? R.string.import_pending_hint_oauth : R.string.import_pending_hint_password;
                    }
                } else {
                    // Here authType is not OAUTH, so this always yields
                    // import_pending_hint_password.
                    stringResource = storedAccount.authType == AuthType.OAUTH ? R.string.import_pending_hint_oauth : R.string.import_pending_hint_password;
                }
                String hintText = androidx.compose.ui.res.StringResources_androidKt.stringResource(stringResource, cmp, 0);
                TextStyle hintStyle = ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getBodySmall();
                // The hint is drawn in bodySmall with the scheme's onSurfaceVariant color.
                app.theme.ComposeText.text(hintText, null, app.theme.SchemeColors.onSurfaceVariant((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 2, false, 1, 0, hintStyle, cmp, 0, 3120, 55290);
                // Closes the inner column before the icon, so the chevron becomes the row's second
                // child and sits to the right of the text.
                cmp.endNode();
                androidx.compose.ui.graphics.vector.ImageVector cachedIcon = androidx.compose.material.icons.filled.ChevronRightKt.getChevronRight(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                // The chevron takes the same onSurfaceVariant color as the hint.
                app.theme.ComposeLayout.icon(cachedIcon, null, null, app.theme.SchemeColors.onSurfaceVariant((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme())), cmp, 48, 4);
                // Closes the outer row node that was started before the column.
                cmp.endNode();
            } else {
                String weightSpacerMessage = AppOutlines.concat("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(weightSpacerMessage.toString());
            }
        } else {
            // Nothing changed and the composer allows skipping, so the previous output is kept as
            // it is.
            cmp.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the SwipeLambda
        // built from the same account, callback and flags, with selector 3, is stored so this row
        // can be rerun on its own.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SwipeLambda(storedAccount, onSignIn, i, 3));
        }
    }

    /**
     * Shows a titled column with one swipe-to-dismiss row per account: onSignIn goes into each
     * row's content lambda and onDismiss into each AccountAction. The null checks throw
     * NullPointerException naming the parameter before anything is composed.
     */
    public static final void PendingAccountList(List accounts, kotlin.jvm.functions.Function1 onSignIn, kotlin.jvm.functions.Function1 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int i) {
        List list = accounts;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "accounts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        androidx.compose.runtime.ComposerImpl cmp = (androidx.compose.runtime.ComposerImpl) composer;
        cmp.startRestartGroup(420926333);
        // i2 starts from the caller's flags, so a caller's bit 0 survives, and the mask 1171
        // includes bit 0, so such an i always composes. A changed list adds 4 instead of 2, which
        // leaves bit 1 clear: the masked value is 1168, not 1170, so the body runs.
        int i2 = i;
        // 0xc00 is always added, so the skip test needs list, onSignIn and onDismiss all unchanged
        // (2, 16, 128) plus bit 1024. That sum is 1170 = 1024 + 128 + 16 + 2.
        i2 |= (cmp.changed(list) ? 4 : 2) | (cmp.changedInstance(onSignIn) ? 32 : 16) | (cmp.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        // The modifier handed to the restart lambda: Modifier.Companion after a full composition,
        // the caller's modifier after a skip.
        androidx.compose.ui.Modifier appliedModifier;
        if ((i2 & 1171) != 1170 || !cmp.getSkipping()) {
            // An empty list renders nothing but still registers the restart, so a later
            // recomposition with accounts can draw the list.
            if (list.isEmpty()) {
                // The group is closed here because the return bypasses the shared endRestartGroup
                // at the end; the restart stored is PendingAccountListEmptyRestart rather than
                // PendingAccountListRestart.
                androidx.compose.runtime.ScopeUpdateScope endRestartGroup = cmp.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new PendingAccountListEmptyRestart(i, 1, list, onSignIn, onDismiss));
                    return;
                }
                return;
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The column fills the available width and stacks the title and rows from the top,
            // aligned to the start.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            androidx.compose.ui.layout.MeasurePolicy vertical = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), cmp, 0);
            int hashCode = cmp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = cmp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(composeNodeFactory);
            } else {
                cmp.useNode();
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), vertical, cmp);
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext, cmp);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), hashCode)) {
                app.util.SharedOutlines.updateCompositeKeyHash(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), columnModifier2, cmp);
            // Title: import_pending_title in titleSmall and the primary color, padded by 16 and 8.
            app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.import_pending_title, cmp, 0), app.theme.ComposeLayout.padding(modifierCompanion, 16, 8), app.theme.ComposeSurface.primary((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getTitleSmall(), cmp, 48, 0, 65528);
            // A replace group wraps the whole loop so the number of rows can change between
            // compositions; its matching end follows the loop.
            cmp.startReplaceGroup(1019767532);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each element must be a StoredAccount, or the cast throws ClassCastException.
                StoredAccount storedAccount = (StoredAccount) iterator.next();
                // Keyed by account id, so remembered state follows each account when the list
                // reorders or loses entries.
                cmp.startMovableGroup(1019768762, storedAccount.id);
                // (i2 & 896) == 256 holds when onDismiss was reported changed. In that case, or
                // when the account differs, the dismiss action is rebuilt.
                boolean keyChanged = (i2 & 896) == 256 | cmp.changedInstance(storedAccount);
                Object rememberedValue = cmp.rememberedValue();
                // Empty means nothing has been remembered yet in this account's group, as on its
                // first composition.
                if (keyChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // The cached action pairs onDismiss with this account and is passed to
                    // SwipeToDismissItem as its Function0.
                    rememberedValue = new AccountAction(onDismiss, storedAccount, 0);
                    cmp.updateRememberedValue(rememberedValue);
                }
                // The row content is a tracked composable lambda remembered under key -1272484821
                // that wraps SwipeLambda over this account and onSignIn. 48 is passed as
                // SwipeToDismissItem's flags, so whether that item can skip depends on whether
                // onDismiss changed.
                SwipeToDismissItem((kotlin.jvm.functions.Function0) rememberedValue, (androidx.compose.runtime.internal.ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1272484821, true, new SwipeLambda(1, storedAccount, onSignIn), cmp, 0), cmp, 48);
                // Closes the movable group opened for this account.
                cmp.endReplaceGroup();
            }
            // Closes the replace group around the loop, then the column node.
            cmp.endReplaceGroup();
            cmp.endNode();
            appliedModifier = modifierCompanion;
        } else {
            cmp.skipToGroupEnd();
            appliedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup2 = cmp.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The restart lambda gets the list, both callbacks, the modifier chosen above and the
            // original i rather than i2.
            endRestartGroup2.updateScope(new PendingAccountListRestart((Object) list, (Object) onSignIn, (Object) onDismiss, (Object) appliedModifier, i, 0));
        }
    }

    /**
     * Wraps content in a box whose pointer input drags it sideways. While the content is offset, a
     * layer behind it shows the dismiss label, recolored and enlarged once the drag passes 40% of
     * the width. onDismiss reaches the gesture through rememberUpdatedState, so a new callback is
     * picked up without rebuilding the remembered offset or width.
     */
    public static final void SwipeToDismissItem(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambdaImpl content, androidx.compose.runtime.Composer composer, int i) {
        androidx.compose.runtime.internal.ComposableLambdaImpl composableContent = content;
        androidx.compose.runtime.ComposerImpl cmp = (androidx.compose.runtime.ComposerImpl) composer;
        cmp.startRestartGroup(948370127);
        // Only onDismiss is checked here, and content's bits come from i alone. With i = 48 from
        // PendingAccountList, an unchanged onDismiss gives 50, and 50 & 19 = 18, so the item may
        // skip; a changed one gives 52 & 19 = 16, and the item composes.
        if (((i | (cmp.changedInstance(onDismiss) ? 4 : 2)) & 19) != 18 || !cmp.getSkipping()) {
            // The offset starts at 0 and is remembered without keys, so it lasts across
            // recompositions for the life of this item.
            Object rememberedValue = cmp.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The remembered values here are read in a fixed order on each pass, so adding or
            // reordering a remember shifts every slot read after it.
            if (rememberedValue == emptyMarker) {
                // The offset Animatable starts at 0 with a visibility threshold of 0.01.
                rememberedValue = androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, 0.01F);
                cmp.updateRememberedValue(rememberedValue);
            }
            androidx.compose.animation.core.Animatable offsetX = (androidx.compose.animation.core.Animatable) rememberedValue;
            Object rememberedValue2 = cmp.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                rememberedValue2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                cmp.updateRememberedValue(rememberedValue2);
            }
            MutableIntState itemWidthState = (MutableIntState) rememberedValue2;
            // The returned State always holds the latest onDismiss while the State object itself
            // stays the same, so the handler built from it can reach the current callback.
            State currentOnDismiss = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDismiss, cmp, 0);
            // Haptic feedback comes from the composition local and is passed to the threshold
            // effect.
            androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) cmp.consume(CompositionLocalsKt.getLocalHapticFeedback());
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Object sizeCallback = cmp.rememberedValue();
            if (sizeCallback == emptyMarker) {
                // Created once and bound to itemWidthState; onSizeChanged calls it with the box's
                // measured size.
                sizeCallback = new SizeChangedLambda(itemWidthState, 0);
                cmp.updateRememberedValue(sizeCallback);
            }
            androidx.compose.ui.Modifier contentFormat2 = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fillModifier, (kotlin.jvm.functions.Function1) sizeCallback);
            // Rebuilt only when the offset holder or currentOnDismiss changes. onDismiss reaches
            // the handler through currentOnDismiss rather than as a key.
            boolean keyChanged = cmp.changedInstance(offsetX) | cmp.changed(currentOnDismiss);
            Object rememberedValue3 = cmp.rememberedValue();
            if (keyChanged || rememberedValue3 == emptyMarker) {
                // The handler gets the offset, the width state and the dismiss state, which are
                // the same values the threshold test below reads.
                rememberedValue3 = new SwipeDismissGesture(offsetX, itemWidthState, currentOnDismiss, null, 3);
                cmp.updateRememberedValue(rememberedValue3);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) rememberedValue3;
            // pointerInput is keyed on Unit, a constant, so its key alone never restarts the
            // gesture.
            androidx.compose.ui.Modifier horizontalModifier = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(contentFormat2, Unit.INSTANCE, effect);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            // Outer box: children placed at top start, with the reveal layer emitted first and the
            // row above it.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int hashCode = cmp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap compositionContext = cmp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, horizontalModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(composeNodeFactory);
            } else {
                cmp.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, boxMeasurePolicy, cmp);
            kotlin.jvm.functions.Function2 setCompositionContext = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setCompositionContext, compositionContext, cmp);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), hashCode)) {
                app.util.SharedOutlines.updateCompositeKeyHash(hashCode, cmp, hashCode, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, boxModifier, cmp);
            // Reading the Animatable's value during composition subscribes this scope to it, so
            // each offset change recomposes the item and can add or remove the reveal layer.
            float dragAmount = ((Number) offsetX.getValue()).floatValue();
            androidx.compose.ui.graphics.Shape backgroundShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // With no offset the reveal layer is not composed at all. The two branches open groups
            // with different keys so their remembered values stay apart.
            if (dragAmount == 0.0f) {
                cmp.startReplaceGroup(1175103245);
                cmp.endReplaceGroup();
            } else {
                cmp.startReplaceGroup(1173556996);
                // 1 for a drag to the right (positive offset), 0 for a drag to the left.
                int dragRight = ((Number) offsetX.getValue()).floatValue() > 0.0f ? 1 : 0;
                // Dismissal is armed once the item is dragged 40% of its width.
                boolean pastThreshold;
                // itemWidthState stays 0 until the size callback reports a width, and the > 0 test
                // keeps this from dividing by zero. The absolute offset is used, so either
                // direction arms. Example: width 300 with offset -130 gives 0.43 and arms; -110
                // gives 0.37 and does not.
                if (itemWidthState.getIntValue() > 0 && Math.abs(((Number) offsetX.getValue()).floatValue()) / itemWidthState.getIntValue() >= 0.4f) {
                    pastThreshold = true;
                } else {
                    pastThreshold = false;
                }
                long bgTarget;
                // The background uses secondaryContainer when armed and surfaceContainerHigh
                // otherwise, each under its own group key.
                if (pastThreshold) {
                    cmp.startReplaceGroup(869147335);
                    bgTarget = app.theme.ComposeSurface.secondaryContainer((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme()));
                } else {
                    cmp.startReplaceGroup(869148937);
                    bgTarget = app.theme.ComposeSurface.surfaceContainerHigh((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme()));
                }
                cmp.endReplaceGroup();
                // The background eases to its target color over 120 ms with fast-out-slow-in,
                // labelled dismissRevealBg.
                State animatedBg = app.theme.ComposeSurface.animateColorAsState(bgTarget, androidx.compose.animation.core.AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), "dismissRevealBg", cmp, 432, 8);
                long fgTarget;
                // The label color follows the same armed test: onSecondaryContainer when armed,
                // onSurfaceVariant otherwise, animated the same way.
                if (pastThreshold) {
                    cmp.startReplaceGroup(869156393);
                    fgTarget = app.theme.ComposeSurface.onSecondaryContainer((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme()));
                } else {
                    cmp.startReplaceGroup(869158053);
                    fgTarget = app.theme.SchemeColors.onSurfaceVariant((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme()));
                }
                cmp.endReplaceGroup();
                State animatedFg = app.theme.ComposeSurface.animateColorAsState(fgTarget, androidx.compose.animation.core.AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), "dismissRevealFg", cmp, 432, 8);
                // While armed, the label grows to 1.12 times its size.
                float targetScale = pastThreshold ? 1.12f : 1.0f;
                // The scale springs with damping ratio 1 and stiffness 1500, and is treated as
                // settled within 0.01.
                State animatedScale = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(targetScale, androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.01F, "dismissRevealScale", null, cmp, 3120, 20);
                // Boxed so it can serve as LaunchedEffect's key.
                Boolean thresholdKey = pastThreshold;
                // Keyed on the armed flag, so the effect below restarts each time the threshold is
                // crossed, in either direction.
                boolean scaleChanged = cmp.changed(pastThreshold) | cmp.changedInstance(hapticFeedback);
                Object rememberedValue4 = cmp.rememberedValue();
                if (scaleChanged || rememberedValue4 == emptyMarker) {
                    // The block is rebuilt when the armed flag or the haptic feedback instance
                    // changes, but LaunchedEffect relaunches only when thresholdKey changes; a
                    // rebuilt block alone does not restart it.
                    rememberedValue4 = new ThresholdHaptic(pastThreshold, hapticFeedback, null, 1);
                    cmp.updateRememberedValue(rememberedValue4);
                }
                androidx.compose.runtime.EffectsKt.LaunchedEffect(thresholdKey, (kotlin.jvm.functions.Function2) rememberedValue4, cmp, 0);
                // matchParentSize gives the reveal layer the box's size without taking part in
                // measuring it, so the box is sized by the row alone. The layer is filled with the
                // animated background and padded by 24.
                androidx.compose.ui.Modifier revealModifier = app.theme.ComposeLayout.padding(app.theme.ComposeLayout.background(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifierCompanion),
                        app.theme.ComposeColors.value((Color) animatedBg.getValue()), backgroundShape), 24, 0.0f, 2);
                // Label alignment follows the drag direction: g1.b_2.j for a rightward drag,
                // g1.b_2.l otherwise.
                MeasurePolicy revealMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(dragRight != 0 ? androidx.compose.ui.Alignment.Companion.getCenterStart() : androidx.compose.ui.Alignment.Companion.getCenterEnd(), false);
                int revealHashCode = cmp.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap revealComposition = cmp.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier revealNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, revealModifier);
                cmp.startReusableNode();
                if (cmp.getInserting()) {
                    cmp.createNode(composeNodeFactory);
                } else {
                    cmp.useNode();
                }
                app.theme.ComposeNodes.set(setMeasurePolicy, revealMeasurePolicy, cmp);
                app.theme.ComposeNodes.set(setCompositionContext, revealComposition, cmp);
                if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), revealHashCode)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(revealHashCode, cmp, revealHashCode, setCompositeKeyHash);
                }
                app.theme.ComposeNodes.set(setModifier, revealNodeModifier, cmp);
                // The dismiss label, in labelLarge and the animated label color.
                String dismissText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.import_pending_dismiss, cmp, 0);
                long fgColor = app.theme.ComposeColors.value((Color) animatedFg.getValue());
                TextStyle dismissStyle = ((Typography) cmp.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                boolean scaleStateChanged = cmp.changed(animatedScale);
                Object rememberedValue5 = cmp.rememberedValue();
                if (scaleStateChanged || rememberedValue5 == emptyMarker) {
                    // The graphics layer block is rebuilt only when the animatedScale State object
                    // changes, not on each new scale value.
                    rememberedValue5 = new ScaleLayerLambda(animatedScale, 0);
                    cmp.updateRememberedValue(rememberedValue5);
                }
                app.theme.ComposeText.text(dismissText, androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (kotlin.jvm.functions.Function1) rememberedValue5), fgColor, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, dismissStyle, cmp, 0, 0, 65528);
                // Closes the reveal box, then the replace group opened for the nonzero-offset
                // branch.
                cmp.endNode();
                cmp.endReplaceGroup();
            }
            boolean offsetChanged = cmp.changedInstance(offsetX);
            Object rememberedValue6 = cmp.rememberedValue();
            if (offsetChanged || rememberedValue6 == emptyMarker) {
                // The row's graphics layer block is bound to offsetX and rebuilt only if the
                // Animatable instance changes.
                rememberedValue6 = new OffsetLayerLambda(offsetX, 0);
                cmp.updateRememberedValue(rememberedValue6);
            }
            // The row is emitted after the reveal layer in the same box, so it is drawn above it
            // and hides it until offsetX moves it.
            androidx.compose.ui.Modifier rowModifier = app.theme.ComposeLayout.background(androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (kotlin.jvm.functions.Function1) rememberedValue6),
                    app.theme.ComposeColors.surface((ColorScheme) cmp.consume(ColorSchemeKt.getLocalColorScheme())), backgroundShape);
            // The row box aligns its content top start like the outer box, and its opaque surface
            // background keeps the reveal layer covered wherever the row sits.
            MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int rowHashCode = cmp.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowComposition = cmp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(cmp, rowModifier);
            cmp.startReusableNode();
            if (cmp.getInserting()) {
                cmp.createNode(composeNodeFactory);
            } else {
                cmp.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, rowMeasurePolicy, cmp);
            app.theme.ComposeNodes.set(setCompositionContext, rowComposition, cmp);
            if (cmp.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(cmp.rememberedValue(), rowHashCode)) {
                app.util.SharedOutlines.updateCompositeKeyHash(rowHashCode, cmp, rowHashCode, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, rowNodeModifier, cmp);
            // The caller's content is composed inside the row box, so it moves with the row's
            // graphics layer.
            composableContent.invoke(cmp, 6);
            // Closes the row box, then the outer box.
            cmp.endNode();
            cmp.endNode();
        } else {
            cmp.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = cmp.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart keeps the content parameter and the original flags, with selector 2, so
            // a rerun uses the same onDismiss and content.
            endRestartGroup.updateScope(new SwipeLambda(onDismiss, content, i, 2));
        }
    }
}
