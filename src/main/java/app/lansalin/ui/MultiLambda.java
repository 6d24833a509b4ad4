/*
 * Runs one of several single-argument callbacks, picked by the kind fixed at construction, over
 * five untyped dependency slots. The dependencies cover settings, mail, link and list handling.
 * Each invoke call casts the slots and the argument to the types its branch expects. The branch
 * then does one of these: sets state cells, launches a background task, calls a view model, builds
 * a navigation graph or list items, or appends two JMAP method calls to a request list. Every
 * branch returns Done.INSTANCE except kind 6, which returns whatever its next callback returns.
 */
package app.lansalin.ui;

import android.content.Context;
import android.net.Uri;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.serialization.json.JsonArray;

import app.callbacks.Action;
import app.callbacks.BiBlockAction;
import app.callbacks.BlockAction;
import app.checks.NullChecks;
import app.checks.ValueRef;
import app.composition.ComposableContent;
import app.core.Done;
import app.functions.SwitchLambda;
import app.lansalin.common.ImportResultLambda;
import app.lansalin.common.WindowUtils;
import app.lansalin.connect.ConnectContentLambda;
import app.lansalin.groups.GroupsEffect;
import app.lansalin.settings.AccountsViewModel;
import app.lansalin.settings.SettingsNavContent;
import app.lansalin.settings.SettingsNavLambda;
import app.lansalin.settings.SettingsRouteLambda;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.shared.ErrorHandlerLambda;
import app.intent.SettingsLambda;
import app.jmap.calls.CoreMessagesImpl;
import app.jmap.start.MethodCalls;
import app.json.serial.JsonListBuilder;
import app.json.util.DecoderUtil;
import app.lazylist.ItemListScope;
import app.links.TrackingParams;
import app.listitems.ItemTypeLambda;
import app.mail.db.MailPreloader;
import app.mail.mime.ImapConnection;
import app.mail.mime.ImapMailboxStatus;
import app.mail.sync.FilterState;
import app.nav.util.CollectionUtils;
import app.nav.util.EmptyItems;
import app.nav.util.IndexUtils;
import app.nav.util.ListFactory;
import app.navigation.Navigator;
import app.navigation.RouteGraph;
import app.pages.PageRepository;
import app.scopes.ManagedScope;
import app.scroll.ScrollHandle;
import app.sync.StateCell;
import app.sync.StateValue;
import app.tasks.TaskLauncher;
import app.tasks.TaskScope;
import app.text.StringPrefixUtils;
import app.text.StringUtils;

/**
 * Several single-argument callbacks merged into one class; {@link #kind} selects which body runs.
 */
public final class MultiLambda implements BlockAction {

    /**
     * Chooses the branch in invoke. The four typed constructors fix it at 3, 5, 1 or 2, the
     * six-argument constructor takes it from the caller, and any value outside 0 to 8 falls to the
     * default JMAP branch.
     */
    public final int kind;
    /**
     * The five slots have no fixed meaning; each branch casts them to its own types, so a caller
     * passing objects in a different order gets a ClassCastException at invoke time rather than at
     * construction.
     */
    public final Object dep1;
    public final Object dep2;
    public final Object dep3;
    public final Object dep4;
    public final Object dep5;

    /**
     * Kind 3: dep1 to dep3 take the three callbacks in argument order, while invoke reads dep4 as
     * the filter cell and dep5 as the query cell.
     */
    public MultiLambda(final BlockAction doProcess, final BlockAction query, final BlockAction performQueryChange, final StateCell filter, final StateCell filterState) {
        this.kind = 3;
        this.dep1 = doProcess;
        this.dep2 = query;
        this.dep3 = performQueryChange;
        this.dep4 = filter;
        this.dep5 = filterState;
    }

    /**
     * Kind 5: slots are filled out of argument order. Invoke uses dep2 as the task scope and dep1
     * as the scroll handle. The second cell argument (dep4) receives the folder id, the third
     * (dep5) receives TRUE, and the first (dep3) is reset to null.
     */
    public MultiLambda(final TaskScope loadFolder, final StateCell uiState, final StateCell searchData, final StateCell error, final ScrollHandle scrollState) {
        this.kind = 5;
        this.dep2 = loadFolder;
        this.dep4 = uiState;
        this.dep5 = searchData;
        this.dep3 = error;
        this.dep1 = scrollState;
    }

