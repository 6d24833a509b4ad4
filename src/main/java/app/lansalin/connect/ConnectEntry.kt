@file:JvmName("ConnectEntry")

package app.lansalin.connect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

// The root's (ui/PushScreenKt) names for the two connect screens; each is one call to the
// screen's own body.

/** The signed-out first screen: sign in by address; onManualSetup opens the manual form. */
@Composable
fun ConnectScreen(onConnected: () -> Unit, onManualSetup: () -> Unit, modifier: Modifier?, viewModel: ConnectViewModel?) =
    ConnectionScreen.showConnection(onConnected, onManualSetup, modifier ?: Modifier, viewModel ?: viewModel())

/** The manual server form (ConnectScreens.ConnectScreen; its view model comes from the owner). */
@Composable
fun ManualConnectScreen(onConnected: () -> Unit, onBack: () -> Unit, embedded: Boolean) =
    ConnectScreens.ConnectScreen(onConnected, onBack, embedded, null, currentComposer, 0, 8)
