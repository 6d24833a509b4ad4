package app.lansalin.settings;

import app.lansalin.ui2.SearchUi;
import app.lansalin.ui2.SwipeActionType;
import app.lansalin.ui2.SwipeActions;
import app.lansalin.ui2.SwipeRowKt;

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
            case 3: {
                SettingsViewModel viewModel = (SettingsViewModel) this.captured0;
                androidx.navigation.NavController navController = (androidx.navigation.NavController) this.captured1;
                androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                boolean invalid = composer.changedInstance(entry) | composer.changedInstance(navController);
                Object onBack = composer.rememberedValue();
                if (invalid || onBack == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onBack = new ResumeNavigationTask(entry, navController, 10);
                    composer.updateRememberedValue(onBack);
                }
                SettingsScreens.ReadingScreen(viewModel, (kotlin.jvm.functions.Function0) onBack, composer, 8);
                break;
            }
            case 4:
                return new NotificationsRoute(this.captured0, this.captured1).invoke(obj1, obj2, obj3, obj4);
            default: {
                SwipeActions swipeActions = (SwipeActions) this.captured0;
                SwipeActionType leftShort = swipeActions.leftShort;
                SwipeActionType leftLong = swipeActions.leftLong;
                androidx.compose.runtime.State colorState = (androidx.compose.runtime.State) this.captured1;
                boolean targetState = (Boolean) obj2;
                androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) obj3;
                int changed = (Integer) obj4;
                // Worked example: with changed = 0x80, bits 0x30 are clear, so g decides the next
                // bit. If g is false, changed becomes 0x90, 0x90 & 0x91 = 144, and a true C()
                // skips the draw via P(). If g is true, changed becomes 0xA0, 0xA0 & 0x91 = 0x80,
                // and the icon is drawn.
                if ((((changed & 0x30) == 0 ? changed | (composer.g(targetState) ? 32 : 16) : changed) & 0x91) == 144
                        && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // With targetState set leftLong is preferred, otherwise leftShort; each falls back to the other
                    SwipeActionType action = leftShort;
                    if (targetState ? leftLong != null : leftShort == null) {
                        action = leftLong;
                    }
                    if (action != null) {
                        // Both branches open V under their own key and close with p(false), so the
                        // calls stay paired whether or not an icon is shown.
                        composer.startReplaceGroup(-722950019);
                        androidx.compose.ui.graphics.vector.ImageVector icon = action.icon;
                        String label = action.label;
                        // The tint is derived from colorState's current value on every draw, not
                        // stored with the action.
                        long tint = SearchUi.pickContrastColor(((androidx.compose.ui.graphics.Color) colorState.getValue()).a);
                        float padding = SwipeRowKt.iconPadding;
                        // MARK_UNREAD is drawn 4 smaller than iconPadding. Every other action uses
                        // iconPadding unchanged.
                        float iconSize = action == SwipeActionType.MARK_UNREAD ? padding - 4 : padding;
                        androidx.compose.material3.IconKt.b(icon, label, androidx.compose.foundation.layout.SizeKt.n(androidx.compose.ui.Modifier.Companion.a, iconSize), tint,
                                composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-722651427);
                        composer.endReplaceGroup();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // The route cases reach this return after break. The swipe case returns the same value
        // directly.
        return kotlin.Unit.INSTANCE;
    }
}
