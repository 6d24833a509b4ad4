/*
 * Provides a composable two-argument callback whose g method switches on a kind byte fixed by the
 * constructor that built it. Kinds 0, 1 and 2 cast their eight captured values back to the
 * constructor types and forward them, with the composer, to ProgressContent, CalendarSection or
 * RecipientSuggestions. Kind 3 lays out the identity settings list. It groups the account's
 * identities by normalized email into a server group and keeps the entries of the identities state
 * whose email is outside that group as a manual group. It then picks which rows start expanded and
 * emits a header, fields and actions per row. The five MutableState values it captures are passed
 * into the action objects built for each row.
 */
package unnamed;

import android.content.Context;
import android.util.Patterns;

import app.lansalin.R;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.account.StoredIdentity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each instance holds eight values in fixed slots, and what each slot holds depends on kind. The
 * constructors and g's casts must agree on that mapping.
 */
public final class IdentityListContent implements Function2 {
   /**
    * Only the constructors set this, to 0, 1, 2 or 3. g handles 0 to 2 by explicit cases and sends
    * 3 to the default branch.
    */
   public final byte kind;
   public final Object capturedFirst;
   public final Object capturedSecond;
   public final Object capturedThird;
   public final Object capturedFourth;
   public final Object capturedFifth;
   public final Object capturedSixth;
   public final Object capturedSeventh;
   public final Object capturedEighth;

   /**
    * Kind 2. The second and third parameters go crosswise into capturedThird and capturedSecond,
    * and g's case 2 reads them back with the same crossing, so RecipientSuggestions gets them in
    * signature order.
    */
   public IdentityListContent(List first, v35 third, hg1 second, xb1 eighth, wf1 fourth, wf1 fifth, hg1 sixth, ia3 seventh, int flags) {
      this.kind = 2;
      this.capturedFirst = first;
      this.capturedThird = third;
      this.capturedSecond = second;
      this.capturedEighth = eighth;
      this.capturedFourth = fourth;
      this.capturedFifth = fifth;
      this.capturedSixth = sixth;
      this.capturedSeventh = seventh;
   }

   /**
    * Kind 3, the identity list. The MutableState arguments are read during g and handed to the
    * per-row actions.
    */
   public IdentityListContent(StoredAccount account, String defaultEmail, Context context, MutableState identities, MutableState editingIndex, MutableState editingField, MutableState editingDefault, MutableState showSignaturePreview) {
      this.kind = 3;
      this.capturedFirst = account;
      this.capturedSecond = defaultEmail;
      this.capturedThird = context;
      this.capturedFourth = identities;
      this.capturedFifth = editingIndex;
      this.capturedSixth = editingField;
      this.capturedSeventh = editingDefault;
      this.capturedEighth = showSignaturePreview;
   }

   /**
    * Kind 1. The sixth and seventh parameters are stored crosswise, and case 1 reads them back
    * crosswise, so CalendarSection receives seventh before sixth as the signature lists them.
    */
   public IdentityListContent(wf1 first, RetryPolicy second, ia3 third, RetryPolicy fourth, CalendarState fifth, StyleParams seventh, SyncOptions sixth, RetryPolicy eighth, int flags) {
      this.kind = 1;
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
      this.capturedFourth = fourth;
      this.capturedFifth = fifth;
      this.capturedSeventh = seventh;
      this.capturedSixth = sixth;
      this.capturedEighth = eighth;
   }

   /**
    * Kind 0. Parameters map straight onto slots of the same ordinal, and case 0 forwards them in
    * that order.
    */
   public IdentityListContent(Long first, hg1 second, ProgressState third, ContentRange fourth, Context3 fifth, Placeholder sixth, StyleParams seventh, xb1 eighth, int flags) {
      this.kind = 0;
      this.capturedFirst = first;
      this.capturedSecond = second;
      this.capturedThird = third;
      this.capturedFourth = fourth;
      this.capturedFifth = fifth;
      this.capturedSixth = sixth;
      this.capturedSeventh = seventh;
      this.capturedEighth = eighth;
   }

