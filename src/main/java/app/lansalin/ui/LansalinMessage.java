/*
 * Holds one mail message as an immutable value: identity and account, sender and subject, read,
 * star and automated flags, attachments, body content, unsubscribe data, threading, tags, received
 * date and recipients. The constructors chain downward: the shortest adds a null received date and
 * an empty recipient list, the mask-taking one swaps chosen arguments for defaults, and the full
 * one checks required fields and stores everything. copy builds a changed instance under a
 * keep-mask, which is how the message list shows a message as read. resolveSenderAddress picks a
 * sender address from an override, a contact lookup, a no-reply address or the sender's name.
 */
package app.lansalin.ui;

import app.lansalin.AppOutlines;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * All fields are final; a change means building a new instance, as copy does. equals covers all 26
 * fields, hashCode and toString the first 24.
 */
public final class LansalinMessage {
    /**
     * Also read by MessageListItem. LansalinRecipient builds its own instance from the same
     * pattern string.
     */
    public static final kotlin.text.Regex NON_ALNUM_PATTERN = new kotlin.text.Regex("[^a-z0-9]+");
    private static final MessageCompanion Companion = new MessageCompanion();

    /**
     * MessageListItem matches id against its selected set and selected id, and copy always carries
     * id over, so a read copy still matches.
     */
    public final String id, accountLabel;
    /**
     * Nullable; a null colour adds 0 to the hash and prints as null, and bit 0x4 of the defaults
     * mask sets it to null.
     */
    public final Integer accountColor;
    /**
     * The full constructor checks sender and subject but not domain or timestamp; copy checks all
     * four, and the automated branch of resolveSenderAddress concatenates domain, so a null domain
     * fails at those points instead of at construction.
     */
    public final String sender, domain, subject, timestamp;
    /**
     * copy with bit 128 clear replaces it; MessageListItem passes false that way for messages
     * whose id is in its selected set.
     */
    public final boolean unread;
    public final List attachments;
    public final boolean attachmentPending;
    /**
     * Sends resolveSenderAddress to the no-reply branch when no override or contact email exists;
     * copy never changes it.
     */
    public final boolean automated;
    /**
     * Checked non-null, compared by reference in equals and hashed with no null guard.
     */
    public final MessageSection section;
    public final String body, addressOverride;
    public final boolean bodyIsPlainText;
    public final String bodyError;
    /**
     * The full constructor lets a null map through, but copy checks the value it passes on, so
     * such a message can be copied only with bit 65536 clear and a non-null argument.
     */
    public final Map inlineImages;
    /**
     * Both nullable and unchecked; copy always keeps sentTo but replaces unsubscribe when bit
     * 262144 is clear.
     */
    public final LansalinRecipient sentTo;
    public final UnsubscribeInfo unsubscribe;
    public final boolean starred;
    public final String preview;
    /**
     * Nothing here validates the count; copy carries it over unchanged.
     */
    public final int threadCount;
    public final String threadKey;
    /**
     * Checked non-null and hashed last with no null guard.
     */
    public final List tags;
    /** The received date as the server gave it (ISO text), and the recipients' addresses. */
    public final String rawDate;
    /**
     * Nullable in the full constructor, an empty list from the shortest one; it takes part only in
     * equals.
     */
    public final List toAddresses;

