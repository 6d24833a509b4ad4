/*
 * Handles a tap on a message in a folder list. In a drafts folder with no draft open, it turns the
 * message into a new ComposeRequest stored in draftState; when a draft is already present, it
 * hands the message id to onExistingDraft instead. In any other folder it stores the id in
 * subjectState, clears selectedState and calls onMessage. Unless notify is set, it then launches
 * ScrollToTop on navigator in the given scope.
 */
package app.lansalin.ui;

import android.text.Html;
import app.intent.ScrollToTop;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSelectHandler implements Function1 {
    public final androidx.compose.runtime.MutableState $draftState;
    public final LansalinFolderContent $existingDraft;
    public final LansalinFolder $mailbox;
    public final Function1 $onExistingDraft;
    public final Function1 $onMessage;
    public final boolean $notify;
    public final androidx.compose.animation.core.Animatable $navigator;
    public final androidx.compose.runtime.MutableState $selectedState;
    public final androidx.compose.runtime.MutableState $subjectState;
    public final kotlinx.coroutines.CoroutineScope $scope;

    public MessageSelectHandler(LansalinFolder lansalinFolder, LansalinFolderContent draftSession, Function1 blockAction, Function1 blockAction2, boolean z, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.animation.core.Animatable scrollState) {
        this.$mailbox = lansalinFolder;
        this.$existingDraft = draftSession;
        this.$onExistingDraft = blockAction;
        this.$onMessage = blockAction2;
        this.$notify = z;
        this.$scope = coroutineScope;
        this.$draftState = mutableState;
        this.$subjectState = mutableState2;
        this.$selectedState = mutableState3;
        this.$navigator = scrollState;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((LansalinMessage) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(LansalinMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String str = message.id;
        MailboxType mailboxType = this.$mailbox.role;
        MailboxType mailboxType2 = MailboxType.DRAFTS;
        if (mailboxType == mailboxType2) {
            if (this.$existingDraft == null) {
                LansalinRecipient lansalinRecipient = message.sentTo;
                List list = null;
                if (lansalinRecipient != null) {
                    String str2 = lansalinRecipient.domain;
                    String address = lansalinRecipient.name;
                    // The recipient's name and domain are first tried as a known contact. Only
                    // when that lookup returns null is an address text built and parsed.
                    Contact contact = AddressResolver.resolve(address, str2);
                    if (contact == null) {
                        // A name that already contains '@' is parsed as it stands.
                        if (!kotlin.text.StringsKt.contains(address, '@', false)) {
                            if (!kotlin.text.StringsKt.isBlank(address) && !kotlin.text.StringsKt.isBlank(str2)) {
                                // Locale.ROOT keeps lower-casing independent of the device
                                // language.
                                String lowerCase = address.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                // Each match of NON_ALNUM_PATTERN becomes a dot and trailing dots
                                // are trimmed, so a local part never ends in '.'; the result is
                                // passed with "@" and the domain to SharedOutlines.concat.
                                address = app.util.SharedOutlines.concat(kotlin.text.StringsKt.trimEnd(LansalinRecipient.NON_ALNUM_PATTERN.replace(lowerCase, "."), '.'), "@", str2);
                            } else {
                                // If either the name or the domain is blank, an empty string is
                                // parsed instead.
                                address = "";
                            }
                        }
                        contact = ComposeHelpers.parseTypedEmail(address);
                    }
                    list = kotlin.collections.CollectionsKt.listOf(contact);
                }
                // A null sentTo leaves list null, so the draft gets kotlin.collections.EmptyList.INSTANCE as its recipients.
                // Flag 63 is Html.FROM_HTML_MODE_COMPACT. The body is reduced to plain text before
                // J0 is applied.
                MessageDraft draft = new MessageDraft("Draft", list == null ? kotlin.collections.EmptyList.INSTANCE : list, "", message.subject, kotlin.text.StringsKt.trim(Html.fromHtml(message.body, 63).toString()).toString(), null, kotlin.collections.EmptyList.INSTANCE, null, kotlin.collections.EmptyList.INSTANCE);
                // Storing the request in draftState is the only effect of this branch; the return
                // skips the list-selection path below.
                ComposeRequest composeRequest = new ComposeRequest(draft, null, 6);
                this.$draftState.setValue(composeRequest);
                return;
            }
            this.$onExistingDraft.invoke(str);
            return;
        }
        // subjectState and selectedState are updated before onMessage runs, so the callback sees
        // the new values.
        this.$subjectState.setValue(str);
        this.$selectedState.setValue(null);
        this.$onMessage.invoke(str);
        if (!this.$notify) {
            // launch returns at once. The scroll runs on the scope's dispatcher after this handler
            // has finished.
            ScrollToTop block = new ScrollToTop(this.$navigator, null, 6);
            kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        }
    }
}
