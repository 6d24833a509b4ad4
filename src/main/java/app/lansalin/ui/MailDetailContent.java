/*
 * Builds the Compose content of a mail detail screen as a Function3 whose invoke receives a
 * Composer and an Integer flag word. invoke emits a vertically scrolling column with a header row,
 * made of an accent bar beside the date and time text, and then optional sections chosen from the
 * event and the constructor values: divider, link, notes, attachments, location, reminders,
 * same-day events and mail from the sender. A bottom inset spacer ends the column. Click callbacks
 * for child rows are kept in the composer's remembered slots and rebuilt only when a value they
 * capture changes. Each optional section opens its own replace group even when it emits nothing,
 * so the group layout stays aligned between recompositions.
 */
package app.lansalin.ui;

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
 * Everything invoke needs arrives through the constructor. showAttachmentActions is the one field
 * whose value invoke reads back as live state; selectedAttachments is only handed on to each
 * selectable attachment's action.
 */
public final class MailDetailContent implements kotlin.jvm.functions.Function3 {
    /**
     * Event whose header, sections and sender row are drawn. Its domain picks the accent colour
     * and names the sender when no contact name is available.
     */
    public final LansalinEvent message;
    /**
     * When true, the attachments section appears even with no attachments and ends in an "Attach a
     * file" row instead of a small spacer. It also keeps the header divider shown.
     */
    public final boolean canAttach;
    /**
     * Shown under "Also that day". Each element is cast to LansalinEvent and drawn with the accent
     * colour of its own domain.
     */
    public final List<LansalinEvent> sameDayMessages;
    /**
     * When true, the whole "Mail from" sender section is left out. When false, that section always
     * follows, so the header divider is drawn too.
     */
    public final boolean isSelf;
    public final LansalinColors colors;
    /**
     * Paired with the message in an EventCallback that becomes the click action of the "Attach a
     * file" row.
     */
    public final kotlin.jvm.functions.Function1 onAttach;
    /**
     * May be null. In that case the sender row shows the event domain, and the section header
     * falls back to the domain.
     */
    public final Contact contact;
    /**
     * Listed under the "Mail from" header. An empty list shows a placeholder line instead of rows.
     */
    public final List<LansalinMessage> senderMessages;
    public final ThemeData theme;
    /**
     * Paired with context and the event link in a ContextLambda that becomes the link row's click
     * action.
     */
    public final kotlin.jvm.functions.Function1 onLinkClick;
    public final Context context;
    /**
     * When null, attachment rows get no click action.
     */
    public final kotlin.jvm.functions.Function1 onOpenAttachment;
    /**
     * Here it is only checked for null, as one of the three conditions that enable selection on an
     * attachment row.
     */
    public final kotlin.jvm.functions.Function2 onAttachmentAction;
    /**
     * Read as a Boolean during composition, so the content recomposes when it changes. False turns
     * off selection for every attachment row.
     */
    public final androidx.compose.runtime.MutableState showAttachmentActions;
    /**
     * Passed unchanged to each attachment's AttachmentStateAction; it is not read here.
     */
    public final androidx.compose.runtime.MutableState selectedAttachments;
    public final kotlin.jvm.functions.Function1 onSameDayClick;
    public final kotlin.jvm.functions.Function1 onSenderMessageClick;

