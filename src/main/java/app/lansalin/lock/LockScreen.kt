/*
 * Draws a full-screen lock page with a glyph, a title, a subtitle and an unlock button. Tapping
 * the button builds the system confirm-credential intent from the same title and subtitle. A null
 * intent calls onUnlock at once. Otherwise the launcher shows the system prompt, and its result
 * callback calls onUnlock only on RESULT_OK. A cancelled prompt leaves the page up so the user can
 * tap again.
 */
package app.lansalin.lock

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.lansalin.R

/**
 * Covers the app while the app lock is on; the unlock button asks for the device's screen lock
 * and calls [onUnlock] once it is confirmed (at once when the device has no secure lock).
 */
@Composable
fun LockScreen(onUnlock: () -> Unit) {
    val context = LocalContext.current
    // The launcher is registered during composition, since the click lambda cannot register one;
    // any result other than RESULT_OK is ignored.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onUnlock()
    }
    // Both strings are read here because stringResource only works in composition; the click
    // handler captures them for the prompt.
    val title = stringResource(R.string.lock_title)
    val subtitle = stringResource(R.string.lock_subtitle)
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("\ud83d\udd12", style = MaterialTheme.typography.displayMedium)
            Spacer(Modifier.height(16.dp))
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Spacer(Modifier.height(8.dp))
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(24.dp))
            // The KeyguardManager is looked up on each tap, so the null check reflects whether the
            // device has a secure lock at the moment of the tap.
            TextButton(onClick = {
                val keyguard = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                @Suppress("DEPRECATION")
                val intent = keyguard.createConfirmDeviceCredentialIntent(title, subtitle)
                if (intent == null) onUnlock() else launcher.launch(intent)
            }) {
                Text(stringResource(R.string.lock_unlock))
            }
        }
    }
}
