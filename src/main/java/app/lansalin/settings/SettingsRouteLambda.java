package app.lansalin.settings;


/**
 * kind selects what n draws. Values 0 to 4 are settings routes that read a SettingsViewModel and
 * navController from captured0 and captured1. Any other value draws a swipe action icon from
 * SwipeActions and a color state. The captured fields must hold the types the chosen case casts
 * them to, or a ClassCastException is thrown.
 */
public final class SettingsRouteLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final Object captured0;
    public final Object captured1;

    public SettingsRouteLambda(int kind, Object captured0, Object captured1) {
        this.kind = kind;
        this.captured0 = captured0;
        this.captured1 = captured1;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                SettingsViewModel viewModel = (SettingsViewModel) this.captured0;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.captured1;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                // The callback is rebuilt only when h returns true for entry or navController, or
                // the stored value is still the empty marker. Otherwise the earlier
                // ResumeNavigationTask is reused. Both values are checked because the task
                // captures both.
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object callback = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || callback == empty) {
                    callback = new ResumeNavigationTask(entry, navController, 16);
                    composer.updateRememberedValue(callback);
                }
                kotlin.jvm.functions.Function0 action0 = (kotlin.jvm.functions.Function0) callback;
                // The tag 19 callback is checked and stored separately from the tag 16 one.
                // PrivacyScreen takes tag 16 first and tag 19 second, so swapping them swaps the
                // two actions.
                boolean invalidOther = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object otherCallback = composer.rememberedValue();
                if (invalidOther || otherCallback == empty) {
                    otherCallback = new ResumeNavigationTask(entry, navController, 19);
                    composer.updateRememberedValue(otherCallback);
                }
                SettingsScreens.PrivacyScreen(viewModel, action0, (kotlin.jvm.functions.Function0) otherCallback, composer, 8);
                break;
            }
            case 1: {
                SettingsViewModel viewModel = (SettingsViewModel) this.captured0;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.captured1;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object onBack = composer.rememberedValue();
                if (invalid || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onBack = new ResumeNavigationTask(entry, navController, 0);
                    composer.updateRememberedValue(onBack);
                }
                SettingsScreens.ImageAllowlistScreen(viewModel, (kotlin.jvm.functions.Function0) onBack, composer, 8);
                break;
            }
            case 2:
                return new AppearanceRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 3:
                return new ReadingRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            case 4:
                return new NotificationsRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            default:
                return new app.lansalin.ui2.SwipeEndIcon(captured0, captured1).invoke(obj1, obj2, obj3, obj4);
        }
        // The route cases reach this return after break. The swipe case returns the same value
        // directly.
        return kotlin.Unit.INSTANCE;
    }
}
