/*
 * Renders one of five settings screens when Compose invokes it with a composer and an Integer of
 * change flags. The mode, fixed at construction, picks the screen. Each screen receives the same
 * view model, the stored Function0 action and a flags value derived from the constant 9.
 */
package app.lansalin.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScaffoldRenderer implements kotlin.jvm.functions.Function2 {
	public final int mode;
	public final SettingsViewModel viewModel;

	public final Function0 action;

	public ScaffoldRenderer(SettingsViewModel settingsViewModel, Function0 action, int i, int i2) {
		this.mode = i2;
		this.viewModel = settingsViewModel;
		this.action = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		int i = this.mode;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Integer) obj2).getClass();
		SettingsViewModel settingsViewModel = this.viewModel;
		Function0 action = this.action;
		// Mode 0 renders notifications, 1 appearance, 2 reading and 3 the image allowlist. Any
		// other value, negative ones included, falls to the tags screen.
		switch (i) {
			case 0:
				int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
				SettingsScreens.NotificationsScreen(settingsViewModel, action, composer, changedFlags);
				break;
			case 1:
				int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
				SettingsScreens.AppearanceScreen(settingsViewModel, action, composer, changedFlags2);
				break;
			case 2:
				int changedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
				SettingsScreens.ReadingScreen(settingsViewModel, action, composer, changedFlags3);
				break;
			case 3:
				int changedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
				SettingsScreens.ImageAllowlistScreen(settingsViewModel, action, composer, changedFlags4);
				break;
			default:
				int changedFlags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
				SettingsScreensKt.TagsSettingsScreen(settingsViewModel, action, composer, changedFlags5);
				break;
		}
		return Unit.INSTANCE;
	}
}
