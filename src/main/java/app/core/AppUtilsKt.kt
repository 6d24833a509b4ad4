package app.core

import a0.e0_2
import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.datastore.preferences.protobuf.m0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.k0_2
import androidx.lifecycle.ViewModelStoreOwner
import app.contact.ParsedContact
import app.contacts.sync.ItemComparator
import app.contentline.ContentLine
import app.contentline.ContentLineParser
import app.lansalin.R
import b9.c1_2
import c0.j0_2
import c0.z_2
import androidx.compose.ui.layout.PinnableContainerKt
import dns.SrvRecord
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Base64
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.serialization.encoding.Encoder
import androidx.compose.ui.semantics.SemanticsProperties
import models.ContactCardCustomField
import models.ContactCardPhoto
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

@JvmField
var checkIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache1: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache2: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var openInNewIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var visibilityIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache3: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var iconCache4: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var deleteIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

@JvmField
var editIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

// Writes the value big-endian into four bytes starting at offset.
fun writeInt(bytes: ByteArray, value: Int, offset: Int) {
    bytes[offset] = (value ushr 24).toByte()
    bytes[offset + 1] = (value ushr 16).toByte()
    bytes[offset + 2] = (value ushr 8).toByte()
    bytes[offset + 3] = value.toByte()
}

// False for hop-by-hop headers.
fun isEndToEndHeader(name: String?): Boolean {
    // Comparison ignores case; a null name matches none of these and counts as end-to-end.
    return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
            && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
            && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
            && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
}

// Moves the work database and its extra files from the database directory to the no-backup directory.
fun migrateWorkDatabase(context: Context) {
    val databasePath = context.getDatabasePath("androidx.work.workdb")
    // Nothing runs unless the database still sits in the old directory, so repeated calls are
    // harmless after one move.
    if (databasePath.exists()) {
        androidx.work.Logger.c()
        val source = context.getDatabasePath("androidx.work.workdb")
        val destination = File(l5.a_2.a.a(context), "androidx.work.workdb")
        val extraSuffixes = l5.o_2.b
        // The main database pair is added last, so the extra files are moved before it.
        val migrationPaths = extraSuffixes.associate { File(source.path + it) to File(destination.path + it) } +
                (source to destination)
        for ((key, value) in migrationPaths) {
            if (key.exists()) {
                // An existing file at the destination is replaced; only a warning is logged.
                if (value.exists()) {
                    androidx.work.Logger.c().f(l5.o_2.a, "Over-writing contents of $value")
                }
                key.renameTo(value)
                androidx.work.Logger.c()
            }
        }
    }
}

fun parseVCards(text: String?): List<ParsedContact> {
    // Null, blank or over 4,194,304 characters (4 MiB) gives an empty list.
    if (text != null && !text.isBlank() && text.length <= 4194304) {
        try {
            val contacts = ArrayList<ParsedContact>()
            val lines = ContentLineParser.parse(text)
            var current: ArrayList<ContentLine>? = null
            for (line in lines) {
                val value = line.value
                // Lines outside a BEGIN/END pair are dropped because current is null. A second
                // BEGIN before END discards the lines of the open card.
                if (line.name == "BEGIN" && value.trim().equals("VCARD", ignoreCase = true)) {
                    current = ArrayList()
                    continue
                }
                if (line.name == "END" && value.trim().equals("VCARD", ignoreCase = true)) {
                    if (current != null) {
                        val contact = buildContact(current)
                        if (contact != null) {
                            contacts.add(contact)
                        }
                    }
                    current = null
                    continue
                }
                current?.add(line)
            }
            // A card without END is still taken.
            if (current != null) {
                val contact = buildContact(current)
                if (contact != null) {
                    contacts.add(contact)
                    return contacts
                }
            }
            // Cards for which buildContact returns null are left out.
            return contacts
        } catch (e: Throwable) {
        }
    }
    // Any exception during parsing discards every card found so far, not just the failing one.
    return emptyList()
}

@Throws(IOException::class)
fun decodePhoto(mimeType: String, data: String): ContactCardPhoto? {
    // Whitespace is removed first because folded vCard lines leave breaks inside the base64 text.
    val compact = data.filterNot { it.isWhitespace() }
    // 2,097,152 characters is 2 MiB of base64; empty or longer data gives no photo.
    if (compact.length != 0 && compact.length <= 2097152) {
        try {
            // Decoding only validates; the photo keeps the compact base64 text, not the decoded
            // bytes.
            Base64.getDecoder().decode(compact)
            return ContactCardPhoto(mimeType, compact)
        } catch (e: IllegalArgumentException) {
            return null
        }
    }
    return null
}

