package app.lansalin.settings

/** What an identity's signature is (the account page's identity rows: ui2/IdentitiesSettingsContent). */
enum class SignatureKind { NONE, TEXT, HTML }

/** Parts of the account page's identities section with no body in either build (the field labels are SettingsScreensKt.cachedLambda34-42). */
object SettingsScreenParts {
    /** An HTML signature when one is stored, else a plain one when its text is not blank, else none. */
    @JvmStatic
    fun signatureType(signature: String?, signatureHtml: String?): SignatureKind = when {
        !signatureHtml.isNullOrBlank() -> SignatureKind.HTML
        !signature.isNullOrBlank() -> SignatureKind.TEXT
        else -> SignatureKind.NONE
    }
}
