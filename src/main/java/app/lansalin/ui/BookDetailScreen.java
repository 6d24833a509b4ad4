/*
 * Builds a message-writing form as a Compose body: a full-size root column holds a top bar with a
 * send action, an optional heading, an outlined card with a scrolling form, and a bottom toolbar
 * row. Every value it uses comes in through the constructor, mostly as MutableState holders that
 * the widgets read and that cached callback objects write back to. invoke emits each layout node
 * by hand with startReusableNode and a matching endNode, so the call order sets how the nodes
 * nest. Callbacks are kept in the composer's slot table and rebuilt only when the state they
 * capture changes. Suggestions under the recipient field come from the address book merged with
 * suggested addresses and are filtered by the typed query.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import builder.ContentBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import app.nav.util.CollectionUtils;
import app.nav.util.EmptyCollections;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import filters.SetFilterLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import app.lansalin.connect.FormEventLambda;
import app.lansalin.connect.FormFieldUpdater;
import helpers.BoolHashCombiner;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SpacerKt;
import layout.UnionInsets;
import androidx.compose.material3.TextKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.node.ComposeUiNode;
import pager.PagerState;
import queries.QueryFilterLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.EmptyMarker;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.sync.Preconditions;
import androidx.compose.runtime.State;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.core.AnimationSpecKt;
import kotlin.text.StringsKt;
import suggest.Suggestion;
import theme.Corners;
import app.theme.Dimens;
import theme.Strokes;
import app.theme.TextStyles;
import theme.ThemeColors;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Composable body that takes a Composer and an Integer mask of changed flags; Compose calls invoke
 * each time the enclosing scope recomposes.
 */
public final class BookDetailScreen implements Function2 {
    /**
     * The draft being written; its title labels the top bar, and its replyContext decides whether
     * a reply preview is drawn.
     */
    public final MessageDraft uiState;
    /**
     * Passed, together with the recipient, field and attachment states, into the cached send
     * action.
     */
    public final Function1 onSelect;
    /**
     * List of Contact recipients already chosen; the recipient field reads it, matching excludes
     * its ids, and the typed address is checked against its emails.
     */
    public final MutableState selectedState;
    /**
     * TextFieldValue of the recipient input; its text is the search query for suggestions and the
     * text that parseContact reads.
     */
    public final MutableState loadingState;
    /**
     * TextFieldValue shown in the subject input.
     */
    public final MutableState subjectState;
    /**
     * TextFieldValue of the message body input.
     */
    public final MutableState messageState;
    /**
     * List given to HighlightTransformation for the body text and captured by the body change
     * handler and the body panel.
     */
    public final MutableState attachmentState;
    /**
     * List of Attachment objects, each drawn as a removable chip.
     */
    public final MutableState replyState;
    /**
     * Holds a FocusField; the focus callbacks of the inputs write it, and the middle part of the
     * bottom row depends on it being BODY.
     */
    public final MutableState draftState;
    /**
     * Heading text; when it is null the heading comes from titleFallbackState instead.
     */
    public final String title;
    public final ThemeColors colors;
    /**
     * When true, editable is false for the first and last parts of the bottom row.
     */
    public final boolean isReadOnly;
    public final Function1 onBack;
    /**
     * Passed only to TopBarActions and SuggestionPanelContent.
     */
    public final MutableState contentState;
    /**
     * Fallback heading used when title is null; if this value is also null, no heading is emitted.
     */
    public final MutableState titleFallbackState;
    /**
     * Boolean state; when it is true and title is null, the heading is drawn in the muted color.
     * ToolbarContent also receives it.
     */
    public final MutableState showDefaultTitle;
    /**
     * Passed to the recipient field.
     */
    public final PagerState modifier;
    /**
     * Given to the subject input and captured by the recipient commit action.
     */
    public final PagerState contentModifier;
    /**
     * Captured by the body change handler and the body panel.
     */
    public final MutableState expandedState;
    /**
     * Given to the body input and captured by the subject's done action.
     */
    public final PagerState textModifier;
    /**
     * List of Suggestion objects that are merged into the address book before matching.
     */
    public final MutableState suggestedState;
    /**
     * Passed to ToolbarContent.
     */
    public final AttachmentStager typography;
    /**
     * Passed to ToolbarContent along with showDefaultTitle.
     */
    public final ContentBuilder colorScheme;
    /**
     * Captured only by the body panel.
     */
    public final MutableState menuState;

