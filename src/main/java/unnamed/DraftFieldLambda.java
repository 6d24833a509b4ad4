/*
 * Holds the captures for two unary callbacks and runs one of them on invoke, chosen by variant.
 * Variant 0 takes a picked LocalTime, clears the draft state, and gives onPicked the recomputed
 * compose field state together with the epoch milliseconds of the captured date at that time.
 * Variant 1 takes a list scope and registers one item per entry of the id list, using key and
 * content-type callbacks and a SuggestionState that carries every captured state and callback.
 * Both constructors reuse the generic first to ninth fields with different types, so each case
 * casts them back the way its own constructor stored them.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.List;

public final class DraftFieldLambda implements UnaryCallback {
    // Selects which merged lambda body runs.
    public final byte variant;
    public final Object first;
    public final Object second;
    public final ObservableState draft;
    public final Object third;
    public final ObservableState bodyWebViewRef;
    public final ObservableState rtEditorRef;
    public final ObservableState expandedSections;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final ObservableState expandedOthers;
    public final Object ninth;

    /**
     * onPicked and date go into first and second, recipients and composeDraft into eighth and
     * ninth, and the three suggestion states and two selection states into third through seventh.
     */
    public DraftFieldLambda(BinaryCallback onPicked, LocalDate date, ObservableState draft, RecipientList recipients, ComposeDraft composeDraft, ObservableState bodyWebViewRef, ObservableState rtEditorRef, ObservableState expandedSections, ObservableState expandedOthers, ObservableState suggestionsTo, ObservableState suggestionsCc, ObservableState suggestionsBcc, ObservableState composeSelection, ObservableState pendingSelection) {
        this.variant = 0;
        this.first = onPicked;
        this.second = date;
        this.draft = draft;
        this.eighth = recipients;
        this.ninth = composeDraft;
        this.bodyWebViewRef = bodyWebViewRef;
        this.rtEditorRef = rtEditorRef;
        this.expandedSections = expandedSections;
        this.expandedOthers = expandedOthers;
        this.third = suggestionsTo;
        this.fourth = suggestionsCc;
        this.fifth = suggestionsBcc;
        this.sixth = composeSelection;
        this.seventh = pendingSelection;
    }

    /**
     * ctxIds is stored in first and ctxCompanion in second, not in parameter order, and the
     * default case of invoke depends on exactly this mapping.
     */
    public DraftFieldLambda(UnaryCallback onSelect, UnaryCallback onRemove, UnaryCallback onAdd, ComposeContext context, ObservableState draft, ObservableState bodyWebViewRef, ObservableState rtEditorRef, ObservableState expandedSections, ObservableState expandedOthers, ComposeOptions options, FieldLayout layout, String ctxCompanion, List ctxIds, List ctxNamesList) {
        this.variant = 1;
        this.first = ctxIds;
        this.second = ctxCompanion;
        this.draft = draft;
        this.third = onSelect;
        this.bodyWebViewRef = bodyWebViewRef;
        this.rtEditorRef = rtEditorRef;
        this.expandedSections = expandedSections;
        this.fourth = context;
        this.fifth = ctxNamesList;
        this.sixth = onRemove;
        this.seventh = onAdd;
        this.eighth = options;
        this.expandedOthers = expandedOthers;
        this.ninth = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.variant;
        VoidResult result = VoidResult.INSTANCE;
        Object ninthValue = this.ninth;
        Object eighthValue = this.eighth;
        Object seventhValue = this.seventh;
        Object sixthValue = this.sixth;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (b) {
            case 0: {
                BinaryCallback onPicked = (BinaryCallback) firstValue;
                LocalDate localDate = (LocalDate) secondValue;
                RecipientList recipientList = (RecipientList) eighthValue;
                ComposeDraft composeDraft = (ComposeDraft) ninthValue;
                ObservableState suggestionsTo = (ObservableState) thirdValue;
                ObservableState suggestionsCc = (ObservableState) fourthValue;
                ObservableState suggestionsBcc = (ObservableState) fifthValue;
                ObservableState composeSelection = (ObservableState) sixthValue;
                ObservableState pendingSelection = (ObservableState) seventhValue;
                LocalTime it = (LocalTime) obj;
                // The draft is set to null before onPicked runs, so anything that reads draft
                // inside that callback already sees it cleared.
                this.draft.setValue(null);
                // The date at the picked time is placed in the JVM default zone and converted to
                // epoch milliseconds. A time that falls in a daylight-saving gap is moved later by
                // the length of the gap.
                onPicked.invoke(ComposeRecipientsKt.computeFieldState(composeDraft, recipientList, bodyWebViewRef, rtEditorRef, expandedSections, expandedOthers, suggestionsTo, suggestionsCc, suggestionsBcc, composeSelection, pendingSelection), localDate.atTime(it).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                return result;
            }
            default: {
                List items = (List) firstValue;
                String companion = (String) secondValue;
                UnaryCallback onSelect = (UnaryCallback) thirdValue;
                ComposeContext context = (ComposeContext) fourthValue;
                List names = (List) fifthValue;
                UnaryCallback onRemove = (UnaryCallback) sixthValue;
                UnaryCallback onAdd = (UnaryCallback) seventhValue;
                ComposeOptions options = (ComposeOptions) eighthValue;
                FieldLayout layout = (FieldLayout) ninthValue;
                EventCallbackHolder scope = (EventCallbackHolder) obj;
                ContextScopeHolder scopeHolder = new ContextScopeHolder((byte) 11);
                // The item count comes from items, so an empty list registers zero items. items is
                // passed to SuggestionState twice, once as its list and again in a later argument.
                int size = items.size();
                CallbackFunction keyFunction = new CallbackFunction(scopeHolder, items, (byte) 7);
                ListItemLambda contentType = new ListItemLambda(items, (byte) 3);
                SuggestionState suggestionState = new SuggestionState(items, companion, this.draft, onSelect, bodyWebViewRef, rtEditorRef, expandedSections, context, items, names, onRemove, onAdd, options, expandedOthers, layout);
                // Each item is keyed by CallbackFunction over items, typed by ListItemLambda, and
                // drawn by the SuggestionState wrapped in a RetryPolicy.
                scope.items(size, keyFunction, contentType, new RetryPolicy(2039820996, true, suggestionState));
                return result;
            }
        }
    }
}
