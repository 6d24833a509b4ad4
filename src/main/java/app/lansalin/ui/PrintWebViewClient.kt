package app.lansalin.ui

import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

/** Hands the loaded message page to the print service as one job named after the message's subject. */
class PrintWebViewClient(private val message: LansalinMessage, private val printManager: PrintManager) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        printManager.print(message.subject, view.createPrintDocumentAdapter(message.subject), PrintAttributes.Builder().build())
    }
}
