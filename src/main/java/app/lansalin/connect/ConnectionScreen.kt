/*
 * Shows the account connection screen. The connect view model's state flow is collected and turned
 * into a busy flag, an optional message and a detail list. These go, with the saved sync selection
 * and the view model, into ConnectSheetContent inside LansalinHost.LansalinScreen. Each new state
 * value starts ConnectedEffect with the state, the account store taken from the app container,
 * onConnected and the saved selection. The selection survives recreation through
 * connectionFactory.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST") // ComposableLambdaImpl: LansalinScreen's content type

package app.lansalin.connect

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.lansalin.core.data.account.SyncSelection
import androidx.lifecycle.viewmodel.compose.viewModel
import app.lansalin.ui.LansalinHost
import shared.AppContainerProvider
import account.AccountStore

/**
 * Screen that connects the client to a JMAP account.
 */
object ConnectionScreen {

    /**
     * Converts a nullable SyncSelection to a list and back, so rememberSaveable can store and
     * restore it.
     */
    val connectionFactory = listSaver<SyncSelection?, Any>(SyncSelectionSaver() as SaverScope.(SyncSelection?) -> List<Any>, SyncSelectionRestore() as (List<Any>) -> SyncSelection?)

    @Composable
    fun showConnection(
        onConnected: () -> Unit,
        onAdvanced: () -> Unit,
        modifier: Modifier = Modifier,
        viewModel: ConnectViewModel = viewModel(),
    ) {
        val completeness = viewModel.connectStateFlow.collectAsState()
        val application = (LocalContext.current.applicationContext as Application)
        // Keyed on application, so the container lookup runs again only if the application
        // instance changes.
        val accountStore: AccountStore = remember(application) {
            AppContainerProvider.from(application).settingsStore
        }
        val saved = rememberSaveable(stateSaver = connectionFactory) { mutableStateOf<SyncSelection?>(null) }

        val value = completeness.value

        // Restarts, cancelling the previous run, whenever the collected state value is no longer
        // equal to the last one.
        LaunchedEffect(value) {
            ConnectedEffect(completeness, accountStore, onConnected, saved).invokeSuspend(Unit)
        }

        // The screen is busy only while the state is connecting or verifying.
        val isBusy = completeness.value is ConnectingState || completeness.value is Verifying
        val value1 = completeness.value
        // ErrorState supplies its own message, NeedsServerState gets fixed text, and every other
        // state shows no message.
        val message = if (value1 is ErrorState)
            value1.message
        else if (value1 is NeedsServerState) {
            "No JMAP server was found for that address. Enter the server above and try again."
        } else {
            null
        }

        val value2 = completeness.value
        // Details come from the same two states, and any other state yields an empty list.
        val list = if (value2 is ErrorState)
            value2.details
        else if (value2 is NeedsServerState)
            value2.details
        else
            emptyList<Any>()

        LansalinHost.LansalinScreen(
            null, null, null, ComposableLambdaImpl(-1437513424, true,
                ConnectSheetContent(
                saved,
                viewModel,
                onAdvanced,
                modifier,
                isBusy,
                message,
                list
            )
            ), currentComposer, 0, 11
        )
    }
}
