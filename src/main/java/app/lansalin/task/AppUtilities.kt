/*
 * Helper functions for a Compose and Android app. They cover cached vector icons, pointer-gesture
 * routines for text selection and long-press dragging, saveable-state holders, a locked
 * ColorStateList cache, vCard line building and escaping, priority and weight ordering of
 * target/port entries, certificate pin hashing, SQLite helpers and float formatting. The icon
 * getters share three nullable file-level fields that are filled on first read. The color loader
 * reads and writes the ResourcesCompat caches only under ResourcesCompat.lock. The gesture
 * functions suspend inside an AwaitPointerEventScope and expect to be handed the event that
 * started the gesture.
 */
package app.lansalin.task

import account.DiscoveredMailAccount
import account.LinkedAccountsDiff
import android.content.Context
import android.content.res.ColorStateList
import android.database.SQLException
import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.k0_2
import androidx.sqlite.SQLiteConnection
import app.lansalin.core.data.account.StoredAccount
import contacts.ContactCardData
import dns.WeightedItem
import drawable.AppCompatDrawables
import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.foundation.lazy.layout.IntervalList
import layout.RegistryHolder
import layout.SnapState
import models.ContactKind
import okio.ByteString.Companion.toByteString
import androidx.core.content.res.ResourcesCompat
import res.ColorStateListCacheEntry
import res.ColorStateListCacheKey
import androidx.core.content.res.ColorStateListInflaterCompat
import saveable.LocalStateHolder
import selection.ResetEvent
import shape.CornerShape
import text.ScrollKind
import text.SelectionController
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.pow
import kotlin.random.Random

/**
 * Null until the outlinedCheck getter first builds the icon; later reads return this same
 * instance.
 */
private var outlinedCheckIcon: ImageVector? = null

/**
 * Filled lazily by the outlinedEmail getter and reused afterwards.
 */
private var outlinedEmailIcon: ImageVector? = null

/**
 * Filled lazily by the filledVisibilityOff getter and reused afterwards.
 */
private var filledVisibilityOffIcon: ImageVector? = null


/**
 * Puts the raw bits of val1 in the high 32 bits and val2 in the low 32. The mask on v2 is needed
 * because toLong sign-extends, so -1f (bits 0xBF800000) would otherwise fill the high half with
 * ones and overwrite val1.
 */
fun packFloats(val1: Float, val2: Float): Long {
	val v1 = val1.toRawBits().toLong()
	val v2 = val2.toRawBits().toLong()
	return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
}


/**
 * Wraps the current saveable registry in a RegistryHolder and installs it as the registry seen by
 * content. Values saved inside content therefore pass through the holder. The holder is itself
 * saved and restored, and rememberSaveable is keyed on the outer registry, so a different outer
 * registry yields a new holder.
 */
@Composable
fun ProvideLocalContent(
	content: @Composable (RegistryHolder) -> Unit
) {
	val registry = LocalSaveableStateRegistry.current

	// Saving stores the holder's performSave map. Restoring rebuilds a holder from the same outer
	// registry and that map.
	val holder = rememberSaveable(
		registry,
		saver = Saver<RegistryHolder, Map<String, List<Any?>>>(
			save = { it.performSave() },
			restore = { RegistryHolder(registry, it) }
		)
	) {
		// First composition with nothing to restore starts from an empty map.
		RegistryHolder(registry, emptyMap())
	}

	CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
		content(holder)
	}
}


/** Waits until every pointer of an event has just gone down. */
internal suspend fun awaitAllItemsReady(
	listState: AwaitPointerEventScope
): PointerEvent {
	// Events with any change that is not a fresh down are skipped, such as moves, ups, or a new
	// down while another pointer is held. Consumption is ignored. An event with no changes passes,
	// because fastAll is true on an empty list.
	while (true) {
		val event = listState.awaitPointerEvent(PointerEventPass.Main)

		val items = event.changes

		if (items.fastAll { it.changedToDownIgnoreConsumed() }) {
			return event
		}
	}
}


