package app.lansalin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.lansalin.connect.ConnectScreen
import app.lansalin.settings.AccountsViewModel
import app.lansalin.settings.SettingsGraph
import app.lansalin.settings.SettingsViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * The settings the home opens: [page] 0 is the settings graph (settings/SettingsGraph, the first
 * commit's NavHost started on its root; back out of the root closes it through [onBack]). Pages 1 and
 * 2 (the graph's "accounts" and "addAccount" routes, not in the graph yet) are a stand-in: 2 adds an
 * account (the connect screen), 1 lists the stored accounts; tapping one switches to it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountsScreen(viewModel: AccountViewModel, page: Int, onBack: () -> Unit) {
    if (page == 0) {
        val navController = rememberNavController()
        val accountsViewModel: AccountsViewModel = viewModel()
        val settingsViewModel: SettingsViewModel = viewModel()
        // action2: the accounts pages' "done" (an account added or picked): the app reloads its account, then leaves.
        val graph = SettingsGraph(accountsViewModel, onBack, navController, { viewModel.refresh(); onBack() }, settingsViewModel)
        NavHost(navController, SettingsGraph.ROOT) { graph.invoke(this) }
        return
    }
    var adding by rememberSaveable(page) { mutableStateOf(page == 2) }
    if (adding) {
        ConnectScreen({ viewModel.refresh(); onBack() }, { adding = false }, null, null)
        return
    }
    val accounts by viewModel.activeAccountFlow.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Accounts") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) } },
                actions = { IconButton(onClick = { adding = true }) { Icon(Icons.Outlined.PersonAdd, contentDescription = "Add account") } },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(accounts, key = { it.id }) { account ->
                ListItem(
                    headlineContent = { Text(account.name) },
                    supportingContent = { Text(account.username) },
                    modifier = Modifier.clickable {
                        viewModel.switchAccount(account.id)
                        onBack()
                    },
                )
            }
        }
    }
}
