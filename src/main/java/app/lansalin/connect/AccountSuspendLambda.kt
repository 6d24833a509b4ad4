package app.lansalin.connect

import account.AccountCredentials

public suspend fun ConnectViewModel.syncAccountDetailsForCase0(account: AccountCredentials) {
    val mailRepository = services.mailService
    // A failed fetch throws, and a successful result is discarded.
    mailRepository.fetchAccountInfo(account)
}

public suspend fun ConnectViewModel.syncAccountDetailsForCase1(account: AccountCredentials) {
    syncAccountDetails(account)
}