/** Returns the index of the interval in [items] that contains the given offset. */
internal fun binarySearchIndex(
	offset: Int, items: MutableVector<IntervalList.Interval>
): Int {
	// Expects intervals sorted by ascending offset. For offsets [0, 5, 12] and offset 7, mid is 1
	// (5 < 7) and the next offset 12 > 7, so 1 is returned. For offset 3, mid 1 has 5 >= 3, so the
	// upper bound drops to 0 and 0 is returned. An empty vector also yields 0. Reading midBound +
	// 1 stays in range because midBound < upperBound.
	var lowerBound = 0
	var upperBound = items.size - 1
	while (lowerBound < upperBound) {
		val midBound = lowerBound + (upperBound - lowerBound) / 2
		val midVal = items[midBound].offset
		when {
			midVal == offset -> return midBound
			midVal >= offset -> upperBound = midBound - 1
			offset < items[midBound + 1].offset -> return midBound
			else -> lowerBound = midBound + 1
		}
	}

	return lowerBound
}


/**
 * Counts consecutive presses from the down event, maps the count to a ScrollKind, and starts a
 * selection drag only when the controller is editable, has text and has a layout result. The first
 * report passes the press position and true. Each later move passes its position and false. The
 * returned kind is used unchanged for the whole drag.
 */
internal suspend fun runSnapAndNotify(
	listState: AwaitPointerEventScope,
	keyboardJob: k0_2,
	snap: SnapState,
	items: PointerEvent
) {
	// snap keeps the configuration and last press as untyped fields, so they are cast back here; a
	// value of another type throws ClassCastException.
	val config = snap.config as ViewConfiguration
	val previous = snap.previous as PointerInputChange?

	val firstItem = items.changes[0]

	// A press that follows the previous one quickly and nearby raises the click count.
	if (
		previous != null &&
		firstItem.uptimeMillis - previous.uptimeMillis < config.doubleTapTimeoutMillis
	) {
		val threshold = DragGestureDetectorKt.pointerSlop(
			config,
			previous.type
		)

		val distance = (previous.position - firstItem.position).getDistance()

		// Example with a 300 ms double-tap timeout and an 8 px slop: a press 200 ms after the last
		// one and 4 px away raises the count from 1 to 2 (Double). At 20 px away the count resets
		// to 1.
		snap.count = if (distance < threshold) {
			snap.count + 1
		} else {
			1
		}
	} else {
		snap.count = 1
	}

	// Stored before the controller check, so the next press is measured against this one even when
	// no selection starts.
	snap.previous = firstItem

	// Counts of three and above all map to Multiple.
	val kind = when (snap.count) {
		1 -> ScrollKind.Single
		2 -> ScrollKind.Double
		else -> ScrollKind.Multiple
	}

	val destination = firstItem.position

	val controller = keyboardJob.g as SelectionController

	// Without editable, non-empty text and a layout result, the function returns before reading
	// any further pointer events.
	if (
		controller.editable &&
		controller.value.annotatedString.text.isNotEmpty() &&
		controller.layoutState?.layoutResult != null
	) {
		controller.focusRequester?.requestFocus()

		controller.dragStartPosition = destination
		controller.lastSelectionIndex = -1

		controller.updateDragging(true)

		keyboardJob.t(
			controller.value,
			controller.dragStartPosition,
			true,
			kind
		)
	} else {
		return
	}

	val offset = firstItem.id

	// Follows the first pointer by id. A true result means it ended by lifting. Those up changes
	// are then consumed so that later handlers see them as already handled.
	val result = DragGestureDetectorKt.drag(listState, offset) {
		keyboardJob.t(controller.value, it.position, false, kind)
	}

	if (result) {
		listState.currentEvent.changes.fastForEach { item ->
			if (item.changedToUp()) {
				item.consume()
			}
		}
	}
}


/**
 * Waits for a long press on the first pointer. If it fires within slop of the down position,
 * onStart is called, then onDrag for each move, then onStop on a normal lift or onCancel
 * otherwise. Coroutine cancellation also calls onCancel, then rethrows so the cancellation keeps
 * propagating.
 */
internal suspend fun runCancellableSequence(
	state: AwaitPointerEventScope,
	pageDestinationJob: ResetEvent,
	items: PointerEvent
) {
	try {
		val firstItem = items.changes.first()

		// Null when the pointer lifts or the gesture is cancelled before the timeout; no callback
		// runs in that case.
		val item = DragGestureDetectorKt.awaitLongPressOrCancellation(
			state, firstItem.id
		) ?: return

		val destination = item.position

		val threshold = DragGestureDetectorKt.pointerSlop(
			state.viewConfiguration,
			firstItem.type
		)

		// Only start when the pointer stayed within the slop.
		val matches = (firstItem.position - destination).getDistance() < threshold

		// When the long-press point is outside the slop, the function ends without calling any
		// callback, including onCancel.
		if (matches) {
			pageDestinationJob.onStart(destination)
			val result = DragGestureDetectorKt.drag(state, item.id) {
				pageDestinationJob.onDrag(it.position)
			}

			if (result) {
				state.currentEvent.changes.fastForEach { change ->
					if (change.changedToUp()) {
						change.consume()
					}
				}
				pageDestinationJob.onStop()
			} else {
				pageDestinationJob.onCancel()
			}
		}
	} catch (e: CancellationException) {
		pageDestinationJob.onCancel()

		throw e
	}
}


