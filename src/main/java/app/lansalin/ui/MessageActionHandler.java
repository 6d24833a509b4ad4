/*
 * Carries out one MessageAction on one message, choosing the branch by the action's ordinal and
 * writing the result into the Compose states it was built with. Reply, reply-all, forward and
 * mailto unsubscribe set composeState to a draft request. Moves and mark-unread go through
 * MailScreens.addPage with the shared move, list, selection, detail and undo states. Star changes
 * go to labelUpdater, the picker and info states receive the message id, and printing builds an
 * HTML page in a WebView. An ordinal past 12 throws NoWhenBranchMatchedException.
 */
package app.lansalin.ui;

import android.content.Context;
import android.print.PrintManager;
import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import app.lansalin.connect.LansalinCoroutine;
import app.lansalin.html.EmailHtmlRenderer;
import app.lansalin.html.HtmlColorTheme;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

public final class MessageActionHandler implements Function1 {
	public final LansalinMessage message;
	/**
	 * May be null; forward then opens its draft at once instead of launching the attachment
	 * coroutine.
	 */
	public final AttachmentStager account;
	public final CoroutineScope scope;
	public final Context context;
	/**
	 * Called with a set of message ids and a MailAction; only the star and unstar branches use it.
	 */
	public final Function2 labelUpdater;
	public final Function1 unsubscribeSender;
	public final MutableState composeState;
	/**
	 * Receives replyAllUnavailable when reply-all finds no To addresses, and is handed to the
	 * forward coroutine.
	 */
	public final MutableState forwardState;
	public final androidx.compose.runtime.MutableIntState moveState;
	public final MutableState pendingState;
	public final PaneSelection marker;
	public final androidx.compose.animation.core.Animatable scrollState;
	public final MutableState listState;
	public final MutableState selectionState;
	public final MutableState detailState;
	public final MutableState undoState;
	public final MutableState pickerMessageId;
	public final MutableState infoMessageId;
	/**
	 * Status text written to forwardState when the message has no To addresses.
	 */
	public final String replyAllUnavailable;
	/**
	 * StoredAccount items whose usernames and identity emails count as the user's own addresses
	 * for reply-all.
	 */
	public final java.util.List accounts;

	public MessageActionHandler(
		LansalinMessage message,
		AttachmentStager account,
		CoroutineScope scope,
		Context context,
		Function2 labelUpdater,
		Function1 unsubscribeSender,
		MutableState composeState,
		MutableState forwardState,
		androidx.compose.runtime.MutableIntState moveState,
		MutableState pendingState,
		PaneSelection marker,
		androidx.compose.animation.core.Animatable scrollState,
		MutableState listState,
		MutableState selectionState,
		MutableState detailState,
		MutableState undoState,
		MutableState pickerMessageId,
		MutableState infoMessageId,
		String replyAllUnavailable,
		java.util.List accounts
	) {
		this.message = message;
		this.account = account;
		this.scope = scope;
		this.context = context;
		this.labelUpdater = labelUpdater;
		this.unsubscribeSender = unsubscribeSender;
		this.composeState = composeState;
		this.forwardState = forwardState;
		this.moveState = moveState;
		this.pendingState = pendingState;
		this.marker = marker;
		this.scrollState = scrollState;
		this.listState = listState;
		this.selectionState = selectionState;
		this.detailState = detailState;
		this.undoState = undoState;
		this.pickerMessageId = pickerMessageId;
		this.infoMessageId = infoMessageId;
		this.replyAllUnavailable = replyAllUnavailable;
		this.accounts = accounts;
	}

