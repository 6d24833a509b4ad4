/*
 * Chooses the top-level screen from the account view model's auth state: a spinner while pending,
 * the connect screens when unauthenticated, and home or accounts once signed in. A lock screen and
 * a distributor-picker dialog are layered over whichever screen is shown. When signed in, an
 * incoming draft can first switch the active account before home receives it. Helpers also request
 * the notification permission, resolve an app's label, and return a function that forwards actions
 * to a lifecycle-observing gate.
 */
@file:JvmName("PushScreenKt")

package app.lansalin.ui

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import shared.AppContainerProvider
import app.core.AppFlags
import app.lansalin.connect.ConnectScreen
import app.lansalin.connect.ManualConnectScreen
import app.lansalin.launch.EmailOpenTarget
import app.lansalin.launch.MailtoDraft
import app.lansalin.lock.LockScreen
import app.lansalin.sync.Palette
import shell.RootTheme

@Composable
fun PushSettingsContent(
    target: MailtoDraft?,
    onTargetConsumed: () -> Unit,
    draft: EmailOpenTarget?,
    onDraftConsumed: () -> Unit,
    destination: Destination?,
    onDestinationConsumed: () -> Unit,
    viewModel: AccountViewModel = viewModel(),
) {
    // Both flows are collected as Compose state, so any emission recomposes the branch chosen
    // below.
    val authState by viewModel.authState.collectAsState()
    val accounts by viewModel.activeAccountFlow.collectAsState()
    // Both lookups fetch from the same app container, reached through the application context.
    val appLock = AppContainerProvider.getAppContainer(LocalContext.current.applicationContext as Application).contactRepository
    val settings = AppContainerProvider.getAppContainer(LocalContext.current.applicationContext as Application).accountStore
    // This is read outside the auth branches, so the lock overlay at the end applies in every
    // state.
    val isLocked by appLock.appLockState.collectAsState()
    rememberSaveable { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Binding the state to a local lets the AuthenticatedState branch smart-cast and read
        // accountId.
        when (val state = authState) {
            PendingState.INSTANCE -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }

            UnauthenticatedState.INSTANCE -> {
                // The saveable flag survives configuration changes. Each connect screen gets
                // refresh plus a callback that flips the flag to the other screen.
                var useManualSetup by rememberSaveable { mutableStateOf(false) }
                if (useManualSetup) {
                    ManualConnectScreen(viewModel::refresh, { useManualSetup = false }, true)
                } else {
                    ConnectScreen(viewModel::refresh, { useManualSetup = true }, null, null)
                }
            }

            is AuthenticatedState -> {
                NotificationPermissionRequest()
                var showAccounts by rememberSaveable { mutableStateOf(false) }
                // Pages 0, 1 and 2 are set by the three HomeScreen callbacks and handed to
                // AccountsScreen.
                var accountsPage by rememberSaveable { mutableStateOf(0) }
                // Back is intercepted only while accounts are shown, so it returns to home instead
                // of leaving.
                BackHandler(showAccounts) { showAccounts = false }
                // Any new draft, target or destination closes the accounts screen so that
                // HomeScreen can handle it.
                LaunchedEffect(draft, target, destination) {
                    showAccounts = false
                }
                if (showAccounts) {
                    // The palette starts as AUTO until accountStore's flow emits.
                    RootTheme.rootTheme(settings.palette.collectAsState(Palette.AUTO).value, false) {
                        AccountsScreen(viewModel, accountsPage, onBack = { showAccounts = false })
                    }
                } else {
                    // A draft addressed to another known account switches to that account first
                    val switchAccountId: String? = if (draft != null) {
                        val currentAccountId = state.accountId
                        val accountIds = accounts.map { account -> account.id }
                        // With current account "a" and known accounts a and b, a draft for "b"
                        // yields "b". A draft for "a", for "c" or with a blank id yields null, and
                        // so does any draft while AppFlags.isAccountSwitchDisabled.
                        draft.accountId
                            ?.takeUnless { it.isBlank() }
                            ?.takeUnless { it == currentAccountId || it !in accountIds || AppFlags.isAccountSwitchDisabled }
                    } else {
                        null
                    }
                    // Keyed on the id, so the switch runs once per distinct id rather than on
                    // every recomposition.
                    LaunchedEffect(switchAccountId) {
                        if (switchAccountId != null) {
                            viewModel.switchAccount(switchAccountId)
                        }
                    }
                    // While a switch is pending the draft is withheld. Once state.accountId
                    // matches the draft's account, switchAccountId becomes null and the draft is
                    // passed through.
                    HomeScreen(
                        state.accountId,
                        accounts,
                        {
                            accountsPage = 0
                            showAccounts = true
                        },
                        {
                            accountsPage = 1
                            showAccounts = true
                        },
                        {
                            accountsPage = 2
                            showAccounts = true
                        },
                        target,
                        onTargetConsumed,
                        if (switchAccountId == null) draft else null,
                        onDraftConsumed,
                        destination,
                        onDestinationConsumed,
                        null,
                        null,
                        null,
                    )
                }
            }
        }
        // Drawn after the content inside the Box, so it covers it.
        if (isLocked) {
            LockScreen(appLock::unlock)
        }
        // Composed unconditionally. It renders nothing unless registeringFlow is true.
        SymeVikDialog()
    }
}

