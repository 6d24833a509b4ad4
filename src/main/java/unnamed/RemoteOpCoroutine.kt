/*
 * Runs one of several suspendable operations as a two-argument coroutine block: launching a job
 * per channel element, signing in, discovering WebDAV collections, running a lookup, loading an
 * image, removing an item, animating and resetting a panel, and sending JMAP calendar, mail and
 * auto-reply requests. opType picks the operation, and the four Arg fields plus heldValue and
 * heldExtra carry its inputs. Which slot holds which input depends on the constructor that stored
 * it. invoke first has create rebuild a fresh instance from those slots, then runs it with Unit.
 * invokeSuspend starts the operation and sets resumed before each suspending call, and on re-entry
 * takes that call's outcome from its result parameter instead of redoing the work.
 */
package unnamed

import android.content.Context
import android.net.Uri
import app.lansalin.core.jmap.model.JmapSession
import app.lansalin.core.jmap.model.VacationResponse
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.io.IOException
import java.util.Locale

/**
 * A suspend block of arity 2 whose six untyped slots are reinterpreted per opType, so every read
 * must cast to the type the matching constructor and create branch put there.
 */
class RemoteOpCoroutine : SuspendLambdaBase, TwoArgFunction {

    /**
     * False until a branch is about to make its suspending call; once true, the next invokeSuspend
     * skips the setup and treats result as that call's outcome.
     */
    var resumed: Boolean = false
    /**
     * Selects the branch in both create and invokeSuspend: 0 to 9 have their own branches and any
     * other value takes the auto-reply branch, which create builds with 10.
     */
    val opType: Byte
    /**
     * Input slot for some types (store, panel, client, id list). Types 0, 2, 7 and the auto-reply
     * branch also use it to keep the cursor, base URL or client across a suspension.
     */
    var heldValue: Any? = null
    /**
     * Fixed after construction, but what it holds depends on opType, e.g. the channel for type 0,
     * the session for types 7 and 10, and a state cell for type 6.
     */
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    var heldExtra: Any? = null

    /**
     * Builds the type 6 panel reset. The inputs are spread across slots out of parameter order
     * (fourthState ends up in firstArg), and both create and the type 6 branch read them back in
     * this same layout, so ScreenActions.reset gets firstState, secondState, thirdState,
     * fourthState and panel in that order.
     */
    constructor(
        animatable: SourceRef,
        completion: CoroutineContinuation?,
        panel: PanelState,
        firstState: StateCell,
        secondState: StateCell,
        thirdState: StateCell,
        fourthState: StateCell
    ) : super(2, completion) {
        opType = 6
        secondArg = animatable
        heldValue = panel
        thirdArg = firstState
        fourthArg = secondState
        heldExtra = thirdState
        firstArg = fourthState
    }

    /**
     * Builds the type 5 removal. heldExtra is left unset here; create fills it with the scope
     * value and the branch clears it before removing.
     */
    constructor(
        store: ItemStore,
        item: StoredItem,
        fallbackMessage: String,
        itemState: StateCell,
        messageState: StateCell,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        opType = 5
        heldValue = store
        firstArg = item
        secondArg = fallbackMessage
        thirdArg = itemState
        fourthArg = messageState
    }

