/*
 * Packs many small callbacks into one Function1: invoke switches on the kind byte and runs the
 * matching body, casting the five Object slots to the types that body expects. Each constructor
 * decides which argument goes in which slot, so a body and the constructor that builds it must
 * agree on that order. The typed constructors fix kinds 2, 5, 8, 9 and 12, and the two generic
 * ones take the kind from the caller. The bodies cover link opening with tracking-parameter
 * stripping, filter resets, identity edits, SQL queries, the settings routes and cursor drawing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import app.lansalin.core.data.account.StoredIdentity;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

// each kind is a separate lambda body sharing the captured fields
public final class StateLambda implements Function1 {
    /**
     * Picks the body in invoke: values 0 to 14 each have their own case, and any other value falls
     * through to the cursor-drawing default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // kind=8
    public StateLambda(CoroutineScope scope, MutableState requestState, MutableState errorState, ThreadSender threadSender, String senderKey) {
        this.kind = 8;
        this.first = scope;
        this.fifth = requestState;
        this.second = errorState;
        this.fourth = threadSender;
        this.third = senderKey;
    }

    // kind=5
    public StateLambda(Function1 onFilterChange, Function1 onQueryChange, Function1 onResultsChange, MutableState filterState, MutableState queryState) {
        this.kind = 5;
        this.first = onFilterChange;
        this.second = onQueryChange;
        this.third = onResultsChange;
        this.fifth = filterState;
        this.fourth = queryState;
    }

    // kind=12
    public StateLambda(MutableState identitiesState, MutableState emailState, MutableState signatureState, MutableState editingState, MutableState dirtyState) {
        this.kind = 12;
        this.fifth = identitiesState;
        this.first = emailState;
        this.second = signatureState;
        this.third = editingState;
        this.fourth = dirtyState;
    }

    // kind=9
    public StateLambda(String sql, Long primaryArg, Long fallbackArg, Collector collector, Function2 block) {
        this.kind = 9;
        this.third = sql;
        this.first = primaryArg;
        this.second = fallbackArg;
        this.fourth = collector;
        this.fifth = block;
    }

    // kind=2
    public StateLambda(ViewPanel viewPanel, Callback callback, Renderer renderer, String label, TextDirection textDirection) {
        this.kind = 2;
        this.first = viewPanel;
        this.second = callback;
        this.fourth = renderer;
        this.third = label;
        this.fifth = textDirection;
    }

    // kind given by the caller
    public StateLambda(Object value1, Object value2, Object value3, Object value4, Object value5, byte kind) {
        this.kind = kind;
        this.first = value1;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
        this.fifth = value5;
    }

    // kind given by the caller, with the state as the second argument
    public StateLambda(Object value1, MutableState mutableState, Object value2, Object value3, Object value4, byte kind) {
        this.kind = kind;
        this.first = value1;
        this.fifth = mutableState;
        this.second = value2;
        this.third = value3;
        this.fourth = value4;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is the argument passed to the callback; its type differs from kind to kind and is
        // cast inside each case.
        switch (this.kind) {
            case 0:
                DataHolder dataHolder = (DataHolder) this.first;
                DataSource dataSource = (DataSource) this.second;
                String loadKey = (String) this.third;
                MailUiUtils mailUiUtils = (MailUiUtils) this.fourth;
                MutableState loadState = (MutableState) this.fifth;
                // obj is not used here; loadState is wrapped in a StateCallback for the load, and
                // the holder comes back in a Result tagged 0.
                dataHolder.payload = dataSource.load(loadKey, mailUiUtils, new StateCallback(loadState));
                return new Result(dataHolder, (byte) 0);

            case 1:
                TextFieldValue textFieldValue = (TextFieldValue) this.first;
                TextFieldState textFieldState = (TextFieldState) this.second;
                TextInputService textInputService = (TextInputService) this.third;
                EditCommand editCommand = (EditCommand) this.fourth;
                FocusRequester focusRequester = (FocusRequester) this.fifth;
                // Copies the captured value, input service, edit command and focus requester onto
                // the ViewRoot argument, then the delegate's state, selection manager and TEXT
                // layout info, each of those three being null when the field state has no
                // delegate.
                ViewRoot viewRoot = (ViewRoot) obj;
                TextFieldDelegate textFieldDelegate = textFieldState.delegate;
                viewRoot.value = textFieldValue;
                viewRoot.inputService = textInputService;
                viewRoot.reminder = editCommand;
                viewRoot.focusRequester = focusRequester;
                viewRoot.state = textFieldDelegate != null ? textFieldDelegate.state : null;
                viewRoot.selectionManager = textFieldDelegate != null ? textFieldDelegate.selectionManager : null;
                viewRoot.layoutInfo = textFieldDelegate != null ? (LayoutInfo) ViewUtils.lookup(textFieldDelegate, Keys.TEXT) : null;
                return Unit.INSTANCE;

            case 2:
                ViewPanel viewPanel = (ViewPanel) this.first;
                Callback panelCallback = (Callback) this.second;
                Renderer renderer = (Renderer) this.fourth;
                String label = (String) this.third;
                TextDirection textDirection = (TextDirection) this.fifth;
                // The panel is added to its container with its own layout params before bind runs,
                // and it comes back in a Result tagged 2.
                viewPanel.container.addView(viewPanel, viewPanel.layoutParams);
                viewPanel.bind(panelCallback, renderer, label, textDirection);
                return new Result(viewPanel, (byte) 2);

            case 3:
                CoroutineScope toggleScope = (CoroutineScope) this.first;
                MutableState toggledState = (MutableState) this.fifth;
                IntRange intRange = (IntRange) this.second;
                ContentRange contentRange = (ContentRange) this.third;
                Flagger flagger = (Flagger) this.fourth;
                // obj is the index; the boolean state is flipped first, and then a ToggleAction
                // built from the range, index, content range and flagger is launched on the scope.
                int index = (Integer) obj;
                TextLayoutResult textLayoutResult = ContentStyle.EMPTY;
                toggledState.setValue(!((Boolean) toggledState.getValue()).booleanValue());
                ComposeUtils.launch$default(toggleScope, null, null, new ToggleAction(intRange, index, contentRange, flagger, null, (byte) 1), 3);
                return Unit.INSTANCE;

            case 4:
                Function1 openExternal = (Function1) this.first;
                ExpandedState stripTracking = (MutableState) this.fifth;
                ExpandedState openInApp = (MutableState) this.second;
                MutableState pendingUri = (MutableState) this.third;
                Context context = (Context) this.fourth;
                // obj is the clicked Uri; when stripTracking is on, the link is rewritten before
                // the choice between keeping it in the app and handing it out.
                Uri uri = (Uri) obj;
                uri.getClass();
                // drops tracking query parameters from http(s) links
                if ((Boolean) stripTracking.getValue()) {
                    List prefixes = TrackingParams.prefixes;
                    String link = uri.toString();
                    link.getClass();
                    // The scheme is the text before the first colon, lowercased, so only http and
                    // https links, in any case, have their query filtered.
                    String linkScheme = StringUtils.substringBefore(link, ':', "").toLowerCase(Locale.ROOT);
                    linkScheme.getClass();
                    if (linkScheme.equals("http") || linkScheme.equals("https")) {
                        int queryStart = StringUtils.indexOf(link, '?', 0, 6);
                        if (queryStart >= 0) {
                            int fragmentStart = StringUtils.indexOf(link, '#', 0, 6);
                            if (fragmentStart < 0 || fragmentStart >= queryStart) {
                                String fragment = "";
                                // A fragment after the query is kept, including its '#', to be
                                // added back later; with no fragment the query runs to the end of
                                // the link.
                                if (fragmentStart > queryStart) {
                                    fragment = link.substring(fragmentStart);
                                } else {
                                    fragmentStart = link.length();
                                }
                                // The query text leaves out the '?' itself and any fragment.
                                String query = link.substring(queryStart + 1, fragmentStart);
                                List params = StringUtils.split(query, new char[]{'&'}, 0, 6);
                                ArrayList keptParams = new ArrayList();
                                paramLoop:
                                for (Object param : params) {
                                    String paramText = (String) param;
                                    // Empty pieces, such as the one between the two '&' in
                                    // a=1&&b=2, are skipped and so never make it into keptParams.
                                    if (paramText.length() > 0) {
                                        // The parameter name is the text before '=', or the whole
                                        // piece when there is none, lowercased so that matching
                                        // ignores case.
                                        String paramName = StringUtils.substringBefore(paramText, '=', paramText).toLowerCase(Locale.ROOT);
                                        paramName.getClass();
                                        // A name listed in clickIds is dropped; any other name is
                                        // dropped if it starts with an entry in prefixes, and the
                                        // labelled continue skips the add.
                                        if (!TrackingParams.clickIds.contains(paramName)) {
                                            List paramPrefixes = TrackingParams.prefixes;
                                            if (paramPrefixes == null || !paramPrefixes.isEmpty()) {
                                                Iterator prefixIterator = paramPrefixes.iterator();
                                                while (prefixIterator.hasNext()) {
                                                    if (StringExt.startsWith(paramName, (String) prefixIterator.next(), false)) {
                                                        continue paramLoop;
                                                    }
                                                }
                                            }
                                            keptParams.add(param);
                                        }
                                    }
                                }
                                int keptCount = keptParams.size();
                                List allParams = StringUtils.split(query, new char[]{'&'}, 0, 6);
                                // Counts the non-empty pieces again; when every one was kept the
                                // text is left as it is, so a link with nothing to strip keeps its
                                // original form, empty pieces included.
                                int nonEmptyCount = 0;
                                if (!allParams.isEmpty()) {
                                    Iterator paramIterator = allParams.iterator();
                                    while (paramIterator.hasNext()) {
                                        // The count is checked for wrapping below zero, as an int
                                        // would past its maximum.
                                        if (((String) paramIterator.next()).length() > 0 && ++nonEmptyCount < 0) {
                                            Checks.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                if (keptCount != nonEmptyCount) {
                                    String base = link.substring(0, queryStart);
                                    if (keptParams.isEmpty()) {
                                        link = base.concat(fragment);
                                    } else {
                                        // Otherwise the kept pieces are joined with '&' and placed
                                        // between the base, a new '?' and the saved fragment.
                                        link = app.util.Strings.concat(base, "?", ListUtils.joinToString(keptParams, "&", null, null, null, 62), fragment);
                                    }
                                }
                            }
                        }
                    }
                    // The link is parsed again even when its text did not change, so uri always
                    // reflects the result of stripping.
                    uri = Uri.parse(link);
                }
                Iterable schemes = (Iterable) ArrayUtil.asList(new String[]{"http", "https"});
                String scheme = uri.getScheme();
                String lowerScheme;
                if (scheme != null) {
                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    lowerScheme.getClass();
                } else {
                    lowerScheme = null;
                }
                // The check runs on the rewritten uri; a uri with no scheme gives null, which
                // matches neither http nor https.
                boolean isWebLink = ListUtils.contains(schemes, lowerScheme);
                // Web links go into pendingUri when openInApp is set; anything else goes to
                // openExternal as an OpenUriAction carrying the context.
                if ((Boolean) openInApp.getValue() && isWebLink) {
                    pendingUri.setValue(uri);
                } else {
                    openExternal.invoke(new OpenUriAction(context, uri, (byte) 0));
                }
                return Unit.INSTANCE;

            case 5:
                Function1 onFilterChange = (Function1) this.first;
                Function1 onQueryChange = (Function1) this.second;
                Function1 onResultsChange = (Function1) this.third;
                MutableState filterState = (MutableState) this.fifth;
                MutableState queryState = (MutableState) this.fourth;
                FilterOptions filterOptions = (FilterOptions) obj;
                filterOptions.getClass();
                // Stores the new filter and reports it, clears the query only if it had text
                // (reporting the empty string), and then reports an empty result list every time.
                filterState.setValue(filterOptions);
                onFilterChange.invoke(filterOptions);
                if (((String) queryState.getValue()).length() > 0) {
                    queryState.setValue("");
                    onQueryChange.invoke("");
                }
                onResultsChange.invoke(EmptyListFlow.INSTANCE);
                return Unit.INSTANCE;

            case 6:
                List items = (List) this.first;
                LocalTime localTime = (LocalTime) this.second;
                Function1 onItemClick = (Function1) this.third;
                Callback itemCallback = (Callback) this.fourth;
                AppColors appColors = (AppColors) this.fifth;
                ((LazyScope) obj).getClass();
                // obj is a LazyScope; it gets one item per list entry, and three lambdas built
                // over the same list, the last one wrapped in a RetryPolicy with a fixed constant.
                SortKey sortKey = new SortKey((byte) 10);
                int itemCount = items.size();
                CallbackFunction itemKeys = new CallbackFunction(sortKey, items, (byte) 8);
                ListLambda itemTypes = new ListLambda(items, (byte) 4);
                ItemLambda itemLambda = new ItemLambda(items, localTime, onItemClick, itemCallback, appColors);
                ((LazyScope) obj).items(itemCount, itemKeys, itemTypes, new RetryPolicy(802480018, true, itemLambda));
                return Unit.INSTANCE;

            case 7:
                CoroutineScope folderScope = (CoroutineScope) this.first;
                MutableState selectedFolderId = (MutableState) this.fifth;
                MutableState showManage = (MutableState) this.second;
                MutableState manageActionError = (MutableState) this.third;
                FolderStore folderStore = (FolderStore) this.fourth;
                FolderItem folderItem = (FolderItem) obj;
                folderItem.getClass();
                // Stores the folder id, sets showManage to true and clears the earlier error
                // before launching a SourceAction on the folder store.
                selectedFolderId.setValue(folderItem.id);
                showManage.setValue(Boolean.TRUE);
                manageActionError.setValue(null);
                ComposeUtils.launch$default(folderScope, null, null, new SourceAction(folderStore, null, (byte) 0), 3);
                return Unit.INSTANCE;

            case 8:
                CoroutineScope sendScope = (CoroutineScope) this.first;
                MutableState requestState = (MutableState) this.fifth;
                MutableState errorState = (MutableState) this.second;
                ThreadSender threadSender = (ThreadSender) this.fourth;
                String senderKey = (String) this.third;
                ComposeRequest composeRequest = (ComposeRequest) obj;
                // Both states are cleared on every call, even for a null request; only a non-null
                // request launches RemoteOpCoroutine, and that coroutine gets these same two
                // states.
                requestState.setValue(null);
                errorState.setValue(null);
                if (composeRequest != null) {
                    ComposeUtils.launch$default(sendScope, null, null, new RemoteOpCoroutine(threadSender, composeRequest, senderKey, requestState, errorState, null), 3);
                }
                return Unit.INSTANCE;

            case 9:
                String sql = (String) this.third;
                Long primaryArg = (Long) this.first;
                Long fallbackArg = (Long) this.second;
                Collector collector = (Collector) this.fourth;
                Function2 block = (Function2) this.fifth;
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // Queries with primaryArg, or with fallbackArg when it is null; the cursor's value
                // goes into the collector before block runs, and block's result is returned.
                Cursor cursor = SqlConnection.query(connection, sql, primaryArg == null ? fallbackArg : primaryArg, 4);
                collector.value = cursor.value;
                return block.invoke(connection, cursor);

            case 10:
                LayoutTracker layoutTracker = (LayoutTracker) this.first;
                ExpansionState expansionState = (ExpansionState) this.second;
                PositionHolder positionHolder = (PositionHolder) this.third;
                Executor2 executor = (Executor2) this.fourth;
                Flag moved = (Flag) this.fifth;
                float target = (Float) obj;
                // When no bounds are found it returns false and leaves the animators and states
                // untouched.
                Bounds found = LayoutTracker.findBounds(layoutTracker.source);
                if (found == null) {
                    return false;
                }
                InputViewHolder animators = layoutTracker.animators;
                long boundsEnd = found.end;
                long boundsStart = found.start;
                ((FloatAnimator) animators.startAnimator).start(Float.intBitsToFloat((int) (boundsStart >> 32)), boundsEnd);
                FloatAnimator floatAnimator = (FloatAnimator) animators.endAnimator;
                floatAnimator.start(Float.intBitsToFloat((int) (4294967295L & boundsStart)), boundsEnd);
                // The found bounds are merged into the stored ones; the merged start is turned
                // into a position and that position into an offset.
                Bounds merged = ((Bounds) expansionState.bounds).accumulate(found);
                expansionState.bounds = merged;
                int position = executor.toPosition(merged.start);
                int offset = executor.toOffset(position);
                positionHolder.position = offset;
                // moved is set only when the offset and the target differ by more than isNearZero
                // allows.
                moved.value = !CoroutineRunner.isNearZero(offset - target);
                return true;

            case 11:
                Flag handled = (Flag) this.first;
                ArrayList entries = (ArrayList) this.second;
                PagingCounter counter = (PagingCounter) this.third;
                Binder binder = (Binder) this.fourth;
                Bundle bundle = (Bundle) this.fifth;
                Entry2 entry = (Entry2) obj;
                entry.getClass();
                // Sets handled, then passes the entries from the counter's cursor up to and
                // including this one and moves the cursor past it; with cursor 1 and the entry at
                // index 3, entries 1 to 3 are passed and the cursor becomes 4.
                handled.value = true;
                int indexOf = entries.indexOf(entry);
                List subset;
                if (indexOf != -1) {
                    subset = entries.subList(counter.cursor, indexOf + 1);
                    counter.cursor = indexOf + 1;
                } else {
                    // An entry not in the list passes an empty list and leaves the cursor where it
                    // was.
                    subset = EmptyList.INSTANCE;
                }
                binder.bind(entry.key, bundle, entry, subset);
                return Unit.INSTANCE;

            case 12:
                MutableState identitiesState = (MutableState) this.fifth;
                ExpandedState emailState = (MutableState) this.first;
                MutableState signatureState = (MutableState) this.second;
                MutableState editingState = (MutableState) this.third;
                MutableState dirtyState = (MutableState) this.fourth;
                // obj is the id to apply; the three state values are read up front and checked to
                // be non-null.
                String validIdentityId = (String) obj;
                validIdentityId.getClass();
                Iterable prevAll = (List) identitiesState.getValue();
                String email = (String) emailState.getValue();
                String signature = (String) signatureState.getValue();
                prevAll.getClass();
                email.getClass();
                signature.getClass();
                String trimmedEmail = StringUtils.trim(email).toString();
                // A blank email after trimming skips the rewrite, and the list is stored back as
                // it was.
                if (trimmedEmail.length() != 0) {
                    ArrayList updatedIdentities = new ArrayList(CollectionUtils.collectionSizeOrDefault(prevAll, 10));
                    Iterator iterator = prevAll.iterator();
                    while (iterator.hasNext()) {
                        StoredIdentity storedIdentity = (StoredIdentity) iterator.next();
                        String nextEmail = storedIdentity.email;
                        String nextName = storedIdentity.name;
                        // An identity matches when its trimmed email starts with the trimmed
                        // email, ignoring case, and its name is blank or equal to the trimmed
                        // signature.
                        boolean startsWithIgnoreCase = StringExt.startsWithIgnoreCase(StringUtils.trim(nextEmail).toString(), trimmedEmail, true);
                        boolean nameBlank = StringUtils.isBlank(nextName);
                        boolean nameMatches = true;
                        if (!nameBlank) {
                            if (!ObjectEquality.areEqual(StringUtils.trim(nextName).toString(), StringUtils.trim(signature).toString())) {
                                nameMatches = false;
                            }
                        }
                        if (startsWithIgnoreCase && nameMatches) {
                            // A matching identity is replaced by a copy that takes
                            // validIdentityId; every other identity stays in place, so the list
                            // keeps its order and size.
                            updatedIdentities.add(StoredIdentity.copy(storedIdentity, validIdentityId, null, null, null, 29));
                        } else {
                            updatedIdentities.add(storedIdentity);
                        }
                    }
                    prevAll = updatedIdentities;
                }
                identitiesState.setValue(prevAll);
                // signatureState then holds the id itself, and the edit flags are updated through
                // the two remaining states.
                signatureState.setValue(validIdentityId);
                SettingsComposables.setEditFlags(editingState, dirtyState);
                return Unit.INSTANCE;

            case 13:
                MailSyncContext syncContext = (MailSyncContext) this.first;
                Callback rootCallback = (Callback) this.second;
                Owner6 owner = (Owner6) this.third;
                Callback accountCallback = (Callback) this.fourth;
                SettingsStore settingsStore = (SettingsStore) this.fifth;
                ((GraphBuilder) obj).getClass();
                // Registers the settings routes on the GraphBuilder argument in this fixed order,
                // starting with the empty route; each content lambda is wrapped in a RetryPolicy
                // with its own constant.
                AccountLambda root = new AccountLambda(syncContext, rootCallback, owner, (byte) 0);
                NodeUtils.composable((GraphBuilder) obj, "", new RetryPolicy(692879880, true, root));
                AccountLambda accountLambda = new AccountLambda(syncContext, owner, accountCallback, (byte) 1);
                NodeUtils.composable((GraphBuilder) obj, "accounts", new RetryPolicy(684712191, true, accountLambda));
                AccountLambda addAccountLambda = new AccountLambda(syncContext, accountCallback, owner, (byte) 2);
                NodeUtils.composable((GraphBuilder) obj, "addAccount", new RetryPolicy(116739968, true, addAccountLambda));
                AccountIdLambda accountIdLambda = new AccountIdLambda(syncContext, owner, rootCallback, accountCallback, (byte) 3);
                // The account route has an {id} placeholder in its path, and the other routes are
                // plain names.
                NodeUtils.composable((GraphBuilder) obj, "account/{id}", new RetryPolicy(-451232255, true, accountIdLambda));
                PageLambda pageLambda = new PageLambda(settingsStore, owner, (byte) 2);
                NodeUtils.composable((GraphBuilder) obj, "appearance", new RetryPolicy(-1019204478, true, pageLambda));
                PageLambda pageLambda2 = new PageLambda(settingsStore, owner, (byte) 3);
                NodeUtils.composable((GraphBuilder) obj, "reading", new RetryPolicy(-1587176701, true, pageLambda2));
                PageLambda pageLambda3 = new PageLambda(settingsStore, owner, (byte) 4);
                NodeUtils.composable((GraphBuilder) obj, "notifications", new RetryPolicy(2139818372, true, pageLambda3));
                ConversationRowsLambda conversationRowsLambda = new ConversationRowsLambda(owner, (byte) 2);
                NodeUtils.composable((GraphBuilder) obj, "vacation", new RetryPolicy(1571846149, true, conversationRowsLambda));
                ConversationRowsLambda conversationRowsLambda2 = new ConversationRowsLambda(owner, (byte) 3);
                NodeUtils.composable((GraphBuilder) obj, "filters", new RetryPolicy(1003873926, true, conversationRowsLambda2));
                AccountLambda tagsLambda = new AccountLambda(settingsStore, owner, rootCallback, (byte) 3);
                NodeUtils.composable((GraphBuilder) obj, "tags", new RetryPolicy(435901703, true, tagsLambda));
                PageLambda pageLambda4 = new PageLambda(settingsStore, owner, (byte) 0);
                NodeUtils.composable((GraphBuilder) obj, "privacy", new RetryPolicy(-617262349, true, pageLambda4));
                PageLambda pageLambda5 = new PageLambda(settingsStore, owner, (byte) 1);
                NodeUtils.composable((GraphBuilder) obj, "allowed-senders", new RetryPolicy(-1185234572, true, pageLambda5));
                ConversationRowsLambda conversationRowsLambda3 = new ConversationRowsLambda(owner, (byte) 0);
                NodeUtils.composable((GraphBuilder) obj, "storage", new RetryPolicy(-1753206795, true, conversationRowsLambda3));
                ConversationRowsLambda conversationRowsLambda4 = new ConversationRowsLambda(owner, (byte) 1);
                NodeUtils.composable((GraphBuilder) obj, "license", new RetryPolicy(1973788278, true, conversationRowsLambda4));
                AccountIdLambda backupLambda = new AccountIdLambda(settingsStore, syncContext, accountCallback, owner, (byte) 2);
                NodeUtils.composable((GraphBuilder) obj, "backup", new RetryPolicy(1405816055, true, backupLambda));
                return Unit.INSTANCE;

            case 14:
                SettingsStore pickerStore = (SettingsStore) this.first;
                Context pickerContext = (Context) this.second;
                Callback pickerCallback = (Callback) this.third;
                CoroutineScope pickerScope = (CoroutineScope) this.fourth;
                Launcher launcher = (Launcher) this.fifth;
                Uri pickedUri = (Uri) obj;
                // A null Uri does nothing; otherwise MailActionCoroutine runs on the scope tied to
                // pickerStore, while pickerScope is passed only into the SettingsLambda.
                if (pickedUri != null) {
                    SettingsLambda settingsLambda = new SettingsLambda(pickerContext, pickerCallback, pickerScope, launcher, (byte) 24);
                    TypeDispatchFunction dispatchFunction = new TypeDispatchFunction((byte) 11);
                    pickerStore.getClass();
                    CoroutineScope viewModelScope = ScopeProvider.scopeFor(pickerStore);
                    ComposeUtils.launch$default(viewModelScope, null, null, new MailActionCoroutine(settingsLambda, pickerStore, pickedUri, dispatchFunction, null), 3);
                }
                return Unit.INSTANCE;

            default:
                Painter painter = (Painter) this.first;
                app.util.IntConverter offsetMapping = (app.util.IntConverter) this.second;
                TextFieldValue cursorValue = (TextFieldValue) this.third;
                TextInputState textInputState = (TextInputState) this.fourth;
                ShaderPainter shaderPainter = (ShaderPainter) this.fifth;
                // obj is the DrawScope; it is flushed before the canvas is read.
                DrawScope drawScope = (DrawScope) obj;
                drawScope.flush();
                Canvas canvas = drawScope.canvas;
                float alpha = painter.shader.alpha();
                // Nothing is drawn while the shader alpha is zero.
                if (alpha != 0.0f) {
                    long selection = cursorValue.selection;
                    int noIndex = Constants.NO_INDEX;
                    // The high 32 bits of the selection hold an offset that offsetMapping.inverse
                    // maps before the cursor rect lookup; with no layout coordinates a zero rect
                    // is used instead.
                    int transformed = offsetMapping.inverse((int) (selection >> 32));
                    LayoutHolder layoutHolder = textInputState.getLayoutCoordinates();
                    StateCollector cursorRect;
                    if (layoutHolder != null) {
                        cursorRect = layoutHolder.data.get(transformed);
                    } else {
                        cursorRect = new StateCollector(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // cursor line width in pixels, at least one
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    float halfWidth = strokeWidth / 2.0f;
                    // x is clamped to [halfWidth, canvas width minus halfWidth] so that the whole
                    // stroke stays on the canvas; width 100 and stroke 3 give [1.5, 98.5]. The
                    // width is read from the high 32 bits of the size.
                    float x = cursorRect.left + halfWidth;
                    float maxX = Float.intBitsToFloat((int) (canvas.size() >> 32)) - halfWidth;
                    if (x > maxX) {
                        x = maxX;
                    }
                    float clampedX = halfWidth;
                    if (!(x < halfWidth)) {
                        clampedX = x;
                    }
                    // odd widths are centred on a half pixel
                    float lineX;
                    // A clamped x of 10.7 gives 10.5 with stroke 3 and 11 with stroke 2.
                    if ((int) strokeWidth % 2 == 1) {
                        lineX = ((float) Math.floor(clampedX)) + 0.5f;
                    } else {
                        lineX = (float) Math.rint(clampedX);
                    }
                    // Packs x into the high 32 bits and top or bottom into the low 32 bits, so the
                    // line is vertical and spans the cursor rect.
                    long lineStart = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(cursorRect.top) & 0xffffffffL;
                    long lineEnd = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(cursorRect.bottom) & 0xffffffffL;
                    LineRenderer lineRenderer = canvas.state.renderer;
                    PaintHolder paint = canvas.paintHolder;
                    // The paint is created once, with anti-aliasing, and then cached on the canvas
                    // for later draws.
                    if (paint == null) {
                        paint = ViewUtils.newPaint();
                        paint.setAntiAlias(1);
                        canvas.paintHolder = paint;
                    }
                    Paint nativePaint = (Paint) paint.nativePaint;
                    // The shader is applied before the stroke settings, and each setter below runs
                    // only when the current value differs from the one needed.
                    shaderPainter.paint(alpha, canvas.size(), paint);
                    if (!ObjectEquality.areEqual((BlendModeColorFilter) paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.style != 3) {
                        paint.setStyle(3);
                    }
                    if (nativePaint.getStrokeWidth() != strokeWidth) {
                        paint.setStrokeWidth(strokeWidth);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    // Draws the single cursor line between the two packed points with the
                    // configured paint.
                    lineRenderer.draw(lineStart, lineEnd, paint);
                }
                return Unit.INSTANCE;
        }
    }
}
