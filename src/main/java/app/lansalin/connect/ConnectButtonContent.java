/*
 * A Compose content lambda whose integer kind picks what to emit, reading one shared MutableState
 * on every call. Kinds 0 and 1 draw a TextButton label chosen by the state's Boolean. Kinds 2 and
 * 3 hand the same state and kind to StateDrivenContent. Kind 4 lays out a vertically scrolling
 * column that shows the state's String in monospace, with its own horizontal scroll and a spacer
 * below it. Every other kind goes to SaveButtonLabel. Each branch casts the three arguments to its
 * own types, so a caller passing other types gets a ClassCastException.
 */
package app.lansalin.connect;

import app.lansalin.R;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.theme.ThemeDimens;

/**
 * Implements Function3 so Compose can call it with a scope or padding, the composer and the
 * changed-flags Integer.
 */
public final class ConnectButtonContent implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 4 have their own branches; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Holds a Boolean for kinds 0 and 1 and a String for kind 4; the cast in each branch throws if
     * the value has another type, and a null Boolean throws when unboxed.
     */
    public final androidx.compose.runtime.MutableState state;

    public ConnectButtonContent(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // e8.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // The third argument must be an Integer carrying the changed flags; a null here
                // throws on unboxing.
                int intValue = ((Integer) obj3).intValue();
                // Throws if the scope is null; the branch does not use the scope after this check.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The label is emitted unless the flags have the value-1 bit clear and the
                // value-16 bit set and getSkipping() also returns true; only then is skipToGroupEnd() called instead.
                // Example: flags 16 with getSkipping() true calls skipToGroupEnd(), while flags 17 or 0 always emit.
                if ((intValue & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    // Reading the state's value during composition records the read, so a change
                    // to the Boolean recomposes this label: true shows connect_details_hide, false
                    // shows connect_details_show.
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_hide : R.string.connect_details_show, composer, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                // This uses the same skip test as kind 0, but here true selects
                // connect_details_copied and false selects connect_details_copy.
                if ((intValue2 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    app.theme.ComposeText.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_copied : R.string.connect_details_copy, composer2, 0), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
            case 2: case 3:
                // A new StateDrivenContent is built on each call, and the kind is passed through
                // unchanged so that its own branch for 2 or 3 runs.
                return new StateDrivenContent(mutableState, i).invoke(obj, obj2, obj3);
            case 4:
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // When the flags' 6 bits are clear, changed(padding) adds 4 (changed) or 2
                // (unchanged), and the result is masked with 19 and compared with 18. Example:
                // flags 16 with padding unchanged give 18, so the branch skips if getSkipping() is
                // true; with padding changed they give 20, and 20 & 19 = 16, so it emits.
                if (((((intValue5 & 6) == 0 ? intValue5 | (((androidx.compose.runtime.ComposerImpl) composer5).changed(padding) ? 4 : 2) : intValue5) & 19) != 18) || !((androidx.compose.runtime.ComposerImpl) composer5).getSkipping()) {
                    // The scaffold padding is applied after fillMaxSize and before verticalScroll,
                    // so the scrolling area sits inside that padding;
                    // ThemeDimens.horizontalPadding is added inside the scroll.
                    androidx.compose.ui.Modifier modifier = app.theme.ComposeLayout.padding(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), padding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer5, 0, 1), true, null, false), ThemeDimens.horizontalPadding, 0.0F, 2);
                    // The column's children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer5, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer5;
                    // The key hash and the composition locals are captured before the node is
                    // opened, so they can be written onto it below.
                    int compoundKey = composerImpl3.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer5, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must come first. createNode builds a node only when this
                    // group is being inserted, and useNode reuses the existing node on
                    // recomposition.
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer5);
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer5);
                    kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insert or when the remembered value
                    // differs, which avoids redundant updates on later recompositions.
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compoundKey))) {
                        app.util.SharedOutlines.updateCompositeKeyHash(compoundKey, composerImpl3, compoundKey, setCompoundKey);
                    }
                    app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer5);
                    // The state must hold a String here; it is the text shown in the column.
                    String text = (String) mutableState.getValue();
                    androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer5;
                    // The theme's bodySmall style is used with the font family switched to
                    // monospace.
                    androidx.compose.ui.text.TextStyle textStyle = app.theme.ComposeColors.withFamily(((Typography) composerImpl4.consume(typographyLocal)).getBodySmall(), androidx.compose.ui.text.font.FontFamily.Companion.getMonospace());
                    long color = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl4.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    // A second ScrollState lets one long line scroll sideways, separately from the
                    // column's vertical scroll.
                    androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer5, 0, 1);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    app.theme.ComposeText.text(text, androidx.compose.foundation.ScrollKt.horizontalScroll(modifierCompanion, scrollState, true, null, false), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 384, 61432);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifierCompanion, ThemeDimens.spacerHeight), composer5, 0);
                    // This closes the node opened by startReusableNode; the text and spacer
                    // emitted in between become its children, and dropping this call would leave
                    // the composer's groups unbalanced.
                    composerImpl3.endNode();
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer5).skipToGroupEnd();
                }
                break;
            default:
                // Moved to settings/SaveButtonLabel (the account page's save button label).
                return new app.lansalin.settings.SaveButtonLabel(mutableState).invoke(obj, obj2, obj3);
        }
        // Every kind, including the skipToGroupEnd() branches, returns the same Unit.INSTANCE.
        return kotlin.Unit.INSTANCE;
    }
}