// Reads the SRV (type 33) answers of a DNS response.
fun parseSrvRecords(response: ByteArray): List<SrvRecord> {
    val length = response.size
    var offset = 12
    // Byte 3's low four bits are the response code; any nonzero code yields no records. The
    // 12-byte check also guarantees the count reads at 4 and 6 stay in bounds.
    if (length < 12 || (response[3].toInt() and 0xf) != 0) {
        return emptyList()
    }
    val questionCount = readUInt16(4, response)
    val answerCount = readUInt16(6, response)
    var parsed = 0
    // Each question entry is a name followed by 2-byte type and 2-byte class, hence +4. This loop
    // is outside the try, so a malformed question section throws to the caller; only
    // answer-section errors are caught.
    for (i in 0 until questionCount) {
        offset = skipName(offset, response) + 4
    }
    val records = ArrayList<SrvRecord>()
    while (parsed < answerCount) {
        try {
            val nameEnd = skipName(offset, response)
            // Fixed answer fields after the name: type(2), class(2), TTL(4), data length(2), 10
            // bytes in all.
            val dataStart = nameEnd + 10
            if (dataStart <= response.size) {
                val type = readUInt16(nameEnd, response)
                val dataLength = readUInt16(nameEnd + 8, response)
                offset = dataStart + dataLength
                if (offset <= response.size) {
                    // SRV data is priority(2), weight(2), port(2), then the target name, so a
                    // length above 6 leaves at least one byte for the target. Weight at nameEnd+12
                    // is dataStart+2, port dataStart+4, target dataStart+6.
                    if (type == 33 && dataLength > 6) {
                        // priority, weight, port, target
                        records.add(
                            SrvRecord(
                                readUInt16(dataStart, response),
                                readUInt16(nameEnd + 12, response),
                                readUInt16(nameEnd + 14, response),
                                readName(nameEnd + 16, response)
                            )
                        )
                    }
                    parsed++
                    continue
                }
            }
        } catch (e: RuntimeException) {
        }
        // A truncated or malformed answer stops parsing; records already read are still returned.
        break
    }
    return records
}

// Reads a DNS name, following compression pointers.
fun readName(start: Int, bytes: ByteArray): String {
    var offset = start
    val labels = ArrayList<String>()
    var returnOffset = -1
    var jumps = 0
    while (offset >= 0 && offset < bytes.size) {
        val lengthByte = bytes[offset]
        var labelLength = lengthByte.toInt() and 0xff
        if (labelLength == 0) {
            return labels.joinToString(".")
        }
        if ((lengthByte.toInt() and 0xc0) == 192) {
            val next = offset + 1
            if (next >= bytes.size) {
                throw IllegalArgumentException("truncated compression pointer")
            }
            // A pointer is two bytes with the top bits 11; the low 14 bits are an absolute offset.
            // Example: C0 0C points to offset 12, just past the header.
            val target = ((lengthByte.toInt() and 0x3f) shl 8) or (bytes[next].toInt() and 0xff)
            // Pointers must go strictly backwards, so a pointer cycle cannot loop forever; the
            // 32-jump cap also bounds long chains.
            if (target >= offset) {
                throw IllegalArgumentException("compression pointer does not point backwards")
            }
            if (returnOffset < 0) {
                offset += 2
                returnOffset = offset
            }
            jumps++
            if (jumps > 32) {
                throw IllegalArgumentException("too many compression pointers")
            }
            offset = target
            continue
        }
        val labelStart = offset + 1
        if (labelStart + labelLength > bytes.size) {
            throw IllegalArgumentException("label runs past end of response")
        }
        labels.add(String(bytes, labelStart, labelLength, kotlin.text.Charsets.d))
        labelLength++
        offset += labelLength
    }
    throw IllegalArgumentException("name runs past end of response")
}

fun rememberSaveable(
    inputs: Array<Any?>,
    saver: d1.p_2?,
    init: () -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
): Any? {
    // Bit 2 of defaults means no saver was passed and the default one is used.
    val actualSaver = (if ((defaults and 2) != 0) d1.q_2.a else saver) as d1.p_2
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    val key = composerImpl.P.toString(36)
    val registry = composerImpl.k(d1.o_2.a) as d1.m_2?
    var holder = composerImpl.L()
    var value: Any? = null
    val empty = androidx.compose.runtime.Composer.Companion.a
    if (holder === empty) {
        val restored = if (registry != null) {
            registry.b(key)?.let { actualSaver.d(it) }
        } else {
            null
        }
        // A value restored from the registry takes precedence over init.
        val initial = restored ?: init()
        val newHolder = androidx.compose.runtime.saveable.SaverScope(actualSaver, registry, key, initial, inputs)
        composerImpl.f0(newHolder)
        holder = newHolder
    }
    val saveableHolder = holder as androidx.compose.runtime.saveable.SaverScope
    // The stored value is reused only while the inputs are element-wise equal to those saved with
    // it; otherwise init runs again.
    if (Arrays.equals(inputs, saveableHolder.k)) {
        value = saveableHolder.j
    }
    if (value == null) {
        value = init()
    }
    val invalid = composerImpl.h(saveableHolder) or composerImpl.h(actualSaver) or composerImpl.h(registry) or
            composerImpl.f(key) or composerImpl.h(value) or composerImpl.h(inputs)
    var update = composerImpl.L()
    if (invalid || update === empty) {
        update = d1.c_2(saveableHolder, actualSaver, registry, key, value, inputs)
        composerImpl.f0(update)
    }
    u0.d_2.j(update as () -> Unit, composerImpl)
    return value
}