    /**
     * Stores each argument as given with no copying, so if a passed list or map is mutable and
     * later changed, this message's equals and hashCode change with it.
     */
    public LansalinMessage(
        String id,
        String accountLabel,
        Integer accountColor,
        String sender,
        String domain,
        String subject,
        String timestamp,
        boolean unread,
        List attachments,
        boolean attachmentPending,
        boolean automated,
        MessageSection section,
        String body,
        String addressOverride,
        boolean bodyIsPlainText,
        String bodyError,
        Map inlineImages,
        LansalinRecipient sentTo,
        UnsubscribeInfo unsubscribe,
        boolean starred,
        String preview,
        int threadCount,
        String threadKey,
        List tags,
        String rawDate,
        List toAddresses
    ) {
        // Each check fails fast on null; accountLabel, accountColor, domain, timestamp,
        // addressOverride, bodyError, inlineImages, sentTo, unsubscribe, threadKey, rawDate and
        // toAddresses may all be null at this point.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preview, "preview");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        this.id = id;
        this.accountLabel = accountLabel;
        this.accountColor = accountColor;
        this.sender = sender;
        this.domain = domain;
        this.subject = subject;
        this.timestamp = timestamp;
        this.unread = unread;
        this.attachments = attachments;
        this.attachmentPending = attachmentPending;
        this.automated = automated;
        this.section = section;
        this.body = body;
        this.addressOverride = addressOverride;
        this.bodyIsPlainText = bodyIsPlainText;
        this.bodyError = bodyError;
        this.inlineImages = inlineImages;
        this.sentTo = sentTo;
        this.unsubscribe = unsubscribe;
        this.starred = starred;
        this.preview = preview;
        this.threadCount = threadCount;
        this.threadKey = threadKey;
        this.tags = tags;
        this.rawDate = rawDate;
        this.toAddresses = toAddresses;
    }

    // Each set bit in defaults replaces the matching argument with its default value
    public LansalinMessage(
        String id,
        String accountLabel,
        Integer accountColor,
        String sender,
        String domain,
        String subject,
        String timestamp,
        boolean unread,
        List attachments,
        boolean attachmentPending,
        boolean automated,
        MessageSection section,
        String addressOverride,
        LansalinRecipient sentTo,
        UnsubscribeInfo unsubscribe,
        boolean starred,
        String preview,
        int threadCount,
        String threadKey,
        List tags,
        String rawDate,
        List toAddresses,
        int defaults
    ) {
        // Bit n matches parameter n (counting from 0) of the full constructor, e.g. 0x800 is
        // section at position 11. Bits for id, sender, domain, subject and timestamp are never
        // read. body, bodyIsPlainText, bodyError and inlineImages have no parameter here and
        // always get "", false, null and kotlin.collections.EmptyMap.INSTANCE. Example: defaults 0x200802 gives a null
        // accountLabel, section AUTOMATED and threadCount 1.
        this(
            id,
            (defaults & 0x2) != 0 ? null : accountLabel,
            (defaults & 0x4) != 0 ? null : accountColor,
            sender,
            domain,
            subject,
            timestamp,
            (defaults & 0x80) != 0 ? false : unread,
            (defaults & 0x100) != 0 ? kotlin.collections.EmptyList.INSTANCE : attachments,
            (defaults & 0x200) != 0 ? false : attachmentPending,
            (defaults & 0x400) != 0 ? false : automated,
            (defaults & 0x800) != 0 ? MessageSection.AUTOMATED : section,
            "",
            (defaults & 0x2000) != 0 ? null : addressOverride,
            false,
            null,
            kotlin.collections.MapsKt.emptyMap(),
            (defaults & 0x20000) != 0 ? null : sentTo,
            (defaults & 0x40000) != 0 ? null : unsubscribe,
            (defaults & 0x80000) != 0 ? false : starred,
            (defaults & 0x100000) != 0 ? "" : preview,
            (defaults & 0x200000) != 0 ? 1 : threadCount,
            (defaults & 0x400000) != 0 ? null : threadKey,
            (defaults & 0x800000) != 0 ? kotlin.collections.EmptyList.INSTANCE : tags,
            rawDate,
            toAddresses
        );
    }

