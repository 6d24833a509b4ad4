/*
 * Dispatches a two-argument function call to one of many bodies selected by kind, so one class can
 * serve as many small callbacks and composable lambdas. Each instance carries two captured values,
 * secondArg and thirdArg, whose types depend on kind and are cast inside the matching branch. The
 * two invoke arguments are also cast per branch: usually to a Composer and a changed-flags
 * integer, and otherwise to data such as a URL and a position. Some branches forward to a
 * dedicated class built from the same captures, while others run inline and return Unit or a built
 * value. A mismatch between kind and the stored types shows up only as a ClassCastException when
 * invoke runs.
 */
package app.lansalin.ui;

import android.content.Context;

import account.ConnectionSecurity;

import app.lansalin.R;
import app.lansalin.connect.AwaitingApprovalState;
import app.lansalin.connect.ConnectScreens;
import app.lansalin.connect.MimeTypeLauncher;
import app.lansalin.connect.OptionPicker;
import app.lansalin.core.data.account.StoredAccount;
import app.lansalin.core.data.filter.FilterRule;
import app.lansalin.core.jmap.model.JmapAddressBook;
import app.lansalin.core.jmap.model.JmapCalendar;
import app.lansalin.push.LabelGrouping;
import app.lansalin.settings.AccountFormViewModel;
import app.lansalin.settings.AccountListViewModel;
import app.lansalin.settings.ClearCacheButtonContent;
import app.lansalin.settings.LabelFormatter;
import app.lansalin.settings.LanguageSelection;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.StorageViewModel;
import app.lansalin.settings.StateSetter;
import app.intent.AccountAction;
import app.intent.PendingImportKt;
import app.mail.db.DavCollectionEntity;
import app.mail.mime.ImapConnection;
import app.theme.ThemeColors;
import app.theme.ThemeKt;
import app.symevik.SymeVikManager;

import java.util.List;
import java.util.Map;


import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.text.TextStyle;

import q0.i4_2;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import kotlin.Unit;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.compose.foundation.layout.RowKt;

public final class ComposableBodyGroup implements kotlin.jvm.functions.Function2 {

    // Selects which of the bundled lambda bodies g runs.
    public final int kind;
    /**
     * Captured value handed to the selected body, with a runtime type that depends on kind: the
     * account id String in kinds 6 and 7, or a MutableState in kind 9.
     */
    public final Object secondArg;
    /**
     * Second captured value: a JmapCalendar for kind 6, a JmapAddressBook for kind 7, and a
     * Context for kind 23 when built through the two-argument constructor.
     */
    public final Object thirdArg;

