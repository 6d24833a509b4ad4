/*
 * Draws one of two composable settings rows, chosen by variant: a switch labelled with the
 * suggest-contacts strings, or the system-account-sync switch together with a warning dialog, an
 * explanatory note and, while sync is on, a sync-now row. Both rows read the switch value from the
 * shared syncEnabled state. Both build their callbacks from the view model, context and activity
 * result launcher, and cache each callback in the composer's remembered slots so it is rebuilt
 * only when something it captures changes. Remembered slots are read back in call order, so the
 * sequence of remember steps must stay the same from one composition to the next.
 */
package app.lansalin.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.lansalin.R;

import app.lansalin.common.LauncherCallback;
import app.lansalin.connect.MessageTextLambda;
import app.lansalin.connect.ToggleHandler;
import app.contacts.sync.AccountSyncHelper;
import app.lansalin.ui.StateWriteAction;

import java.util.Iterator;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

public final class SystemSyncSettings implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the suggest-contacts row; every other value, including the 1 set by the first
     * constructor, selects the system sync row.
     */
    public final int variant;
    public final Context context;
    public final SettingsViewModel viewModel;
    public final androidx.activity.compose.ManagedActivityResultLauncher onSync;
    /**
     * Both rows read this as the switch's checked value; in the sync row it also decides whether
     * the sync-now row appears.
     */
    public final androidx.compose.runtime.State syncEnabled;

    /**
     * Sets variant 1; the other constructor differs only in argument order and sets variant 0.
     */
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
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Composer's empty sentinel marks a remembered slot that has never been written, so each
        // cache check below also builds its value on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.runtime.State syncEnabled = this.syncEnabled;
        androidx.activity.compose.ManagedActivityResultLauncher onSync = this.onSync;
        Context context = this.context;
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // The body is skipped only when the low two bits of obj2 equal 2 and
                    // composerImpl.getSkipping() is true. For example, 6 & 3 is 2 and qualifies, while 3 & 3
                    // is 3 and never does.
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_suggest_contacts_title, composer, 0);
                    String stringResource2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_suggest_contacts_subtitle, composer, 0);
                    boolean booleanValue = (Boolean) syncEnabled.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // The non-short-circuit OR runs all three changedInstance calls, each of which
                    // compares by identity and records its argument. The LauncherCallback is
                    // rebuilt when any captured object is a different instance or when the slot is
                    // still empty.
                    boolean changed = composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(context) | composerImpl.changedInstance(onSync);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new LauncherCallback(settingsViewModel, context, onSync, 15);
                        composerImpl.updateRememberedValue(cached);
                    }
                    ScreenScaffold.SwitchSettingItem(stringResource, stringResource2, booleanValue, (kotlin.jvm.functions.Function1) cached, false, composerImpl, 0, 16);
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    if ((((Integer) obj2).intValue() & 3) == 2) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // changed compares by equality rather than identity, so the conflicting-app
                    // lookup runs again only when an unequal context arrives.
                    boolean contextChanged = composerImpl.changed(context);
                    Object cachedName = composerImpl.rememberedValue();
                    if (contextChanged || cachedName == empty) {
                        // Label of the first installed app that conflicts with system account sync
                        AccountSyncHelper helper = AccountSyncHelper.INSTANCE;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                        PackageManager packageManager = context.getPackageManager();
                        // Walks the conflicting package names in order and stops at the first one
                        // the PackageManager resolves. getApplicationInfo throws for a package
                        // that is not installed, and the catch below turns that into a Result
                        // failure.
                        Iterator iterator = AccountSyncHelper.conflictingPackages.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            Object found = null;
                            if (hasNext) {
                                String packageName = (String) iterator.next();
                                Object applicationInfo;
                                try {
                                    applicationInfo = packageManager.getApplicationInfo(packageName, 0);
                                } catch (Throwable e) {
                                    // Any throwable is caught, not only a missing-package error,
                                    // so a failed lookup for one package just moves on to the
                                    // next.
                                    applicationInfo = kotlin.ResultKt.createFailure(e);
                                }
                                if (!(applicationInfo instanceof kotlin.Result.Failure)) {
                                    found = applicationInfo;
                                }
                                ApplicationInfo info = (ApplicationInfo) found;
                                if (info == null) {
                                    // Skips the store and break below, so the loop continues with
                                    // the next package name.
                                    continue;
                                }
                                cachedName = packageManager.getApplicationLabel(info).toString();
                            } else {
                                // With no resolvable conflicting package the remembered name
                                // becomes null, which keeps the confirmation dialog from showing.
                                cachedName = null;
                            }
                            // Stores the label or null, so the package scan runs only on first
                            // composition or after the context changes; a stored null is not the
                            // empty sentinel and is reused.
                            composerImpl.updateRememberedValue(cachedName);
                            break;
                        }
                    }
                    // When the context is unchanged this is the value remembered earlier: either
                    // an app label or null.
                    String str = (String) cachedName;
                    Object cachedState = composerImpl.rememberedValue();
                    if (cachedState == empty) {
                        // Dialog visibility flag, created once for this slot and kept across
                        // recompositions; it starts false.
                        cachedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(cachedState);
                    }
                    androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) cachedState;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    // Rebuilds SystemSyncEnable when the context, view model or launcher is a
                    // different instance, or on first composition.
                    boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(settingsViewModel) | composerImpl.changedInstance(onSync);
                    Object cachedAction = composerImpl.rememberedValue();
                    if (changed || cachedAction == empty) {
                        cachedAction = new SystemSyncEnable(context, settingsViewModel, onSync);
                        composerImpl.updateRememberedValue(cachedAction);
                    }
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) cachedAction;
                    String stringResource3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_title, composerImpl, 0);
                    String stringResource4 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_subtitle, composerImpl, 0);
                    boolean booleanValue2 = (Boolean) syncEnabled.getValue();
                    // Equality checks on str and action mean a new label or a rebuilt enable
                    // action also rebuilds the toggle handler, which receives both of them
                    // together with the dialog flag.
                    boolean toggleChanged = composerImpl.changedInstance(settingsViewModel) | composerImpl.changed(str) | composerImpl.changed(action);
                    Object cachedToggle = composerImpl.rememberedValue();
                    if (toggleChanged || cachedToggle == empty) {
                        cachedToggle = new ToggleHandler(settingsViewModel, str, action, mutableState, 9);
                        composerImpl.updateRememberedValue(cachedToggle);
                    }
                    ScreenScaffold.SwitchSettingItem(stringResource3, stringResource4, booleanValue2, (kotlin.jvm.functions.Function1) cachedToggle, false, composerImpl, 0, 16);
                    // Both conditions are required: for example, with the flag true but str null,
                    // the else branch runs and nothing is shown.
                    if ((Boolean) mutableState.getValue() && str != null) {
                        // Distinct group keys for the shown and hidden branches let Compose tell
                        // the two layouts apart when the condition flips; the else branch opens
                        // and closes an empty group with its own key.
                        composerImpl.startReplaceGroup(-2025381080);
                        Object cachedDismiss = composerImpl.rememberedValue();
                        if (cachedDismiss == empty) {
                            // Built once, since the only thing it captures is the remembered flag,
                            // whose instance never changes.
                            cachedDismiss = new StateWriteAction(mutableState, 27);
                            composerImpl.updateRememberedValue(cachedDismiss);
                        }
                        // The confirm button receives the enable action and the flag, the cancel
                        // button receives only the flag, and both message lambdas receive the
                        // conflicting app's label.
                        app.theme.ComposeMaterial.alertDialog((kotlin.jvm.functions.Function0) cachedDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2077428746, true, new SystemSyncConfirmButton(action, mutableState), composerImpl, 0), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1907809804, true, new SystemSyncCancelButton(mutableState), composerImpl, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1738190862, true, new MessageTextLambda(str, 6), composerImpl, 0),
                                androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1653381391, true, new MessageTextLambda(str, 7), composerImpl, 0), null, 0L, 0L, 0L, 0L, 0.0F, null, composerImpl,
                                1772598, 16276);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2024461403);
                        composerImpl.endReplaceGroup();
                    }
                    // The note appears on every composition of this row, whatever the switch
                    // state, in bodySmall text with the scheme's onSurfaceVariant color and
                    // padding arguments 16 and 4.
                    String stringResource5 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_note, composerImpl, 0);
                    androidx.compose.ui.text.TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = app.theme.SchemeColors.onSurfaceVariant((androidx.compose.material3.ColorScheme) composerImpl.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()));
                    app.theme.ComposeText.text(stringResource5, app.theme.ComposeLayout.padding(androidx.compose.ui.Modifier.Companion, 16, 4), color, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, textStyle, composerImpl, 48, 0, 65528);
                    // syncEnabled is read again here, so the sync-now row follows the same value
                    // as the switch above within this composition.
                    if ((Boolean) syncEnabled.getValue()) {
                        composerImpl.startReplaceGroup(-2023803862);
                        // The icon is built only while q9.g_2.i is null and is then stored there,
                        // so later compositions reuse the same vector.
                        // The icons library's Filled.Sync (inlined as a cached builder in the first commit).
                        androidx.compose.ui.graphics.vector.ImageVector syncIcon = androidx.compose.material.icons.filled.SyncKt.getSync(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String stringResource6 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_now_title, composerImpl, 0);
                        String stringResource7 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.settings_system_sync_now_summary, composerImpl, 0);
                        boolean viewModelChanged = composerImpl.changedInstance(settingsViewModel);
                        Object cachedSyncNow = composerImpl.rememberedValue();
                        if (viewModelChanged || cachedSyncNow == empty) {
                            // Function reference to syncSystemAccountsNow bound to the current
                            // view model; it is rebuilt only when the view model instance changes.
                            cachedSyncNow = new SystemSyncNow(0, settingsViewModel, SettingsViewModel.class, "syncSystemAccountsNow", "syncSystemAccountsNow()V", 0, 0,
                                    24);
                            composerImpl.updateRememberedValue(cachedSyncNow);
                        }
                        SettingsScreensKt.IconSettingItem(syncIcon, stringResource6, stringResource7, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) cachedSyncNow, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-2023470395);
                        composerImpl.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }

}