    /**
     * Stores every argument as given, with no null checks. The lists and states are shared with
     * the caller rather than copied.
     */
    public MailDetailContent(
            LansalinEvent message,
            boolean canAttach,
            List<LansalinEvent> sameDayMessages,
            boolean isSelf,
            LansalinColors colors,
            kotlin.jvm.functions.Function1 onAttach,
            Contact contact,
            List<LansalinMessage> senderMessages,
            ThemeData theme,
            kotlin.jvm.functions.Function1 onLinkClick,
            Context context,
            kotlin.jvm.functions.Function1 onOpenAttachment,
            kotlin.jvm.functions.Function2 onAttachmentAction,
            androidx.compose.runtime.MutableState showAttachmentActions,
            androidx.compose.runtime.MutableState selectedAttachments,
            kotlin.jvm.functions.Function1 onSameDayClick,
            kotlin.jvm.functions.Function1 onSenderMessageClick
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
     * obj2 must be a u0.m_2 and obj3 an Integer flag word. When (flags & 17) == 16 and getSkipping() returns
     * true, only P is called and nothing is emitted. For example, 16 may skip, while 17 or 0
     * always render.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Read before the skip check because domain is needed both for the accent colour and as
        // the sender fallback later on.
        LansalinEvent event = this.message;
        String domain = event.domain;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        androidx.compose.runtime.ComposerImpl skipComposer;
        if ((intValue & 17) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            // Outer container fills the screen and scrolls vertically, using a scroll state
            // remembered at position 0 so the offset survives recomposition.
            androidx.compose.ui.Modifier scrollModifier = ye.w(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), false);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // Top arrangement with start alignment. The same two values are reused for the inner
            // text column at the second columnMeasurePolicy call.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Captured before the node starts, then compared with the remembered value so that the
            // key hash setter runs only when it differs.
            int compositeKey = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            // Resolves composed modifiers against this composer before they are applied to the
            // node.
            androidx.compose.ui.Modifier composed = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // One node constructor serves all three layout nodes, since each is a plain
            // ComposeUiNode that differs only in policy and modifier.
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // This node setup (Z, then l when inserting is set or i0 otherwise, then the W calls) repeats
            // for the outer column, the row and the text column. Each one is matched by a endNode():
            // the two after the time label close the text column and the row, and the last one
            // closes the outer column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setter functions are fetched once and reused for the row and text column nodes
            // below.
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.theme.ComposeNodes.set(setCompositionLocalMap, currentCompositionLocalMap, composer);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting is set or when the stored value differs from
            // compositeKey.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey))) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.theme.ComposeNodes.set(setModifier, composed, composer);

            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Header row spanning the full width; children start at the left and align to the top.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F));
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
            int compositeKey2 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, rowPolicy, composer);
            app.theme.ComposeNodes.set(setCompositionLocalMap, currentCompositionLocalMap2, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey2))) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKey2, composerImpl, compositeKey2, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, composed2, composer);

            // Accent bar of fixed width that stretches to the row height, filled with the domain's
            // accent colour.
            androidx.compose.ui.Modifier accentBar = app.theme.ComposeLayout.width(modifier, ThemeSpacing.accentBarWidth)
                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
            String location = event.location;
            String notes = event.notes;
            String link = event.link;
            Collection reminders = event.reminders;
            List attachments = event.attachments;
            ThemeData theme = this.theme;
            // The colour comes from the theme and the event domain, so messages from the same
            // domain share a bar colour.
            long accentColor = ThemeKt.accentColorFor(theme, domain);
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(accentBar, accentColor, rectangleShape), composer, 0);
            if (!(1.0F > 0.0)) {
                String error = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // A weight of 1.0 with fill true makes the text column take the width the accent bar
            // leaves in the row. Any weight above Float.MAX_VALUE would be clamped to it.
            LayoutWeightElement element = new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE,
                    true);
            float horizontalPadding = ThemeDimens.horizontalPadding;
            float spacingMedium = ThemeDimens.spacingMedium;
            // Text column inside the weighted slot, padded by horizontalPadding and spacingMedium.
            androidx.compose.ui.Modifier textColumnModifier = app.theme.ComposeLayout.padding(element, horizontalPadding, spacingMedium);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey3 = composerImpl.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textColumnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            app.theme.ComposeNodes.set(setMeasurePolicy, columnPolicy2, composer);
            app.theme.ComposeNodes.set(setCompositionLocalMap, currentCompositionLocalMap3, composer);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(compositeKey3))) {
                app.util.SharedOutlines.updateCompositeKeyHash(compositeKey3, composerImpl, compositeKey3, setCompositeKeyHash);
            }
            app.theme.ComposeNodes.set(setModifier, composed3, composer);

            // Date line formatted from event.start with MailDetailKt.DATE_FORMATTER, in the
            // primary text colour.
            String format = event.start.format(MailDetailKt.DATE_FORMATTER);
            androidx.compose.ui.text.TextStyle DATE = TextStyles.date;
            LansalinColors colors2 = this.colors;
            app.theme.ComposeText.text(format, null, colors2.primaryText, 0L, null, 0L, null, 0L, 2, false, 2, 0, DATE, composer, 0, 3120, 55290);

            // Time line from timeLabel(event) in the secondary colour, set slightly below the date
            // by spacingXs.
            String timeText = MailDetailKt.timeLabel(event);
            androidx.compose.ui.text.TextStyle TIME = TextStyles.time;
            long secondaryText = colors2.secondaryText;
            app.theme.ComposeText.text(timeText, app.theme.ComposeLayout.padding(modifier, 0.0F, ThemeDimens.spacingXs, 0.0F, 0.0F, 13),
                    secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, TIME, composer, 0, 3120, 55288);
            composerImpl.endNode();
            composerImpl.endNode();
            // Local copies used both by the divider test and by the sections that follow it.
            boolean canAttach = this.canAttach;
            List sameDay = this.sameDayMessages;
            boolean isSelf = this.isSelf;
            // The header divider is left out only when no section follows it
            if (link == null && notes == null && location == null && reminders.isEmpty() && attachments.isEmpty()
                    && !canAttach && sameDay.isEmpty() && isSelf) {
                // Every branch, including an empty one, calls V with its own key and then
                // endReplaceGroup(). Keep that pairing in any new branch, or the nesting above will not
                // line up.
                composerImpl.startReplaceGroup(1133768752);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1133534268);
                androidx.compose.foundation.layout.BoxKt.Box(app.theme.ComposeLayout.background(app.theme.ComposeLayout.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                        1.0F), ThemeSpacing.dividerThickness), colors2.divider, rectangleShape), composer, 0);
                composerImpl.endReplaceGroup();
            }
            // Sentinel returned by rememberedValue for a slot that has not been written yet, so
            // each callback below is built on first composition.
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (link == null) {
                composerImpl.startReplaceGroup(1134067405);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1134067406);
                float spacingLarge = ThemeDimens.spacingLarge;
                androidx.compose.ui.graphics.vector.ImageVector icon = o0.b_2.p();
                kotlin.jvm.functions.Function1 onLinkClick = this.onLinkClick;
                // The changed checks are combined with | rather than ||, so every check runs and
                // fills its slot on each pass. Short-circuiting would skip slots and misalign the
                // remembered value read next.
                boolean changedClick = composerImpl.changed(onLinkClick);
                Context context = this.context;
                boolean changed = changedClick | composerImpl.changedInstance(context) | composerImpl.changed(link);
                Object remembered = composerImpl.rememberedValue();
                // The callback is rebuilt only when onLinkClick, context or link changed, or on
                // first composition. Otherwise DetailRow gets the same instance and can skip
                // recomposition.
                if (changed || remembered == emptyValue) {
                    remembered = new ContextLambda(onLinkClick, context, link, 3);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Link row with a click action, spaced by spacingLarge.
                MailDetailKt.DetailRow(link, icon, null, null, spacingLarge, (kotlin.jvm.functions.Function0) remembered, composer, 0, 12);
                composerImpl.endReplaceGroup();
            }
            if (notes == null) {
                composerImpl.startReplaceGroup(1135393089);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1135393090);
                // Header for the notes section, shown only when notes is non-null.
                MailDetailKt.SectionHeader("Notes", composer, 6);
                // HTML notes go to RichNotes. Plain notes are drawn as body text padded on both
                // sides and below, each in its own nested group.
                if (event.notesAreHtml) {
                    composerImpl.startReplaceGroup(-618665942);
                    MailDetailKt.RichNotes(0, null, notes, composer);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-618550591);
                    androidx.compose.ui.text.TextStyle body = TextStyles.body;
                    long primaryText = colors2.primaryText;
                    app.theme.ComposeText.text(notes, app.theme.ComposeLayout.padding(modifier, horizontalPadding, 0.0F, horizontalPadding, spacingMedium, 2),
                            primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 65528);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            // Example: zero attachments with canAttach true still shows the section, titled
            // "Attachments" because the singular title is used only when the size is exactly 1.
            if (attachments.isEmpty() && !canAttach) {
                composerImpl.startReplaceGroup(1138633520);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1136381897);
                MailDetailKt.SectionHeader(attachments.size() == 1 ? "Attachment" : "Attachments", composer, 0);
                composerImpl.startReplaceGroup(590852072);
                // Each element is cast to LansalinAttachment; other element types fail here.
                for (LansalinAttachment attachment : (List<LansalinAttachment>) attachments) {
                    float padding = ThemeDimens.horizontalPadding;
                    androidx.compose.ui.Modifier itemModifier = app.theme.ComposeLayout.padding(modifier, padding, 0.0F, padding, ThemeDimens.spacingSmall, 2);
                    kotlin.jvm.functions.Function1 onOpenAttachment = this.onOpenAttachment;
                    kotlin.jvm.functions.Function0 onClick;
                    // A null onOpenAttachment still opens and closes a group, so the slot layout
                    // matches the branch that remembers a callback.
                    if (onOpenAttachment == null) {
                        composerImpl.startReplaceGroup(1525291831);
                        composerImpl.endReplaceGroup();
                        onClick = null;
                    } else {
                        composerImpl.startReplaceGroup(1525291832);
                        // Keyed on the callback and the attachment, so each row keeps its own
                        // AttachmentCallback across recompositions while both stay the same.
                        boolean changed = composerImpl.changed(onOpenAttachment) | composerImpl.changed(attachment);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new AttachmentCallback(onOpenAttachment, attachment, 0);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        onClick = (kotlin.jvm.functions.Function0) remembered;
                        composerImpl.endReplaceGroup();
                    }
                    kotlin.jvm.functions.Function2 onAttachmentAction = this.onAttachmentAction;
                    // Selection is offered only when all three hold: a non-null
                    // onAttachmentAction, showAttachmentActions set to true, and a selectable
                    // attachment. Otherwise onSelect stays null.
                    if (onAttachmentAction == null || !(Boolean) showAttachmentActions.getValue() || !attachment.selectable) {
                        onAttachmentAction = null;
                    }
                    kotlin.jvm.functions.Function0 onSelect;
                    if (onAttachmentAction == null) {
                        composerImpl.startReplaceGroup(1525976373);
                        composerImpl.endReplaceGroup();
                        onSelect = null;
                    } else {
                        composerImpl.startReplaceGroup(1525976374);
                        androidx.compose.runtime.MutableState selected = selectedAttachments;
                        // The cached action is rebuilt when the shared selection state object or
                        // the attachment changes.
                        boolean changed = composerImpl.changed(selected) | composerImpl.changed(attachment);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new AttachmentStateAction(attachment, selected, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        onSelect = (kotlin.jvm.functions.Function0) remembered;
                        composerImpl.endReplaceGroup();
                    }
                    // Each row gets its padding, an optional open action and an optional select
                    // action.
                    AccountOption.AttachmentRow(attachment, itemModifier, onClick, null, onSelect, composer, 0, 8);
                }
                composerImpl.endReplaceGroup();
                // The attach row's callback captures onAttach and the whole event, so it is
                // rebuilt when either changes.
                if (canAttach) {
                    composerImpl.startReplaceGroup(1138118114);
                    androidx.compose.ui.graphics.vector.ImageVector icon2 = h8.a_2.y();
                    kotlin.jvm.functions.Function1 onAttach = this.onAttach;
                    boolean changed = composerImpl.changed(onAttach) | composerImpl.changedInstance(event);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyValue) {
                        remembered = new EventCallback(onAttach, event, 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Fixed "Attach a file" label. Without canAttach, a spacingSmall spacer ends
                    // the section instead.
                    MailDetailKt.DetailRow("Attach a file", icon2, null, null, 0.0F, (kotlin.jvm.functions.Function0) remembered, composer, 6, 28);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1138539869);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier, ThemeDimens.spacingSmall), composer, 0);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            if (location == null) {
                composerImpl.startReplaceGroup(1138673354);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1138673355);
                float spacingLarge = ThemeDimens.spacingLarge;
                // Location row with no click action.
                MailDetailKt.DetailRow(location, h8.a_2.G(), null, null, spacingLarge, null, composer, 0, 44);
                composerImpl.endReplaceGroup();
            }
            // Reminders are shown only when the collection is non-empty, under their own header.
            if (!reminders.isEmpty()) {
                composerImpl.startReplaceGroup(1139048145);
                MailDetailKt.SectionHeader("Reminders", composer, 6);
                List reminderList = kotlin.collections.CollectionsKt.v0(reminders);
                // Remembered without any keys, so this EmailBodyRow is created once on first
                // composition and then reused.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyValue) {
                    remembered = new EmailBodyRow(10);
                    composerImpl.updateRememberedValue(remembered);
                }
                // The reminder text is built from reminderList with "\n" as the separator argument
                // and the remembered EmailBodyRow as the Function1 argument, then shown in a
                // single DetailRow.
                MailDetailKt.DetailRow(kotlin.collections.CollectionsKt.l0(reminderList, "\n", null, null, (kotlin.jvm.functions.Function1) remembered, 30), androidx.compose.foundation.ScrollKt.v(), null, null, 0.0F,
                        null, composer, 0, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1139508464);
                composerImpl.endReplaceGroup();
            }
            // Same-day list under "Also that day". Each row's callback is cached per event and per
            // onSameDayClick.
            if (!sameDay.isEmpty()) {
                composerImpl.startReplaceGroup(1139830089);
                MailDetailKt.SectionHeader("Also that day", composer, 6);
                composerImpl.startReplaceGroup(590960756);
                Iterator iterator = sameDay.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.P();
                        throw null;
                    }
                    LansalinEvent sameDayEvent = (LansalinEvent) next;
                    long color = ThemeKt.accentColorFor(theme, sameDayEvent.domain);
                    kotlin.jvm.functions.Function1 onSameDayClick = this.onSameDayClick;
                    boolean changed = composerImpl.changed(onSameDayClick) | composerImpl.changedInstance(sameDayEvent);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == emptyValue) {
                        remembered = new EventCallback(onSameDayClick, sameDayEvent, 2);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MailDetailKt.EventRow(sameDayEvent, color, (kotlin.jvm.functions.Function0) remembered, null, composer, 8);
                    // A divider follows every row except the one whose index equals
                    // kotlin.collections.CollectionsKt.getLastIndex(sameDay).
                    if (index != kotlin.collections.CollectionsKt.getLastIndex(sameDay)) {
                        composerImpl.startReplaceGroup(-620767423);
                        AccountOption.ListDivider(null, ThemeDimens.horizontalPadding, composer, 0, 1);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-620661713);
                        composerImpl.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                composerImpl.endReplaceGroup();
                // Spacer after the last same-day row, inside the section's group.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier, ThemeDimens.spacingMedium), composer, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1140421104);
                composerImpl.endReplaceGroup();
            }
            // Sender section, shown only for messages not from self.
            if (!isSelf) {
                composerImpl.startReplaceGroup(1140512740);
                Contact contact = this.contact;
                // Without a contact the row shows the domain alone; with one it shows displayName
                // and passes email as the fourth argument.
                if (contact == null) {
                    composerImpl.startReplaceGroup(1140798002);
                    float spacingLarge = ThemeDimens.spacingLarge;
                    MailDetailKt.DetailRow(event.domain, a.a_2.f0(), null, null, spacingLarge, null, composer, 0, 44);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1141034160);
                    float spacingLarge = ThemeDimens.spacingLarge;
                    String name = contact.displayName();
                    String email = contact.email;
                    MailDetailKt.DetailRow(name, a.a_2.f0(), null, email, spacingLarge, null, composer, 0, 36);
                    composerImpl.endReplaceGroup();
                }
                String sender;
                // Header text: the contact's display name, or the domain when there is no contact
                // or its name is null. For example, a null contact gives "Mail from " followed by
                // the domain.
                if (contact == null || (sender = contact.displayName()) == null) {
                    sender = domain;
                }
                MailDetailKt.SectionHeader("Mail from " + sender, composer, 0);
                List senderMessages = this.senderMessages;
                // An empty senderMessages list shows a placeholder line in the secondary colour
                // instead of rows.
                if (senderMessages.isEmpty()) {
                    composerImpl.startReplaceGroup(1141517605);
                    androidx.compose.ui.text.TextStyle body = TextStyles.body;
                    long secondaryColor = colors2.secondaryText;
                    float padding = ThemeDimens.horizontalPadding;
                    app.theme.ComposeText.text("Nothing from them yet.",
                            app.theme.ComposeLayout.padding(modifier, padding, 0.0F, padding, ThemeDimens.spacingMedium, 2), secondaryColor, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, body, composer, 6, 0, 65528);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1141997051);
                    Iterator iterator = senderMessages.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.P();
                            throw null;
                        }
                        LansalinMessage senderMessage = (LansalinMessage) next;
                        kotlin.jvm.functions.Function1 onSenderMessageClick = this.onSenderMessageClick;
                        // Each MessageCallback is cached per message and rebuilt when
                        // onSenderMessageClick or the message changes.
                        boolean changed = composerImpl.changed(onSenderMessageClick) | composerImpl.changedInstance(senderMessage);
                        Object remembered = composerImpl.rememberedValue();
                        if (changed || remembered == emptyValue) {
                            remembered = new MessageCallback(onSenderMessageClick, senderMessage, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        kotlin.text.Regex shared = LansalinMessage.SHARED;
                        MailDetailKt.MessageRow(senderMessage, onClick, null, composer, 0);
                        // As in the same-day list, there is no divider after the row whose index
                        // equals kotlin.collections.CollectionsKt.getLastIndex(senderMessages).
                        if (index != kotlin.collections.CollectionsKt.getLastIndex(senderMessages)) {
                            composerImpl.startReplaceGroup(-1661286582);
                            AccountOption.ListDivider(null, ThemeDimens.horizontalPadding, composer, 0, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1661173184);
                            composerImpl.endReplaceGroup();
                        }
                        index = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1142461648);
                composerImpl.endReplaceGroup();
            }
            // A bottom inset spacer follows every section. endNode() then closes the outer column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.height(modifier, ThemeSpacing.bottomInset), composer, 0);
            composerImpl.endNode();
        }
        // Returns Unit both when the group is skipped and when it is rendered.
        return kotlin.Unit.INSTANCE;
    }
}
