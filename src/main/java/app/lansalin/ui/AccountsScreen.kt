package app.lansalin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.lansalin.settings.AccountsViewModel
import app.lansalin.settings.SettingsGraph
import app.lansalin.settings.SettingsViewModel

/**
 * The settings the home opens: the settings graph (settings/SettingsGraph, the first commit's NavHost)
 * started on its root; [page] 1 opens the graph's "tags" route over it (the first commit's other build starts the
 * settings on "tags" there: unnamed/ResetStateAction 1), 2 its "addAccount" route, so
 * a page's back returns to the root and the root's back closes the settings through [onBack].
 */
@Composable
fun AccountsScreen(viewModel: AccountViewModel, page: Int, onBack: () -> Unit) {
    val navController = rememberNavController()
    val accountsViewModel: AccountsViewModel = viewModel()
    val settingsViewModel: SettingsViewModel = viewModel()
    // action2: the accounts pages' "done" (an account added or picked): the app reloads its account, then leaves.
    val graph = SettingsGraph(accountsViewModel, onBack, navController, { viewModel.refresh(); onBack() }, settingsViewModel)
    NavHost(navController, SettingsGraph.ROOT) { graph.invoke(this) }
    // The page's route opens over the root once (not again after a configuration change)
    var opened by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!opened) {
            opened = true
            when (page) {
                1 -> navController.navigate("tags")
                2 -> navController.navigate("addAccount")
            }
        }
    }
}
