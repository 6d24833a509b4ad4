package app.lansalin.connect

/** kind 15 (ui/MailListUi's selection header close): the selection is cleared (no body in either build). */
class CallbackLambda(private val kind: Int, private val onSelectionChange: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        onSelectionChange(emptySet<String>())
    }
}
