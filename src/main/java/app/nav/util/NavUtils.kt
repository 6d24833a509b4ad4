/*
 * Groups stateless helpers with one navigation host. NavHost builds and reuses a destination
 * graph, then hands it to setNavGraph. setNavGraph ties the controller to a view-model store and
 * installs or refreshes the graph, restoring a saved back stack or applying a deep link when the
 * stack is empty. It then composes the top entry with enter, exit and predictive-back animations,
 * and finally the dialog layer. The other helpers cover Base64 with one fixed flag set, copying
 * set arithmetic, null-first comparison, coroutine wrapping and a cached vector icon, whose
 * backing field is the only state here that outlives a call.
 */
package app.nav.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.MergedSuspendBlocks
import app.lansalin.settings.SettingsLoadCoroutines
import app.lansalin.settings.SettingsSaveCoroutines
import app.background.m0_2
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.collection.SparseArrayCompat
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.SeekableTransitionState
import u.a1_2
import androidx.compose.foundation.NoOpOverscrollEffect
import androidx.compose.foundation.OverscrollConfiguration
import androidx.compose.runtime.State
import androidx.compose.runtime.RecomposeScopeImpl
import app.sync.o0_2
import androidx.compose.runtime.MutableState
import app.sync.HtmlFormat
import app.util.StringOutlines
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.FlingBehavior
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.interfaces.ECPublicKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("UNCHECKED_CAST", "DEPRECATION")
object NavUtils {

    /**
     * Encoding and decoding share these flags, so text from encodeBase64 uses the URL-safe
     * alphabet with no padding and no line breaks, and decodeBase64 only reads that same form.
     */
    private const val BASE64_FLAGS = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE

    /**
     * Holds a built icon once assigned and stays null until then; it is public and mutable with no
     * locking.
     */
    @JvmField
    var firstIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Holds a built icon once assigned and stays null until then, like the other icon fields.
     */
    @JvmField
    var secondIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Holds a built icon once assigned and stays null until then, like the other icon fields.
     */
    @JvmField
    var thirdIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Backing cache for the Sell getter, which fills it on first read and returns it after that.
     */
    @JvmField
    var sellIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    /**
     * Passes the key's w value through CollectionsKt.x with both leading arguments set to 1, then
     * turns the bytes into unpadded URL-safe Base64 through encodeBase64.
     */
    @JvmStatic
    @Throws(GeneralSecurityException::class)
    fun ECPublicKey.encode(): String {
        return kotlin.collections.CollectionsKt.x(1, 1, this.w).encodeBase64()
    }

    /**
     * Returns a one-element set from the Java collections library. Java documents that set as
     * immutable, so callers must copy it before adding to it.
     */
    @JvmStatic
    fun <T> singleton(o: T): Set<T> {
        return java.util.Collections.singleton(o)
    }

    /**
     * Both conditions must hold: the alias must be primary, and either legacy records are allowed
     * or the ids are equal. For example, ("a", "b", true, false) gives false, ("a", "b", true,
     * true) gives true, and any call with isPrimaryAlias false gives false.
     */
    @JvmStatic
    fun isAccountMatch(
        accountId: String,
        aliasId: String?,
        isPrimaryAlias: Boolean,
        allowLegacyRecords: Boolean,
    ): Boolean {
        return isPrimaryAlias && (allowLegacyRecords || accountId == aliasId)
    }

    /**
     * Rejects negative values and otherwise returns BigInteger.toByteArray unchanged, so zero
     * gives a single zero byte.
     */
    @JvmStatic
    fun BigInteger.toUnsignedBytes(): ByteArray {
        if (signum() == -1) {
            throw IllegalArgumentException("n must not be negative")
        }
        return toByteArray()
    }

    /**
     * Starts a suspending two-argument block by hand. The completion is wrapped, and the block is
     * invoked at once on the caller's thread with the wrapper as its continuation. Whatever the
     * block returns is passed back as is, which can be a suspension marker rather than a value.
     */
    @JvmStatic
    fun collect(block: Function2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation<Any?>): Any? {
        val context = completion.context
        // Wraps the completion so the block can be invoked directly without interception.
        val continuation: w7.a_2 = if (context === EmptyCoroutineContext) {
            // With an empty context, only the completion is passed to the wrapper.
            v7.d_2(completion)
        } else {
            // With any other context, the wrapper also keeps that context.
            v7.e_2(completion, context)
        }
        return block.invoke(receiver, continuation)
    }

    /**
     * Builds a ResourceFont from a resource id and a weight. The third argument comes from
     * t2.r_2().
     */
    @JvmStatic
    fun taskOf(id: Int, spec: androidx.compose.ui.text.font.FontWeight): androidx.compose.ui.text.font.ResourceFont {
        return androidx.compose.ui.text.font.ResourceFont(id, spec, t2.r_2())
    }

