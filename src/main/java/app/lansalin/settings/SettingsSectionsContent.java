package app.lansalin.settings;

import app.lansalin.R;

import q0.i4_2;

/**
 * Composable lambda with two variants selected by switching_field. Variant 0 draws the vacation
 * and filter setting rows. Any other value draws a row of buttons. In that row the same two
 * actions mean dismiss and confirm, so their role depends on the variant.
 */
public final class SettingsSectionsContent implements kotlin.jvm.functions.Function2 {
    public final int switching_field;
    public final kotlin.jvm.functions.Function0 onVacationClick;
    public final kotlin.jvm.functions.Function0 onFiltersClick;

    public SettingsSectionsContent(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, int i) {
        switching_field = i;
        onVacationClick = action;
        onFiltersClick = action2;
    }

    @Override
    public final Object g(Object arg0, Object arg1) {
        // Only 0 is matched explicitly. Every other value, including negative ones, falls through
        // to the button row.
        int variant = this.switching_field;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // Nothing changed since the last composition: skip the group.
                    if ((((Integer) arg1).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.C()) {
                            skipping.P();
                            return unit;
                        }
                    }
                    // Vacation icon, built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector beachAccess = q9.g_2.e;
                    // The vector is cached in a static field shared by every composition. Edits to
                    // the path below take effect only in a process where that field is still null.
                    if (beachAccess == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.BeachAccess", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                        androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                        f6.h0_2 path = new f6.h0_2(4);
                        path.n(13.127F, 14.56F);
                        path.m(1.43F, -1.43F);
                        path.m(6.44F, 6.443F);
                        path.l(19.57F, 21.0F);
                        path.g();
                        path.n(17.42F, 8.83F);
                        path.m(2.86F, -2.86F);
                        path.i(-3.95F, -3.95F, -10.35F, -3.96F, -14.3F, -0.02F);
                        path.i(3.93F, -1.3F, 8.31F, -0.25F, 11.44F, 2.88F);
                        path.g();
                        path.n(5.95F, 5.98F);
                        path.i(-3.94F, 3.95F, -3.93F, 10.35F, 0.02F, 14.3F);
                        path.m(2.86F, -2.86F);
                        path.h(5.7F, 14.29F, 4.65F, 9.91F, 5.95F, 5.98F);
                        path.g();
                        path.n(5.97F, 5.96F);
                        path.m(-0.01F, 0.01F);
                        path.i(-0.38F, 3.01F, 1.17F, 6.88F, 4.3F, 10.02F);
                        path.m(5.73F, -5.73F);
                        path.i(-3.13F, -3.13F, -7.01F, -4.68F, -10.02F, -4.3F);
                        path.g();
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                        beachAccess = builder.b();
                        q9.g_2.e = beachAccess;
                    }
                    // In this variant neither action is null-checked. The vacation row always
                    // invokes onVacationClick as given.
                    SettingsScreensKt.IconSettingItem(beachAccess, a.a_2.B0(R.string.settings_vacation_title, composer),
                            a.a_2.B0(R.string.settings_vacation_summary, composer), onVacationClick, composer, 0);
                    // Filter icon, built once and cached.
                    androidx.compose.ui.graphics.vector.ImageVector filterAlt = q9.g_2.g;
                    if (filterAlt == null) {
                        androidx.compose.ui.graphics.vector.ImageVector.Builder builder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.FilterAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                        androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                        f6.h0_2 path = m0.a_2.g(4.25F, 5.61F);
                        path.h(6.27F, 8.2F, 10.0F, 13.0F, 10.0F, 13.0F);
                        path.t(6.0F);
                        path.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.k(2.0F);
                        path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.t(-6.0F);
                        path.i(0.0F, 0.0F, 3.72F, -4.8F, 5.74F, -7.39F);
                        path.h(20.25F, 4.95F, 19.78F, 4.0F, 18.95F, 4.0F);
                        path.j(5.04F);
                        path.h(4.21F, 4.0F, 3.74F, 4.95F, 4.25F, 5.61F);
                        path.g();
                        androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                        filterAlt = builder.b();
                        q9.g_2.g = filterAlt;
                    }
                    SettingsScreensKt.IconSettingItem(filterAlt, a.a_2.B0(R.string.settings_filters_title, composer),
                            a.a_2.B0(R.string.settings_filters_summary, composer), onFiltersClick, composer, 0);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                    // This is the same skip test as in variant 0. When the low two bits of the
                    // flags equal 2 and the composer can skip, nothing is emitted.
                    if ((((Integer) arg1).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl skipping = (androidx.compose.runtime.ComposerImpl) composer;
                        if (skipping.C()) {
                            skipping.P();
                            return unit;
                        }
                    }
                    // Row layout node holding the optional and the mandatory button.
                    androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.b(androidx.compose.foundation.layout.Arrangement.a, androidx.compose.ui.Alignment.Companion.p, composer, 0);
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    int keyHash = composerImpl.P;
                    androidx.compose.runtime.PersistentCompositionLocalMap localMap = composerImpl.m();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.c(androidx.compose.ui.Modifier.Companion.a, composer);
                    f2.i_2 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.b;
                    composerImpl.Z();
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor);
                    } else {
                        composerImpl.i0();
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.f, rowPolicy, composer);
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.e, localMap, composer);
                    f2.h_2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.g;
                    // The key hash is written only on insert or when the stored value differs, so
                    // an unchanged row is not updated again.
                    if (composerImpl.O || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.L(), keyHash)) {
                        m0.a_2.p(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    u0.d_2.W(androidx.compose.ui.node.ComposeUiNode.Companion.d, modifier, composer);
                    kotlin.jvm.functions.Function0 optionalAction = onVacationClick;
                    // onVacationClick is optional here. When it is null the dismiss button is
                    // omitted, but a keyed group is still opened and closed, so the group
                    // structure stays the same in both branches.
                    if (optionalAction != null) {
                        composerImpl.V(-1712592964);
                        i4_2.h(optionalAction, null, false, null, null, null, SettingsScreensKt.dismissButtonLabel, composer,
                                805306368, 510);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-1712310430);
                        composerImpl.p(false);
                    }
                    // The confirm button is always shown and always runs onFiltersClick.
                    androidx.compose.runtime.internal.ComposableLambdaImpl confirmLabel = SettingsScreensKt.confirmButtonLabel;
                    i4_2.h(onFiltersClick, null, false, null, null, null, confirmLabel, composer, 805306368, 510);
                    // Closes the row node opened by Z(). The optional-button groups inside were
                    // already closed with p(false).
                    composerImpl.p(true);
                    return unit;
                }
        }
    }
}
