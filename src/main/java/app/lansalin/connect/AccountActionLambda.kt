/*
 * Bundles four unrelated callbacks into one no-argument function object, with the integer set by
 * whichever secondary constructor is used deciding which body runs. Each constructor stores its
 * arguments in seven untyped slots, sometimes in a different order from its parameter list, and
 * invoke casts the slots back using that case's layout. Case 0 starts one of five account-connect
 * flows on a ConnectViewModel, case 1 removes a folder from the folder tree state, and case 2
 * builds a setup request from text fields. The last case writes a push registration, an optional
 * key entry and tokens to SQLite, then returns bindings; the other cases return Unit.
 */
package app.lansalin.connect

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.lansalin.R
import app.lansalin.core.data.account.SyncSelection
import crypto.getOrCreateSecretKey
import encoding.encodeBase64
import encoding.encodePublicKey
import keys.KeyHelper
import kotlinx.coroutines.launch
import app.mail.sync.OAuthProvider
import net.isOnline
import push.PushDatabase
import app.lansalin.symevik.PushSettings
import pushdata.Binding
import pushdata.Entry
import pushdata.Registration
import pushdata.Token
import app.lansalin.ui.DeleteAction
import app.lansalin.ui.LansalinFolder
import app.lansalin.ui.LansalinSetupRequest
import ui.hasFolder
import ui.removeAll
import app.mail.db.PathCommandList
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import javax.crypto.Cipher

