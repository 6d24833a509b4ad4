package app.lansalin.ui


object ComposeRequests {
    /**
     * Ties a compose request to the message [messageId] ("accountId\u0000emailId", the mail screen's key): the
     * draft is sent from that message's account. A key without an account leaves the request as it is.
     */
    @JvmStatic
    fun forMessage(request: ComposeRequest, messageId: String): ComposeRequest {
        val separator = messageId.indexOf('\u0000')
        if (separator < 0) return request
        return ComposeRequest.copy(request, MessageDraft.copy(request.draft, null, null, null, null, null, null, null, null,
            SenderIdentity(messageId.substring(0, separator), null), null, null, null, 15871))
    }
}
