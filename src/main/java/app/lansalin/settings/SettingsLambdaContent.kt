package app.lansalin.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.lansalin.R

/*
 * Bodies of SettingsScreensKt's content lambdas (the R8 classes ChoiceListOrFiltersRestart,
 * TagDeleteDismissOrRevealToggle, LicenseScreenContent, TagDialogOrAccountRowRestart,
 * FiltersSaveButtonContent, ...: no body in this build) that need layouts; the lambda classes call
 * these with their captured values. Layout helpers take the rows the Java lambdas draw.
 */

/** A column of rows drawn by [content], scrolling when [scroll]. */
@Composable
fun settingsColumn(scroll: Boolean, content: @Composable () -> Unit) {
    val modifier = if (scroll) Modifier.fillMaxWidth().verticalScroll(rememberScrollState()) else Modifier.fillMaxWidth()
    Column(modifier) { content() }
}

/** A row of [content] (dialog buttons, colour swatches), spaced by [spacing] dp, aligned to the end when [end]. */
@Composable
fun settingsRow(spacing: Int, end: Boolean, content: @Composable () -> Unit) {
    Row(Modifier.fillMaxWidth(), if (end) Arrangement.spacedBy(spacing.dp, Alignment.End) else Arrangement.spacedBy(spacing.dp),
        Alignment.CenterVertically) { content() }
}

/** A single-choice dialog's options: one radio row per option, its label and (when given) detail. */
@Composable
fun optionList(options: List<Any?>, selected: Any?, onSelect: (Any?) -> Unit, optionLabel: (Any?) -> String, optionDetail: ((Any?) -> String?)?) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        for (option in options) {
            Row(Modifier.fillMaxWidth().selectable(option == selected, role = Role.RadioButton) { onSelect(option) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option == selected, null)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(optionLabel(option), style = MaterialTheme.typography.bodyLarge)
                    optionDetail?.invoke(option)?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                }
            }
        }
    }
}

/** A multi-choice dialog's options under its note: one checkbox row per option. */
@Composable
fun checkList(note: String?, options: List<Any?>, checked: Set<Any?>, onCheckedChange: (Any?, Boolean) -> Unit, optionLabel: (Any?) -> String) {
    Column(Modifier.verticalScroll(rememberScrollState())) {
        if (!note.isNullOrEmpty()) Text(note, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.bodySmall)
        for (option in options) {
            val on = option in checked
            Row(Modifier.fillMaxWidth().toggleable(on, role = Role.Checkbox) { onCheckedChange(option, it) }.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Checkbox(on, null)
                Spacer(Modifier.width(12.dp))
                Text(optionLabel(option), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/** The licence screen's text, scrolling. */
@Composable
fun licenseText(text: String) {
    Text(text, Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), style = MaterialTheme.typography.bodySmall)
}

/** A password field's show/hide button. */
@Composable
fun revealToggle(revealed: MutableState<Boolean>) {
    IconButton({ revealed.value = !revealed.value }) {
        Icon(if (revealed.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility, stringResource(R.string.settings_password_label))
    }
}

/** The filters' save button: a small spinner while saving, else its label. */
@Composable
fun saveLabel(saving: Boolean) {
    if (saving) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text(stringResource(R.string.settings_save))
}

/** The tag dialog's name field (focused when shown) and the server keyword it gets. */
@Composable
fun tagNameField(name: MutableState<String>, focusRequester: FocusRequester, serverName: String?) {
    OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().focusRequester(focusRequester),
        label = { Text(stringResource(R.string.settings_tags_name_hint)) }, singleLine = true)
    if (serverName != null) {
        Text(stringResource(R.string.settings_tags_keyword, serverName), Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    Text(stringResource(R.string.settings_tags_colour), Modifier.padding(top = 12.dp, bottom = 4.dp), style = MaterialTheme.typography.labelLarge)
}

/** A screen still loading: a spinner in the middle. */
@Composable
fun centeredSpinner() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