fun rememberSaveableMutableState(
    inputs: Array<Any?>,
    stateSaver: d1.p_2,
    init: () -> Any?,
    composer: androidx.compose.runtime.Composer
): MutableState {
    // The inputs are copied so later changes to the caller's array cannot affect the comparison
    // with the stored inputs.
    val inputsCopy = inputs.copyOf()
    val save = d1.b_2(0, stateSaver)
    val restore = e0_2(4, stateSaver)
    return rememberSaveable(inputsCopy, FunctionSaver(save, restore), init, composer, 0, 0) as MutableState
}

fun graphicsLayerIfNonZero(modifier: androidx.compose.ui.Modifier, value: Float): androidx.compose.ui.Modifier {
    // Zero returns the modifier unchanged, adding no layer.
    if (value == 0.0f) {
        return modifier
    }
    return androidx.compose.ui.graphics.GraphicsLayerModifierKt.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, value, null, false, 130815)
}

fun View.setViewTreeSavedStateRegistryOwner(owner: a5.h_2?) {
    // The owner is kept as a view tag; passing null clears it.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

fun setCollectionItemInfo(info: t3.e_2, node: androidx.compose.ui.semantics.SemanticsNode) {
    val config = node.i()
    val itemInfo = config.g.get(SemanticsProperties.g)
    if (itemInfo != null) {
        throw ClassCastException()
    }
    val parent = node.j()
    if (parent != null) {
        if (parent.i().g.get(SemanticsProperties.e) != null) {
            val collectionInfo = parent.i().g.get(SemanticsProperties.f) as m2.b_2?
            if (collectionInfo == null || collectionInfo.a >= 0 && collectionInfo.b >= 0) {
                if (node.i().g.containsKey(SemanticsProperties.A)) {
                    val selectableChildren = ArrayList<androidx.compose.ui.semantics.SemanticsNode>()
                    val children = androidx.compose.ui.semantics.SemanticsNode.h(parent, 4)
                    var index = 0
                    for (i in 0 until children.size) {
                        val child = children.get(i) as androidx.compose.ui.semantics.SemanticsNode
                        if (child.i().g.containsKey(SemanticsProperties.A)) {
                            selectableChildren.add(child)
                            if (child.c.t() < node.c.t()) {
                                index++
                            }
                        }
                    }
                    if (!selectableChildren.isEmpty()) {
                        val horizontal = isHorizontal(selectableChildren)
                        // Index counts selectable siblings ordered before this node; it is the
                        // column for a horizontal run and the row otherwise, each spanning one
                        // cell.
                        val rowIndex = if (horizontal) 0 else index
                        val columnIndex = if (horizontal) index else 0
                        val selected = node.i().g.get(SemanticsProperties.A) ?: false
                        val collectionItemInfo = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                            rowIndex, 1, columnIndex, 1, false, selected as Boolean
                        )
                        info.a.setCollectionItemInfo(collectionItemInfo)
                    }
                }
            }
        }
    }
}

// Returns the offset just past the DNS name starting at offset.
fun skipName(start: Int, bytes: ByteArray): Int {
    var offset = start
    var returnOffset = -1
    var jumps = 0
    while (offset >= 0 && offset < bytes.size) {
        val lengthByte = bytes[offset]
        var labelLength = lengthByte.toInt() and 0xff
        if (labelLength == 0) {
            offset++
            if (returnOffset < 0) {
                return offset
            }
            return returnOffset
        }
        if ((lengthByte.toInt() and 0xc0) == 192) {
            val next = offset + 1
            if (next >= bytes.size) {
                throw IllegalArgumentException("truncated compression pointer")
            }
            val target = ((lengthByte.toInt() and 0x3f) shl 8) or (bytes[next].toInt() and 0xff)
            if (target >= offset) {
                throw IllegalArgumentException("compression pointer does not point backwards")
            }
            if (returnOffset < 0) {
                offset += 2
                returnOffset = offset
            }
            jumps++
            if (jumps > 32) {
                throw IllegalArgumentException("too many compression pointers")
            }
            offset = target
            continue
        }
        if (offset + 1 + labelLength > bytes.size) {
            throw IllegalArgumentException("label runs past end of response")
        }
        labelLength++
        offset += labelLength
    }
    throw IllegalArgumentException("name runs past end of response")
}

/**
 * Unescaping happens before trimming; a value that ends up blank gives null.
 */
fun unescapedOrNull(value: String): String? {
    val text = ContentLineParser.unescape(value).trim()
    if (text.length > 0) {
        return text
    }
    return null
}

/**
 * Big-endian, unsigned. Example: 01 BB reads as 443. Throws rather than reading past the end.
 */
fun readUInt16(offset: Int, bytes: ByteArray): Int {
    val next = offset + 1
    if (next >= bytes.size) {
        throw IllegalArgumentException("read past end of response")
    }
    return ((bytes[offset].toInt() and 0xff) shl 8) or (bytes[next].toInt() and 0xff)
}