@Composable
fun SymeVikDialog() {
    val context = LocalContext.current
    val symeVikManager = AppContainerProvider.getAppContainer(context.applicationContext as Application).backgroundSync
    // Returning early keeps the dialog out of the composition while registeringFlow is false.
    if (!symeVikManager.registeringFlow.collectAsState().value) {
        return
    }
    // Both outside dismissal and Cancel call dismissPushBar. Confirmation is delegated to
    // SelectDistributorButton.
    AlertDialog(
        onDismissRequest = { symeVikManager.dismissPushBar() },
        confirmButton = { SelectDistributorButton() },
        dismissButton = {
            TextButton(onClick = { symeVikManager.dismissPushBar() }) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        title = { Text(stringResource(app.lansalin.R.string.up_picker_title)) },
        text = { (DistributorChoiceContent(symeVikManager, context) as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0) },
    )
}

@Composable
fun NotificationPermissionRequest() {
    // POST_NOTIFICATIONS is a runtime permission only from API 33, so earlier versions return
    // before registering a launcher.
    if (Build.VERSION.SDK_INT < 33) {
        return
    }
    val context = LocalContext.current
    // The result callback is empty, so a grant or denial changes nothing here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // The Unit key runs the check once per entry into composition and prompts only when the
    // permission is not yet granted.
    LaunchedEffect(Unit) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

/**
 * A null package yields "SymeVik". Any lookup failure, such as a package that is not installed,
 * falls back to the raw package name.
 */
fun getAppLabel(context: Context, packageName: String?): String {
    if (packageName == null) {
        return "SymeVik"
    }
    return try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: Throwable) {
        packageName
    }
}

@Composable
fun observeLifecycle(lifecycle: Lifecycle): (() -> Unit) -> Unit {
    // A new gate is created only when a different lifecycle is passed.
    val actionGate = remember(lifecycle) { ResumedActionGate() }
    // The gate observes the lifecycle only while this composable is composed. It is removed on
    // disposal or when the lifecycle key changes.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(actionGate)
        onDispose {
            lifecycle.removeObserver(actionGate)
        }
    }
    // Each action is forwarded together with the lifecycle to the gate's post, which decides when
    // or whether it runs.
    return { action -> actionGate.post(lifecycle, action) }
}

@Composable
fun currentLifecycleObserver(): (() -> Unit) -> Unit {
    // Uses the lifecycle of the composition's current LocalLifecycleOwner.
    return observeLifecycle(LocalLifecycleOwner.current.lifecycle)
}
