/*
 * Holds two untyped slots, primary and secondary, whose meaning is set by a type code in the
 * constructor. The pairs are: a work database with a dependency adapter, a serializer factory with
 * a concurrent cache, an EditText with its watcher, an action-mode wrapper with an action bar
 * delegate, an event holder with a dispatcher, two maps, or a lazy default with a depth-sorted
 * node set. Methods cast the slots to the shapes they expect and work only for the matching
 * construction. The SQL helpers insert values and switch to a second writer when the companion's
 * message check reports a unique conflict.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.view.ActionMode
import android.view.Menu
import android.widget.EditText
import androidx.lifecycle.e0_2
import androidx.work.impl.WorkDatabase_Impl
import app.lansalin.util.BaseDataDecoder
import app.collection.SimpleArrayMap
import app.compat.ActionBarDelegate
import app.compat.FadeOutListener
import app.dbutil.DatabaseQueries
import app.future.EventDispatcher
import app.menu.MenuWrapper
import app.menu.SupportMenu
import app.modes.CompatActionMode
import app.node.DepthSortedDefaults
import app.node.DepthSortedNode
import app.node.DepthSortedSet
import app.node.NodeComparator
import app.room.AccountViewModel
import app.lansalin.task.Database
import app.lansalin.task.RoomSqlQuery
import app.serial.CachedSerializer
import app.serial.SerializerProvider
import app.sqlite.Connection
import app.steps.ConditionStep
import app.steps.FollowUpStep
import shared.ComposeHelpers
import shared.PushUtils
import app.textwatch.EditTextWatcher
import app.textwatch.WatcherEditableFactory
import app.viewsupport.ViewCompat
import app.viewsupport.ViewGroupHelper
import app.work.EventSink
import app.work.JsonListWriter
import app.work.KeyedItem
import kotlinx.serialization.KSerializer
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * type is read only by toString; the other methods depend on the slot contents, not on type.
 */