    /**
     * Used for types 7 and 10. The client goes into heldExtra. Those branches copy it into
     * heldValue before posting, and on resumption they read it back from heldValue.
     */
    constructor(
        client: JmapClient,
        session: JmapSession,
        account: JmapAccount,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        type: Byte
    ) : super(2, completion) {
        opType = type
        heldExtra = client
        firstArg = session
        secondArg = account
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Used for types 3 and 4. The three state cells go into thirdArg, fourthArg and secondArg, and
     * create passes them back in that same rotated order so each cell keeps its slot in the copy.
     */
    constructor(
        held: Any?,
        extra: Any?,
        first: Any?,
        firstState: StateCell,
        secondState: StateCell,
        thirdState: StateCell,
        completion: CoroutineContinuation?,
        type: Byte
    ) : super(2, completion) {
        opType = type
        heldValue = held
        heldExtra = extra
        firstArg = first
        thirdArg = firstState
        fourthArg = secondState
        secondArg = thirdState
    }

    /**
     * Used for types 0 and 2, with inputs stored in parameter order. heldValue and heldExtra start
     * null and are filled only while the branch runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: CoroutineContinuation?,
        type: Byte
    ) : super(2, completion) {
        opType = type
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Used for types 1, 8 and 9. The last two inputs are typed String, which keeps overload
     * resolution apart from the state-cell constructor above.
     */
    constructor(
        held: Any?,
        extra: Any?,
        first: Any?,
        second: Any?,
        third: String,
        fourth: String,
        completion: CoroutineContinuation?,
        type: Byte
    ) : super(2, completion) {
        opType = type
        heldValue = held
        heldExtra = extra
        firstArg = first
        secondArg = second
        thirdArg = third
        fourthArg = fourth
    }

    /**
     * Each invocation runs on a fresh copy made by create, started with Unit as its incoming
     * result, so its resumed flag and saved slots never carry over from an earlier run.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unitValue = UnitValue.INSTANCE
        val scopeValue = scope as CoroutineScopeRef
        val continuation = completion as CoroutineContinuation
        return (create(continuation, scopeValue) as RemoteOpCoroutine).invokeSuspend(unitValue)
    }

    /**
     * Rebuilds an instance for the same opType by passing each slot back through the constructor
     * that filled it. value is the receiver scope, and only types 0 and 5 keep it, in heldExtra.
     */
    override fun create(completion: CoroutineContinuation, value: Any?): CoroutineContinuation {
        when (opType.toInt()) {
            0 -> {
                val copy = RemoteOpCoroutine(
                    firstArg as ItemChannel,
                    secondArg as SourceRef,
                    thirdArg as StateCell,
                    fourthArg as StateCell,
                    completion,
                    0
                )
                // Type 0 later launches its per-element jobs into this scope, so the copy must
                // hold it before invokeSuspend runs.
                copy.heldExtra = value
                return copy
            }
            1 -> return RemoteOpCoroutine(
                heldValue as ConnectViewModel,
                heldExtra as String,
                firstArg as String,
                secondArg as String,
                thirdArg as String,
                fourthArg as String,
                completion,
                1
            )
            2 -> return RemoteOpCoroutine(
                firstArg as FileStore,
                secondArg as String,
                thirdArg as FieldType,
                fourthArg as ServerCredentials,
                completion,
                2
            )
            3 -> return RemoteOpCoroutine(
                heldValue as ControlFlowHolder,
                heldExtra as String,
                firstArg as LookupListener,
                thirdArg as StateCell,
                fourthArg as StateCell,
                secondArg as StateCell,
                completion,
                3
            )
            4 -> return RemoteOpCoroutine(
                heldValue as String,
                heldExtra as Context,
                firstArg as Uri,
                thirdArg as StateCell,
                fourthArg as StateCell,
                secondArg as StateCell,
                completion,
                4
            )
            5 -> {
                val copy = RemoteOpCoroutine(
                    heldValue as ItemStore,
                    firstArg as StoredItem,
                    secondArg as String,
                    thirdArg as StateCell,
                    fourthArg as StateCell,
                    completion
                )
                // Stored only to satisfy the shared slot layout. The removal branch sets heldExtra
                // to null before it calls the store.
                copy.heldExtra = value
                return copy
            }
            // Arguments follow the first constructor's parameter order, which puts each value back
            // into the slot it came from.
            6 -> return RemoteOpCoroutine(
                secondArg as SourceRef,
                completion,
                heldValue as PanelState,
                thirdArg as StateCell,
                fourthArg as StateCell,
                heldExtra as StateCell,
                firstArg as StateCell
            )
            7 -> return RemoteOpCoroutine(
                heldExtra as JmapClient,
                firstArg as JmapSession,
                secondArg as JmapAccount,
                thirdArg as String,
                fourthArg as JsonObject,
                completion,
                7
            )
            8 -> return RemoteOpCoroutine(
                heldValue as JmapClient,
                heldExtra as JmapSession,
                firstArg as JmapAccount,
                secondArg as String,
                thirdArg as String,
                fourthArg as String,
                completion,
                8
            )
            // Type 9 keeps the id list in heldValue and the client in heldExtra, the reverse of
            // type 8, where heldValue is the client.
            9 -> return RemoteOpCoroutine(
                heldValue as List<*>,
                heldExtra as JmapClient,
                firstArg as JmapSession,
                secondArg as JmapAccount,
                thirdArg as String,
                fourthArg as String,
                completion,
                9
            )
            else -> return RemoteOpCoroutine(
                heldExtra as JmapClient,
                firstArg as JmapSession,
                secondArg as JmapAccount,
                thirdArg as VacationResponse,
                fourthArg as String,
                completion,
                10
            )
        }
    }

    /**
     * Every branch follows one pattern. On first entry it checks the incoming result, prepares its
     * call, sets resumed and returns the suspended marker if the call suspends. On re-entry it
     * rethrows a failed result through throwOnFailure and otherwise uses it as the call's value.
     * From there both paths share the code that interprets the value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Appended to the auto-reply error text when the server reports no error type.
        val empty = ""
        // Default return for branches with no value of their own. Type 1 may replace it with the
        // suspended marker.
        var unitResult: Any? = UnitValue.INSTANCE
        // Suspending calls return this exact object when they suspend, so it is compared by
        // identity.
        val suspended: Any = CoroutineMarkers.COROUTINE_SUSPENDED
        when (opType.toInt()) {
            // Type 0 walks the channel and launches one job per element. Each job runs on its own,
            // and this block only finishes once the channel is closed and drained.
            0 -> {
                val channel = firstArg as ItemChannel
                val cursor: ChannelCursor
                val scope: CoroutineScopeRef
                var hasNextResult: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Cursor and scope come back from the slots saved before the suspending
                    // hasNext, and result is that hasNext's Boolean.
                    cursor = heldValue as ChannelCursor
                    scope = heldExtra as CoroutineScopeRef
                    ResultChecks.throwOnFailure(result)
                    hasNextResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = heldExtra as CoroutineScopeRef
                    // The iterator is created only on first entry. It is saved with the scope so a
                    // resumption continues with the same cursor instead of restarting.
                    cursor = channel.iterator()
                    heldExtra = scope
                    heldValue = cursor
                    resumed = true
                    hasNextResult = cursor.hasNext(this)
                    if (hasNextResult === suspended) {
                        return suspended
                    }
                }
                // Launch a job for every element until the channel suspends or runs out
                do {
                    // False means the channel is closed and every element has been taken, so the
                    // block completes with Unit.
                    if (!(hasNextResult as Boolean)) {
                        return unitResult
                    }
                    val item = cursor.next()
                    // A non-null unwrapped pending value takes precedence over the cursor's item.
                    // When unwrap yields null, the item from next() is launched.
                    val pending = ChannelValues.unwrap(channel.pendingValue())
                    val value = if (pending == null) item else pending
                    // The child job starts in the saved scope and is not awaited, so the next
                    // element can be fetched while earlier jobs still run.
                    Coroutines.launch(
                        scope,
                        null,
                        null,
                        ItemLaunchBlock(value, secondArg as SourceRef, thirdArg as StateCell, fourthArg as StateCell, null, 2),
                        3
                    )
                    // Saved again before every hasNext because that call may suspend, and the
                    // resumption path reads cursor and scope only from these slots.
                    heldExtra = scope
                    heldValue = cursor
                    resumed = true
                    hasNextResult = cursor.hasNext(this)
                } while (hasNextResult !== suspended)
                // Reached only when hasNext suspended. The Boolean it later produces arrives as
                // result on the next entry.
                return suspended
            }
            // Type 1 signs in with the stored strings. Only the first string is trimmed; the
            // others are passed unchanged.
            1 -> {
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val account = heldValue as ConnectViewModel
                    val s1 = (heldExtra as CharSequence).trim().toString()
                    // Set before the call so that, if it suspends, the next entry only checks the
                    // result and finishes.
                    resumed = true
                    // The call's return value is ignored unless it is the suspended marker.
                    // Otherwise the branch returns Unit.
                    if (account.signInWithCredentials(
                            s1,
                            firstArg as String,
                            secondArg as String,
                            thirdArg as String,
                            LogSink(3),
                            fourthArg as String,
                            this
                        ) === suspended
                    ) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            // Type 2 discovers the WebDAV home collection for the given kind, lists the
            // collections in it, and returns them as DavCollection values. For calendars it may
            // also mark the server's default calendar.
            2 -> {
                val serverUrl = secondArg as String
                val fileStore = firstArg as FileStore
                val mn = thirdArg as FieldType
                val principal: String?
                val baseUrl: ServerUrl
                val collections: Any?
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // Discovery of the collection home over WebDAV
                    val parsedUrl = FileStore.parseServerUrl(serverUrl)
                    // Both the discovery path and the home-set property come from the FieldType,
                    // so the same steps serve each collection kind.
                    val discoveryPath = mn.discoveryPath
                    val homeSetProperty = mn.homeSetProperty
                    var builder: ServerUrlBuilder?
                    try {
                        builder = ServerUrlBuilder()
                        builder.parse(parsedUrl, discoveryPath)
                    } catch (e: IllegalArgumentException) {
                        // A parse failure leaves builder null, and the null check below turns that
                        // into a DavException naming the URL.
                        builder = null
                    }
                    val discoveryUrl: ServerUrl? = if (builder != null) builder.build() else null
                    if (discoveryUrl == null) {
                        val s3 = "Bad server URL: ".plus(serverUrl)
                        throw DavException(s3)
                    }
                    // The first request asks the discovery URL for both the principal and the home
                    // set, so a server that reports the home set directly needs no second request.
                    val principalResult = fileStore.propfind(
                        discoveryUrl,
                        fourthArg as ServerCredentials,
                        0,
                        setOf(DavProperty.CURRENT_USER_PRINCIPAL, homeSetProperty),
                        false
                    )
                    // Each propfind returns the multistatus together with the URL it was answered
                    // from. That URL is the base for resolving the relative hrefs it contains.
                    val principalStatus = principalResult.first as MultiStatus
                    baseUrl = principalResult.second as ServerUrl
                    // Takes the first response that carries the property. Later responses with a
                    // different value are ignored.
                    principal = principalStatus.responses.firstNotNullOfOrNull {
                        (it as DavResponse).property(DavProperty.CURRENT_USER_PRINCIPAL)
                    }
                    var homePath: String? = principalStatus.responses.firstNotNullOfOrNull {
                        (it as DavResponse).property(homeSetProperty)
                    }
                    val homeBaseUrl: ServerUrl
                    // Without a home set in the first reply, the principal resource is asked for
                    // it, and its own answering URL becomes the base for the home path.
                    if (homePath == null) {
                        if (principal != null) {
                            val homeResult = fileStore.propfind(
                                FileStore.resolve(baseUrl, principal),
                                fourthArg as ServerCredentials,
                                0,
                                setOf(homeSetProperty),
                                false
                            )
                            val homeStatus = homeResult.first as MultiStatus
                            homeBaseUrl = homeResult.second as ServerUrl
                            homePath = homeStatus.responses.firstNotNullOfOrNull {
                                (it as DavResponse).property(homeSetProperty)
                            }
                        } else {
                            // With neither a home set nor a principal, homePath stays null and the
                            // check below throws.
                            homeBaseUrl = baseUrl
                            homePath = null
                        }
                    } else {
                        homeBaseUrl = baseUrl
                    }
                    if (homePath == null) {
                        // Locale.ROOT keeps the lowercasing independent of the device locale, e.g.
                        // CALENDAR becomes "calendar" in the message.
                        val kind = mn.name.lowercase(Locale.ROOT)
                        val s5 = "Server did not report a " + kind + " home collection"
                        throw DavException(s5)
                    }
                    val homeUrl = FileStore.resolve(homeBaseUrl, homePath)
                    val credentials = fourthArg as ServerCredentials
                    // Base URL and principal are stored because the resumption path reads them
                    // back from these slots before the default-calendar step.
                    heldValue = baseUrl
                    heldExtra = principal
                    resumed = true
                    val listed = (fileStore.propfind(
                        homeUrl,
                        credentials,
                        1,
                        setOf(DavProperty.DISPLAY_NAME, DavProperty.CALENDAR_COLOR),
                        true
                    ).first as MultiStatus).responses
                    val matching = ArrayList<DavResponse>()
                    for (entry in listed) {
                        val response = entry as DavResponse
                        // Keeps only listed resources whose resource types include the kind's
                        // type. Other entries in the listing, such as plain resources, are
                        // dropped.
                        if (response.resourceTypes.contains(mn.resourceType)) {
                            matching.add(response)
                        }
                    }
                    val found = ArrayList<DavCollection>(matching.size)
                    collections = found
                    for (response in matching) {
                        // Each href is resolved against the home URL, so the stored href is
                        // absolute.
                        val href = FileStore.resolve(homeUrl, response.href).url
                        val rawName = response.property(DavProperty.DISPLAY_NAME)
                        // Blank values become null, e.g. a display name of "  " is stored as null,
                        // and the same goes for the color below.
                        val displayName = if (rawName != null && !rawName.isBlank()) rawName else null
                        val rawColor = response.property(DavProperty.CALENDAR_COLOR)
                        val color = if (rawColor != null && !rawColor.isBlank()) rawColor else null
                        // Every collection starts as not default. The calendar step below may swap
                        // in a copy marked true.
                        found.add(DavCollection(href, mn, displayName, color, false))
                    }
                    if (collections === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores what was saved before the listing so the default-calendar step can
                    // resolve the principal.
                    principal = heldExtra as String?
                    baseUrl = heldValue as ServerUrl
                    ResultChecks.throwOnFailure(result)
                    collections = result
                }
                val iterable = collections as List<*>
                // Only calendars with a known principal get a default lookup. Every other case
                // returns the list as built.
                if (mn == FieldType.CALENDAR && principal != null) {
                    val principalUrl = FileStore.resolve(baseUrl, principal)
                    val credentials = fourthArg as ServerCredentials
                    // Any DavException or IOException in this lookup yields null, so the
                    // collections are returned unmarked instead of failing the discovery.
                    val defaultUrl: ServerUrl? = try {
                        val scheduleResult = fileStore.propfind(
                            principalUrl,
                            credentials,
                            0,
                            setOf(DavProperty.SCHEDULE_DEFAULT_CALENDAR_URL, DavProperty.SCHEDULE_INBOX_URL),
                            false
                        )
                        val scheduleStatus = scheduleResult.first as MultiStatus
                        val scheduleBase = scheduleResult.second as ServerUrl
                        val defaultPath = scheduleStatus.responses.firstNotNullOfOrNull {
                            (it as DavResponse).property(DavProperty.SCHEDULE_DEFAULT_CALENDAR_URL)
                        }
                        val inboxPath = scheduleStatus.responses.firstNotNullOfOrNull {
                            (it as DavResponse).property(DavProperty.SCHEDULE_INBOX_URL)
                        }
                        // The principal's own default-calendar URL wins. Failing that, the
                        // schedule inbox is asked for it, and with neither property the result is
                        // null.
                        if (defaultPath != null) {
                            FileStore.resolve(scheduleBase, defaultPath)
                        } else if (inboxPath != null) {
                            val inboxResult = fileStore.propfind(
                                FileStore.resolve(scheduleBase, inboxPath),
                                credentials,
                                0,
                                setOf(DavProperty.SCHEDULE_DEFAULT_CALENDAR_URL),
                                false
                            )
                            val inboxStatus = inboxResult.first as MultiStatus
                            val inboxBase = inboxResult.second as ServerUrl
                            val inboxDefault = inboxStatus.responses.firstNotNullOfOrNull {
                                (it as DavResponse).property(DavProperty.SCHEDULE_DEFAULT_CALENDAR_URL)
                            }
                            if (inboxDefault != null) FileStore.resolve(inboxBase, inboxDefault) else null
                        } else {
                            null
                        }
                    } catch (e: DavException) {
                        null
                    } catch (e: IOException) {
                        null
                    }
                    if (defaultUrl != null) {
                        // Builds a new list of the same size in which at most the matching entries
                        // are replaced. Every other collection is copied through unchanged.
                        val marked = ArrayList<DavCollection>(iterable.size)
                        for (entry in iterable) {
                            var collection = entry as DavCollection
                            var parsed: ServerUrl? = null
                            try {
                                val builder = ServerUrlBuilder()
                                // Parsed with no base because the href was already made absolute
                                // when the collection was built.
                                builder.parse(null, collection.href)
                                parsed = builder.build()
                            } catch (e: IllegalArgumentException) {
                                // an unparseable href is never the default calendar
                            }
                            // Compares only the host, case-insensitively, and the encoded path
                            // with trailing slashes stripped, e.g. "/cal/home/" matches
                            // "/cal/home". Scheme and port are not compared.
                            if (parsed != null && parsed.host.equals(defaultUrl.host, ignoreCase = true)
                                && parsed.encodedPath().trimEnd('/') == defaultUrl.encodedPath().trimEnd('/')
                            ) {
                                // DavCollection is rebuilt with the same href, type, name and
                                // color and the final flag set to true.
                                collection = DavCollection(
                                    collection.href,
                                    collection.type,
                                    collection.displayName,
                                    collection.color,
                                    true
                                )
                            }
                            marked.add(collection)
                        }
                        // Returned whenever a default URL was found, even if no collection matched
                        // it.
                        return marked
                    }
                }
                return iterable
            }
            // Type 3 runs a lookup with the stored query and the current string in the thirdArg
            // cell, then routes the outcome.
            3 -> {
                val lookupResult: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    lookupResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pending = heldValue as ControlFlowHolder
                    val query = heldExtra as String
                    // The cell must hold a String at this point, or the cast fails before the
                    // lookup starts.
                    val value = (thirdArg as StateCell).value as String
                    resumed = true
                    lookupResult = pending.lookup(query, value, this)
                    if (lookupResult === suspended) {
                        return suspended
                    }
                }
                val outcome = lookupResult as LookupResult
                (fourthArg as StateCell).value = false
                // The fourthArg cell has just been set to false whatever the outcome. An error
                // goes to the secondArg cell and the listener is not called. Otherwise the
                // listener gets the whole outcome.
                val error = outcome.error
                if (error != null) {
                    (secondArg as StateCell).value = error
                } else {
                    (firstArg as LookupListener).onResult(outcome)
                }
                return unitResult
            }
            // Type 4 loads content from the Uri on AppDispatchers.IO and writes either the content
            // or the stored message into state.
            4 -> {
                val loaded: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = AppDispatchers.IO
                    // heldExtra supplies the Context and firstArg the Uri. The load runs inside
                    // withContext, so this block waits for it without blocking its own dispatcher.
                    val load = ImageLoad(heldExtra as Context, firstArg as Uri, null, 0)
                    resumed = true
                    loaded = Coroutines.withContext(dispatcher, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The load may yield null. The thirdArg cell is then set to false either way, and
                // a null result writes heldValue's string into the secondArg cell instead of
                // setting content.
                val content = loaded as LoadedContent?
                (thirdArg as StateCell).value = false
                if (content != null) {
                    (fourthArg as StateCell).value = content
                } else {
                    (secondArg as StateCell).value = heldValue as String
                }
                return unitResult
            }
            // Type 5 removes the item. If removal fails, the item is restored to its state cell
            // and an error message is shown.
            5 -> {
                val item = firstArg as StoredItem
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resumption is caught here and wrapped, so both paths
                    // reach the same error handling below.
                    outcome = try {
                        ResultChecks.throwOnFailure(result)
                        unitResult
                    } catch (e: Throwable) {
                        FailedOutcome(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = heldValue as ItemStore
                    // A throw from remove before it suspends is wrapped the same way instead of
                    // escaping the block.
                    outcome = try {
                        heldExtra = null
                        resumed = true
                        if (store.remove(item, this) === suspended) {
                            return suspended
                        }
                        unitResult
                    } catch (e: Throwable) {
                        FailedOutcome(e)
                    }
                }
                val fallbackMessage = secondArg as String
                val itemState = thirdArg as StateCell
                val messageState = fourthArg as StateCell
                // When the outcome holds an error, the item is written back and the message is
                // reported. A successful removal leaves both cells untouched.
                val error = Outcomes.exceptionOrNull(outcome)
                if (error != null) {
                    // Put the item back and report why it could not be removed
                    itemState.value = item
                    val message = error.message
                    // Uses the throwable's message, or the fallback passed to the constructor when
                    // that message is null.
                    messageState.value = if (message != null) message else fallbackMessage
                }
                return unitResult
            }
            // Type 6 animates the source to 0 with a spring spec and resets the panel only after
            // the animation returns.
            6 -> {
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = secondArg as SourceRef
                    val spec = AnimationSpecs.spring(0.85f, 380.0f, null, 4)
                    resumed = true
                    if (SourceRef.animate(animatable, 0.0f, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                // Reached only after the animation completes. If animate throws, the panel state
                // is left as it was.
                ScreenActions.reset(
                    thirdArg as StateCell,
                    fourthArg as StateCell,
                    heldExtra as StateCell,
                    firstArg as StateCell,
                    heldValue as PanelState
                )
                return unitResult
            }
            // Type 7 sends one CalendarEvent/set call and returns the id the server gives the
            // created event. If there is no id, it throws a JmapException with the server's
            // reason.
            7 -> {
                val client = heldExtra as JmapClient
                val sender: JmapClient
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sender = heldValue as JmapClient
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val accountId = thirdArg as String
                    val event = fourthArg as JsonObject
                    // LinkedHashMap keeps "using" ahead of "methodCalls" in the serialized
                    // request.
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<Any?>()
                    map.put(
                        "using",
                        JmapRequests.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:calendars", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequests.methodCall("CalendarEvent/set")
                    CallBuilders.arguments(call, ArgumentsBlock(accountId, event, 18))
                    // The call id tags this call so the response can be matched to it.
                    CallBuilders.callId(call, "cx0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    // The client is kept in heldValue because the resumption path takes the sender
                    // from there.
                    heldValue = client
                    resumed = true
                    response = client.post(firstArg as JmapSession, secondArg as JmapAccount, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                    sender = client
                }
                // methodResponse extracts the arguments of the CalendarEvent/set response from the
                // raw response string.
                val json = sender.methodResponse(response as String, "CalendarEvent/set")
                // Success means created["new"] holds an object with a non-null id, which is
                // returned as a string. A missing or JSON null id falls through to the error.
                val createdObj = json["created"]
                val created = if (createdObj is JsonObject) createdObj else null
                if (created != null) {
                    val newEntry = created["new"]
                    if (newEntry != null) {
                        val idElement = JsonElementsKt.asObject(newEntry)["id"]
                        if (idElement != null) {
                            val idValue = JsonElementsKt.asPrimitive(idElement)
                            val s2 = if (idValue is JsonNull) null else idValue.content
                            if (s2 != null) return s2
                        }
                    }
                }
                // The reason comes from notCreated["new"] and is added in parentheses, e.g.
                // "invalidProperties" gives "Couldn't save the event (invalidProperties)".
                val notCreated = JmapClient.errorText(json, "notCreated", "new")
                val s3 = "Couldn't save the event".plus(if (notCreated != null) " (" + notCreated + ")" else "")
                throw JmapException(s3, null, null, null, 14)
            }
            // Type 8 asks for Email/queryChanges since a stored query state, filtered by mailbox,
            // and returns the new state with the removed and added ids.
            8 -> {
                val client = heldValue as JmapClient
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val accountId = secondArg as String
                    val sinceQueryState = thirdArg as String
                    val mailboxId = fourthArg as String
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<Any?>()
                    map.put(
                        "using",
                        JmapRequests.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:mail", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequests.methodCall("Email/queryChanges")
                    // The account id, previous query state and mailbox id all come from the stored
                    // strings.
                    CallBuilders.arguments(call, StringArgumentsBlock(accountId, sinceQueryState, mailboxId, 8))
                    CallBuilders.callId(call, "qc0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    val session = heldExtra as JmapSession
                    val account = firstArg as JmapAccount
                    resumed = true
                    response = client.post(session, account, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The optional variant may return null. That is reported as QueryChanges with no
                // state, empty lists and false, and no exception is thrown.
                val json = client.optionalMethodResponse(response as String, "Email/queryChanges")
                var added: List<String> = emptyList()
                val changes: Any
                if (json == null) {
                    // The same empty list serves as both removed and added here.
                    changes = QueryChanges(null, added, added, false)
                } else {
                    val stateElement = json["newQueryState"]
                    // A missing or JSON null newQueryState becomes null in the result.
                    val newQueryState: String? = if (stateElement != null) {
                        val stateValue = JsonElementsKt.asPrimitive(stateElement)
                        if (stateValue is JsonNull) null else stateValue.content
                    } else {
                        null
                    }
                    val removedElement = json["removed"]
                    val removed: List<String>
                    if (removedElement != null) {
                        // Removed entries are id strings and are copied in order. Without a
                        // removed field, the empty list is used.
                        val array = JsonElementsKt.asArray(removedElement)
                        val ids = ArrayList<String>(array.size)
                        removed = ids
                        for (element in array) {
                            ids.add(JsonElementsKt.asPrimitive(element).content)
                        }
                    } else {
                        removed = added
                    }
                    val addedElement = json["added"]
                    if (addedElement != null) {
                        // Added entries are objects, and only their id is kept. Entries whose id
                        // is missing or JSON null are skipped.
                        val array = JsonElementsKt.asArray(addedElement)
                        val ids = ArrayList<String>()
                        added = ids
                        for (element in array) {
                            val idElement = JsonElementsKt.asObject(element)["id"]
                            val id: String? = if (idElement != null) {
                                val idValue = JsonElementsKt.asPrimitive(idElement)
                                if (idValue is JsonNull) null else idValue.content
                            } else {
                                null
                            }
                            if (id != null) {
                                ids.add(id)
                            }
                        }
                    }
                    // Example: removed ["a","b"] and added [{"id":"c"}] give QueryChanges(state,
                    // [a, b], [c], true).
                    changes = QueryChanges(newQueryState, removed, added, true)
                }
                return changes
            }
            // Type 9 fetches the given email ids and returns those that are gone: either not
            // found, or no longer in the given mailbox.
            9 -> {
                val client = heldExtra as JmapClient
                val ids = heldValue as List<*>
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An empty id list returns an empty set without any request.
                    if (ids.isEmpty()) {
                        return emptySet<Any?>()
                    }
                    val accountId = thirdArg as String
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<Any?>()
                    map.put(
                        "using",
                        JmapRequests.capabilities("urn:ietf:params:jmap:core", list, "urn:ietf:params:jmap:mail", list)
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequests.methodCall("Email/get")
                    CallBuilders.arguments(call, IdsArgumentsBlock(accountId, ids, 2))
                    CallBuilders.callId(call, "g0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    val session = firstArg as JmapSession
                    val account = secondArg as JmapAccount
                    resumed = true
                    response = client.post(session, account, request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val json = client.methodResponse(response as String, "Email/get")
                // LinkedHashSet keeps first-seen order and drops repeats, so an id reported twice
                // appears once.
                val set = LinkedHashSet<String>()
                // Ids the server lists in notFound go straight into the set. JSON null entries are
                // skipped.
                val notFound = json["notFound"]
                if (notFound != null) {
                    for (element in JsonElementsKt.asArray(notFound)) {
                        val idValue = JsonElementsKt.asPrimitive(element)
                        val s2 = if (idValue is JsonNull) null else idValue.content
                        if (s2 != null) {
                            set.add(s2)
                        }
                    }
                }
                val listElement = json["list"]
                if (listElement != null) {
                    val array = JsonElementsKt.asArray(listElement)
                    val mailboxId = fourthArg as String
                    // Messages that are no longer in the given mailbox count as gone too
                    for (element in array) {
                        val entry = if (element is JsonObject) element else null
                        if (entry != null) {
                            val idElement = entry["id"]
                            if (idElement != null) {
                                val idValue = JsonElementsKt.asPrimitive(idElement)
                                val id = if (idValue is JsonNull) null else idValue.content
                                if (id != null) {
                                    val mailboxes = entry["mailboxIds"]
                                    if (mailboxes != null) {
                                        val mailboxMap = JsonElementsKt.asObject(mailboxes)
                                        // Only a non-empty mailboxIds map that lacks the mailbox
                                        // counts. E.g. with mailbox "inbox", {"archive":true} adds
                                        // the id, while an empty map or a missing field adds
                                        // nothing.
                                        if (!mailboxMap.isEmpty() && mailboxMap[mailboxId] == null) {
                                            set.add(id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return set
            }
            else -> {
                // The auto-reply branch sends VacationResponse/set for the given response and
                // returns a copy of it with id "singleton". If the server does not confirm the
                // update, it throws.
                val response = thirdArg as VacationResponse
                val sender: JmapClient
                val reply: Any?
                if (resumed) {
                    if (!resumed) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    sender = heldValue as JmapClient
                    ResultChecks.throwOnFailure(result)
                    reply = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val accountId = fourthArg as String
                    val map: MutableMap<String, JsonElement> = LinkedHashMap()
                    val list = ArrayList<Any?>()
                    map.put(
                        "using",
                        JmapRequests.capabilities(
                            "urn:ietf:params:jmap:core",
                            list,
                            "urn:ietf:params:jmap:vacationresponse",
                            list
                        )
                    )
                    val calls = ArrayList<JsonElement>()
                    val call = JmapRequests.methodCall("VacationResponse/set")
                    CallBuilders.arguments(call, ArgumentsBlock(accountId, response, 20))
                    CallBuilders.callId(call, "v0")
                    calls.add(call.build())
                    map.put("methodCalls", JsonArray(calls))
                    val request = JsonObject(map)
                    // The client comes from heldExtra and is copied into heldValue, where the
                    // resumption path looks for it.
                    sender = heldExtra as JmapClient
                    val session = firstArg as JmapSession
                    val account = secondArg as JmapAccount
                    heldValue = sender
                    resumed = true
                    reply = sender.post(session, account, request, this)
                    if (reply === suspended) {
                        return suspended
                    }
                }
                val json = sender.methodResponse(reply as String, "VacationResponse/set")
                val updated = json["updated"]
                // Success requires updated to hold a "singleton" key. Without it, the error type
                // is read from notUpdated.singleton.type if present.
                if (updated == null || !JsonElementsKt.asObject(updated).containsKey("singleton")) {
                    val notUpdated = json["notUpdated"]
                    var errorType: String? = null
                    if (notUpdated != null) {
                        val singleton = JsonElementsKt.asObject(notUpdated)["singleton"]
                        if (singleton != null) {
                            val type = JsonElementsKt.asObject(singleton)["type"]
                            if (type != null) {
                                errorType = JsonElementsKt.asPrimitive(type).content
                            }
                        }
                    }
                    // With no error type, the empty string is appended, giving just "Couldn't save
                    // the auto-reply".
                    val s3 = "Couldn't save the auto-reply".plus(if (errorType != null) " (" + errorType + ")" else empty)
                    throw JmapException(s3, null, null, null, 14)
                }
                // The result is built from the request's own fields under the id "singleton", not
                // from values echoed by the server.
                return VacationResponse(
                    "singleton",
                    response.isEnabled,
                    response.fromDate,
                    response.toDate,
                    response.subject,
                    response.textBody,
                    response.htmlBody
                )
            }
        }
    }
}