    /**
     * Kind 1: dep1 is the launch scope and dep2 the context. The cell in dep4 is cleared before
     * loading, the cell in dep5 is set to TRUE, and dep3 is handed to the load task as a result
     * cell.
     */
    public MultiLambda(final ManagedScope selectedFolder, final StateCell error, final StateCell pageLifecycleScope, final Context uiState, final StateCell coroutineScope) {
        this.kind = 1;
        this.dep1 = selectedFolder;
        this.dep4 = error;
        this.dep5 = pageLifecycleScope;
        this.dep2 = uiState;
        this.dep3 = coroutineScope;
    }

    /**
     * Kind 2: dep1 gets the open action, dep2 the strip toggle, dep5 the web toggle, dep4 the cell
     * that receives a pending web link, and dep3 the context.
     */
    public MultiLambda(final BlockAction filterState, final StateValue mutableState, final StateValue mutableState2, final StateCell showConfirmation, final Context active) {
        this.kind = 2;
        this.dep1 = filterState;
        this.dep2 = mutableState;
        this.dep5 = mutableState2;
        this.dep4 = showConfirmation;
        this.dep3 = active;
    }

    /**
     * Used for kinds 0, 4, 6, 7, 8 and the default. Arguments arrive as dep1, dep2, dep4, dep5,
     * dep3, so invoke's locals dep7, dep6, dep5, dep4, dep3 match the first through fifth
     * arguments in that order.
     */
    public MultiLambda(final Object dep1, final Object dep2, final Object dep4, final Object dep5, final Object dep3, final int kind) {
        this.kind = kind;
        this.dep1 = dep1;
        this.dep2 = dep2;
        this.dep4 = dep4;
        this.dep5 = dep5;
        this.dep3 = dep3;
    }