fun viewModel(modelClass: ClassReference, owner: ViewModelStoreOwner, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: androidx.compose.runtime.Composer): ViewModel {
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    composerImpl.W(1673618944)
    val hasDefaultFactory = owner is androidx.lifecycle.HasDefaultViewModelProviderFactory
    val provider: k0_2
    // Caller extras are used only when the owner supplies a default factory; otherwise the default
    // factory and empty default extras apply.
    if (hasDefaultFactory) {
        val store = owner.E()
        val factory = (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).b()
        provider = k0_2(store, factory, extras)
    } else {
        val factory = if (hasDefaultFactory) {
            (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).b()
        } else {
            n4.b_2.a
        }
        val defaultExtras = if (hasDefaultFactory) {
            (owner as androidx.lifecycle.HasDefaultViewModelProviderFactory).e()
        } else {
            androidx.lifecycle.viewmodel.CreationExtras.Empty.c
        }
        provider = k0_2(owner.E(), factory, defaultExtras)
    }
    val lookup = provider.g as ViewModelLookup
    // Local and anonymous classes have no qualified name, so they cannot form the key.
    val className = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key uses the same default-key prefix as ViewModelProvider, so a model fetched elsewhere
    // with the default key is the same instance.
    val viewModel = lookup.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + className)
    composerImpl.p(false)
    return viewModel
}

// Packs two floats into one long, x in the high bits.
fun packOffset(x: Float, y: Float): Long {
    val xBits = x.toRawBits().toLong()
    // The mask stops a negative y's sign extension from overwriting x's bits. Example: x=1f
    // (3F800000), y=2f (40000000) give 0x3F80000040000000.
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

fun unitScale(): a3.c_2 {
    return a3.c_2(1.0f, 1.0f)
}

fun bindProvidedValue(key: Any?, index: Int, pinnedItemList: androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList, content: androidx.compose.runtime.internal.ComposableLambdaImpl, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    composerImpl.X(-2079116560)
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.h(key)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.d(index)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.h(pinnedItemList)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.h(content)) 2048 else 1024
    }
    // Each parameter owns two bits of dirty. The 0x493 mask equal to 0x492 means every parameter
    // is marked unchanged, so the body can be skipped when the composer allows.
    if ((dirty and 0x493) == 1170 && composerImpl.C()) {
        composerImpl.P()
    } else {
        val invalid = composerImpl.f(key) or composerImpl.f(pinnedItemList)
        var remembered = composerImpl.L()
        val empty = androidx.compose.runtime.Composer.Companion.a
        if (invalid || remembered === empty) {
            remembered = j0_2(key, pinnedItemList)
            composerImpl.f0(remembered)
        }
        val item = remembered as j0_2
        val indexState = item.c
        val parentHandleState = item.e
        val parentState = item.f
        indexState.i(index)
        val localPinnableContainer = PinnableContainerKt.a
        val parent = composerImpl.k(localPinnableContainer) as j0_2?
        val snapshot = e1.v_2.c()
        val readObserver = snapshot?.f()
        val previousSnapshot = e1.v_2.d(snapshot)
        // The parent state is written inside a snapshot scope that the finally block always
        // restores, even if the writes throw.
        try {
            if (parent !== parentState.value as j0_2?) {
                parentState.value = parent
                if (item.d.h() > 0) {
                    val previousParent = parentHandleState.value as j0_2?
                    previousParent?.b()
                    parent?.a()
                    parentHandleState.value = parent
                }
            }
        } finally {
            e1.v_2.f(snapshot, previousSnapshot, readObserver)
        }
        val itemChanged = composerImpl.f(item)
        var disposeEffect = composerImpl.L()
        if (itemChanged || disposeEffect === empty) {
            disposeEffect = e0_2(3, item)
            composerImpl.f0(disposeEffect)
        }
        u0.d_2.c(item, disposeEffect as (Any?) -> Any?, composerImpl)
        u0.d_2.a(localPinnableContainer.a(item), content, composerImpl, ((dirty shr 6) and 0x70) or 8)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // Stores a restart lambda with the same arguments for recomposition.
        scope.d = z_2(key, index, pinnedItemList, content, changed)
    }
}

