package app.lansalin.ui;

import android.content.Context;

import account.ConnectionSecurity;

import app.lansalin.R;
import app.lansalin.connect.AwaitingApproval2;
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
import app.lansalin.settings.SettingsViewModel2;
import app.lansalin.settings.StateSetter;
import app.lansalin.ui2.ComposeHelpers;
import app.lansalin.ui2.Contact;
import app.lansalin.ui2.DateUpdater;
import app.lansalin.ui2.DismissAction2;
import app.lansalin.ui2.LansalinSigned;
import app.lansalin.ui2.LansalinTag;
import app.lansalin.ui2.LinkRow;
import app.lansalin.ui2.MailScreens;
import app.lansalin.ui2.MailTagComposables;
import app.lansalin.ui2.MailboxSyncer;
import app.lansalin.ui2.NavArrowButtonKt;
import app.lansalin.ui2.NavigationMenus;
import app.lansalin.ui2.SignatureStyle;
import app.lansalin.ui2.SignedBadgeComposables;
import app.lansalin.ui2.StateSetterAction2;
import app.lansalin.ui2.SyncController;
import app.lansalin.ui2.SyncStatus;
import app.lansalin.ui2.ThreadData;
import app.lansalin.ui2.ThreadItem;
import app.intent.AccountAction;
import app.intent.PendingImportKt;
import app.mail.db.DavCollectionEntity;
import app.mail.mime.ImapConnection;
import app.theme.ThemeColors;
import app.theme.ThemeKt;
import app.symevik.SymeVikManager;

import java.util.List;
import java.util.Map;

import app.lansalin.ui3.x_2;

import n1.w0_2;

import o2.i0_2;

import q0.i4_2;
import q0.q0_2;
import q0.r5_2;
import q0.u6;
import q0.v6_2;

import q7.c0_2;

import app.sync2.d2_2;
import app.sync2.e1_2;
import app.sync2.e2_2;

import z.d1_2;

/**
 * One class carries many unrelated two-argument bodies, and kind picks which one g runs. What
 * secondArg, thirdArg, p1 and p2 hold depends entirely on kind. Passing the wrong types for a kind
 * fails with a ClassCastException at the casts inside g.
 */
public final class SettingsContent implements e8.e_2 {

    // Selects which of the bundled lambda bodies g runs.
    public final int kind;
    public final Object secondArg;
    public final Object thirdArg;

