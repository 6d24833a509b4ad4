package app.lansalin.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.lansalin.common.ContextLambda;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeData;
import app.theme.ThemeDimens;
import app.theme.ThemeKt;
import app.theme.ThemeSpacing;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Composable body for the detail screen of one event. Sections render in a fixed order: accent bar
 * with date and time, divider, link, notes, attachments, location, reminders, events from the same
 * day, then the sender block and a bottom inset. Each section is skipped when its data is absent.
 */
public final class MailDetailContent implements e8.f_2 {
    public final LansalinEvent message;
    public final boolean canAttach;
    public final List<LansalinEvent> sameDayMessages;
    public final boolean isSelf;
    public final LansalinColors colors;
    public final e8.c_2 onAttach;
    public final Contact contact;
    public final List<LansalinMessage> senderMessages;
    public final ThemeData theme;
    public final e8.c_2 onLinkClick;
    public final Context context;
    public final e8.c_2 onOpenAttachment;
    public final e8.e_2 onAttachmentAction;
    public final u0.t0_2 showAttachmentActions;
    public final u0.t0_2 selectedAttachments;
    public final e8.c_2 onSameDayClick;
    public final e8.c_2 onSenderMessageClick;

    public MailDetailContent(
            LansalinEvent message,
            boolean canAttach,
            List<LansalinEvent> sameDayMessages,
            boolean isSelf,
            LansalinColors colors,
            e8.c_2 onAttach,
            Contact contact,
            List<LansalinMessage> senderMessages,
            ThemeData theme,
            e8.c_2 onLinkClick,
            Context context,
            e8.c_2 onOpenAttachment,
            e8.e_2 onAttachmentAction,
            u0.t0_2 showAttachmentActions,
            u0.t0_2 selectedAttachments,
            e8.c_2 onSameDayClick,
            e8.c_2 onSenderMessageClick
    ) {
        this.message = message;
        this.canAttach = canAttach;
        this.sameDayMessages = sameDayMessages;
        this.isSelf = isSelf;
        this.colors = colors;
        this.onAttach = onAttach;
        this.contact = contact;
        this.senderMessages = senderMessages;
        this.theme = theme;
        this.onLinkClick = onLinkClick;
        this.context = context;
        this.onOpenAttachment = onOpenAttachment;
        this.onAttachmentAction = onAttachmentAction;
        this.showAttachmentActions = showAttachmentActions;
        this.selectedAttachments = selectedAttachments;
        this.onSameDayClick = onSameDayClick;
        this.onSenderMessageClick = onSenderMessageClick;
    }

