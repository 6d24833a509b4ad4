/*
 * Holds the inputs for one of three screens and renders the chosen one when f is called. Each
 * constructor fixes a variant and stores its values in nine shared fields, and f casts those
 * fields back to their real types in the matching case. Variant 0 builds a scrolling contact
 * column with a details list gathered from e-mails, phones, addresses, company and custom fields,
 * an optional note and a recent-mail list. Variant 1 lays out one chip per recipient followed by a
 * text field. The default case draws a month header with two arrows, a weekday row and a
 * six-by-seven day grid. A field means something different in each variant, so a constructor and
 * its case must agree on what each slot holds.
 */
package unnamed;

import android.content.Context;

import app.lansalin.R;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;

// Composable content selected by variant: 0 contact details, 1 recipient input row, 2 month grid.
public final class PeopleDetailsContent implements mg1 {
    /**
     * Chooses the branch in f. 0 and 1 have their own cases, and every other value, including the
     * 2 set by the month constructor, runs the default branch.
     */
    public final byte variant;
    /**
     * Declared as Object because each constructor stores a different kind of value here. The same
     * is true of state, items, onAction, context and selection. f casts them back per case, so a
     * constructor and a case that disagree fail with a ClassCastException when the content is
     * drawn.
     */
    public final Object contact;
    public final LansalinColors colors;
    public final Object state;
    public final Object items;
    /**
     * Used in all three variants: the contact-action callback for e-mail rows in variant 0, the
     * value-change callback handed to the text field in variant 1, and the date-click callback in
     * the grid.
     */
    public final hg1 onClick;
    public final Object onAction;
    public final Object context;
    public final Object selection;

    /**
     * Variant 0 slots: contact holds the item, state the agenda data, items the message list,
     * onClick the contact action, onAction the action used by phone and address rows, context the
     * Android context and selection the message-click callback.
     */
    public PeopleDetailsContent(Item2 item, LansalinColors colors, AgendaData agendaData, List messages, hg1 onContactAction, hg1 onAction, Context context, hg1 onMessageClick) {
        this.variant = 0;
        this.contact = item;
        this.colors = colors;
        this.state = agendaData;
        this.items = messages;
        this.onClick = onContactAction;
        this.onAction = onAction;
        this.context = context;
        this.selection = onMessageClick;
    }

    /**
     * Variant 2 slots: contact holds the formatter, state the month state, items the first
     * weekday, onAction the first grid date, selection the selected date, onClick the date
     * callback and context the completion callback.
     */
    public PeopleDetailsContent(DateTimeFormatter formatter, MutableState month, DayOfWeek firstDayOfWeek, LansalinColors colors, LocalDate gridStart, LocalDate selectedDate, hg1 onDateClick, wf1 onDone) {
        this.variant = 2;
        this.contact = formatter;
        this.state = month;
        this.items = firstDayOfWeek;
        this.colors = colors;
        this.onAction = gridStart;
        this.selection = selectedDate;
        this.onClick = onDateClick;
        this.context = onDone;
    }

    /**
     * Variant 1 slots: items holds the recipients, contact the submit callback, state the focus
     * requester, selection the focus callback, context the field value, onClick the value-change
     * callback and onAction the remove callback.
     */
    public PeopleDetailsContent(List recipients, LansalinColors colors, wf1 onSubmit, xb1 focusRequester, wf1 onFocusChanged, v35 fieldValue, hg1 onValueChange, hg1 onRemove) {
        this.variant = 1;
        this.items = recipients;
        this.colors = colors;
        this.contact = onSubmit;
        this.state = focusRequester;
        this.selection = onFocusChanged;
        this.context = fieldValue;
        this.onClick = onValueChange;
        this.onAction = onRemove;
    }