	@Override
	public final Object invoke(Object o) {
		MessageAction action = (MessageAction) o;
		Intrinsics.checkNotNullParameter(action, "action");
		// One empty list reused for the forward draft's list arguments and the mailto draft's
		// empty lists.
		kotlin.collections.EmptyList empty = kotlin.collections.EmptyList.INSTANCE;
		switch (action.ordinal()) {
			case 0:
				// Plain reply stores the request AccountOption.replyTo builds, unchanged.
				this.composeState.setValue(AccountOption.replyTo(this.message));
				break;
			case 1: {
				Intrinsics.checkNotNullParameter(this.message, "message");
				ComposeRequest reply = AccountOption.replyTo(this.message);
				// The reply-all draft is the reply draft titled "Reply all" and addressed also to everyone the message
				// went to but the user's own addresses (the accounts' and their identities'); when the message has no
				// recipients to be had, the status says so.
				java.util.Set own = new java.util.HashSet();
				for (Object item : this.accounts) {
					app.lansalin.core.data.account.StoredAccount stored = (app.lansalin.core.data.account.StoredAccount) item;
					own.add(stored.username.toLowerCase(Locale.ROOT));
					for (app.lansalin.core.data.account.StoredIdentity identity : stored.identities) {
						own.add(identity.email.toLowerCase(Locale.ROOT));
					}
				}
				own.add(this.message.resolveSenderAddress().toLowerCase(Locale.ROOT));
				// Recipients start as the reply's own recipients; these are not put into own, so
				// they are never filtered out.
				ArrayList recipients = new ArrayList(reply.draft.recipients);
				for (Object address : this.message.toAddresses) {
					Contact contact = ComposeHelpers.parseTypedEmail((String) address);
					if (contact != null && own.add(contact.email.toLowerCase(Locale.ROOT))) {
						recipients.add(contact);
					}
				}
				// The draft below is still opened in this case, holding only the reply's
				// recipients.
				if (this.message.toAddresses.isEmpty()) {
					this.forwardState.setValue(this.replyAllUnavailable);
				}
				MessageDraft draft = MessageDraft.copy$default(
					reply.draft,
					"Reply all",
					recipients,
					null,
					null,
					null,
					null,
					null,
					null,
					508
				);
				ComposeField focus = reply.focus;
				Intrinsics.checkNotNullParameter(focus, "focus");
				// The reply's focus is kept, and ComposeRequests.forMessage ties the request to
				// this message's id.
				this.composeState.setValue(app.lansalin.ui.ComposeRequests.forMessage(new ComposeRequest(draft, focus, false), this.message.id));
				break;
			}
			case 2: {
				AttachmentStager attMail = this.account;
				// Forward with attachments needs an account. It runs LansalinCoroutine on the
				// scope, which gets both forwardState and composeState. With no account, or no
				// attachments, the forward draft opens at once.
				if (attMail != null && !this.message.attachments.isEmpty()) {
					kotlinx.coroutines.BuildersKt.launch(
						this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
						new LansalinCoroutine(attMail, this.message, this.forwardState, this.composeState, null, 4));
					break;
				}

				this.composeState.setValue(app.agenda.MailScreens.createForwardDraft(this.context, this.message, empty, empty));
				break;
			}
			case 3:
				// Archive, spam, unsubscribe, delete and mark-unread all go through
				// MailScreens.addPage with the same state set and message id. Only the
				// MailAction differs.
				app.agenda.MailScreens.addPage(
					this.moveState,
					this.pendingState,
					this.marker,
					this.scope,
					this.scrollState,
					this.listState,
					this.selectionState,
					this.detailState,
					this.undoState,
					this.message.id,
					MailAction.ARCHIVE,
					null
				);
				break;
			case 4:
				app.agenda.MailScreens.addPage(
					this.moveState,
					this.pendingState,
					this.marker,
					this.scope,
					this.scrollState,
					this.listState,
					this.selectionState,
					this.detailState,
					this.undoState,
					this.message.id,
					MailAction.SPAM,
					null
				);
				break;
			case 5: {
				// Four outcomes in order. With no unsubscribe info, the message is moved with
				// UNSUBSCRIBE. With an HTTP link, unsubscribeSender gets the info and the message
				// is then moved. Otherwise a mailto link opens an unsubscribe draft without moving
				// the message. With neither link, the message is only moved.
				UnsubscribeInfo unsubscribe = this.message.unsubscribe;
				if (unsubscribe == null) {
					app.agenda.MailScreens.addPage(
						this.moveState,
						this.pendingState,
						this.marker,
						this.scope,
						this.scrollState,
						this.listState,
						this.selectionState,
						this.detailState,
						this.undoState,
						this.message.id,
						MailAction.UNSUBSCRIBE,
						null
					);
					break;
				}

				if (unsubscribe.httpUrl != null) {
					this.unsubscribeSender.invoke(unsubscribe);
					app.agenda.MailScreens.addPage(
						this.moveState,
						this.pendingState,
						this.marker,
						this.scope,
						this.scrollState,
						this.listState,
						this.selectionState,
						this.detailState,
						this.undoState,
						this.message.id,
						MailAction.UNSUBSCRIBE,
						null
					);
					break;
				}

				String mailto = unsubscribe.mailto;
				if (mailto != null) {
					// Only an all-lower or all-upper mailto: prefix is stripped; a mixed-case
					// prefix stays in the address.
					String address = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(mailto, "mailto:"), "MAILTO:");
					// With no '?', substringAfter yields an empty string; its single empty piece
					// has an empty key and is dropped below.
					Iterable params = kotlin.text.StringsKt.split(kotlin.text.StringsKt.substringAfter(address, '?', ""), new char[]{'&'}, false, 0);
					ArrayList pairs = new ArrayList();

					// Query parameters of the mailto link, keys lower-cased, values decoded.
					for (String param : (Iterable<String>) params) {
						String key = kotlin.text.StringsKt.substringBefore(param, '=', "");
						String value = kotlin.text.StringsKt.substringAfter(param, '=', "");
						Pair pair;
						// A parameter with no '=' or nothing before it has an empty key and is
						// skipped.
						if (key.length() == 0) {
							pair = null;
						} else {
							String lowerKey = key.toLowerCase(Locale.ROOT);
							Intrinsics.checkNotNullExpressionValue(lowerKey, "toLowerCase(...)");
							pair = new Pair(lowerKey, AccountOption.urlDecode(value));
						}

						if (pair != null) {
							pairs.add(pair);
						}
					}

					// If a key repeats, toMap keeps the later value.
					Map headers = kotlin.collections.MapsKt.toMap(pairs);
					String beforeQuery = kotlin.text.StringsKt.substringBefore(address, '?', address);
					String recipient = AccountOption.urlDecode(kotlin.text.StringsKt.substringBefore(beforeQuery, ',', beforeQuery));
					String subject = (String) headers.get("subject");
					// A missing subject or body becomes an empty string, not null.
					if (subject == null) {
						subject = "";
					}

					String body = (String) headers.get("body");
					if (body == null) {
						body = "";
					}

					// The draft is titled Unsubscribe and opens with focus on the body. It goes to
					// one contact carrying the message's sender name and domain and the mailto
					// address, with an id built from the message id.
					this.composeState.setValue(
						new ComposeRequest(
							new MessageDraft(
								"Unsubscribe",
								kotlin.collections.CollectionsKt.listOf(
									new Contact(
										"unsubscribe-" + this.message.id,
										"",
										this.message.sender,
										this.message.domain,
										recipient,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										null,
										16352
									)
								),
								"",
								subject,
								body,
								null,
								empty,
								null,
								empty
							),
							ComposeField.BODY,
							4
						)
					);
					break;
				}

				// Neither link is present, so the message falls back to the plain move.
				app.agenda.MailScreens.addPage(
					this.moveState,
					this.pendingState,
					this.marker,
					this.scope,
					this.scrollState,
					this.listState,
					this.selectionState,
					this.detailState,
					this.undoState,
					this.message.id,
					MailAction.UNSUBSCRIBE,
					null
				);
				break;
			}
			case 6:
				// Star and unstar go through labelUpdater, not addPage.
				this.labelUpdater.invoke(kotlin.collections.SetsKt.setOf(this.message.id), MailAction.STAR);
				break;
			case 7:
				this.labelUpdater.invoke(kotlin.collections.SetsKt.setOf(this.message.id), MailAction.UNSTAR);
				break;
			case 8:
				app.agenda.MailScreens.addPage(
					this.moveState,
					this.pendingState,
					this.marker,
					this.scope,
					this.scrollState,
					this.listState,
					this.selectionState,
					this.detailState,
					this.undoState,
					this.message.id,
					MailAction.DELETE,
					null
				);
				break;
			case 9:
				// Only records the message id in pickerMessageId; no other state changes here.
				this.pickerMessageId.setValue(this.message.id);
				break;
			case 10:
				app.agenda.MailScreens.addPage(
					this.moveState,
					this.pendingState,
					this.marker,
					this.scope,
					this.scrollState,
					this.listState,
					this.selectionState,
					this.detailState,
					this.undoState,
					this.message.id,
					MailAction.MARK_UNREAD,
					null
				);
				break;
			case 11: {
				Context printContext = this.context;
				Intrinsics.checkNotNullParameter(printContext, "context");
				LansalinMessage printed = this.message;
				Intrinsics.checkNotNullParameter(printed, "message");
				// Without a PrintManager service, the action does nothing.
				PrintManager printManager = printContext.getSystemService(PrintManager.class);
				if (printManager == null) {
					break;
				}

				String body = printed.body;
				boolean plainText = printed.bodyIsPlainText;
				// The body fills the HTML or the plain-text slot according to bodyIsPlainText, and
				// is rendered with a fixed light color theme.
				String html = EmailHtmlRenderer.render(
					!plainText ? body : null,
					plainText ? body : null,
					printed.inlineImages,
					new HtmlColorTheme("#ffffff", "#111111", "#0b5fff", false)
				);
				// Subject, sender name, sender address and timestamp are HTML-escaped before they
				// go into the header block.
				String header = "<div style=\"font-family:sans-serif;color:#111;border-bottom:1px solid #ccc;padding-bottom:12px;margin-bottom:16px\"><div style=\"font-size:18px;font-weight:600\">"
					+ AccountOption.escapeHtml(printed.subject)
					+ "</div><div style=\"font-size:13px;color:#555;margin-top:4px\">"
					+ AccountOption.escapeHtml(printed.sender)
					+ " &lt;"
					+ AccountOption.escapeHtml(printed.resolveSenderAddress())
					+ "&gt;</div><div style=\"font-size:13px;color:#555\">"
					+ AccountOption.escapeHtml(printed.timestamp)
					+ "</div></div>";

				// The header goes right after the opening <body> tag, or in front when there is none.
				int bodyTag = kotlin.text.StringsKt.indexOf(html, "<body", 0, true);
				int insertAt;
				if (bodyTag < 0) {
					insertAt = -1;
				} else {
					// Example: for <html><body class=x>Hi, bodyTag is 6, the '>' is at 19 and
					// insertAt is 20. If no '>' follows, indexOf returns -1 and insertAt becomes
					// 0.
					insertAt = kotlin.text.StringsKt.indexOf(html, '>', bodyTag, false) + 1;
				}

				// An insertAt of 0 or -1 both put the header in front of the whole page.
				String page = insertAt <= 0
					? header + html
					: kotlin.text.StringsKt.replaceRange(html, insertAt, insertAt, header).toString();
				// The page goes into a new WebView whose PrintWebViewClient receives the message
				// and the PrintManager; this handler starts no print job itself.
				WebView view = new WebView(printContext);
				view.setWebViewClient(new PrintWebViewClient(printed, printManager));
				view.loadDataWithBaseURL(null, page, "text/HTML", "UTF-8", null);
				break;
			}
			case 12:
				// Only records the message id in infoMessageId.
				this.infoMessageId.setValue(this.message.id);
				break;
			default:
				throw new kotlin.NoWhenBranchMatchedException();
		}

		return Unit.INSTANCE;
	}
}