    /** The same without the received date and recipients (none). */
    public LansalinMessage(String id, String accountLabel, Integer accountColor, String sender, String domain, String subject, String timestamp,
        boolean unread, List attachments, boolean attachmentPending, boolean automated, MessageSection section, String addressOverride,
        LansalinRecipient sentTo, UnsubscribeInfo unsubscribe, boolean starred, String preview, int threadCount, String threadKey, List tags, int defaults) {
        // The mask is passed on unchanged, so its bits mean the same here; rawDate and toAddresses
        // have no bit and always become null and an empty list.
        this(id, accountLabel, accountColor, sender, domain, subject, timestamp, unread, attachments, attachmentPending, automated, section,
            addressOverride, sentTo, unsubscribe, starred, preview, threadCount, threadKey, tags, null, kotlin.collections.EmptyList.INSTANCE, defaults);
    }

    /**
     * The last parameter, threadCount, is read only as a bit mask. A set bit keeps the message's
     * own value and a clear bit takes the argument. The result's threadCount always equals
     * message.threadCount.
     */
    public static LansalinMessage copy(
        LansalinMessage message,
        boolean unread,
        List attachments,
        boolean attachmentPending,
        MessageSection section,
        String body,
        boolean bodyIsPlainText,
        String bodyError,
        Map inlineImages,
        UnsubscribeInfo unsubscribe,
        boolean starred,
        String preview,
        int threadCount
    ) {
        // timestamp has no argument, so a clear bit 64 replaces it with "Just now". equals
        // compares timestamp, so such a copy differs from its source unless the source already
        // read "Just now".
        String timestamp = (threadCount & 64) != 0 ? message.timestamp : "Just now";
        // Each pick takes the message's value when its bit is set and the argument otherwise, and
        // the bit values match the constructor's defaults mask, bit n for parameter n: unread is
        // parameter 7, so 0x80, which is 128.
        boolean unread2 = (threadCount & 128) != 0 ? message.unread : unread;
        // A null argument is harmless only while its bit is set; with the bit clear, the checks
        // below throw for attachments, section, body, inlineImages and preview. The mask 16777087
        // used to show a message as read sets all five bits, so its null arguments never reach the
        // checks.
        List attachments2 = (threadCount & 256) != 0 ? message.attachments : attachments;
        boolean attachmentPending2 = (threadCount & 512) != 0 ? message.attachmentPending : attachmentPending;
        // automated, addressOverride, sentTo, threadKey, tags, id, accountLabel, accountColor,
        // sender, domain and subject always come from message, so bits 1024, 8192 and 131072 do
        // nothing. Example: mask 16777087 (0xFFFFFF minus 0x80) keeps every field except unread.
        boolean automated = message.automated;
        MessageSection section2 = (threadCount & 2048) != 0 ? message.section : section;
        String body2 = (threadCount & 4096) != 0 ? message.body : body;
        String addressOverride = message.addressOverride;
        boolean bodyIsPlainText2 = (threadCount & 16384) != 0 ? message.bodyIsPlainText : bodyIsPlainText;
        // bodyError and unsubscribe are nullable and unchecked, so a clear bit with a null
        // argument simply empties them in the copy.
        String bodyError2 = (threadCount & 32768) != 0 ? message.bodyError : bodyError;
        Map inlineImages2 = (threadCount & 65536) != 0 ? message.inlineImages : inlineImages;
        LansalinRecipient sentTo = message.sentTo;
        UnsubscribeInfo unsubscribe2 = (threadCount & 262144) != 0 ? message.unsubscribe : unsubscribe;
        // Example: mask 16252927, which is 0xFFFFFF minus 0x80000, with starred true stars the
        // copy and keeps every other field, timestamp included.
        boolean starred2 = (threadCount & 524288) != 0 ? message.starred : starred;
        String preview2 = (threadCount & 1048576) != 0 ? message.preview : preview;
        int threadCount2 = message.threadCount;
        String threadKey = message.threadKey;
        List tags = message.tags;
        message.getClass();
        // These checks repeat the constructor's for the chosen values and add domain, timestamp
        // and inlineImages, which the constructor lets through. A source with a null domain can
        // never be copied; a null timestamp or inlineImages passes only with its bit clear and a
        // non-null replacement.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message.id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message.sender, "sender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message.domain, "domain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message.subject, "subject");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachments2, "attachments");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section2, "section");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(body2, "body");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inlineImages2, "inlineImages");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preview2, "preview");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tags, "tags");
        // The copy shares each kept reference with message, such as attachments, tags and
        // inlineImages, rather than duplicating them.
        return new LansalinMessage(
            message.id,
            message.accountLabel,
            message.accountColor,
            message.sender,
            message.domain,
            message.subject,
            timestamp,
            unread2,
            attachments2,
            attachmentPending2,
            automated,
            section2,
            body2,
            addressOverride,
            bodyIsPlainText2,
            bodyError2,
            inlineImages2,
            sentTo,
            unsubscribe2,
            starred2,
            preview2,
            threadCount2,
            threadKey,
            tags,
            message.rawDate,
            message.toAddresses
        );
    }

