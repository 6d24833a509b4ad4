/*
 * Builds the mail compose screen as a composable lambda. g lays out a full-size column holding a
 * top bar, an optional status line, a card with sender, recipient, CC, subject, body, quote and
 * attachment sections, and a bottom row of three action groups. Every editable value lives in the
 * MutableState fields passed to the constructor, and the handlers created inside g capture and
 * update those states, so the class holds no mutable state of its own. Each handler is read from
 * the composer with P and is rebuilt and stored with k0 only when f reports a captured input
 * changed or the slot equals u60.a. Layout nodes are opened in nested order (outer column, card
 * box, inner column, then the bottom row) and the paired p(true) calls come in reverse, so new
 * sections belong between the matching open and close.
 */
package unnamed;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreen implements Function2 {
   public final ComposeDraft state;
   public final hg1 onBack;
   public final MutableState recipients;
   public final MutableState ccRecipients;
   public final MutableState recipientInput;
   public final MutableState subjectState;
   public final MutableState bodyState;
   public final MutableState bodyHighlights;
   public final MutableState attachments;
   public final MutableState bccState;
   public final app.lansalin.ui.SenderIdentity selectedSender;
   public final MutableState focusedField;
   /**
    * When non-null, this text replaces statusText in the status line and is always drawn in
    * colors.secondaryText.
    */
   public final String notice;
   public final ComposeColors colors;
   public final boolean isLoading;
   public final hg1 onSend;
   public final MutableState onAttach;
   public final MutableState statusText;
   public final MutableState statusIsError;
   /**
    * Only read when selectedSender is non-null, to count identities and to check whether more than
    * one account exists.
    */
   public final List accounts;
   public final MutableState showSenderPicker;
   public final xb1 recipientsFocusRequester;
   public final xb1 subjectFocusRequester;
   public final MutableState bodyFocus;
   public final xb1 bodyFocusRequester;
   public final MutableState contactSuggestions;
   public final AttachmentStager callbacks;
   public final LauncherDispatcher theme;
   public final MutableState onDiscard;

   public ComposeScreen(ComposeDraft state, hg1 onBack, MutableState recipients, MutableState ccRecipients, MutableState recipientInput,
         MutableState subjectState, MutableState bodyState, MutableState bodyHighlights, MutableState attachments, MutableState bccState,
         app.lansalin.ui.SenderIdentity selectedSender, MutableState focusedField, String notice, ComposeColors colors, boolean isLoading,
         hg1 onSend, MutableState onAttach, MutableState statusText, MutableState statusIsError, List accounts, MutableState showSenderPicker,
         xb1 recipientsFocusRequester, xb1 subjectFocusRequester, MutableState bodyFocus, xb1 bodyFocusRequester,
         MutableState contactSuggestions, AttachmentStager callbacks, LauncherDispatcher theme, MutableState onDiscard) {
      this.state = state;
      this.onBack = onBack;
      this.recipients = recipients;
      this.ccRecipients = ccRecipients;
      this.recipientInput = recipientInput;
      this.subjectState = subjectState;
      this.bodyState = bodyState;
      this.bodyHighlights = bodyHighlights;
      this.attachments = attachments;
      this.bccState = bccState;
      this.selectedSender = selectedSender;
      this.focusedField = focusedField;
      this.notice = notice;
      this.colors = colors;
      this.isLoading = isLoading;
      this.onSend = onSend;
      this.onAttach = onAttach;
      this.statusText = statusText;
      this.statusIsError = statusIsError;
      this.accounts = accounts;
      this.showSenderPicker = showSenderPicker;
      this.recipientsFocusRequester = recipientsFocusRequester;
      this.subjectFocusRequester = subjectFocusRequester;
      this.bodyFocus = bodyFocus;
      this.bodyFocusRequester = bodyFocusRequester;
      this.contactSuggestions = contactSuggestions;
      this.callbacks = callbacks;
      this.theme = theme;
      this.onDiscard = onDiscard;
   }

   @Override
   public final Object g(Object o, Object o1) {
      k50 setModifier = f8.E;
      k50 setCompositeKeyHash = f8.H;
      k50 setLocals = f8.F;
      k50 setMeasurePolicy = f8.G;
      w60 composerArg = (w60) o;
      int changed = (Integer) o1;
      // Worked flags: changed 2 gives (2 & 3) = 2, so shouldCompose is false and force is 0;
      // changed 3 gives shouldCompose true and force 1; changed 6 also masks to 2 and gives false.
      boolean shouldCompose = (changed & 3) != 2;
      int force = changed & 1;
      ComposerImpl composer = (ComposerImpl) composerArg;
      // When composer.S rejects force and shouldCompose, the whole layout is skipped and only V is
      // called in the else branch at the end.
      if (composer.S(force, shouldCompose)) {
         l71 fillMaxSize = op4.c;
         WeakHashMap insetsHolders = tj5.v;
         qf topInsets = p24.j(composer).g;
         qf bottomInsets = p24.j(composer).c;
         ia3 rootModifier = q04.m0(fillMaxSize, new rc5(topInsets, bottomInsets));
         sq horizontalStart = f8.t;
         pl verticalTop = tl.c;
         t30 columnPolicy = s30.a(verticalTop, horizontalStart, composer, 0);
         int keyHash = Long.hashCode(composer.T);
         vr3 locals = composer.l();
         ia3 materialized = hl5.H(composer, rootModifier);
         composer.e0();
         boolean inserting = composer.S;
         zi2 nodeFactory = LayoutNode.Y;
         // When composer.S is true the node is created from LayoutNode.Y with k, otherwise n0 is
         // called; the card box, inner column and bottom row repeat this same branch.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         // After the node is opened, measure policy, locals, key hash and modifier are applied in
         // this order, and each later node repeats the same sequence with its own values.
         e24.z(composer, setMeasurePolicy, columnPolicy);
         e24.z(composer, setLocals, locals);
         app.util.ComposeOutlines.setCompositeKeyHash(keyHash, composer, setCompositeKeyHash, composer);
         e24.z(composer, setModifier, materialized);
         composer.b0(-1785726158);
         ComposeDraft draft = this.state;
         String title = draft.title;
         // When dw4.g0 accepts the draft title, the localized inbox_compose string replaces it;
         // the lookup sits inside the group keyed -1785726158.
         if (dw4.g0(title)) {
            title = e24.B(R.string.inbox_compose, composer);
         }
         composer.p(false);
         hg1 onBack = this.onBack;
         MutableState recipients = this.recipients;
         MutableState ccRecipients = this.ccRecipients;
         MutableState recipientInput = this.recipientInput;
         MutableState subjectState = this.subjectState;
         MutableState bodyState = this.bodyState;
         MutableState bodyHighlights = this.bodyHighlights;
         MutableState attachments = this.attachments;
         MutableState bccState = this.bccState;
         app.lansalin.ui.SenderIdentity selectedSender = this.selectedSender;
         MutableState focusedField = this.focusedField;
         // The back handler captures twelve values. The non-short-circuit | makes f run for every
         // one of them on every pass instead of stopping at the first change.
         boolean invalid = composer.f(onBack) | composer.f(recipients) | composer.f(draft);
         invalid = invalid | composer.f(ccRecipients);
         invalid = invalid | composer.f(recipientInput);
         invalid = invalid | composer.f(subjectState);
         invalid = invalid | composer.f(bodyState);
         invalid = invalid | composer.f(bodyHighlights);
         invalid = invalid | composer.f(attachments);
         invalid = invalid | composer.f(bccState);
         invalid = invalid | composer.f(selectedSender);
         invalid = invalid | composer.f(focusedField);
         Object backCallback = composer.P();
         dk5 empty = u60.a;
         if (invalid || backCallback == empty) {
            backCallback = new hm1(onBack, draft, recipients, ccRecipients, recipientInput, subjectState, bodyState,
                  bodyHighlights, attachments, bccState, selectedSender, focusedField);
            composer.k0(backCallback);
         }
         boolean isLoading = this.isLoading;
         hg1 onSend = this.onSend;
         MutableState onAttach = this.onAttach;
         // Besides the title and back handler, the top bar gets an lm1 wrapped by wh2.C with key
         // 895683537; lm1 captures isLoading, onSend and every draft state, including onAttach.
         ComposeRecipientsKt.ComposeTopBar(title, (wf1) backCallback, null,
               wh2.C(895683537,
               new lm1(isLoading, onSend, recipientInput, recipients, ccRecipients, subjectState, bodyState,
               attachments, bodyHighlights, selectedSender, bccState, draft, focusedField, onAttach), composer),
               composer, 3072);
         // an explicit notice wins over the status held in state
         String notice = this.notice;
         // Example: with notice null and statusText holding "Sent", "Sent" is shown; with notice
         // "Offline", "Offline" is shown whatever statusText holds.
         String status;
         if (notice == null) {
            status = (String) statusText.getValue();
         } else {
            status = notice;
         }
         fa3 modifierCompanion = fa3.a;
         ComposeColors colors = this.colors;
         MutableState statusIsError = this.statusIsError;
         // With both notice and statusText null nothing is drawn, yet b0 and p(false) are still
         // called, with key 479416355 instead of 479416356, so both branches make the same pair of
         // calls.
         if (status == null) {
            composer.b0(479416355);
            composer.p(false);
         } else {
            composer.b0(479416356);
            b55 statusStyle = TextStyleDefaults.caption;
            long statusColor;
            // The error colour applies only to text taken from statusText; with a notice present,
            // colors.secondaryText is used even when statusIsError holds true.
            if (notice == null && (Boolean) statusIsError.getValue()) {
               statusColor = colors.error;
            } else {
               statusColor = colors.secondaryText;
            }
            h45.b(status, d64.N(op4.d(modifierCompanion, 1.0F), 36.0F, 0.0F, 36.0F, 12.0F, 2), statusColor, 0L, null,
                  0L, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131064);
            composer.p(false);
         }
         // One 28.0 shape from r64.a is shared by cn5.f, vh2.n and wh2.m, which also take
         // colors.surface and colors.outline, so every layer of the card uses the same outline.
         q64 cardShape = r64.a(28.0F);
         ia3 cardModifier = wh2.m(vh2.n(cn5.f(d64.L(op4.d(u30.b(modifierCompanion), 1.0F), 20.0F, 0.0F, 2),
               cardShape), colors.surface, cardShape), 1.0F, colors.outline, cardShape);
         c83 boxPolicy = ys.c(f8.h, false);
         int boxKeyHash = Long.hashCode(composer.T);
         vr3 boxLocals = composer.l();
         ia3 boxModifier = hl5.H(composer, cardModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         e24.z(composer, setMeasurePolicy, boxPolicy);
         e24.z(composer, setLocals, boxLocals);
         app.util.ComposeOutlines.setCompositeKeyHash(boxKeyHash, composer, setCompositeKeyHash, composer);
         e24.z(composer, setModifier, boxModifier);
         ia3 scrollModifier = w22.x(wh2.F(fillMaxSize, wh2.D(composer), true), false);
         boolean tapChanged = composer.f(focusedField);
         Object onTap = composer.P();
         // The inner column's modifier is wrapped by ga5.Q with this pe handler over focusedField,
         // rebuilt only when focusedField changes or the slot equals u60.a.
         if (tapChanged || onTap == empty) {
            onTap = new pe(focusedField, (byte) 24);
            composer.k0(onTap);
         }
         ia3 contentModifier = ga5.Q(scrollModifier, (hg1) onTap);
         t30 contentPolicy = s30.a(verticalTop, horizontalStart, composer, 0);
         int contentKeyHash = Long.hashCode(composer.T);
         vr3 contentLocals = composer.l();
         ia3 contentMaterialized = hl5.H(composer, contentModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         e24.z(composer, setMeasurePolicy, contentPolicy);
         e24.z(composer, setLocals, contentLocals);
         app.util.ComposeOutlines.setCompositeKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
         e24.z(composer, setModifier, contentMaterialized);
         // the sender picker is only offered when there is more than one identity to choose from
         if (selectedSender != null) {
            List accounts = this.accounts;
            Iterator iterator = accounts.iterator();
            // Identities are summed over all accounts: two accounts with one identity each give 2,
            // so the picker appears with multipleAccounts true; one account with two identities
            // also gives 2, but multipleAccounts is false.
            int identityCount = 0;
            while (iterator.hasNext()) {
               identityCount += ((SenderAccount) iterator.next()).identities.size();
            }
            if (identityCount > 1) {
               composer.b0(880870288);
               boolean multipleAccounts = accounts.size() > 1;
               MutableState showSenderPicker = this.showSenderPicker;
               boolean pickerChanged = composer.f(showSenderPicker);
               Object openPicker = composer.P();
               if (pickerChanged || openPicker == empty) {
                  openPicker = new oe(showSenderPicker, (byte) 25);
                  composer.k0(openPicker);
               }
               AppHelpers.SenderPicker(selectedSender, multipleAccounts, (wf1) openPicker, null, composer, 0);
               ComposeFields.FieldDivider(0, composer);
               composer.p(false);
            } else {
               composer.b0(881168198);
               composer.p(false);
            }
         } else {
            // With no selected sender the same empty group key 881168198 is used as when only one
            // identity exists, so both cases produce identical composer calls.
            composer.b0(881168198);
            composer.p(false);
         }
         List recipientList = (List) recipients.getValue();
         v35 recipientText = (v35) recipientInput.getValue();
         boolean inputChanged = composer.f(recipients) | composer.f(recipientInput);
         Object onInputChange = composer.P();
         if (inputChanged || onInputChange == empty) {
            onInputChange = new h90(recipients, recipientInput, (byte) 2);
            composer.k0(onInputChange);
         }
         hg1 inputHandler = (hg1) onInputChange;
         boolean recipientsFocusChanged = composer.f(focusedField);
         Object onRecipientsFocus = composer.P();
         if (recipientsFocusChanged || onRecipientsFocus == empty) {
            onRecipientsFocus = new oe(focusedField, (byte) 27);
            composer.k0(onRecipientsFocus);
         }
         wf1 recipientsFocusHandler = (wf1) onRecipientsFocus;
         boolean doneChanged = composer.f(recipientInput) | composer.f(recipients);
         Object onDone = composer.P();
         xb1 subjectFocusRequester = this.subjectFocusRequester;
         if (doneChanged || onDone == empty) {
            // The tn handler also captures subjectFocusRequester, but only recipientInput and
            // recipients are compared when deciding whether to rebuild it.
            onDone = new tn(subjectFocusRequester, recipientInput, recipients, (byte) 10);
            composer.k0(onDone);
         }
         wf1 doneHandler = (wf1) onDone;
         boolean removeChanged = composer.f(recipients);
         Object onRemove = composer.P();
         if (removeChanged || onRemove == empty) {
            onRemove = new pe(recipients, (byte) 25);
            composer.k0(onRemove);
         }
         hg1 removeHandler = (hg1) onRemove;
         // RecipientsField gets the list and input value read above; edits go through h90, focus
         // through oe with tag 27, the done action through tn with tag 10 and chip removal through
         // pe with tag 25.
         ComposeRecipientsKt.RecipientsField(recipientList, recipientText, inputHandler,
               this.recipientsFocusRequester, recipientsFocusHandler, doneHandler, removeHandler, null, composer, 3072);
         // The CC section has no input of its own here: CC chips with a removal handler appear
         // only while ccRecipients is non-empty.
         if (!((List) ccRecipients.getValue()).isEmpty()) {
            composer.b0(884304158);
            ComposeFields.FieldDivider(0, composer);
            List ccList = (List) ccRecipients.getValue();
            boolean ccChanged = composer.f(ccRecipients);
            Object onCcRemove = composer.P();
            if (ccChanged || onCcRemove == empty) {
               onCcRemove = new pe(ccRecipients, (byte) 26);
               composer.k0(onCcRemove);
            }
            ComposeRecipientsKt.RecipientChips(ccList, (hg1) onCcRemove, null, composer, 0);
            composer.p(false);
         } else {
            composer.b0(884557862);
            composer.p(false);
         }
         String query = ((v35) recipientInput.getValue()).a.h;
         // Known contacts come from sourceData of the RecentMailLocals.state composition local, so
         // the suggestions below depend on whatever that local provides.
         List knownContacts = ((app.lansalin.ui.RecentMailState) composer.j(RecentMailLocals.state)).sourceData;
         List suggestions = (List) contactSuggestions.getValue();
         // address-book suggestions not already known, one per e-mail, are appended to the known contacts
         if (!suggestions.isEmpty()) {
            HashSet knownEmails = new HashSet<>();
            Iterator iterator = knownContacts.iterator();
            while (iterator.hasNext()) {
               String email = ((Contact) iterator.next()).email.toLowerCase(Locale.ROOT);
               knownEmails.add(email);
            }
            ArrayList unknown = new ArrayList<>();
            for (Object item : suggestions) {
               String email = ((AddressBookContact) item).email.toLowerCase(Locale.ROOT);
               if (!knownEmails.contains(email)) {
                  unknown.add(item);
               }
            }
            // A second pass keeps only the first suggestion for each lowercased e-mail, in order:
            // a@x, A@x, b@x becomes a@x, b@x.
            HashSet seenEmails = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            int size = unknown.size();
            int index = 0;
            while (index < size) {
               Object item = unknown.get(index);
               index++;
               String email = ((AddressBookContact) item).email.toLowerCase(Locale.ROOT);
               if (seenEmails.add(email)) {
                  distinct.add(item);
               }
            }
            ArrayList suggested = new ArrayList<>(w20.A0(distinct, 10));
            int distinctSize = distinct.size();
            int position = 0;
            while (position < distinctSize) {
               Object item = distinct.get(position);
               position++;
               AddressBookContact contact = (AddressBookContact) item;
               String address = contact.email;
               String key = address.toLowerCase(Locale.ROOT);
               // The id is "suggested:" plus the lowercased e-mail, unique among suggestions after
               // the pass above; the stored email keeps its original case.
               String id = "suggested:".concat(key);
               String name = contact.name;
               // The display name falls back to the e-mail address when the name is null or dw4.g0
               // accepts it.
               if (name != null) {
                  if (dw4.g0(name)) {
                     name = null;
                  }
                  if (name == null) {
                     name = address;
                  }
               } else {
                  name = address;
               }
               String email = contact.email;
               // Only id, name and email are filled in; every other field is an empty string or
               // null, with 16352 passed as the last argument.
               suggested.add(new Contact(id, "", name, "", email, null, null, null, null, null, null, null, null, null,
                     16352));
            }
            knownContacts = u20.b1(knownContacts, suggested);
         }
         Iterable recipientItems = (List) recipients.getValue();
         // The query is passed through dw4.C0 and lowercased with Locale.ROOT; an empty result
         // uses l31.g, and no filter is built.
         String normalizedQuery = dw4.C0(query).toString().toLowerCase(Locale.ROOT);
         Iterable matches;
         if (normalizedQuery.length() == 0) {
            matches = l31.g;
         } else {
            // Selected recipients are excluded by id, not by e-mail, so a recent contact and a
            // "suggested:" entry with the same address count as different contacts.
            ArrayList selectedIds = new ArrayList<>(w20.A0(recipientItems, 10));
            for (Contact contact : (Iterable<Contact>) recipientItems) {
               selectedIds.add(contact.id);
            }
            Set selected = u20.s1(selectedIds);
            // The candidates pass through two r71 stages, the first with false and a qa1 over the
            // selected ids, the second with true and a w3 over the normalized query; the result
            // then goes through se4.C with 3 and se4.D.
            c30 candidates = new c30(knownContacts, (byte) 0);
            qa1 notSelected = new qa1(selected, (byte) 6);
            r71 unselected = new r71(candidates, false, notSelected);
            w3 matchesQuery = new w3(normalizedQuery, (byte) 27);
            matches = se4.D(se4.C(new r71(unselected, true, matchesQuery), 3));
         }
         composer.b0(-525620336);
         // The query is read again inside the loop for each row, and each row's pick handler is
         // keyed on the contact through h as well as on both recipient states through f.
         for (Contact contact : (Iterable<Contact>) matches) {
            String currentQuery = ((v35) recipientInput.getValue()).a.h;
            boolean rowChanged = composer.f(recipients) | composer.h(contact) | composer.f(recipientInput);
            Object onPick = composer.P();
            if (rowChanged || onPick == empty) {
               onPick = new tn(contact, recipients, recipientInput, (byte) 11);
               composer.k0(onPick);
            }
            ComposeRecipientsKt.SuggestionRow(contact, currentQuery, (wf1) onPick, null, composer, 8);
         }
         composer.p(false);
         // the typed address is offered unless it is already among the recipients
         Contact typedAddress = ComposeRecipientsKt.parseAddress(((v35) recipientInput.getValue()).a.h);
         if (typedAddress != null) {
            List currentRecipients = (List) recipients.getValue();
            Iterator existing = currentRecipients.iterator();
            while (existing.hasNext()) {
               // The comparison calls lw4.N with true and stops at the first match, clearing
               // typedAddress so the add row is skipped.
               if (lw4.N(((Contact) existing.next()).email, typedAddress.email, true)) {
                  typedAddress = null;
                  break;
               }
            }
         }
         if (typedAddress == null) {
            composer.b0(887028747);
            composer.p(false);
         } else {
            composer.b0(887028748);
            String typedEmail = typedAddress.email;
            boolean addChanged = composer.f(recipientInput) | composer.f(recipients);
            Object onAdd = composer.P();
            if (addChanged || onAdd == empty) {
               // The dl handler captures only the input and recipient states, not typedAddress.
               onAdd = new dl(recipientInput, recipients, (byte) 4);
               composer.k0(onAdd);
            }
            ComposeRecipientsKt.AddAddressRow(typedEmail, (wf1) onAdd, null, composer, 0);
            composer.p(false);
         }
         ComposeFields.FieldDivider(0, composer);
         v35 subjectValue = (v35) subjectState.getValue();
         boolean subjectChanged = composer.f(subjectState);
         Object onSubjectChange = composer.P();
         if (subjectChanged || onSubjectChange == empty) {
            onSubjectChange = new pe(subjectState, (byte) 22);
            composer.k0(onSubjectChange);
         }
         hg1 subjectHandler = (hg1) onSubjectChange;
         // The subject label is the localized compose_subject string uppercased with Locale.ROOT.
         String subjectLabel = e24.B(R.string.compose_subject, composer).toUpperCase(Locale.ROOT);
         b55 labelStyle = TextStyleDefaults.fieldLabel;
         b55 inputStyle = TextStyleDefaults.fieldInput;
         boolean subjectFocusChanged = composer.f(focusedField);
         Object onSubjectFocus = composer.P();
         if (subjectFocusChanged || onSubjectFocus == empty) {
            onSubjectFocus = new oe(focusedField, (byte) 23);
            composer.k0(onSubjectFocus);
         }
         wf1 subjectFocusHandler = (wf1) onSubjectFocus;
         Object onSubjectNext = composer.P();
         xb1 bodyFocusRequester = this.bodyFocusRequester;
         // No input is compared here, so the im1 handler over bodyFocusRequester is created only
         // when the slot equals u60.a.
         if (onSubjectNext == empty) {
            onSubjectNext = new im1(bodyFocusRequester, (byte) 0);
            composer.k0(onSubjectNext);
         }
         ComposeFields.ComposeTextField(subjectValue, subjectHandler, subjectLabel, labelStyle, inputStyle,
               subjectFocusRequester, subjectFocusHandler, true, 3, 6, (wf1) onSubjectNext, null, 0.0F, 0, null, null,
               false, composer, 918749184, 6, 129024);
         ComposeFields.FieldDivider(0, composer);
         v35 bodyValue = (v35) bodyState.getValue();
         // A new HighlightTransformation is built on every pass from the current bodyHighlights
         // list and colors.accent; it is not cached in the composer.
         HighlightTransformation highlights = new HighlightTransformation((List) bodyHighlights.getValue(),
               colors.accent);
         String bodyPlaceholder = e24.B(R.string.gl_compose_body_placeholder, composer);
         b55 bodyStyle = TextStyleDefaults.body;
         boolean bodyChanged = composer.f(bodyState);
         MutableState bodyFocus = this.bodyFocus;
         boolean bodyInvalid = bodyChanged | composer.f(bodyFocus) | composer.f(bodyHighlights);
         Object onBodyChange = composer.P();
         // The dn1 body handler captures bodyState, bodyFocus and bodyHighlights and is rebuilt
         // when f reports any of them changed.
         if (bodyInvalid || onBodyChange == empty) {
            onBodyChange = new dn1(bodyState, bodyFocus, bodyHighlights);
            composer.k0(onBodyChange);
         }
         hg1 bodyHandler = (hg1) onBodyChange;
         boolean bodyFocusChanged = composer.f(focusedField);
         Object onBodyFocus = composer.P();
         if (bodyFocusChanged || onBodyFocus == empty) {
            onBodyFocus = new oe(focusedField, (byte) 24);
            composer.k0(onBodyFocus);
         }
         ComposeFields.ComposeTextField(bodyValue, bodyHandler, bodyPlaceholder, bodyStyle, bodyStyle,
               bodyFocusRequester, (wf1) onBodyFocus, false, 3, 1, null, null, 96.0F, 0, highlights, null, false,
               composer, 918749184, 390, 108544);
         QuotedMessage quote = draft.quote;
         // The quote card is drawn only when draft.quote is non-null; the branches differ only in
         // key (890357434 or 890357435), and both close at the shared p(false) after them.
         if (quote == null) {
            composer.b0(890357434);
         } else {
            composer.b0(890357435);
            ComposeRecipientsKt.QuotedMessageCard(quote, null, composer, 0);
         }
         composer.p(false);
         composer.b0(-525465478);
         // Each attachment gets its own jm1 removal handler, keyed on both the attachments state
         // and that attachment, so removing one chip leaves the others' handlers untouched.
         for (Attachment attachment : (List<Attachment>) attachments.getValue()) {
            boolean attachmentChanged = composer.f(attachments) | composer.f(attachment);
            Object onRemoveAttachment = composer.P();
            if (attachmentChanged || onRemoveAttachment == empty) {
               onRemoveAttachment = new jm1(attachment, attachments, (byte) 0);
               composer.k0(onRemoveAttachment);
            }
            ComposeRecipientsKt.AttachmentChip(attachment, (wf1) onRemoveAttachment, null, composer, 0);
         }
         composer.p(false);
         q14.c(composer, op4.f(modifierCompanion, 16.0F));
         composer.p(true);
         composer.p(true);
         ia3 barModifier = d64.M(op4.d(modifierCompanion, 1.0F), 20.0F, 16.0F, 20.0F, 20.0F);
         a74 rowPolicy = y64.a(new rl(16.0F, new c((byte) 3)), f8.r, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         vr3 rowLocals = composer.l();
         ia3 rowModifier = hl5.H(composer, barModifier);
         composer.e0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.n0();
         }
         e24.z(composer, setMeasurePolicy, rowPolicy);
         e24.z(composer, setLocals, rowLocals);
         app.util.ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
         e24.z(composer, setModifier, rowModifier);
         // notLoading is passed as the first argument of the first and third hl5.d groups; the
         // middle group receives a check that focusedField holds ComposeField.BODY.
         boolean notLoading = !isLoading;
         hl5.d(notLoading, null, k41.e(oq0.L(), 2), k41.f(oq0.L(), 2), null,
               wh2.C(-170967364, new mm4(this.callbacks, statusIsError, this.theme), composer), composer, 1572870);
         hl5.d((ComposeField) focusedField.getValue() == ComposeField.BODY, null, k41.e(oq0.L(), 2),
               k41.f(oq0.L(), 2), null,
               wh2.C(-1283604749, new w71(bodyState, bodyFocus, bodyHighlights, this.onDiscard), composer), composer,
               1572870);
         if (!(1.0F > 0.0)) {
            ke2.a("invalid weight; must be greater than zero");
         }
         // The oq2 weight is 1.0, which passes the check above and is left unchanged because it
         // does not exceed Float.MAX_VALUE.
         q14.c(composer, new oq2(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
         // The third group combines its k41.e and k41.f arguments with k41.g and k41.h at 0.8, and
         // its km1 content takes the same captures as the top bar's lm1 plus tag 0, without
         // isLoading.
         hl5.d(notLoading, null, k41.e(oq0.L(), 2).a(k41.g(0.8F, oq0.L())),
               k41.f(oq0.L(), 2).a(k41.h(oq0.L(), 0.8F, 4)), null,
               wh2.C(-755364300, new km1(onSend, recipientInput, recipients, ccRecipients, subjectState, bodyState,
               attachments, bodyHighlights, selectedSender, bccState, draft, focusedField, onAttach, (byte) 0),
               composer),
               composer, 1572870);
         composer.p(true);
         composer.p(true);
      } else {
         composer.V();
      }
      return Unit.INSTANCE;
   }
}