    /**
     * obj2 must be a u0.m_2 and obj3 an Integer flag word. When (flags & 17) == 16 and C() returns
     * true, only P is called and nothing is emitted. For example, 16 may skip, while 17 or 0
     * always render.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        LansalinEvent event = this.message;
        String domain = event.domain;
        u0.m_2 composer = (u0.m_2) obj2;
        int intValue = (Integer) obj3;
        u0.p_2 skipComposer;
        if ((intValue & 17) == 16 && (skipComposer = (u0.p_2) composer).C()) {
            skipComposer.P();
        } else {
            g1.o_2 scrollModifier = ye.w(o0.g_2.W(androidx.compose.foundation.layout.d_2.c, o0.g_2.K(composer)), false);
            // These two values are reused for the inner text column, so changing them changes both
            // columns.
            z.c_2 verticalArrangement = z.i_2.c;
            g1.e_2 horizontalAlignment = g1.b_2.s;
            z.s_2 columnPolicy = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            u0.p_2 composerImpl = (u0.p_2) composer;
            int compositeKey = composerImpl.P;
            u0.e1_2 currentCompositionLocalMap = composerImpl.m();
            g1.o_2 composed = g1.a_2.c(scrollModifier, composer);
            f2.k_2.b.getClass();
            f2.i_2 constructor = f2.j.b;
            // This node setup (Z, then l when O is set or i0 otherwise, then the W calls) repeats
            // for the outer column, the row and the text column. Each one is matched by a p(true):
            // the two after the time label close the text column and the row, and the last one
            // closes the outer column.
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            f2.h_2 setMeasurePolicy = f2.j.f;
            u0.d_2.W(setMeasurePolicy, columnPolicy, composer);
            f2.h_2 setCompositionLocalMap = f2.j.e;
            u0.d_2.W(setCompositionLocalMap, currentCompositionLocalMap, composer);
            f2.h_2 setCompositeKeyHash = f2.j.g;
            // The key hash is written only when O is set or when the stored value differs from
            // compositeKey.
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compositeKey))) {
                m0.a_2.p(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            f2.h_2 setModifier = f2.j.d;
            u0.d_2.W(setModifier, composed, composer);

            g1.l_2 modifier = g1.l_2.a;
            g1.o_2 rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F));
            z.e1_2 rowPolicy = z.d1_2.b(z.i_2.a, g1.b_2.p, composer, 0);
            int compositeKey2 = composerImpl.P;
            u0.e1_2 currentCompositionLocalMap2 = composerImpl.m();
            g1.o_2 composed2 = g1.a_2.c(rowModifier, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, rowPolicy, composer);
            u0.d_2.W(setCompositionLocalMap, currentCompositionLocalMap2, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compositeKey2))) {
                m0.a_2.p(compositeKey2, composerImpl, compositeKey2, setCompositeKeyHash);
            }
            u0.d_2.W(setModifier, composed2, composer);

            // The accent colour comes from accentColorFor with the event's domain. Same-day rows
            // use the same call, so events from one domain share a colour.
            g1.o_2 accentBar = androidx.compose.foundation.layout.d_2.r(modifier, ThemeSpacing.accentBarWidth)
                    .k(androidx.compose.foundation.layout.d_2.b);
            String location = event.location;
            String notes = event.notes;
            String link = event.link;
            Collection reminders = event.reminders;
            List attachments = event.attachments;
            ThemeData theme = this.theme;
            long accentColor = ThemeKt.accentColorFor(theme, domain);
            a4.l_2 rectangleShape = n1.o0_2.a;
            z.n_2.a(androidx.compose.foundation.a_2.b(accentBar, accentColor, rectangleShape), composer, 0);
            // A weight must be greater than zero and is capped at Float.MAX_VALUE. At 1.0F both
            // checks pass, and the text column fills the row width left over after the accent bar.
            if (!(1.0F > 0.0)) {
                String error = androidx.datastore.preferences.protobuf.m0_2.h("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float spacingMedium = ThemeDimens.spacingMedium;
            g1.o_2 textColumnModifier = androidx.compose.foundation.layout.a_2.l(element, horizontalPadding, spacingMedium);
            z.s_2 columnPolicy2 = z.r_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey3 = composerImpl.P;
            u0.e1_2 currentCompositionLocalMap3 = composerImpl.m();
            g1.o_2 composed3 = g1.a_2.c(textColumnModifier, composer);
            composerImpl.Z();
            if (composerImpl.O) {
                composerImpl.l(constructor);
            } else {
                composerImpl.i0();
            }
            u0.d_2.W(setMeasurePolicy, columnPolicy2, composer);
            u0.d_2.W(setCompositionLocalMap, currentCompositionLocalMap3, composer);
            if (composerImpl.O || !f8.q_2.a(composerImpl.L(), Integer.valueOf(compositeKey3))) {
                m0.a_2.p(compositeKey3, composerImpl, compositeKey3, setCompositeKeyHash);
            }
            u0.d_2.W(setModifier, composed3, composer);

            String format = event.start.format(MailDetailKt.DATE_FORMATTER);
            o2.i0_2 DATE = TextStyles.date;
            LansalinColors colors2 = this.colors;
            q0.r5_2.b(format, null, colors2.primaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, DATE, composer, 0, 3120, 55290);

            String timeText = MailDetailKt.timeLabel(event);
            o2.i0_2 TIME = TextStyles.time;
            long secondaryText = colors2.secondaryText;
            q0.r5_2.b(timeText, androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, ThemeDimens.spacingXs, 0.0F, 0.0F, 13),
                    secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, TIME, composer, 0, 3120, 55288);
            // Closes the text column, then the row. The outer column stays open for the sections
            // below.
            composerImpl.p(true);
            composerImpl.p(true);
            boolean canAttach = this.canAttach;
            List sameDay = this.sameDayMessages;
            boolean isSelf = this.isSelf;
            // The header divider is left out only when no section follows it
            if (link == null && notes == null && location == null && reminders.isEmpty() && attachments.isEmpty()
                    && !canAttach && sameDay.isEmpty() && isSelf) {
                // Every branch, including an empty one, calls V with its own key and then
                // p(false). Keep that pairing in any new branch, or the nesting above will not
                // line up.
                composerImpl.V(1133768752);
                composerImpl.p(false);
            } else {
                composerImpl.V(1133534268);
                z.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier,
                        1.0F), ThemeSpacing.dividerThickness), colors2.divider, rectangleShape), composer, 0);
                composerImpl.p(false);
            }
            // Remembered callbacks are rebuilt only when one of the inputs checked with f or h has
            // changed, or when L returns this empty marker. Otherwise the stored instance is
            // reused.
            u0.o0_2 emptyValue = u0.l_2.a;
            if (link == null) {
                composerImpl.V(1134067405);
                composerImpl.p(false);
            } else {
                composerImpl.V(1134067406);
                float spacingLarge = ThemeDimens.spacingLarge;
                t1.f_2 icon = o0.b_2.p();
                e8.c_2 onLinkClick = this.onLinkClick;
                boolean changedClick = composerImpl.f(onLinkClick);
                Context context = this.context;
                // The link callback depends on onLinkClick, context and link. A change to any one
                // of them gives a new ContextLambda.
                boolean changed = changedClick | composerImpl.h(context) | composerImpl.f(link);
                Object remembered = composerImpl.L();
                if (changed || remembered == emptyValue) {
                    remembered = new ContextLambda(onLinkClick, context, link, 3);
                    composerImpl.f0(remembered);
                }
                MailDetailKt.DetailRow(link, icon, null, null, spacingLarge, (e8.a_2) remembered, composer, 0, 12);
                composerImpl.p(false);
            }
            if (notes == null) {
                composerImpl.V(1135393089);
                composerImpl.p(false);
            } else {
                composerImpl.V(1135393090);
                MailDetailKt.SectionHeader("Notes", composer, 6);
                // notesAreHtml chooses the rich renderer. Otherwise the notes are shown as body
                // text with horizontal padding and spacingMedium below.
                if (event.notesAreHtml) {
                    composerImpl.V(-618665942);
                    MailDetailKt.RichNotes(0, null, notes, composer);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(-618550591);
                    o2.i0_2 body = TextStyles.body;
                    long primaryText = colors2.primaryText;
                    q0.r5_2.b(notes, androidx.compose.foundation.layout.a_2.o(modifier, horizontalPadding, 0.0F, horizontalPadding, spacingMedium, 2),
                            primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65528);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            // The section appears when there is at least one attachment or canAttach is true. The
            // header is singular only for exactly one item: 0 gives "Attachments", 1 gives
            // "Attachment", 3 gives "Attachments".
            if (attachments.isEmpty() && !canAttach) {
                composerImpl.V(1138633520);
                composerImpl.p(false);
            } else {
                composerImpl.V(1136381897);
                MailDetailKt.SectionHeader(attachments.size() == 1 ? "Attachment" : "Attachments", composer, 0);
                composerImpl.V(590852072);
                for (LansalinAttachment attachment : (List<LansalinAttachment>) attachments) {
                    float padding = ThemeDimens.horizontalPadding;
                    g1.o_2 itemModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, ThemeDimens.spacingSmall, 2);
                    e8.c_2 onOpenAttachment = this.onOpenAttachment;
                    e8.a_2 onClick;
                    // If onOpenAttachment is null, the row gets no click callback.
                    if (onOpenAttachment == null) {
                        composerImpl.V(1525291831);
                        composerImpl.p(false);
                        onClick = null;
                    } else {
                        composerImpl.V(1525291832);
                        boolean changed = composerImpl.f(onOpenAttachment) | composerImpl.f(attachment);
                        Object remembered = composerImpl.L();
                        if (changed || remembered == emptyValue) {
                            remembered = new AttachmentCallback(onOpenAttachment, attachment, 0);
                            composerImpl.f0(remembered);
                        }
                        onClick = (e8.a_2) remembered;
                        composerImpl.p(false);
                    }
                    // The local onAttachmentAction only gates selection. The callback that is
                    // built uses selectedAttachments and the attachment, never onAttachmentAction
                    // itself.
                    e8.e_2 onAttachmentAction = this.onAttachmentAction;
                    // showAttachmentActions must hold a Boolean; a null value would throw on
                    // unboxing. Selection is offered only when a handler exists, actions are shown
                    // and the attachment is selectable.
                    if (onAttachmentAction == null || !(Boolean) showAttachmentActions.getValue() || !attachment.selectable) {
                        onAttachmentAction = null;
                    }
                    e8.a_2 onSelect;
                    if (onAttachmentAction == null) {
                        composerImpl.V(1525976373);
                        composerImpl.p(false);
                        onSelect = null;
                    } else {
                        composerImpl.V(1525976374);
                        u0.t0_2 selected = selectedAttachments;
                        boolean changed = composerImpl.f(selected) | composerImpl.f(attachment);
                        Object remembered = composerImpl.L();
                        if (changed || remembered == emptyValue) {
                            remembered = new AttachmentStateAction(attachment, selected, 1);
                            composerImpl.f0(remembered);
                        }
                        onSelect = (e8.a_2) remembered;
                        composerImpl.p(false);
                    }
                    AccountOption.AttachmentRow(attachment, itemModifier, onClick, null, onSelect, composer, 0, 8);
                }
                composerImpl.p(false);
                // Without canAttach, a spacer sized by spacingSmall stands in for the "Attach a
                // file" row.
                if (canAttach) {
                    composerImpl.V(1138118114);
                    t1.f_2 icon2 = h8.a_2.y();
                    e8.c_2 onAttach = this.onAttach;
                    // The attach callback is rebuilt when onAttach or the event changes.
                    boolean changed = composerImpl.f(onAttach) | composerImpl.h(event);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == emptyValue) {
                        remembered = new EventCallback(onAttach, event, 4);
                        composerImpl.f0(remembered);
                    }
                    MailDetailKt.DetailRow("Attach a file", icon2, null, null, 0.0F, (e8.a_2) remembered, composer, 6, 28);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1138539869);
                    z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifier, ThemeDimens.spacingSmall), composer);
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            if (location == null) {
                composerImpl.V(1138673354);
                composerImpl.p(false);
            } else {
                composerImpl.V(1138673355);
                float spacingLarge = ThemeDimens.spacingLarge;
                MailDetailKt.DetailRow(location, h8.a_2.G(), null, null, spacingLarge, null, composer, 0, 44);
                composerImpl.p(false);
            }
            // Reminders are joined one per line with "\n". The mapper lambda is created once and
            // never rebuilt, because it has no checked inputs.
            if (!reminders.isEmpty()) {
                composerImpl.V(1139048145);
                MailDetailKt.SectionHeader("Reminders", composer, 6);
                List reminderList = r7.m_2.v0(reminders);
                Object remembered = composerImpl.L();
                if (remembered == emptyValue) {
                    remembered = new ValueMapperLambda(10);
                    composerImpl.f0(remembered);
                }
                MailDetailKt.DetailRow(r7.m_2.l0(reminderList, "\n", null, null, (e8.c_2) remembered, 30), o0.g_2.v(), null, null, 0.0F,
                        null, composer, 0, 60);
                composerImpl.p(false);
            } else {
                composerImpl.V(1139508464);
                composerImpl.p(false);
            }
            if (!sameDay.isEmpty()) {
                composerImpl.V(1139830089);
                MailDetailKt.SectionHeader("Also that day", composer, 6);
                composerImpl.V(590960756);
                Iterator iterator = sameDay.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and only increments, so it can go negative only after int
                    // overflow. If r7.n_2.P returns, throw null raises a NullPointerException.
                    if (index < 0) {
                        r7.n_2.P();
                        throw null;
                    }
                    LansalinEvent sameDayEvent = (LansalinEvent) next;
                    // Uses the same colour rule as the header's accent bar.
                    long color = ThemeKt.accentColorFor(theme, sameDayEvent.domain);
                    e8.c_2 onSameDayClick = this.onSameDayClick;
                    boolean changed = composerImpl.f(onSameDayClick) | composerImpl.h(sameDayEvent);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == emptyValue) {
                        remembered = new EventCallback(onSameDayClick, sameDayEvent, 2);
                        composerImpl.f0(remembered);
                    }
                    MailDetailKt.EventRow(sameDayEvent, color, (e8.a_2) remembered, null, composer, 8);
                    // A divider follows every row except the one whose index equals
                    // r7.n_2.J(sameDay).
                    if (index != r7.n_2.J(sameDay)) {
                        composerImpl.V(-620767423);
                        AccountOption.ListDivider(null, ThemeDimens.horizontalPadding, composer, 0, 1);
                        composerImpl.p(false);
                    } else {
                        composerImpl.V(-620661713);
                        composerImpl.p(false);
                    }
                    index = nextIndex;
                }
                composerImpl.p(false);
                z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifier, ThemeDimens.spacingMedium), composer);
                composerImpl.p(false);
            } else {
                composerImpl.V(1140421104);
                composerImpl.p(false);
            }
            // The sender block is shown only for events that are not the user's own.
            if (!isSelf) {
                composerImpl.V(1140512740);
                Contact contact = this.contact;
                // With no contact, the row shows the event's domain. Otherwise it shows the
                // display name with the email.
                if (contact == null) {
                    composerImpl.V(1140798002);
                    float spacingLarge = ThemeDimens.spacingLarge;
                    MailDetailKt.DetailRow(event.domain, a.a_2.f0(), null, null, spacingLarge, null, composer, 0, 44);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1141034160);
                    float spacingLarge = ThemeDimens.spacingLarge;
                    String name = contact.displayName();
                    String email = contact.email;
                    MailDetailKt.DetailRow(name, a.a_2.f0(), null, email, spacingLarge, null, composer, 0, 36);
                    composerImpl.p(false);
                }
                String sender;
                // The header falls back to the domain when the contact or its display name is
                // null. For example, a null contact with domain "d" gives "Mail from d".
                if (contact == null || (sender = contact.displayName()) == null) {
                    sender = domain;
                }
                MailDetailKt.SectionHeader("Mail from " + sender, composer, 0);
                List senderMessages = this.senderMessages;
                // An empty list shows a placeholder line instead of message rows.
                if (senderMessages.isEmpty()) {
                    composerImpl.V(1141517605);
                    o2.i0_2 body = TextStyles.body;
                    long secondaryColor = colors2.secondaryText;
                    float padding = ThemeDimens.horizontalPadding;
                    q0.r5_2.b("Nothing from them yet.",
                            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0F, padding, ThemeDimens.spacingMedium, 2), secondaryColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, body, composer, 6, 0, 65528);
                    composerImpl.p(false);
                } else {
                    composerImpl.V(1141997051);
                    Iterator iterator = senderMessages.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            r7.n_2.P();
                            throw null;
                        }
                        LansalinMessage senderMessage = (LansalinMessage) next;
                        e8.c_2 onSenderMessageClick = this.onSenderMessageClick;
                        boolean changed = composerImpl.f(onSenderMessageClick) | composerImpl.h(senderMessage);
                        Object remembered = composerImpl.L();
                        if (changed || remembered == emptyValue) {
                            remembered = new MessageCallback(onSenderMessageClick, senderMessage, 1);
                            composerImpl.f0(remembered);
                        }
                        e8.a_2 onClick = (e8.a_2) remembered;
                        n8.k_2 shared = LansalinMessage.SHARED;
                        MailDetailKt.MessageRow(senderMessage, onClick, null, composer, 0);
                        // As in the same-day list, there is no divider after the row whose index
                        // equals r7.n_2.J(senderMessages).
                        if (index != r7.n_2.J(senderMessages)) {
                            composerImpl.V(-1661286582);
                            AccountOption.ListDivider(null, ThemeDimens.horizontalPadding, composer, 0, 1);
                            composerImpl.p(false);
                        } else {
                            composerImpl.V(-1661173184);
                            composerImpl.p(false);
                        }
                        index = nextIndex;
                    }
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            } else {
                composerImpl.V(1142461648);
                composerImpl.p(false);
            }
            // A bottom inset spacer follows every section. p(true) then closes the outer column.
            z.b_2.b(androidx.compose.foundation.layout.d_2.f(modifier, ThemeSpacing.bottomInset), composer);
            composerImpl.p(true);
        }
        return q7.c0_2.a;
    }
}
