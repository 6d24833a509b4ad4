package app.lansalin.ui

/**
 * The sample drafts NavigationMenus' static block counts for its sample badge map (a map it does not keep).
 * Like [SampleData]'s contacts, its entries are in neither build, so the list is empty.
 */
object DraftStore {
    @JvmField
    val drafts: List<Any> = emptyList()
}
