/*
 * Provides composable bodies for the sign-in and settings screens, all built around one
 * MutableState, with lambdaId choosing the body. Ids 0, 2 and 5 draw an icon chosen by the state's
 * Boolean value. Ids 1, 3 and 6 wrap those icons in an i4_2.e button: each builds a fresh instance
 * of this class with the matching icon id and pairs it with a click action held in the
 * composition. Id 4 draws a cached delete-sweep action icon in the theme's destructive colour. Ids
 * 7 and 10 to 12 hand off to dialog button classes in the settings package. Ids 8, 9 and the rest
 * build i4_2.h buttons with ResetFlagTask actions.
 */
package app.lansalin.connect;

import app.lansalin.R;

import app.lansalin.settings.ResetFlagTask;
import app.lansalin.settings.SettingsScreensKt;

import app.lansalin.ui.SetStateAction;

import app.lansalin.ui.ActionIconKt;
import app.lansalin.ui.StateSetterAction;
import app.lansalin.ui.StateWriteAction;

import app.theme.LansalinColors;
import app.theme.ThemeKt;

import androidx.compose.material3.IconKt;
import q0.i4_2;

public final class SignInScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the switch branch; the button ids reuse it to pick their inner icon id.
     */
    public final int lambdaId;
    /**
     * Shared with every nested instance and action this class creates. In the icon branches it
     * must hold a Boolean, since it is cast there.
     */
    public final androidx.compose.runtime.MutableState passwordVisible;

    public SignInScreenLambda(androidx.compose.runtime.MutableState mutableState, int i) {
        this.lambdaId = i;
        this.passwordVisible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Sentinel that rememberedValue returns when the slot has never been filled; comparing
        // against it detects the first composition.
        u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // Label resource used when the state is false.
        int showLabel = R.string.connect_password_show;
        androidx.compose.runtime.MutableState mutableState = this.passwordVisible;
        switch (this.lambdaId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Lets Compose skip the body when the low two flag bits equal 2 and the composer
                // may skip. Every composing branch repeats this check.
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                // The icon and its description resource both follow the state:
                // connect_password_hide when it is true, connect_password_show otherwise.
                IconKt.b(((Boolean) mutableState.getValue()).booleanValue() ? u4.x_2.n() : t5.f_2.z(), a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_password_hide : showLabel, composer), null, 0L, composer, 0, 12);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer2;
                // The action is rebuilt when the composer reports a different state object, or on
                // first use. Otherwise the cached instance is reused, so the click action stays
                // the same across recompositions.
                boolean changed = composerImpl3.changed(mutableState);
                Object remembered = composerImpl3.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new SetStateAction(mutableState, 6);
                    composerImpl3.updateRememberedValue(remembered);
                }
                // The button's content is a new instance with id 2, so it shows the same
                // state-driven icon as this button's action changes.
                i4_2.e((kotlin.jvm.functions.Function0) remembered, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(817739142, new SignInScreenLambda(mutableState, 2), composerImpl3), composerImpl3, 196608, 30);
                break;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer3;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same icon choice as id 0, but with a null description and different flags.
                IconKt.b(((Boolean) mutableState.getValue()).booleanValue() ? u4.x_2.n() : t5.f_2.z(), null, null, 0L, composer3, 48, 12);
                break;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer4;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer4;
                boolean changed2 = composerImpl6.changed(mutableState);
                Object remembered2 = composerImpl6.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new SetStateAction(mutableState, 4);
                    composerImpl6.updateRememberedValue(remembered2);
                }
                // Pairs a SetStateAction built with 4 with the icon of id 0, which carries a show
                // or hide description.
                i4_2.e((kotlin.jvm.functions.Function0) remembered2, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(-24201364, new SignInScreenLambda(mutableState, 0), composerImpl6), composerImpl6, 196608, 30);
                break;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer5;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // Builds the outlined delete-sweep icon once and caches it.
                androidx.compose.ui.graphics.vector.ImageVector deleteSweepIcon = x1.c_2.i;
                // The icon lives in the static field x1.c_2.i, shared by every instance. The first
                // call builds and stores it, and later calls reuse that same ImageVector.
                if (deleteSweepIcon == null) {
                    // A 24 by 24 icon on a 24 by 24 viewport, named Outlined.DeleteSweep.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                    androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                    f6.h0_2 path = new f6.h0_2(4);
                    path.n(15.0F, 16.0F);
                    path.k(4.0F);
                    path.t(2.0F);
                    path.k(-4.0F);
                    path.g();
                    app.util.SharedOutlines.moveToHorizontalVertical(path, 15.0F, 8.0F, 7.0F, 2.0F);
                    path.k(-7.0F);
                    path.g();
                    path.n(15.0F, 12.0F);
                    path.k(6.0F);
                    path.t(2.0F);
                    path.k(-6.0F);
                    path.g();
                    path.n(3.0F, 18.0F);
                    path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.k(6.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(13.0F, 8.0F);
                    app.util.SharedOutlines.lineToVerticalClose(path, 3.0F, 8.0F, 10.0F);
                    app.util.SharedOutlines.moveToHorizontalVertical(path, 5.0F, 10.0F, 6.0F, 8.0F);
                    app.util.SharedOutlines.lineToVerticalClose(path, 5.0F, 18.0F, -8.0F);
                    path.n(10.0F, 4.0F);
                    path.l(6.0F, 4.0F);
                    path.l(5.0F, 5.0F);
                    app.util.SharedOutlines.lineToVerticalHorizontal(path, 2.0F, 5.0F, 2.0F, 12.0F);
                    path.l(14.0F, 5.0F);
                    path.k(-3.0F);
                    path.g();
                    // The path data gathered above is added to the builder as the icon's only
                    // path, with a solid fill and alpha 1.
                    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(iconBuilder, path.g, fill, null, 1.0F, 0, 2, 14336);
                    deleteSweepIcon = iconBuilder.b();
                    x1.c_2.i = deleteSweepIcon;
                }
                androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer5;
                // Keyed on the state like ids 1 and 3, so a different state object gets a new
                // StateSetterAction.
                boolean changed3 = composerImpl8.changed(mutableState);
                Object remembered3 = composerImpl8.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new StateSetterAction(mutableState, 5);
                    composerImpl8.updateRememberedValue(remembered3);
                }
                // The tint is the destructive colour read from LocalColorScheme.
                ActionIconKt.ActionIcon(deleteSweepIcon, (kotlin.jvm.functions.Function0) remembered3, null, ((LansalinColors) composerImpl8.consume(ThemeKt.LocalColorScheme)).destructive, composerImpl8, 6);
                // Returns Unit directly; the result is the same as breaking out of the switch.
                return unit;
            case 5:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer6;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same as id 0; it exists so id 6 can nest it.
                IconKt.b(((Boolean) mutableState.getValue()).booleanValue() ? u4.x_2.n() : t5.f_2.z(), a.a_2.B0(((Boolean) mutableState.getValue()).booleanValue() ? R.string.connect_password_hide : showLabel, composer6), null, 0L, composer6, 0, 12);
                break;
            case 6:
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl10 = (androidx.compose.runtime.ComposerImpl) composer7;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl11 = (androidx.compose.runtime.ComposerImpl) composer7;
                // Unlike ids 1 and 3, this cache is filled only on first use, so the
                // StateWriteAction keeps the state it was first created with.
                Object remembered4 = composerImpl11.rememberedValue();
                if (remembered4 == empty) {
                    remembered4 = new StateWriteAction(mutableState, 15);
                    composerImpl11.updateRememberedValue(remembered4);
                }
                // The button's content is id 5, the labelled visibility icon.
                i4_2.e((kotlin.jvm.functions.Function0) remembered4, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.b(-1757979594, new SignInScreenLambda(mutableState, 5), composerImpl11), composerImpl11, 196614, 30);
                break;
            case 7:
                // Builds a new DialogCancelButton around the state on each call and forwards the
                // composer and flags to it. Ids 10 to 12 follow the same pattern.
                return new app.lansalin.settings.DialogCancelButton(mutableState).invoke(obj, obj2);
            case 8:
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl14 = (androidx.compose.runtime.ComposerImpl) composer9;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl15 = (androidx.compose.runtime.ComposerImpl) composer9;
                Object remembered6 = composerImpl15.rememberedValue();
                if (remembered6 == empty) {
                    // Created once per composition slot and not keyed on the state, like the other
                    // ResetFlagTask branches.
                    remembered6 = new ResetFlagTask(mutableState, 1);
                    composerImpl15.updateRememberedValue(remembered6);
                }
                // The button's content is a fixed composable from SettingsScreensKt; ids 9 and the
                // default pass different ones.
                i4_2.h((kotlin.jvm.functions.Function0) remembered6, null, false, null, null, null, SettingsScreensKt.lambda$1160573669, composerImpl15, 805306374, 510);
                break;
            case 9:
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl16 = (androidx.compose.runtime.ComposerImpl) composer10;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl17 = (androidx.compose.runtime.ComposerImpl) composer10;
                Object remembered7 = composerImpl17.rememberedValue();
                if (remembered7 == empty) {
                    // Same shape as id 8, with ResetFlagTask built with 2 and its own content
                    // lambda.
                    remembered7 = new ResetFlagTask(mutableState, 2);
                    composerImpl17.updateRememberedValue(remembered7);
                }
                i4_2.h((kotlin.jvm.functions.Function0) remembered7, null, false, null, null, null, SettingsScreensKt.lambda$1160576465, composerImpl17, 805306374, 510);
                break;
            case 10:
                return new app.lansalin.settings.SystemSyncCancelButton(mutableState).invoke(obj, obj2);
            case 11:
                // Moved to settings/SignOutDismissButton (the account page's sign-out dialog dismiss).
                return new app.lansalin.settings.SignOutDismissButton(mutableState).invoke(obj, obj2);
            case 12:
                return new app.lansalin.settings.ImageAllowlistCancelButton(mutableState).invoke(obj, obj2);
            default:
                androidx.compose.runtime.Composer composer14 = (androidx.compose.runtime.Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl24 = (androidx.compose.runtime.ComposerImpl) composer14;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.ComposerImpl composerImpl25 = (androidx.compose.runtime.ComposerImpl) composer14;
                Object remembered11 = composerImpl25.rememberedValue();
                if (remembered11 == empty) {
                    // Every id above 12 lands here, building ResetFlagTask with 12.
                    remembered11 = new ResetFlagTask(mutableState, 12);
                    composerImpl25.updateRememberedValue(remembered11);
                }
                i4_2.h((kotlin.jvm.functions.Function0) remembered11, null, false, null, null, null, SettingsScreensKt.lambda$1161204099, composerImpl25, 805306374, 510);
                break;
        }
        return unit;
    }
}