   @Override
   public final Object g(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object eighth = this.capturedEighth;
      Object seventh = this.capturedSeventh;
      Object sixth = this.capturedSixth;
      Object fifth = this.capturedFifth;
      Object fourth = this.capturedFourth;
      Object third = this.capturedThird;
      Object second = this.capturedSecond;
      Object first = this.capturedFirst;
      // Any kind outside 0 to 2 falls to the default branch, and only kind 3 is ever constructed
      // for it.
      switch (kind) {
         case 0: {
            Long time = (Long) first;
            hg1 copyLeft = (hg1) second;
            ProgressState copyRight = (ProgressState) third;
            ContentRange copyDozens = (ContentRange) fourth;
            Context3 copyCopyright = (Context3) fifth;
            Placeholder givenName = (Placeholder) sixth;
            StyleParams familyName = (StyleParams) seventh;
            xb1 copyUnits = (xb1) eighth;
            w60 composer = (w60) composerArg;
            Helpers.ProgressContent(time, copyLeft, copyRight, copyDozens, copyCopyright, givenName, familyName, copyUnits, composer, s14.H(1));
            return unit;
         }
         case 1: {
            wf1 copyLeft = (wf1) first;
            RetryPolicy copyRight = (RetryPolicy) second;
            ia3 copyDozens = (ia3) third;
            RetryPolicy copyCopyright = (RetryPolicy) fourth;
            CalendarState givenName = (CalendarState) fifth;
            StyleParams familyName = (StyleParams) seventh;
            SyncOptions copyUnits = (SyncOptions) sixth;
            RetryPolicy lastPolicy = (RetryPolicy) eighth;
            w60 composer = (w60) composerArg;
            // Passes 0 as a trailing argument after the s14.H value, which the other forwarding
            // cases do not do.
            CalendarLayoutKt.CalendarSection(copyLeft, copyRight, copyDozens, copyCopyright, givenName, familyName, copyUnits, lastPolicy, composer, s14.H(100666423), 0);
            return unit;
         }
         case 2: {
            List copyLeft = (List) first;
            v35 copyRight = (v35) third;
            hg1 copyDozens = (hg1) second;
            xb1 copyCopyright = (xb1) eighth;
            wf1 givenName = (wf1) fourth;
            wf1 familyName = (wf1) fifth;
            hg1 copyUnits = (hg1) sixth;
            ia3 modifierArg = (ia3) seventh;
            w60 composer = (w60) composerArg;
            ComposeRecipientsKt.RecipientSuggestions(copyLeft, copyRight, copyDozens, copyCopyright, givenName, familyName, copyUnits, modifierArg, composer, s14.H(3073));
            return unit;
         }
         default: {
            k50 applierKey = f8.E;
            k50 setKey = f8.H;
            k50 densityKey = f8.F;
            k50 layoutKey = f8.G;
            StoredAccount account = (StoredAccount) first;
            String defaultEmail = (String) second;
            Context context = (Context) third;
            MutableState identities = (MutableState) fourth;
            MutableState editingIndex = (MutableState) fifth;
            MutableState editingField = (MutableState) sixth;
            MutableState editingDefault = (MutableState) seventh;
            ou4 showSignaturePreview = (MutableState) eighth;
            w60 rawComposer = (w60) composerArg;
            int changed = (Integer) changedArg;
            sq horizontalAlignment = f8.t;
            // Only the low two bits of changed are tested. For example, changed = 2 gives
            // notSkipping false, while 0, 1 or 3 give true. forceFlag is bit 0 alone.
            boolean notSkipping = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composer = (ComposerImpl) rawComposer;
            // When S returns false, nothing below is emitted and the outer else calls V instead.
            if (composer.S(forceFlag, notSkipping)) {
               String helpString = e24.B(R.string.settings_identities_help, composer);
               b55 helpStyle = ((ya5) composer.j(ab5.a)).l;
               long helpColor = ((j30) composer.j(l30.a)).s;
               fa3 modifier = fa3.a;
               h45.b(helpString, d64.L(modifier, 16.0F, 0.0F, 2), helpColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer, 48, 0,
                     131064);
               // keep only the first identity for each email address
               Iterable storedIdentities = account.identities;
               // HashSet.add returns false for a key already seen, so the first identity per key
               // wins and deduped keeps the account's order. The key is dw4.C0 of the email,
               // lowercased with Locale.ROOT so casing does not vary with the device locale.
               HashSet emailsSeen = new HashSet<>();
               ArrayList deduped = new ArrayList<>();
               for (Object element : storedIdentities) {
                  String email = dw4.C0(((StoredIdentity) element).email).toString().toLowerCase(Locale.ROOT);
                  if (emailsSeen.add(email)) {
                     deduped.add(element);
                  }
               }
               // The server key set is rebuilt only when the f check on deduped reports true or P
               // returns the value held in emptySlot. Otherwise the earlier value from P is cast
               // and used as is.
               boolean dedupedChanged = composer.f(deduped);
               Object serverEmailsSlot = composer.P();
               dk5 emptySlot = u60.a;
               if (dedupedChanged || serverEmailsSlot == emptySlot) {
                  // Rebuilds the same keys as the dedupe loop, in deduped order, and hands them to
                  // u20.s1. Its result is cast to Set right after.
                  ArrayList emails = new ArrayList<>(w20.A0(deduped, 10));
                  int count = deduped.size();
                  int index = 0;
                  while (index < count) {
                     Object element = deduped.get(index);
                     index++;
                     String email = dw4.C0(((StoredIdentity) element).email).toString().toLowerCase(Locale.ROOT);
                     emails.add(email);
                  }
                  serverEmailsSlot = u20.s1(emails);
                  composer.k0(serverEmailsSlot);
               }
               Set serverEmails = (Set) serverEmailsSlot;
               // manualIdentities is used only for counting and for the initial expansion entries.
               // The manual rows further down iterate the full identities list and filter again.
               Iterable storedManual = (List) identities.getValue();
               ArrayList manualIdentities = new ArrayList<>();
               for (Object element : storedManual) {
                  String email = dw4.C0(((StoredIdentity) element).email).toString().toLowerCase(Locale.ROOT);
                  if (!serverEmails.contains(email)) {
                     manualIdentities.add(element);
                  }
               }
               int serverCount = deduped.size();
               // For example, one server identity and no manual ones give 1. That hides every
               // remove button and shows the minimum-one notice further down.
               int totalIdentities = manualIdentities.size() + serverCount;
               // Keyed only on defaultEmail, so this expanded-id state is built once and then kept
               // while identities or the account change, until defaultEmail changes.
               boolean emailChanged = composer.f(defaultEmail);
               Object expandedSlot = composer.P();
               if (emailChanged || expandedSlot == emptySlot) {
                  // Each server identity gets an entry whose id is taken from the first
                  // identities-state element with the same email key, if any, else the server id.
                  // Its aliases are built from the server id by q04.U.
                  ArrayList serverEntries = new ArrayList<>(w20.A0(deduped, 10));
                  int serverSize = deduped.size();
                  int serverIndex = 0;
                  while (serverIndex < serverSize) {
                     Object element = deduped.get(serverIndex);
                     serverIndex++;
                     StoredIdentity identity = (StoredIdentity) element;
                     String email = identity.email;
                     String serverId = identity.id;
                     String lowerEmail = dw4.C0(email).toString().toLowerCase(Locale.ROOT);
                     Iterator iterator = ((List) identities.getValue()).iterator();
                     Object match;
                     String candidate;
                     // The loop stops either with match set to the first element whose key equals
                     // lowerEmail, or with match null once the iterator is exhausted.
                     do {
                        if (!iterator.hasNext()) {
                           match = null;
                           break;
                        }
                        match = iterator.next();
                        candidate = dw4.C0(((StoredIdentity) match).email).toString().toLowerCase(Locale.ROOT);
                     } while (!candidate.equals(lowerEmail));
                     StoredIdentity stored = (StoredIdentity) match;
                     String storedId;
                     if (stored != null) {
                        storedId = stored.id;
                     } else {
                        storedId = null;
                     }
                     // This id choice matches how the server rows below derive identityId, so a
                     // row's lookup in the expanded set hits the entry built here.
                     serverEntries.add(new IdentityAliases(storedId == null ? serverId : storedId, q04.U(serverId)));
                  }
                  ArrayList manualEntries = new ArrayList<>(w20.A0(manualIdentities, 10));
                  int manualSize = manualIdentities.size();
                  int manualIndex = 0;
                  while (manualIndex < manualSize) {
                     Object element = manualIdentities.get(manualIndex);
                     manualIndex++;
                     StoredIdentity identity = (StoredIdentity) element;
                     // Manual entries carry their own id and l31.g as aliases, so only their id
                     // can match the default.
                     manualEntries.add(new IdentityAliases(identity.id, l31.g));
                  }
                  ArrayList entries = u20.b1(serverEntries, manualEntries);
                  String defaultId = (String) editingDefault.getValue();
                  String expandedId;
                  if (entries.isEmpty()) {
                     expandedId = null;
                  } else {
                     // A default id for which dw4.g0 returns true is treated the same as null.
                     if (defaultId == null || dw4.g0(defaultId)) {
                        defaultId = null;
                     }
                     IdentityAliases defaultEntry;
                     // Picks the first entry whose id equals the default or whose aliases contain
                     // it. A default recorded under a server id can still be found when the
                     // entry's id came from the stored copy, if the alias collection built by
                     // q04.U holds it.
                     if (defaultId != null) {
                        int entryCount = entries.size();
                        int entryIndex = 0;
                        while (true) {
                           Object entry;
                           if (entryIndex < entryCount) {
                              entry = entries.get(entryIndex);
                              entryIndex++;
                              IdentityAliases candidateEntry = (IdentityAliases) entry;
                              if (!wh2.k(candidateEntry.id, defaultId) && !candidateEntry.aliases.contains(defaultId)) {
                                 continue;
                              }
                           } else {
                              entry = null;
                           }
                           defaultEntry = (IdentityAliases) entry;
                           break;
                        }
                     } else {
                        defaultEntry = null;
                     }
                     // the default identity starts expanded, otherwise the first one
                     expandedId = (defaultEntry == null ? (IdentityAliases) u20.N0(entries) : defaultEntry).id;
                  }
                  // With no entries at all, the state starts from r31.g instead of a value built
                  // by tf4.v from one id.
                  expandedSlot = b34.t(expandedId != null ? tf4.v(expandedId) : r31.g);
                  composer.k0(expandedSlot);
               }
               MutableState expandedIds = (MutableState) expandedSlot;
               // Keyed on defaultEmail like the expansion state, so pickTarget is reset to null
               // whenever defaultEmail changes.
               boolean pickKeyChanged = composer.f(defaultEmail);
               Object pickSlot = composer.P();
               if (pickKeyChanged || pickSlot == emptySlot) {
                  pickSlot = b34.t(null);
                  composer.k0(pickSlot);
               }
               MutableState pickTarget = (MutableState) pickSlot;
               i6 contract = new i6((byte) 0);
               // The callback for pq0.w0 is rebuilt when pickTarget, u30.a or context report a
               // change. The resulting launcher is captured by every pick-contact action below.
               boolean launcherChanged = composer.f(pickTarget) | composer.f(u30.a) | composer.h(context);
               Object callbackSlot = composer.P();
               if (launcherChanged || callbackSlot == emptySlot) {
                  callbackSlot = new ContactLookupAction(pickTarget, context);
                  composer.k0(callbackSlot);
               }
               y63 pickContactLauncher = pq0.w0(contract, (hg1) callbackSlot, composer, 0);
               boolean serverEmpty = deduped.isEmpty();
               BodyFormat noneFormat = BodyFormat.NONE;
               BodyFormat textFormat = BodyFormat.TEXT;
               BodyFormat htmlFormat = BodyFormat.HTML;
               zi2 nodeFactory = LayoutNode.Y;
               pl columnArrangement = tl.c;
               ou4 expandedState;
               // The server group title and rows appear only when at least one server identity
               // exists. Each branch opens with b0 and its own constant and closes with p(false),
               // and these pairs must stay balanced.
               if (!serverEmpty) {
                  composer.b0(-1204747358);
                  String serverGroupTitle = e24.B(R.string.settings_identities_server_group, composer);
                  b55 groupStyle = ((ya5) composer.j(ab5.a)).i;
                  h45.b(serverGroupTitle, d64.K(modifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, groupStyle, composer, 48, 0,
                        131068);
                  int groupSize = deduped.size();
                  int groupIndex = 0;
                  // Repeats the stored-copy lookup used for the expansion entries, so identityId
                  // and the expanded check agree with the ids chosen there.
                  while (groupIndex < groupSize) {
                     Object element = deduped.get(groupIndex);
                     groupIndex++;
                     StoredIdentity identity = (StoredIdentity) element;
                     String email = identity.email;
                     String serverId = identity.id;
                     String lowerEmail = dw4.C0(email).toString().toLowerCase(Locale.ROOT);
                     Iterator iterator = ((List) identities.getValue()).iterator();
                     Object match;
                     String candidate;
                     do {
                        if (!iterator.hasNext()) {
                           match = null;
                           break;
                        }
                        match = iterator.next();
                        candidate = dw4.C0(((StoredIdentity) match).email).toString().toLowerCase(Locale.ROOT);
                     } while (!candidate.equals(lowerEmail));
                     StoredIdentity stored = (StoredIdentity) match;
                     // Fields come from the stored copy when one exists, else from the server
                     // identity, in both cases after normalized().
                     StoredIdentity shown = (stored == null ? identity : stored).normalized();
                     String htmlSignature = shown.htmlSignature;
                     String displayName = shown.displayName;
                     String signature = shown.signature;
                     boolean hasHtmlSignature = !dw4.g0(htmlSignature);
                     String identityId;
                     if (stored == null || (identityId = stored.id) == null) {
                        identityId = serverId;
                     }
                     boolean isDefault;
                     // A server row counts as default when editingDefault equals either its chosen
                     // id or its raw server id, so both forms select it.
                     if (!wh2.k((String) editingDefault.getValue(), identityId) && !wh2.k((String) editingDefault.getValue(), serverId)) {
                        isDefault = false;
                     } else {
                        isDefault = true;
                     }
                     boolean expanded = ((Set) expandedIds.getValue()).contains(identityId);
                     ia3 rowModifier = d64.K(modifier, 16.0F, 8.0F);
                     // Opens a layout node for this row using columnArrangement and
                     // horizontalAlignment. It is closed by the p(true) after lg0.c at the end of
                     // the row.
                     t30 measurePolicy = s30.a(columnArrangement, horizontalAlignment, composer, 0);
                     int hashCode = Long.hashCode(composer.T);
                     vr3 localMap = composer.l();
                     ia3 materialized = hl5.H(composer, rowModifier);
                     composer.e0();
                     // Branches on the composer's S field, calling k with nodeFactory on one side
                     // and n0 on the other.
                     if (composer.S) {
                        composer.k(nodeFactory);
                     } else {
                        composer.n0();
                     }
                     e24.z(composer, layoutKey, measurePolicy);
                     e24.z(composer, densityKey, localMap);
                     app.util.ComposeOutlines.setCompositeKeyHash(hashCode, composer, setKey, composer);
                     e24.z(composer, applierKey, materialized);
                     String rowEmail = identity.email;
                     // HTML is chosen when dw4.g0 returns false for the HTML signature, otherwise
                     // TEXT when it returns false for the plain signature, otherwise NONE.
                     BodyFormat format = !dw4.g0(htmlSignature) ? htmlFormat : !dw4.g0(signature) ? textFormat : noneFormat;
                     // The toggle action is rebuilt only when expandedIds or identityId change, so
                     // it always targets this row's current id.
                     boolean toggleChanged = composer.f(expandedIds) | composer.f(identityId);
                     Object toggleSlot = composer.P();
                     if (toggleChanged || toggleSlot == emptySlot) {
                        toggleSlot = new IdentityToggleAction(identityId, expandedIds, (byte) 1);
                        composer.k0(toggleSlot);
                     }
                     SettingsComposables.IdentityHeader(rowEmail, isDefault, format, expanded, (wf1) toggleSlot, composer, 0);
                     // Collapsed rows open and close an empty group under a different constant, so
                     // both branches leave the group stack balanced.
                     if (expanded) {
                        composer.b0(-1990250369);
                        String fromServer = e24.B(R.string.settings_identity_from_server, composer);
                        b55 noteStyle = ((ya5) composer.j(ab5.a)).o;
                        h45.b(fromServer, null, ((j30) composer.j(l30.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle,
                              composer, 0, 0, 131066);
                        boolean defaultChanged = composer.f(editingDefault) | composer.f(identityId) | composer.f(editingIndex) | composer.f(editingField);
                        Object defaultSlot = composer.P();
                        if (defaultChanged || defaultSlot == emptySlot) {
                           defaultSlot = new IdentityEditAction(identityId, editingDefault, editingIndex, editingField, (byte) 11);
                           composer.k0(defaultSlot);
                        }
                        SettingsComposables.DefaultSelector(isDefault, (wf1) defaultSlot, composer, 0);
                        ia3 nameModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The action captures the server identity object itself, not the shown
                        // copy, along with the identities state and both editing states.
                        boolean nameChanged = composer.f(identities) | composer.f(editingIndex) | composer.f(editingField) | composer.h(identity);
                        Object nameSlot = composer.P();
                        if (nameChanged || nameSlot == emptySlot) {
                           nameSlot = new ServerIdentityFieldAction(identity, identities, editingIndex, editingField, (byte) 0);
                           composer.k0(nameSlot);
                        }
                        nk0.e(displayName, (hg1) nameSlot, nameModifier, false, null, IdentityComposables.serverNameLabel, null, null, null, false, null, null,
                              null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        ia3 signatureModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        boolean signatureChanged = composer.f(identities) | composer.f(editingIndex) | composer.f(editingField) | composer.h(identity);
                        Object signatureSlot = composer.P();
                        if (signatureChanged || signatureSlot == emptySlot) {
                           signatureSlot = new ServerIdentityFieldAction(identity, identities, editingIndex, editingField, (byte) 1);
                           composer.k0(signatureSlot);
                        }
                        // The trailing icon receives hasHtmlSignature, which is computed from the
                        // shown copy's HTML signature.
                        nk0.e(signature, (hg1) signatureSlot, signatureModifier, false, null, IdentityComposables.serverSignatureLabel, null, null,
                              wh2.C(1473904529, new SignatureFormatIcon((byte) 1, hasHtmlSignature), composer), false, null, null, null,
                              false, 0, 2, null, null, composer, 1573248, 805306752, 7860152);
                        // The preview is driven by the shown copy's plain signature and the
                        // current showSignaturePreview value.
                        SettingsComposables.SignaturePreview(signature, (Boolean) showSignaturePreview.getValue(), composer, 0);
                        // Also keyed on the launcher, since the action calls through whatever
                        // launcher it captured.
                        boolean launchChanged = composer.f(pickTarget) | composer.f(identities) | composer.f(editingIndex) | composer.f(editingField) | composer.h(identity) | composer.h(pickContactLauncher);
                        Object launchSlot = composer.P();
                        if (launchChanged || launchSlot == emptySlot) {
                           launchSlot = new ServerContactPickAction(pickContactLauncher, identity, pickTarget, identities, editingIndex, editingField);
                           composer.k0(launchSlot);
                        }
                        vh2.j((wf1) launchSlot, d64.N(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), false, null, null, null,
                              null, IdentityComposables.serverPickContactLabel, composer, 805306416, 508);
                        composer.p(false);
                     } else {
                        composer.b0(-1986105576);
                        composer.p(false);
                     }
                     // lg0.c is emitted after every server row, expanded or not, before p(true)
                     // closes the row node.
                     lg0.c(d64.N(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                     composer.p(true);
                  }
                  // Both branches assign expandedState so the manual rows and the add action read
                  // the same state.
                  expandedState = expandedIds;
                  composer.p(false);
               } else {
                  expandedState = expandedIds;
                  composer.b0(-1198601763);
                  composer.p(false);
               }
               // The manual group title is shown even when no manual rows follow.
               String manualGroupTitle = e24.B(R.string.settings_identities_manual_group, composer);
               b55 manualGroupStyle = ((ya5) composer.j(ab5.a)).i;
               h45.b(manualGroupTitle, d64.K(modifier, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, manualGroupStyle, composer, 48, 0,
                     131068);
               composer.b0(-2116854556);
               // Walks the full identities list so that position is the index in that list. Rows
               // whose key is in serverEmails are skipped but still advance position. For example,
               // with [copy of server A, manual B], B is handled with position 1, and that index
               // is what its actions receive.
               Iterator manualIterator = ((List) identities.getValue()).iterator();
               int position = 0;
               while (manualIterator.hasNext()) {
                  Object element = manualIterator.next();
                  int nextPosition = position + 1;
                  // position only becomes negative after int overflow. In that case v20.z0 is
                  // called and the loop ends with a thrown NullPointerException.
                  if (position < 0) {
                     v20.z0();
                     throw null;
                  }
                  StoredIdentity identity = (StoredIdentity) element;
                  String email = identity.email;
                  String signature = identity.signature;
                  String identityId = identity.id;
                  String trimmedEmail = dw4.C0(email).toString();
                  Locale locale = Locale.ROOT;
                  String lowerEmail = trimmedEmail.toLowerCase(locale);
                  if (!serverEmails.contains(lowerEmail)) {
                     String shownEmail = dw4.C0(identity.email).toString();
                     boolean invalidEmail;
                     // An address is flagged only when dw4.g0 returns false for it and
                     // Patterns.EMAIL_ADDRESS rejects it.
                     if (!dw4.g0(shownEmail) && !Patterns.EMAIL_ADDRESS.matcher(shownEmail).matches()) {
                        invalidEmail = true;
                     } else {
                        invalidEmail = false;
                     }
                     boolean notOnServer;
                     // Rows reaching this point already have a key absent from serverEmails, and
                     // lowerShown is computed the same way. So notOnServer is true exactly when
                     // the address passes the two checks above and the server set is non-empty.
                     if (!dw4.g0(shownEmail) && !invalidEmail && !serverEmails.isEmpty()) {
                        String lowerShown = shownEmail.toLowerCase(locale);
                        if (!serverEmails.contains(lowerShown)) {
                           notOnServer = true;
                        } else {
                           notOnServer = false;
                        }
                     } else {
                        notOnServer = false;
                     }
                     boolean expanded = ((Set) expandedState.getValue()).contains(identityId);
                     ia3 rowModifier = d64.K(modifier, 16.0F, 8.0F);
                     t30 measurePolicy = s30.a(columnArrangement, horizontalAlignment, composer, 0);
                     int hashCode = Long.hashCode(composer.T);
                     vr3 localMap = composer.l();
                     ia3 materialized = hl5.H(composer, rowModifier);
                     composer.e0();
                     if (composer.S) {
                        composer.k(nodeFactory);
                     } else {
                        composer.n0();
                     }
                     e24.z(composer, layoutKey, measurePolicy);
                     e24.z(composer, densityKey, localMap);
                     app.util.ComposeOutlines.setCompositeKeyHash(hashCode, composer, setKey, composer);
                     e24.z(composer, applierKey, materialized);
                     // Unlike server rows, a manual row matches the default only by its own id.
                     boolean isDefault = wh2.k(identityId, (String) editingDefault.getValue());
                     String htmlSignature = identity.htmlSignature;
                     BodyFormat format;
                     if (!dw4.g0(htmlSignature)) {
                        format = htmlFormat;
                     } else {
                        format = !dw4.g0(signature) ? textFormat : noneFormat;
                     }
                     // Keyed on the identity object, so an edited copy at the same position gets a
                     // fresh toggle action.
                     boolean toggleChanged = composer.f(expandedState) | composer.h(identity);
                     Object toggleSlot = composer.P();
                     if (toggleChanged || toggleSlot == emptySlot) {
                        toggleSlot = new StoredIdentityToggleAction(identity, expandedState, (byte) 11);
                        composer.k0(toggleSlot);
                     }
                     SettingsComposables.IdentityHeader(shownEmail, isDefault, format, expanded, (wf1) toggleSlot, composer, 0);
                     if (expanded) {
                        composer.b0(1739667890);
                        boolean selected = wh2.k(identityId, (String) editingDefault.getValue());
                        boolean defaultChanged = composer.f(editingDefault) | composer.h(identity) | composer.f(editingIndex) | composer.f(editingField);
                        Object defaultSlot = composer.P();
                        if (defaultChanged || defaultSlot == emptySlot) {
                           defaultSlot = new IdentityEditAction(identity, editingDefault, editingIndex, editingField, (byte) 12);
                           composer.k0(defaultSlot);
                        }
                        SettingsComposables.DefaultSelector(selected, (wf1) defaultSlot, composer, 0);
                        String displayName = identity.displayName;
                        ia3 nameModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        // The position check rebuilds the action when a row shifts in the list, so
                        // edits land on the current index.
                        boolean nameChanged = composer.f(identities) | composer.d(position) | composer.f(editingIndex) | composer.f(editingField);
                        Object nameSlot = composer.P();
                        if (nameChanged || nameSlot == emptySlot) {
                           nameSlot = new ManualIdentityFieldAction(identities, position, editingIndex, editingField, (byte) 2);
                           composer.k0(nameSlot);
                        }
                        nk0.e(displayName, (hg1) nameSlot, nameModifier, false, null, IdentityComposables.manualNameLabel, null, null, null, false, null, null,
                              null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                        String fieldEmail = identity.email;
                        qo2 emailOptions = new qo2(0, 6, 0, 123);
                        ia3 emailModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        boolean emailFieldChanged = composer.f(identities) | composer.d(position) | composer.f(editingIndex) | composer.f(editingField);
                        Object emailSlot = composer.P();
                        if (emailFieldChanged || emailSlot == emptySlot) {
                           emailSlot = new ManualIdentityFieldAction(identities, position, editingIndex, editingField, (byte) 0);
                           composer.k0(emailSlot);
                        }
                        // invalidEmail is passed both to the trailing icon and as an argument to
                        // the email field.
                        nk0.e(fieldEmail, (hg1) emailSlot, emailModifier, false, null, IdentityComposables.manualEmailLabel, null, null,
                              wh2.C(648563946, new EmailStatusIcon(invalidEmail, notOnServer), composer), invalidEmail, null, emailOptions, null, true, 0, 0,
                              null, null, composer, 1573248, 12779904, 8212408);
                        String fieldSignature = identity.signature;
                        ia3 signatureModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        boolean signatureChanged = composer.f(identities) | composer.d(position) | composer.f(editingIndex) | composer.f(editingField);
                        Object signatureSlot = composer.P();
                        if (signatureChanged || signatureSlot == emptySlot) {
                           ManualIdentityFieldAction signatureAction = new ManualIdentityFieldAction(identities, position, editingIndex, editingField, (byte) 1);
                           composer.k0(signatureAction);
                           signatureSlot = signatureAction;
                        }
                        nk0.e(fieldSignature, (hg1) signatureSlot, signatureModifier, false, null, IdentityComposables.manualSignatureLabel, null, null,
                              wh2.C(59629419, new IdentityTrailingIcon(identity, (byte) 8), composer), false, null, null, null,
                              false, 0, 2, null, null, composer, 1573248, 805306752, 7860152);
                        SettingsComposables.SignaturePreview(signature, (Boolean) showSignaturePreview.getValue(), composer, 0);
                        // Opens a nested layout node for the button row using tl.a and
                        // verticalAlignment. It is closed by the first p(true) after the remove
                        // branch.
                        ia3 buttonRowModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        tq verticalAlignment = f8.r;
                        a74 rowPolicy = y64.a(tl.a, verticalAlignment, composer, 48);
                        int rowHashCode = Long.hashCode(composer.T);
                        vr3 rowLocalMap = composer.l();
                        ia3 rowMaterialized = hl5.H(composer, buttonRowModifier);
                        composer.e0();
                        if (composer.S) {
                           composer.k(nodeFactory);
                        } else {
                           composer.n0();
                        }
                        e24.z(composer, layoutKey, rowPolicy);
                        e24.z(composer, densityKey, rowLocalMap);
                        app.util.ComposeOutlines.setCompositeKeyHash(rowHashCode, composer, setKey, composer);
                        e24.z(composer, applierKey, rowMaterialized);
                        // Keyed on the launcher and the row's position, so a pick result is routed
                        // to the right list index.
                        boolean launchChanged = composer.f(pickTarget) | composer.f(identities) | composer.d(position) | composer.f(editingIndex) | composer.f(editingField) | composer.h(pickContactLauncher);
                        Object launchSlot = composer.P();
                        if (launchChanged || launchSlot == emptySlot) {
                           launchSlot = new ManualIdentityAction(pickContactLauncher, pickTarget, identities, position, editingIndex, editingField, (byte) 1);
                           composer.k0(launchSlot);
                        }
                        vh2.j((wf1) launchSlot, null, false, null, null, null, null, IdentityComposables.manualPickContactLabel, composer, 805306368, 510);
                        // at least one identity must remain
                        if (totalIdentities > 1) {
                           composer.b0(-367853378);
                           q14.c(composer, new oq2(1.0F, true));
                           // The remove action also captures editingDefault and the row's
                           // identity, so it has access to the default state when removing this
                           // row.
                           boolean removeChanged = composer.h(identity) | composer.f(editingDefault) | composer.f(identities) | composer.d(position) | composer.f(editingIndex)
                                 | composer.f(editingField);
                           Object removeSlot = composer.P();
                           if (removeChanged || removeSlot == emptySlot) {
                              removeSlot = new ManualIdentityAction(identity, editingDefault, identities, position, editingIndex, editingField, (byte) 2);
                              composer.k0(removeSlot);
                           }
                           vh2.k((wf1) removeSlot, null, false, null, null, null, IdentityComposables.removeLabel, composer, 805306368, 510);
                           composer.p(false);
                        } else {
                           composer.b0(-367034606);
                           composer.p(false);
                        }
                        // The first p(true) ends the button row node and the p(false) after it
                        // ends the expanded group.
                        composer.p(true);
                        composer.p(false);
                     } else {
                        composer.b0(1745632817);
                        composer.p(false);
                     }
                     // Each manual row ends with lg0.c and closes its node, mirroring the server
                     // rows.
                     lg0.c(d64.N(modifier, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
                     composer.p(true);
                  }
                  // Runs for skipped server-matching entries too, which keeps position aligned
                  // with list indexes.
                  position = nextPosition;
               }
               // Closes the group opened with b0(-2116854556) before the manual loop.
               composer.p(false);
               // This also covers zero identities, so the notice shows whenever the remove buttons
               // are hidden.
               if (totalIdentities <= 1) {
                  composer.b0(-1190189014);
                  String minOneText = e24.B(R.string.settings_identities_min_one, composer);
                  b55 minOneStyle = ((ya5) composer.j(ab5.a)).l;
                  long minOneColor = ((j30) composer.j(l30.a)).s;
                  h45.b(minOneText, d64.K(modifier, 16.0F, 4.0F), minOneColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, minOneStyle, composer, 48, 0,
                        131064);
                  composer.p(false);
               } else {
                  composer.b0(-1189845379);
                  composer.p(false);
               }
               // The add action captures expandedState together with identities and both editing
               // states.
               boolean addChanged = composer.f(identities) | composer.f(expandedState) | composer.f(editingIndex) | composer.f(editingField);
               Object addSlot = composer.P();
               if (addChanged || addSlot == emptySlot) {
                  IdentityEditAction addAction = new IdentityEditAction(identities, expandedState, editingIndex, editingField, (byte) 10);
                  composer.k0(addAction);
                  addSlot = addAction;
               }
               vh2.j((wf1) addSlot, d64.K(op4.d(modifier, 1.0F), 16.0F, 8.0F), false, null, null, null, null, IdentityComposables.addLabel, composer,
                     805306416, 508);
            } else {
               // Reached only when S returned false for this call.
               composer.V();
            }
            return unit;
         }
      }
   }
}