/**
 * Runs the statement one step and discards any rows; use closes the statement even when step
 * throws.
 */
fun SQLiteConnection.execSQL(sql: String) {
	prepare(sql).use { it.step() }
}


/**
 * Built on first read and cached in outlinedEmailIcon. It is a single black-filled path on a 24×24
 * viewport with no stroke.
 */
val outlinedEmail: ImageVector
	get() {
		if (outlinedEmailIcon != null) {
			return outlinedEmailIcon!!
		}

		outlinedEmailIcon = ImageVector.Builder(
			name = "Outlined.Email",
			defaultWidth = 24.0F.dp,
			defaultHeight = 24.0F.dp,
			viewportWidth = 24.0F,
			viewportHeight = 24.0F
		).addPath(
			pathData = PathBuilder().apply {
				moveTo(22.0F, 6.0F)
				curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
				lineTo(4.0F, 4.0F)
				curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
				verticalLineToRelative(12.0F)
				curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
				horizontalLineToRelative(16.0F)
				curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
				lineTo(22.0F, 6.0F)
				close()
				moveTo(20.0F, 6.0F)
				lineToRelative(-8.0F, 5.0F)
				lineToRelative(-8.0F, -5.0F)
				horizontalLineToRelative(16.0F)
				close()
				moveTo(20.0F, 18.0F)
				lineTo(4.0F, 18.0F)
				lineTo(4.0F, 8.0F)
				lineToRelative(8.0F, 5.0F)
				lineToRelative(8.0F, -5.0F)
				verticalLineToRelative(10.0F)
				close()
			}.nodes,
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 1.0F,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Bevel,
			strokeLineMiter = 4.0F,
			pathFillType = PathFillType.NonZero
		).build()

		return outlinedEmailIcon!!
	}


/**
 * Same lazy caching as outlinedEmail, stored in filledVisibilityOffIcon.
 */
val filledVisibilityOff: ImageVector
	get() {
		if (filledVisibilityOffIcon != null) {
			return filledVisibilityOffIcon!!
		}

		filledVisibilityOffIcon = ImageVector.Builder(
			name = "Filled.VisibilityOff",
			defaultWidth = 24.0F.dp,
			defaultHeight = 24.0F.dp,
			viewportWidth = 24.0F,
			viewportHeight = 24.0F
		).addPath(
			pathData = PathBuilder().apply {
				moveTo(12.0F, 7.0F)
				curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F)
				curveToRelative(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F)
				lineToRelative(2.92F, 2.92F)
				curveToRelative(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F)
				curveToRelative(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F)
				curveToRelative(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F)
				lineToRelative(2.16F, 2.16F)
				curveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F)
				close()
				moveTo(2.0F, 4.27F)
				lineToRelative(2.28F, 2.28F)
				lineToRelative(0.46F, 0.46F)
				curveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F)
				curveToRelative(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F)
				curveToRelative(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F)
				lineToRelative(0.42F, 0.42F)
				lineTo(19.73F, 22.0F)
				lineTo(21.0F, 20.73F)
				lineTo(3.27F, 3.0F)
				lineTo(2.0F, 4.27F)
				close()
				moveTo(7.53F, 9.8F)
				lineToRelative(1.55F, 1.55F)
				curveToRelative(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F)
				curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F)
				curveToRelative(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F)
				lineToRelative(1.55F, 1.55F)
				curveToRelative(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F)
				curveToRelative(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F)
				curveToRelative(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F)
				close()
				moveTo(11.84F, 9.02F)
				lineToRelative(3.15F, 3.15F)
				lineToRelative(0.02F, -0.16F)
				curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F)
				lineToRelative(-0.17F, 0.01F)
				close()
			}.nodes,
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 1.0F,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Bevel,
			strokeLineMiter = 4.0F,
			pathFillType = PathFillType.NonZero
		).build()

		return filledVisibilityOffIcon!!
	}


