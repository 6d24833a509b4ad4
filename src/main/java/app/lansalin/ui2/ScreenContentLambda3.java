package app.lansalin.ui2;

import android.content.Context;

import app.lansalin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.lansalin.connect.ExternalActionRunnable;
import app.lansalin.settings.SettingsComposables;
import app.lansalin.settings.SettingsScreens;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsSectionContent;
import app.lansalin.settings.SettingsViewModel;
import app.intent.SettingsLambda;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import app.theme.ThemeSpacing;
import models.ContactCardCustomField;

/**
 * Composable content: mode 0 is the contact detail frame, mode 1 the notification settings column.
 */
public final class ScreenContentLambda3 implements e8.f_2 {
    /**
     * The constructor used fixes mode, and f branches on it. Each field's runtime type depends on
     * mode, so every cast in f must match the constructor that filled the field.
     */
    public final int mode;
    public final Object detail;
    public final Object colors;
    public final Object recentState;
    public final Object recentMails;
    public final Object onEmailClick;
    public final Object onPhoneClick;
    public final Context context;
    public final Object onMailClick;

    /**
     * In mode 1 the fields keep their mode 0 names but hold other values. detail holds the view
     * model, colors the delivery state, recentState the new mail state and recentMails the
     * notification content state. onEmailClick, onPhoneClick and onMailClick hold the three quiet
     * hours states, in that order.
     */
    public ScreenContentLambda3(SettingsViewModel viewModel, Context context, u0.t0_2 deliveryState, u0.t0_2 newMailState, u0.t0_2 notifContentState, u0.t0_2 quietHoursFirst, u0.t0_2 quietHoursSecond, u0.t0_2 quietHoursThird) {
        this.mode = 1;
        this.detail = viewModel;
        this.context = context;
        this.colors = deliveryState;
        this.recentState = newMailState;
        this.recentMails = notifContentState;
        this.onEmailClick = quietHoursFirst;
        this.onPhoneClick = quietHoursSecond;
        this.onMailClick = quietHoursThird;
    }

    public ScreenContentLambda3(ErrorFrame detail, LansalinColors colors, AgendaState recentState, List recentMails, e8.c_2 onEmailClick, e8.c_2 onPhoneClick, Context context, e8.c_2 onMailClick) {
        this.mode = 0;
        this.detail = detail;
        this.colors = colors;
        this.recentState = recentState;
        this.recentMails = recentMails;
        this.onEmailClick = onEmailClick;
        this.onPhoneClick = onPhoneClick;
        this.context = context;
        this.onMailClick = onMailClick;
    }

