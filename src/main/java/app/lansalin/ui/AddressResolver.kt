package app.lansalin.ui

/** Finds the sample contact behind a message's sender or a draft's recipient. */
object AddressResolver {
    /**
     * The contact of [SampleData.contacts] whose address is [nameOrAddress], or whose display name
     * it is with an address at [domain]; null when there is none, and the callers then build an
     * address from the name and the domain themselves.
     */
    @JvmStatic
    fun resolve(nameOrAddress: String?, domain: String?): Contact? {
        if (nameOrAddress.isNullOrBlank()) return null
        return SampleData.contacts.firstOrNull {
            it.email.equals(nameOrAddress, ignoreCase = true) ||
                (it.displayName().equals(nameOrAddress, ignoreCase = true) &&
                    (domain == null || it.email != null && it.emailDomain().equals(domain, ignoreCase = true)))
        }
    }
}
