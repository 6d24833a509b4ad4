/*
 * Turns a list of emails plus three sets of string keys into an OpenFolder for one
 * MailboxSelection. b copies its four arguments into a new instance bound to the same selection
 * and runs u straight away. u summarizes each email with the shared MailViewModel.FORMATTER,
 * overrides the summary's date category, and derives two empty-state flags from the key sets.
 */
package app.agenda;

import app.lansalin.core.jmap.model.Email;
import app.lansalin.ui.EmailSummaries;
import app.lansalin.ui.LansalinMessage;
import app.ui.MessageFormatter;
import app.lansalin.ui.OpenFolder;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BuildEmailCardsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function5 {
    public List<Email> emails;
    public Set<String> unreadKeys;
    public Set<String> flaggedKeys;
    public Set<String> draftKeys;
    public final MailboxSelection this$0;

    public BuildEmailCardsAction(MailboxSelection selection, kotlin.coroutines.Continuation continuation) {
        super(5, continuation);
        this.this$0 = selection;
    }

    @Override
    public final Object b(Object emails, Object unreadKeys, Object flaggedKeys, Object draftKeys, Serializable continuation) {
        BuildEmailCardsAction buildEmailCardsAction = new BuildEmailCardsAction(this.this$0, (kotlin.coroutines.Continuation) continuation);
        buildEmailCardsAction.emails = (List<Email>) emails;
        buildEmailCardsAction.unreadKeys = (Set<String>) unreadKeys;
        buildEmailCardsAction.flaggedKeys = (Set<String>) flaggedKeys;
        buildEmailCardsAction.draftKeys = (Set<String>) draftKeys;
        return buildEmailCardsAction.u(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object u(Object result) {
        List<Email> emailList = this.emails;
        Set<String> unread = this.unreadKeys;
        Set<String> flaggedSet = this.flaggedKeys;
        Set<String> drafts = this.draftKeys;
        q7.a_2.e(result);
        // The zone and today are fixed once, so every email in a single pass is summarized and
        // categorized against the same date, even if the run crosses midnight.
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        MailboxSelection selection = this.this$0;
        // Looked up once per call, so the flagged argument is the same for every email; it depends
        // only on whether flaggedKeys holds the selection's mailboxId.
        boolean flagged = flaggedSet.contains(selection.mailboxId);
        String mailboxId = selection.mailboxId;
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.Q(emailList, 10));
        for (Email email : emailList) {
            List automatedSenders = EmailSummaries.AUTOMATED_SENDERS;
            MailViewModel.companion();
            MessageFormatter formatter = MailViewModel.FORMATTER;
            LansalinMessage summary = EmailSummaries.summarize$default(email, formatter, zone, today, null, flagged, false, 0, null, null, 976);
            list.add(LansalinMessage.copy$default(summary, false, null, false, EmailSummaries.dateCategory(email, zone, today), null, false, null, null, null, false, null, 16775167));
        }
        // Both flags require an empty list, so when emails are present OpenFolder gets false for
        // both. Otherwise the first is true when unreadKeys lacks the mailbox id, and the second
        // is true when draftKeys holds it.
        boolean emptyAndNotLoaded = emailList.isEmpty() && !unread.contains(mailboxId);
        boolean emptyAndDraft = emailList.isEmpty() && drafts.contains(mailboxId);
        return new OpenFolder(mailboxId, list, emptyAndNotLoaded, emptyAndDraft);
    }
}
