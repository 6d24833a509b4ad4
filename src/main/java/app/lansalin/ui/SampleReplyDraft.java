/*
 * Builds the sample reply draft from the sample inbox: up to eight inbox messages ordered by
 * LongestBodyFirst, a reply to the first of them and the other ones quoted below it. The plain
 * text of the reply style is replaced by the quoted thread, while its attribution and html stay
 * those built for the first message. The result is a copy of MessageDraft.replyDraft with the
 * label "Reply", the new subject, the quoted thread and that style.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import app.sync.HtmlFormat;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * connect/DefaultValueProvider kind 13, moved verbatim (the group keeps a delegating line): the
 * sample reply draft, MessageDraft's lazy.
 */
public final class SampleReplyDraft implements Function0 {
    @Override
    public final Object invoke() {
                // Sample reply quoting the most recent inbox messages
                final List list = CollectionsKt.take(CollectionsKt.sortedWith(SampleMailbox.inboxMessages, new LongestBodyFirst()), 8);
                // first throws NoSuchElementException on an empty list, so the sample inbox must
                // hold at least one message.
                final LansalinMessage latest = (LansalinMessage)CollectionsKt.first(list);
                final MessageDraft replyDraft = MessageDraft.replyDraft;
                final String subject = AppOutlines.concat("Re: ", latest.subject);
                final String quotedContent = MessageDraft.quotedThread;
                final SignatureStyle reply = MessageTextUtils.buildReply(latest);
                final List quoted = CollectionsKt.listOf(MessageTextUtils.toPlainText(latest));
                // The messages after the first, at most seven, each become an "On time, sender
                // <address> wrote:" block followed by their plain text.
                final Iterable earlier = CollectionsKt.drop(list, 1);
                final int size = CollectionsKt.collectionSizeOrDefault(earlier, 10);
                final ArrayList collection = new ArrayList(size);
                for (final LansalinMessage message : (Iterable<LansalinMessage>) earlier) {
                    final String timestamp = message.timestamp;
                    final String sender = message.sender;
                    final String senderAddress = message.resolveSenderAddress();
                    final String plainText = MessageTextUtils.toPlainText(message);
                    collection.add(HtmlFormat.builderOf("On ", timestamp, ", ", sender, " <").append(senderAddress).append("> wrote:\n").append(plainText).toString());
                }
                // Blocks are separated by blank lines with the first message's text on top; the
                // limit of -1 means none are cut, so the "..." is never added.
                final String text = CollectionsKt.joinToString(CollectionsKt.plus(quoted, collection), "\n\n", "", "", -1, "...", null);
                final String attribution = reply.attribution;
                final String html = reply.html;
                Intrinsics.checkNotNullParameter(attribution, "attribution");
                Intrinsics.checkNotNullParameter(html, "html");
                Intrinsics.checkNotNullParameter(text, "text");
                return MessageDraft.copy$default(replyDraft, "Reply", null, null, subject, quotedContent, new SignatureStyle(attribution, html, text), null, null, 454);
    }
}
