package app.lansalin.html

/** The colours a message page is drawn in (CSS colours: page, text, links) and whether the page is a dark one. */
data class HtmlColorTheme(val background: String, val text: String, val link: String, val dark: Boolean)