    @Override
    public final Object f(Object arg1, Object arg2, Object arg3) {
        byte variant = this.variant;
        pl column = tl.c;
        zi2 nodeFactory = LayoutNode.Y;
        hg1 onClick = this.onClick;
        Unit unit = Unit.INSTANCE;
        dk5 empty = u60.a;
        Object context = this.context;
        Object selection = this.selection;
        Object onAction = this.onAction;
        LansalinColors colors = this.colors;
        Object items = this.items;
        Object state = this.state;
        Object contact = this.contact;
        switch (variant) {
            case 0:
                {
                    Item2 item = (Item2) contact;
                    AgendaData agendaData = (AgendaData) state;
                    List messages = (List) items;
                    hg1 actionHandler = (hg1) onAction;
                    Context androidContext = (Context) context;
                    hg1 onMessageClick = (hg1) selection;
                    ct scope = (ct) arg1;
                    w60 composer0 = (w60) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // shouldRun is false only when the bits under mask 0x11 equal exactly 16. For
                    // example, changed = 16 gives false, while 17 and 0 both give true. This flag
                    // and bit 0 go to composer.S. When S returns false, the else branch calls
                    // composer.V() and the column is not emitted.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composer0;
                    if (composer.S(changed & 1, shouldRun)) {
                        ia3 scrollModifier = w22.x(ObjectEquality.F(op4.c, ObjectEquality.D(composer), true), false);
                        t30 columnPolicy = s30.a(column, f8.t, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        vr3 localMap = composer.l();
                        ia3 materialized = hl5.H(composer, scrollModifier);
                        o60.d.getClass();
                        // Opens the scrolling column node. The composer's S field picks between k
                        // with the LayoutNode factory and n0. Either way, the e24 calls that
                        // follow write the measure policy, local map, composite key and modifier
                        // in that order, and the composer.p(true) after the trailing spacer closes
                        // this node.
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e24.z(composer, f8.G, columnPolicy);
                        e24.z(composer, f8.F, localMap);
                        Integer keyValue = compositeKey;
                        e24.z(composer, f8.H, keyValue);
                        e24.u(composer);
                        e24.z(composer, f8.E, materialized);
                        // The avatar comes first and the full-width divider in colors.divider
                        // second. Both come before any section header.
                        ObjectEquality.renderAvatar(item, null, composer, 8);
                        fa3 modifier = fa3.a;
                        ys.a(vh2.n(op4.f(op4.d(modifier, 1.0F), 1.0F), colors.divider, cn5.i), composer, 0);
                        String emailLabel = e24.B(R.string.gl_people_email, composer);
                        String phoneLabel = e24.B(R.string.gl_people_phone, composer);
                        String addressLabel = e24.B(R.string.gl_people_address, composer);
                        String companyLabel = e24.B(R.string.gl_people_company, composer);
                        // Opens the group that wraps the whole details list. It is closed by the
                        // p(false) right after q04.C. Each b0 call in this method is paired with a
                        // later p(false), and the pairs must stay balanced.
                        composer.b0(-381183068);
                        // Receives RowItems in a fixed order: e-mails, phones, addresses, the
                        // company row, then custom fields. The list derived from it at q04.C is
                        // what gets rendered, so this append order is the display order.
                        kw2 rows = q04.K();
                        composer.b0(-381183503);
                        List emails = item.emails;
                        // Without an e-mail list, fall back to the primary address if it is not blank.
                        if (emails.isEmpty()) {
                            String primaryEmail = item.primaryEmail;
                            emails = v20.v0(dw4.g0(primaryEmail) ? null : primaryEmail);
                        }
                        // Read before the loops. The condition that decides whether a company row
                        // appears uses this local, but the row text comes from a second read of
                        // item.company.
                        String company = item.company;
                        for (String email : (List<String>) emails) {
                            ga2 icon = lg0.t();
                            // The | operator, unlike ||, evaluates every operand. So composer.f
                            // and composer.h run for onClick, the item and the e-mail on every
                            // pass, even when an earlier one returns true. If none report true and
                            // composer.P() does not return the u60.a marker, the stored handler is
                            // reused. Otherwise a new ClickHandler tagged 13 is built and handed
                            // to composer.k0.
                            boolean changedInputs = composer.f(onClick) | composer.h(item) | composer.f(email);
                            Object remembered = composer.P();
                            if (changedInputs || remembered == empty) {
                                remembered = new app.agenda.ClickHandler(onClick, item, email, (byte) 13);
                                composer.k0(remembered);
                            }
                            wf1 onRowClick = (wf1) remembered;
                            rows.add(new RowItem(emailLabel, email, icon, false, onRowClick));
                        }
                        composer.p(false);
                        composer.b0(-381173869);
                        for (String phone : (List<String>) item.phones) {
                            // The call icon is cached in the static ps.H0. It is built from the
                            // path below only when the field is still null, then stored, so every
                            // phone row and later pass reuses the same instance.
                            ga2 icon = ps.H0;
                            if (icon == null) {
                                fa2 builder = new fa2("Outlined.Call", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = pe5.a;
                                long color = d30.b;
                                ct4 fill = new ct4(color);
                                y01 path = l01.f(6.54F, 5.0F);
                                path.g(0.06F, 0.89F, 0.21F, 1.76F, 0.45F, 2.59F);
                                path.k(-1.2F, 1.2F);
                                path.g(-0.41F, -1.2F, -0.67F, -2.47F, -0.76F, -3.79F);
                                path.i(1.51F);
                                path.m(9.86F, 12.02F);
                                path.g(0.85F, 0.24F, 1.72F, 0.39F, 2.6F, 0.45F);
                                path.r(1.49F);
                                path.g(-1.32F, -0.09F, -2.59F, -0.35F, -3.8F, -0.75F);
                                path.k(1.2F, -1.19F);
                                path.l(7.5F, 3.0F);
                                path.h(4.0F);
                                path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                                path.g(0.0F, 9.39F, 7.61F, 17.0F, 17.0F, 17.0F);
                                path.g(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                                path.r(-3.49F);
                                path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.g(-1.24F, 0.0F, -2.45F, -0.2F, -3.57F, -0.57F);
                                path.g(-0.1F, -0.04F, -0.21F, -0.05F, -0.31F, -0.05F);
                                path.g(-0.26F, 0.0F, -0.51F, 0.1F, -0.71F, 0.29F);
                                path.k(-2.2F, 2.2F);
                                path.g(-2.83F, -1.45F, -5.15F, -3.76F, -6.59F, -6.59F);
                                path.k(2.2F, -2.2F);
                                path.g(0.28F, -0.28F, 0.36F, -0.67F, 0.25F, -1.02F);
                                path.f(8.7F, 6.45F, 8.5F, 5.25F, 8.5F, 4.0F);
                                path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                                path.d();
                                fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                                icon = builder.b();
                                ps.H0 = icon;
                            }
                            // Phone rows use the actionHandler taken from the onAction slot, not
                            // onClick. The handler is rebuilt when that callback, the context or
                            // the number reports a change, and it is an ActionLauncher tagged 1.
                            boolean changedInputs = composer.f(actionHandler) | composer.h(androidContext) | composer.f(phone);
                            Object remembered = composer.P();
                            if (changedInputs || remembered == empty) {
                                remembered = new ActionLauncher(actionHandler, androidContext, phone, (byte) 1);
                                composer.k0(remembered);
                            }
                            wf1 onRowClick = (wf1) remembered;
                            rows.add(new RowItem(phoneLabel, phone, icon, false, onRowClick));
                        }
                        composer.p(false);
                        composer.b0(-381155442);
                        // Address rows follow the phone pattern with the same actionHandler and
                        // context, but their ActionLauncher carries tag 2 instead of 1.
                        for (String address : (List<String>) item.addresses) {
                            ga2 icon = qi0.I();
                            boolean changedInputs = composer.f(actionHandler) | composer.h(androidContext) | composer.f(address);
                            Object remembered = composer.P();
                            if (changedInputs || remembered == empty) {
                                remembered = new ActionLauncher(actionHandler, androidContext, address, (byte) 2);
                                composer.k0(remembered);
                            }
                            wf1 onRowClick = (wf1) remembered;
                            rows.add(new RowItem(addressLabel, address, icon, false, onRowClick));
                        }
                        composer.p(false);
                        // The company row is added only when dw4.g0 rejects the company and the
                        // company differs from the display name. equals is an exact,
                        // case-sensitive comparison, so a company spelled exactly like the display
                        // name adds no row, while one that differs only in letter case still does.
                        if (!dw4.g0(company) && !company.equals(item.displayName)) {
                            String companyName = item.company;
                            // The company icon is cached in the static pq0.I the same way as the
                            // call icon. It is built once on first use and shared afterwards.
                            ga2 icon = pq0.I;
                            if (icon == null) {
                                fa2 builder = new fa2("Outlined.Business", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = pe5.a;
                                long color = d30.b;
                                ct4 fill = new ct4(color);
                                y01 path = new y01((byte) 2);
                                path.l(12.0F, 7.0F);
                                path.j(12.0F, 3.0F);
                                app.util.ComposeOutlines.B(path, 2.0F, 3.0F, 18.0F, 20.0F);
                                dc4.j(path, 22.0F, 7.0F, 12.0F, 7.0F);
                                path.l(6.0F, 19.0F);
                                app.util.ComposeOutlines.B(path, 4.0F, 19.0F, -2.0F, 2.0F);
                                path.r(2.0F);
                                path.d();
                                path.l(6.0F, 15.0F);
                                app.util.ComposeOutlines.B(path, 4.0F, 15.0F, -2.0F, 2.0F);
                                path.r(2.0F);
                                path.d();
                                path.l(6.0F, 11.0F);
                                path.j(4.0F, 11.0F);
                                app.util.ComposeOutlines.A(path, 4.0F, 9.0F, 2.0F, 2.0F);
                                path.l(6.0F, 7.0F);
                                path.j(4.0F, 7.0F);
                                app.util.ComposeOutlines.A(path, 4.0F, 5.0F, 2.0F, 2.0F);
                                path.l(10.0F, 19.0F);
                                app.util.ComposeOutlines.B(path, 8.0F, 19.0F, -2.0F, 2.0F);
                                path.r(2.0F);
                                path.d();
                                path.l(10.0F, 15.0F);
                                app.util.ComposeOutlines.B(path, 8.0F, 15.0F, -2.0F, 2.0F);
                                path.r(2.0F);
                                path.d();
                                path.l(10.0F, 11.0F);
                                path.j(8.0F, 11.0F);
                                app.util.ComposeOutlines.A(path, 8.0F, 9.0F, 2.0F, 2.0F);
                                path.l(10.0F, 7.0F);
                                path.j(8.0F, 7.0F);
                                app.util.ComposeOutlines.A(path, 8.0F, 5.0F, 2.0F, 2.0F);
                                app.util.ComposeOutlines.t(path, 20.0F, 19.0F, -8.0F, -2.0F);
                                path.i(2.0F);
                                path.r(-2.0F);
                                path.i(-2.0F);
                                path.r(-2.0F);
                                path.i(2.0F);
                                path.r(-2.0F);
                                path.i(-2.0F);
                                app.util.ComposeOutlines.A(path, 12.0F, 9.0F, 8.0F, 10.0F);
                                app.util.ComposeOutlines.t(path, 18.0F, 11.0F, -2.0F, 2.0F);
                                path.i(2.0F);
                                path.r(-2.0F);
                                path.d();
                                path.l(18.0F, 15.0F);
                                path.i(-2.0F);
                                path.r(2.0F);
                                path.i(2.0F);
                                path.r(-2.0F);
                                path.d();
                                fa2.a(builder, path.g, fill, null, 1.0F, 0, 2, 14336);
                                icon = builder.b();
                                pq0.I = icon;
                            }
                            // The company row gets null instead of a click handler, so unlike the
                            // e-mail, phone and address rows it carries no action.
                            rows.add(new RowItem(companyLabel, companyName, icon, false, null));
                        }
                        // Each custom field becomes a row with its own label and value. These are
                        // the only rows built with true as the fourth argument, and none of them
                        // has a click handler.
                        for (LansalinField field : (List<LansalinField>) item.fields) {
                            String label = field.label;
                            String value = field.value;
                            ga2 icon = fg0.C();
                            rows.add(new RowItem(label, value, icon, true, null));
                        }
                        kw2 builtRows = q04.C(rows);
                        composer.p(false);
                        // The Details header and its rows appear only when at least one row was
                        // collected. The else branch opens and immediately closes its own b0
                        // group, the same pattern used by each optional section below.
                        if (!builtRows.isEmpty()) {
                            composer.b0(1070362248);
                            vh2.sectionHeader(e24.B(R.string.gl_people_details, composer), null, 0.0F, composer, 0, 6);
                            // Walks the built rows in order through the list iterator, cast to
                            // g72, and renders each one with ObjectEquality.renderItem directly
                            // under the header.
                            ListIterator iterator = builtRows.listIterator(0);
                            while (true) {
                                g72 rowIterator = (g72) iterator;
                                if (!rowIterator.hasNext()) {
                                    break;
                                }
                                ObjectEquality.renderItem((RowItem) rowIterator.next(), null, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.b0(1070567902);
                            composer.p(false);
                        }
                        // The note section is drawn only when dw4.g0 rejects the note. The text
                        // uses the o52.k style in colors.textPrimary.
                        if (!dw4.g0(item.note)) {
                            composer.b0(1070628848);
                            vh2.sectionHeader(e24.B(R.string.gl_people_note, composer), null, 0.0F, composer, 0, 6);
                            String note = item.note;
                            b55 bodyStyle = o52.k;
                            long textColor = colors.textPrimary;
                            h45.b(note, d64.N(modifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, bodyStyle, composer, 0, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.b0(1071134334);
                            composer.p(false);
                        }
                        // The recent-mail section, with its header, is drawn only when
                        // agendaData.hasExtra is false. Otherwise an empty group takes its place.
                        if (!agendaData.hasExtra) {
                            composer.b0(1071216329);
                            vh2.sectionHeader(e24.B(R.string.gl_people_recent_mail, composer), null, 0.0F, composer, 0, 6);
                            // With no messages, the localized no-recent-mail text appears in
                            // colors.textSecondary, so the header never stands alone.
                            if (messages.isEmpty()) {
                                composer.b0(1071349629);
                                String emptyText = e24.B(R.string.gl_people_no_recent_mail, composer);
                                b55 bodyStyle = o52.k;
                                long textColor = colors.textSecondary;
                                h45.b(emptyText, d64.N(modifier, 16.0F, 0.0F, 16.0F, 16.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false,
                                        0, 0, bodyStyle, composer, 0, 0, 131064);
                                composer.p(false);
                            } else {
                                composer.b0(1072126923);
                                Iterator iterator = messages.iterator();
                                // index counts the messages as they are drawn. Each message's
                                // click handler is a MessageClickHandler, rebuilt only when
                                // onMessageClick or that message reports a change.
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        v20.z0();
                                        throw null;
                                    }
                                    Message2 message = (Message2) next;
                                    boolean changedInputs = composer.f(onMessageClick) | composer.h(message);
                                    Object remembered = composer.P();
                                    if (changedInputs || remembered == empty) {
                                        remembered = new MessageClickHandler(onMessageClick, message, (byte) 0);
                                        composer.k0(remembered);
                                    }
                                    wf1 onRowClick = (wf1) remembered;
                                    DateFormatHolder dateFormatHolder = Message2.DATE_FORMAT;
                                    ObjectEquality.renderMessage(message, onRowClick, null, composer, 0);
                                    // A divider follows every message except the last. With three
                                    // messages, dividers come after indices 0 and 1, and index 2
                                    // only opens and closes its empty group.
                                    if (index != messages.size() - 1) {
                                        composer.b0(-1350909807);
                                        na.insetDivider(null, 16.0F, composer, 0, 1);
                                        composer.p(false);
                                    } else {
                                        composer.b0(-1350796409);
                                        composer.p(false);
                                    }
                                    index = nextIndex;
                                }
                                composer.p(false);
                            }
                            composer.p(false);
                        } else {
                            composer.b0(1072589598);
                            composer.p(false);
                        }
                        // The spacer built with 40.0F sits after every optional section and before
                        // the p(true) that closes the scrolling column.
                        q14.c(composer, op4.f(modifier, 40.0F));
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 1:
                {
                    Iterable recipients = (List) items;
                    wf1 onSubmit = (wf1) contact;
                    xb1 focusRequester = (xb1) state;
                    wf1 onFocusChanged = (wf1) selection;
                    v35 fieldValue = (v35) context;
                    hg1 onRemove = (hg1) onAction;
                    wa1 scope = (wa1) arg1;
                    w60 composer0 = (w60) arg2;
                    int changed = (Integer) arg3;
                    scope.getClass();
                    // When the two bits under mask 6 are still zero, composer.f(scope) decides
                    // whether 4 or 2 is ORed into changed. Then shouldRun is false only when the
                    // bits under mask 0x13 equal 18. For example, changed = 0 with f returning
                    // false becomes 2, and 2 & 0x13 = 2, so the body runs.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer0).f(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composer0;
                    if (composer.S(changed & 1, shouldRun)) {
                        composer.b0(1360250451);
                        // One chip is drawn per recipient, in list order. Each chip's
                        // ContactCallback wraps onRemove and that recipient, and it is rebuilt
                        // only when one of them reports a change.
                        for (Item2 recipient : (Iterable<Item2>) recipients) {
                            boolean changedInputs = composer.f(onRemove) | composer.h(recipient);
                            Object remembered = composer.P();
                            if (changedInputs || remembered == empty) {
                                remembered = new ContactCallback(onRemove, recipient, (byte) 0);
                                composer.k0(remembered);
                            }
                            ContactChips.chip(recipient, (wf1) remembered, d64.N(fa3.a, 0.0F, 0.0F, 8.0F, 0.0F, 11), composer, 8);
                        }
                        composer.p(false);
                        // The field text uses the o52.l style recoloured with colors.textPrimary,
                        // and the cursor brush is painted in colors.accent.
                        b55 textStyle = b55.a(o52.l, colors.textPrimary, 0L, null, null, 0L, 0L, null, 0, 16777214);
                        long cursorColor = colors.accent;
                        ct4 cursorBrush = new ct4(cursorColor);
                        qo2 keyboardOptions = new qo2(0, 6, 6, 113);
                        boolean submitChanged = composer.f(onSubmit);
                        Object remembered = composer.P();
                        if (submitChanged || remembered == empty) {
                            // The submit callback is wrapped in a CallbackAdapter tagged 2 and
                            // becomes the second argument of the oo2 keyboard actions. It is
                            // rebuilt only when onSubmit changes.
                            remembered = new CallbackAdapter(onSubmit, (byte) 2);
                            composer.k0(remembered);
                        }
                        hg1 onKeyboardAction = (hg1) remembered;
                        oo2 keyboardActions = new oo2(null, onKeyboardAction, 59);
                        // The field modifier starts from scope.a(1.0F, true), applies
                        // ContactChips.minInputWidth through op4.s and attaches the focus
                        // requester. The focus wrapper added by ga5.Q comes on top of that.
                        ia3 fieldModifier = na.N(op4.s(scope.a(1.0F, true), ContactChips.minInputWidth, 0.0F, 2), focusRequester);
                        boolean focusChanged = composer.f(onFocusChanged);
                        Object rememberedFocus = composer.P();
                        if (focusChanged || rememberedFocus == empty) {
                            // onFocusChanged is wrapped in a CallbackAdapter tagged 3, reused
                            // across passes until the callback changes.
                            rememberedFocus = new CallbackAdapter(onFocusChanged, (byte) 3);
                            composer.k0(rememberedFocus);
                        }
                        ia3 focusModifier = ga5.Q(fieldModifier, (hg1) rememberedFocus);
                        // this.onClick holds the value-change callback given to the recipient
                        // constructor, so edits to fieldValue are reported through it.
                        q04.e(fieldValue, this.onClick, focusModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 100663296,
                                0, 48664);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // These four keys are the targets of the e24.z calls for every nested row and
                    // column in this case, written in the same order each time.
                    k50 setModifier = f8.E;
                    k50 setCompositeKey = f8.H;
                    k50 setLocalMap = f8.F;
                    k50 setMeasurePolicy = f8.G;
                    DateTimeFormatter formatter = (DateTimeFormatter) contact;
                    MutableState monthState = (MutableState) state;
                    DayOfWeek firstDayOfWeek = (DayOfWeek) items;
                    LocalDate gridStart = (LocalDate) onAction;
                    LocalDate selectedDate = (LocalDate) selection;
                    wf1 onDone = (wf1) context;
                    u30 scope = (u30) arg1;
                    w60 composer0 = (w60) arg2;
                    int changed = (Integer) arg3;
                    tq rowAlignment = f8.q;
                    scope.getClass();
                    // Same rule as in variant 0: only when changed & 0x11 equals exactly 16 is the
                    // content passed to composer.S as not needing to run.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composer0;
                    if (composer.S(skipFlag, shouldRun)) {
                        // The title formats day 1 of the YearMonth read from monthState. The
                        // formatter therefore sees a full LocalDate, even if its pattern prints
                        // only month and year.
                        String monthTitle = ((YearMonth) monthState.getValue()).atDay(1).format(formatter);
                        monthTitle.getClass();
                        v32.i(monthTitle, cn5.o(), null, null, composer, 0, 12);
                        fa3 modifier = fa3.a;
                        // Header row: a previous arrow, a weighted spacer and a next arrow, in
                        // that order.
                        ia3 headerModifier = d64.L(op4.d(modifier, 1.0F), 12.0F, 0.0F, 2);
                        tq headerAlignment = f8.r;
                        ol horizontal = tl.a;
                        a74 headerPolicy = y64.a(horizontal, headerAlignment, composer, 48);
                        int compositeKey = Long.hashCode(composer.T);
                        vr3 localMap = composer.l();
                        ia3 materialized = hl5.H(composer, headerModifier);
                        o60.d.getClass();
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e24.z(composer, setMeasurePolicy, headerPolicy);
                        e24.z(composer, setLocalMap, localMap);
                        app.util.ComposeOutlines.setCompositeKeyHash(compositeKey, composer, setCompositeKey, composer);
                        e24.z(composer, setModifier, materialized);
                        boolean previousChanged = composer.f(monthState);
                        Object rememberedPrevious = composer.P();
                        if (previousChanged || rememberedPrevious == empty) {
                            // The previous arrow gets a MonthStepHandler tagged 0 and the next
                            // arrow one tagged 1. Both wrap the same monthState and are rebuilt
                            // only when that state object reports a change.
                            rememberedPrevious = new MonthStepHandler(monthState, (byte) 0);
                            composer.k0(rememberedPrevious);
                        }
                        CalendarScreens.NavArrowIcon(false, (wf1) rememberedPrevious, composer, 6);
                        if (!(1.0F > 0.0)) {
                            ke2.a("invalid weight; must be greater than zero");
                        }
                        // The spacer weight resolves to 1.0, since 1.0 does not exceed
                        // Float.MAX_VALUE.
                        float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                        ys.a(new oq2(weight, true), composer, 0);
                        boolean nextChanged = composer.f(monthState);
                        Object rememberedNext = composer.P();
                        if (nextChanged || rememberedNext == empty) {
                            rememberedNext = new MonthStepHandler(monthState, (byte) 1);
                            composer.k0(rememberedNext);
                        }
                        CalendarScreens.NavArrowIcon(true, (wf1) rememberedNext, composer, 6);
                        // Closes the header row opened above. The grid column that follows is a
                        // separate node.
                        composer.p(true);
                        // The grid column holds the weekday row and then six week rows. It is
                        // closed by the final p(true) before v32.h.
                        ia3 gridModifier = d64.L(modifier, 12.0F, 0.0F, 2);
                        t30 columnPolicy = s30.a(column, f8.t, composer, 0);
                        int gridKey = Long.hashCode(composer.T);
                        vr3 gridLocalMap = composer.l();
                        ia3 gridMaterialized = hl5.H(composer, gridModifier);
                        composer.e0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e24.z(composer, setMeasurePolicy, columnPolicy);
                        e24.z(composer, setLocalMap, gridLocalMap);
                        app.util.ComposeOutlines.setCompositeKeyHash(gridKey, composer, setCompositeKey, composer);
                        e24.z(composer, setModifier, gridMaterialized);
                        ia3 weekdayModifier = d64.N(op4.d(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        a74 weekdayPolicy = y64.a(horizontal, rowAlignment, composer, 0);
                        int weekdayKey = Long.hashCode(composer.T);
                        vr3 weekdayLocalMap = composer.l();
                        ia3 weekdayMaterialized = hl5.H(composer, weekdayModifier);
                        composer.e0();
                        // The same state object as monthState, held under the ou4 type. The day
                        // cells read the current month from it.
                        ou4 month = monthState;
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.n0();
                        }
                        e24.z(composer, setMeasurePolicy, weekdayPolicy);
                        e24.z(composer, setLocalMap, weekdayLocalMap);
                        app.util.ComposeOutlines.setCompositeKeyHash(weekdayKey, composer, setCompositeKey, composer);
                        e24.z(composer, setModifier, weekdayMaterialized);
                        composer.b0(-385136681);
                        // The column labels come from CursorUtil.weekdayLabels for the given first
                        // weekday. Each label gets weight 1.0 so the labels share the row width
                        // equally, matching the weight-1 day cells below.
                        ArrayList labels = CursorUtil.weekdayLabels(firstDayOfWeek);
                        int size = labels.size();
                        int index = 0;
                        while (index < size) {
                            Object next = labels.get(index);
                            index++;
                            String label = (String) next;
                            b55 labelStyle = o52.i;
                            long labelColor = colors.textSecondary;
                            if (!(1.0F > 0.0)) {
                                ke2.a("invalid weight; must be greater than zero");
                            }
                            float labelWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            h45.b(label, new oq2(labelWeight, true), labelColor, 0L, null, 0L, new z05(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                    130040);
                        }
                        // p(false) closes the label group, then p(true) closes the weekday row
                        // node.
                        composer.p(false);
                        composer.p(true);
                        composer.b0(1604006097);
                        // The grid always has six rows of seven cells, 42 dates in all, counted
                        // from gridStart. Cell (week, day) shows gridStart plus week * 7 + day
                        // days, so week 2, day 3 is 17 days later. A 31-day month with six leading
                        // days fills 37 cells, so six rows fit any month whose first day lands in
                        // the first row.
                        for (int week = 0; week < 6; week++) {
                            ia3 weekModifier = op4.d(modifier, 1.0F);
                            a74 weekPolicy = y64.a(horizontal, rowAlignment, composer, 0);
                            int weekKey = Long.hashCode(composer.T);
                            vr3 weekLocalMap = composer.l();
                            ia3 weekMaterialized = hl5.H(composer, weekModifier);
                            o60.d.getClass();
                            composer.e0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.n0();
                            }
                            e24.z(composer, setMeasurePolicy, weekPolicy);
                            e24.z(composer, setLocalMap, weekLocalMap);
                            app.util.ComposeOutlines.setCompositeKeyHash(weekKey, composer, setCompositeKey, composer);
                            e24.z(composer, setModifier, weekMaterialized);
                            composer.b0(-1535887418);
                            for (int day = 0; day < 7; day++) {
                                LocalDate date = gridStart.plusDays(week * 7 + day);
                                date.getClass();
                                // Dates outside the current month are still drawn, with inMonth
                                // false. isSelected uses LocalDate.equals, so a null selectedDate
                                // marks no cell.
                                boolean inMonth = ObjectEquality.isSameMonth(YearMonth.from(date), (YearMonth) month.getValue());
                                boolean isSelected = date.equals(selectedDate);
                                // Each cell's ClickHandler, tagged 19, wraps the date callback,
                                // the cell's date and onDone. It is rebuilt when any of the three
                                // reports a change.
                                boolean changedInputs = composer.f(onClick) | composer.h(date) | composer.f(onDone);
                                Object remembered = composer.P();
                                if (changedInputs || remembered == empty) {
                                    remembered = new app.agenda.ClickHandler(onClick, date, onDone, (byte) 19);
                                    composer.k0(remembered);
                                }
                                DayCells.render(date, inMonth, isSelected, (wf1) remembered, new oq2(1.0F, true), composer, 0);
                            }
                            // Closes the day group, then the week row node. Every pass of the
                            // outer loop must close both.
                            composer.p(false);
                            composer.p(true);
                        }
                        // Closes the week group, then the grid column, before v32.h runs after the
                        // grid.
                        composer.p(false);
                        composer.p(true);
                        v32.h(0, composer);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
