/*
 * Holds a fixed sample mailbox as static lists that are built once, when the class is first
 * loaded. The static initializer does the work in order. It first joins two literal arrays of
 * messages into one seed list. It then attaches a body from SampleBodies to each inbox, draft and
 * sent row, and gives inbox rows a plain-text preview. Last, it splits the finished inbox into
 * human mail and an automated "Reports" bundle. findMessage looks up inbox rows by id and fails
 * loudly on unknown ids.
 */
package app.lansalin.ui;

import app.ui.MailBundle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Fictional sample mailbox: a dated inbox, drafts, the sent folder, and a folder bundle of
 * automated reports. Each message gets its full body from {@link SampleBodies}.
 */
public abstract class SampleMailbox {
    /**
     * Inbox rows in seed order, each copied with its body and a preview of at most 256 characters;
     * mailMessages and reportsFolder are filtered from this list, so it must be assigned before
     * those two steps run.
     */
    public static final ArrayList<LansalinMessage> inboxMessages;
    /**
     * Draft rows with bodies attached but no preview; they are never searched by findMessage.
     */
    public static final ArrayList<LansalinMessage> draftMessages;
    /**
     * Sent rows, built the same way as drafts.
     */
    public static final ArrayList<LansalinMessage> sentMessages;
    /**
     * Inbox rows whose automated flag is false, in inbox order; getMailMessages hands out this
     * same list instance.
     */
    public static final ArrayList<LansalinMessage> mailMessages;
    /**
     * Bundle of the inbox rows whose automated flag is true, so together with mailMessages it
     * splits the inbox with no overlap and nothing left out.
     */
    public static final MailBundle reportsFolder;