fun installBackHandler(enabled: Boolean, onBack: (Any?, Any?) -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.ComposerImpl
    composerImpl.X(-642000585)
    val dirty = (if (composerImpl.g(enabled)) 4 else 2) or changed or (if (composerImpl.h(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composerImpl.C()) {
        composerImpl.P()
    } else {
        val currentOnBack = u0.d_2.S(onBack, composerImpl)
        val rememberedScope = composerImpl.L()
        val empty = androidx.compose.runtime.Composer.Companion.a
        val coroutineScope = (
                (if (rememberedScope === empty) m0_2.q(u0.d_2.B(composerImpl), composerImpl) else rememberedScope) as CompositionScopedCoroutineScopeCanceller
                ).g
        // The callback is created once; later compositions only update its handler and scope.
        var rememberedCallback = composerImpl.L()
        if (rememberedCallback === empty) {
            val latestOnBack = currentOnBack.value as (Any?, Any?) -> Any?
            val newCallback = c.n_2(enabled)
            rememberedCallback = newCallback
            newCallback.d = coroutineScope
            newCallback.e = latestOnBack
            composerImpl.f0(rememberedCallback)
        }
        val callback = rememberedCallback as c.n_2
        val callbackChanged = composerImpl.f(currentOnBack.value as (Any?, Any?) -> Any?) or composerImpl.f(coroutineScope)
        val rememberedUpdate = composerImpl.L()
        if (callbackChanged || rememberedUpdate === empty) {
            callback.e = currentOnBack.value as (Any?, Any?) -> Any?
            callback.d = coroutineScope
            composerImpl.f0(kotlin.Unit.a)
        }
        // The enabled effect is recreated when enabled changed (bits 0xe equal to 4) or when the
        // callback changed.
        val enabledChanged = ((dirty and 0xe) == 4) or composerImpl.h(callback)
        var enabledEffect = composerImpl.L()
        if (enabledChanged || enabledEffect === empty) {
            enabledEffect = c.o_2(callback, enabled, null)
            composerImpl.f0(enabledEffect)
        }
        u0.d_2.f(enabledEffect as (Any?, Any?) -> Any?, enabled, composerImpl)
        val dispatcherOwner = c.k_2.a(composerImpl)
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val dispatcher = dispatcherOwner.c()
        val lifecycleOwner = composerImpl.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as androidx.lifecycle.LifecycleOwner
        val registrationChanged = composerImpl.h(dispatcher) or composerImpl.h(lifecycleOwner) or composerImpl.h(callback)
        var registrationEffect = composerImpl.L()
        if (registrationChanged || registrationEffect === empty) {
            registrationEffect = a0.v_2(dispatcher, lifecycleOwner, callback, 2)
            composerImpl.f0(registrationEffect)
        }
        // Registration is tied to the lifecycle owner and redone when the dispatcher, lifecycle
        // owner or callback changes.
        u0.d_2.d(lifecycleOwner, dispatcher, registrationEffect as (Any?) -> Any?, composerImpl)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = c.p_2(enabled, onBack, changed)
    }
}

fun cachedFavicon(layout: a5.g_2, boundary: k0.j): k0.n_2 {
    val crossStatus = layout.e()
    val info = layout.d as SelectableInfo
    val crossed = crossStatus == 1
    return k0.n_2(dominantHue(info, crossed, true, boundary), dominantHue(info, crossed, false, boundary), crossed)
}

fun createDefaultExecutor(isTaskExecutor: Boolean): ExecutorService {
    val factory = k5.b_2(isTaskExecutor)
    // Pool size is processors minus one, kept between 2 and 4. Example: 8 cores give 4, 4 cores
    // give 3, 2 cores give 2.
    val service = Executors.newFixedThreadPool(
        Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)),
        factory
    )
    return service
}

fun rememberSnackbarProvider(layout: a5.g_2, info: SelectableInfo, previous: k0.m_2): k0.m_2 {
    val rawEnd = info.c
    val rawStart = info.b
    val isStartHandle = layout.b
    val offset = if (isStartHandle) rawStart else rawEnd
    val textLayout = info.e as TextLayoutResult
    val previousOffset = info.d
    // Lazy with no locking, so word lookups only run on the paths that need them, on the calling
    // thread.
    val currentWord = lazy(LazyThreadSafetyMode.NONE, k0.q_2(offset, 0, info))
    val otherOffset = if (isStartHandle) rawEnd else rawStart
    val snapped = lazy(LazyThreadSafetyMode.NONE, k0.p_2(info, offset, otherOffset, layout, currentWord))
    if (1L != previous.c) {
        return snapped.value as k0.m_2
    }
    // The same offset as before keeps the previous anchor object as is.
    if (offset == previousOffset) {
        return previous
    }
    val previousWord = textLayout.e(previousOffset)
    if ((currentWord.value as Number).toInt() != previousWord) {
        return snapped.value as k0.m_2
    }
    val previousCharOffset = previous.b
    val wordRange = textLayout.k(previousCharOffset)
    if (previousOffset == -1 || offset != previousOffset &&
        (if (isStartHandle xor (rawStart >= rawEnd && rawStart > rawEnd)) offset < previousOffset else offset > previousOffset)
    ) {
        if (previousCharOffset != (wordRange shr 32).toInt() && previousCharOffset != (wordRange and 0xffffffffL).toInt()) {
            return info.a(offset)
        }
        return snapped.value as k0.m_2
    }
    return info.a(offset)
}

fun dominantHue(info: SelectableInfo, crossed: Boolean, isStartHandle: Boolean, boundary: k0.j): k0.m_2 {
    val range = boundary.a(info, if (isStartHandle) info.b else info.c)
    // The range packs two offsets, high 32 bits and low 32 bits. Example: high 3 and low 8; the
    // high half is taken when exactly one of crossed and isStartHandle is true.
    val offset = if (crossed xor isStartHandle) {
        range shr 32
    } else {
        0xffffffffL and range
    }
    return info.a(offset.toInt())
}