    @Override
    public final Object invoke(final Object p0) {
        final int kind = this.kind;
        // Holds the URL fragment including its '#' when one follows the query; it stays empty
        // otherwise, so appending it during a rebuild adds nothing.
        String substring = "";
        final Done done = Done.INSTANCE;
        // Local names are shifted: dep7 reads field dep1, dep6 reads dep2, local dep5 reads field
        // dep4 and local dep4 reads field dep5, so each branch must be checked against these
        // reads, not the field names.
        final Object dep3 = this.dep3;
        final Object dep4 = this.dep5;
        final Object dep5 = this.dep4;
        final Object dep6 = this.dep2;
        final Object dep7 = this.dep1;
        switch (kind) {
            default: {
                final String sharedFirst = (String) dep7;
                final String importValue = (String) dep6;
                final String sharedLast = (String) dep5;
                final String submissionFirst = (String) dep4;
                final String submissionSecond = (String) dep3;
                final JsonListBuilder calls = (JsonListBuilder) p0;
                // Builds a JMAP request fragment of two invocations, each a three-element array of
                // method name, arguments object and call id. The first two arguments and the third
                // go into the import arguments; the first, fourth, fifth and third go into the
                // submission arguments.
                final JsonListBuilder importCall = MethodCalls.start(calls, "<this>", "Email/import");
                DecoderUtil.addJsonObjectFrom(importCall, new MailPreloader(10, sharedFirst, importValue, sharedLast));
                // The call id is the empty string for both invocations.
                DecoderUtil.addJsonStringElement(importCall, "");
                final JsonArray importArray = new JsonArray(importCall.elements);
                final ArrayList elements = calls.elements;
                // JMAP processes method calls in array order, so the import is appended before the
                // submission that follows it.
                elements.add(importArray);
                final JsonListBuilder submissionCall = new JsonListBuilder();
                DecoderUtil.addJsonStringElement(submissionCall, "EmailSubmission/set");
                DecoderUtil.addJsonObjectFrom(submissionCall, new CoreMessagesImpl(4, sharedFirst, submissionFirst, submissionSecond, sharedLast));
                DecoderUtil.addJsonStringElement(submissionCall, "");
                elements.add(new JsonArray(submissionCall.elements));
                return done;
            }
            case 8: {
                final SettingsViewModel settingsViewModel = (SettingsViewModel) dep7;
                final Context context = (Context) dep6;
                final Action blobFetcher = (Action) dep5;
                final ManagedScope managedScope = (ManagedScope) dep4;
                final PageRepository accountStore = (PageRepository) dep3;
                final Uri uri = (Uri) p0;
                // A null URI leaves the view model untouched and still returns Done.
                if (uri != null) {
                    settingsViewModel.importFromUri(uri, new ImportResultLambda(context, blobFetcher, managedScope, accountStore, 22), new ErrorHandlerLambda(28));
                }
                return done;
            }
            case 7: {
                final AccountsViewModel accountsViewModel = (AccountsViewModel) dep7;
                final Action action = (Action) dep6;
                final Navigator navController = (Navigator) dep5;
                final Action action2 = (Action) dep4;
                final SettingsViewModel settingsViewModel = (SettingsViewModel) dep3;
                final RouteGraph navGraphBuilder = (RouteGraph) p0;
                // Fails fast if the graph receiver is null before any routes are registered.
                NullChecks.checkParameter(navGraphBuilder, "$this$NavHost");
                // The routes whose pages build ("", "notifications", "vacation", "storage", "appearance", "reading", "privacy", "allowed-senders", "accounts", "addAccount", "tags", "backup", "filters", "license", "account/{id}") moved to settings/SettingsGraph.
                new app.lansalin.settings.SettingsGraph(accountsViewModel, action, navController, action2, settingsViewModel).invoke(navGraphBuilder);
                return done;
            }
            case 6: {
                final String mailboxName = (String) dep7;
                final Long preferredValue = (Long) dep6;
                final Long fallbackValue = (Long) dep5;
                final ValueRef resultRef = (ValueRef) dep4;
                final BiBlockAction next = (BiBlockAction) dep3;
                final ImapConnection session = (ImapConnection) p0;
                NullChecks.checkParameter(session, "session");
                // A null preferred value falls back to the second value, e.g. preferred null and
                // fallback 7 opens the mailbox with 7.
                final ImapMailboxStatus imapMailboxStatus = ImapConnection.openMailbox(session, mailboxName, preferredValue == null ? fallbackValue : preferredValue, 4);
                // The status value is published through the shared reference before the
                // continuation runs, so the next step and the reference holder see the same
                // result.
                resultRef.value = imapMailboxStatus.value;
                // Unlike the other branches, this returns the continuation's result instead of
                // Done.
                return next.invoke(session, imapMailboxStatus);
            }
            case 5: {
                final Folder folder = (Folder) p0;
                NullChecks.checkParameter(folder, "folder");
                ((StateCell) dep5).setValue(folder.id);
                ((StateCell) dep4).setValue(Boolean.TRUE);
                ((StateCell) dep3).setValue(null);
                // All three cells are updated synchronously before the task starts, so the
                // launched work wrapping the scroll handle runs after the new folder id is
                // visible.
                TaskLauncher.launch((TaskScope) dep6, null, null, new WindowUtils((ScrollHandle) dep7, null, 2), 3);
                return done;
            }
            case 4: {
                final List list = (List) dep7;
                final LocalTime time = (LocalTime) dep6;
                final BlockAction blockAction = (BlockAction) dep5;
                final Action action = (Action) dep4;
                final GroupsEffect groupsEffect = (GroupsEffect) dep3;
                final ItemListScope lazyListScope = (ItemListScope) p0;
                NullChecks.checkParameter(lazyListScope, "$this$LazyColumn");
                // Keys, content types and item content each read from the same list by index, so
                // the count passed to items must match list.size() taken here.
                final ItemKeyLambda keyLambda = new ItemKeyLambda(12);
                final int size = list.size();
                final SwitchLambda switchLambda = new SwitchLambda(8, keyLambda, list);
                final ItemTypeLambda typeLambda = new ItemTypeLambda(4, list);
                final TimeListItem timeListItem = new TimeListItem(list, time, blockAction, action, groupsEffect);
                // Each row is a TimeListItem sharing the list, the time value, both callbacks and
                // the groups effect.
                lazyListScope.items(size, switchLambda, typeLambda, new ComposableContent(-632812321, timeListItem, true));
                return done;
            }
            case 3: {
                final BlockAction onFilterChange = (BlockAction) dep7;
                final BlockAction onQueryChange = (BlockAction) dep6;
                final BlockAction onSelectionChange = (BlockAction) dep3;
                final StateCell filterCell = (StateCell) dep5;
                final StateCell queryCell = (StateCell) dep4;
                final FilterState filterState = (FilterState) p0;
                NullChecks.checkParameter(filterState, "");
                // The cell is written before the callback so anything reading the cell during the
                // callback sees the new filter.
                filterCell.setValue(filterState);
                onFilterChange.invoke(filterState);
                // A non-empty query is cleared together with the filter change.
                if (((String) queryCell.getValue()).length() > 0) {
                    queryCell.setValue("");
                    onQueryChange.invoke("");
                }
                // The selection is reset on every filter change, whether or not the query was
                // cleared.
                onSelectionChange.invoke(EmptyItems.INSTANCE);
                return done;
            }
            case 2: {
                final BlockAction openAction = (BlockAction) dep7;
                final StateValue stripEnabled = (StateValue) dep6;
                final StateValue webEnabled = (StateValue) dep4;
                final StateCell pendingUri = (StateCell) dep5;
                final Context context = (Context) dep3;
                Uri uri = (Uri) p0;
                NullChecks.checkParameter(uri, "uri");
                // When enabled, tracking query parameters are removed from http(s) links.
                if ((Boolean) stripEnabled.getValue()) {
                    final List trackingPrefixes = TrackingParams.prefixes;
                    String url = uri.toString();
                    NullChecks.checkResult(url, "toString(...)");
                    final String urlScheme = StringUtils.substringBefore(url, ':', "").toLowerCase(Locale.ROOT);
                    NullChecks.checkResult(urlScheme, "toLowerCase(...)");
                    if (urlScheme.equals("http") || urlScheme.equals("https")) {
                        final int queryStart = StringUtils.indexOf(url, '?', 0, 6);
                        if (queryStart >= 0) {
                            final int fragmentStart = StringUtils.indexOf(url, '#', 0, 6);
                            // A '#' before the '?' means the '?' lies inside the fragment, so the
                            // URL is kept as is; the two indices can never be equal.
                            if (fragmentStart < 0 || fragmentStart >= queryStart) {
                                if (fragmentStart > queryStart) {
                                    substring = url.substring(fragmentStart);
                                    NullChecks.checkResult(substring, "substring(...)");
                                }
                                final String query = url.substring(queryStart + 1, fragmentStart <= queryStart ? url.length() : fragmentStart);
                                NullChecks.checkResult(query, "substring(...)");
                                final Iterable params = StringUtils.split(query, new char[]{'&'}, 0, 6);
                                final ArrayList kept = new ArrayList<>();
                                for (final Object param : params) {
                                    final String value = (String) param;
                                    if (value.length() > 0) {
                                        // The key is the text before '=', or the whole parameter
                                        // if it has none, lowercased before lookup, so "ID=5" is
                                        // checked as "id".
                                        final String key = StringUtils.substringBefore(value, '=', value).toLowerCase(Locale.ROOT);
                                        NullChecks.checkResult(key, "toLowerCase(...)");
                                        // A parameter whose key is in TrackingParams.names is
                                        // dropped outright; otherwise it is checked against the
                                        // prefixes.
                                        if (!TrackingParams.names.contains(key)) {
                                            final List prefixes = TrackingParams.prefixes;
                                            notTracked: {
                                                // An empty prefix list skips the loop and keeps the
                                                // parameter; a matching prefix hits continue and
                                                // skips the add; running out of prefixes breaks out
                                                // to the add.
                                                if (!prefixes.isEmpty()) {
                                                    final Iterator iterator = prefixes.iterator();
                                                    String prefix;
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break notTracked;
                                                        }
                                                        prefix = (String) iterator.next();
                                                    } while (!StringPrefixUtils.startsWith(key, prefix, false));
                                                    continue;
                                                }
                                            }
                                            kept.add(param);
                                        }
                                    }
                                }
                                final int keptCount = kept.size();
                                // Counts non-empty parameters so empty segments from "&&" are not
                                // mistaken for removals.
                                final List allParams = StringUtils.split(query, new char[]{'&'}, 0, 6);
                                int nonEmptyCount;
                                if (allParams.isEmpty()) {
                                    nonEmptyCount = 0;
                                } else {
                                    final Iterator iterator = allParams.iterator();
                                    nonEmptyCount = 0;
                                    while (iterator.hasNext()) {
                                        // The count is guarded against int overflow, throwing
                                        // through IndexUtils instead of wrapping negative.
                                        if (((String) iterator.next()).length() > 0 && ++nonEmptyCount < 0) {
                                            IndexUtils.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                // The URL is rebuilt only when a non-empty parameter was dropped.
                                // For example, "?id=5&&x=1" with nothing listed stays unchanged,
                                // "&&" included. But "?t=1&&id=5#top" with key t listed becomes
                                // "?id=5#top", because the rebuild also drops empty segments.
                                if (keptCount != nonEmptyCount) {
                                    final String base = url.substring(0, queryStart);
                                    NullChecks.checkResult(base, "substring(...)");
                                    if (kept.isEmpty()) {
                                        url = base.concat(substring);
                                    } else {
                                        url = base + "?" + CollectionUtils.joinToString(kept, "&", null, null, null, 62) + substring;
                                    }
                                }
                            }
                        }
                    }
                    // Whenever stripping is on, the URI is re-parsed from the string, even for
                    // non-web schemes or an unchanged URL.
                    uri = Uri.parse(url);
                }
                final Iterable webSchemes = (Iterable) ListFactory.listOf(new String[]{"http", "https"});
                final String scheme = uri.getScheme();
                String lowerScheme;
                // A URI without a scheme gets a null lowercase scheme, which the contains check
                // treats as not web.
                if (scheme != null) {
                    lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    NullChecks.checkResult(lowerScheme, "toLowerCase(...)");
                } else {
                    lowerScheme = null;
                }
                final boolean isWeb = CollectionUtils.contains(webSchemes, lowerScheme);
                // Web links are parked in the pending cell only when the web toggle is on; all
                // other links, and web links with the toggle off, are opened at once through the
                // open action.
                if ((Boolean) webEnabled.getValue() && isWeb) {
                    pendingUri.setValue(uri);
                } else {
                    openAction.invoke(new OpenUriAction(context, uri, 1));
                }
                return done;
            }
            case 1: {
                final Uri uri2 = (Uri) p0;
                if (uri2 != null) {
                    final ManagedScope scope = (ManagedScope) dep7;
                    final StateCell errorState = (StateCell) dep5;
                    final StateCell busyState = (StateCell) dep4;
                    final Context applicationContext = (Context) dep6;
                    final StateCell resultState = (StateCell) dep3;
                    // The error is cleared and the busy flag raised before launching, so the UI
                    // shows loading without a stale error while the task runs.
                    errorState.setValue(null);
                    busyState.setValue(Boolean.TRUE);
                    // The load task receives the busy, result and error cells and works on the
                    // application context and the chosen URI.
                    TaskLauncher.launch(scope, null, null, new app.lansalin.settings.SettingsLoadCoroutines(applicationContext, uri2, busyState, resultState, errorState, null, 5), 3);
                }
                return done;
            }
            case 0: {
                final AttachmentHost accountStore = (AttachmentHost) dep7;
                final TaskScope taskScope = (TaskScope) dep6;
                final StateCell firstState = (StateCell) dep5;
                final StateCell secondState = (StateCell) dep4;
                final StateCell thirdState = (StateCell) dep3;
                final List picked = (List) p0;
                NullChecks.checkParameter(picked, "picked");
                // Nothing is launched when the host is null or the picked list is empty; Done is
                // still returned.
                if (accountStore != null && !picked.isEmpty()) {
                    // The draft task gets the picked items, all three cells and the host, and runs
                    // in the given task scope.
                    TaskLauncher.launch(taskScope, null, null, new AttachmentDraftCoroutine(picked, firstState, secondState, accountStore, thirdState, null), 3);
                }
                return done;
            }
        }
    }

}
