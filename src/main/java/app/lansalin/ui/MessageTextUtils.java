/*
 * Turns a LansalinMessage body into HTML or plain text for quoting in a reply, and formats a
 * received date. buildReply packs an attribution line, the toPreviewHtml result and the
 * toPlainText result into a SignatureStyle. appendQuote reads its attribution and html to add a
 * blockquote to an HTML draft, while appendQuotePlain reads attribution and text for a plain
 * draft. Both return their input unchanged when the SignatureStyle is null.
 */
package app.lansalin.ui;

public abstract class MessageTextUtils {
    /**
     * Case-insensitive and dot-matches-newline; the lazy group captures the content of the first
     * body element only.
     */
    public static final kotlin.text.Regex bodyPattern = new kotlin.text.Regex("(?is)<body\\b[^>]*>(.*?)</body\\s*>");
    /**
     * Removes a doctype, XML declarations, whole head, style and script elements with their
     * content (the backreference needs a matching closing tag), and bare html, body and head tags.
     */
    public static final kotlin.text.Regex stripPattern = new kotlin.text.Regex("(?is)<!doctype[^>]*>|<\\??xml[^>]*>|<(head|style|script)\\b.*?</\\1\\s*>|</?(html|body|head)\\b[^>]*>");

    public static final String toPreviewHtml(LansalinMessage emailRow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailRow, "message");
        String body = emailRow.body;
        // Plain text: each "\n" in the result of HtmlText.escape becomes "<br>".
        if (emailRow.bodyIsPlainText) {
            kotlin.text.Regex htmlPattern = HtmlText.htmlComment;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "s");
            return kotlin.text.StringsKt.replace(HtmlText.escape(body), "\n", "<br>", false);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "html");
        // Without a body element the whole text goes on to the strip step.
        kotlin.text.MatchResult bodyMatch = bodyPattern.find(body, 0);
        if (bodyMatch != null) {
            String bodyContent = (String) ((java.util.List) bodyMatch.getGroupValues()).get(1);
            if (bodyContent != null) {
                body = bodyContent;
            }
        }
        kotlin.text.Regex htmlPattern = HtmlText.htmlComment;
        // Comment matches go first, then stripPattern, then trimming: "<html><body> <p>Hi</p>
        // </body></html>" becomes "<p>Hi</p>".
        return kotlin.text.StringsKt.trim(stripPattern.replace(htmlPattern.replace(body, ""), "")).toString();
    }

    public static final String toPlainText(LansalinMessage emailRow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailRow, "message");
        String body = emailRow.body;
        // Plain bodies only lose surrounding whitespace.
        return emailRow.bodyIsPlainText ? kotlin.text.StringsKt.trim(body).toString() : HtmlText.toPlainText(body);
    }

    public static final String appendQuote(String html, SignatureStyle signatureStyle) {
        if (signatureStyle == null) {
            return html;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(html);
        sb.append("<br><div class=\"gmail_quote lansalin_quote\"><div class=\"gmail_attr\">");
        String header = signatureStyle.attribution;
        kotlin.text.Regex htmlPattern = HtmlText.htmlComment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "s");
        // The attribution is escaped as text, so markup in a sender name is shown rather than
        // interpreted.
        sb.append(kotlin.text.StringsKt.replace(HtmlText.escape(header), "\n", "<br>", false));
        sb.append("</div>");
        sb.append("<blockquote type=\"cite\" class=\"gmail_quote\" style=\"margin:0 0 0 0.8ex;border-left:1px solid currentColor;padding-left:1ex;opacity:0.8\">");
        return app.lansalin.AppOutlines.finish(sb, signatureStyle.html, "</blockquote></div>");
    }

    public static final String appendQuotePlain(String body, SignatureStyle signatureStyle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        if (signatureStyle == null) {
            return body;
        }
        // Each line goes through LambdaDispatcher(13) and is rejoined with a newline; limit -1
        // means no truncation, so "..." never applies.
        String quotedLines = kotlin.sequences.SequencesKt.joinToString(kotlin.text.StringsKt.lineSequence(signatureStyle.text), "\n", "", "", -1, "...", new LambdaDispatcher(13));
        StringBuilder sb = new StringBuilder();
        // Trailing whitespace is dropped first, so exactly one blank line precedes the
        // attribution.
        sb.append(kotlin.text.StringsKt.trimEnd(body).toString());
        sb.append("\n\n");
        return app.lansalin.AppOutlines.finish(sb, signatureStyle.attribution, "\n", quotedLines, "\n");
    }

    public static final SignatureStyle buildReply(LansalinMessage emailRow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailRow, "message");
        String timestamp = emailRow.timestamp;
        String sender = emailRow.sender;
        String senderAddress = emailRow.resolveSenderAddress();
        // The attribution pieces are passed in the order "On ", timestamp, ", ", sender, " <",
        // address, "> wrote:".
        return new SignatureStyle(app.lansalin.AppOutlines.finish(app.util.StringOutlines.startBuilder("On ", timestamp, ", ", sender, " <"), senderAddress, "> wrote:"), toPreviewHtml(emailRow), toPlainText(emailRow));
    }

    /**
     * The received date text (ISO 8601, as the server gives it) in the device's zone: the date in
     * the locale's medium style and the time of day in 24-hour or 12-hour form. Null when there is
     * no date or it does not parse.
     */
    public static final FormattedDate formatDate(String rawDate, java.util.Locale locale, boolean is24Hour) {
        if (rawDate == null) {
            return null;
        }
        java.time.ZonedDateTime received;
        try {
            // OffsetDateTime.parse needs a zone offset in the text; input without one throws and
            // yields null.
            received = java.time.OffsetDateTime.parse(rawDate).atZoneSameInstant(java.time.ZoneId.systemDefault());
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
        String date = received.format(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.MEDIUM).withLocale(locale));
        // For 21:05 the 24-hour pattern gives "21:05" and the 12-hour one "9:05 PM" in an English
        // locale.
        String time = received.format(java.time.format.DateTimeFormatter.ofPattern(is24Hour ? "HH:mm" : "h:mm a", locale));
        return new FormattedDate(date, time);
    }
}
