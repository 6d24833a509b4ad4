package app.lansalin.connect

import account.AccountCredentials

public suspend fun ConnectViewModel.syncAccountDetailsForCase0(account: AccountCredentials) {
    val mailRepository = services.mailRepository
    // getOrThrow rethrows a failed fetch, and a successful result is discarded.
    mailRepository.fetchAccountDetails(account).getOrThrow()
}

public suspend fun ConnectViewModel.syncAccountDetailsForCase1(account: AccountCredentials) {
    syncAccountDetails(account)
}