@Throws(IOException::class)
fun buildContact(lines: ArrayList<ContentLine>): ParsedContact? {
    val nameLine = findLine("N", lines)
    val nameParts: List<String> = (if (nameLine != null) {
        ContentLineParser.splitValue(nameLine.value, ';')
    } else {
        null
    }) ?: emptyList()
    val formattedNameLine = findLine("FN", lines)
    val formattedName = if (formattedNameLine != null) unescapedOrNull(formattedNameLine.value) else null
    val uidLine = findLine("UID", lines)
    // UID is trimmed but not unescaped, unlike the other text fields.
    val uid = uidLine?.value?.trim()?.takeIf { it.length > 0 }
    // N is family;given;...; missing parts become empty strings rather than null.
    val familyName = nameParts.getOrNull(0)?.let { ContentLineParser.unescape(it).trim() } ?: ""
    val givenName = nameParts.getOrNull(1)?.let { ContentLineParser.unescape(it).trim() } ?: ""
    val organizationLine = findLine("ORG", lines)
    val organization = organizationLine
        ?.let { ContentLineParser.splitValue(it.value, ';').firstOrNull() }
        ?.let { ContentLineParser.unescape(it).trim() }
        ?.takeIf { it.length > 0 }
    val titleLine = findLine("TITLE", lines)
    val title = if (titleLine != null) unescapedOrNull(titleLine.value) else null
    // Preferred entries first, without duplicates.
    val emails = lines.filter { it.name == "EMAIL" }
        .map { line ->
            val preferred = line.types().any { it.equals("PREF", ignoreCase = true) } || line.param("PREF") != null
            // The prefix removal is case-sensitive, so "MAILTO:" stays in the address.
            Pair(preferred, line.value.trim().removePrefix("mailto:").trim())
        }
        .filter { it.second.length > 0 }
        .sortedWith(ItemComparator(1))
        .map { it.second }
        .distinct()
    val phones = lines.filter { it.name == "TEL" }
        .map { line ->
            val preferred = line.types().any { it.equals("PREF", ignoreCase = true) } || line.param("PREF") != null
            Pair(preferred, line.value.trim().removePrefix("tel:").trim())
        }
        .filter { it.second.length > 0 }
        .sortedWith(ItemComparator(2))
        .map { it.second }
        .distinct()
    val noteLine = findLine("NOTE", lines)
    val note = if (noteLine != null) unescapedOrNull(noteLine.value) else null
    val addresses = lines.filter { it.name == "ADR" }
        .mapNotNull { line ->
            val parts = ContentLineParser.splitValue(line.value, ';').map { ContentLineParser.unescape(it).trim() }
            // ADR components follow the vCard order: PO box, extended address, street, locality,
            // region, postal code, country. The first three become street lines, each split on
            // newlines.
            val streetLines = listOf(parts.getOrNull(0) ?: "", parts.getOrNull(1) ?: "", parts.getOrNull(2) ?: "")
                .flatMap { it.split('\n') }
                .map { it.trim() }
                .filter { it.length > 0 }
            val regionAndPostalCode = listOf(parts.getOrNull(4) ?: "", parts.getOrNull(5) ?: "")
                .filter { it.length > 0 }
                .joinToString(" ")
            // Example: ";;1 Main St;Springfield;IL;62701;USA" gives "1 Main St, Springfield, IL
            // 62701, USA". A value with every part empty gives null and is skipped.
            val localityLine = listOf(parts.getOrNull(3) ?: "", regionAndPostalCode, parts.getOrNull(6) ?: "")
                .filter { it.length > 0 }
            (streetLines + localityLine).joinToString(", ").takeIf { it.length > 0 }
        }
        .distinct()
    // Only the first PHOTO line is read; later ones are ignored.
    val photoLine = lines.firstOrNull { it.name == "PHOTO" }
    val photo: ContactCardPhoto?
    if (photoLine != null) {
        val raw = photoLine.value.trim()
        if (raw.startsWith("data:", ignoreCase = true)) {
            val comma = raw.indexOf(',')
            if (comma >= 0) {
                // Header is the text between "data:" and the first comma, e.g. "image/png;base64";
                // without a base64 marker there is no photo.
                val header = raw.substring(5, comma)
                if (header.contains("base64", ignoreCase = true)) {
                    val mediaType = header.substringBefore(';').trim().lowercase(Locale.ROOT).takeIf { it.length > 0 }
                    val mimeType = mediaType ?: "image/jpeg"
                    val data = raw.substring(comma + 1)
                    photo = decodePhoto(mimeType, data)
                } else {
                    photo = null
                }
            } else {
                photo = null
            }
        } else {
            val encoding = photoLine.param("ENCODING")
            if (encoding != null && (encoding.equals("b", ignoreCase = true) || encoding.equals("base64", ignoreCase = true))) {
                // A bare TYPE such as PNG becomes "image/png"; a missing TYPE falls back to
                // image/jpeg.
                val mimeType = photoLine.param("TYPE")
                    ?.lowercase(Locale.ROOT)
                    ?.let { if (it.contains('/')) it else "image/$it" }
                    ?: "image/jpeg"
                photo = decodePhoto(mimeType, raw)
            } else {
                photo = null
            }
        }
    } else {
        photo = null
    }
    val customFields = lines.filter { it.name == "X-LANSALIN-FIELD" }
        .mapNotNull { line ->
            val parts = ContentLineParser.splitValue(line.value, ';')
            val label = parts.getOrNull(0)?.let { ContentLineParser.unescape(it).trim() } ?: ""
            val fieldValue = parts.getOrNull(1)?.let { ContentLineParser.unescape(it).trim() } ?: ""
            // A custom field is kept when either its label or its value is non-empty.
            ContactCardCustomField(label, fieldValue).takeIf { label.length > 0 || fieldValue.length > 0 }
        }
    val contact = ParsedContact(
        uid, formattedName, familyName, givenName, organization, title,
        emails, phones, note, addresses, photo, customFields
    )
    // A card with only phones, notes, addresses or a photo counts as empty and is dropped; it
    // needs a formatted name, a family or given name, an organization or an email.
    if (formattedName == null && familyName.length <= 0 && givenName.length <= 0 && organization == null && emails.isEmpty()) {
        return null
    }
    return contact
}

