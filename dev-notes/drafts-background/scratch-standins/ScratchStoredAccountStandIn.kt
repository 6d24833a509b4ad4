package app.lansalin.push
// SCRATCH STAND-IN
import app.lansalin.core.data.account.StoredAccount
fun StoredAccount.requiresPolling() = false
val StoredAccount.pendingActions: Set<String> get() = emptySet()