class MultiTypeHolder(val type: Int, var primary: Any?, var secondary: Any?) :
    SerializerProvider, EventSink {

    /**
     * Type 0: the database in primary, with a DependencyAdapter built from it in secondary.
     */
    constructor(h: WorkDatabase_Impl) : this(0, h, DependencyAdapter(h, 0))

    constructor(type: Int) : this(type, null, null) {
        // Codes 7, 8 and 9 get their own slot contents. Any other code, including 3 which toString
        // checks, gets a lazy default and a depth-sorted set ordered by NodeComparator(1).
        when (type) {
            7 -> {
                this.primary = e0_2<AccountViewModel>()
                this.secondary = EventDispatcher()
                // Runs after both slots are set, because dispatchEvent casts both. The initial
                // event therefore reaches the new holder and dispatcher.
                dispatchEvent(EventSink.INITIAL)
            }

            8 -> {
                this.primary = LinkedHashMap<Any?, Any?>()
                this.secondary = LinkedHashMap<Any?, Any?>()
            }

            // Code 9 leaves both slots null.
            9 -> {
            }

            else -> {
                this.primary = lazy(LazyThreadSafetyMode.NONE, DepthSortedDefaults.DEFAULT)
                this.secondary = DepthSortedSet(NodeComparator(1))
            }
        }
    }

    /**
     * Type 2: secondary is the per-class cache that getSerializer fills.
     */
    constructor(h: (KClass<*>) -> KSerializer<*>?) : this(2, h, ConcurrentHashMap<Class<*>, Any>())

    constructor(h: EditText) : this(4, h, null) {
        val watcher = EditTextWatcher(h)
        secondary = watcher
        h.addTextChangedListener(watcher)
        // The editable factory is shared by every EditText. The null check is repeated under the
        // lock so concurrent constructors create only one factory.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // initialize is false, so the class is looked up without running its
                        // static initialisers. A lookup failure is swallowed and the factory is
                        // still published.
                        WatcherEditableFactory.changeWatcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        h.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(i1: ActionBarDelegate, h: JmapAuth) : this(6, h, i1)

    fun addNode(f0: DepthSortedNode) {
        // Only attached nodes may enter the set; an unattached node is rejected before the set is
        // touched.
        if (!f0.isAttached()) {
            BaseDataDecoder.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw java.lang.NullPointerException()
        }
        (secondary as DepthSortedSet).add(f0)
    }


    /**
     * Writes each element with the insert writer. If an insert fails with an error the companion
     * treats as a unique violation, that element goes to the fallback writer and the loop
     * continues. Any other SQLException stops the loop, and elements already written stay written.
     * A null iterable does nothing.
     */
    fun bindAll(connection: Connection, iterable: Iterable<*>?) {
        if (iterable != null) {
            for (suggestion in iterable) {
                try {
                    (primary as PushUtils).insert(connection, suggestion)
                } catch (e: SQLException) {
                    MultiTypeHolder.Companion.rethrowIfNotUniqueViolation(e)
                    (secondary as ComposeHelpers).writeValue(connection, suggestion)
                }
            }
        }
    }

    /**
     * Single-value form of bindAll, with the same fallback on a unique violation.
     */
    fun bindOne(connection: Connection, suggestion: Any?) {
        try {
            (primary as PushUtils).insert(connection, suggestion)
        } catch (e: SQLException) {
            MultiTypeHolder.Companion.rethrowIfNotUniqueViolation(e)
            (secondary as ComposeHelpers).writeValue(connection, suggestion)
        }
    }

    /**
     * Lists the work_spec_id of every dependency row whose prerequisite is s. A null s binds SQL
     * NULL and matches no rows. The cursor and query are released in finally even if reading
     * fails.
     */
    fun getDependentIds(s: String?): ArrayList<String?> {
        val db: Database = primary as WorkDatabase_Impl
        val acquire: RoomSqlQuery = RoomSqlQuery.acquire(
            1,
            "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?"
        )
        if (s == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s)
        }
        db.checkBeforeQuery()
        val query: Cursor = DatabaseQueries.query(db, acquire)
        try {
            val arrayList: ArrayList<String?> = ArrayList<String?>(query.getCount())
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Every event goes to the primary holder first. The dispatcher then gets it as a list if it is
     * a JsonListWriter, or as its value if it is a KeyedItem. Any other event reaches only the
     * holder, and an event of both kinds takes only the list path.
     */
    fun dispatchEvent(x: AccountViewModel) {
        val i1: EventDispatcher = secondary as EventDispatcher
        (primary as e0_2<AccountViewModel>).e(x)
        if (x is JsonListWriter) {
            i1.onList(x)
            return
        }
        if (x is KeyedItem) {
            i1.onKeyed(x.value)
        }
    }

    override fun getSerializer(b: KClass<*>): KSerializer<*>? {
        val cache = secondary as ConcurrentHashMap<Class<*>, Any>
        val key: Class<*> = b.java
        // Two threads may both miss and each build a CachedSerializer. putIfAbsent keeps the first
        // one stored and the other thread adopts it, so all callers get the same instance.
        var entry: Any? = cache[key]
        if (entry == null) {
            entry = CachedSerializer((primary as (KClass<*>) -> KSerializer<*>?)(b))
            val existing = cache.putIfAbsent(key, entry)
            if (existing != null) {
                entry = existing
            }
        }
        return (entry as CachedSerializer).serializer
    }

    /**
     * Lets the wrapped callback see the destroy first, then fades out and detaches the action mode
     * UI.
     */
    fun onDestroyActionMode2(a: CompatActionMode) {
        val h: JmapAuth = primary as JmapAuth
        (h.callback as ActionMode.Callback).onDestroyActionMode(h.wrap(a))
        val delegate = secondary as ActionBarDelegate
        // A pending popup show is removed so it cannot appear after the mode has ended.
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            // Any running fade is cancelled before a new fade to alpha 0 replaces it, so two
            // animations never drive the view at once.
            delegate.fadeAnim?.cancel()
            val animator = ViewCompat.animate(delegate.actionModeView!!)
            animator.alpha(0.0f)
            delegate.fadeAnim = animator
            animator.setListener(FadeOutListener(2, this))
        }
        delegate.actionMode = null
        ViewGroupHelper.requestApplyInsets(delegate.actionBarContainer)
        delegate.onActionModeDestroyed()
    }

    fun onPrepareActionMode(a: CompatActionMode, menu: Menu): Boolean {
        val group = (secondary as ActionBarDelegate).actionBarContainer
        ViewGroupHelper.requestApplyInsets(group)
        val h: JmapAuth = primary as JmapAuth
        val h1: ActionMode.Callback = h.callback as ActionMode.Callback
        val wrapped = h.wrap(a)
        val k1 = h.menuMap as SimpleArrayMap<Any?, Any?>
        // Wrappers are cached per platform menu in menuMap, so repeated prepare calls give the
        // callback the same MenuWrapper. The menu must be a SupportMenu the first time it is seen.
        var menuWrapper: Menu? = k1.get(menu) as Menu?
        if (menuWrapper == null) {
            menuWrapper = MenuWrapper(h.context as Context, menu as SupportMenu)
            k1.put(menu, menuWrapper)
        }
        return h1.onPrepareActionMode(wrapped, menuWrapper)
    }

    fun removeNode(f0: DepthSortedNode): Boolean {
        if (!f0.isAttached()) {
            BaseDataDecoder.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw java.lang.NullPointerException()
        }
        return (secondary as DepthSortedSet).remove(f0)
    }

    suspend fun evaluateThenPerform(): Boolean {
        // perform runs whatever evaluate returns, and the result is returned only after perform
        // finishes. If evaluate throws, perform is skipped.
        val result = (primary as ConditionStep).evaluate()
        (secondary as FollowUpStep).perform()
        return result
    }

    override fun toString(): String {
        if (type == 3) {
            return (secondary as DepthSortedSet).toString()
        }
        return super.toString()
    }

    companion object {
        /** Swallows unique-constraint violations and rethrows every other SQL error. */
        @JvmStatic
        fun rethrowIfNotUniqueViolation(e: SQLException) {
            // A null message cannot be checked, so the error is rethrown.
            val message: String? = e.message
            if (message == null) {
                throw e
            }
            // A match on any of the three strings returns quietly, so callers take their fallback
            // path. For example, a message containing "UNIQUE constraint failed" matches "unique"
            // ignoring case. The digit strings must appear exactly.
            if (!message.contains("unique", true) &&
                !message.contains("2067", false) &&
                !message.contains("1555", false)
            ) {
                throw e
            }
        }
    }
}
