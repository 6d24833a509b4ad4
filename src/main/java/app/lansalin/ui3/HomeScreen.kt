package app.lansalin.ui3

import android.app.Application
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.PersonAdd
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.lansalin.core.jmap.model.Email
import app.lansalin.core.data.account.StoredAccount
import app.lansalin.launch.EmailOpenTarget
import app.lansalin.launch.MailtoDraft
import app.lansalin.ui2.Destination
import app.mail.db.EmailEntity
import app.mail.sync.MailRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOf
import shared.AppContainerProvider

/**
 * The signed-in home: a top bar with the callbacks' settings / accounts / add-account buttons,
 * the section bar of [Destination], and the selected section; the mail list shows the account's
 * inbox as stored in the database (it updates as sync writes it). [destination] selects a section
 * once. The decompiled body (ui3/HomeHost.kt homeHost: message links, mailto drafts, the
 * MailScreen -> HomeScreenKt.AppScaffold chain) waits on MailViewModel/SessionViewModel;
 * [mailRepository] stands in its view-model slot (null: the container's), [sessionViewModel] is
 * unused until then, as is [mailto] (no compose screen is built yet). A row, or [openTarget] once,
 * opens its message (MailRepository.loadEmail: the cached body, else Email/get); back closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    accountId: String,
    accounts: List<StoredAccount>,
    onOpenSettings: () -> Unit,
    onOpenAccounts: () -> Unit,
    onAddAccount: () -> Unit,
    mailto: MailtoDraft?,
    onMailtoConsumed: () -> Unit,
    openTarget: EmailOpenTarget?,
    onOpenTargetConsumed: () -> Unit,
    destination: Destination?,
    onDestinationConsumed: () -> Unit,
    modifier: Modifier? = null,
    mailRepository: MailRepository? = null,
    sessionViewModel: Any? = null,
) {
    val application = LocalContext.current.applicationContext as Application
    val repository = mailRepository ?: AppContainerProvider.getAppContainer(application).mailService
    var selected by rememberSaveable { mutableStateOf(Destination.INBOX) }
    LaunchedEffect(destination) {
        if (destination != null) {
            selected = destination
            onDestinationConsumed()
        }
    }
    var openEmailId by rememberSaveable { mutableStateOf<String?>(null) }
    LaunchedEffect(openTarget) {
        if (openTarget != null) {
            selected = Destination.INBOX
            openEmailId = openTarget.emailId
            onOpenTargetConsumed()
        }
    }
    BackHandler(openEmailId != null) { openEmailId = null }
    val account = accounts.firstOrNull { it.id == accountId }
    Scaffold(
        modifier = modifier ?: Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(account?.name ?: selected.label, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                actions = {
                    IconButton(onClick = onOpenAccounts) { Icon(Icons.Outlined.AccountCircle, contentDescription = "Accounts") }
                    IconButton(onClick = onAddAccount) { Icon(Icons.Outlined.PersonAdd, contentDescription = "Add account") }
                    IconButton(onClick = onOpenSettings) { Icon(Icons.Outlined.Settings, contentDescription = "Settings") }
                },
            )
        },
        bottomBar = {
            NavigationBar {
                Destination.values().filter { it.visible }.forEach { section ->
                    NavigationBarItem(
                        selected = section == selected,
                        onClick = { selected = section },
                        icon = { Icon(section.icon, contentDescription = null) },
                        label = { Text(section.label) },
                    )
                }
            }
        },
    ) { padding ->
        when (selected) {
            Destination.INBOX -> openEmailId?.let { MessageView(repository, application, accountId, it, padding) }
                ?: MailList(repository, accountId, padding) { openEmailId = it }
            else -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { Text(selected.label) }
        }
    }
}

/** The newest emails of the account's inbox (the mailbox with role "inbox"), newest first; follows the database. */
@OptIn(ExperimentalCoroutinesApi::class)
@Composable
private fun MailList(repository: MailRepository, accountId: String, padding: PaddingValues, onOpen: (String) -> Unit) {
    val emails by remember(repository, accountId) {
        repository.observeMailboxes(accountId).map { mailboxes -> mailboxes.firstOrNull { it.role == "inbox" }?.id }
            .distinctUntilChanged()
            .flatMapLatest { mailboxId ->
                if (mailboxId == null) flowOf(emptyList()) else repository.emailDao.observeEmails(accountId, mailboxId, 200, false, false, false, null)
            }
    }.collectAsState(emptyList<EmailEntity>())
    LazyColumn(Modifier.fillMaxSize().padding(padding)) {
        items(emails, key = { it.id }) { email ->
            ListItem(
                modifier = Modifier.clickable { onOpen(email.id) },
                headlineContent = {
                    Text(
                        email.fromName?.takeUnless { it.isBlank() } ?: email.fromEmail ?: "",
                        fontWeight = if (email.seen) FontWeight.Normal else FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                },
                supportingContent = {
                    Text((email.subject ?: "") + "\n" + (email.preview ?: ""), maxLines = 2, overflow = TextOverflow.Ellipsis)
                },
            )
        }
    }
}

/** The message [emailId] of the account: subject, sender and its text body (a load failure shows its message). */
@Composable
private fun MessageView(repository: MailRepository, application: Application, accountId: String, emailId: String, padding: PaddingValues) {
    val loaded by produceState<Result<Email>?>(null, accountId, emailId) {
        value = runCatching {
            val credentials = AppContainerProvider.getAppContainer(application).settingsStore.getAccountInfo(accountId)
                ?: error("No account $accountId")
            repository.loadEmail(credentials, emailId).email
        }
    }
    Column(Modifier.fillMaxSize().padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
        val result = loaded
        val email = result?.getOrNull()
        when {
            result == null -> Text("…")
            email == null -> Text(result.exceptionOrNull()?.message ?: "")
            else -> {
                Text(email.subject ?: "", fontWeight = FontWeight.Bold)
                Text(email.from.orEmpty().joinToString { it.name?.takeUnless { n -> n.isBlank() } ?: it.email ?: "" })
                Text(email.textBody.mapNotNull { part -> email.bodyValues[part.partId]?.value }.joinToString("\n").ifEmpty { email.preview ?: "" })
            }
        }
    }
}
