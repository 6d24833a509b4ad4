package app.agenda

import app.lansalin.ui.LansalinFolder

/**
 * The other build's sample folder list, which the mail screen holds until the first folder state arrives.
 * The samples are in neither build, so the list is empty.
 */
object FolderDefaults {
    @JvmField
    val DEFAULTS: List<LansalinFolder> = emptyList()
}
