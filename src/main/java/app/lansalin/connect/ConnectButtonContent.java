package app.lansalin.connect;

import app.lansalin.R;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import app.theme.ThemeDimens;

/**
 * One class serves six button bodies, and kind picks which one. The state is read with getValue on
 * every call rather than held as a value, so each call shows its current content.
 */
public final class ConnectButtonContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final androidx.compose.runtime.MutableState state;

    public ConnectButtonContent(androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // e8.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 0, 1 and 3 and any kind above 4 cast the state to Boolean, case 2 to ConnectStatus
        // and case 4 to String. A state holding another type fails the cast with
        // ClassCastException.
        int i = this.kind;
        androidx.compose.runtime.MutableState mutableState = this.state;
        switch (i) {
            case 0:
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The label is emitted unless the flags have the value-1 bit clear and the
                // value-16 bit set and C() also returns true; only then is P() called instead.
                // Example: flags 16 with C() true calls P(), while flags 17 or 0 always emit.
                if ((intValue & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer).C()) {
                    // True shows the hide text and false the show text. A state holding null fails
                    // the Boolean unboxing.
                    app.theme.ComposeText.text(a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_hide : R.string.connect_details_show, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer).P();
                }
                break;
            case 1:
                androidx.compose.foundation.layout.RowScope scope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((intValue2 & 17) != 16 || !((androidx.compose.runtime.ComposerImpl) composer2).C()) {
                    // True shows the copied text and false the copy prompt, chosen from the same
                    // state on every call.
                    app.theme.ComposeText.text(a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_details_copied : R.string.connect_details_copy, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer2).P();
                }
                break;
            case 2: case 3:
                return new StateDrivenContent(mutableState, i).invoke(obj, obj2, obj3);
            case 4:
                androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
                // Case 4 receives padding instead of a scope. If the value-6 bits of the flags are
                // clear, 4 or 2 is added depending on f(padding), and the result is then checked
                // with mask 19 against 18. Example: flags 0 with f(padding) false gives 2, and 2 &
                // 19 = 2 ≠ 18, so the body is emitted.
                if (((((intValue5 & 6) == 0 ? intValue5 | (((androidx.compose.runtime.ComposerImpl) composer5).f(padding) ? 4 : 2) : intValue5) & 19) != 18) || !((androidx.compose.runtime.ComposerImpl) composer5).C()) {
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.ScrollKt.W(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.layout.SizeKt.c, padding), androidx.compose.foundation.ScrollKt.K(composer5)), ThemeDimens.horizontalPadding, 0.0F, 2);
                    androidx.compose.foundation.layout.ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(androidx.compose.foundation.layout.Arrangement.c, androidx.compose.ui.Alignment.Companion.s, composer5, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer5;
                    int compoundKey = composerImpl3.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.c(modifier, composer5);
                    f2.k_2.b.getClass();
                    f2.i_2 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    composerImpl3.startReusableNode();
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(nodeFactory);
                    } else {
                        composerImpl3.useNode();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, measurePolicy, composer5);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, composer5);
                    f2.h_2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    // The compound key is written only when O is set or L() differs from
                    // compoundKey, so an unchanged key is not written again.
                    if (composerImpl3.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl3.rememberedValue(), Integer.valueOf(compoundKey))) {
                        m0.a_2.p(compoundKey, composerImpl3, compoundKey, setCompoundKey);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, materialized, composer5);
                    // The state's String is the only text in this column, followed by a spacer of
                    // ThemeDimens.spacerHeight.
                    String text = (String) mutableState.getValue();
                    androidx.compose.runtime.StaticProvidableCompositionLocal typographyLocal = TypographyKt.a;
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer5;
                    androidx.compose.ui.text.TextStyle textStyle = androidx.compose.ui.text.TextStyle.a(((Typography) composerImpl4.consume(typographyLocal)).l, 0L, 0L, null, t2.i_2.i, 0L, 0L, null, 16777183);
                    long color = ((androidx.compose.material3.ColorScheme) composerImpl4.consume(androidx.compose.material3.ColorSchemeKt.a)).s;
                    androidx.compose.foundation.ScrollState scrollState = androidx.compose.foundation.ScrollKt.K(composer5);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion.a;
                    app.theme.ComposeText.text(text, androidx.compose.foundation.ScrollKt.z(modifierCompanion, scrollState), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer5, 0, 384, 61432);
                    z.b_2.b(androidx.compose.foundation.layout.SizeKt.f(modifierCompanion, ThemeDimens.spacerHeight), composer5);
                    composerImpl3.endNode();
                    break;
                } else {
                    ((androidx.compose.runtime.ComposerImpl) composer5).P();
                }
                break;
            default:
                // Moved to settings/SaveButtonLabel (the account page's save button label).
                return new app.lansalin.settings.SaveButtonLabel(mutableState).invoke(obj, obj2, obj3);
        }
        // Every kind, including the P() branches, returns the same q7.c0_2.a.
        return kotlin.Unit.INSTANCE;
    }
}
