package app.lansalin.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.core.content.ContextCompat;

import app.lansalin.settings.SettingsViewModel;

/**
 * The privacy page's recipient-suggestions switch (kind 15; no body in either build, written from
 * settings/SystemSyncSettings and the view model's launchAction): switching on without the contacts permission
 * asks for it through the page's launcher (whose result turns suggestions on); otherwise the choice is stored.
 */
public final class LauncherCallback implements kotlin.jvm.functions.Function1 {
    public final SettingsViewModel viewModel;
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final int kind;

    public LauncherCallback(SettingsViewModel viewModel, Context context, ManagedActivityResultLauncher launcher, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        boolean on = (Boolean) value;
        if (on && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.READ_CONTACTS);
        } else {
            viewModel.launchAction(on);
        }
        return kotlin.Unit.INSTANCE;
    }
}