    /**
     * Every path returns q7.c0_2.a. scope is cast to z.q_2 in mode 0 and to z.y0_2 in mode 1.
     */
    @Override
    public final Object f(Object scope, Object composerObject, Object changed) {
        int mode = this.mode;
        q7.c0_2 unit = q7.c0_2.a;
        Object onMailClick = this.onMailClick;
        Object onPhoneClick = this.onPhoneClick;
        Object onEmailClick = this.onEmailClick;
        Object recentMails = this.recentMails;
        Object recentState = this.recentState;
        Object colors = this.colors;
        Context context = this.context;
        Object detail = this.detail;
        switch (mode) {
            case 0:
                {
                final ErrorFrame errorFrame = (ErrorFrame) detail;
                final LansalinColors lansalinColors = (LansalinColors) colors;
                final AgendaState agendaState = (AgendaState) recentState;
                final List list = (List) recentMails;
                final e8.c_2 blockAction = (e8.c_2) onEmailClick;
                final e8.c_2 blockAction2 = (e8.c_2) onPhoneClick;
                final e8.c_2 blockAction3 = (e8.c_2) onMailClick;
                z.q_2 columnScope = (z.q_2) scope;
                u0.m_2 composer = (u0.m_2) composerObject;
                int flags = (Integer) changed;
                f8.q_2.f(columnScope, "$this$LansalinDetailFrame");
                // When flags & 17 equals 16 and p.C() is true, p.P() runs and nothing below is
                // emitted for this call.
                if ((flags & 17) == 16) {
                    u0.p_2 p = (u0.p_2) composer;
                    if (p.C()) {
                        p.P();
                        return unit;
                    }
                }
                g1.o_2 scrollModifier = ye.w(o0.g_2.W(androidx.compose.foundation.layout.d_2.c, o0.g_2.K(composer)), false);
                z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer, 0);
                int compositeKeyHash = ((u0.p_2) composer).P;
                u0.e1_2 localMap = ((u0.p_2) composer).m();
                g1.o_2 materialized = g1.a_2.c(scrollModifier, composer);
                f2.k_2.b.getClass();
                f2.i_2 nodeConstructor = f2.j.b;
                ((u0.p_2) composer).Z();
                if (((u0.p_2) composer).O) {
                    ((u0.p_2) composer).l(nodeConstructor);
                } else {
                    ((u0.p_2) composer).i0();
                }
                u0.d_2.W(f2.j.f, columnPolicy, composer);
                u0.d_2.W(f2.j.e, localMap, composer);
                f2.h_2 setKeyHash = f2.j.g;
                // The key hash is passed to m0.a_2.p only while O is set or when L() returns a
                // value other than compositeKeyHash, so an unchanged hash is not written again.
                if (((u0.p_2) composer).O || !f8.q_2.a(((u0.p_2) composer).L(), compositeKeyHash)) {
                    m0.a_2.p(compositeKeyHash, (u0.p_2) composer, compositeKeyHash, setKeyHash);
                }
                u0.d_2.W(f2.j.d, materialized, composer);
                // The header comes first, then a full width divider ThemeSpacing.hairline high in
                // lansalinColors.divider, then the row sections.
                ArgPickerCall.contactHeader(errorFrame, null, composer, 8);
                g1.l_2 modifierCompanion = g1.l_2.a;
                z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                        1.0F), ThemeSpacing.hairline), lansalinColors.divider, n1.o0_2.a), composer, 0);
                ((u0.p_2) composer).V(1690651595);
                // rows collects LinkRow entries in a fixed order: emails, phones, addresses,
                // company, then custom fields. o0.e_2.c turns them into builtRows once all are
                // added.
                s7.b_2 rows = o0.e_2.j();
                ((u0.p_2) composer).V(1690651169);
                List emails = errorFrame.emails;
                // An empty emails list falls back to the single email field. When n8.m_2.n0(email)
                // is true, null is passed to r7.n_2.L instead of the string.
                if (emails.isEmpty()) {
                    String email = errorFrame.email;
                    emails = r7.n_2.L(n8.m_2.n0(email) ? null : email);
                }
                String company = errorFrame.company;
                Iterator emailIterator = emails.iterator();
                u0.o0_2 companion;
                while (true) {
                    boolean hasNext = emailIterator.hasNext();
                    // companion is assigned on every pass, before the break, so it is set for the
                    // phone, address and mail loops even when there are no emails.
                    companion = u0.l_2.a;
                    if (!hasNext) {
                        break;
                    }
                    final String emailAddress = (String) emailIterator.next();
                    t1.f_2 emailIcon = u4.x_2.m();
                    // All three checks always run because | does not short-circuit. A new
                    // ActionTask is built and stored with f0 only when one input changed or L()
                    // returns companion; otherwise the stored one is reused.
                    boolean invalid = ((u0.p_2) composer).f(blockAction) | ((u0.p_2) composer).h(errorFrame) | ((u0.p_2) composer).f(emailAddress);
                    Object remembered = ((u0.p_2) composer).L();
                    if (invalid || remembered == companion) {
                        remembered = new ActionTask(blockAction, errorFrame, emailAddress, 4);
                        ((u0.p_2) composer).f0(remembered);
                    }
                    rows.add(new LinkRow("Email", emailAddress, emailIcon, false, (e8.a_2) remembered));
                }
                ((u0.p_2) composer).p(false);
                ((u0.p_2) composer).V(1690660707);
                // Phone and address rows both use blockAction2 and context. The last
                // ExternalActionRunnable argument, 1 here and 2 for addresses, is what separates
                // them.
                Iterator phoneIterator = errorFrame.phones.iterator();
                while (phoneIterator.hasNext()) {
                    final String phone = (String) phoneIterator.next();
                    // The call icon is built once and kept in t5.f_2.g. Later rows and later calls
                    // reuse the cached vector instead of rebuilding the path.
                    t1.f_2 callIcon = t5.f_2.g;
                    if (callIcon == null) {
                        t1.e_2 iconBuilder = new t1.e_2("Outlined.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = t1.h0_2.a;
                        n1.w0_2 fill = new n1.w0_2(n1.v_2.b);
                        f6.h0_2 path = new f6.h0_2(4);
                        path.n(6.54F, 5.0F);
                        path.i(0.06F, 0.89F, 0.21F, 1.76F, 0.45F, 2.59F);
                        path.m(-1.2F, 1.2F);
                        path.i(-0.41F, -1.2F, -0.67F, -2.47F, -0.76F, -3.79F);
                        path.k(1.51F);
                        ArrayList nodes = path.g;
                        nodes.add(new t1.v_2(9.86F, 12.02F));
                        path.i(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
                        path.t(1.49F);
                        path.i(-1.32F, -0.09F, -2.59F, -0.35F, -3.8F, -0.75F);
                        path.m(1.2F, -1.19F);
                        path.n(7.5F, 3.0F);
                        path.j(4.0F);
                        path.i(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.i(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                        path.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                        path.t(-3.49F);
                        path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.i(-1.24F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                        path.i(-0.1F, -0.04F, -0.21F, -0.05F, -0.31F, -0.05F);
                        path.i(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
                        path.m(-2.2F, 2.2F);
                        path.i(-2.83F, -1.45F, -5.15F, -3.76F, -6.59F, -6.59F);
                        path.m(2.2F, -2.2F);
                        path.i(0.28F, -0.28F, 0.36F, -0.67F, 0.25F, -1.02F);
                        path.h(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                        path.i(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.g();
                        t1.e_2.a(iconBuilder, nodes, fill, null, 1.0F, 0, 2, 14336);
                        callIcon = iconBuilder.b();
                        t5.f_2.g = callIcon;
                    }
                    boolean invalid = ((u0.p_2) composer).f(blockAction2) | ((u0.p_2) composer).h(context) | ((u0.p_2) composer).f(phone);
                    Object remembered = ((u0.p_2) composer).L();
                    if (invalid || remembered == companion) {
                        remembered = new ExternalActionRunnable(blockAction2, context, phone, 1);
                        ((u0.p_2) composer).f0(remembered);
                    }
                    rows.add(new LinkRow("Phone", phone, callIcon, false, (e8.a_2) remembered));
                }
                ((u0.p_2) composer).p(false);
                ((u0.p_2) composer).V(1690679038);
                // Address rows take their icon from o0.b_2.p(). Their action is rebuilt only when
                // blockAction2, context or the address changed, or when L() returns companion.
                Iterator addressIterator = errorFrame.addresses.iterator();
                while (addressIterator.hasNext()) {
                    final String address = (String) addressIterator.next();
                    t1.f_2 placeIcon = o0.b_2.p();
                    boolean invalid = ((u0.p_2) composer).f(blockAction2) | ((u0.p_2) composer).h(context) | ((u0.p_2) composer).f(address);
                    Object remembered = ((u0.p_2) composer).L();
                    if (invalid || remembered == companion) {
                        remembered = new ExternalActionRunnable(blockAction2, context, address, 2);
                        ((u0.p_2) composer).f0(remembered);
                    }
                    rows.add(new LinkRow("Address", address, placeIcon, false, (e8.a_2) remembered));
                }
                ((u0.p_2) composer).p(false);
                // A company row is added only when n8.m_2.n0(company) is false and the company
                // differs from displayName. The row has no click action.
                if (!n8.m_2.n0(company) && !company.equals(errorFrame.displayName)) {
                    String companyName = errorFrame.company;
                    // The business icon uses the same build-once cache as the call icon, held in
                    // l5.s_2.h.
                    t1.f_2 businessIcon = l5.s_2.h;
                    if (businessIcon == null) {
                        t1.e_2 iconBuilder = new t1.e_2("Outlined.Business", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = t1.h0_2.a;
                        n1.w0_2 fill = new n1.w0_2(n1.v_2.b);
                        f6.h0_2 path = new f6.h0_2(4);
                        path.n(12.0F, 7.0F);
                        path.l(12.0F, 3.0F);
                        m0.a_2.z(path, 2.0F, 3.0F, 18.0F, 20.0F);
                        m0.a_2.s(path, 22.0F, 7.0F, 12.0F, 7.0F);
                        path.n(6.0F, 19.0F);
                        m0.a_2.z(path, 4.0F, 19.0F, -2.0F, 2.0F);
                        path.t(2.0F);
                        path.g();
                        path.n(6.0F, 15.0F);
                        m0.a_2.z(path, 4.0F, 15.0F, -2.0F, 2.0F);
                        path.t(2.0F);
                        path.g();
                        path.n(6.0F, 11.0F);
                        path.l(4.0F, 11.0F);
                        m0.a_2.w(path, 4.0F, 9.0F, 2.0F, 2.0F);
                        path.n(6.0F, 7.0F);
                        path.l(4.0F, 7.0F);
                        m0.a_2.w(path, 4.0F, 5.0F, 2.0F, 2.0F);
                        path.n(10.0F, 19.0F);
                        m0.a_2.z(path, 8.0F, 19.0F, -2.0F, 2.0F);
                        path.t(2.0F);
                        path.g();
                        path.n(10.0F, 15.0F);
                        m0.a_2.z(path, 8.0F, 15.0F, -2.0F, 2.0F);
                        path.t(2.0F);
                        path.g();
                        path.n(10.0F, 11.0F);
                        path.l(8.0F, 11.0F);
                        m0.a_2.w(path, 8.0F, 9.0F, 2.0F, 2.0F);
                        path.n(10.0F, 7.0F);
                        path.l(8.0F, 7.0F);
                        m0.a_2.w(path, 8.0F, 5.0F, 2.0F, 2.0F);
                        m0.a_2.y(path, 20.0F, 19.0F, -8.0F, -2.0F);
                        path.k(2.0F);
                        path.t(-2.0F);
                        path.k(-2.0F);
                        path.t(-2.0F);
                        path.k(2.0F);
                        path.t(-2.0F);
                        path.k(-2.0F);
                        m0.a_2.w(path, 12.0F, 9.0F, 8.0F, 10.0F);
                        m0.a_2.y(path, 18.0F, 11.0F, -2.0F, 2.0F);
                        path.k(2.0F);
                        path.t(-2.0F);
                        path.g();
                        path.n(18.0F, 15.0F);
                        path.k(-2.0F);
                        path.t(2.0F);
                        path.k(2.0F);
                        path.t(-2.0F);
                        path.g();
                        t1.e_2.a(iconBuilder, path.g, fill, null, 1.0F, 0, 2, 14336);
                        businessIcon = iconBuilder.b();
                        l5.s_2.h = businessIcon;
                    }
                    rows.add(new LinkRow("Company", companyName, businessIcon, false, null));
                }
                Iterator fieldIterator = errorFrame.customFields.iterator();
                while (fieldIterator.hasNext()) {
                    ContactCardCustomField customField = (ContactCardCustomField) fieldIterator.next();
                    String label = customField.label;
                    String value = customField.value;
                    // Custom field rows pass true where all other rows pass false, and they carry
                    // no click action.
                    rows.add(new LinkRow(label, value, h8.a_2.G(), true, null));
                }
                s7.b_2 builtRows = o0.e_2.c(rows);
                ((u0.p_2) composer).p(false);
                // The Details title and rows are emitted only when at least one row was built. The
                // else branch still makes its paired V and p(false) calls with its own key, as
                // every conditional branch here does.
                if (!builtRows.isEmpty()) {
                    ((u0.p_2) composer).V(872714806);
                    SearchUi.sectionTitle("Details", null, 0.0F, composer, 6, 6);
                    ListIterator listIterator = builtRows.listIterator(0);
                    while (true) {
                        e1.b0_2 rowIterator = (e1.b0_2) listIterator;
                        if (!rowIterator.hasNext()) {
                            break;
                        }
                        ArgPickerCall.detailRow((LinkRow) rowIterator.next(), null, composer, 0);
                    }
                    ((u0.p_2) composer).p(false);
                } else {
                    ((u0.p_2) composer).V(872888747);
                    ((u0.p_2) composer).p(false);
                }
                // The note section, title included, is left out when n8.m_2.n0(note) is true.
                if (!n8.m_2.n0(errorFrame.note)) {
                    ((u0.p_2) composer).V(872948670);
                    SearchUi.sectionTitle("Note", null, 0.0F, composer, 6, 6);
                    q0.r5_2.b(errorFrame.note, androidx.compose.foundation.layout.a_2.o(modifierCompanion, ThemeDimens.screenPadding, 0.0F, ThemeDimens.screenPadding, ThemeDimens.itemSpacing, 2), lansalinColors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 65528);
                    ((u0.p_2) composer).p(false);
                } else {
                    ((u0.p_2) composer).V(873422443);
                    ((u0.p_2) composer).p(false);
                }
                // hideRecentMail removes the whole recent mail section, title included. An empty
                // list keeps the title and shows a placeholder line instead of rows.
                if (!agendaState.hideRecentMail) {
                    ((u0.p_2) composer).V(873502888);
                    SearchUi.sectionTitle("Recent mail", null, 0.0F, composer, 6, 6);
                    if (list.isEmpty()) {
                        ((u0.p_2) composer).V(873604475);
                        q0.r5_2.b("Nothing from this address yet.", androidx.compose.foundation.layout.a_2.o(modifierCompanion, ThemeDimens.screenPadding, 0.0F, ThemeDimens.screenPadding, ThemeDimens.itemSpacing, 2), lansalinColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 6, 0, 65528);
                        ((u0.p_2) composer).p(false);
                    } else {
                        ((u0.p_2) composer).V(874365432);
                        int index = 0;
                        for (Object item : list) {
                            final EmailRow emailRow = (EmailRow) item;
                            int nextIndex = index + 1;
                            // index goes negative only after int overflow. In that case r7.n_2.P()
                            // is called, and if it returns, throw null raises a
                            // NullPointerException.
                            if (index < 0) {
                                r7.n_2.P();
                                throw null;
                            }
                            // Each MailRowAction is rebuilt only when blockAction3 or emailRow
                            // changed, or when L() returns companion. Otherwise the stored action
                            // is reused.
                            boolean invalid = ((u0.p_2) composer).f(blockAction3) | ((u0.p_2) composer).h(emailRow);
                            Object remembered = ((u0.p_2) composer).L();
                            if (invalid || remembered == companion) {
                                remembered = new MailRowAction(blockAction3, emailRow, 0);
                                ((u0.p_2) composer).f0(remembered);
                            }
                            n8.k_2 pattern = EmailRow.PATTERN;
                            ArgPickerCall.mailRow(emailRow, (e8.a_2) remembered, null, composer, 0);
                            // No divider is drawn after the row whose index equals r7.n_2.J(list).
                            // Every other mail row is followed by an inset divider.
                            if (index != r7.n_2.J(list)) {
                                ((u0.p_2) composer).V(2039139436);
                                AccountOption.insetDivider(null, ThemeDimens.screenPadding, composer, 0, 1);
                                ((u0.p_2) composer).p(false);
                            } else {
                                ((u0.p_2) composer).V(2039252834);
                                ((u0.p_2) composer).p(false);
                            }
                            index = nextIndex;
                        }
                        ((u0.p_2) composer).p(false);
                    }
                    ((u0.p_2) composer).p(false);
                } else {
                    ((u0.p_2) composer).V(874828107);
                    ((u0.p_2) composer).p(false);
                }
                // The column ends with a spacer ThemeSpacing.bottomInset high.
                z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, ThemeSpacing.bottomInset), composer);
                ((u0.p_2) composer).p(true);
                return unit;
                }
            default:
                {
                    final SettingsViewModel settingsViewModel = (SettingsViewModel) detail;
                    final u0.d2_2 mutableState = (u0.d2_2) colors;
                    u0.d2_2 mutableState2 = (u0.d2_2) recentState;
                    u0.d2_2 mutableState3 = (u0.d2_2) recentMails;
                    u0.d2_2 mutableState4 = (u0.d2_2) onEmailClick;
                    u0.d2_2 mutableState5 = (u0.d2_2) onPhoneClick;
                    u0.d2_2 mutableState6 = (u0.d2_2) onMailClick;
                    z.y0_2 padding = (z.y0_2) scope;
                    u0.m_2 composer2 = (u0.m_2) composerObject;
                    int flags2 = (Integer) changed;
                    f8.q_2.f(padding, "padding");
                    // If (flags2 & 6) is 0, 4 or 2 is added to flags2 depending on f(padding). The
                    // body is skipped only when the result & 19 equals 18 and C() is true.
                    // Example: flags2 of 0 with f(padding) false gives 2, and 2 & 19 is 2, so the
                    // body runs.
                    if ((((flags2 & 6) == 0 ? (((u0.p_2) composer2).f(padding) ? 4 : 2) | flags2 : flags2) & 19) == 18) {
                        if (((u0.p_2) composer2).C()) {
                            ((u0.p_2) composer2).P();
                            return unit;
                        }
                    }
                    // Unlike mode 0, this modifier also applies the padding received through
                    // scope.
                    g1.o_2 paddedModifier = o0.g_2.W(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.c, padding), o0.g_2.K(composer2));
                    z.s_2 columnPolicy = z.r_2.a(z.i_2.c, g1.b_2.s, composer2, 0);
                    int compositeKeyHash = ((u0.p_2) composer2).P;
                    u0.e1_2 localMap = ((u0.p_2) composer2).m();
                    g1.o_2 materialized = g1.a_2.c(paddedModifier, composer2);
                    f2.k_2.b.getClass();
                    f2.i_2 nodeConstructor = f2.j.b;
                    ((u0.p_2) composer2).Z();
                    if (((u0.p_2) composer2).O) {
                        ((u0.p_2) composer2).l(nodeConstructor);
                    } else {
                        ((u0.p_2) composer2).i0();
                    }
                    u0.d_2.W(f2.j.f, columnPolicy, composer2);
                    u0.d_2.W(f2.j.e, localMap, composer2);
                    f2.h_2 setKeyHash = f2.j.g;
                    if (((u0.p_2) composer2).O || !f8.q_2.a(((u0.p_2) composer2).L(), compositeKeyHash)) {
                        m0.a_2.p(compositeKeyHash, (u0.p_2) composer2, compositeKeyHash, setKeyHash);
                    }
                    u0.d_2.W(f2.j.d, materialized, composer2);
                    // Sections appear in this order: delivery, new mail, notification content,
                    // quiet hours. Quiet hours gets three states, and each other section gets one.
                    // Delivery and notification content also receive context.
                    SettingsScreens.header(0, composer2);
                    // Each numeric key passed to c1.g_2.b belongs with its section. If sections
                    // are moved, the key must stay with its content.
                    SettingsScreensKt.section(a.a_2.B0(R.string.settings_delivery_section, composer2), c1.g_2.b(1200885839, new SettingsSectionContent(settingsViewModel, context, mutableState, 3), composer2), composer2, 48);
                    SettingsScreensKt.section(a.a_2.B0(R.string.settings_new_mail_section, composer2), c1.g_2.b(172115974, new SettingsComposables(0, settingsViewModel, mutableState2), composer2), composer2, 48);
                    SettingsScreensKt.section(a.a_2.B0(R.string.settings_notif_content_section, composer2), c1.g_2.b(1644394567, new SettingsSectionContent(settingsViewModel, context, mutableState3, 0), composer2), composer2, 48);
                    SettingsScreensKt.section(a.a_2.B0(R.string.settings_quiet_hours_section, composer2), c1.g_2.b(-1178294136, new SettingsLambda(settingsViewModel, mutableState4, mutableState5, mutableState6, 20), composer2), composer2, 48);
                    ((u0.p_2) composer2).p(true);
                    return unit;
                }
        }
    }
}