    /**
     * Stores the selector and both captures as given, and nothing checks kind against the capture
     * types, so callers must pair them the way the branches in invoke expect.
     */
    public ComposableBodyGroup(int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any kind not listed below, including negative values and values above 28, reaches the
        // default branch and builds BackupButtons.
        switch (this.kind) {
            case 0: {
                return new DistributorChoiceContent(this.secondArg, this.thirdArg).invoke(p1, p2);
            }
            // Kinds 1 to 3 share one class, which also receives kind so it can choose among its
            // own bodies.
            case 1: case 2: case 3:
                return new SwipeLambda(this.kind, this.secondArg, this.thirdArg).invoke(p1, p2);
            case 4:
            case 5:
                // ConnectSectionRestart gets 0 as its third argument and the kind, 4 or 5, as its
                // fourth.
                return new app.lansalin.connect.ConnectSectionRestart(this.secondArg, this.thirdArg, 0, this.kind).invoke(p1, p2);
            case 6: {
                // Turns a calendar into a stored DAV collection row: p1 is the collection URL, p2
                // its position, and the type column is fixed to calendar.
                String accountId = (String) this.secondArg;
                JmapCalendar calendar = (JmapCalendar) this.thirdArg;
                String url = (String) p1;
                int position = (Integer) p2;
                String name = calendar.name;
                // A blank name becomes a null display name: for a name of three spaces isBlank
                // returns true and null is stored, while for the name Work the text Work is
                // stored.
                String displayName = !kotlin.text.StringsKt.isBlank(name) ? name : null;
                return new DavCollectionEntity(accountId, url, "calendar", displayName, calendar.color, null, position, calendar.id);
            }
            case 7: {
                String accountId = (String) this.secondArg;
                JmapAddressBook book = (JmapAddressBook) this.thirdArg;
                String url = (String) p1;
                int position = (Integer) p2;
                String name = book.name;
                String displayName = !kotlin.text.StringsKt.isBlank(name) ? name : null;
                // The colour argument is null here, whereas the calendar branch passes
                // calendar.color; the type column is fixed to contacts.
                return new DavCollectionEntity(accountId, url, "contacts", displayName, null, null, position, book.id);
            }
            case 8: {
                return new app.lansalin.ui.LansalinHostContent(this.secondArg, this.thirdArg).invoke(p1, p2);
            }
            case 9: {
                androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.secondArg;
                MailboxSyncer mailboxSyncer = (MailboxSyncer) this.thirdArg;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // The test (p2 & 3) == 2 holds for 2 or 6 but not for 0, 1 or 3. Only when it
                // holds is getSkipping() asked whether the whole row may be skipped.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Builds a Row by hand: a start-arranged, vertically centred measure policy, then
                // a reusable layout node whose policy, composition locals, key hash and modifier
                // are set before the buttons are emitted.
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                int compoundKeyHash = composerImpl.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // startReusableNode is paired with the endNode at the end of this branch.
                // createNode runs on first insertion and useNode on recomposition.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeConstructor);
                } else {
                    composerImpl.useNode();
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The composite key hash is written only on insertion or when the remembered value
                // differs from the current hash, so an unchanged node is not updated on every
                // pass.
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    app.util.SharedOutlines.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter);
                }
                app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), modifier, composer);
                // The backward callback is rebuilt only when the state object or the syncer's
                // ordinal changed, or when the slot is still empty. Otherwise the remembered
                // DateUpdater is reused, so the button receives the same lambda instance.
                boolean previousChanged = composerImpl.changed(state) | composerImpl.changed(mailboxSyncer.ordinal());
                Object onPrevious = composerImpl.rememberedValue();
                if (previousChanged || onPrevious == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Mode 0 goes with the button passed false; mode 1 below goes with the button
                    // passed true.
                    onPrevious = new DateUpdater(mailboxSyncer, state, 0);
                    composerImpl.updateRememberedValue(onPrevious);
                }
                NavArrowButtonKt.NavArrowButton(false, (kotlin.jvm.functions.Function0) onPrevious, composer, 6);
                boolean nextChanged = composerImpl.changed(state) | composerImpl.changed(mailboxSyncer.ordinal());
                // This second rememberedValue call reads the next slot, so the forward callback is
                // cached separately from the backward one.
                Object onNext = composerImpl.rememberedValue();
                if (nextChanged || onNext == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onNext = new DateUpdater(mailboxSyncer, state, 1);
                    composerImpl.updateRememberedValue(onNext);
                }
                NavArrowButtonKt.NavArrowButton(true, (kotlin.jvm.functions.Function0) onNext, composer, 6);
                // Closes the node opened by startReusableNode once both buttons have been emitted
                // inside it.
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
            case 10:
                ComposeHelpers.SignatureStyleItem((SignatureStyle) this.secondArg, (androidx.compose.ui.Modifier) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                MailScreens.MessageHeader((Contact) this.secondArg, (androidx.compose.ui.Modifier) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 12:
                MailScreens.MessageTile((LinkRow) this.secondArg, (androidx.compose.ui.Modifier) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                // Moved to ui.MenuRestart (the navigation menu builds without the rest of this group).
                return new app.lansalin.ui.MenuRestart(this.secondArg, this.thirdArg, 0, 13).invoke(p1, p2);
            case 14: {
                kotlin.jvm.functions.Function3 onKeywordChange = (kotlin.jvm.functions.Function3) this.secondArg;
                ThreadItem threadItem = (ThreadItem) this.thirdArg;
                String keyword = (String) p1;
                Boolean enabled = (Boolean) p2;
                // threadItem must be a ThreadData at runtime, because its message id is read
                // through that cast. The keyword from p1 and the flag from p2 are passed on
                // unchanged.
                onKeywordChange.invoke(((ThreadData) threadItem).message.id, keyword, enabled);
                return Unit.INSTANCE;
            }
            case 15:
                SignedBadgeComposables.SignedBadge((LansalinSigned) this.secondArg, (androidx.compose.ui.Modifier) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                MailTagComposables.MailTag((LansalinTag) this.secondArg, (androidx.compose.ui.Modifier) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17: {
                List values = (List) this.secondArg;
                String name = (String) this.thirdArg;
                ImapConnection session = (ImapConnection) p1;
                // Here p1 is an open IMAP connection rather than a composer and p2 is ignored, so
                // this branch returns the fetch result instead of Unit.
                return session.fetchMailbox(name, values);
            }
            case 18:
                SettingsScreensKt.SettingsScreen((kotlin.jvm.functions.Function0) this.secondArg, (StorageViewModel) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                SettingsScreensKt.FilterRuleRow((FilterRule) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 20:
                SettingsScreensKt.SettingsSection((String) this.secondArg, (androidx.compose.runtime.internal.ComposableLambdaImpl) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 21:
                return new app.lansalin.settings.ClearCacheSection(this.secondArg, this.thirdArg).invoke(p1, p2);
            case 22:
                return new app.lansalin.settings.ClearCacheConfirmButton(this.secondArg, this.thirdArg).invoke(p1, p2);
            case 23:
                // Arguments go in the order third, then second. With the Context constructor
                // below, this hands LanguageContent the Context first and the language state
                // second.
                return new app.lansalin.settings.LanguageContent(this.thirdArg, this.secondArg).invoke(p1, p2);
            case 24:
                return new app.lansalin.settings.AboutRows(this.secondArg, this.thirdArg).invoke(p1, p2);
            case 25:
                return new app.lansalin.settings.SystemSyncConfirmButton(this.secondArg, this.thirdArg).invoke(p1, p2);
            case 26:
                SettingsScreens.LabelValueRow((String) this.secondArg, (String) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 27:
                SettingsScreens.AccountListScreen((kotlin.jvm.functions.Function0) this.secondArg, (AccountListViewModel) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                SettingsScreens.AccountFormScreen((kotlin.jvm.functions.Function0) this.secondArg, (AccountFormViewModel) this.thirdArg, (androidx.compose.runtime.Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                return new app.lansalin.settings.BackupButtons(this.secondArg, this.thirdArg).invoke(p1, p2);
        }
    }

    /**
     * Builds the language-selection body directly: kind is fixed to 23, the Context goes into
     * thirdArg and the state into secondArg, matching the swapped order used in that branch.
     */
    public ComposableBodyGroup(Context context, androidx.compose.runtime.MutableState languageState) {
        this.kind = 23;
        this.thirdArg = context;
        this.secondArg = languageState;
    }

    /**
     * flags is accepted but not stored, so an instance made here behaves like one from the
     * three-argument constructor with the same kind and captures.
     */
    public ComposableBodyGroup(Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
