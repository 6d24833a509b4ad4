/*
 * Picks one of four settings navigation destinations by the variant number and forwards all four
 * invoke arguments to a newly built route object for that destination. Every destination gets the
 * same stored view model, back callback and nav controller. Only variant 0 needs the view model to
 * be an AccountsViewModel.
 */
package app.lansalin.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.lansalin.connect.ConnectScreens;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.ui.PushScreenKt;

import java.util.Iterator;
import java.util.List;

public final class SettingsNavContent implements kotlin.jvm.functions.Function4 {
    public final int variant;
    public final androidx.lifecycle.AndroidViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.navigation.NavController navController;

    public SettingsNavContent(androidx.lifecycle.AndroidViewModel viewModel, androidx.navigation.NavController navController, kotlin.jvm.functions.Function0 onBack, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.navController = navController;
        this.onBack = onBack;
    }

    /**
     * Accepts the view model already typed as AccountsViewModel, which is the type that variant 0
     * casts it back to later.
     */
    public SettingsNavContent(AccountsViewModel accountsViewModel, kotlin.jvm.functions.Function0 onBack, androidx.navigation.NavController navController, int variant) {
        this.variant = variant;
        this.viewModel = accountsViewModel;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Variants 0 to 2 return whatever their route's invoke returns. Any other value, for
        // example 3 or -1, runs TagsRoute, discards its result and falls through to return Unit.
        switch (this.variant) {
            case 0:
                // Throws ClassCastException if the generic constructor was given a view model that
                // is not an AccountsViewModel.
                return new SettingsRootContent((AccountsViewModel) this.viewModel, this.onBack, this.navController).invoke(obj, obj2, obj3, obj4);
            case 1:
                return new AccountsRoute(this.viewModel, this.navController, this.onBack).invoke(obj, obj2, obj3, obj4);
            case 2:
                return new AddAccountRoute(this.viewModel, this.onBack, this.navController).invoke(obj, obj2, obj3, obj4);
            default:
                new TagsRoute(this.viewModel, this.navController, this.onBack).invoke(obj, obj2, obj3, obj4);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