/**
 * Callback shared by the connect screen, the folder list, the setup form and the push
 * registration; [caseIndex] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class AccountActionLambda private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
) : () -> Any {

    /**
     * Slots hold the arguments in parameter order, so invoke reads method from first through
     * presetForm from seventh.
     */
    constructor(
        method: AuthType,
        service: ConnectViewModel,
        email: MutableState<String>,
        accountName: MutableState<String>,
        server: MutableState<String>,
        password: MutableState<String>,
        presetForm: MutableState<PresetForm>,
    ) : this(0, method, service, email, accountName, server, password, presetForm)

    /**
     * Arguments are reordered: existingFolder, expandedNodes and expandedExcluded go to slots
     * three to five, and folder and onAccepted go to six and seven, matching the casts in case 1.
     * Changing one side without the other makes those casts fail or misread a slot.
     */
    constructor(
        onFoldersChanged: (List<LansalinFolder>) -> Unit,
        folders: List<LansalinFolder>,
        folder: LansalinFolder,
        onAccepted: (DeleteAction) -> Unit,
        existingFolder: MutableState<Set<String>>,
        expandedNodes: MutableState<Set<String>>,
        expandedExcluded: MutableState<Set<String>>,
    ) : this(1, onFoldersChanged, folders, existingFolder, expandedNodes, expandedExcluded, folder, onAccepted)

    /**
     * thirdSelected goes to the second slot and secondSelected to the seventh, and case 2 casts
     * them back from exactly those positions.
     */
    constructor(
        onSubmit: (LansalinSetupRequest) -> Unit,
        emailField: MutableState<TextFieldValue>,
        serverField: MutableState<TextFieldValue>,
        usernameField: MutableState<TextFieldValue>,
        passwordField: MutableState<TextFieldValue>,
        secondSelected: MutableState<Boolean>,
        thirdSelected: MutableState<Boolean>,
    ) : this(2, onSubmit, thirdSelected, emailField, serverField, usernameField, passwordField, secondSelected)

    /**
     * The slots hold instance through vapid in parameter order, and the final branch of invoke
     * reads them back in that order.
     */
    constructor(
        instance: String,
        database: SQLiteDatabase,
        pushDatabase: PushDatabase,
        keyHelper: KeyHelper?,
        tokens: Set<Token>,
        message: String?,
        vapid: String?,
        settings: PushSettings,
    ) : this(3, instance, database, pushDatabase, keyHelper, tokens, message, vapid)

    /**
     * Any caseIndex other than 0, 1 or 2 falls into the push branch, which is the only branch that
     * returns something other than Unit.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val method = first as AuthType
                val service = second as ConnectViewModel
                // The state is read once here, and each failure or progress value assigned below
                // replaces what the screen currently shows.
                val connectState = service.connectState
                val emailState = third as MutableState<String>
                val accountNameState = fourth as MutableState<String>
                val serverState = fifth as MutableState<String>
                val passwordState = sixth as MutableState<String>
                val formState = seventh as MutableState<PresetForm>

                when (method) {
                    AuthType.OAUTH -> {
                        val email = emailState.value
                        val accountName = accountNameState.value
                        // While the service reports busy, the tap is ignored and no state is
                        // changed.
                        if (!service.isBusy()) {
                            val config = OAuthProvider.DEFAULT
                            if (!"YOUR_OAUTH_CLIENT_ID".isBlank() && !"YOUR_OAUTH_CLIENT_ID".startsWith("TODO")) {
                                // The email is trimmed before the blank check, so a field holding
                                // only spaces is reported as a missing email instead of being sent
                                // to the launcher.
                                val trimmedEmail = email.trim()
                                if (trimmedEmail.isBlank()) {
                                    val errMsg = service.getLocalizedString(R.string.connect_oauth_need_email)
                                    connectState.value = ConnectFailure(errMsg, emptyList())
                                } else {
                                    val launcher = service.services.oauthLauncher
                                    val job = launcher.job
                                    // Only one authorization may run at a time
                                    if (job == null || !job.isActive) {
                                        // Storing the new job lets later taps see it as active. It
                                        // runs in the launcher's own scope rather than the view
                                        // model's.
                                        launcher.job = launcher.scope.launch {
                                            launcher.authorize(config, trimmedEmail, accountName)
                                        }
                                    }
                                }
                            } else {
                                val errMsg = service.getLocalizedString(R.string.connect_oauth_provider_unconfigured)
                                connectState.value = ConnectFailure(errMsg, emptyList())
                            }
                        }
                    }

                    AuthType.JMAP -> {
                        val server = serverState.value
                        val email = emailState.value
                        val token = passwordState.value
                        val accountName = accountNameState.value
                        if (!service.isBusy()) {
                            val trimmedEmail = email.trim()
                            val endpoint = server.trim()
                            // For example, a server field of "  host  " becomes "host" and goes
                            // straight to connectJmap, while an empty or all-space field sets
                            // DiscoveringEvent and calls discoverJmap with only the email, token
                            // and a fresh log.
                            if (!endpoint.isBlank()) {
                                // The state is set before the coroutine is launched, so the UI
                                // shows progress even before connectJmap starts running.
                                connectState.value = ConnectingEvent
                                service.viewModelScope.launch {
                                    service.connectJmap(endpoint, trimmedEmail, token, accountName)
                                }
                            } else {
                                connectState.value = DiscoveringEvent
                                val log = PathCommandList(2)
                                service.viewModelScope.launch {
                                    service.discoverJmap(trimmedEmail, token, log, accountName)
                                }
                            }
                        }
                    }

                    AuthType.PASSWORD -> {
                        // Unlike the OAuth and JMAP branches, this one has no busy check and no
                        // trimming, so connectWithEmail receives the raw field values plus an
                        // empty final argument.
                        service.connectWithEmail(emailState.value, passwordState.value, accountNameState.value, "")
                    }

                    AuthType.SERVER_PASSWORD -> {
                        service.connectWithPassword(
                            serverState.value,
                            emailState.value,
                            passwordState.value,
                            accountNameState.value,
                            ""
                        )
                    }

                    AuthType.MANUAL -> {
                        val username = emailState.value
                        val password = passwordState.value
                        val accountName = accountNameState.value
                        val form = formState.value
                        val imapHostStr = form.imapHost
                        val imapPortInt = form.imapPort.toInt()
                        val imapSecurity = form.imapSecurity
                        val smtpHostStr = form.smtpHost
                        val smtpPortInt = form.smtpPort.toInt()
                        val smtpSecurity = form.smtpSecurity
                        // This branch guards on ConnectingEvent directly instead of isBusy, so a
                        // second tap during an ongoing connect is dropped.
                        if (connectState.value !is ConnectingEvent) {
                            val errors = PathCommandList(2)
                            // The offline check runs before any network work and is recorded in
                            // the step log, so the failure lists the network step alongside the
                            // localized message.
                            if (!isOnline(service.appContext())) {
                                errors.addOutcome("Checking this device's network", "no connection")
                                val errMsg = service.getLocalizedString(R.string.connect_offline)
                                val errList = errors.segments.toList()
                                connectState.value = ConnectFailure(errMsg, errList)
                            } else {
                                // The same errors list is passed to authenticateAndSave, so any
                                // outcomes it records follow the entries created here.
                                connectState.value = ConnectingEvent
                                service.viewModelScope.launch {
                                    service.authenticateAndSave(
                                        username,
                                        password,
                                        imapHostStr,
                                        imapPortInt,
                                        imapSecurity,
                                        smtpHostStr,
                                        smtpPortInt,
                                        smtpSecurity,
                                        errors,
                                        accountName
                                    )
                                }
                            }
                        }
                    }
                }

                return Unit
            }

            1 -> {
                val onFoldersChanged = first as (List<LansalinFolder>) -> Unit
                val folders = second as List<LansalinFolder>
                val existingFolder = third as MutableState<Set<String>>
                val expandedNodes = fourth as MutableState<Set<String>>
                val expandedExcluded = fifth as MutableState<Set<String>>
                val folder = sixth as LansalinFolder
                val onAccepted = seventh as (DeleteAction) -> Unit

                // The folder id drives every step: hasFolder's result goes to onFoldersChanged, a
                // DeleteAction for the id goes to onAccepted, and the id is removed from
                // existingFolder.
                val id = folder.id
                onFoldersChanged(hasFolder(id, folders))
                onAccepted(DeleteAction(id))
                // Set minus builds a new set, and an id that is not present yields an equal copy.
                existingFolder.value = existingFolder.value - id
                // The id is not passed here, so removeAll works on the two expansion states as a
                // whole.
                removeAll(expandedNodes, expandedExcluded)

                return Unit
            }

            2 -> {
                val onSubmit = first as (LansalinSetupRequest) -> Unit
                val thirdSelected = second as MutableState<Boolean>
                val emailField = third as MutableState<TextFieldValue>
                val serverField = fourth as MutableState<TextFieldValue>
                val usernameField = fifth as MutableState<TextFieldValue>
                val passwordField = sixth as MutableState<TextFieldValue>
                val secondSelected = seventh as MutableState<Boolean>

                // Email, server and username are trimmed but the password is not, so leading or
                // trailing spaces in a password are kept.
                val trimmedEmail = emailField.value.text.trim()
                val trimmedServer = serverField.value.text.trim()
                val trimmedUsername = usernameField.value.text.trim()
                val password = passwordField.value.text
                val secondValue = secondSelected.value
                val thirdValue = thirdSelected.value

                // The first flag of SyncSelection is always true, and only the other two come from
                // the toggles.
                val request = LansalinSetupRequest(
                    trimmedEmail,
                    trimmedServer,
                    trimmedUsername,
                    password,
                    SyncSelection(true, secondValue, thirdValue)
                )
                onSubmit(request)

                return Unit
            }

            else -> {
                val instance = first as String
                // The same one-element argument array is reused for both the lookup query and the
                // update.
                val selectionArgs = arrayOf(instance)
                val database = second as SQLiteDatabase
                val pushDatabase = third as PushDatabase
                val keyHelper = fourth as KeyHelper?
                val tokens = fifth as Set<Token>
                val message = sixth as String?
                val vapid = seventh as String?

                val registrationCursor =
                    database.query("registrations", null, "instance = ?", selectionArgs, null, null, null)
                // use closes the cursor after the check, and only whether a first row exists
                // matters.
                val hasExistingRegistration = registrationCursor.use { it.moveToFirst() }

                // The update leaves instance alone because the row already matched it. Both
                // columns are written, and an explicit null clears any value left from an earlier
                // registration.
                if (hasExistingRegistration) {
                    val values = ContentValues()
                    if (message != null) {
                        values.put("message", message)
                    } else {
                        values.putNull("message")
                    }
                    if (vapid != null) {
                        values.put("vapid", vapid)
                    } else {
                        values.putNull("vapid")
                    }
                    database.update(
                        "registrations",
                        values,
                        "instance = ?",
                        selectionArgs
                    )
                } else {
                    val values = ContentValues()
                    values.put("instance", instance)
                    if (message != null) {
                        values.put("message", message)
                    } else {
                        values.putNull("message")
                    }
                    if (vapid != null) {
                        values.put("vapid", vapid)
                    } else {
                        values.putNull("vapid")
                    }
                    // Conflict value 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                    // on a constraint is replaced rather than making the insert fail.
                    database.insertWithOnConflict("registrations", null, values, 5)
                }

                // Each endpoint returned for the push database's context is passed to remove
                // together with this instance, and this happens before the new tokens are inserted
                // further down.
                val existingEndpoints = PushSettings.getAll(pushDatabase.context)
                for (endpoint in existingEndpoints) {
                    PushSettings.remove(instance, endpoint.id, database)
                }

                // A null keyHelper skips key handling entirely, but tokens are still stored and
                // bindings still returned.
                if (keyHelper != null) {
                    val store = keyHelper.store
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // AndroidKeyStore has to be loaded before containsAlias or getEntry can be
                    // queried.
                    keyStore.load(null)

                    val existingEntry = store.get(instance)
                    // A new key pair is needed when the stored entry or the wrapping key is missing
                    val needsNewKeyPair =
                        existingEntry?.iv == null || !keyStore.containsAlias("SymeVik") ||
                            (keyStore.getEntry("SymeVik", null) as KeyStore.SecretKeyEntry?) == null

                    if (needsNewKeyPair) {
                        val keyPairGenerator = KeyPairGenerator.getInstance("EC")
                        // secp256r1 is the NIST P-256 curve, and a fresh pair is generated only
                        // when the check above asks for one.
                        keyPairGenerator.initialize(ECGenParameterSpec("secp256r1"))
                        val keyPair = keyPairGenerator.generateKeyPair()

                        // Sixteen random bytes are stored base64-encoded as the second field of
                        // the saved Entry.
                        val authBytes = ByteArray(16)
                        SecureRandom().nextBytes(authBytes)

                        val secretKey = getOrCreateSecretKey()
                        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the provider picks
                        // one, and cipher.iv reads it back so it can be stored with the entry for
                        // later decryption.
                        cipher.init(1, secretKey)

                        // Only the encrypted form of the private key's encoded bytes is saved,
                        // while the public key is stored through encodePublicKey.
                        val encryptedPrivateKey = cipher.doFinal(keyPair.private.encoded)

                        store.save(
                            Entry(
                                instance,
                                encodeBase64(authBytes),
                                encodePublicKey(keyPair.public as ECPublicKey),
                                encodeBase64(encryptedPrivateKey),
                                encodeBase64(cipher.iv)
                            )
                        )
                    }
                }

                // Each token becomes one row keyed by this instance, and the replace strategy
                // keeps a repeated token from failing the insert.
                for (tokenEntry in tokens) {
                    val values = ContentValues()
                    values.put("instance", instance)
                    values.put("distributor", tokenEntry.distributor)
                    values.put("connectorToken", tokenEntry.connectorToken)
                    database.insertWithOnConflict("tokens", null, values, 5)
                }

                val registration = Registration(instance, message, vapid)
                // Bindings are built from the tokens read back through getTokens instead of the
                // tokens argument, so the result reflects what the database holds for this
                // instance after the inserts.
                val storedTokens = PushSettings.getTokens(instance, database)
                val bindings = ArrayList<Binding>()
                for (entry in storedTokens) {
                    bindings.add(Binding(entry.distributor, entry.connectorToken, registration))
                }
                // Every binding shares the same Registration object, and the list is returned as a
                // set.
                return bindings.toSet()
            }
        }
    }
}