/**
 * Maps one ContactKind of a contact to vCard property lines. Absent data gives an empty list, and
 * list fields give one line per element. includeHeaders changes only the PHOTO form.
 */
internal fun buildVCardLines(
	kind: ContactKind,
	data: ContactCardData,
	includeHeaders: Boolean
): List<String> = when (kind) {
	ContactKind.NAME -> {
		buildList {
			val fullName = data.fullName
			val first = data.givenName
			val last = data.familyName

			add("FN:${fullName.escapeVCardValue()}")

			// N is written only for non-companies with a given or family name, family first, then
			// three empty components. Given "Ana" with an empty family name gives "N:;Ana;;;".
			if (!data.isCompany && (first.isNotEmpty() || last.isNotEmpty())) {
				add("N:${last.escapeVCardValue()};${first.escapeVCardValue()};;;")
			}
		}
	}

	ContactKind.ORGANIZATION -> {
		// Only null skips ORG; an empty organization still yields "ORG:", unlike TITLE and NOTE,
		// which also skip empty strings.
		data.organization?.let {
			listOf("ORG:${it.escapeVCardValue()}")
		} ?: emptyList()
	}

	ContactKind.TITLE -> {
		data.jobTitle.ifEmpty { null }?.let {
			listOf("TITLE:${it.escapeVCardValue()}")
		} ?: emptyList()
	}

	ContactKind.EMAIL -> {
		data.emails.map { "EMAIL:${it.escapeVCardValue()}" }
	}

	ContactKind.PHONE -> {
		data.phones.map { "TEL:${it.escapeVCardValue()}" }
	}

	ContactKind.NOTE -> {
		data.note.ifEmpty { null }?.let {
			listOf("NOTE:${it.escapeVCardValue()}")
		} ?: emptyList()
	}

	ContactKind.PHOTO -> {
		data.photo?.let {
			val base64 = it.base64
			val mediaType = it.mimeType

			// With headers the photo is a data URI. Otherwise the subtype is uppercased:
			// "image/jpeg" gives "PHOTO;ENCODING=b;TYPE=JPEG:" followed by the data. A type
			// without a slash is used whole. The Base64 text is not escaped.
			if (includeHeaders) {
				val url = "data:$mediaType;base64,$base64"

				listOf("PHOTO:$url")
			} else {
				val type = mediaType.substringAfter('/', mediaType).uppercase(Locale.ROOT)
				listOf("PHOTO;ENCODING=b;TYPE=$type:$base64")
			}
		} ?: emptyList()
	}

	ContactKind.CUSTOM_FIELD -> {
		data.customFields.map {
			// Label and value are escaped separately, so a ';' inside either becomes "\;" and only
			// the joining ';' stays bare.
			val label = it.label.escapeVCardValue()

			val value = it.value.escapeVCardValue()

			"X-LANSALIN-FIELD:$label;$value"
		}
	}
}


val outlinedCheck: ImageVector
	get() {
		if (outlinedCheckIcon != null) {
			return outlinedCheckIcon!!
		}

		outlinedCheckIcon = ImageVector.Builder(
			name = "Outlined.Check",
			defaultWidth = 24.0F.dp,
			defaultHeight = 24.0F.dp,
			viewportWidth = 24.0F,
			viewportHeight = 24.0F
		).addPath(
			pathData = PathBuilder().apply {
				moveTo(9.0F, 16.17F)
				lineTo(4.83F, 12.0F)
				lineToRelative(-1.42F, 1.41F)
				lineTo(9.0F, 19.0F)
				lineTo(21.0F, 7.0F)
				lineToRelative(-1.41F, -1.41F)
				lineTo(9.0F, 16.17F)
				close()
			}.nodes,
			fill = SolidColor(Color(0xFF000000)),
			stroke = null,
			strokeLineWidth = 1.0F,
			strokeLineCap = StrokeCap.Butt,
			strokeLineJoin = StrokeJoin.Bevel,
			strokeLineMiter = 4.0F,
			pathFillType = PathFillType.NonZero
		).build()

		return outlinedCheckIcon!!
	}


/**
 * Returns a cached list when one matches. Otherwise it inflates the resource from XML and caches
 * the result, and falls back to the framework's getColorStateList for plain colors or failed
 * inflation. The cache key pairs resources with theme, and entries are keyed by resource id.
 */
