package app.lansalin.ui

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import org.unifiedpush.android.connector.UnifiedPush
import shared.AppContainerProvider
import shared.PushUtils

/**
 * Confirm button of the push dialog (shown when several distributors are installed and none is
 * chosen): lets the user pick the default distributor, then registers push again.
 */
@Composable
fun SelectDistributorButton() {
    // Inside the dialog this is the dialog window's themed wrapper: the connector asks the default push app only
    // from an Activity, so the one under the wrapper is handed on.
    val context = generateSequence(LocalContext.current) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is Activity } ?: LocalContext.current
    TextButton(onClick = {
        UnifiedPush.tryUseDefaultDistributor(context) { chosen ->
            AppContainerProvider.getAppContainer(context.applicationContext as Application).backgroundSync.dismissPushBar()
            if (chosen) PushUtils.refreshPushService(context, true)
        }
    }) {
        Text("OK")
    }
}