/**
 * Returns the first line with an exactly matching name; later duplicates are ignored.
 */
fun findLine(name: String, lines: ArrayList<ContentLine>): ContentLine? {
    return lines.firstOrNull { it.name == name }
}

// True when the items are spread more along x than along y.
fun isHorizontal(items: ArrayList<androidx.compose.ui.semantics.SemanticsNode>): Boolean {
    // Fewer than two items count as horizontal.
    if (items.size >= 2) {
        val deltas = items.zipWithNext { previous, current ->
            androidx.compose.ui.geometry.Offset(
                x1.c_2.a(
                    Math.abs(androidx.compose.ui.geometry.Offset.d(previous.e().a()) - androidx.compose.ui.geometry.Offset.d(current.e().a())),
                    Math.abs(androidx.compose.ui.geometry.Offset.e(previous.e().a()) - androidx.compose.ui.geometry.Offset.e(current.e().a()))
                )
            )
        }
        val total = if (deltas.size == 1) {
            deltas.first().a
        } else {
            deltas.reduce { sum, next -> androidx.compose.ui.geometry.Offset(androidx.compose.ui.geometry.Offset.h(sum.a, next.a)) }.a
        }
        val dx = androidx.compose.ui.geometry.Offset.d(total)
        // The sums of absolute x and y steps between neighbours are compared; ties count as
        // vertical. Example: centres (0,0), (10,1), (20,0) give x 20 and y 2, so horizontal.
        if (!(androidx.compose.ui.geometry.Offset.e(total) < dx)) {
            return false
        }
    }
    return true
}

fun rememberScrollableState(anchor: k0.m_2, info: SelectableInfo, offset: Int): k0.m_2 {
    val direction = (info.e as TextLayoutResult).a(offset)
    val selectableId = anchor.c
    return k0.m_2(direction, offset, selectableId)
}

fun checkElementIndex(index: Int, size: Int) {
    // Element index must lie in [0, size). Example: size 5 rejects 5.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Position index may equal size, for insertion at the end. Example: size 5 accepts 5.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    }
    // Bounds are checked first, so a reversed range inside bounds gives IllegalArgumentException,
    // not IndexOutOfBoundsException.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
    }
}

/**
 * Never returns normally; it always ends by throwing.
 */
fun kotlinx.serialization.PolymorphicSerializer.findPolymorphicDeserializer(decoder: kotlinx.serialization.encoding.CompositeDecoder, className: String?) {
    decoder.a()
    val baseClass = this.a
    c1_2.l(className, baseClass)
    throw NullPointerException()
}

/**
 * Never returns normally; it always ends by throwing.
 */
fun kotlinx.serialization.PolymorphicSerializer.findPolymorphicSerializer(encoder: Encoder, value: Any) {
    encoder.a()
    val baseClass = this.a
    baseClass.isInstance(value)
    val subClass = value::class
    c1_2.l(subClass.simpleName ?: subClass.toString(), baseClass)
    throw NullPointerException()
}

fun cannotBeSavedMessage(value: Any?): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
}

fun View.findViewTreeSavedStateRegistryOwner(): a5.h_2? {
    return kotlin.sequences.SequencesKt.A(kotlin.sequences.SequencesKt.F(kotlin.sequences.SequencesKt.C(this, a5.i_2.i), a5.i_2.j)) as a5.h_2?
}

/**
 * Built on first use and cached in checkIcon; later calls return the same instance. The other icon
 * getters follow the same pattern.
 */
fun getCheckIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = checkIcon
    if (cached != null) {
        return cached
    }
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(androidx.compose.ui.graphics.Color.b)
    val nodes = ArrayList<Any>(32)
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.MoveTo(9.0f, 16.17f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(4.83f, 12.0f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.42f, 1.41f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(9.0f, 19.0f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.LineTo(21.0f, 7.0f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-1.41f, -1.41f))
    nodes.add(androidx.compose.ui.graphics.vector.PathNode.Close.c)
    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, nodes, fill, null, 1.0f, 0, 2, 14336)
    val icon = builder.b()
    checkIcon = icon
    return icon
}