    public SettingsContent(int kind, Object secondArg, Object thirdArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Most kinds render UI and return c0_2.a. Kinds 6 and 7 return a DavCollectionEntity, and kind
     * 17 returns whatever fetchMailbox returns. Any kind outside 0 to 28 falls through to the
     * default branch.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                SymeVikManager symeVikManager = (SymeVikManager) this.secondArg;
                Context context = (Context) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                // Only the low two bits of p2 are tested here. For example, p2 = 6 gives 6 & 3 =
                // 2, which takes this path, while p2 = 7 gives 3 and does not. If C() then returns
                // true, P() runs and nothing below is emitted.
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                z.s_2 measurePolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                u0.p_2 composerImpl = (u0.p_2) composer;
                int compoundKeyHash = composerImpl.P;
                e1_2 localMap = composerImpl.m();
                g1.o_2 modifier = g1.a_2.c(g1.l_2.a, composer);
                f2.i_2 nodeConstructor = f2.j.b;
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(f2.j.f, measurePolicy, composer);
                u0.d_2.W(f2.j.e, localMap, composer);
                f2.h_2 nodeSetter = f2.j.g;
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compoundKeyHash)) {
                    m0.a_2.p(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter);
                }
                u0.d_2.W(f2.j.d, modifier, composer);
                Iterable distributors = lb.g_2.c(symeVikManager.context);
                // Counts how many distributors share each app label.
                Map labelCounts = o0.f_2.l(new LabelGrouping(distributors, context));
                composerImpl.V(-691444275);
                // The loop walks the same distributors Iterable that LabelGrouping counted. The
                // suffix decision therefore matches the labels actually shown.
                for (String distributor : (Iterable<String>) distributors) {
                    String appLabel = PushScreenKt.getAppLabel(context, distributor);
                    Integer count = (Integer) labelCounts.get(appLabel);
                    // A label shared by more than one distributor gets the distributor string
                    // appended so the rows can be told apart. For example, if distributors
                    // "a.push" and "b.push" both resolve to the label "Push", they show as "Push
                    // (a.push)" and "Push (b.push)". A label missing from labelCounts counts as 0
                    // and is shown unchanged.
                    if ((count != null ? count.intValue() : 0) > 1) {
                        appLabel = appLabel + " (" + distributor + ")";
                    }
                    // The non-short-circuit | makes both checks run on every pass, even when the
                    // first already reports a change. The click action is rebuilt when either the
                    // manager or this distributor changes.
                    boolean changed = composerImpl.h(symeVikManager) | composerImpl.f(distributor);
                    // The stored value is reused unless an input changed or the slot still holds
                    // the u0.l_2.a marker. Either case builds a fresh action and stores it back
                    // with f0.
                    Object onClick = composerImpl.L();
                    if (changed || onClick == u0.l_2.a) {
                        onClick = new ActionLambda(0, symeVikManager, distributor);
                        composerImpl.f0(onClick);
                    }
                    i4_2.h((e8.a_2) onClick, null, false, null, null, null, c1.g_2.b(-2074228792, new ContentLambda(0, appLabel), composer), composer, 805306368, 510);
                }
                composerImpl.p(false);
                composerImpl.p(true);
                return c0_2.a;
            }
            case 1: {
                StoredAccount account = (StoredAccount) this.secondArg;
                e8.c_2 onSelect = (e8.c_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                u0.p_2 composerImpl = (u0.p_2) composer;
                // The action is rebuilt if either onSelect or the account changes, so a click
                // never fires with a stale account.
                boolean changed = composerImpl.f(onSelect) | composerImpl.h(account);
                Object onClick = composerImpl.L();
                if (changed || onClick == u0.l_2.a) {
                    onClick = new AccountAction(onSelect, account, 1);
                    composerImpl.f0(onClick);
                }
                PendingImportKt.AccountPendingRow(account, (e8.a_2) onClick, composerImpl, 0);
                return c0_2.a;
            }
            case 2:
                PendingImportKt.SwipeToDismissItem((e8.a_2) this.secondArg, (c1.b_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(49));
                return c0_2.a;
            case 3:
                PendingImportKt.AccountPendingRow((StoredAccount) this.secondArg, (e8.a_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 4:
                ConnectScreens.SecurityOptions((ConnectionSecurity) this.secondArg, (e8.c_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 5:
                ConnectScreens.OAuthCodeSection((AwaitingApproval2) this.secondArg, (e8.a_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 6: {
                String accountId = (String) this.secondArg;
                JmapCalendar calendar = (JmapCalendar) this.thirdArg;
                String url = (String) p1;
                // Unboxing p2 throws a NullPointerException if the caller passes null instead of a
                // position.
                int position = (Integer) p2;
                String name = calendar.name;
                // When n8.m_2.n0(name) is true, the entity stores null as its display name rather
                // than the calendar name.
                String displayName = !n8.m_2.n0(name) ? name : null;
                // Calendars are stored with type "calendar" and keep their color. The address book
                // branch below passes null for color.
                return new DavCollectionEntity(accountId, url, "calendar", displayName, calendar.color, null, position, calendar.id);
            }
            case 7: {
                String accountId = (String) this.secondArg;
                JmapAddressBook book = (JmapAddressBook) this.thirdArg;
                String url = (String) p1;
                int position = (Integer) p2;
                String name = book.name;
                // The same name rule as for calendars applies here.
                String displayName = !n8.m_2.n0(name) ? name : null;
                // Address books are stored with type "contacts" and no color.
                return new DavCollectionEntity(accountId, url, "contacts", displayName, null, null, position, book.id);
            }
            case 8: {
                SyncController syncController = (SyncController) this.secondArg;
                c1.b_2 content = (c1.b_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                // A null settingsState value falls back to defaultTheme, so ThemeProvider always
                // receives a non-null ThemeColors.
                ThemeColors themeColors = (ThemeColors) syncController.settingsState.getValue();
                if (themeColors == null) {
                    themeColors = syncController.defaultTheme;
                }
                ThemeKt.ThemeProvider(themeColors, false, content, composer, 0, 2);
                return c0_2.a;
            }
            case 9: {
                u0.t0_2 state = (u0.t0_2) this.secondArg;
                MailboxSyncer mailboxSyncer = (MailboxSyncer) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                g1.f_2 alignment = g1.b_2.q;
                z.e1_2 measurePolicy = d1_2.b(z.i_2.a, alignment, composer, 48);
                u0.p_2 composerImpl = (u0.p_2) composer;
                int compoundKeyHash = composerImpl.P;
                e1_2 localMap = composerImpl.m();
                g1.o_2 modifier = g1.a_2.c(g1.l_2.a, composer);
                f2.i_2 nodeConstructor = f2.j.b;
                composerImpl.Z();
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor);
                } else {
                    composerImpl.i0();
                }
                u0.d_2.W(f2.j.f, measurePolicy, composer);
                u0.d_2.W(f2.j.e, localMap, composer);
                f2.h_2 nodeSetter = f2.j.g;
                if (composerImpl.O || !f8.q_2.a(composerImpl.L(), compoundKeyHash)) {
                    m0.a_2.p(compoundKeyHash, composerImpl, compoundKeyHash, nodeSetter);
                }
                u0.d_2.W(f2.j.d, modifier, composer);
                // The action is keyed on the state and the syncer's ordinal. Changing either one
                // rebuilds both arrow actions.
                boolean previousChanged = composerImpl.f(state) | composerImpl.d(mailboxSyncer.ordinal());
                Object onPrevious = composerImpl.L();
                if (previousChanged || onPrevious == u0.l_2.a) {
                    // Mode 0 is bound to the button drawn with false. Mode 1 below is bound to the
                    // button drawn with true. Both share the same state and syncer.
                    onPrevious = new DateUpdater(mailboxSyncer, state, 0);
                    composerImpl.f0(onPrevious);
                }
                NavArrowButtonKt.NavArrowButton(false, (e8.a_2) onPrevious, composer, 6);
                boolean nextChanged = composerImpl.f(state) | composerImpl.d(mailboxSyncer.ordinal());
                Object onNext = composerImpl.L();
                if (nextChanged || onNext == u0.l_2.a) {
                    onNext = new DateUpdater(mailboxSyncer, state, 1);
                    composerImpl.f0(onNext);
                }
                NavArrowButtonKt.NavArrowButton(true, (e8.a_2) onNext, composer, 6);
                composerImpl.p(true);
                return c0_2.a;
            }
            case 10:
                ComposeHelpers.SignatureStyleItem((SignatureStyle) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 11:
                MailScreens.MessageHeader((Contact) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(9));
                return c0_2.a;
            case 12:
                MailScreens.MessageTile((LinkRow) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 13:
                NavigationMenus.SyncStatusHeader((SyncStatus) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 14: {
                e8.f_2 onKeywordChange = (e8.f_2) this.secondArg;
                ThreadItem threadItem = (ThreadItem) this.thirdArg;
                String keyword = (String) p1;
                Boolean enabled = (Boolean) p2;
                // threadItem must be a ThreadData, otherwise the cast throws. The boxed enabled
                // value is passed on as is, including null.
                onKeywordChange.f(((ThreadData) threadItem).message.id, keyword, enabled);
                return c0_2.a;
            }
            case 15:
                SignedBadgeComposables.SignedBadge((LansalinSigned) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 16:
                MailTagComposables.MailTag((LansalinTag) this.secondArg, (g1.o_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 17: {
                List values = (List) this.secondArg;
                String name = (String) this.thirdArg;
                ImapConnection session = (ImapConnection) p1;
                // Only p1 is used here, as the session. The mailbox name and values come from the
                // fields set at construction.
                return session.fetchMailbox(name, values);
            }
            case 18:
                SettingsScreensKt.SettingsScreen((e8.a_2) this.secondArg, (SettingsViewModel2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 19:
                SettingsScreensKt.FilterRuleRow((FilterRule) this.secondArg, (e8.c_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(49));
                return c0_2.a;
            case 20:
                SettingsScreensKt.SettingsSection((String) this.secondArg, (c1.b_2) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(49));
                return c0_2.a;
            case 21: {
                d2_2 clearing = (d2_2) this.secondArg;
                u0.t0_2 dialogState = (u0.t0_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                String helpText = a.a_2.B0(R.string.settings_clear_cache_help, composer);
                e2_2 localTypography = v6_2.a;
                u0.p_2 composerImpl = (u0.p_2) composer;
                i0_2 textStyle = ((u6) composerImpl.k(localTypography)).k;
                long textColor = ((q0_2) composerImpl.k(q0.s0_2.a)).s;
                float horizontalPadding = 16;
                r5_2.b(helpText, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, horizontalPadding, 4), textColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 48, 0, 65528);
                // The clear button stays disabled while clearing holds true. Unboxing a null value
                // would throw here.
                boolean enabled = !(Boolean) clearing.getValue();
                g1.o_2 buttonModifier = androidx.compose.foundation.layout.a_2.l(g1.l_2.a, horizontalPadding, 8);
                // This action has no change key, so it is built once and keeps the dialogState
                // captured on first composition.
                Object onClick = composerImpl.L();
                if (onClick == u0.l_2.a) {
                    onClick = new StateSetterAction2(dialogState, 28);
                    composerImpl.f0(onClick);
                }
                i4_2.b((e8.a_2) onClick, buttonModifier, enabled, null, null, null, null, null,
                        c1.g_2.b(-2085551775, new ClearCacheButtonContent(clearing, 0), composerImpl), composerImpl, 805306422, 504);
                return c0_2.a;
            }
            case 22: {
                AccountListViewModel viewModel = (AccountListViewModel) this.secondArg;
                u0.t0_2 dialogState = (u0.t0_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                u0.p_2 composerImpl = (u0.p_2) composer;
                // Only the view model is checked. A different dialogState alone does not rebuild
                // onClick.
                boolean changed = composerImpl.h(viewModel);
                Object onClick = composerImpl.L();
                if (changed || onClick == u0.l_2.a) {
                    onClick = new ActionLambda(27, viewModel, dialogState);
                    composerImpl.f0(onClick);
                }
                i4_2.h((e8.a_2) onClick, null, false, null, null, null, SettingsScreensKt.accountDialogButtonContent, composerImpl, 805306368, 510);
                return c0_2.a;
            }
            case 23: {
                Context context = (Context) this.thirdArg;
                u0.t0_2 languageState = (u0.t0_2) this.secondArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                String title = a.a_2.B0(R.string.settings_language_title, composer);
                LanguageSelection languageSelection = (LanguageSelection) languageState.getValue();
                u0.p_2 composerImpl = (u0.p_2) composer;
                // The label formatter is rebuilt when the context changes, so labels follow the
                // current context.
                boolean changed = composerImpl.h(context);
                Object labelRemembered = composerImpl.L();
                if (changed || labelRemembered == u0.l_2.a) {
                    labelRemembered = new LabelFormatter(context, 8);
                    composerImpl.f0(labelRemembered);
                }
                e8.c_2 labelFor = (e8.c_2) labelRemembered;
                // The select action is built once and stays bound to the languageState captured on
                // first composition.
                Object selectRemembered = composerImpl.L();
                if (selectRemembered == u0.l_2.a) {
                    selectRemembered = new StateSetter(languageState, 1);
                    composerImpl.f0(selectRemembered);
                }
                e8.c_2 onSelect = (e8.c_2) selectRemembered;
                // The choices always come from LanguageSelection.OPTIONS, and the current value is
                // read from languageState on each pass.
                SettingsScreensKt.ChoiceSetting(title, LanguageSelection.OPTIONS, languageSelection, labelFor, onSelect, null, composerImpl, 24576, 32);
                return c0_2.a;
            }
            case 24: {
                e8.c_2 onOpen = (e8.c_2) this.secondArg;
                e8.a_2 onLicenseClick = (e8.a_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                // Icons are built once and cached in static fields.
                t1.f_2 infoIcon = a.a_2.l;
                // The cached icon is shared through a static field, so it is built at most once
                // per process unless that field is reset to null.
                if (infoIcon == null) {
                    t1.e_2 builder = new t1.e_2("Filled.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.h0_2.a;
                    w0_2 fill = new w0_2(n1.v_2.b);
                    f6.h0_2 path = m0.a_2.g(12.0F, 2.0F);
                    path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.p(4.48F, 10.0F, 10.0F, 10.0F);
                    path.p(10.0F, -4.48F, 10.0F, -10.0F);
                    path.o(17.52F, 2.0F, 12.0F, 2.0F);
                    path.g();
                    path.n(13.0F, 17.0F);
                    path.k(-2.0F);
                    path.t(-6.0F);
                    path.k(2.0F);
                    path.t(6.0F);
                    path.g();
                    path.n(13.0F, 9.0F);
                    path.k(-2.0F);
                    path.l(11.0F, 7.0F);
                    path.k(2.0F);
                    path.t(2.0F);
                    path.g();
                    t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                    infoIcon = builder.b();
                    a.a_2.l = infoIcon;
                }
                String versionTitle = a.a_2.B0(R.string.settings_about_version, composer);
                u0.p_2 composerImpl = (u0.p_2) composer;
                // Each About row's action is keyed only on onOpen. A new onOpen rebuilds all four
                // OptionPicker actions.
                boolean versionChanged = composerImpl.f(onOpen);
                Object onVersionClick = composerImpl.L();
                if (versionChanged || onVersionClick == u0.l_2.a) {
                    // Each row passes its own code (21, 22, 23 or 24) to OptionPicker together
                    // with the same onOpen.
                    onVersionClick = new OptionPicker(21, onOpen);
                    composerImpl.f0(onVersionClick);
                }
                SettingsScreensKt.AboutItem(infoIcon, versionTitle, "2.0.0 (1002) \u00b7 2026-10-09", (e8.a_2) onVersionClick, composerImpl, 0);
                // This icon follows the same build-once pattern, cached in x_2.d.
                t1.f_2 codeIcon = x_2.d;
                if (codeIcon == null) {
                    t1.e_2 builder = new t1.e_2("Filled.Code", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.h0_2.a;
                    w0_2 fill = new w0_2(n1.v_2.b);
                    f6.h0_2 path = new f6.h0_2(4);
                    path.n(9.4F, 16.6F);
                    path.l(4.8F, 12.0F);
                    path.m(4.6F, -4.6F);
                    path.l(8.0F, 6.0F);
                    path.m(-6.0F, 6.0F);
                    path.m(6.0F, 6.0F);
                    path.m(1.4F, -1.4F);
                    path.g();
                    path.n(14.6F, 16.6F);
                    path.m(4.6F, -4.6F);
                    path.m(-4.6F, -4.6F);
                    path.l(16.0F, 6.0F);
                    path.m(6.0F, 6.0F);
                    path.m(-6.0F, 6.0F);
                    path.m(-1.4F, -1.4F);
                    path.g();
                    t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                    codeIcon = builder.b();
                    x_2.d = codeIcon;
                }
                String sourceTitle = a.a_2.B0(R.string.settings_about_source, composerImpl);
                boolean sourceChanged = composerImpl.f(onOpen);
                Object onSourceClick = composerImpl.L();
                if (sourceChanged || onSourceClick == u0.l_2.a) {
                    onSourceClick = new OptionPicker(22, onOpen);
                    composerImpl.f0(onSourceClick);
                }
                SettingsScreensKt.AboutItem(codeIcon, sourceTitle, "source.example/mail-client", (e8.a_2) onSourceClick, composerImpl, 384);
                // This icon follows the same build-once pattern, cached in t5.f_2.b.
                t1.f_2 descriptionIcon = t5.f_2.b;
                if (descriptionIcon == null) {
                    t1.e_2 builder = new t1.e_2("Filled.Description", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.h0_2.a;
                    w0_2 fill = new w0_2(n1.v_2.b);
                    f6.h0_2 path = new f6.h0_2(4);
                    path.n(14.0F, 2.0F);
                    path.l(6.0F, 2.0F);
                    path.i(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.l(4.0F, 20.0F);
                    path.i(0.0F, 1.1F, 0.89F, 2.0F, 1.99F, 2.0F);
                    path.l(18.0F, 22.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(20.0F, 8.0F);
                    path.m(-6.0F, -6.0F);
                    path.g();
                    path.n(16.0F, 18.0F);
                    m0.a_2.z(path, 8.0F, 18.0F, -2.0F, 8.0F);
                    path.t(2.0F);
                    path.g();
                    path.n(16.0F, 14.0F);
                    m0.a_2.z(path, 8.0F, 14.0F, -2.0F, 8.0F);
                    path.t(2.0F);
                    path.g();
                    path.n(13.0F, 9.0F);
                    path.l(13.0F, 3.5F);
                    m0.a_2.s(path, 18.5F, 9.0F, 13.0F, 9.0F);
                    t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                    descriptionIcon = builder.b();
                    t5.f_2.b = descriptionIcon;
                }
                // The license row uses onLicenseClick directly, with no remembered wrapper.
                SettingsScreensKt.AboutItem(descriptionIcon, a.a_2.B0(R.string.settings_about_license, composerImpl), "GPL-3.0-or-later", onLicenseClick, composerImpl, 384);
                // This icon is taken from x1.c_2.q() instead of being built here.
                t1.f_2 personIcon = x1.c_2.q();
                String upstreamTitle = a.a_2.B0(R.string.settings_about_upstream, composerImpl);
                boolean upstreamChanged = composerImpl.f(onOpen);
                Object onUpstreamClick = composerImpl.L();
                if (upstreamChanged || onUpstreamClick == u0.l_2.a) {
                    onUpstreamClick = new OptionPicker(23, onOpen);
                    composerImpl.f0(onUpstreamClick);
                }
                SettingsScreensKt.AboutItem(personIcon, upstreamTitle, "Example Mail by Jane Doe", (e8.a_2) onUpstreamClick, composerImpl, 384);
                // This icon follows the same build-once pattern, cached in l5.s_2.e.
                t1.f_2 feedbackIcon = l5.s_2.e;
                if (feedbackIcon == null) {
                    t1.e_2 builder = new t1.e_2("Filled.Feedback", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int defaultFillType = t1.h0_2.a;
                    w0_2 fill = new w0_2(n1.v_2.b);
                    f6.h0_2 path = new f6.h0_2(4);
                    path.n(20.0F, 2.0F);
                    path.l(4.0F, 2.0F);
                    path.i(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                    path.l(2.0F, 22.0F);
                    path.m(4.0F, -4.0F);
                    path.k(14.0F);
                    path.i(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.l(22.0F, 4.0F);
                    path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.g();
                    path.n(13.0F, 14.0F);
                    path.k(-2.0F);
                    path.t(-2.0F);
                    path.k(2.0F);
                    path.t(2.0F);
                    path.g();
                    path.n(13.0F, 10.0F);
                    path.k(-2.0F);
                    path.l(11.0F, 6.0F);
                    path.k(2.0F);
                    path.t(4.0F);
                    path.g();
                    t1.e_2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                    feedbackIcon = builder.b();
                    l5.s_2.e = feedbackIcon;
                }
                String feedbackTitle = a.a_2.B0(R.string.settings_about_feedback, composerImpl);
                boolean feedbackChanged = composerImpl.f(onOpen);
                Object onFeedbackClick = composerImpl.L();
                if (feedbackChanged || onFeedbackClick == u0.l_2.a) {
                    onFeedbackClick = new OptionPicker(24, onOpen);
                    composerImpl.f0(onFeedbackClick);
                }
                SettingsScreensKt.AboutItem(feedbackIcon, feedbackTitle, "support@mail.example", (e8.a_2) onFeedbackClick, composerImpl, 384);
                return c0_2.a;
            }
            case 25: {
                e8.a_2 onConfirm = (e8.a_2) this.secondArg;
                u0.t0_2 dialogState = (u0.t0_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                u0.p_2 composerImpl = (u0.p_2) composer;
                // Only onConfirm is checked. The action keeps the dialogState it was first built
                // with unless onConfirm changes.
                boolean changed = composerImpl.f(onConfirm);
                Object onClick = composerImpl.L();
                if (changed || onClick == u0.l_2.a) {
                    onClick = new DismissAction2(onConfirm, dialogState, 4);
                    composerImpl.f0(onClick);
                }
                i4_2.h((e8.a_2) onClick, null, false, null, null, null, SettingsScreensKt.dialogButtonContent, composerImpl, 805306368, 510);
                return c0_2.a;
            }
            case 26:
                SettingsScreens.LabelValueRow((String) this.secondArg, (String) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 27:
                SettingsScreens.AccountListScreen((e8.a_2) this.secondArg, (AccountListViewModel) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            case 28:
                SettingsScreens.AccountFormScreen((e8.a_2) this.secondArg, (AccountFormViewModel) this.thirdArg, (u0.m_2) p1, u0.d_2.a0(1));
                return c0_2.a;
            // Every kind not matched above lands here, so a mistyped kind renders this backup
            // section and usually fails at the launcher casts.
            default: {
                c.l_2 primaryLauncher = (c.l_2) this.secondArg;
                c.l_2 secondaryLauncher = (c.l_2) this.thirdArg;
                u0.m_2 composer = (u0.m_2) p1;
                if ((((Integer) p2).intValue() & 3) == 2) {
                    u0.p_2 composerImpl = (u0.p_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.P();
                        return c0_2.a;
                    }
                }
                String explainer = a.a_2.B0(R.string.settings_backup_explainer, composer);
                e2_2 localTypography = v6_2.a;
                u0.p_2 composerImpl = (u0.p_2) composer;
                i0_2 textStyle = ((u6) composerImpl.k(localTypography)).k;
                long textColor = ((q0_2) composerImpl.k(q0.s0_2.a)).s;
                float horizontalPadding = 16;
                r5_2.b(explainer, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, horizontalPadding, 8), textColor, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 48, 0, 65528);
                // Each launcher has its own change check. Replacing one rebuilds only that
                // button's action.
                boolean primaryChanged = composerImpl.h(primaryLauncher);
                Object primaryRemembered = composerImpl.L();
                if (primaryChanged || primaryRemembered == u0.l_2.a) {
                    // Mode 3 goes with the primary launcher and mode 4 with the secondary one.
                    primaryRemembered = new MimeTypeLauncher(primaryLauncher, 3);
                    composerImpl.f0(primaryRemembered);
                }
                e8.a_2 onPrimaryClick = (e8.a_2) primaryRemembered;
                float verticalPadding = 4;
                i4_2.b(onPrimaryClick, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, horizontalPadding, verticalPadding), false, null, null, null, null,
                        null, SettingsScreensKt.backupPrimaryButtonContent, composerImpl, 805306416, 508);
                boolean secondaryChanged = composerImpl.h(secondaryLauncher);
                Object onSecondaryClick = composerImpl.L();
                if (secondaryChanged || onSecondaryClick == u0.l_2.a) {
                    onSecondaryClick = new MimeTypeLauncher(secondaryLauncher, 4);
                    composerImpl.f0(onSecondaryClick);
                }
                i4_2.f((e8.a_2) onSecondaryClick, androidx.compose.foundation.layout.a_2.l(g1.l_2.a, horizontalPadding, verticalPadding), false, null, null, null,
                        null, SettingsScreensKt.backupSecondaryButtonContent, composerImpl, 805306416, 508);
                return c0_2.a;
            }
        }
    }

    /**
     * This constructor stores the arguments in swapped slots: context goes to thirdArg and
     * languageState to secondArg. Case 23 reads them back in that order, so keep the two together.
     */
    public SettingsContent(Context context, u0.t0_2 languageState) {
        this.kind = 23;
        this.thirdArg = context;
        this.secondArg = languageState;
    }

    public SettingsContent(Object secondArg, Object thirdArg, int flags, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
