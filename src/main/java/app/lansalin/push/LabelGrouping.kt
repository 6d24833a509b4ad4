package app.lansalin.push

import android.content.Context
import app.lansalin.ui.getAppLabel

/**
 * The installed distributors keyed by their app label: the push app choice (ui/DistributorChoiceContent) counts the
 * labels with it to tell two apps of the same name apart.
 */
class LabelGrouping(private val distributors: Iterable<String>, private val context: Context) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = distributors.iterator()

    override fun keyOf(element: String): String = getAppLabel(context, element)
}
