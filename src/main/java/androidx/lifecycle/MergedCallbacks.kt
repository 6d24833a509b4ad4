/*
 * Bundles several unrelated zero-argument callbacks into one class, where run switches on kind and
 * casts target to the type that branch expects. Kind 1 wraps a saveable registry in a
 * RegistryHolder, kind 2 checks a Preferences file and turns it into an okio Path, kind 3 saves a
 * holder's value, and kind 4 forces subcompose node states to recompose. Kind 0 passes a
 * ViewModelStoreOwner to z0_2.i. A kind paired with a target of the wrong type fails with
 * ClassCastException.
 */
package androidx.lifecycle

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.nav.util.NoSelection
import config.ServiceConfig
import controls.IndicatorNode
import controls.ToggleState
import kotlin.Unit
import coroutines.ScopeSupport
import datastore.FileSupplier
import kotlin.jvm.functions.Function0
import geometry.Dimensions
import geometry.PackedSize
import handles.CachedLayoutNode
import handles.CachedTextNode
import holders.RegistryHolder
import input.InputHost
import input.ViewHolder
import androidx.room.InvalidationTracker
import invalidation.NodeKey
import okio.Path
import kotlin.jvm.internal.Lambda
import layout.NodeState
import layout.SubcomposeStateHolder
import modifier.ModifierNode
import motion.IdleState
import motion.StateHolder
import navigation.NavigationHost
import navigation.RouteDestination
import navigation.RouteGraph
import node.Coordinator
import node.ElementNode
import node.LayoutDelegate
import androidx.compose.ui.node.LayoutNode
import node.MeasurePassDelegate
import node.NodeInvalidation
import numbers.Packing
import paths.FilePath
import platform.PendingHolder
import platform.SessionHost
import androidx.compose.ui.window.PopupLayout
import resources.Disposable
import routes.RouteEntry
import saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import scopes.ScopedNode
import service.AccountService
import service.ValueProvider
import snapshots.ObservedScope
import snapshots.StateObserver
import tasks.SuspendBlock
import kotlin.text.StringsKt
import types.TypeRef
import vectors.VectorList
import java.io.File

/**
 * Zero-argument callback whose work is picked by [kind] and applied to [target].
 */
class MergedCallbacks(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda(0), Function0 {
    /**
     * Returns whatever the chosen branch produces. The target is cast only inside its branch, so a
     * mismatch surfaces at call time, not at construction.
     */
    override fun run(): Any? {
        return when (kind) {
            0 -> z0_2.i(target as ViewModelStoreOwner)
            1 -> RegistryHolder(target as SaveableStateRegistry, NoSelection)
            2 -> {
                val file = (target as FileSupplier).run() as File
                val fileName = file.name
                // substringAfterLast returns the default "" when there is no dot, so
                // "settings.preferences_pb" passes while "settings" or "a.json" throws.
                if (StringsKt.substringAfterLast(fileName, '.', "") != "preferences_pb") {
                    val message =
                        (("File extension for file: " + file) + " does not match required extension for Preferences file: preferences_pb").toString()
                    throw IllegalStateException(message)
                }
                val separator = FilePath.separator
                val absoluteFile = file.absoluteFile
                // The absolute file is converted to an okio Path, which becomes this branch's
                // result.
                Path.Companion.fromFile(absoluteFile)
            }
            3 -> {
                val holder = target as SaveableHolder
                val saver = holder.saver
                val value = holder.value
                // A null value is rejected before the saver sees it, and the saver's return value
                // is the branch result.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                saver.save(holder, value)
            }
            4 -> {
                val state = (target as SubcomposeStateHolder).state()
                val root = state.root
                val childCount = (root.children() as VectorList).vector.size
                // Only a mismatch triggers work: with currentIndex 2 and three children, every
                // tracked NodeState is flagged for forced recomposition.
                if (state.currentIndex != childCount) {
                    val iterator = state.nodeStates.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as NodeState).forceRecompose = true
                    }
                    // Skips the request when a measure is already pending, so repeated calls don't
                    // stack remeasure requests.
                    if (!root.layoutDelegate.measurePending) {
                        LayoutNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            // Kind 5 only performs its cast, so a wrong target still throws. Any other kind,
            // including negatives, returns Unit.
            5 -> {
                val node = target as controls_toggle_node
                Unit
            }
            else -> Unit
        }
    }
}