fun getDeleteIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = deleteIcon
    if (cached != null) {
        return cached
    }
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(androidx.compose.ui.graphics.Color.b)
    val path = f6.h0_2(4)
    path.n(16.0f, 9.0f)
    path.t(10.0f)
    path.j(8.0f)
    path.s(9.0f)
    path.k(8.0f)
    val segment = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo(-1.5f, -6.0f)
    val nodes = path.g
    nodes.add(segment)
    path.k(-5.0f)
    path.m(-1.0f, 1.0f)
    path.j(5.0f)
    path.t(2.0f)
    path.k(14.0f)
    path.s(4.0f)
    path.k(-3.5f)
    path.m(-1.0f, -1.0f)
    path.g()
    path.n(18.0f, 7.0f)
    path.j(6.0f)
    path.t(12.0f)
    path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
    path.k(8.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.s(7.0f)
    path.g()
    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, nodes, fill, null, 1.0f, 0, 2, 14336)
    val icon = builder.b()
    deleteIcon = icon
    return icon
}

fun getEditIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = editIcon
    if (cached != null) {
        return cached
    }
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(androidx.compose.ui.graphics.Color.b)
    val path = f6.h0_2(4)
    path.n(14.06f, 9.02f)
    path.m(0.92f, 0.92f)
    path.l(5.92f, 19.0f)
    path.l(5.0f, 19.0f)
    path.t(-0.92f)
    path.m(9.06f, -9.06f)
    path.n(17.66f, 3.0f)
    path.i(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
    path.m(-1.83f, 1.83f)
    path.m(3.75f, 3.75f)
    path.m(1.83f, -1.83f)
    path.i(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
    path.m(-2.34f, -2.34f)
    path.i(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
    path.g()
    path.n(14.06f, 6.19f)
    path.l(3.0f, 17.25f)
    path.l(3.0f, 21.0f)
    path.k(3.75f)
    path.l(17.81f, 9.94f)
    path.m(-3.75f, -3.75f)
    path.g()
    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
    val icon = builder.b()
    editIcon = icon
    return icon
}

fun KClass<*>.toJavaClass(): Class<*> {
    return (this as ClassBasedDeclarationContainer).jClass
}

fun KClass<*>.toJavaObjectType(): Class<*> {
    val javaClass = (this as ClassBasedDeclarationContainer).jClass
    // Primitive classes map to their boxed types. Example: Int::class gives java.lang.Integer;
    // other classes come back unchanged.
    if (javaClass.isPrimitive) {
        when (javaClass.name) {
            "double" -> return java.lang.Double::class.java
            "int" -> return java.lang.Integer::class.java
            "byte" -> return java.lang.Byte::class.java
            "char" -> return java.lang.Character::class.java
            "long" -> return java.lang.Long::class.java
            "void" -> return java.lang.Void::class.java
            "boolean" -> return java.lang.Boolean::class.java
            "float" -> return java.lang.Float::class.java
            "short" -> return java.lang.Short::class.java
        }
    }
    return javaClass
}

fun getOpenInNewIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = openInNewIcon
    if (cached != null) {
        return cached
    }
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(androidx.compose.ui.graphics.Color.b)
    val path = f6.h0_2(4)
    path.n(19.0f, 19.0f)
    path.j(5.0f)
    path.s(5.0f)
    path.k(7.0f)
    path.s(3.0f)
    path.j(5.0f)
    path.i(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    path.t(14.0f)
    path.i(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
    path.k(14.0f)
    path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    path.t(-7.0f)
    path.k(-2.0f)
    path.t(7.0f)
    path.g()
    path.n(14.0f, 3.0f)
    path.t(2.0f)
    path.k(3.59f)
    path.m(-9.83f, 9.83f)
    path.m(1.41f, 1.41f)
    path.l(19.0f, 6.41f)
    path.s(10.0f)
    path.k(2.0f)
    path.s(3.0f)
    path.k(-7.0f)
    path.g()
    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
    val icon = builder.b()
    openInNewIcon = icon
    return icon
}

fun getVisibilityIcon(): androidx.compose.ui.graphics.vector.ImageVector {
    val cached = visibilityIcon
    if (cached != null) {
        return cached
    }
    val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = SolidColor(androidx.compose.ui.graphics.Color.b)
    val path = m0.a_2.g(12.0f, 4.5f)
    path.h(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
    path.i(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
    path.p(9.27f, -3.11f, 11.0f, -7.5f)
    path.i(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
    path.g()
    path.n(12.0f, 17.0f)
    path.i(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
    path.p(2.24f, -5.0f, 5.0f, -5.0f)
    path.p(5.0f, 2.24f, 5.0f, 5.0f)
    path.p(-2.24f, 5.0f, -5.0f, 5.0f)
    path.g()
    path.n(12.0f, 9.0f)
    path.i(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
    path.p(1.34f, 3.0f, 3.0f, 3.0f)
    path.p(3.0f, -1.34f, 3.0f, -3.0f)
    path.p(-1.34f, -3.0f, -3.0f, -3.0f)
    path.g()
    androidx.compose.ui.graphics.vector.ImageVector.Builder.a(builder, path.g, fill, null, 1.0f, 0, 2, 14336)
    val icon = builder.b()
    visibilityIcon = icon
    return icon
}