    /**
     * Resolution order is addressOverride, then the resolved contact's email, then no-reply@domain
     * for automated messages, then an address derived from sender. The first non-null one is
     * returned.
     */
    public final String resolveSenderAddress() {
        // Checked first, so an override wins even for automated messages, and even an empty
        // override is returned as is.
        String override = this.addressOverride;
        if (override != null) {
            return override;
        }
        // The lookup runs only when there is no override; a contact whose email is null falls
        // through to the steps below instead of ending the search.
        Contact contact = AddressResolver.resolve(this.sender, this.domain);
        if (contact != null) {
            String email = contact.email;
            if (email != null) {
                return email;
            }
        }
        // Automated messages never reach the name-based fallback, whatever the sender text is.
        if (this.automated) {
            // Requires a non-null domain, since String.concat throws on a null argument.
            return "no-reply@".concat(this.domain);
        }
        // Without a known address, one is derived from the sender name
        kotlin.text.Regex pattern = NON_ALNUM_PATTERN;
        // Locale.ROOT keeps the lowering the same whatever the device locale is.
        String lowerCase = this.sender.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Each run of characters outside a-z and 0-9 becomes one dot, then dots at both ends are
        // trimmed: sender "Team Bot!" becomes "team bot!", then "team.bot.", then "team.bot".
        // Letters outside a-z also count as separators, so "José" gives "jos", and a sender with
        // no a-z or 0-9 at all gives an empty local part.
        String localPart = kotlin.text.StringsKt.trim(pattern.replace(lowerCase, "."), new char[]{'.'});
        // For "team.bot" the result is "team.bot@" followed by domain.
        return app.util.SharedOutlines.concat(localPart, "@", this.domain);
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getUnread() {
        return this.unread;
    }

    /**
     * Every field takes part, including body, timestamp and preview. Two instances with the same
     * id but different text or timestamp are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this test accepts exactly LansalinMessage and rejects null.
        if (!(obj instanceof LansalinMessage)) {
            return false;
        }
        LansalinMessage other = (LansalinMessage) obj;
        // areEqual is null-safe, so two null nullable fields count as equal; fields are compared
        // in declaration order and the first difference returns false.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountLabel, other.accountLabel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountColor, other.accountColor)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.domain, other.domain)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.subject, other.subject)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (this.unread != other.unread) {
            return false;
        }
        // The lists and the inlineImages map compare by contents through their own equals, not by
        // identity.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.attachments, other.attachments)) {
            return false;
        }
        if (this.attachmentPending != other.attachmentPending) {
            return false;
        }
        if (this.automated != other.automated) {
            return false;
        }
        // A reference comparison, so both messages must hold the same section instance.
        if (this.section != other.section) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.addressOverride, other.addressOverride)) {
            return false;
        }
        if (this.bodyIsPlainText != other.bodyIsPlainText) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bodyError, other.bodyError)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inlineImages, other.inlineImages)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sentTo, other.sentTo)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.unsubscribe, other.unsubscribe)) {
            return false;
        }
        if (this.starred != other.starred) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.preview, other.preview)) {
            return false;
        }
        if (this.threadCount != other.threadCount) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.threadKey, other.threadKey)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        // rawDate and toAddresses are compared here but left out of hashCode; equal messages still
        // hash equally, since hashCode reads only fields that equals also compares.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rawDate, other.rawDate)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.toAddresses, other.toAddresses)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same fields as equals, in the same order, multiplying by 31 between steps. Keep
     * the two methods in step when a field is added. A null nullable field adds 0, while id,
     * section and tags are hashed without a null guard.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced with no null guard; the full constructor's check is what keeps it
        // non-null.
        int result = this.id.hashCode() * 31;
        // A null nullable field adds 0, so null and a value whose own hash is 0 contribute the
        // same.
        result = (result + (this.accountLabel == null ? 0 : this.accountLabel.hashCode())) * 31;
        result = app.util.SharedOutlines.combineBoolean(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep((result
                + (this.accountColor == null ? 0 : this.accountColor.hashCode())) * 31, 31, this.sender), 31, this.domain),
                31, this.subject), 31, this.timestamp), 31, this.unread);
        result = app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineBoolean(app.util.SharedOutlines.combineList(this.attachments, result, 31), 31, this.attachmentPending), 31, this.automated);
        // The constructor's null checks on section and tags are what keep this line and the last
        // one from throwing.
        result = AppOutlines.hashStep((this.section.hashCode() + result) * 31, 31, this.body);
        result = app.util.SharedOutlines.combineBoolean((result + (this.addressOverride == null ? 0 : this.addressOverride.hashCode())) * 31, 31,
                this.bodyIsPlainText);
        result = AppOutlines.hashStep((result + (this.bodyError == null ? 0 : this.bodyError.hashCode())) * 31, 31, this.inlineImages);
        result = (result + (this.sentTo == null ? 0 : this.sentTo.hashCode())) * 31;
        result = AppOutlines.hashStep(app.util.SharedOutlines.combineBoolean((result + (this.unsubscribe == null ? 0 : this.unsubscribe.hashCode())) * 31, 31,
                this.starred), 31, this.preview);
        result = app.util.IntOutlines.combineInt(this.threadCount, result, 31);
        result = (result + (this.threadKey == null ? 0 : this.threadKey.hashCode())) * 31;
        // tags is added last with no multiply after it, so rawDate and toAddresses never reach the
        // hash.
        return this.tags.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order up to tags; with rawDate and toAddresses left out, two
        // unequal messages can print the same text.
        StringBuilder builder = app.util.StringOutlines.startBuilder("LansalinMessage(id=", this.id, ", accountLabel=", this.accountLabel,
                ", accountColor=");
        builder.append(this.accountColor);
        builder.append(", sender=");
        builder.append(this.sender);
        builder.append(", domain=");
        app.util.StringOutlines.appendAll(builder, this.domain, ", subject=", this.subject, ", timestamp=");
        builder.append(this.timestamp);
        builder.append(", unread=");
        builder.append(this.unread);
        builder.append(", attachments=");
        builder.append(this.attachments);
        builder.append(", attachmentPending=");
        builder.append(this.attachmentPending);
        builder.append(", automated=");
        builder.append(this.automated);
        builder.append(", section=");
        builder.append(this.section);
        builder.append(", body=");
        // body is printed whole, so the text can be as long as the message body.
        app.util.StringOutlines.appendAll(builder, this.body, ", addressOverride=", this.addressOverride, ", bodyIsPlainText=");
        return builder.append(this.bodyIsPlainText).append(", bodyError=").append(this.bodyError)
                .append(", inlineImages=").append(this.inlineImages).append(", sentTo=").append(this.sentTo)
                .append(", unsubscribe=").append(this.unsubscribe).append(", starred=").append(this.starred)
                .append(", preview=").append(this.preview).append(", threadCount=").append(this.threadCount)
                .append(", threadKey=").append(this.threadKey).append(", tags=").append(this.tags).append(")")
                .toString();
    }
}
