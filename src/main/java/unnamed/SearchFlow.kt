/*
 * Runs one of several suspend jobs, picked by the integer kind that each constructor fixes, as a
 * single callable object. The constructors put their arguments into the six generic slots, and the
 * matching branch of invoke casts them back, so a constructor and its branch must keep the same
 * slot layout. Most branches write results into view-model state holders. Kind 4 and the fallback
 * branch instead emit into the FlowCollector passed as the receiver and keep running while it
 * collects. Cancellation is rethrown in the branches that catch errors, so the caller's coroutine
 * can still stop the job.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import app.lansalin.R
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspend task whose work is selected by [kind]; the constructors capture the values each kind needs.
 */
class SearchViewModel private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val text: String?,
    private val source: Any?,
    private val value: Any?,
    private val owner: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Slot layout for kind 2: displayName goes to subject, address to text, viewModel to source,
     * userName to value and log to owner.
     */
    constructor(
        viewModel: ConnectViewModel,
        address: String,
        userName: String,
        log: ConnectionLog,
        displayName: String,
    ) : this(2, displayName, address, viewModel, userName, log)

    constructor(viewModel: MailboxSettingsViewModel, account: Account) :
        this(3, account, null, null, null, viewModel)

    constructor(controller: SeekableTransitionController, targetState: Any?, transition: TransitionHost) :
        this(5, transition, null, null, controller, targetState)

    /**
     * The caller supplies the kind. Kind 0 and kind 6 are built here, and any value without its
     * own branch goes to the fallback branch, which reads subject as an ObservedValue.
     */
    constructor(subject: Any?, kind: Byte) : this(kind.toInt(), subject, null, null, null, null)

    constructor(query: String, viewModel: SuggestionViewModel) : this(4, viewModel, query, null, null, null)

    constructor(accountIds: List<String>, viewModel: AccountSettingsViewModel) :
        this(1, null, null, accountIds, null, viewModel)

    /**
     * The receiver is read only by kind 4 and the fallback branch, which treat it as a
     * FlowCollector. The other kinds ignore it.
     */
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val viewModel = subject as AccountSettingsViewModel
                // The list of installed provider packages is fetched on the IO dispatcher before
                // any choice is made.
                val packages: List<String> = withContext(Dispatchers.IO, ProviderLookupTask(viewModel, null, 0))
                val saved = viewModel.settings.cryptoProvider.first()
                // Prefer the saved provider, then OpenKeychain (release, then debug), then any installed one.
                var selected: String? = null
                if (saved != null) {
                    // A saved provider that is no longer in the list is dropped, so the fallback
                    // chain below runs. For example, if the saved value is "x" and the list is
                    // ["a"], selected ends up as "a".
                    selected = if (packages.contains(saved)) saved else null
                }
                if (selected == null) {
                    selected = "org.sufficientlysecure.keychain"
                    if (!packages.contains("org.sufficientlysecure.keychain")) {
                        selected = "org.sufficientlysecure.keychain.debug"
                        if (!packages.contains("org.sufficientlysecure.keychain.debug")) {
                            // If the package list is empty, this leaves selected as null.
                            selected = packages.firstOrNull()
                        }
                    }
                }
                // The providers and the current choice are published before the keys load, so both
                // are visible while the key query runs.
                viewModel.providers.value = packages
                viewModel.selectedProvider.value = selected
                val keys = viewModel.keys
                keys.value = withContext(Dispatchers.IO, KeyRepositoryTask(viewModel.keyRepository, null, 13))
                // The choice is only stored when no provider was saved before.
                if (saved != null) {
                    selected = null
                }
                // With no saved provider and no installed packages, selected is still null here,
                // and nothing is written.
                if (selected == null) {
                    return
                }
                viewModel.settings.setCryptoProvider(selected)
            }

            1 -> {
                val viewModel = owner as AccountSettingsViewModel
                // For each id, in this order, its cache entry is cleared, its local store entry is
                // handled on IO, and its session is removed.
                for (id in source as List<String>) {
                    viewModel.mailRepository.cache.clear(id)
                    withContext(Dispatchers.IO, LocalStoreTask(viewModel.localStore, id, null, 1))
                    viewModel.sessionManager.removeAccount(id)
                }
                // One local store update runs on IO after all ids are handled, not once per id.
                withContext(
                    Dispatchers.IO,
                    LocalStoreUpdateTask(viewModel.localStore, ProviderCallback(viewModel, 0), null),
                )
                val sessionManager = viewModel.sessionManager
                TaskRunner.shared.runGuarded(
                    SessionTask(sessionManager, null),
                    ProviderCallback(viewModel, 1),
                    SessionLambda(sessionManager, null, 19),
                )
            }

            2 -> {
                val userName = value as String
                val log = owner as ConnectionLog
                val viewModel = source as ConnectViewModel
                val state = viewModel.uiState
                val result: ConnectResult = try {
                    // Any exception other than cancellation becomes a ConnectFailure below, so a
                    // connect error never escapes this task.
                    viewModel.accounts.mailRepository.connect(text as String, "", userName, log = log)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    log.log("Looking for a server", e)
                    // The failure keeps a copy of the log entries as they stood at this point.
                    ConnectFailure(connectErrorOf(e), log.entries.toList())
                }
                when (result) {
                    is ConnectSuccess -> {
                        // The state becomes connected before finishConnect runs, with subject
                        // passed as the display name.
                        state.value = ConnectedState
                        viewModel.finishConnect(result.token, text as String, userName, subject as String)
                    }

                    is ConnectRejected -> {
                        state.value = ConnectErrorState(
                            viewModel.getString(R.string.connect_token_rejected),
                            result.log,
                        )
                    }

                    is ConnectFailure -> {
                        val message = viewModel.describeError(result.error)
                        // When describeError gives null, the failed state carries only the log and
                        // no message.
                        state.value = if (message == null) {
                            ConnectFailedState(result.log)
                        } else {
                            ConnectErrorState(message, result.log)
                        }
                    }
                }
            }

            3 -> {
                val account = subject as Account
                val viewModel = owner as MailboxSettingsViewModel
                val capabilities = viewModel.capabilities
                val mailRepository = viewModel.mailRepository
                val state = viewModel.state
                try {
                    // If the mailbox lookup fails, the list of names becomes empty and the
                    // settings load goes on.
                    val mailboxNames = runCatching {
                        val mailboxes = mailRepository.mailboxes(account.id).first()
                        // Mailboxes for which mailboxPath returns null are left out.
                        mailboxes.mapNotNull { mailboxPath(it, mailboxes) }
                    }.getOrDefault(emptyList())
                    val tags = viewModel.settings.tags.first()
                    when (val result = mailRepository.loadMailboxSettings(account)) {
                        // When there are no settings, the folders are cleared and the state shows
                        // the account as not configured, with null folders, names and tags.
                        MailboxSettingsMissing -> {
                            viewModel.folders = emptyList()
                            state.value = MailboxSettingsState(false, false, capabilities.current(), null, null, null)
                        }

                        is MailboxSettingsFound -> {
                            viewModel.folders = result.folders
                            state.value = MailboxSettingsState(
                                true,
                                result.enabled,
                                capabilities.current(),
                                result.folders,
                                mailboxNames,
                                tags,
                            )
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // On error, update keeps the other fields of the current state, marks it
                    // unconfigured and attaches the error for the LOAD operation.
                    state.update { withError(it.copy(configured = false), SettingsOperation.LOAD, e) }
                }
            }

            4 -> {
                val query = text as String
                val viewModel = subject as SuggestionViewModel
                val collector = receiver as FlowCollector<Any?>
                // The first emission has the query and null results, before any lookup runs.
                collector.emit(SearchUiState(query, null))
                // The results sit in a Ref so that ResultUpdateCollector can replace them later,
                // and later merges then use the newer local results.
                val localResults = Ref.ObjectRef<SearchResults>()
                localResults.element = viewModel.loadLocalResults(query)
                // Local results are shown early only when there is at least one item.
                if (localResults.element.items.isNotEmpty()) {
                    collector.emit(viewModel.buildState(query, localResults.element.items, true, false, false))
                }
                // delay can be cancelled, so if collection stops within these 400 ms,
                // loadRemoteResults is never called.
                delay(400L)
                val remoteResults = viewModel.loadRemoteResults(query)
                collector.emit(viewModel.mergeResults(query, localResults.element, remoteResults))
                // This suspends while queryUpdates keeps emitting, and ResultUpdateCollector
                // handles each later update.
                viewModel.queryUpdates.collect(
                    ResultUpdateCollector(localResults, viewModel, query, collector, remoteResults),
                )
            }

            5 -> {
                val transition = subject as TransitionHost
                val targetState = owner
                val controller = value as SeekableTransitionController
                val current = controller.currentStateHolder.value
                // A new target restarts the transition from the current state: the fraction and
                // play time go to zero, and the current holder becomes the target.
                if (targetState != current) {
                    controller.resetAnimations()
                    controller.setFraction(0.0F)
                    transition.updateTarget(targetState)
                    transition.setPlayTimeNanos(0L)
                    controller.setInitialState(current)
                    controller.currentStateHolder.value = targetState
                }
                // The pending target is read under stateLock, and a wait for a frame and for
                // composition follows only when it differs from the target.
                val pending = controller.stateLock.withLock { controller.pendingTarget }
                if (targetState != pending) {
                    // Long.MIN_VALUE marks that no frame time has been recorded yet, so the frame
                    // is awaited through frameCallback.
                    if (controller.frameTimeNanos == Long.MIN_VALUE) {
                        withFrameNanos(controller.frameCallback)
                    } else {
                        controller.awaitFrame()
                    }
                    controller.awaitComposition()
                }
                // When the target holder already equals the target, the job ends with no animation
                // and no settling.
                if (controller.targetStateHolder.value == targetState) {
                    return
                }
                val fractionState = controller.fractionState
                // A seek animation is set up only while the fraction is below 1.
                if (fractionState.current() < 1.0F) {
                    val previous = controller.currentAnimation
                    val spec = previous?.animation
                    // A running seek without an animation spec is left as it is.
                    if (previous == null || spec != null) {
                        var velocity = SeekableTransitionController.ZERO_VELOCITY
                        if (previous != null && spec != null) {
                            // With a spec, the new seek carries on at the velocity the previous
                            // animation had reached at its progress.
                            velocity = spec.velocityAt(
                                previous.progressNanos,
                                previous.initialValue,
                                SeekableTransitionController.TARGET_VALUE,
                                previous.initialVelocity ?: SeekableTransitionController.ZERO_VELOCITY,
                            ) as FloatVector
                        } else if (previous != null && previous.progressNanos != 0L) {
                            // Without a spec, the velocity is one full fraction over the duration.
                            // For example, 500,000,000 ns is 0.5 s, which gives a velocity of 2.0.
                            // Long.MIN_VALUE means the total duration is used instead.
                            val durationNanos = previous.durationNanos
                            val seconds = (
                                if (durationNanos == Long.MIN_VALUE) controller.totalDurationNanos else durationNanos
                                ) / 1E09F
                            // A zero or negative duration leaves the velocity at zero rather than
                            // dividing by it.
                            if (!(seconds <= 0.0F)) {
                                velocity = FloatVector(1.0F / seconds)
                            }
                        }
                        // The previous seek object is reused when there is one, and all of its
                        // fields are reset below.
                        val seek = previous ?: SeekAnimation()
                        val initial = seek.initialValue
                        seek.animation = null
                        seek.isComplete = false
                        seek.start = fractionState.current()
                        initial.set(0, fractionState.current())
                        seek.durationNanos = controller.totalDurationNanos
                        val duration = seek.durationNanos
                        seek.progressNanos = 0L
                        seek.initialVelocity = velocity
                        // Only the part that is left is animated. For example, a fraction of 0.25
                        // with a duration of 400,000,000 ns gives 300,000,000 ns.
                        seek.animationDurationNanos = ((1.0 - fractionState.current()) * duration).roundToLong()
                        controller.currentAnimation = seek
                    }
                }
                // After the animation, the target becomes the initial state with the fraction at
                // zero, so the transition settles at rest.
                controller.runAnimation()
                controller.setInitialState(targetState)
                controller.setFraction(0.0F)
                transition.onSettled()
                controller.finish()
            }

            6 -> {
                val viewModel = subject as TagSettingsViewModel
                // With no active account, the job returns and leaves loadState unchanged.
                val accountId = viewModel.accountProvider.activeAccountId() ?: return
                val tagKeywords = viewModel.settings.tags.first().map { it.keyword }.toSet()
                val unusedKeywords = viewModel.unusedKeywords
                val keywords = runCatching {
                    viewModel.mailRepository.keywordStore.keywords(accountId)
                }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
                // The result holds the stored keywords that no tag uses, sorted.
                unusedKeywords.value = keywords.filter { it !in tagKeywords }.sorted()
                viewModel.loadState.value = LoadedState
            }

            else -> {
                val observed = subject as ObservedValue
                val collector = receiver as FlowCollector<Any?>
                val observation = SnapshotObservation(29, false)
                observation.observer = ObserverRegistry()
                // The buffer holds at most one pending change signal.
                val changes = Channel<Unit>(1)
                // Re-evaluates on every change signal and emits only values that differ from the last one.
                try {
                    // The first value is always emitted. After that, a value is emitted only when
                    // it differs from the last one.
                    var last = observation.observe(changes, observed)
                    collector.emit(last)
                    // The loop ends only through an exception, such as cancellation of the
                    // collector, which the catch block handles.
                    while (true) {
                        changes.receive()
                        val next = observation.observe(changes, observed)
                        if (next != last) {
                            collector.emit(next)
                            last = next
                        }
                    }
                } catch (e: Throwable) {
                    (observation.observer as ObserverHandle?)?.removeChannel(changes)
                    val handle = observation.observer as ObserverHandle?
                    if (handle == null) {
                        illegalState("Called dispose on a manager that has been disposed of")
                    }
                    handle.dispose()
                    observation.observer = null
                    throw e
                }
            }
        }
    }
}
