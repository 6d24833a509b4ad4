/*
 * Renders the add-account screen as a composable lambda that Compose calls with a Composer and a
 * changed-flags integer. When Compose can skip, it leaves the previous output in place. Otherwise
 * it loads the title string, packs the captured form states, launchers, scope and context into a
 * ConnectScreen content lambda, and remembers that lambda through ComposableLambdaKt. It then
 * hands the title, the onBack action and the content to ScreenScaffold. All of the state is
 * created by the caller, and this class only passes it along.
 */
package app.lansalin.connect;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.internal.ContextScope;
import app.lansalin.R;
import app.lansalin.ui.ScaffoldKt;
import app.lansalin.util.BaseDataDecoder;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds references to the screen's MutableState objects rather than copies of their values, so the
 * content always reads and writes the caller's state.
 */
public final class AddAccountContent implements Function2 {
    public final MutableState password;
    public final Function1 onAppPasswordClick;
    public final MutableState formState;
    public final ConnectViewModel accountService;
    public final MutableState scrollRequester;
    public final MutableState advancedExpanded;
    public final SnackbarHostState pageRepository;
    public final boolean showWelcome;
    public final MutableState emailAddress;
    public final FocusTarget focusTarget;
    public final MutableState passwordVisible;
    public final ManagedActivityResultLauncher onImportLocal;
    public final MutableState loading;
    public final AuthType connectionStatus;
    public final MutableState serverStatus;
    public final MutableState srvHost;
    public final ManagedActivityResultLauncher onImportRemote;
    public final boolean isSubmitting;
    public final ContextScope scope;
    public final MutableState serverAddress;
    public final MutableState connectionState;
    public final Context context;
    public final MutableState username;
    /**
     * onBack is the only field that is not final, and it goes to the scaffold rather than to
     * ConnectScreen.
     */
    public Function0 onBack;

    /**
     * The parameter order differs from the field order, so the numbered names do not line up. For
     * example, state3 becomes username, state7 becomes emailAddress, and state12 and state13
     * become password and passwordVisible. There is no state11 parameter. Check the assignments
     * below before reordering any arguments.
     */
    public AddAccountContent(Function0 function0,
                             SnackbarHostState PageRepository,
                             ConnectViewModel accountService,
                             boolean z,
                             MutableState state,
                             MutableState state2,
                             MutableState state3,
                             MutableState state4,
                             FocusTarget focusTarget,
                             ManagedActivityResultLauncher callback,
                             ManagedActivityResultLauncher callback2,
                             MutableState state5,
                             MutableState state6,
                             ContextScope ManagedScope,
                             Context context,
                             MutableState state7,
                             MutableState state8,
                             Function1 action,
                             MutableState state9,
                             MutableState state10,
                             AuthType connectionStatus,
                             boolean z2,
                             MutableState state12,
                             MutableState state13) {
        this.onBack = function0;
        this.pageRepository = PageRepository;
        this.accountService = accountService;
        this.showWelcome = z;
        this.formState = state;
        this.advancedExpanded = state2;
        this.username = state3;
        this.scrollRequester = state4;
        this.focusTarget = focusTarget;
        this.onImportLocal = callback;
        this.onImportRemote = callback2;
        this.connectionState = state5;
        this.serverStatus = state6;
        this.scope = ManagedScope;
        this.context = context;
        this.emailAddress = state7;
        this.loading = state8;
        this.onAppPasswordClick = action;
        this.srvHost = state9;
        this.serverAddress = state10;
        this.connectionStatus = connectionStatus;
        this.isSubmitting = z2;
        this.password = state12;
        this.passwordVisible = state13;
    }

    /**
     * Returns Unit whether the body draws or skips. Callers only use it for its effect on the
     * composition.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skips recomposition when the inputs are unchanged
        if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            // Calling skipToGroupEnd reuses the group already emitted. For example, flags of 2
            // with a skipping composer land here, while flags of 3 or 0 always redraw.
            composerImpl.skipToGroupEnd();
        }
        else {
            // The title is resolved through the Composer, so it follows the current
            // configuration's locale on each recomposition.
            String title = BaseDataDecoder.getStringResource(R.string.connect_add_account, composer);
            // Receives every field except onBack, in the same order as they are declared here. A
            // new ConnectScreen is built on each non-skipped pass.
            ConnectScreen connectScreen = new ConnectScreen(this.pageRepository,
                                                            this.accountService,
                                                            this.showWelcome,
                                                            this.formState,
                                                            this.advancedExpanded,
                                                            this.username,
                                                            this.scrollRequester,
                                                            this.focusTarget,
                                                            this.onImportLocal,
                                                            this.onImportRemote,
                                                            this.connectionState,
                                                            this.serverStatus,
                                                            this.scope,
                                                            this.context,
                                                            this.emailAddress,
                                                            this.loading,
                                                            this.onAppPasswordClick,
                                                            this.srvHost,
                                                            this.serverAddress,
                                                            this.connectionStatus,
                                                            this.isSubmitting,
                                                            this.password,
                                                            this.passwordVisible);
            // Remembering under a fixed key keeps one composable lambda instance across
            // recompositions and updates the block it calls. This lets the scaffold see a stable
            // content parameter.
            kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-58382706, true,
                                                                         connectScreen,
                                                                         composer, 0);
            // Only the title, the back action and the content are supplied. The remaining slots
            // get null or false, and the last two integers are the flag masks that the scaffold
            // expects for that choice of arguments.
            ScaffoldKt.ScreenScaffold(title,
                                       this.onBack,
                                       null,
                                       false,
                                       null,
                                       null,
                                       null,
                                       false,
                                       content,
                                       composer,
                                       100687872,
                                       236);
        }
        return Unit.INSTANCE;
    }
}
