/*
 * Turns a MessageAction picked on an open message into its effect. Reply, reply-all and forward
 * build a compose request, either directly or through a job that receives the scope, the loading
 * state and the UI state. Archive, spam, delete, mark-unread and most unsubscribe paths go through
 * MailScreens.addPage with the same shared stores and state holders. Star and unstar go through
 * the mailbox callback instead. Selection and unread only store the message id. Print lays out the
 * body with a header and loads it into an off-screen WebView.
 */
package unnamed;

import android.content.Context;
import android.print.PrintManager;
import android.webkit.WebView;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Carries out one MessageAction on the opened message. It returns sc5.a when handled and null for
 * an unknown action.
 */
public final class ComposeActionHandler implements hg1 {
    public final AttachmentStager $attachmentStore;
    public final List $attachments;
    public final Function2 $callback;
    public final String $composeSource;
    public final Context $context;
    public final MailStore $mailStore;
    /**
     * Together with the spam, delete and read states below, these are passed as one group to every
     * addPage call, so each list action updates the same holders.
     */
    public final MutableState $movedState;
    public final MutableState $spamState;
    public final MutableState $deleteState;
    public final MutableState $readState;
    public final Message2 $request;
    public final SourceRef $settings;
    public final SendRepository $sendRepository;
    public final MutableState $selectedIdState;
    public final MutableState $uiState;
    public final MutableState $unreadState;
    public final Function2 $mailboxActions;
    public final hg1 $onUnsubscribe;
    public final MutableState $errorState;
    public final MutableState $loadingState;
    public final of0 $scope;
    public final String $threadKey;

    /**
     * The parameters come in a different order from the field declarations, so match each argument
     * to its field by the assignment below and not by position.
     */
    public ComposeActionHandler(Context context, Message2 message2, Function2 function2, of0 coroutineScope, AttachmentStager attachmentStager, Function2 function22, hg1 function1, MutableState mutableState, String str, MutableState mutableState2, List list, String str2, MailStore mailStore, MutableState mutableState3, SendRepository sendRepository, SourceRef sourceRef, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.$context = context;
        this.$request = message2;
        this.$callback = function2;
        this.$scope = coroutineScope;
        this.$attachmentStore = attachmentStager;
        this.$mailboxActions = function22;
        this.$onUnsubscribe = function1;
        this.$uiState = mutableState;
        this.$threadKey = str;
        this.$loadingState = mutableState2;
        this.$attachments = list;
        this.$composeSource = str2;
        this.$mailStore = mailStore;
        this.$errorState = mutableState3;
        this.$sendRepository = sendRepository;
        this.$settings = sourceRef;
        this.$movedState = mutableState4;
        this.$spamState = mutableState5;
        this.$deleteState = mutableState6;
        this.$readState = mutableState7;
        this.$selectedIdState = mutableState8;
        this.$unreadState = mutableState9;
    }