    /**
     * Composable entry point. It computes which arguments changed, skips work when nothing did,
     * rebuilds the graph only when its inputs change, and delegates the rest to setNavGraph. Every
     * exit registers a restart lambda that holds all of the original arguments.
     */
    @JvmStatic
    fun NavHost(
        navController: androidx.navigation.NavController,
        startDestination: String,
        modifier: androidx.compose.ui.Modifier?,
        alignment: g1.c_2?,
        enterTransition: Function1<Any?, Any?>?,
        exitTransition: Function1<Any?, Any?>?,
        popEnterTransition: Function1<Any?, Any?>?,
        popExitTransition: Function1<Any?, Any?>?,
        builder: Function1<Any?, Any?>,
        m: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        // Casts to the implementation type, so any other Composer fails here with a
        // ClassCastException.
        val composer = m as androidx.compose.runtime.ComposerImpl
        composer.X(1840250294)
        // Each argument gets its own bit field. Compared with the composer, it becomes the higher
        // value (4, 32, 131072 …) when changed and the lower one (2, 16, 65536 …) when not. The
        // constants 0x6d80 and 0x30000000 fill the fields for modifier, alignment and the unused
        // slots with fixed values.
        val dirty = changed or (if (composer.h(navController)) 4 else 2) or
            (if (composer.f(startDestination)) 32 else 16) or 0x6d80 or
            (if (composer.h(enterTransition)) 131072 else 65536) or
            (if (composer.h(exitTransition)) 1048576 else 524288) or
            (if (composer.h(popEnterTransition)) 8388608 else 4194304) or
            (if (composer.h(popExitTransition)) 67108864 else 33554432) or 0x30000000
        // The builder lambda does not fit in the first int, so its change flag sits in a second
        // one.
        val dirty1 = if (composer.h(builder)) 4 else 2
        val resolvedModifier: androidx.compose.ui.Modifier?
        val resolvedAlignment: g1.c_2?
        if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && composer.C()) {
            // Skip path: nothing changed and the composer allows skipping, so the passed modifier
            // and alignment are kept only for the restart lambda.
            composer.P()
            resolvedModifier = modifier
            resolvedAlignment = alignment
        } else {
            composer.R()
            // This branch is taken when bit 1 of changed is set and composer.A() is false. The
            // caller's modifier and alignment are then kept as given.
            if ((changed and 1) != 0 && !composer.A()) {
                composer.P()
                resolvedModifier = modifier
                resolvedAlignment = alignment
            } else {
                // Otherwise the passed modifier and alignment are replaced by the companion
                // defaults before being forwarded.
                resolvedAlignment = androidx.compose.ui.Alignment.Companion.g
                resolvedModifier = androidx.compose.ui.Modifier.Companion.a
            }
            composer.q()
            // Here "invalid" means that startDestination or builder was reported as changed. A
            // change in navController alone does not rebuild the graph.
            val invalid = (dirty and 0x70) == 32 || (dirty1 and 0xe) == 4
            var graph = composer.L()
            // The graph is rebuilt when the inputs changed or the composer holds no value yet. It
            // is then stored back so that later recompositions get the same graph instance, which
            // setNavGraph compares by reference.
            if (invalid || graph === androidx.compose.runtime.Composer.Companion.a) {
                // Builds the graph against the controller's navigator provider and start route,
                // lets the builder add destinations, and then finishes it with g().
                val graphBuilder = p4.x_2(navController.v, startDestination)
                builder.invoke(graphBuilder)
                graph = graphBuilder.g()
                composer.f0(graph)
            }
            // Shifting right by 3 moves the bit fields of the transition arguments into the
            // positions setNavGraph expects. The masks choose which shifted fields are kept, and
            // 0x6000000 fills the extra slot.
            val shifted = dirty shr 3
            setNavGraph(
                navController,
                graph as p4.w_2,
                resolvedModifier,
                resolvedAlignment,
                enterTransition,
                exitTransition,
                popEnterTransition,
                popExitTransition,
                composer,
                (shifted and 0x1c00000) or ((dirty and 0x1f8e) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted)) or 0x6000000
            )
        }
        // Registers a lambda holding every original argument. It runs even after the skip path, so
        // a later recomposition can call NavHost again with the same inputs.
        val scope: RecomposeScopeImpl? = composer.u()
        if (scope != null) {
            scope.d = q4.p_2(
                navController, startDestination, resolvedModifier, resolvedAlignment, enterTransition,
                exitTransition, popEnterTransition, popExitTransition, builder, changed
            )
        }
    }

    /**
     * Connects the controller to the view-model store, installs or refreshes the graph, and then
     * composes the animated content and the dialogs. The steps run in a fixed order: the store
     * must be set before any back stack exists, the graph before restoration or deep links, and
     * the navigators must be attached before the first navigation.
     */
    @JvmStatic
    fun setNavGraph(
        navController: androidx.navigation.NavController,
        graph: p4.w_2,
        modifier: androidx.compose.ui.Modifier?,
        alignment: g1.c_2?,
        enterTransition: Function1<Any?, Any?>?,
        exitTransition: Function1<Any?, Any?>?,
        popEnterTransition: Function1<Any?, Any?>?,
        popExitTransition: Function1<Any?, Any?>?,
        m: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composer = m as androidx.compose.runtime.ComposerImpl
        composer.X(-1964664536)
        // The low-to-high slots are filled the same way throughout. A slot is compared with the
        // composer only when the caller left it at zero; otherwise the caller's value is trusted.
        var dirty = if ((changed and 6) == 0) {
            (if (composer.h(navController)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.h(graph)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.f(modifier)) 256 else 128
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or if (composer.f(alignment)) 2048 else 1024
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or if (composer.h(enterTransition)) 16384 else 8192
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or if (composer.h(exitTransition)) 131072 else 65536
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or if (composer.h(popEnterTransition)) 1048576 else 524288
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or if (composer.h(popExitTransition)) 8388608 else 4194304
        }
        // This slot is filled by comparing null, so its value does not depend on any argument.
        val dirty2 = if ((changed and 0x6000000) == 0) {
            dirty or (if (composer.h(null)) 67108864 else 33554432)
        } else {
            dirty
        }
        // Skips when every relevant slot reports no change and the composer allows skipping. The
        // restart lambda at the end is still registered.
        if ((0x2492493 and dirty2) == 38347922 && composer.C()) {
            composer.P()
        } else {
            composer.R()
            if ((changed and 1) != 0 && !composer.A()) {
                composer.P()
            }
            composer.q()
            // The lifecycle owner is read from a composition local and cast, so the value provided
            // there must be a LifecycleOwner.
            val lifecycleOwner = composer.k(k4.d_2.a) as LifecycleOwner
            // A view-model store owner is required. Without one, composition fails with this
            // message instead of going on with no store.
            val viewModelStoreOwner: ViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.a(composer)
                ?: throw IllegalStateException("NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner")
            val viewModelStore: ViewModelStore = viewModelStoreOwner.viewModelStore
            val backQueue = navController.g
            val navigatorProvider: NavigatorProvider = navController.v
            // The store may only change while the back stack is empty. If entries already exist, a
            // different store causes an exception rather than leaving the entries tied to the old
            // one.
            if (navController.p != o0.f_2.q(viewModelStore)) {
                if (!backQueue.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                navController.p = o0.f_2.q(viewModelStore)
            }
            val navigatorState = navController.w
            val nodes: SparseArrayCompat = graph.p
            // A controller that is already DESTROYED and still has entries cannot take a new
            // graph, so this fails fast.
            if (!backQueue.isEmpty() && navController.g() == Lifecycle.State.DESTROYED) {
                throw IllegalStateException("You cannot set a new graph on a NavController with entries on the back stack after the NavController has been destroyed. Please ensure that your NavHost has the same lifetime as your NavController.")
            }
            // Reference comparison, so a graph rebuilt by NavHost counts as new, while one reused
            // from the composer takes the refresh branch below.
            if (navController.c != graph) {
                val previousGraph = navController.c
                if (previousGraph != null) {
                    // The key set is copied into a list before the loop, so the calls below can
                    // change the underlying map safely.
                    val ids = ArrayList<Any?>(navController.m.keys)
                    for (item in ids) {
                        val id = item as Int
                        // The d flag is set on every navigator state for the duration of
                        // navController.q and cleared right afterwards, so it is only true during
                        // that one call.
                        for (state in navigatorState.values) {
                            (state as p4.j).d = true
                        }
                        // The options are built with c set to true, and their animation values are
                        // passed unchanged to the c0_2 constructor.
                        val options = p4.d0_2()
                        options.c = true
                        val anim = options.a
                        val restored = navController.q(
                            id, null,
                            p4.c0_2(options.b, options.c, options.d, false, options.e, anim.a, anim.b)
                        )
                        for (state in navigatorState.values) {
                            (state as p4.j).d = false
                        }
                        // Only ids for which navController.q returned true are popped again,
                        // inclusively, without saving state.
                        if (restored) {
                            navController.m(id, true, false)
                        }
                    }
                    // After those ids are handled, the old graph's own root id is popped
                    // inclusively.
                    navController.m(previousGraph.l, true, false)
                }
                navController.c = graph
                val activity = navController.b
                val context = navController.a
                val navigatorStateToRestore = navController.d
                if (navigatorStateToRestore != null) {
                    val names = navigatorStateToRestore.getStringArrayList("android-support-nav:controller:navigatorState:names")
                    if (names != null) {
                        for (name in names) {
                            navigatorProvider.b(name)
                            navigatorStateToRestore.getBundle(name)
                        }
                    }
                }
                // A saved back stack is restored only once: after every entry is rebuilt,
                // navController.e is cleared so that a later graph change does not repeat it.
                val backStackToRestore = navController.e
                if (backStackToRestore != null) {
                    for (parcelable in backStackToRestore) {
                        val state = parcelable as p4.i_2
                        val destinationId = state.h
                        // Each saved destination id must resolve in the new graph. Otherwise
                        // restoration stops with an exception naming the id and the current top
                        // entry.
                        val node = navController.c(destinationId, null)
                        if (node == null) {
                            val name = androidx.compose.foundation.ScrollKt.s(context, destinationId)
                            throw IllegalStateException(
                                "Restoring the Navigation back stack failed: destination " + name +
                                    " cannot be found from the current destination " +
                                    (backQueue.lastOrNull() as androidx.navigation.NavBackStackEntry?)?.h
                            )
                        }
                        // The entry is rebuilt from the saved state with the context, the resolved
                        // node, the controller's lifecycle state from g() and the store value set
                        // above.
                        val entry = state.a(context, node, navController.g(), navController.p)
                        val navigator: Navigator = navigatorProvider.b(node.g)
                        // Gets or creates the per-navigator state, so entries for one navigator
                        // all land in the same object.
                        var navigatorBackStack = navigatorState.get(navigator)
                        if (navigatorBackStack == null) {
                            navigatorBackStack = p4.j(navController, navigator)
                            navigatorState.put(navigator, navigatorBackStack)
                        }
                        // Each entry is added both to the controller's queue and to its
                        // navigator's state, which keeps the two in the same order.
                        backQueue.addLast(entry)
                        (navigatorBackStack as p4.j).a(entry)
                        // When the destination has a parent, the entry is linked through
                        // navController.i to the result of looking up the parent's id with
                        // navController.e.
                        val parent = entry.h.h
                        if (parent != null) {
                            navController.i(entry, navController.e(parent.l))
                        }
                    }
                    navController.t()
                    navController.e = null
                }
                // Attaches every navigator that is not attached yet.
                val navigators = ArrayList<Navigator>()
                // The map is copied before its values are read, so attaching below does not
                // iterate the live map.
                for (item in navigatorProvider.a.toMap().values) {
                    if (!(item as Navigator).b) {
                        navigators.add(item)
                    }
                }
                for (navigator in navigators) {
                    var navigatorBackStack = navigatorState.get(navigator)
                    if (navigatorBackStack == null) {
                        navigatorBackStack = p4.j(navController, navigator)
                        navigatorState.put(navigator, navigatorBackStack)
                    }
                    // Attaching sets the navigator's state and raises its attached flag b.
                    // Navigators that were already attached are left alone, so a second call
                    // changes nothing.
                    navigator.a = navigatorBackStack as p4.j
                    navigator.b = true
                }
                // Start-up navigation runs only when a graph exists and nothing was restored.
                // Otherwise the else branch calls navController.b().
                if (navController.c != null && backQueue.isEmpty()) {
                    // Flag f is set after a deep link is applied, so the same intent is not
                    // handled twice.
                    if (!navController.f && activity != null) {
                        val intent: Intent? = activity.intent
                        if (intent != null) {
                            val extras = intent.extras
                            var deepLink: IntArray? = if (extras != null) {
                                // Reading the id array can throw on malformed extras. That case is
                                // logged and treated as if no ids were given.
                                try {
                                    extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                } catch (e: Exception) {
                                    Log.e("NavController", "handleDeepLink() could not extract deepLink from $intent", e)
                                    null
                                }
                            } else {
                                null
                            }
                            var deepLinkArgs: ArrayList<Bundle>? =
                                extras?.getParcelableArrayList("android-support-nav:controller:deepLinkArgs")
                            // These global arguments are later copied into every destination's
                            // bundle, and per-index arguments override them.
                            val globalArgs = Bundle()
                            val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                            if (deepLinkExtras != null) {
                                globalArgs.putAll(deepLinkExtras)
                            }
                            // When the intent carries no explicit ids, the graph is asked to match
                            // the intent itself, and the id list is built from the match.
                            if (deepLink == null || deepLink.isEmpty()) {
                                val currentGraph = navController.h(backQueue)
                                val matchingDeepLink = currentGraph.j(t5.m_2(intent), true, currentGraph)
                                if (matchingDeepLink != null) {
                                    val destination: p4.t_2 = matchingDeepLink.g
                                    val hierarchy = ArrayDeque<p4.t_2>()
                                    var current: p4.t_2 = destination
                                    while (true) {
                                        val parent = current.h
                                        // A node is kept only when it is the root or is not its
                                        // parent's start destination, so implicit start steps are
                                        // left out. For example, with root 1 starting at 2, nested
                                        // graph 3 inside 1, and a match on 5 that is 3's start
                                        // destination: 5 is dropped, 3 is kept and 1 is kept,
                                        // giving [1, 3].
                                        if (parent == null || parent.q != current.l) {
                                            hierarchy.addFirst(current)
                                        }
                                        if (parent == null) {
                                            // Reaching the root ends the walk. The collected ids
                                            // become the deep-link path, and any arguments from
                                            // the match are merged into the global arguments.
                                            deepLink = hierarchy.toList().map { it.l }.toIntArray()
                                            val destinationArgs = destination.a(matchingDeepLink.h)
                                            if (destinationArgs != null) {
                                                globalArgs.putAll(destinationArgs)
                                            }
                                            // Arguments that came with the match replace any
                                            // per-index arguments read from the extras.
                                            deepLinkArgs = null
                                            break
                                        }
                                        current = parent
                                    }
                                }
                            }
                            if (deepLink != null && deepLink.size != 0) {
                                // Finds the first destination of the deep link that is missing from the graph.
                                var graphCursor: p4.w_2? = navController.c
                                var invalidName: String? = null
                                // The first id must equal the root's id. Each later id is looked
                                // up inside the current graph cursor, and the first id that is
                                // missing is recorded by name.
                                for (index in deepLink.indices) {
                                    val destinationId = deepLink[index]
                                    val node: p4.t_2? = if (index == 0) {
                                        val root = navController.c!!
                                        if (root.l == destinationId) navController.c else null
                                    } else {
                                        val cursor = graphCursor!!
                                        cursor.h(destinationId, cursor, false, null)
                                    }
                                    if (node == null) {
                                        invalidName = androidx.compose.foundation.ScrollKt.s(context, destinationId)
                                        break
                                    }
                                    // When an intermediate node is a graph, the cursor descends
                                    // through that graph's start destination, and keeps descending
                                    // while each start destination is itself a graph. The next id
                                    // is then looked up at that depth.
                                    if (index != deepLink.size - 1 && node is p4.w_2) {
                                        graphCursor = node
                                        while (true) {
                                            val cursor = graphCursor!!
                                            if (cursor.h(cursor.q, cursor, false, null) !is p4.w_2) {
                                                break
                                            }
                                            graphCursor = cursor.h(cursor.q, cursor, false, null) as p4.w_2
                                        }
                                    }
                                }
                                if (invalidName == null) {
                                    // The intent itself is added to the global arguments, so every
                                    // destination can read the link that opened it.
                                    globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                    val args = arrayOfNulls<Bundle>(deepLink.size)
                                    for (index in 0 until deepLink.size) {
                                        val arguments = Bundle()
                                        arguments.putAll(globalArgs)
                                        // Per-index arguments are read by position, so the list is
                                        // expected to have at least one element per id.
                                        if (deepLinkArgs != null) {
                                            val deepLinkArguments: Bundle? = deepLinkArgs[index]
                                            if (deepLinkArguments != null) {
                                                arguments.putAll(deepLinkArguments)
                                            }
                                        }
                                        args[index] = arguments
                                    }
                                    val flags = intent.flags
                                    val newTask = 0x10000000 and flags
                                    // This branch runs when bit 0x10000000 is set and bit 0x8000
                                    // is clear. It adds 32768, which equals 0x8000, so the
                                    // relaunched intent takes the next branch instead of coming
                                    // back here.
                                    if (newTask != 0 && (flags and 0x8000) == 0) {
                                        // Restarts the activity in a new task with a synthetic back stack.
                                        intent.addFlags(32768)
                                        // The builder gets the activity's component, resolved
                                        // through the package manager when the intent names none,
                                        // and then the intent itself. Next the current activity
                                        // finishes without a transition animation.
                                        val taskStackBuilder = h3.q_2(context)
                                        var component = intent.component
                                        if (component == null) {
                                            component = intent.resolveActivity((taskStackBuilder.i as Context).packageManager)
                                        }
                                        if (component != null) {
                                            taskStackBuilder.a(component)
                                        }
                                        taskStackBuilder.h.add(intent)
                                        taskStackBuilder.b()
                                        activity.finish()
                                        activity.overridePendingTransition(0, 0)
                                    } else if (newTask != 0) {
                                        // Both bits are set. Anything on the stack is popped down
                                        // through the root, and then every id is navigated to in
                                        // order, which builds the whole chain as back-stack
                                        // entries.
                                        if (!backQueue.isEmpty()) {
                                            val root = navController.c!!
                                            navController.m(root.l, true, false)
                                        }
                                        for (index in deepLink.indices) {
                                            val destinationId = deepLink[index]
                                            val arguments = args[index]
                                            val node = navController.c(destinationId, null)
                                            if (node == null) {
                                                val name = androidx.compose.foundation.ScrollKt.s(context, destinationId)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found from the current destination " +
                                                        (backQueue.lastOrNull() as androidx.navigation.NavBackStackEntry?)?.h
                                                )
                                            }
                                            // The options for each step come from the m0_2 builder
                                            // with selector 4, the node and the controller.
                                            val optionsBuilder = m0_2(4, node, navController)
                                            val options = p4.d0_2()
                                            optionsBuilder.invoke(options)
                                            val anim = options.a
                                            navController.j(
                                                node, arguments,
                                                p4.c0_2(options.b, options.c, options.d, false, options.e, anim.a, anim.b)
                                            )
                                        }
                                        navController.f = true
                                    } else {
                                        // Neither new-task case applies. The path is walked only
                                        // to check it and to move the cursor, and a single
                                        // navigation is made, to the last id.
                                        var cursorGraph: p4.w_2? = navController.c
                                        for (index in deepLink.indices) {
                                            val destinationId = deepLink[index]
                                            val arguments = args[index]
                                            val node: p4.t_2? = if (index == 0) {
                                                navController.c
                                            } else {
                                                val cursor = cursorGraph!!
                                                cursor.h(destinationId, cursor, false, null)
                                            }
                                            if (node == null) {
                                                val name = androidx.compose.foundation.ScrollKt.s(context, destinationId)
                                                throw IllegalStateException(
                                                    "Deep Linking failed: destination " + name +
                                                        " cannot be found in graph " + cursorGraph
                                                )
                                            }
                                            // Intermediate nodes only move the cursor, in the same
                                            // way as in the check above. The actual navigation
                                            // happens only at the final index.
                                            if (index != deepLink.size - 1) {
                                                if (node is p4.w_2) {
                                                    cursorGraph = node
                                                    while (true) {
                                                        val cursor = cursorGraph!!
                                                        if (cursor.h(cursor.q, cursor, false, null) !is p4.w_2) {
                                                            break
                                                        }
                                                        cursorGraph = cursor.h(cursor.q, cursor, false, null) as p4.w_2
                                                    }
                                                }
                                            } else {
                                                val root = navController.c!!
                                                val rootId = root.l
                                                // The final navigation passes the root id and a true
                                                // flag in the options, along with the merged
                                                // arguments for that index.
                                                navController.j(
                                                    node, arguments,
                                                    p4.c0_2(false, false, rootId, true, false, 0, 0)
                                                )
                                            }
                                        }
                                        navController.f = true
                                    }
                                } else {
                                    // An invalid path is logged and ignored, and the controller
                                    // falls back to the start graph.
                                    Log.i(
                                        "NavController",
                                        "Could not find destination " + invalidName +
                                            " in the navigation graph, ignoring the deep link from " + intent
                                    )
                                    val startGraph = navController.c!!
                                    navController.j(startGraph, null, null)
                                }
                            } else {
                                val startGraph = navController.c!!
                                navController.j(startGraph, null, null)
                            }
                        } else {
                            val startGraph = navController.c!!
                            navController.j(startGraph, null, null)
                        }
                    } else {
                        val startGraph = navController.c!!
                        navController.j(startGraph, null, null)
                    }
                } else {
                    // Reached when the graph is null or the back stack is not empty after
                    // restoration, so no start-up navigation happens.
                    navController.b()
                }
            } else {
                // Same graph: replaces the nodes and re-resolves the destinations of the back stack.
                val nodeCount = nodes.f()
                // Same instance as before: each node of the incoming graph is written into the
                // current graph's node array at the key found at the same index. A negative lookup
                // result leaves the array unchanged for that key.
                for (index in 0 until nodeCount) {
                    val node = nodes.g(index) as p4.t_2
                    val key = navController.c!!.p.d(index)
                    val currentNodes: SparseArrayCompat = navController.c!!.p
                    if (currentNodes.g) {
                        q.n_2.a(currentNodes)
                    }
                    val keys = currentNodes.h
                    val position = r.a_2.a(currentNodes.j, key, keys)
                    if (position >= 0) {
                        currentNodes.i[position] = node
                    }
                }
                // Every back-stack entry is re-resolved from the current root through its
                // destination hierarchy, so entries point at the node objects now held in the
                // graph.
                for (item in backQueue) {
                    val entry = item as androidx.navigation.NavBackStackEntry
                    val hierarchy = kotlin.sequences.SequencesKt.H(androidx.compose.foundation.ScrollKt.t(entry.h))
                    val reversed = n8.g_2(1, hierarchy)
                    var parent: p4.t_2 = navController.c!!
                    val iterator = reversed.iterator()
                    while (true) {
                        val listIterator = (iterator as e1.h0_2).h as ListIterator<*>
                        if (!listIterator.hasPrevious()) {
                            break
                        }
                        val destination = listIterator.previous() as p4.t_2
                        // Steps are skipped when the destination is the root while parent is still
                        // the given graph, or when parent is not a graph. No child lookup happens
                        // in those cases.
                        if (destination == navController.c && parent == graph || parent !is p4.w_2) {
                            continue
                        }
                        // A destination id missing from the refreshed graph makes this !! throw.
                        parent = parent.h(destination.l, parent, false, null)!!
                    }
                    // The entry's destination is replaced by the last node resolved in the walk.
                    entry.h = parent
                }
            }
            // If no navigator of the expected type is registered under "composable", composition
            // stops here and registers a restart lambda with trailing value 1.
            val composeNavigator = navigatorProvider.b("composable") as? q4.i_2
            if (composeNavigator == null) {
                val scope: RecomposeScopeImpl? = composer.u()
                if (scope != null) {
                    scope.d = q4.t_2(
                        navController, graph, modifier, alignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 1
                    )
                }
                return
            }
            // The visible entries list drives the back handler. Back is enabled only when the list
            // has more than one entry, so a single screen leaves the back press to outer handlers.
            val visibleEntries: State = u0.d_2.y(composeNavigator.b().e, composer)
            val empty: o0_2 = androidx.compose.runtime.Composer.Companion.a
            // The progress starts at 0.0 and is created once, then shared with the back handler
            // and the seek effect.
            var progressValue = composer.L()
            if (progressValue === empty) {
                progressValue = u0.d_2.M(0.0f)
                composer.f0(progressValue)
            }
            val progress = progressValue as MutableFloatState
            // The predictive-back flag starts false. It is shared with the back handler, the enter
            // and exit lambdas, the transition spec and the content.
            var inPredictiveBackValue = composer.L()
            if (inPredictiveBackValue === empty) {
                inPredictiveBackValue = u0.d_2.O(false, o0_2.l)
                composer.f0(inPredictiveBackValue)
            }
            val inPredictiveBack = inPredictiveBackValue as MutableState
            val backEnabled = (visibleEntries.value as List<*>).size > 1
            val backChanged = composer.f(visibleEntries) or composer.f(composeNavigator)
            var backHandler = composer.L()
            // The handler lambda is rebuilt only when the entries state or the navigator changes,
            // so it keeps hold of the same progress and flag objects.
            if (backChanged || backHandler === empty) {
                backHandler = SettingsLoadCoroutines(composeNavigator, visibleEntries, progress, inPredictiveBack, null, 20)
                composer.f0(backHandler)
            }
            t5.f_2.d(backEnabled, backHandler as Function2<Any?, Any?, Any?>, composer, 0)
            val lifecycleChanged = composer.h(navController) or composer.h(lifecycleOwner)
            var lifecycleEffect = composer.L()
            // The lifecycle effect is keyed on both the controller and the lifecycle owner, so
            // changing either one recreates it.
            if (lifecycleChanged || lifecycleEffect === empty) {
                lifecycleEffect = m0_2(11, navController, lifecycleOwner)
                composer.f0(lifecycleEffect)
            }
            u0.d_2.c(lifecycleOwner, lifecycleEffect as Function1<Any?, Any?>, composer)
            val saveableStateHolder = u4.x_2.v(composer)
            val allVisibleEntries = u0.d_2.y(navController.j_2, composer)
            var visibleEntriesValue = composer.L()
            // Unlike most values here, this derived list is created once and never rebuilt,
            // because it reads the controller's state object directly.
            if (visibleEntriesValue === empty) {
                visibleEntriesValue = u0.d_2.F(k0.y_2(allVisibleEntries, 2))
                composer.f0(visibleEntriesValue)
            }
            val visibleEntriesState = visibleEntriesValue as State
            // The last visible entry is the one shown. With an empty list nothing is composed in
            // the animated block.
            val backStackEntry = (visibleEntriesState.value as List<*>).lastOrNull() as androidx.navigation.NavBackStackEntry?
            var zIndicesValue = composer.L()
            // This map is created once and shared between the transition spec and the finished
            // effect.
            if (zIndicesValue === empty) {
                zIndicesValue = LinkedHashMap<Any?, Any?>()
                composer.f0(zIndicesValue)
            }
            val zIndices = zIndicesValue as MutableMap<Any?, Any?>
            composer.V(653364988)
            if (backStackEntry != null) {
                // Each lambda is rebuilt when the navigator changes or when the caller's change
                // flags mark the relevant arguments as changed. A slot the caller left uncertain
                // falls back to comparing with the composer.
                val enterChanged = composer.f(composeNavigator) or
                    (((dirty2 and 0x380000) xor 0x180000) > 1048576 && composer.f(popEnterTransition) ||
                        (dirty2 and 0x180000) == 1048576) or
                    ((dirty2 and 0xe000) == 16384)
                var enterValue = composer.L()
                if (enterChanged || enterValue === empty) {
                    enterValue = q4.u_2(composeNavigator, popEnterTransition, enterTransition, inPredictiveBack, 0)
                    composer.f0(enterValue)
                }
                val finalEnter = enterValue as Function1<Any?, Any?>
                val exitChanged = composer.f(composeNavigator) or
                    (((0x1c00000 and dirty2) xor 0xc00000) > 8388608 && composer.f(popExitTransition) ||
                        (dirty2 and 0xc00000) == 8388608) or
                    ((0x70000 and dirty2) == 131072)
                var exitValue = composer.L()
                if (exitChanged || exitValue === empty) {
                    exitValue = q4.u_2(composeNavigator, popExitTransition, exitTransition, inPredictiveBack, 1)
                    composer.f0(exitValue)
                }
                val finalExit = exitValue as Function1<Any?, Any?>
                // The size transform depends only on the slot filled by comparing null, so in
                // practice it is built once, as q4.r_2(1, 1).
                val sizeChanged = (0xe000000 and dirty2) == 67108864
                var sizeValue = composer.L()
                if (sizeChanged || sizeValue === empty) {
                    sizeValue = q4.r_2(1, 1)
                    composer.f0(sizeValue)
                }
                val finalSizeTransform = sizeValue as Function1<Any?, Any?>
                val navigatorChanged = composer.f(composeNavigator)
                var visibleEffect = composer.L()
                if (navigatorChanged || visibleEffect === empty) {
                    visibleEffect = m0_2(12, visibleEntriesState, composeNavigator)
                    composer.f0(visibleEffect)
                }
                // The visible-entries effect is keyed on the constant true, so it is created once,
                // while its lambda is rebuilt only when the navigator changes.
                u0.d_2.c(true, visibleEffect as Function1<Any?, Any?>, composer)
                var transitionStateValue = composer.L()
                // The seekable state is created once from the first top entry. Later entries reach
                // it through the effects below, not through a new state object.
                if (transitionStateValue === empty) {
                    transitionStateValue = SeekableTransitionState(backStackEntry)
                    composer.f0(transitionStateValue)
                }
                val transitionState = transitionStateValue as SeekableTransitionState?
                val transitionStateChanged = composer.f(transitionState)
                var transitionValue = composer.L()
                // The transition is labelled "entry" and is recreated only if the state object
                // itself changes.
                if (transitionStateChanged || transitionValue === empty) {
                    transitionValue = Transition(transitionState, null, "entry")
                    composer.f0(transitionValue)
                }
                val transition = transitionValue as Transition
                if (transitionState != null) {
                    composer.V(1030413636)
                    // The effect is keyed on the target and current states read here, so it starts
                    // again whenever either one changes.
                    val targetState = transitionState.d.value
                    val currentState = transitionState.c.value
                    val stateChanged = composer.f(transitionState)
                    var stateEffect = composer.L()
                    if (stateChanged || stateEffect === empty) {
                        stateEffect = SettingsSaveCoroutines(27, transitionState, null)
                        composer.f0(stateEffect)
                    }
                    u0.d_2.g(targetState, currentState, stateEffect as Function2<Any?, Any?, Any?>, composer)
                    composer.p(false)
                } else {
                    composer.V(1030875195)
                    transition.a(transitionState!!.c.value, composer, 0)
                    composer.p(false)
                }
                val transitionChanged = composer.f(transition)
                var disposeEffect = composer.L()
                if (transitionChanged || disposeEffect === empty) {
                    disposeEffect = s.z_2(transition, 1)
                    composer.f0(disposeEffect)
                }
                u0.d_2.c(transition, disposeEffect as Function1<Any?, Any?>, composer)
                // During predictive back, the transition is driven by seeking with the stored
                // progress. Otherwise it animates to the new top entry.
                if (toClamped(inPredictiveBack)) {
                    composer.V(-1218260648)
                    val currentProgress = progress.h()
                    // The seek effect is keyed on the progress value, so every progress update
                    // starts it again.
                    val seekChanged = composer.f(visibleEntries) or composer.h(transitionState)
                    var seekEffect = composer.L()
                    if (seekChanged || seekEffect === empty) {
                        seekEffect = SettingsSaveCoroutines(transitionState, visibleEntries, progress, null, 25)
                        composer.f0(seekEffect)
                    }
                    u0.d_2.f(seekEffect as Function2<Any?, Any?, Any?>, currentProgress, composer)
                    composer.p(false)
                } else {
                    composer.V(-1218005611)
                    // The animate effect is keyed on the top entry, so each navigation starts one
                    // animation toward that entry.
                    val animateChanged = composer.h(transitionState) or composer.h(backStackEntry) or composer.f(transition)
                    var animateEffect = composer.L()
                    if (animateChanged || animateEffect === empty) {
                        animateEffect = MergedSuspendBlocks(transitionState, backStackEntry, transition, null, 25)
                        composer.f0(animateEffect)
                    }
                    u0.d_2.f(animateEffect as Function2<Any?, Any?, Any?>, backStackEntry, composer)
                    composer.p(false)
                }
                // The transition spec lambda receives the shared z-index map, so the ordering it
                // records is the same map the finished effect reads.
                val specChanged = composer.h(zIndices) or composer.f(composeNavigator) or composer.f(finalEnter) or
                    composer.f(finalExit) or composer.f(finalSizeTransform)
                var transitionSpec = composer.L()
                if (specChanged || transitionSpec === empty) {
                    transitionSpec = q4.q_2(
                        zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform,
                        visibleEntriesState, inPredictiveBack
                    )
                    composer.f0(transitionSpec)
                }
                val finalTransitionSpec = transitionSpec as Function1<Any?, Any?>
                // The content lambda gets the saveable state holder, the predictive-back flag and
                // the visible entries. Entries that leave and return can then find their saved
                // state through that holder.
                val content = androidx.compose.runtime.internal.ComposableLambdaKt.b(820763100, q4.s_2(saveableStateHolder, inPredictiveBack, visibleEntriesState), composer)
                o0.a_2.b(
                    transition, modifier, finalTransitionSpec, alignment, q4.r_2.i, content, composer,
                    ((dirty2 shr 3) and 0x70) or 0x36000 or (dirty2 and 0x1c00)
                )
                // The finished effect is keyed on the current and target states and reruns
                // whenever the transition settles or retargets.
                val currentState = transition.a.e()
                val targetState = transition.d.value
                val finishedChanged = composer.f(transition) or composer.h(navController) or
                    composer.f(composeNavigator) or composer.h(zIndices)
                var finishedEffect = composer.L()
                if (finishedChanged || finishedEffect === empty) {
                    finishedEffect = d0.f_2(transition, navController, zIndices, visibleEntriesState, composeNavigator, null, 4)
                    composer.f0(finishedEffect)
                }
                u0.d_2.g(currentState, targetState, finishedEffect as Function2<Any?, Any?, Any?>, composer)
            }
            composer.p(false)
            // The dialog layer is composed after the animated content. If no matching navigator
            // exists, a restart lambda with trailing value 2 is registered before returning.
            val dialogNavigator = navigatorProvider.b("dialog") as? androidx.navigation.compose.DialogNavigator
            if (dialogNavigator == null) {
                val scope: RecomposeScopeImpl? = composer.u()
                if (scope != null) {
                    scope.d = q4.t_2(
                        navController, graph, modifier, alignment, enterTransition, exitTransition,
                        popEnterTransition, popExitTransition, changed, 2
                    )
                }
                return
            }
            o0.d_2.e(dialogNavigator, composer, 0)
        }
        // This is the normal exit, reached after skipping or after a full pass, and it registers a
        // restart lambda with trailing value 0.
        val scope: RecomposeScopeImpl? = composer.u()
        if (scope != null) {
            scope.d = q4.t_2(
                navController, graph, modifier, alignment, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, changed, 0
            )
        }
    }

    /**
     * Reads the state's value and casts it to Boolean. The name aside, nothing is clamped, and any
     * state that holds a non-Boolean fails the cast.
     */
    @JvmStatic
    fun toClamped(state: MutableState): Boolean {
        return state.value as Boolean
    }

    /**
     * Builds a paragraph from the text and style with both list arguments set to one shared empty
     * list. Only maxLines and constraints affect the result beyond the text and style, and the
     * third constructor argument is fixed to false.
     */
    @JvmStatic
    fun createParagraph(
        text: String,
        style: androidx.compose.ui.text.TextStyle,
        constraints: Long,
        density: androidx.compose.ui.unit.Density,
        resolver: androidx.compose.ui.text.font.FontFamily.Resolver,
        maxLines: Int,
        flags: Int
    ): o2.a_2 {
        val emptyList = kotlin.collections.EmptyList.g
        return o2.a_2(w2.c_2(text, style, emptyList, emptyList, resolver, density), maxLines, false, constraints)
    }

    @JvmStatic
    fun collectionToString(array: Array<Any?>, offset: Int, length: Int, thisCollection: r7.g_2?): String {
        // The initial capacity assumes about three characters per element plus the two brackets.
        // For length 4 that is 14; the builder grows as needed.
        val sb = StringBuilder(length * 3 + 2)
        sb.append("[")
        // Reads length elements starting at offset, so offset + length must not exceed the array
        // size.
        for (i in 0 until length) {
            if (i > 0) sb.append(", ")
            val e = array[offset + i]
            // An element that is the collection itself prints as a fixed marker instead of its own
            // string form. For example, [a, self, 3] becomes "[a, (this Collection), 3]".
            if (e === thisCollection) sb.append("(this Collection)") else sb.append(e)
        }
        return sb.append("]").toString()
    }

    /**
     * Maps index against the range [start, end) in two directions. With start 2 and end 10,
     * forward: index 5 gives 3, and index 1 gives 1. Reversed: index 5 gives 5, and index 9 gives
     * 7. With start 5, end 8, reversed, index 4 gives 3.
     */
    @JvmStatic
    fun cleanWhiteSpace(index: Int, start: Int, end: Int, reversed: Boolean): Int {
        // An empty or inverted range gives 0 when reversed, and end - start when forward, which is
        // 0 or negative.
        if (start >= end) {
            if (reversed) {
                return 0
            }
            return end - start
        }
        // Forward with index at or after start: the offset from start is returned.
        if (if (!reversed) start <= index else end - start > index) {
            if (!reversed) {
                return index - start
            }
        } else {
            // This test returns early in two cases. Forward, when the range length is at most
            // index, it returns 0. Reversed, when index lies before start, it returns the range
            // length.
            if (if (reversed) start > index else end - start <= index) {
                if (!reversed) {
                    return 0
                }
                return end - start
            }
            // Reversed, with index at least the range length and not before start, the offset from
            // start is returned.
            if (reversed) {
                return index - start
            }
        }
        // Every other case returns index unchanged.
        return index
    }

    @JvmStatic
    fun String.decodeBase64(): ByteArray {
        // Input in standard Base64 with '+' or '/' does not match these flags, and Android's
        // decoder throws IllegalArgumentException on bad Base64.
        return Base64.decode(this, BASE64_FLAGS)
    }

    @JvmStatic
    fun ByteArray.encodeBase64(): String {
        return Base64.encodeToString(this, BASE64_FLAGS)
    }

    /**
     * Returns the same builder when its backing count o is positive after backing.b() has run.
     * Otherwise it returns the shared SetBuilder.h instance, so an empty builder is never handed
     * back.
     */
    @JvmStatic
    fun orEmptyIfZero(set: kotlin.collections.builders.SetBuilder): kotlin.collections.builders.SetBuilder {
        val backing = set.g
        backing.b()
        if (backing.o > 0) {
            return set
        }
        return kotlin.collections.builders.SetBuilder.h
    }

    /**
     * Throws unless the tag class is context-specific.
     */
    @JvmStatic
    fun checkContextTag(tag: y9.y_2) {
        // Tag class 128 passes. Any other value throws, naming the found class: 64, 192, or
        // UNIVERSAL for every remaining value, including 0.
        val tagClass = tag.h
        if (tagClass != 128) {
            val name = when (tagClass) {
                64 -> "APPLICATION"
                128 -> "CONTEXT"
                192 -> "PRIVATE"
                else -> "UNIVERSAL"
            }
            throw IllegalStateException(HtmlFormat.concat("Expected ", "CONTEXT", " tag but found ", name))
        }
    }

    /**
     * Remembers a Boolean state that starts false and is kept across recompositions. A single
     * effect keyed on the source updates it, and the effect is rebuilt only when the source is
     * reported or detected as changed.
     */
    @JvmStatic
    fun rememberBooleanState(
        source: y.k_2,
        m: androidx.compose.runtime.Composer?,
        flags: Int
    ): MutableState {
        val composer = m as androidx.compose.runtime.ComposerImpl
        var stateValue = composer.L()
        val empty: o0_2 = androidx.compose.runtime.Composer.Companion.a
        if (stateValue === empty) {
            stateValue = u0.d_2.O(false, o0_2.l)
            composer.f0(stateValue)
        }
        val state = stateValue as MutableState
        // A caller flag of 4 in this slot means the source changed. If the slot is uncertain, the
        // source is compared with the composer instead.
        val invalid = ((flags and 0xe) xor 6) > 4 && composer.f(source) || (flags and 6) == 4
        var effect = composer.L()
        if (invalid || effect === empty) {
            effect = y.g_2(source, state, null, 0)
            composer.f0(effect)
        }
        u0.d_2.f(effect as Function2<Any?, Any?, Any?>, source, composer)
        return state
    }

    /**
     * At least one selector is required: an empty vararg throws "Failed requirement." before any
     * comparator is built.
     */
    @JvmStatic
    fun compareBy(vararg selectors: Function1<Any?, Any?>): t7.a_2 {
        if (selectors.size <= 0) {
            throw IllegalArgumentException("Failed requirement.")
        }
        return t7.a_2(selectors)
    }

    /**
     * Nulls sort first. (null, null) gives 0, (null, 5) gives -1 and (5, null) gives 1; otherwise
     * the result of compareTo is returned.
     */
    @JvmStatic
    fun compareValues(first: Comparable<Any?>?, second: Comparable<Any?>?): Int {
        if (first == null) {
            if (second == null) {
                return 0
            }
            return -1
        }
        if (second == null) {
            return 1
        }
        return first.compareTo(second)
    }

    /**
     * Creates a continuation for a suspending block without starting it. Blocks of type w7.a_2
     * build their own through r, and other blocks are wrapped according to whether the
     * completion's context is empty.
     */
    @JvmStatic
    fun createCoroutine(
        block: Function2<Any?, Any?, Any?>,
        receiver: Continuation<Any?>?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        if (block is w7.a_2) {
            return block.r(receiver, completion)
        }
        val context = completion.context
        if (context === EmptyCoroutineContext) {
            return v7.b_2(block, completion, receiver)
        }
        return v7.c_2(completion, context, block, receiver)
    }

    @JvmStatic
    fun databaseBuilder(context: Context, klass: Class<*>, name: String): androidx.room.RoomDatabase.Builder {
        // Names for which StringsKt.n0 is true are rejected. The message points callers to the
        // in-memory builder.
        if (kotlin.text.StringsKt.n0(name)) {
            throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        // The literal ":memory:" is also rejected, so a file-backed builder cannot be given the
        // in-memory name.
        if (name == ":memory:") {
            throw IllegalArgumentException("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        }
        return androidx.room.RoomDatabase.Builder(context, klass, name)
    }

    /**
     * Builds the icon lazily and caches it in sellIcon. After the first read returns, every later
     * read gets the same ImageVector.
     */
    @JvmStatic
    val Sell: androidx.compose.ui.graphics.vector.ImageVector
        get() {
            val cached = sellIcon
            if (cached != null) return cached
            // The icon is named "Outlined.Sell", with a 24 by 24 size and a 24 by 24 viewport.
            val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Sell", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = androidx.compose.ui.graphics.Color.b
            val fill = androidx.compose.ui.graphics.SolidColor(black)
            // The first path is drawn in absolute coordinates from (21.41, 11.41) and closed
            // twice, giving an outer shape and an inner one at (12.83, 20.0) in one path.
            val path = f6.h0_2(4)
            path.n(21.41f, 11.41f)
            path.m(-8.83f, -8.83f)
            path.h(12.21f, 2.21f, 11.7f, 2.0f, 11.17f, 2.0f)
            path.j(4.0f)
            path.h(2.9f, 2.0f, 2.0f, 2.9f, 2.0f, 4.0f)
            path.t(7.17f)
            path.i(0.0f, 0.53f, 0.21f, 1.04f, 0.59f, 1.41f)
            path.m(8.83f, 8.83f)
            path.i(0.78f, 0.78f, 2.05f, 0.78f, 2.83f, 0.0f)
            path.m(7.17f, -7.17f)
            path.h(22.2f, 13.46f, 22.2f, 12.2f, 21.41f, 11.41f)
            path.g()
            path.n(12.83f, 20.0f)
            path.l(4.0f, 11.17f)
            path.s(4.0f)
            path.k(7.17f)
            path.l(20.0f, 12.83f)
            path.l(12.83f, 20.0f)
            path.g()
            // The first path is added with a solid black fill and alpha 1.0.
            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
            val circleFill = androidx.compose.ui.graphics.SolidColor(black)
            val circle = ArrayList<Any?>(32)
            // The second path starts at (6.5, 6.5), moves 1.5 to the left to (5.0, 6.5), and then
            // adds two segments with offsets of +3 and -3 on x.
            circle.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(6.5f, 6.5f))
            circle.add(androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, 0.0f))
            circle.add(t1.r_2(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
            circle.add(t1.r_2(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
            // The second path gets its own black fill object but the same fill settings as the
            // first.
            androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, circle, circleFill, null, 1.0f, 0, 2, 14336)
            val icon = builder.b()
            sellIcon = icon
            return icon
        }

    /**
     * Picks a bracketed prefix from the tag class value: 64, 128 and 192 have names, and every
     * other value uses the UNIVERSAL prefix. Building the string is left to
     * StringOutlines.concatInt with the tag number and a closing bracket.
     */
    @JvmStatic
    fun Int.toDestinationTag(tagNumber: Int): String {
        val prefix = when (this) {
            64 -> "[APPLICATION "
            128 -> "[CONTEXT "
            192 -> "[PRIVATE "
            else -> "[UNIVERSAL "
        }
        return StringOutlines.concatInt(tagNumber, prefix, "]")
    }

    /**
     * Returns the intercepted continuation, creating and caching it on first use.
     */
    @JvmStatic
    fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
        // Continuations that are not ContinuationImpl are returned unchanged.
        val impl = continuation as? kotlin.coroutines.jvm.internal.ContinuationImpl
        if (impl != null) {
            val intercepted = impl.i
            if (intercepted == null) {
                // The interceptor is looked up in the continuation's own context. Without one, the
                // continuation itself is cached as its own intercepted form.
                val interceptor = impl.context[ContinuationInterceptor]
                val result: Continuation<Any?> = if (interceptor != null) {
                    v8.g_2(interceptor as kotlinx.coroutines.CoroutineDispatcher, impl)
                } else {
                    impl
                }
                // Caching in i means later calls return the same object without looking at the
                // context again.
                impl.i = result
                return result
            }
            return intercepted
        }
        return continuation
    }

    /**
     * Returns a new set in the original order with the first element equal to element left out, or
     * a plain copy if none matches. The receiver is never changed.
     */
    @JvmStatic
    fun <T> Set<T>.minusElement(element: T): LinkedHashSet<T> {
        // The capacity comes from MapsKt.Y applied to the receiver's size.
        val result = LinkedHashSet<T>(kotlin.collections.MapsKt.Y(size))
        var removed = false
        for (item in this) {
            var keep = true
            if (!removed && item == element) {
                removed = true
                keep = false
            }
            if (keep) {
                result.add(item)
            }
        }
        return result
    }

    @JvmStatic
    fun <T> Set<T>.minusAll(elements: Iterable<T>): Set<T> {
        // Iterables that are not collections are first copied into a list, so they are walked only
        // once.
        val other: Collection<T> = if (elements is Collection<T>) elements else elements.toList()
        // With nothing to subtract, a copy is returned, never the receiver itself.
        if (other.isEmpty()) {
            return toSet()
        }
        // When the argument is a set, each element is checked with that set's contains, keeping
        // the receiver's order.
        if (other is Set<T>) {
            val result = LinkedHashSet<T>()
            for (element in this) {
                if (!other.contains(element)) {
                    result.add(element)
                }
            }
            return result
        }
        // Any other collection is removed from a copy through removeAll.
        val result = LinkedHashSet<T>(this)
        result.removeAll(other)
        return result
    }

    /**
     * Keeps the first-seen order and drops duplicates, so setOf(1, 2, 1) yields [1, 2].
     */
    @JvmStatic
    fun <T> setOf(vararg elements: T): Set<T> {
        val set = LinkedHashSet<T>(kotlin.collections.MapsKt.Y(elements.size))
        elements.toCollection(set)
        return set
    }

    /**
     * Copies the receiver and then adds the new elements after it, keeping the receiver's order
     * first.
     */
    @JvmStatic
    fun <T> Set<T>.plusAll(elements: Iterable<T>): LinkedHashSet<T> {
        val otherSize: Int? = if (elements is Collection<*>) elements.size else null
        // The capacity is sized from both sizes when the argument is a collection. For a plain
        // iterable, double the receiver's size is used as a guess, so 3 elements give 6.
        val capacity = if (otherSize != null) size + otherSize else size * 2
        val result = LinkedHashSet<T>(kotlin.collections.MapsKt.Y(capacity))
        result.addAll(this)
        result.addAll(elements)
        return result
    }

    @JvmStatic
    fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
        // Sized for one extra element. If the element is already present, the copy has the same
        // contents as the receiver.
        val result = LinkedHashSet<T>(kotlin.collections.MapsKt.Y(size + 1))
        result.addAll(this)
        result.add(element)
        return result
    }

    /**
     * Sets indexes from inclusive to to exclusive to null. When from is not below to, nothing
     * changes.
     */
    @JvmStatic
    fun resetRange(array: Array<Any?>, from: Int, to: Int) {
        for (index in from until to) {
            array[index] = null
        }
    }

    /**
     * Builds a scrollable modifier with an overscroll effect. It clips along the orientation, adds
     * the effect's own modifier and hands everything to the scrollable implementation with the
     * direction setting worked out here.
     */
    @JvmStatic
    fun start(
        modifier: androidx.compose.ui.Modifier,
        state: ScrollableState,
        orientation: androidx.compose.foundation.gestures.Orientation,
        enabled: Boolean,
        behavior: FlingBehavior?,
        source: y.k_2?,
        m: androidx.compose.runtime.Composer?
    ): androidx.compose.ui.Modifier {
        val localContext = AndroidCompositionLocals_androidKt.b
        val composer = m as androidx.compose.runtime.ComposerImpl
        val context = composer.k(localContext) as Context
        // The overscroll effect is remembered per context and configuration. When the
        // configuration local is null, the shared no-op effect is used, so overscroll is turned
        // off.
        val config = composer.k(a1_2.a) as OverscrollConfiguration?
        val overscroll: u.b1_2
        if (config != null) {
            composer.V(1586021609)
            val changed = composer.f(context) or composer.f(config)
            var value = composer.L()
            if (changed || value === androidx.compose.runtime.Composer.Companion.a) {
                value = u.f_2(context, config)
                composer.f0(value)
            }
            overscroll = value as u.f_2
            composer.p(false)
        } else {
            composer.V(1586120933)
            composer.p(false)
            overscroll = NoOpOverscrollEffect.i
        }
        val vertical = androidx.compose.foundation.gestures.Orientation.Vertical
        // The clip modifier depends on the orientation, and the overscroll effect's modifier is
        // chained after it.
        val clipped = modifier.k(if (orientation == vertical) u.r_2.c else u.r_2.b).k(overscroll.c())
        // Direction is flipped only for a horizontal list in right-to-left layout. A vertical list
        // keeps its direction in RTL, and a horizontal one in LTR keeps it too.
        val keepDirection = !(composer.k(androidx.compose.ui.platform.CompositionLocalsKt.l) as androidx.compose.ui.unit.LayoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl && orientation != vertical)
        return androidx.compose.foundation.gestures.a_2.b(
            clipped, state, orientation, overscroll, enabled, keepDirection, behavior, source
        )
    }
}