    /**
     * Only stores the values; nothing is read until invoke runs, so a state change made after
     * construction shows up on the next composition.
     */
    public BookDetailScreen(final MessageDraft compose, final Function1 blockAction, final MutableState mutableState, final MutableState mutableState2, final MutableState mutableState3, final MutableState mutableState4, final MutableState mutableState5, final MutableState mutableState6, final MutableState mutableState7, final String s, final ThemeColors themeColors, final boolean b, final Function1 blockAction2, final MutableState mutableState8, final MutableState mutableState9, final MutableState booleanState, final PagerState pagerState, final PagerState pagerState2, final MutableState mutableState10, final PagerState pagerState3, final MutableState mutableState11, final AttachmentStager typography, final ContentBuilder colorScheme, final MutableState mutableState12) {
        this.uiState = compose;
        this.onSelect = blockAction;
        this.selectedState = mutableState;
        this.loadingState = mutableState2;
        this.subjectState = mutableState3;
        this.messageState = mutableState4;
        this.attachmentState = mutableState5;
        this.replyState = mutableState6;
        this.draftState = mutableState7;
        this.title = s;
        this.colors = themeColors;
        this.isReadOnly = b;
        this.onBack = blockAction2;
        this.contentState = mutableState8;
        this.titleFallbackState = mutableState9;
        this.showDefaultTitle = booleanState;
        this.expandedState = mutableState10;
        this.modifier = pagerState;
        this.contentModifier = pagerState2;
        this.textModifier = pagerState3;
        this.suggestedState = mutableState11;
        this.typography = typography;
        this.colorScheme = colorScheme;
        this.menuState = mutableState12;
    }

