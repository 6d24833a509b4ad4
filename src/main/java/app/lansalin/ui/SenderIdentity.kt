package app.lansalin.ui

/**
 * The account (and address, when one is chosen) a compose draft is sent from: MessageDraft.sender, which the
 * forward draft sets (MailScreens.createForwardDraft, ComposeRequests.forMessage).
 */
class SenderIdentity(@JvmField val accountId: String?, @JvmField val address: String?)