fun loadColorStateList(context: Context, id: Int): ColorStateList? {
	val resources = context.resources
	val theme = context.theme
	val key = ColorStateListCacheKey(resources, theme)
	var list: ColorStateList? = null

	// A cached entry only counts for the same configuration and theme.
	val cached: ColorStateList? = synchronized(ResourcesCompat.lock) {
		val entries = ResourcesCompat.caches[key]
		if (entries != null && entries.size() > 0) {
			val entry = entries.get(id)
			if (entry != null) {
				// A null theme matches only entries stored with theme hash 0; otherwise the stored
				// hash must equal theme.hashCode().
				if (entry.configuration == resources.configuration &&
					(theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())
				) {
					return@synchronized entry.value
				}
				// A stale entry is dropped so the fresh inflation below can be appended in its
				// place.
				entries.remove(id)
			}
		}
		null
	}
	if (cached != null) {
		return cached
	}

	// The TypedValue held by ResourcesCompat.tempTypedValue is reused, and created and stored
	// there on its first use.
	val tempValue = ResourcesCompat.tempTypedValue
	var value = tempValue.get()
	if (value == null) {
		value = TypedValue()
		tempValue.set(value)
	}
	// Passing true resolves references, so the type checked next is that of the final value.
	resources.getValue(id, value, true)
	val type = value.type
	// Plain color values are left to the framework.
	if (type < TypedValue.TYPE_FIRST_COLOR_INT || type > TypedValue.TYPE_LAST_COLOR_INT) {
		val xml = resources.getXml(id)
		try {
			list = ColorStateListInflaterCompat.createFromXml(resources, xml, theme)
		} catch (e: Exception) {
			// The exception is swallowed, so list stays null and the framework path below supplies
			// the result.
			Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
		}
	}

	if (list != null) {
		val inflated: ColorStateList = list
		synchronized(ResourcesCompat.lock) {
			val caches = ResourcesCompat.caches
			var entries = caches[key]
			if (entries == null) {
				entries = SparseArray()
				caches[key] = entries
			}
			// Stores the configuration and theme current at insertion, which later lookups compare
			// against.
			entries.append(id, ColorStateListCacheEntry(inflated, key.resources.configuration, theme))
		}
	} else {
		list = resources.getColorStateList(id, theme)
	}
	return list
}


/**
 * Delegates to the shared AppCompatDrawables instance returned by get().
 */
fun loadDrawableCompat(context: Context, id: Int): Drawable? {
	val value = AppCompatDrawables.get()

	return value.getDrawable(context, id)
}


/**
 * True only when every change comes from a mouse; an event without changes also gives true.
 */
internal fun isAllItemsComplete(item: PointerEvent): Boolean {
	return item.changes.fastAll {
		it.type == PointerType.Mouse
	}
}


/**
 * Typed as Boolean but never returns; every call throws NullPointerException.
 */
fun unreachable(): Boolean = throw NullPointerException()


/**
 * Wraps Kotlin's iterator builder: block runs lazily and resumes up to the next yield each time a
 * value is pulled.
 */
