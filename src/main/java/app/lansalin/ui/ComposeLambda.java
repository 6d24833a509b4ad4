/*
 * Renders one of eleven composable bodies, picked by caseIndex, which is fixed at construction;
 * each body reads the three untyped captures and flag in its own way. Compose calls invoke with a
 * Composer and an Integer of change bits. Six bodies first try to skip. Several cache a click
 * callback in the composer's remembered slots, keyed by some of the captures, and most end by
 * calling a shared widget. Case 4 hands both arguments to a new LoaderRestart. Case 6 emits a row
 * layout node by hand, so its start and end calls must stay paired around its children.
 */
package app.lansalin.ui;

import android.content.Context;

import app.common.TextLambda;
import app.filters.FilterEditorsKt;
import app.lansalin.core.data.filter.RuleCondition;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

/**
 * Several composable lambdas merged into one class; {@code caseIndex} selects the body that runs.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * first, second and third are untyped captures whose real types depend on caseIndex. g casts
     * them to those types, so arguments that do not match their caseIndex fail with
     * ClassCastException only when g runs, not at construction.
     */
    public final int caseIndex;
    /**
     * Each case casts this to its own type: a Context in case 0, a String label in cases 1, 5 and
     * 8, a LansalinColors in cases 2 and 3, and a Function2 in the default body.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Every body reads flag. It is a remember key in case 0 and the default body, picks a color in
     * cases 2 and 3, is the starred state in case 6, and is passed straight on in the other cases.
     */
    public final boolean flag;

    /**
     * extra is accepted but never stored; caseIndex comes from the caller.
     */
    public ComposeLambda(Object first, Object second, boolean flag, Object third, int extra, int caseIndex) {
        // The parameter order here is first, second, flag, third, unlike the flag-first order of
        // the second constructor, so callers must match positions to the overload they call.
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Takes caseIndex straight from the caller with no range check; a value outside 0 to 9 selects
     * the default body.
     */
    public ComposeLambda(boolean flag, Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always selects case 9, which casts all three captures to e8.a_2.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, kotlin.jvm.functions.Function0 third, boolean flag) {
        // Because the captures are declared as Function0, they pass the casts case 9 makes, so
        // this overload gives no ClassCastException there.
        this.caseIndex = 9;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Always selects case 6; these parameter types match the casts made there.
     */
    public ComposeLambda(kotlin.jvm.functions.Function0 first, boolean flag, androidx.compose.runtime.MutableState second, kotlin.jvm.functions.Function1 third) {
        // first may be null here, and case 6 then leaves out the maximize button.
        this.caseIndex = 6;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * extra is ignored here as well; the caller supplies caseIndex.
     */
    public ComposeLambda(Object first, boolean flag, kotlin.Function second, Object third, int extra, int caseIndex) {
        // second is declared as kotlin.Function, which is broader than any cast a case makes, so a
        // mismatch still shows up only in invoke.
        this.caseIndex = caseIndex;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Compose calls this with the current Composer and the change bits boxed as an Integer. The
     * receiver's fields select and feed the body, and the two arguments are cast inside each case.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Modifier.Companion is the empty starting modifier that cases 2, 3, 6 and 9 build on.
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // This is the composer's sentinel for a slot that holds nothing yet. The remember steps
        // below compare against it by identity.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Values 0 to 9 have their own bodies; any other caseIndex runs the default body. Every
        // path returns unit.
        switch (caseIndex) {
            case 0:
                {
                    Context context = (Context) first;
                    androidx.compose.runtime.MutableState sortState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableIntState sortHolder = (androidx.compose.runtime.MutableIntState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        // The body skips only when the low two bits of changed equal 2 and
                        // getSkipping is true. For example, changed 6 gives 6 & 3 = 2 and may
                        // skip, while 3 or 1 never skips. A changed that is not an Integer fails
                        // the cast.
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Reading the state's value during composition registers this scope as a
                    // reader, so a later change to sortState recomposes it.
                    SortOrder value = (SortOrder) sortState.getValue();
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The non-short-circuit | makes both impl.g and impl.h run on every call; with
                    // || the second call would be skipped whenever the first returned true.
                    boolean keysChanged = impl.changed(flag) | impl.changedInstance(context);
                    // changed, rememberedValue and updateRememberedValue must run in the same
                    // order on every composition, or stored values get matched to the wrong calls.
                    Object remembered = impl.rememberedValue();
                    // A stored value equal to the empty sentinel means nothing has been remembered
                    // yet, so the callback is built even if no key changed.
                    if (keysChanged || remembered == empty) {
                        // Only flag and context are keys. sortState and sortHolder are taken from
                        // the call that built the callback, and later calls reuse that callback
                        // even if they pass different ones.
                        ToggleCallback callback = new ToggleCallback(flag, context, sortState, sortHolder, 0);
                        // The new callback goes into the slot just read, so the next composition
                        // gets it back unless flag or context changes.
                        impl.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    // remembered is either the callback built above or the one from an earlier
                    // composition, and it is cast to Function0 for the toggle.
                    SortOrderToggleKt.SortOrderToggle(value, (kotlin.jvm.functions.Function0) remembered, null, impl, 0);
                    return unit;
                }
            case 1:
                {
                    String label = (String) first;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) second;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changed).getClass();
                    // changed is only checked to be an Integer; a null or another type throws. The
                    // flags passed on come from this fixed constant, not from changed, and this
                    // body never tries to skip.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                    // flag goes to FilterOption as its third argument, between icon and onClick.
                    FilterOptionKt.FilterOption(label, icon, flag, onClick, composer, changedFlags);
                    return unit;
                }
            case 2:
                {
                    LansalinColors colors = (LansalinColors) first;
                    String description = (String) second;
                    String text = (String) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.ui.text.TextStyle style = TextStyles.label;
                    // flag alone picks between the two colors.
                    long color = flag ? colors.selectedColor : colors.unselectedColor;
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    // Only description is a key, so the remembered TextLambda is rebuilt only when
                    // the description changes.
                    boolean keysChanged = impl.changed(description);
                    Object remembered = impl.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // The new TextLambda captures the current description, which is why
                        // description is the only key.
                        remembered = new TextLambda(description, 23);
                        impl.updateRememberedValue(remembered);
                    }
                    // The remembered lambda goes into a modifier from SemanticsModifierKt, built
                    // on the empty Modifier. The text is drawn with the color chosen by flag and
                    // the label style.
                    app.theme.ComposeText.text(text, androidx.compose.ui.semantics.SemanticsModifierKt.b(modifier, false, (kotlin.jvm.functions.Function1) remembered), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            style, impl, 0, 0, 65528);
                    return unit;
                }
            case 3:
                {
                    LansalinColors colors = (LansalinColors) first;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) second;
                    String description = (String) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // Nothing is remembered in this case, so every run that does not skip
                    // recomputes the color and rebuilds the sized modifier.
                    long color = flag ? colors.selectedColor : colors.unselectedColor;
                    // The icon is sized by RichTextToolbarKt.buttonSpacing applied to the empty
                    // Modifier.
                    app.theme.ComposeLayout.icon(icon, description, app.theme.ComposeLayout.size(modifier, RichTextToolbarKt.buttonSpacing),
                            color, composer, 384, 0);
                    return unit;
                }
            case 4:
                // The whole body, arguments and result included, is delegated to a new
                // LoaderRestart built from all four captures, so this case does no casting or skip
                // check of its own.
                return new LoaderRestart(first, second, flag, third).invoke(composerObject, changed);
            case 5:
                {
                    String label = (String) first;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) second;
                    androidx.compose.ui.Modifier rowModifier = (androidx.compose.ui.Modifier) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changed).getClass();
                    // This follows the same pattern as case 1: changed is only cast, and the flags
                    // passed on come from the constant here.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                    CommonWidgets.showRow(label, flag, onClick, rowModifier, composer, changedFlags);
                    return unit;
                }
            case 6:
                {
                    kotlin.jvm.functions.Function0 onMaximize = (kotlin.jvm.functions.Function0) first;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) second;
                    kotlin.jvm.functions.Function1 onStarChange = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    z.k0_2 defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The row policy spaces children by ThemeDimens.rowSpacing and centers them
                    // vertically. It is computed before the node starts.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.theme.ComposeLayout.spacedBy(ThemeDimens.rowSpacing), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 48);
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = impl.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    // materializeModifier resolves composed modifiers against this composer before
                    // the result is set on the node.
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Start the row node
                    impl.startReusableNode();
                    // A node is created with factory only while inserting. On recomposition the
                    // existing node is reused, and in both cases endNode below closes it.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are all applied to the
                    // current node, between startReusableNode and endNode.
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when impl.getInserting() is set or when the stored value differs
                    // from keyHash; an equal stored value skips the write.
                    if (impl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                        app.util.SharedOutlines.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // The maximize button appears only when onMaximize is non-null. Each branch
                    // calls V with its own key and then p(false), so the calls stay paired
                    // whichever branch runs.
                    if (onMaximize != null) {
                        // The two branches use different group keys, so the composer can tell the
                        // with-button and without-button shapes apart. When onMaximize switches
                        // between null and non-null, the group is replaced rather than its slots
                        // being mismatched.
                        impl.startReplaceGroup(213328269);
                        androidx.compose.ui.graphics.vector.ImageVector maximizeIcon = androidx.compose.material.icons.outlined.OpenInFullKt.getOpenInFull(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                        CommonWidgets.iconButton(maximizeIcon, "Maximize", onMaximize, null, 0.0F, composer, 48, 24);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(213561792);
                        impl.endReplaceGroup();
                    }
                    androidx.compose.ui.graphics.vector.ImageVector starredIcon = o0.d_2.u();
                    androidx.compose.ui.graphics.vector.ImageVector unstarredIcon = k5.x_2.v();
                    boolean starred = flag;
                    // The label describes the action a tap will take, so a starred item reads
                    // "Remove star".
                    String starLabel = starred ? "Remove star" : "Star";
                    // All three captured values are keys, so StarToggleAction is rebuilt whenever
                    // starred, state or onStarChange changes and never holds an old value. The |
                    // keeps every comparison running.
                    boolean keysChanged = impl.changed(starred) | impl.changed(state) | impl.changed(onStarChange);
                    Object remembered = impl.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // The action captures starred as it was during this composition, which is
                        // another reason starred is a key.
                        remembered = new StarToggleAction(starred, onStarChange, state);
                        impl.updateRememberedValue(remembered);
                    }
                    // Both icons, the label and starred go to toggleIconButton, which is emitted
                    // as a child of the row node.
                    CommonWidgets.toggleIconButton(starredIcon, unstarredIcon, starLabel, starred, (kotlin.jvm.functions.Function0) remembered, null, 0.0F,
                            composer, 0);
                    // This closes the row node opened by startReusableNode, and every child must
                    // be emitted before it. The early skip return happens before the node starts,
                    // so that path needs no endNode.
                    impl.endNode();
                    return unit;
                }
            case 7:
                {
                    RuleCondition condition = (RuleCondition) first;
                    kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) second;
                    kotlin.jvm.functions.Function0 onRemove = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changed).getClass();
                    // As in case 1, changed is only cast, and the flags passed on come from this
                    // constant.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    FilterEditorsKt.FilterConditionEditor(condition, flag, onChange, onRemove, composer, changedFlags);
                    return unit;
                }
            case 8:
                {
                    String label = (String) first;
                    String value = (String) second;
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) changed).getClass();
                    // As in case 1, this body never skips, and it forwards fixed flags in place of
                    // changed.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                    FilterEditorsKt.LabeledTextField(label, value, flag, onValueChange, composer, changedFlags);
                    return unit;
                }
            case 9:
                {
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) first;
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) second;
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // rowModifier is built from modifier only; the three callbacks and flag go to
                    // ActionPillRowLambda.
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    z.k0_2 defaultArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // The pills are laid out in a flow with 8 spacing on a full-width modifier.
                    // The content lambda is remembered under a fixed key with tracking on, so a
                    // new ActionPillRowLambda is built on each run while the composer keeps one
                    // composable lambda and updates its block.
                    androidx.compose.foundation.layout.FlowLayoutKt.a(rowModifier, new androidx.compose.foundation.layout.Arrangement.SpacedAligned(8, new z.h_2(2, 1)), null, 0, 0, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-535689001, true, new ActionPillRowLambda(function0, function02, function03, flag), composer, 0),
                            composer, 1572918, 60);
                    return unit;
                }
            default:
                {
                    // This body serves every caseIndex outside 0 to 9, so these casts apply to all
                    // such values.
                    kotlin.jvm.functions.Function2 onToggle = (kotlin.jvm.functions.Function2) first;
                    androidx.compose.runtime.MutableState firstState = (androidx.compose.runtime.MutableState) second;
                    androidx.compose.runtime.MutableState secondState = (androidx.compose.runtime.MutableState) third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) changed).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
                    boolean enabled = flag;
                    // Only enabled and onToggle are keys. firstState and secondState are captured
                    // when the callback is first built, and a later call with different state
                    // objects keeps the earlier ones.
                    boolean keysChanged = impl.changed(enabled) | impl.changed(onToggle);
                    Object remembered = impl.rememberedValue();
                    if (keysChanged || remembered == empty) {
                        // This builds the same ToggleCallback class as case 0, but with onToggle
                        // and the two states as captures and a different last argument.
                        ToggleCallback callback = new ToggleCallback(enabled, onToggle, firstState, secondState, 3);
                        impl.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    // enabled goes both to the callback and to TextButton, so a disabled button
                    // still gets a callback built with enabled false. The button's content comes
                    // from FilterEditorsKt.buttonContent.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) remembered, null, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) FilterEditorsKt.buttonContent, impl, 805306368, 506);
                    return unit;
                }
        }
    }
}
