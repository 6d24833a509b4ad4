package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.lansalin.R
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.openintents.openpgp.IOpenPgpService2
import org.openintents.openpgp.OpenPgpError
import org.openintents.openpgp.util.OpenPgpApi
import org.openintents.openpgp.util.OpenPgpProviderUtil
import org.openintents.openpgp.util.OpenPgpServiceConnection

class OpenPgpManager(context: Context, val listener: PgpSettings) {
    var serviceConnection: OpenPgpServiceConnection? = null
    var boundPackage: String? = null
    val appContext: Context = context.applicationContext
    /**
     * Serialises connectService so concurrent callers cannot bind twice or overwrite each other's
     * connection fields.
     */
    val mutex = Mutex()

    suspend fun connectService(): IOpenPgpService2? {
        return mutex.withLock {
            // Only the current preference is taken; later changes apply on the next call.
            val preferred = listener.pgpProviderFlow.first()
            val candidates = ArrayList<String>()
            for (provider in OpenPgpProviderUtil.getOpenPgpProviderPackages(this.appContext)) {
                if (OpenPgpProviderUtil.isProviderAllowed(provider)) {
                    candidates.add(provider)
                }
            }
            // Candidates are deduplicated and sorted, so duplicate or reordered package lists give
            // the same selection.
            val selected: String =
                ProviderSelector.select(
                    preferred,
                    candidates.toSet().toList().sorted(),
                ) ?: return@withLock null
            // Switching provider unbinds the old connection before any reuse check, so a binding
            // is reused only for the selected package.
            if (boundPackage != selected) {
                serviceConnection?.unbindFromService()
                serviceConnection = null
                boundPackage = null
            }
            val existing = serviceConnection
            if (existing?.isBound == true) {
                return@withLock existing.service
            }
            // Binding is abandoned after 5000 ms; a timeout yields null, the same as onError.
            val bound = withTimeoutOrNull(5000L) {
                suspendCancellableCoroutine<IOpenPgpService2?> { cont ->
                    val connection = OpenPgpServiceConnection(
                        appContext,
                        selected,
                        object : OpenPgpServiceConnection.OnBound {
                            override fun onBound(service: IOpenPgpService2) {
                                cont.resume(service)
                            }

                            override fun onError(e: Exception) {
                                cont.resume(null)
                            }
                        },
                    )
                    // Stored before bindToService so the failure path below can clear them.
                    serviceConnection = connection
                    boundPackage = selected
                    connection.bindToService()
                }
            }
            // Clearing on failure makes the next call attempt a fresh bind.
            if (bound == null) {
                serviceConnection = null
                boundPackage = null
            }
            return@withLock bound
        }
    }

    suspend fun getSigningKeyId(
        userId: String?,
        pendingIntent: Intent?,
    ): Any {
        // Copying keeps the extras of an earlier interaction intent without modifying the caller's
        // instance.
        val intent = (if (pendingIntent != null) Intent(pendingIntent) else Intent())
            .setAction("org.openintents.openpgp.action.GET_SIGN_KEY_ID")
        if (userId != null) {
            intent.putExtra("user_id", userId)
        }
        // Binding and the OpenPgpApi call both run on the IO dispatcher.
        val result = withContext(Dispatchers.IO) {
            val service = connectService() ?: return@withContext null
            val output = ByteArrayOutputStream()
            val response = OpenPgpApi(appContext, service).executeApi(intent, null as InputStream?, output)
            response to output.toByteArray()
        } ?: return SigningKeyUnavailable
        val response = result.first
        val code = response.getIntExtra("result_code", 0)
        // OpenPgpApi result codes: 1 is success, 2 needs user interaction; anything else,
        // including a missing code read as 0, is an error.
        return when (code) {
            1 -> {
                val keyId = response.getLongExtra("sign_key_id", 0L)
                // A key id of 0 is treated as no signing key configured.
                if (keyId != 0L) {
                    SigningKeySuccess(keyId)
                } else {
                    SigningKeyError(this.appContext.getString(R.string.gl_misc_pgp_no_signing_key))
                }
            }
            2 -> {
                val piIntent = response.getParcelableExtra<PendingIntent>("intent")
                if (piIntent != null) {
                    SigningKeyNeedsInteraction(piIntent)
                } else {
                    SigningKeyError(this.appContext.getString(R.string.gl_misc_pgp_interaction_without_intent))
                }
            }
            else -> {
                val error = response.getParcelableExtra<OpenPgpError>("error")
                SigningKeyError(error?.message ?: this.appContext.getString(R.string.settings_pgp_error))
            }
        }
    }

    private companion object
}