fun <T> buildIterator(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> = iterator(block)


fun findViewAncestor(inputConnection: InputConnection?, editorInfo: EditorInfo, view: TextView) {
	if (inputConnection != null && editorInfo.hintText == null) {
		var parent: ViewParent? = view.parent

		while (parent is View) {
			parent = parent.parent
		}
	}
}


/**
 * Orders items by ascending priority; within a priority, items are drawn one by one
 * at random, weighted by their weight.
 */
internal fun pickWeightedGroupOrder(
	items: List<WeightedItem>, random: Random
): ArrayList<WeightedItem> {
	// Entries with an empty target or a port outside 1..65535 are dropped before grouping.
	val validItems = items.filter {
		it.target.isNotEmpty() && it.port in 1..65535
	}

	val groups = validItems.groupBy {
		it.priority
	}

	// Ascending keys put the smallest priority value first in the result.
	val sortedGroups = groups.toSortedMap()
	val result = ArrayList<WeightedItem>()

	for (group in sortedGroups.values) {
		val remaining = group.toMutableList()
		val ordered = ArrayList<WeightedItem>(remaining.size)

		while (remaining.isNotEmpty()) {
			val totalWeight = remaining.sumOf { it.weight }
			// When every remaining weight is zero, each remaining entry is equally likely.
			val picked = if (totalWeight == 0) {
				remaining[random.nextInt(remaining.size)]
			} else {
				// Weights [0, 3, 7] give a total of 10 and a threshold in 0..10. Threshold 0 picks
				// the zero-weight entry, 1–3 picks the second and 4–10 picks the third. A zero
				// weight is therefore chosen with chance 1/11. The running sum reaches the total,
				// so first always finds a match.
				val threshold = random.nextInt(totalWeight + 1)
				var runningWeight = 0
				remaining.first {
					runningWeight += it.weight
					runningWeight >= threshold
				}
			}
			ordered += picked
			remaining.remove(picked)
		}

		result += ordered
	}

	return result
}


/** Returns the "sha256/" pin of the certificate's public key, Base64-encoded. */
@Throws(NoSuchAlgorithmException::class)
fun computePinSha256(certificate: X509Certificate): String {
	// For X.509 keys the encoded form is the DER SubjectPublicKeyInfo, so the pin covers the
	// algorithm as well as the key bits.
	val publicKey = certificate.publicKey.encoded
	val digest = MessageDigest.getInstance("SHA-256").apply {
		update(publicKey)
	}

	// The 32-byte digest becomes 44 Base64 characters with padding.
	val pin = digest.digest().toByteString().base64()

	return "sha256/$pin"
}


/**
 * The holder survives save and restore through LocalStateHolder.Saver. parentRegistry is
 * reassigned on every recomposition, so it always points at the current registry.
 */
@Composable
fun rememberLocalState(): LocalStateHolder {
	val holder = rememberSaveable(saver = LocalStateHolder.Saver) {
		LocalStateHolder()
	}

	holder.parentRegistry = LocalSaveableStateRegistry.current

	return holder
}


fun shadowModifier(
	modifier: Modifier,
	elevation: Dp,
	shape: CornerShape
): Modifier {
	// clip equals elevation > 0, so the early return happens exactly when elevation is zero or
	// negative. For example, 0.dp returns modifier unchanged, while 4.dp appends a clipped shadow
	// layer using the default shadow color for both colors.
	val clip = elevation > 0.dp

	if (elevation <= 0.dp && !clip) {
		return modifier
	}

	return modifier then ShadowGraphicsLayerElement(
		elevation,
		shape,
		clip,
		DefaultShadowColor,
		DefaultShadowColor
	)
}


/**
 * Code 1 with text "x" gives "Error code: 1, message: x"; a null extendedCode leaves only the code
 * part.
 */
fun throwSqlError(code: Int, extendedCode: String?): Nothing {
	val message = StringBuilder()

	message.append("Error code: $code")

	if (extendedCode != null) {
		message.append(", message: $extendedCode")
	}

	val errorMsg = message.toString()

	throw SQLException(errorMsg)
}


fun formatFloatOneDecimal(value: Float): String {
	return reformatFloat(
		value = value,
		decimals = 1
	)
}


/** Rounds half up to the given number of decimals. */
private fun reformatFloat(
	value: Float,
	decimals: Int
): String {
	return when {
		value.isNaN() -> {
			return "NaN"
		}

		value.isInfinite() -> {
			return value.takeIf {
				it < 0
			}?.let {
				"-Infinity"
			} ?: "Infinity"
		}

		else -> {
			val places = max(decimals, 0)

			val mul = 10.0.pow(
				places.toDouble()
			).toFloat()

			// Example 2.25: scaled 22.5 splits into 22 and 0.5, which rounds to 23, giving "2.3".
			// For -2.25, the remainder -0.5 is not below -0.5, so the result is -22, giving
			// "-2.2". Exact halves therefore move toward positive infinity.
			val i = (value * mul).toInt()
			val decimal = (value * mul) - i

			val result = (i + if (decimal >= 0.5F) 1 else if (decimal < -0.5F) -1 else 0) / mul

			result.run {
				// Negative decimals act as 0. The result is then printed as an integer, so 2.5
				// gives "3".
				if (places > 0) {
					toString()
				} else {
					toInt().toString()
				}
			}
		}
	}
}


/** Escapes vCard-special characters; carriage returns are dropped. */
fun String.escapeVCardValue(): String {
	// Example: "a;b\r\nc" becomes "a\;b\nc", with a literal backslash before n. The capacity is
	// only a starting size; escapes grow the buffer.
	return buildString(capacity = length) {
		for (char in this@escapeVCardValue) {
			when (char) {
				'\\' -> append("\\\\")
				';' -> append("\\;")
				',' -> append("\\,")
				'\n' -> append("\\n")
				'\r' -> {}
				else -> append(char)
			}
		}
	}
}
