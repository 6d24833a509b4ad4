package app.lansalin.settings;

/**
 * The settings graph's "tags" route (settings/SettingsNavContent's default variant, moved here so the graph
 * builds before that group's other pages; the group delegates): the mail tags page. Its back
 * (settings.ComposeDraft, no file: the same shape as LifecycleResumeCallback mode 0) pops the graph, or
 * closes the settings when the tags page is the graph's only entry.
 */
public final class TagsRoute implements kotlin.jvm.functions.Function4 {
    public final androidx.lifecycle.AndroidViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.navigation.NavController navController;

    public TagsRoute(androidx.lifecycle.AndroidViewModel viewModel, androidx.navigation.NavController navController, kotlin.jvm.functions.Function0 onBack) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.viewModel;
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) obj2;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                    ((Integer) obj4).getClass();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$composable");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entry, "entry");
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    androidx.navigation.NavController navController = this.navController;
                    kotlin.jvm.functions.Function0 onBack = this.onBack;
                    // The back action also holds onBack, so onBack is part of the change check
                    // alongside entry and navController.
                    boolean changed = composerImpl.changedInstance(entry) | composerImpl.changedInstance(navController) | composerImpl.changedInstance(onBack);
                    Object cached = composerImpl.rememberedValue();
                    if (changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new LifecycleResumeCallback(entry, navController, onBack, 0);
                        composerImpl.updateRememberedValue(cached);
                    }
                    SettingsScreensKt.TagsSettingsScreen(settingsViewModel, (kotlin.jvm.functions.Function0) cached, composerImpl, 8);
        return kotlin.Unit.INSTANCE;
    }
}