    /**
     * The argument must be a MessageAction, or the cast throws ClassCastException. The message id
     * is read once and used by every branch.
     */
    @Override
    public final Object i(Object o) {
        app.lansalin.ui.MessageAction action = (app.lansalin.ui.MessageAction) o;
        final String strId = this.$request.id;
        String string = null;
        // Branches follow the enum's ordinal order, so reordering MessageAction's constants
        // changes what each action does.
        switch (action.ordinal()) {
            case 0:
            case 1: {
                LansalinComposeRequest composeRequestCreateReplyDraft = MailUiUtils.createReplyDraft(this.$context, this.$request);
                if (action == app.lansalin.ui.MessageAction.REPLY_ALL) {
                    // Reply-all starts from the same reply draft and differs only by the copy that
                    // takes R.string.message_reply_all as its first argument.
                    ComposeDraft composeDraftCopyWith$default = ComposeDraft.copyWith$default(composeRequestCreateReplyDraft.draft, this.$context.getString(R.string.message_reply_all), null, null, null, null, null, null, null, null, null, null, null, 16382);
                    composeRequestCreateReplyDraft = LansalinComposeRequest.copyWithDraft(composeRequestCreateReplyDraft, composeDraftCopyWith$default);
                }
                LansalinComposeRequest composeRequestWithParsedAddress = AppHelpers.withParsedAddress(composeRequestCreateReplyDraft, strId);
                // With a callback, the draft, the reply-all flag, the thread key and both states
                // go to ReplyComposeJob. Without one, the draft is published to uiState straight
                // away.
                if (this.$callback != null) {
                    na.S(this.$scope, null, null, new ReplyComposeJob(this.$callback, this.$request, composeRequestWithParsedAddress, action == app.lansalin.ui.MessageAction.REPLY_ALL, this.$threadKey, this.$loadingState, this.$uiState, null), 3);
                } else {
                    this.$uiState.setValue(composeRequestWithParsedAddress);
                }
                break;
            }
            case 2:
                // This reads as "no stager or no attachments": a forward built directly needs
                // nothing staged. Only a message that has attachments, with a stager present, goes
                // through ForwardComposeJob.
                if (this.$attachmentStore == null || !(!this.$request.attachments.isEmpty())) {
                    this.$uiState.setValue(app.agenda.MailScreens.createForwardDraft(this.$context, this.$request, this.$attachments, l31.g));
                } else {
                    na.S(this.$scope, null, null, new ForwardComposeJob(this.$attachmentStore, this.$request, this.$context, this.$attachments, this.$composeSource, this.$loadingState, this.$uiState, null), 3);
                }
                break;
            case 3:
                app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.ARCHIVE);
                break;
            case 4:
                app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.SPAM);
                break;
            case 5: {
                UnsubscribeInfo unsubscribeInfo = this.$request.unsubscribe;
                // Three paths: no unsubscribe info falls back to the generic UNSUBSCRIBE list
                // action. A POST URL calls onUnsubscribe and then also records UNSUBSCRIBE. A
                // mailto link alone opens a prefilled draft and moves nothing.
                if (unsubscribeInfo == null) {
                    app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.UNSUBSCRIBE);
                } else if (unsubscribeInfo.postUrl != null) {
                    this.$onUnsubscribe.i(unsubscribeInfo);
                    app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, this.$request.id, ActionType.UNSUBSCRIBE);
                } else {
                    String mailtoUrl = unsubscribeInfo.mailtoUrl;
                    if (mailtoUrl != null) {
                        Context context2 = this.$context;
                        String strMailto = dw4.n0("MAILTO:", dw4.n0("mailto:", mailtoUrl));
                        // Collect the query parameters of the mailto link as lower-cased key/value pairs
                        Iterable iterableSplit = dw4.t0(dw4.v0(strMailto, '?', ""), new char[]{'&'}, 0, 6);
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterableSplit) {
                            String key = dw4.z0((String) obj, '=', "");
                            String value = dw4.v0((String) obj, '=', "");
                            // Keys are lower-cased with Locale.ROOT so that "Subject" or "BODY"
                            // still match the lookups below. A pair with an empty key is dropped.
                            dp3 pair = key.length() == 0 ? null : new dp3(key.toLowerCase(Locale.ROOT), LazyFactory.urlDecode(value));
                            if (pair != null) {
                                arrayList.add(pair);
                            }
                        }
                        Map mapToMap = n73.R(arrayList);
                        String strBeforeQuery = dw4.z0(strMailto, '?', strMailto);
                        // The recipient is taken from the part split off at '?' and then at ',',
                        // and URL-decoded. With several addresses listed, only one is kept.
                        String strUrlDecode = LazyFactory.urlDecode(dw4.z0(strBeforeQuery, ',', strBeforeQuery));
                        // A missing subject or body becomes an empty string, so the draft never
                        // holds null text.
                        String str = (String) mapToMap.get("subject");
                        if (str == null) {
                            str = "";
                        }
                        String str2 = (String) mapToMap.get("body");
                        // The draft has a single recipient item built from the sender's name and
                        // address, keyed "unsubscribe-" plus the message id, and the request is
                        // opened on RecipientField.BODY.
                        this.$uiState.setValue(AppHelpers.withParsedAddress(new LansalinComposeRequest(new ComposeDraft(Objects.requireNonNull(context2.getString(R.string.gl_compose_unsubscribe_title)), q04.U(new Item2("unsubscribe-" + strId, "", this.$request.senderName, this.$request.senderAddress, strUrlDecode, null, null, null, null, null, null, null, null, null, 16352)), str, str2 == null ? "" : str2, null, l31.g), app.lansalin.ui.RecipientField.BODY, 4), strId));
                    } else {
                        // A mailto field that is null, with no POST URL, ends in the generic
                        // UNSUBSCRIBE action.
                        app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.UNSUBSCRIBE);
                    }
                }
                break;
            }
            case 6:
                // Star and unstar take the id through tf4.v and the mailbox callback, not the
                // addPage path.
                this.$mailboxActions.g(tf4.v(strId), ActionType.STAR);
                break;
            case 7:
                this.$mailboxActions.g(tf4.v(strId), ActionType.UNSTAR);
                break;
            case 8:
                app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.DELETE);
                break;
            case 9:
                // Only records the id. Nothing else happens here.
                this.$selectedIdState.setValue(strId);
                break;
            case 10:
                app.agenda.MailScreens.addPage(this.$mailStore, this.$errorState, this.$sendRepository, this.$scope, this.$settings, this.$movedState, this.$spamState, this.$deleteState, this.$readState, strId, ActionType.MARK_UNREAD);
                break;
            case 11: {
                PrintManager printManager = (PrintManager) this.$context.getSystemService(PrintManager.class);
                // Without a PrintManager the action does nothing, yet it still counts as handled
                // and returns Unit.
                if (printManager != null) {
                    String bodyText = this.$request.bodyText;
                    // Exactly one of the two text arguments carries the body. HTML goes in the
                    // second slot and plain text in the first, and the other stays null.
                    if (this.$request.bodyIsHtml) {
                        string = bodyText;
                        bodyText = null;
                    }
                    // Fixed colours are used, so the printout does not depend on any style the
                    // screen uses.
                    String html = HtmlRenderer.render(bodyText, string, this.$request.quoted, new EmailStyle("#ffffff", "#111111", "#0b5fff", false, null), null, 228);
                    // Subject, sender name, sender address and date are escaped before they are
                    // placed in the markup, so their text cannot add tags to the header.
                    String str3 = "<div style=\"font-family:sans-serif;color:#111;border-bottom:1px solid #ccc;padding-bottom:12px;margin-bottom:16px\"><div style=\"font-size:18px;font-weight:600\">" + HtmlUtils.escapeHtml(this.$request.subject) + "</div><div style=\"font-size:13px;color:#555;margin-top:4px\">" + HtmlUtils.escapeHtml(this.$request.senderName) + " &lt;" + HtmlUtils.escapeHtml(this.$request.senderEmail()) + "&gt;</div><div style=\"font-size:13px;color:#555\">" + HtmlUtils.escapeHtml(this.$request.dateLine) + "</div></div>";
                    // Put the header right after the opening <body> tag, or in front when there is none
                    int iIndexOf$default = dw4.e0(html, "<body", 0, true, 2);
                    int iIndexOfChar = iIndexOf$default >= 0 ? dw4.d0(html, '>', iIndexOf$default, 4) + 1 : -1;
                    // Only a positive index splices the header inside the body. With -1, meaning
                    // no <body tag, the header is prepended to the whole page.
                    String strReplaceRange = iIndexOfChar > 0 ? dw4.p0(html, iIndexOfChar, iIndexOfChar, str3).toString() : str3.concat(html);
                    WebView webView = new WebView(this.$context);
                    // The client is set before loadDataWithBaseURL so it is in place for this
                    // load. Printing is left to PrintWebViewClient.
                    webView.setWebViewClient(new PrintWebViewClient(this.$request, printManager, this.$context));
                    webView.loadDataWithBaseURL(null, strReplaceRange, "text/HTML", "UTF-8", null);
                }
                break;
            }
            case 12:
                this.$unreadState.setValue(strId);
                break;
            default:
                // Reached only for an ordinal with no case. Returning null marks the action as
                // unhandled.
                app.util.WhenOutlines.noWhenBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }
}