    /**
     * object is the Composer and object2 is the Integer change mask from the caller; both the
     * skipped path and the composed path return Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ComposerImpl skipping;
        // When the low two bits of the mask equal 2, the caller reports no changed parameter; if
        // the composer can also skip, the whole group is skipped and the earlier UI stays as it
        // was, otherwise everything below is emitted again.
        if ((((Integer) object2).intValue() & 3) == 2 && (skipping = (ComposerImpl) composer).isSkipping()) {
            skipping.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            WeakHashMap insetsViews = WindowInsetsHolder.Companion.viewHolders;
            WindowInsets systemBars = WindowInsetsHolder.Companion.current(composer).systemBars;
            WindowInsets ime = WindowInsetsHolder.Companion.current(composer).ime;
            // The root is padded by insets built from the system bars and the IME, so content
            // keeps clear of those areas.
            Modifier rootModifier = WindowInsetsPaddingKt.apply(fillMaxSize, new UnionInsets(systemBars, ime));
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Top arrangement with start alignment makes a plain column; the scrolling form column
            // reuses the same two values.
            androidx.compose.ui.layout.MeasurePolicy rootPolicy = ColumnKt.measurePolicy(top, start, composer, 0);
            ComposerImpl impl = (ComposerImpl) composer;
            int rootHash = impl.getCompoundKeyHash();
            CompositionLocalMap rootLocals = impl.getCurrentCompositionLocalMap();
            // The modifier is resolved against this composer before the node starts; a node is
            // created on first insertion and reused on recomposition, and the last endNode at the
            // bottom closes it.
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.companion.getClass();
            Function0 factory = ComposeUiNode.Companion.factory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
            // The measure policy, composition locals, key hash and modifier are pushed into the
            // node in this order; the card, form and row nodes repeat the same sequence.
            Preconditions.updateNode(setMeasurePolicy, rootPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Preconditions.updateNode(setLocalMap, rootLocals, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only while inserting or when the remembered value differs
            // from it, so a recomposition with an unchanged hash skips the update.
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rootHash)) {
                BoolHashCombiner.updateKeyHash(rootHash, impl, rootHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.setModifier;
            Preconditions.updateNode(setModifier, rootMaterialized, composer);

            String draftTitle = uiState.title;
            // Bitwise | keeps every changed() call running. Each call reads and updates its own
            // slot, so short-circuiting would leave later slots unread and shift the
            // rememberedValue read that follows.
            boolean sendChanged = impl.changed(onSelect);
            sendChanged = sendChanged | impl.changed(selectedState) | impl.changed(uiState);
            sendChanged = sendChanged | impl.changed(loadingState);
            sendChanged = sendChanged | impl.changed(subjectState);
            sendChanged = sendChanged | impl.changed(messageState);
            sendChanged = sendChanged | impl.changed(attachmentState);
            sendChanged = sendChanged | impl.changed(replyState);
            sendChanged = sendChanged | impl.changed(draftState);
            Object sendAction = impl.rememberedValue();
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.empty;
            // A new SubmitAction replaces the cached one when any of its nine captured inputs
            // changed, or on first composition, when rememberedValue returns the empty marker;
            // otherwise the same instance goes to the top bar.
            if (sendChanged || sendAction == empty) {
                sendAction = new SubmitAction(onSelect, uiState, selectedState, loadingState, subjectState, messageState,
                        attachmentState, replyState, draftState, 0);
                impl.updateRememberedValue(sendAction);
            }
            // The top bar gets the draft title and the send action; its actions slot is a
            // composable lambda remembered under a fixed key, so it keeps its identity across
            // recompositions.
            ComposeWidgets.topBar(draftTitle, (Function0) sendAction, null,
                    ComposableLambdaKt.remember(-507050041,
                    new TopBarActions(isReadOnly, onBack, loadingState, selectedState, uiState, subjectState,
                    messageState, replyState, attachmentState, draftState, contentState), composer), composer, 3072);

            String heading = title;
            String value;
            // A non-null title always wins; only a null title falls back to titleFallbackState.
            if (heading == null) {
                value = (String) titleFallbackState.getValue();
            } else {
                value = heading;
            }
            Modifier.Companion root = Modifier.Companion.instance;
            ThemeColors palette = colors;
            State showDefault = showDefaultTitle;
            // Each branch opens its own replace-group key, so switching between no heading and a
            // heading replaces the group instead of misreading its slots.
            if (value == null) {
                impl.startReplaceGroup(253142955);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(253142956);
                TextStyle labelStyle = TextStyles.label;
                long textColor;
                // The muted color marks fallback text: a null title with showDefaultTitle true
                // gives mutedText, while a non-null title, or a fallback with the flag false,
                // gives primaryText.
                if (heading == null && (Boolean) showDefault.getValue()) {
                    textColor = palette.mutedText;
                } else {
                    textColor = palette.primaryText;
                }
                Modifier titleWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
                // The heading is inset by horizontalPadding plus extraPadding on both sides.
                float sidePadding = Dimens.horizontalPadding + Dimens.extraPadding;
                app.theme.ComposeText.text(value, app.theme.ComposeLayout.padding(titleWidth, sidePadding, 0.0F, sidePadding,
                        Dimens.smallGap, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                        65528);
                impl.endReplaceGroup();
            }

            RoundedCornerShape cardShape = RoundedCornerShapeKt.rounded(Corners.medium);
            // In chain order the card modifier wraps content, fills the width, adds horizontal
            // padding, clips to the rounded shape, paints the surface color, then draws a thin
            // outline. Because the padding comes before the clip and the background, the gap
            // outside the card stays unpainted.
            Modifier cardModifier = BorderKt.border(app.theme.ComposeLayout.background(ClipKt.clip(
                    app.theme.ComposeLayout.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    SizeKt.wrapContent(root), 1.0F), Dimens.horizontalPadding, 0.0F, 2), cardShape),
                    palette.surface, cardShape), Strokes.thin, palette.outline, cardShape);
            // Box aligned top-start that does not pass its minimum constraints on to its child.
            MeasurePolicy boxPolicy = BoxKt.measurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = impl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Preconditions.updateNode(setMeasurePolicy, boxPolicy, composer);
            Preconditions.updateNode(setLocalMap, boxLocals, composer);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), boxHash)) {
                BoolHashCombiner.updateKeyHash(boxHash, impl, boxHash, setKeyHash);
            }
            Preconditions.updateNode(setModifier, boxMaterialized, composer);

            // The form column scrolls vertically, using a scroll state remembered in this
            // composition, and starts from the fillMaxSize modifier.
            Modifier scrollModifier = ModifierTweaks.adjust(ScrollKt.verticalScroll(fillMaxSize,
                    ScrollKt.rememberScrollState(composer)), false);
            boolean focusChanged = impl.changed(draftState);
            Object onFocusChange = impl.rememberedValue();
            if (focusChanged || onFocusChange == empty) {
                // Focus handler over draftState, rebuilt only when that state object changes.
                onFocusChange = new FormFieldUpdater(draftState, 13);
                impl.updateRememberedValue(onFocusChange);
            }
            Modifier formModifier = androidx.compose.ui.focus.a_2.c(scrollModifier, (Function1) onFocusChange);
            androidx.compose.ui.layout.MeasurePolicy formPolicy = ColumnKt.measurePolicy(top, start, composer, 0);
            int formHash = impl.getCompoundKeyHash();
            CompositionLocalMap formLocals = impl.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifierKt.materializeModifier(composer, formModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Preconditions.updateNode(setMeasurePolicy, formPolicy, composer);
            Preconditions.updateNode(setLocalMap, formLocals, composer);
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), formHash)) {
                BoolHashCombiner.updateKeyHash(formHash, impl, formHash, setKeyHash);
            }
            Preconditions.updateNode(setModifier, formMaterialized, composer);

            // The current list and query are read here, so a change to either state recomposes
            // this scope; each of the field's four callbacks is cached with exactly the states it
            // captures as keys.
            List recipients = (List) selectedState.getValue();
            TextFieldValue query = (TextFieldValue) loadingState.getValue();
            boolean recipientsChanged = impl.changed(selectedState) | impl.changed(loadingState);
            Object onRecipientsChange = impl.rememberedValue();
            if (recipientsChanged || onRecipientsChange == empty) {
                onRecipientsChange = new FormEventLambda(selectedState, loadingState, 1);
                impl.updateRememberedValue(onRecipientsChange);
            }
            Function1 recipientsCallback = (Function1) onRecipientsChange;
            boolean recipientsFocusChanged = impl.changed(draftState);
            Object onRecipientsFocus = impl.rememberedValue();
            if (recipientsFocusChanged || onRecipientsFocus == empty) {
                onRecipientsFocus = new SetStateAction(draftState, 15);
                impl.updateRememberedValue(onRecipientsFocus);
            }
            Function0 recipientsFocus = (Function0) onRecipientsFocus;
            boolean commitChanged = impl.changed(loadingState) | impl.changed(selectedState);
            Object onCommit = impl.rememberedValue();
            if (commitChanged || onCommit == empty) {
                // The commit action also captures contentModifier, but only loadingState and
                // selectedState are keys, so a different contentModifier alone would not rebuild
                // it.
                onCommit = new RecipientAction(contentModifier, loadingState, selectedState, 1);
                impl.updateRememberedValue(onCommit);
            }
            Function0 commitAction = (Function0) onCommit;
            boolean removeChanged = impl.changed(selectedState);
            Object onRemove = impl.rememberedValue();
            if (removeChanged || onRemove == empty) {
                onRemove = new FormFieldUpdater(selectedState, 14);
                impl.updateRememberedValue(onRemove);
            }
            Function1 removeRecipient = (Function1) onRemove;
            ComposeWidgets.recipientField(recipients, query, recipientsCallback, modifier, recipientsFocus, commitAction,
                    removeRecipient, null, composer, 3072);

            String queryText = ((TextFieldValue) loadingState.getValue()).content.text;
            // The address book is read from the AddressBookLocal composition local, so a new value
            // from that provider recomposes this body.
            List book = ((AddressBook) impl.consume(AddressBookLocal.local)).contacts;
            List suggested = (List) suggestedState.getValue();
            Intrinsics.checkParameter(book, "book");
            Intrinsics.checkParameter(suggested, "suggested");
            // Add suggested addresses that are not in the address book yet, one entry per address.
            if (!suggested.isEmpty()) {
                HashSet knownEmails = new HashSet<>();
                Iterator bookIterator = book.iterator();
                while (bookIterator.hasNext()) {
                    String email = ((Contact) bookIterator.next()).email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpression(email, "toLowerCase(...)");
                    knownEmails.add(email);
                }
                // The second pass keeps only the suggestions that are missing from the book, in
                // their original order.
                ArrayList unknown = new ArrayList<>();
                Iterator suggestedIterator = suggested.iterator();
                while (suggestedIterator.hasNext()) {
                    Object item = suggestedIterator.next();
                    String email = ((Suggestion) item).email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpression(email, "toLowerCase(...)");
                    if (!knownEmails.contains(email)) {
                        unknown.add(item);
                    }
                }
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                int unknownSize = unknown.size();
                int index = 0;
                while (index < unknownSize) {
                    Object item = unknown.get(index);
                    index++;
                    String email = ((Suggestion) item).email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpression(email, "toLowerCase(...)");
                    if (seen.add(email)) {
                        distinct.add(item);
                    }
                }
                ArrayList extra = new ArrayList<>(CollectionsKt.sizeOrDefault(distinct, 10));
                int distinctSize = distinct.size();
                int position = 0;
                while (position < distinctSize) {
                    Object item = distinct.get(position);
                    position++;
                    Suggestion suggestion = (Suggestion) item;
                    Intrinsics.checkParameter(suggestion, "suggestion");
                    String email = suggestion.email;
                    String lowered = email.toLowerCase(Locale.ROOT);
                    Intrinsics.checkExpression(lowered, "toLowerCase(...)");
                    // The id is the prefix plus the lowercased address, so the same address always
                    // gives the same id, which the selected-id filter below compares against.
                    String id = "suggested:".concat(lowered);
                    String name = suggestion.displayName;
                    // The name falls back to the raw email when displayName is null or blank.
                    if (name != null) {
                        if (StringsKt.isBlank(name)) {
                            name = null;
                        }
                        if (name == null) {
                            name = email;
                        }
                    } else {
                        name = email;
                    }
                    // The address keeps the suggestion's original case; only the id is lowercased.
                    String address = suggestion.email;
                    extra.add(new Contact(id, "", name, "", address, null, null, null, null, null, null, null, null, null,
                            16352));
                }
                // book now holds the built entries as well, so they take part in the matching
                // below; with no suggestions, book stays the composition-local list.
                book = CollectionUtils.plus(book, extra);
            }

            // Up to three book entries that match the query and are not selected yet.
            Iterable selectedContacts = (List) selectedState.getValue();
            // The query is trimmed and lowercased, so input made only of spaces becomes empty and
            // yields no suggestion rows at all.
            String needle = StringsKt.trim(queryText).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkExpression(needle, "toLowerCase(...)");
            Iterable matches;
            if (needle.length() == 0) {
                matches = EmptyCollections.INSTANCE;
            } else {
                // The ids of recipients already chosen form the exclusion set.
                ArrayList ids = new ArrayList<>(CollectionsKt.sizeOrDefault(selectedContacts, 10));
                for (Contact contact : (Iterable<Contact>) selectedContacts) {
                    ids.add(contact.id);
                }
                Set idSet = CollectionUtils.toSet(ids);
                Sequence bookSequence = CollectionUtils.asSequence(book);
                SetFilterLambda notSelected = new SetFilterLambda(8, idSet);
                // A FilteringSequence built with false keeps items for which its predicate is
                // false, and the next one, built with true, keeps items for which it is true. Both
                // run lazily, so take(3) stops scanning the book after the third hit.
                FilteringSequence unselected = new FilteringSequence(bookSequence, false, notSelected);
                QueryFilterLambda matchesQuery = new QueryFilterLambda(needle, 21);
                matches = SequencesKt.toList(SequencesKt.take(new FilteringSequence(unselected, true, matchesQuery), 3));
            }
            // The rows sit in one replace group because their count ranges from zero to three;
            // each row's pick action is keyed on the contact instance as well as on both states.
            impl.startReplaceGroup(1664619856);
            for (Contact contact : (Iterable<Contact>) matches) {
                String currentQuery = ((TextFieldValue) loadingState.getValue()).content.text;
                boolean pickChanged = impl.changed(selectedState) | impl.changedInstance(contact) | impl.changed(loadingState);
                Object onPick = impl.rememberedValue();
                if (pickChanged || onPick == empty) {
                    onPick = new RecipientAction(contact, selectedState, loadingState, 2);
                    impl.updateRememberedValue(onPick);
                }
                ComposeWidgets.suggestionRow(contact, currentQuery, (Function0) onPick, null, composer, 8);
            }
            impl.endReplaceGroup();

            // Offer the typed address unless it is already a recipient.
            Contact typed = ComposeWidgets.parseContact(((TextFieldValue) loadingState.getValue()).content.text);
            // The labeled block sets typed to null when parsing gives null or when a chosen
            // recipient's email equals it ignoring case. Reaching the end of the list without a
            // match breaks out with typed kept, and with no recipients chosen typed is kept as
            // well.
            findMatch: {
                if (typed != null) {
                    List current = (List) selectedState.getValue();
                    if (current == null || !current.isEmpty()) {
                        Iterator iterator = current.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break findMatch;
                            }
                        } while (!StringsKt.equal(((Contact) iterator.next()).email, typed.email, true));
                        typed = null;
                    }
                } else {
                    typed = null;
                }
            }
            // Separate group keys for the empty and filled branches let the composer match the
            // fields that follow when the add row appears or disappears.
            if (typed == null) {
                impl.startReplaceGroup(64997963);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(64997964);
                String typedEmail = typed.email;
                boolean addChanged = impl.changed(loadingState) | impl.changed(selectedState);
                Object onAdd = impl.rememberedValue();
                if (addChanged || onAdd == empty) {
                    // The add action is given only the query and recipient states, not typedEmail.
                    onAdd = new StateResetAction(loadingState, selectedState, 3);
                    impl.updateRememberedValue(onAdd);
                }
                ComposeWidgets.addAddressRow(typedEmail, (Function0) onAdd, null, composer, 0);
                impl.endReplaceGroup();
            }

            // Subject input: its change and focus callbacks are cached per state object.
            FormWidgets.divider(0, composer);
            TextFieldValue subjectValue = (TextFieldValue) subjectState.getValue();
            boolean subjectChanged = impl.changed(subjectState);
            Object onSubjectChange = impl.rememberedValue();
            if (subjectChanged || onSubjectChange == empty) {
                onSubjectChange = new FormFieldUpdater(subjectState, 15);
                impl.updateRememberedValue(onSubjectChange);
            }
            Function1 subjectCallback = (Function1) onSubjectChange;
            TextStyle subjectStyle = TextStyles.subject;
            TextStyle hintStyle = TextStyles.hint;
            boolean subjectFocusChanged = impl.changed(draftState);
            Object onSubjectFocus = impl.rememberedValue();
            if (subjectFocusChanged || onSubjectFocus == empty) {
                onSubjectFocus = new SetStateAction(draftState, 13);
                impl.updateRememberedValue(onSubjectFocus);
            }
            Function0 subjectFocus = (Function0) onSubjectFocus;
            // The done action has no key and is built once, on first composition; it captures
            // textModifier, the value given to the body input below, so a later change to
            // textModifier is not picked up.
            Object onSubjectDone = impl.rememberedValue();
            if (onSubjectDone == empty) {
                onSubjectDone = new FocusRequestAction(textModifier, 0);
                impl.updateRememberedValue(onSubjectDone);
            }
            FormWidgets.inputField(subjectValue, subjectCallback, "SUBJECT", subjectStyle, hintStyle, contentModifier,
                    subjectFocus, true, 3, 6, (Function0) onSubjectDone, null, 0.0F, 0, null, null, false, composer, 918749568,
                    6, 129024);

            FormWidgets.divider(0, composer);
            TextFieldValue messageValue = (TextFieldValue) messageState.getValue();
            // A new HighlightTransformation is built on every composition from the current
            // attachmentState list and the theme's highlight color.
            HighlightTransformation highlight = new HighlightTransformation((List) attachmentState.getValue(),
                    palette.highlight);
            TextStyle bodyStyle = TextStyles.body;
            float minHeight = 96;
            boolean messageChanged = impl.changed(messageState);
            boolean messageDepsChanged = messageChanged | impl.changed(expandedState) | impl.changed(attachmentState);
            Object onMessageChange = impl.rememberedValue();
            if (messageDepsChanged || onMessageChange == empty) {
                // The body change handler is keyed on all three states it captures.
                onMessageChange = new MessageChangeHandler(messageState, expandedState, attachmentState);
                impl.updateRememberedValue(onMessageChange);
            }
            Function1 messageCallback = (Function1) (Lambda) onMessageChange;
            boolean messageFocusChanged = impl.changed(draftState);
            Object onMessageFocus = impl.rememberedValue();
            if (messageFocusChanged || onMessageFocus == empty) {
                onMessageFocus = new SetStateAction(draftState, 14);
                impl.updateRememberedValue(onMessageFocus);
            }
            FormWidgets.inputField(messageValue, messageCallback, "Message", bodyStyle, bodyStyle, textModifier,
                    (Function0) onMessageFocus, false, 3, 1, null, null, minHeight, 0, highlight, null, false, composer,
                    918749568, 390, 108544);

            // A reply preview is drawn only for a draft that has a replyContext; otherwise the
            // empty group keeps the slot layout aligned.
            ReplyContext reply = uiState.replyContext;
            if (reply == null) {
                impl.startReplaceGroup(68241338);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(68241339);
                ComposeWidgets.replyPreview(reply, null, composer, 0);
                impl.endReplaceGroup();
            }
            // One chip per attachment in replyState, inside a group whose slot count changes with
            // the list size; each remove action is keyed on the list state and on the attachment.
            impl.startReplaceGroup(1664771962);
            for (Attachment attachment : (List<Attachment>) replyState.getValue()) {
                boolean attachmentChanged = impl.changed(replyState) | impl.changed(attachment);
                Object onRemoveAttachment = impl.rememberedValue();
                if (attachmentChanged || onRemoveAttachment == empty) {
                    onRemoveAttachment = new RemoveAttachmentAction(attachment, replyState, 0);
                    impl.updateRememberedValue(onRemoveAttachment);
                }
                ComposeWidgets.attachmentChip(attachment, (Function0) onRemoveAttachment, null, composer, 0);
            }
            impl.endReplaceGroup();
            float gap = Dimens.gap;
            // A bottom spacer of Dimens.gap ends the scrolling column; the two endNode calls then
            // close the form column and then the card box, in reverse of the order they were
            // started.
            SpacerKt.spacer(app.theme.ComposeLayout.height(root, gap), composer);
            impl.endNode();
            impl.endNode();

            Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(root, 1.0F);
            float horizontal = Dimens.horizontalPadding;
            Modifier rowModifier = app.theme.ComposeLayout.padding(rowWidth, horizontal, gap, horizontal, horizontal);
            // The row places its children gap apart and centers them vertically; it sits beside
            // the card as a child of the root column.
            MeasurePolicy rowPolicy = RowKt.measurePolicy(Arrangement.spacedBy(gap), Alignment.Companion.getCenterVertically(), composer, 48);
            int rowHash = impl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.companion.getClass();
            Function0 rowFactory = ComposeUiNode.Companion.factory;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(rowFactory);
            } else {
                impl.useNode();
            }
            Preconditions.updateNode(ComposeUiNode.Companion.setMeasurePolicy, rowPolicy, composer);
            Preconditions.updateNode(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
            Function2 rowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), rowHash)) {
                BoolHashCombiner.updateKeyHash(rowHash, impl, rowHash, rowKeyHash);
            }
            Preconditions.updateNode(ComposeUiNode.Companion.setModifier, rowMaterialized, composer);
            // editable is the negation of isReadOnly; it is the first argument of the first and
            // last toolbar calls, while the middle call takes whether draftState equals
            // FocusField.BODY.
            boolean editable = !isReadOnly;
            androidx.compose.animation.AnimatedVisibilityKt.d(editable, null, EnterExitTransitionKt.expandIn(AnimationSpecKt.defaultSpec(), 2),
                    EnterExitTransitionKt.shrinkOut(AnimationSpecKt.defaultSpec(), 2), null,
                    ComposableLambdaKt.remember(1855679996, new ToolbarContent(typography, showDefault, colorScheme, 1), composer),
                    composer, 1572870);
            androidx.compose.animation.AnimatedVisibilityKt.d((FocusField) draftState.getValue() == FocusField.BODY, null,
                    EnterExitTransitionKt.expandIn(AnimationSpecKt.defaultSpec(), 2), EnterExitTransitionKt.shrinkOut(AnimationSpecKt.defaultSpec(), 2),
                    null, ComposableLambdaKt.remember(-445814939,
                    new BodyPanelContent(messageState, expandedState, attachmentState, menuState, 0), composer), composer,
                    1572870);
            if (!(1.0F > 0.0)) {
                String error = app.lansalin.AppOutlines.concat("invalid weight ", 1.0F,
                        "; must be greater than zero");
                throw new IllegalArgumentException(error.toString());
            }
            // A weight-1 spacer with fill set to true takes the row's leftover width, which pushes
            // the content after it to the row's end.
            SpacerKt.spacer(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
            // Its content lambda captures the same states as the top bar's TopBarActions, except
            // isReadOnly.
            androidx.compose.animation.AnimatedVisibilityKt.d(editable, null,
                    EnterExitTransitionKt.expandIn(AnimationSpecKt.defaultSpec(), 2).plus(EnterExitTransitionKt.fadeIn(0.8F, AnimationSpecKt.defaultSpec())),
                    EnterExitTransitionKt.shrinkOut(AnimationSpecKt.defaultSpec(), 2).plus(EnterExitTransitionKt.fadeOut(AnimationSpecKt.defaultSpec())),
                    null, ComposableLambdaKt.remember(1381684100,
                    new SuggestionPanelContent(onBack, loadingState, selectedState, uiState, subjectState, messageState,
                    replyState, attachmentState, draftState, contentState, 0), composer), composer, 1572870);
            // Closes the row and then the root column, matching the two startReusableNode calls
            // that opened them.
            impl.endNode();
            impl.endNode();
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