    static {
        // The seed list is the first literal array followed by the second, joined with the Kotlin
        // plus call; the order here is the inbox order and the order of every list filtered from
        // it.
        ArrayList<LansalinMessage> seedMessages = (ArrayList<LansalinMessage>) kotlin.collections.CollectionsKt.plus((java.util.Collection) kotlin.collections.ArraysKt.asList(new LansalinMessage[]{new LansalinMessage("tally-willowmere", null, null, "Tallyman", "tallyman.example", "Daily Sales Summary 4021 WILLOWMERE 07/30", "7:14 AM", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "dss_1182_0730.pdf", "61 KB", null)), false, true, null, null, null, new UnsubscribeInfo(5), false, null, 0, null, null, 16513542), new LansalinMessage("pbi-refresh", null, null, "Power BI Service", "microsoft.com", "Refresh failed: Region4_P7_Rollup (dataset)", "6:52 AM", false, null, false, true, null, null, null, new UnsubscribeInfo(6), false, null, 0, null, null, 16513798), new LansalinMessage("verdant-cap", null, null, "Verdant", "verdantfs.example", "ACTION REQUIRED: Corrective Action Plan due 08/04 Site 612", "6:31 AM", true, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942), new LansalinMessage("jonah-dogs", null, null, "Jonah Harker", "fieldmail.example", "are you home for tea", "6:22 AM", true, null, false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("hr-enrollment", null, null, "HR Benefits", "hrbenefits.example", "Open Enrollment closes Friday, action needed for all salaried staff", "Yesterday", false, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("tally-stonebridge", null, null, "Tallyman", "tallyman.example", "Labor Variance Exception Report 4058 STONEBRIDGE Week 30", "Yesterday", false, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942), new LansalinMessage("ridley-callout", null, null, "M. Ridley", "hrbenefits.example", "Callout Saturday AM, need coverage 4090 Briarfield", "Yesterday", true, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("northgate-role", null, null, "Northgate Group Talent", "northgategroup.example", "Nursery Operations Manager, next steps and availability", "Tue", false, null, false, false, MessageSection.EARLIER, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("verdant-pest", null, null, "Verdant", "verdantfs.example", "Pest Sighting Report filed 4073 ASHGROVE", "Tue", false, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942), new LansalinMessage("pbi-scorecard", null, null, "Power BI Service", "microsoft.com", "Your subscription: Region 4 Weekly Scorecard", "Mon", false, null, false, true, null, null, null, new UnsubscribeInfo("https://powerbi.microsoft.com/unsubscribe?t=41ab", "mailto:unsub-41ab@powerbi.microsoft.com", true), false, null, 0, null, null, 16513798)}), kotlin.collections.ArraysKt.asList(new LansalinMessage[]{new LansalinMessage("fill-dl-truck", null, null, "D. Loxwell", "fieldmail.example", "Delivery came up 3 trays short again, 4021 WILLOWMERE", "9:41 AM", true, null, false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-scheduling", null, null, "Scheduling", "hrbenefits.example", "Week 32 schedules are posted, please review before Thursday", "9:02 AM", false, null, false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-sanivex", null, null, "Sanivex Service", "sanivex.example", "Technician arriving between 1 and 4 PM for the irrigation controller", "8:37 AM", true, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "sanivex_wo_44120.pdf", "62 KB", null)), false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774662), new LansalinMessage("fill-tperez", null, null, "T. Perez", "fieldmail.example", "Re: irrigation timer is running 20 minutes long", "8:05 AM", false, null, false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-jonah-store", null, null, "Jonah Harker", "fieldmail.example", "are we still doing the thing saturday", "7:48 AM", false, null, false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-facilities", null, null, "Facilities Dispatch", "sitecare.example", "Work order 88231 closed: glasshouse heater exchanger 4058 STONEBRIDGE", "7:20 AM", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "wo_88231_closure.pdf", "141 KB", null)), false, false, MessageSection.TODAY, null, null, null, false, null, 0, null, null, 16774662), new LansalinMessage("fill-kbaxter", null, null, "K. Baxter", "fieldmail.example", "Two no-shows on close, wrote them both up", "Yesterday", true, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-payroll", null, null, "Payroll", "hrbenefits.example", "Punch corrections for period ending 07/26 are due by noon Monday", "Yesterday", false, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-brightmar", null, null, "Brightmar Regional", "brightmar.example", "Order confirmation 4471902, two substitutions on your standing order", "Yesterday", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "picksheet_4471902.pdf", "97 KB", null)), false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774662), new LansalinMessage("fill-training", null, null, "Training Team", "hrbenefits.example", "Applicator recertification expires 08/15 for four of your staff", "Yesterday", true, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-amoore", null, null, "A. Moore", "fieldmail.example", "Can I swap Friday close for Sunday open", "Yesterday", false, null, false, false, MessageSection.YESTERDAY, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-customer-relations", null, null, "Customer Relations", "sitecare.example", "Customer complaint 2210447 assigned to you, response due within 48 hours", "Tue", true, null, false, false, MessageSection.EARLIER, null, null, null, true, null, 0, null, null, 16250630), new LansalinMessage("fill-dalton", null, null, "Dalton Energy", "dalton-energy.example", "Your July statement is ready for account ending 7714", "Tue", false, null, false, false, MessageSection.EARLIER, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-rgorman", null, null, "R. Gorman", "fieldmail.example", "Numbers for the P7 review, let me know if you want it cut differently", "Mon", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "p7_review_by_site.xlsx", "412 KB", null)), false, false, MessageSection.EARLIER, null, null, null, false, null, 0, null, null, 16774662), new LansalinMessage("fill-insurance", null, null, "Marden Halloway", "mardenmma.example", "Certificate of insurance renewal, signature required", "Mon", false, null, false, false, MessageSection.EARLIER, null, null, null, true, null, 0, null, null, 16250630), new LansalinMessage("fill-dhollis", null, null, "D. Hollis", "fieldmail.example", "Foyer screen is stuck on the setup screen again", "Sun", false, null, false, false, MessageSection.EARLIER, null, null, null, false, null, 0, null, null, 16774918), new LansalinMessage("fill-permit", null, null, "Halesworth County", "halesworthcounty.example", "Stock inspection score posted: 4073 ASHGROVE, 97.5", "Sun", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "inspection_1206_0726.pdf", "203 KB", null)), false, false, MessageSection.EARLIER, null, null, null, false, null, 0, null, null, 16774662), new LansalinMessage("fill-tally-briarfield", null, null, "Tallyman", "tallyman.example", "Daily Sales Summary 4090 BRIARFIELD 07/30", "7:14 AM", true, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "dss_1155_0730.pdf", "58 KB", null)), false, true, null, null, null, null, false, null, 0, null, null, 16775686), new LansalinMessage("fill-tally-overtime", null, null, "Tallyman", "tallyman.example", "Overtime Threshold Alert, 6 staff projected over 40 hours", "Yesterday", true, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942), new LansalinMessage("fill-pbi-gateway", null, null, "Power BI Service", "microsoft.com", "Data gateway offline: ASH-REPORTING-01", "Yesterday", true, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942), new LansalinMessage("fill-verdant-followup", null, null, "Verdant", "verdantfs.example", "Follow-up visit scheduled 08/07 Site 612", "Mon", false, null, false, true, null, null, null, null, false, null, 0, null, null, 16775942)}));
        // collectionSizeOrDefault gives the seed's size because it is a Collection, so the output
        // list is presized to exactly one slot per message.
        ArrayList<LansalinMessage> inbox = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(seedMessages, 10));
        Iterator<LansalinMessage> it = seedMessages.iterator();
        while (it.hasNext()) {
            LansalinMessage email = it.next();
            // The unmodified body is what gets stored on the copied row.
            String body = SampleBodies.bodyOf(email.id);
            // The same lookup is made again; this copy is only fed through the preview steps below
            // and is then dropped.
            String html = SampleBodies.bodyOf(email.id);
            // Plain-text preview: strip tags, decode common entities, collapse whitespace, cap at 256 chars
            Pattern tagPattern = Pattern.compile("<[^>]*>");
            // Each tag becomes a space rather than nothing, so text on either side of a tag does
            // not fuse: "<p>a</p><p>b</p>" becomes " a  b ", and the collapse below turns that
            // into "a b".
            String stripped = tagPattern.matcher(html).replaceAll(" ");
            // The replacements are case-sensitive and run in a set order, with &amp; last, so one
            // pass only decodes one level: "&amp;lt;" ends as "&lt;", not "<", because the &lt;
            // pass has already run by the time &amp; becomes "&".
            String decoded = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(stripped, "&nbsp;", " ", false), "&middot;", "·", false), "&#8226;", "•", false), "&lt;", "<", false), "&gt;", ">", false), "&amp;", "&", false);
            Pattern spacePattern = Pattern.compile("\\s+");
            // Each run of whitespace, newlines and the spaces left by removed tags included,
            // becomes a single space, so the preview reads as one line.
            String collapsed = spacePattern.matcher(decoded).replaceAll(" ");
            // The preview is trimmed first and then cut to 256 characters, so leading spaces from
            // a stripped opening tag do not use up the limit; a shorter text is kept whole by
            // take.
            inbox.add(LansalinMessage.copy(email, false, null, false, null, body, false, null, null, null, false, kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(collapsed).toString(), 256), 15724543));
        }
        inboxMessages = inbox;
        // Each draft is addressed from the same manager address and carries a LansalinRecipient,
        // unlike the inbox rows.
        Iterable<LansalinMessage> draftSeed = kotlin.collections.ArraysKt.asList(new LansalinMessage[]{new LansalinMessage("draft-brightmar-credit", null, null, "manager@fieldmail.example", "fieldmail.example", "Credit request, delivery short 3 trays 4021 WILLOWMERE 07/30", "10:44 AM", false, null, false, false, MessageSection.TODAY, null, new LansalinRecipient(4, 0, "Brightmar Regional", "brightmar.example"), null, false, null, 0, null, null, 16643974), new LansalinMessage("draft-cap-612", null, null, "manager@fieldmail.example", "fieldmail.example", "Corrective Action Plan, Site 612, vent motor and spray station", "10:12 AM", false, null, false, false, MessageSection.TODAY, null, new LansalinRecipient(2, "Verdant", "verdantfs.example"), null, false, null, 0, null, null, 16643974), new LansalinMessage("draft-tperez-overtime", null, null, "manager@fieldmail.example", "fieldmail.example", "Re: Overtime projection is over plan for period 7", "Yesterday", false, null, false, false, MessageSection.YESTERDAY, null, new LansalinRecipient(4, 0, "T. Perez", "fieldmail.example"), null, false, null, 0, null, null, 16643974), new LansalinMessage("draft-no-subject", null, null, "manager@fieldmail.example", "fieldmail.example", "(no subject)", "Wed", false, null, false, false, MessageSection.EARLIER, null, new LansalinRecipient(6, 0, "", null), null, false, null, 0, null, null, 16643974)});
        ArrayList<LansalinMessage> drafts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(draftSeed, 10));
        Iterator<LansalinMessage> draftIt = draftSeed.iterator();
        while (draftIt.hasNext()) {
            LansalinMessage draftRow = draftIt.next();
            String draftBody = SampleBodies.bodyOf(draftRow.id);
            // Only the body is added here; where the inbox copy passes its computed preview, this
            // call passes null.
            drafts.add(LansalinMessage.copy(draftRow, false, null, false, null, draftBody, false, null, null, null, false, null, 16773119));
        }
        draftMessages = drafts;
        // Sent rows follow the draft pattern, and the recap row is the only one here with an
        // attachment.
        Iterable<LansalinMessage> sentSeed = kotlin.collections.ArraysKt.asList(new LansalinMessage[]{new LansalinMessage("sent-dalton-meter", null, null, "manager@fieldmail.example", "fieldmail.example", "Re: Your July statement is ready for account ending 7714", "9:20 AM", false, null, false, false, MessageSection.TODAY, null, new LansalinRecipient(4, 0, "Dalton Energy", "dalton-energy.example"), null, false, null, 0, null, null, 16643974), new LansalinMessage("sent-kbaxter-schedule", null, null, "manager@fieldmail.example", "fieldmail.example", "Re: Period 8 schedule, approved with one change", "Yesterday", false, null, false, false, MessageSection.YESTERDAY, null, new LansalinRecipient(4, 0, "K. Baxter", "fieldmail.example"), null, false, null, 0, null, null, 16643974), new LansalinMessage("sent-tally-recap", null, null, "manager@fieldmail.example", "fieldmail.example", "Weekly recap, all six sites, week ending 08/02", "Mon", false, kotlin.collections.CollectionsKt.listOf(new LansalinAttachment(12, "recap-wk-0802.pdf", "204 KB", null)), false, false, MessageSection.EARLIER, null, new LansalinRecipient(3, "A. Moore", "fieldmail.example"), null, false, null, 0, null, null, 16643718)});
        ArrayList<LansalinMessage> sent = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(sentSeed, 10));
        Iterator<LansalinMessage> sentIt = sentSeed.iterator();
        while (sentIt.hasNext()) {
            LansalinMessage sentRow = sentIt.next();
            String sentBody = SampleBodies.bodyOf(sentRow.id);
            // Sent rows get the same copy arguments as drafts, so they too have a body and no
            // preview.
            sent.add(LansalinMessage.copy(sentRow, false, null, false, null, sentBody, false, null, null, null, false, null, 16773119));
        }
        sentMessages = sent;
        // The filters read the finished inboxMessages, so the rows in mail and reports are the
        // very same objects that already carry bodies and previews, not new copies.
        ArrayList<LansalinMessage> mailSource = inboxMessages;
        ArrayList mail = new ArrayList();
        Iterator<LansalinMessage> mailIt = mailSource.iterator();
        while (mailIt.hasNext()) {
            LansalinMessage candidate = mailIt.next();
            // A row goes to mail only when its automated flag is false; the reports pass below
            // takes the opposite test, so no row lands in both.
            if (!candidate.automated) {
                mail.add(candidate);
            }
        }
        mailMessages = mail;
        ArrayList<LansalinMessage> reportSource = inboxMessages;
        ArrayList reports = new ArrayList();
        Iterator<LansalinMessage> reportIt = reportSource.iterator();
        while (reportIt.hasNext()) {
            LansalinMessage candidate = reportIt.next();
            if (candidate.automated) {
                reports.add(candidate);
            }
        }
        // The bundle's descriptive line names three senders, but its contents are whatever rows
        // the automated test above collected, in inbox order.
        reportsFolder = new MailBundle(14, "Reports", "Tallyman, Power BI, Verdant", reports);
    }

    /**
     * The inbox without its automated messages.
     */
    public static ArrayList getMailMessages() {
        // Returns the shared list itself rather than a copy, so anything a caller adds or removes
        // shows up in mailMessages for every other reader.
        return mailMessages;
    }

    /**
     * Searches only inboxMessages, from the front, and returns the first row whose id equals the
     * argument; a draft or sent id such as "draft-cap-612" is not found and throws.
     */
    public static LansalinMessage findMessage(String name) {
        // Used only as the per-element transform when joinToString builds the error text below.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(14);
        ArrayList<LansalinMessage> inbox = inboxMessages;
        Iterator<LansalinMessage> it = inbox.iterator();
        LansalinMessage emailRow = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LansalinMessage next = it.next();
            // The match is exact and case-sensitive; if two rows ever shared an id, the earlier
            // one in seed order would always be returned.
            if (kotlin.jvm.internal.Intrinsics.areEqual(next.id, name)) {
                emailRow = next;
                break;
            }
        }
        // After the loop, a null here means that every row was checked and none matched.
        LansalinMessage found = emailRow;
        if (found != null) {
            return found;
        }
        // A limit of -1 lists every inbox row, so the "..." marker is never added and the message
        // names all known ids; for "verdant-cap", the lookup returns the third seed row instead of
        // reaching here.
        throw new IllegalStateException(("No sample message '" + name + "'. Known ids: " + kotlin.collections.CollectionsKt.joinToString(inbox, ", ", "", "", -1, "...", lambdaDispatcher)).toString());
    }
}
