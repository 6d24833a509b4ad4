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
import q0.r5_2;
import q0.u6;
import q0.v6_2;

/**
 * variant is set only by the choice of constructor. SettingsViewModel-first gives variant 0, the
 * suggest-contacts switch. Context-first gives variant 1, the system sync section.
 */
public final class SystemSyncSettings implements e8.e_2 {
    public final int variant;
    public final Context context;
    public final SettingsViewModel viewModel;
    public final c.l_2 onSync;
    public final u0.d2_2 syncEnabled;

    public SystemSyncSettings(Context context, SettingsViewModel settingsViewModel, c.l_2 onSync, u0.d2_2 syncEnabled) {
        this.variant = 1;
        this.context = context;
        this.viewModel = settingsViewModel;
        this.onSync = onSync;
        this.syncEnabled = syncEnabled;
    }

    public SystemSyncSettings(SettingsViewModel settingsViewModel, Context context, c.l_2 onSync, u0.d2_2 syncEnabled) {
        this.variant = 0;
        this.viewModel = settingsViewModel;
        this.context = context;
        this.onSync = onSync;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int variant = this.variant;
        q7.c0_2 unit = q7.c0_2.a;
        u0.o0_2 empty = u0.l_2.a;
        u0.d2_2 syncEnabled = this.syncEnabled;
        c.l_2 onSync = this.onSync;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    u0.m_2 composer = (u0.m_2) obj;
                    // The body is skipped only when the low two bits of obj2 equal 2 and
                    // composerImpl.C() is true. For example, 6 & 3 is 2 and qualifies, while 3 & 3
                    // is 3 and never does.
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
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
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = composerImpl.h(settingsViewModel) | composerImpl.h(context) | composerImpl.h(onSync);
                    Object cached = composerImpl.L();
                    if (changed || cached == empty) {
                        cached = new LauncherCallback(settingsViewModel, context, onSync, 15);
                        composerImpl.f0(cached);
                    }
                    SettingsScreensKt.SwitchSettingItem(stringResource, stringResource2, booleanValue, (e8.c_2) cached, false, composerImpl, 0, 16);
                    return unit;
                }
            default:
                {
                    u0.m_2 composer = (u0.m_2) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        u0.p_2 composerImpl = (u0.p_2) composer;
                        if (composerImpl.C()) {
                            composerImpl.P();
                            return unit;
                        }
                    }
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    boolean contextChanged = composerImpl.f(context);
                    Object cachedName = composerImpl.L();
                    // The lookup runs only when context changed or nothing is cached. Packages are
                    // tried in conflictingPackages order, and the first one whose lookup succeeds
                    // supplies the label.
                    if (contextChanged || cachedName == empty) {
                        // Label of the first installed app that conflicts with system account sync
                        AccountSyncHelper helper = AccountSyncHelper.INSTANCE;
                        f8.q_2.f(context, "context");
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
                                if (!(applicationInfo instanceof q7.k_2)) {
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
                    u0.t0_2 mutableState = (u0.t0_2) cachedState;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    boolean changed = composerImpl.h(context) | composerImpl.h(settingsViewModel) | composerImpl.h(onSync);
                    Object cachedAction = composerImpl.L();
                    if (changed || cachedAction == empty) {
                        cachedAction = new ActionTask(context, settingsViewModel, onSync, 13);
                        composerImpl.f0(cachedAction);
                    }
                    e8.a_2 action = (e8.a_2) cachedAction;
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
                    SettingsScreensKt.SwitchSettingItem(stringResource3, stringResource4, booleanValue2, (e8.c_2) cachedToggle, false, composerImpl, 0, 16);
                    // The dialog needs both the flag and a non-null label, because both message
                    // texts are built from str.
                    if ((Boolean) mutableState.getValue() && str != null) {
                        composerImpl.V(-2025381080);
                        Object cachedDismiss = composerImpl.L();
                        if (cachedDismiss == empty) {
                            cachedDismiss = new StateSetterAction2(mutableState, 27);
                            composerImpl.f0(cachedDismiss);
                        }
                        i4_2.a((e8.a_2) cachedDismiss, c1.g_2.b(2077428746, new SettingsContent(25, action, mutableState), composerImpl), null,
                                c1.g_2.b(1907809804, new SignInScreenLambda(mutableState, 10), composerImpl),
                                c1.g_2.b(1738190862, new MessageTextLambda(str, 6), composerImpl),
                                c1.g_2.b(1653381391, new MessageTextLambda(str, 7), composerImpl), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                                1772598, 16276);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-2024461403);
                        composerImpl.p(false);
                    }
                    String stringResource5 = a.a_2.B0(R.string.settings_system_sync_note, composerImpl);
                    o2.i0_2 textStyle = ((u6) composerImpl.k(v6_2.a)).l;
                    long color = ((q0.q0_2) composerImpl.k(q0.s0_2.a)).s;
                    r5_2.b(stringResource5, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, 16, 4), color, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    // The sync-now item is shown only while syncEnabled is true.
                    if ((Boolean) syncEnabled.getValue()) {
                        composerImpl.V(-2023803862);
                        // The icon is built only while q9.g_2.i is null and is then stored there,
                        // so later compositions reuse the same vector.
                        t1.f_2 syncIcon = q9.g_2.i;
                        if (syncIcon == null) {
                            t1.e_2 imageVectorBuilder = new t1.e_2("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = t1.h0_2.a;
                            n1.w0_2 fill = new n1.w0_2(n1.v_2.b);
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
                            t1.e_2.a(imageVectorBuilder, pathBuilder.g, fill, null, 1.0F, 0, 2, 14336);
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
                        SettingsScreensKt.IconSettingItem(syncIcon, stringResource6, stringResource7, (e8.a_2) (f8.n_2) cachedSyncNow, composerImpl, 0);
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
