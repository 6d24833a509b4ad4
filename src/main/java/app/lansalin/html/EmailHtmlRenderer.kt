package app.lansalin.html

import android.text.Html

/**
 * A message body as a whole HTML page in a colour theme (ui.MessageActionHandler's print): an HTML body keeps its
 * markup (its own page, or its part inside <body>), a plain-text one is escaped with its line breaks kept; inline
 * images (cid: references) point at their stored sources.
 */
object EmailHtmlRenderer {
    private val bodyContent = Regex("(?is)<body\\b[^>]*>(.*?)</body\\s*>")

    @JvmStatic
    fun render(html: String?, text: String?, inlineImages: Map<*, *>, theme: HtmlColorTheme): String {
        var content = if (html != null) bodyContent.find(html)?.groupValues?.get(1) ?: html
        else "<div style=\"white-space:pre-wrap\">${Html.escapeHtml(text.orEmpty())}</div>"
        for ((cid, source) in inlineImages) content = content.replace("cid:$cid", source.toString())
        val scheme = if (theme.dark) "dark" else "light"
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"color-scheme\" content=\"$scheme\"><style>" +
            "body{background:${theme.background};color:${theme.text};font-family:sans-serif;word-wrap:break-word}" +
            "a{color:${theme.link}}img{max-width:100%}</style></head><body>$content</body></html>"
    }
}
