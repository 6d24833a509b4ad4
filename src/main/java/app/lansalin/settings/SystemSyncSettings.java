package app.lansalin.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.lansalin.R;

import app.lansalin.common.LauncherCallback;
import app.lansalin.connect.MessageTextLambda;
import app.lansalin.connect.SignInScreenLambda;
import app.lansalin.connect.ToggleHandler;
import b.ActionRunner;
import app.contacts.sync.AccountSyncHelper;
import app.lansalin.ui.SettingsContent;
import app.lansalin.ui2.ActionTask;
import app.lansalin.ui2.StateSetterAction2;

import java.util.Iterator;

import q0.i4_2;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/**
 * variant is set only by the choice of constructor. SettingsViewModel-first gives variant 0, the
 * suggest-contacts switch. Context-first gives variant 1, the system sync section.
 */
public final class SystemSyncSettings implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Context context;
    public final SettingsViewModel viewModel;
    public final androidx.activity.compose.ManagedActivityResultLauncher onSync;
    public final androidx.compose.runtime.State syncEnabled;

    public SystemSyncSettings(Context context, SettingsViewModel settingsViewModel, androidx.activity.compose.ManagedActivityResultLauncher onSync, androidx.compose.runtime.State syncEnabled) {
        this.variant = 1;
        this.context = context;
        this.viewModel = settingsViewModel;
        this.onSync = onSync;
        this.syncEnabled = syncEnabled;
    }

    public SystemSyncSettings(SettingsViewModel settingsViewModel, Context context, androidx.activity.compose.ManagedActivityResultLauncher onSync, androidx.compose.runtime.State syncEnabled) {
        this.variant = 0;
        this.viewModel = settingsViewModel;
        this.context = context;
        this.onSync = onSync;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.a;
        u0.o0_2 empty = androidx.compose.runtime.Composer.Companion.a;
        androidx.compose.runtime.State syncEnabled = this.syncEnabled;
        androidx.activity.compose.ManagedActivityResultLauncher onSync = this.onSync;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The body is skipped only when the low two bits of obj2 equal 2 and
                    // composerImpl.C() is true. For example, 6 & 3 is 2 and qualifies, while 3 & 3
                    // is 3 and never does.
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    String stringResource = a.a_2.B0(R.string.settings_suggest_contacts_title, composer);
                    String stringResource2 = a.a_2.B0(R.string.settings_suggest_contacts_subtitle, composer);
                    // Unboxing means syncEnabled must never hold null, or this throws
                    // NullPointerException.
                    boolean booleanValue = (Boolean) syncEnabled.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = composerImpl.h(settingsViewModel) | composerImpl.h(context) | composerImpl.h(onSync);
                    Object cached = composerImpl.L();
                    if (changed || cached == empty) {
                        cached = new LauncherCallback(settingsViewModel, context, onSync, 15);
                        composerImpl.f0(cached);
                    }
                    ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, booleanValue, (kotlin.jvm.functions.Function1) cached, false, composerImpl, 0, 16);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    boolean contextChanged = composerImpl.f(context);
                    Object cachedName = composerImpl.L();
                    // The lookup runs only when context changed or nothing is cached. Packages are
                    // tried in conflictingPackages order, and the first one whose lookup succeeds
                    // supplies the label.
                    if (contextChanged || cachedName == empty) {
                        // Label of the first installed app that conflicts with system account sync
                        AccountSyncHelper helper = AccountSyncHelper.INSTANCE;
                        kotlin.jvm.internal.Intrinsics.f(context, "context");
                        PackageManager packageManager = context.getPackageManager();
                        Iterator iterator = AccountSyncHelper.conflictingPackages.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            Object found = null;
                            if (hasNext) {
                                String packageName = (String) iterator.next();
                                Object applicationInfo;
                                // Any Throwable from the lookup is caught. A q7.k_2 result counts
                                // as not found, and the loop moves to the next package.
                                try {
                                    applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                                } catch (Throwable e) {
                                    applicationInfo = q7.a_2.b(e);
                                }
                                if (!(applicationInfo instanceof kotlin.Result.Failure)) {
                                    found = applicationInfo;
                                }
                                ApplicationInfo info = (ApplicationInfo) found;
                                if (info == null) {
                                    continue;
                                }
                                cachedName = packageManager.getApplicationLabel(info).toString();
                            } else {
                                // A null label means none of the packages was found. The dialog
                                // below then never opens, even when the flag is true.
                                cachedName = null;
                            }
                            composerImpl.f0(cachedName);
                            break;
                        }
                    }
                    String str = (String) cachedName;
                    Object cachedState = composerImpl.L();
                    // Created once with false. A later context change does not reset it.
                    if (cachedState == empty) {
                        cachedState = u0.d_2.O(Boolean.FALSE, u0.o0_2.l);
                        composerImpl.f0(cachedState);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) cachedState;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = composerImpl.h(context) | composerImpl.h(settingsViewModel) | composerImpl.h(onSync);
                    Object cachedAction = composerImpl.L();
                    if (changed || cachedAction == empty) {
                        cachedAction = new ActionTask(context, settingsViewModel, onSync, 13);
                        composerImpl.f0(cachedAction);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cachedAction;
                    String stringResource3 = a.a_2.B0(R.string.settings_system_sync_title, composerImpl);
                    String stringResource4 = a.a_2.B0(R.string.settings_system_sync_subtitle, composerImpl);
                    boolean booleanValue2 = (Boolean) syncEnabled.getValue();
                    // mutableState is left out of this check. Only a change to the view model, the
                    // label or the action rebuilds the handler.
                    boolean toggleChanged = composerImpl.h(settingsViewModel) | composerImpl.f(str) | composerImpl.f(action);
                    Object cachedToggle = composerImpl.L();
                    if (toggleChanged || cachedToggle == empty) {
                        cachedToggle = new ToggleHandler(settingsViewModel, str, action, mutableState, 9);
                        composerImpl.f0(cachedToggle);
                    }
                    ScreenScaffold.SwitchSettingItem(stringResource3, stringResource4, booleanValue2, (kotlin.jvm.functions.Function1) cachedToggle, false, composerImpl, 0, 16);
                    // The dialog needs both the flag and a non-null label, because both message
                    // texts are built from str.
                    if ((Boolean) mutableState.getValue() && str != null) {
                        composerImpl.V(-2025381080);
                        Object cachedDismiss = composerImpl.L();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new StateSetterAction2(mutableState, 27);
                            composerImpl.f0(cachedDismiss);
                        }
                        i4_2.a((kotlin.jvm.functions.Function0) cachedDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.b(2077428746, new SettingsContent(25, action, mutableState), composerImpl), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.b(1907809804, new SignInScreenLambda(mutableState, 10), composerImpl),
                                androidx.compose.runtime.internal.ComposableLambdaKt.b(1738190862, new MessageTextLambda(str, 6), composerImpl),
                                androidx.compose.runtime.internal.ComposableLambdaKt.b(1653381391, new MessageTextLambda(str, 7), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                                1772598, 16276);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-2024461403);
                        composerImpl.p(false);
                    }
                    String stringResource5 = a.a_2.B0(R.string.settings_system_sync_note, composerImpl);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.k(TypographyKt.a)).l;
                    long color = ((androidx.compose.material3.ColorScheme) composerImpl.k(androidx.compose.material3.ColorSchemeKt.a)).s;
                    TextKt.b(stringResource5, androidx.compose.foundation.layout.PaddingKt.l(androidx.compose.ui.Modifier.Companion.a, 16, 4), color, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    // The sync-now item is shown only while syncEnabled is true.
                    if ((Boolean) syncEnabled.getValue()) {
                        composerImpl.V(-2023803862);
                        // The icon is built only while q9.g_2.i is null and is then stored there,
                        // so later compositions reuse the same vector.
                        androidx.compose.ui.graphics.vector.ImageVector syncIcon = q9.g_2.i;
                        if (syncIcon == null) {
                            androidx.compose.ui.graphics.vector.ImageVector.Builder imageVectorBuilder = new androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = androidx.compose.ui.graphics.vector.VectorKt.a;
                            androidx.compose.ui.graphics.SolidColor fill = new androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.b);
                            f6.h0_2 pathBuilder = new f6.h0_2(4);
                            pathBuilder.n(12.0F, 4.0F);
                            pathBuilder.l(12.0F, 1.0F);
                            pathBuilder.l(8.0F, 5.0F);
                            pathBuilder.m(4.0F, 4.0F);
                            pathBuilder.l(12.0F, 6.0F);
                            pathBuilder.i(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                            pathBuilder.i(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                            pathBuilder.m(1.46F, 1.46F);
                            pathBuilder.h(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                            pathBuilder.i(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                            pathBuilder.g();
                            pathBuilder.n(12.0F, 18.0F);
                            pathBuilder.i(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                            pathBuilder.i(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                            pathBuilder.l(5.24F, 7.74F);
                            pathBuilder.h(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                            pathBuilder.i(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                            pathBuilder.t(3.0F);
                            pathBuilder.m(4.0F, -4.0F);
                            pathBuilder.m(-4.0F, -4.0F);
                            pathBuilder.t(3.0F);
                            pathBuilder.g();
                            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(imageVectorBuilder, pathBuilder.g, fill, null, 1.0F, 0, 2, 14336);
                            syncIcon = imageVectorBuilder.b();
                            q9.g_2.i = syncIcon;
                        }
                        String stringResource6 = a.a_2.B0(R.string.settings_system_sync_now_title, composerImpl);
                        String stringResource7 = a.a_2.B0(R.string.settings_system_sync_now_summary, composerImpl);
                        boolean viewModelChanged = composerImpl.h(settingsViewModel);
                        Object cachedSyncNow = composerImpl.L();
                        // Rebuilt only when the view model changes. The call below casts it to
                        // both f8.n_2 and e8.a_2, so ActionRunner must satisfy both.
                        if (viewModelChanged || cachedSyncNow == empty) {
                            cachedSyncNow = new ActionRunner(0, settingsViewModel, SettingsViewModel.class, "syncSystemAccountsNow", "syncSystemAccountsNow()V", 0, 0,
                                    24);
                            composerImpl.f0(cachedSyncNow);
                        }
                        SettingsScreensKt.IconSettingItem(syncIcon, stringResource6, stringResource7, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) cachedSyncNow, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-2023470395);
                        composerImpl.p(false);
                    }
                    return unit;
                }
        }
    }

}
