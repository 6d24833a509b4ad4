package app.mail.sync

object ProviderSelector {
    /**
     * The preferred provider when it is among the candidates, else the first candidate; null when
     * there is none.
     */
    fun select(preferred: String?, candidates: List<String>): String? =
        if (preferred != null && preferred in candidates) preferred else candidates.firstOrNull()
}
