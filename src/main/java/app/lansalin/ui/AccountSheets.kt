/*
 * Shows a sign-in form and turns its address and password into a setup request. The JvmName
 * annotation gives the file's Java class the name AccountSheets. The address and its error flag
 * survive recreation through rememberSaveable, while the password uses plain remember and is not
 * kept. The button and the keyboard's Done action share one submit lambda, so both go through the
 * same trim, validation and busy check before onSubmit is called.
 */
@file:JvmName("AccountSheets")

package app.lansalin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.lansalin.R
import app.lansalin.core.data.account.SyncSelection
import app.mail.sync.SignInStep
import theme.Spacing
import validation.EmailValidator

/**
 * The sign-in sheet of the signed-out first screen (ConnectionScreen.showConnection, through
 * ConnectSheetContent): an address and its password. The address must have the shape of one before
 * [onSubmit] gets the request; its server is left empty, so the server is found from the address's
 * domain. [onAdvanced] opens the manual setup. While [busy] the button shows progress and takes no
 * taps; [message] is the last failure and [candidates] the sign-in steps that led to it.
 */
@Composable
fun AccountSheet(
    onSubmit: (LansalinSetupRequest) -> Unit,
    onAdvanced: () -> Unit,
    modifier: Modifier,
    busy: Boolean,
    message: String?,
    candidates: List<*>,
) {
    // Saved across configuration changes, so a typed address is still there after a rotation.
    var email by rememberSaveable { mutableStateOf("") }
    // Held only in memory, so the password is not written into saved instance state and is empty
    // again after the process is recreated.
    var password by remember { mutableStateOf("") }
    // Set only when a submit is tried and cleared by any edit of the address, so the error stays
    // until the user types again.
    var invalid by rememberSaveable { mutableStateOf(false) }
    val submit = {
        val address = email.trim()
        invalid = !EmailValidator.isValid(address)
        if (!invalid && !busy) onSubmit(LansalinSetupRequest("", address, "", password, SyncSelection(true, true, true)))
    }
    // The column scrolls when its fields, messages and steps are taller than the space it is
    // given.
    Column(
        modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(Spacing.medium.dp),
        verticalArrangement = Arrangement.spacedBy(Spacing.small.dp),
    ) {
        Text(stringResource(R.string.connect_welcome_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.connect_welcome_subtitle), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        // Done on the keyboard is replaced by Next here, so the keyboard moves focus on to the
        // password field instead of submitting.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it; invalid = false },
            label = { Text(stringResource(R.string.connect_email_address)) },
            isError = invalid,
            supportingText = if (invalid) { { Text(stringResource(R.string.connect_email_invalid)) } } else null,
            singleLine = true,
            enabled = !busy,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            modifier = Modifier.fillMaxWidth(),
        )
        // Done on this field calls the same submit as the button.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = { Text(stringResource(R.string.connect_password)) },
            singleLine = true,
            enabled = !busy,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            modifier = Modifier.fillMaxWidth(),
        )
        // The button is disabled while busy, and submit itself also checks busy.
        Button(onClick = submit, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
            if (busy) {
                // An 18 dp spinner and a small gap sit before the label only while a request is
                // running.
                CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(Modifier.width(Spacing.small.dp))
            }
            Text(stringResource(if (busy) R.string.connect_connecting else R.string.connect_connect))
        }
        // No error line is drawn when there is no failure message.
        if (message != null) {
            Text(message, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // The steps of the failed attempt, one line each.
        for (step in candidates) {
            // The list is untyped, so any entry that is not a SignInStep is skipped without a
            // line.
            if (step is SignInStep) {
                // Each step shows as "what: outcome", in smaller muted text than the error above.
                Text(step.what + ": " + step.outcome, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Manual setup cannot be opened while a sign-in is running.
        TextButton(onClick = onAdvanced, enabled = !busy) {
            Text(stringResource(R.string.connect_advanced_show))
        }
    }
}
