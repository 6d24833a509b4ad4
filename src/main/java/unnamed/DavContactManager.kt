/*
 * Wraps one delegate in target and chooses behaviour by kind: the kind-only constructor builds the
 * delegate itself, while the other constructors take a ready value or wrap a view in a helper.
 * Each method casts target to the one type it needs and forwards to it, so calling a method on an
 * instance that holds a different type fails at the cast. The methods share no state beyond kind
 * and target. Among the methods, only runAndWatch reassigns target, replacing a single-channel
 * watch manager with a multi-channel one. Contact, connection, pointer and prefetch methods each
 * follow their own delegate's rules, noted at each method.
 */
package unnamed

import android.graphics.Region
import android.os.Build
import android.util.Log
import android.widget.EditText
import android.widget.TextView
import androidx.profileinstaller.ProfileInstallReceiver
import app.lansalin.R
import java.io.IOException
import java.io.OutputStream
import java.io.Serializable
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate
import java.util.UUID

// Holds one of several delegates; which one is chosen by [kind].
class DavContactManager : ConnectionFinder, app.util.StreamWriter, ValueStore, app.util.ResultListener, Capability {

    /**
     * Fixed at construction. It decides which delegate the kind-only constructor builds and how
     * toString prints: kind 18 gives the NavControllerViewModel form, and every other kind falls
     * back to the default.
     */
    @JvmField
    val kind: Byte

    /**
     * The delegate that every method casts and forwards to. It stays null when the kind-only
     * constructor gets a kind that is not listed.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Byte) {
        this.kind = kind
        // Only kinds 15, 16, 21, 22, 26 and 27 build a delegate. For example, kind 22 gives an
        // empty LongKeyMap, which mergeRecords later uses as its memory of pointers across
        // batches.
        when (kind.toInt()) {
            15 -> {
                val managedValues = ManagedValues()
                target = managedValues
                // A disposed store is left unentered. A store already marked entered fails through
                // CompositionChecks before enter runs, and entered is set only after enter
                // returns.
                if (!managedValues.disposed) {
                    if (managedValues.entered) {
                        CompositionChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    managedValues.enter()
                    managedValues.entered = true
                }
            }
            16 -> target = ValueRegistry()
            // On API 28 and up the delegate is PlatformSupport(16); on older releases it is
            // PlatformSupport(17).
            21 -> target = if (Build.VERSION.SDK_INT >= 28) PlatformSupport(16.toByte()) else PlatformSupport(17.toByte())
            22 -> target = LongKeyMap()
            26 -> target = LinkedHashSet<Any?>()
            27 -> target = Region()
            else -> target = null
        }
    }

    /**
     * Stores the given value unchanged. buildCertificateEntry uses this constructor with kind 10
     * to wrap a VerifierBuilder as the digest provider.
     */
    constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.target = value
    }

    /**
     * Fixes kind at 3 and puts a TextViewHelper over the view in target.
     */
    constructor(textView: TextView) {
        this.kind = 3
        this.target = TextViewHelper(textView)
    }

    /**
     * Fixes kind at 2 and wraps the field in an EditTextHelper built with 16.
     */
    constructor(editText: EditText) {
        this.kind = 2
        this.target = EditTextHelper(editText, 16.toByte())
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    @Throws(IOException::class)
    override fun writeTo(outputStream: OutputStream) {
        // For a sequence, each element's full encoding is written back to back, and the method
        // returns when the iterator runs out. Any other value has only the bytes after its header
        // written.
        val source: EncodableValue = target as EncodedPrimitive
        if (source is EncodedSequence) {
            val iterator = EncodedSequence.elementsOf(source).iterator()
            while (true) {
                val elements = iterator as ElementIterator
                if (!elements.hasNext()) {
                    return
                }
                outputStream.write((elements.next() as EncodableValue).toPrimitive().encodedBytes())
            }
        }
        val encoded = source.toPrimitive().encodedBytes()
        // Skip the tag byte and the length bytes, then write the content.
        var index = 1
        // Short-form example: for encoded = [0x04, 0x03, a, b, c], encoded[1] is 3, which is not
        // above 127, so the loop stops at index 1. The offset is then 2, and the three content
        // bytes a, b, c are written.
        while ((encoded[index].toInt() and 0xff) > 127) {
            index++
        }
        val offset = index + 1
        outputStream.write(encoded, offset, encoded.size - offset)
    }

    override fun onResult(code: Int, data: Serializable?) {
        val str: String
        // Maps the code to a name for logging. Unlisted codes such as 9 get an empty string.
        when (code) {
            1 -> str = "RESULT_INSTALL_SUCCESS"
            2 -> str = "RESULT_ALREADY_INSTALLED"
            3 -> str = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str = "RESULT_NOT_WRITABLE"
            5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str = "RESULT_IO_EXCEPTION"
            8 -> str = "RESULT_PARSE_EXCEPTION"
            10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> str = ""
        }
        // Only codes 6, 7 and 8 are logged, as errors with data as the cause. Every code, named or
        // not, still reaches the receiver's setResultCode.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun find(): ServerConnection? {
        var firstFailure: IOException? = null
        // Repeats until the planner's call is canceled. Each round takes one plan, and a ready
        // plan goes straight to handleSuccess.
        while (!(target as ConnectPlanner).call.canceled) {
            try {
                val plan = (target as ConnectPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.failure == null) {
                        // TLS is attempted only when the TCP step produced neither a follow-up
                        // plan nor a failure.
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (target as ConnectPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // Keeps the first failure as the one thrown and attaches each later failure to it
                // as suppressed.
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    ThrowableUtils.addSuppressed(firstFailure, e)
                }
                // A fatal failure, or a planner with no further plan to try, ends the search with
                // the first failure rather than the current one.
                if (e is FatalConnectException) {
                    throw firstFailure
                }
                if (!(target as ConnectPlanner).hasNext(null)) {
                    throw firstFailure
                }
            }
        }
        // Reached only after the call is canceled.
        Failures.ioFailure("Canceled")
        return null
    }

    override fun getRoutePlanner(): ConnectPlanner {
        return target as ConnectPlanner
    }

    override suspend fun updateData(transform: Lambda2): Any? {
        // The transform is wrapped in a DelegatingLambda of kind 8 before it reaches the target
        // store.
        return (target as ValueStore).updateData(DelegatingLambda(transform, null, 8.toByte()))
    }

    @Throws(CertificateProcessingException::class)
    fun buildCertificateEntry(certificate: X509Certificate): VerifierPart {
        val nameGenerator = VerifierPart(7.toByte())
        val defaults = AlgorithmDefaults.INSTANCE
        val builder = VerifierBuilder()
        val defaultHelper = ProviderHelper.DEFAULT
        val source = ProviderSource(3.toByte())
        builder.helper = ProviderHelper(source)
        val holder = try {
            val structure = CertificateStructure.fromEncoded(certificate.encoded)
            CertificateHolder(structure)
        } catch (e: CertificateEncodingException) {
            val message = "cannot process certificate: " + e.message
            throw CertificateProcessingException(message, e)
        }
        val verifierProvider = VerifierPart(builder, holder, certificate)
        val digestBuilder = VerifierBuilder()
        val digestSource = ProviderSource(3.toByte())
        digestBuilder.helper = ProviderHelper(digestSource)
        val digestProvider = DavContactManager(digestBuilder, 10.toByte())
        val verifier = VerifierPart(24.toByte())
        verifier.nameGenerator = nameGenerator
        verifier.verifierProvider = verifierProvider
        verifier.digestProvider = digestProvider
        return verifier
    }

    fun removeEntry(key: String) {
        // The registry is reached through the provider's state holder. An absent key changes
        // nothing. A present entry is marked cleared before removal, and the removed entry's owner
        // is then cleared.
        val registry = ((target as StoreProvider).stateHolder as StateHolder).value as EntryRegistry
        val entry = registry.entries.get(key) as RegistryEntry?
        if (entry != null) {
            entry.cleared = true
            val removed = registry.entries.remove(key) as RegistryEntry?
            if (removed != null) {
                removed.owner.clear()
            }
        }
    }

    override fun getData(): ValueFlow {
        return (target as ValueStore).getData()
    }

    suspend fun createContact(card: ContactCard): Any? {
        val session = target as ContactSession
        // Without an account, no client call is made, and the session's message for the no-account
        // string is returned.
        val account = session.account.value as String?
        if (account == null) {
            return session.message(R.string.gl_vm_no_account)
        }
        val client = session.davClient
        // A fresh random UUID string is passed on each call.
        val result = client.createContact(card, account, UUID.randomUUID().toString()) as DavResult
        val success = result.isSuccess()
        val message = result.message
        // The result message is returned whether the call succeeds or fails; only the log level
        // differs.
        if (success) {
            Log.i("LansalinDav", "created contact " + result.resource)
            return message
        }
        Log.w("LansalinDav", "create contact failed: " + message)
        return message
    }

    suspend fun deleteContact(id: String): Any? {
        val session = target as ContactSession
        val account = session.account.value as String?
        if (account == null) {
            return session.message(R.string.gl_vm_no_account)
        }
        val client = session.davClient
        // The id passes through StringOps.prefixed with "dav:" before it reaches the client.
        // updateContact builds its resource the same way.
        val resource = StringOps.prefixed("dav:", id)
        val result = client.deleteContact(account, resource) as DavResult
        val success = result.isSuccess()
        val message = result.message
        if (success) {
            Log.i("LansalinDav", "deleted contact " + result.resource)
            return message
        }
        Log.w("LansalinDav", "delete contact failed: " + message)
        return message
    }

    fun isEnabled(): Boolean {
        return true
    }

    fun invalidate() {
        (target as ViewOwner).node.invalidate()
    }

    fun mergeRecords(batch: InputBatch, mapper: PositionMapper): PointerDispatch {
        // Holds the PointerSnapshot for each pointer id that was down at the end of the previous
        // batch.
        val previous = target as LongKeyMap
        val pointers = batch.pointers as ArrayList<*>
        val merged = LongKeyMap(pointers.size)
        val size = pointers.size
        for (index in 0 until size) {
            val pointer = pointers[index] as PointerSample
            val id = pointer.id
            val last = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer seen for the first time reports its own uptime and position as the
            // previous ones, with previousDown false.
            if (last == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // The snapshot keeps a screen position, which is converted through the current
                // mapper when merged.
                previousPosition = mapper.toLocal(last.screenPosition)
            }
            val key = pointer.id
            merged.set(key, PointerChangeRecord(key, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.hovering, pointer.history, pointer.scrollDelta, pointer.originalPosition, pointer.classification))
            val down = pointer.down
            // Down pointers are stored and lifted ones removed, so the map holds only pointers
            // still down. Example: pointer 3 goes down at uptime 100 and gets previous uptime 100
            // with previousDown false, and its snapshot is stored. When it lifts at uptime 116,
            // its record shows previous uptime 100 with previousDown true, and its entry is
            // removed.
            if (down) {
                previous.set(id, PointerSnapshot(pointer.uptime, pointer.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerDispatch(merged, batch)
    }

    fun runAndWatch(channel: WatchChannel, block: Producer): Any? {
        // Any method call needs a live manager in target.
        if (target as WatchManager? == null) {
            ManagerChecks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = target as WatchManager?
        if (manager is SingleChannelManager) {
            val current = manager.channel
            // Promotion happens only when the single manager is already bound to a different
            // channel. Every value it tracks becomes a ChannelSubscription on that old channel in
            // a new MultiChannelManager. The new manager is started, the old one is reset, and
            // target is replaced.
            if (current != null && current != channel) {
                val promoted = MultiChannelManager()
                val previousChannel = manager.channel
                if (previousChannel == null) {
                    ManagerChecks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val values = manager.valueSet
                val subscriptions = promoted.subscriptions
                if (values == null) {
                    val single = manager.singleValue
                    subscriptions.add(ChannelSubscription(single, previousChannel))
                } else {
                    val elements = values.elements
                    val metadata = values.metadata
                    // Metadata is read in 64-bit groups of eight one-byte slots. The loop runs
                    // over groups 0 through size minus 2.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Mask 0x8080808080808080: skip groups without occupied slots.
                            if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before lastGroup scans 8 slots, and lastGroup scans
                                // 7. With lastGroup 2, group 0 gives (−2).inv() = 1, and 1 ushr 31
                                // is 0, so the count is 8. Group 2 gives 0.inv() = −1, and −1 ushr
                                // 31 is 1, so the count is 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A low byte under 128 marks an occupied slot, whose element
                                    // sits at group × 8 + slot. Shifting by 8 moves the next
                                    // slot's byte into place.
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        subscriptions.add(ChannelSubscription(element, previousChannel))
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.start()
                manager.reset()
                target = promoted
            }
        }
        val active = target as WatchManager
        val observer = active.observerFor(channel)
        // The block runs inside a nested snapshot that carries the channel's observer. The inner
        // finally restores the previous snapshot, and the outer finally disposes the nested one,
        // even when the block throws.
        val snapshot = SnapshotRoot.current().takeNested(observer)
        active.begin(channel)
        val value = try {
            val previous = snapshot.enter()
            try {
                block.produce()
            } finally {
                StateSnapshot.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        active.end()
        return value
    }

    fun collectItems(index: Int): ArrayList<Any?> {
        // Returns one prefetch handle per item on the line at index, or an empty list when no
        // layout is available.
        val list = ArrayList<Any?>()
        val state = target as PrefetchState
        val snapshot = Snapshots.current()
        val observer = if (snapshot != null) snapshot.readObserver() else null
        // Snapshot reads are kept from being observed while the layout is inspected, and the
        // finally block restores the previous state and read observer.
        val previous = Snapshots.enterNonObservable(snapshot)
        try {
            // A cached layout takes the place of the observable layout state whenever
            // usesCachedLayout is set.
            val layout = if (state.usesCachedLayout) state.cachedLayout else state.layoutState.value as LayoutSnapshot?
            if (layout != null) {
                // One IndexRef counter, starting at 1, is shared by every callback scheduled for
                // this line.
                val counter = IndexRef()
                counter.value = 1
                val line = layout.lines.lineAt(index) as List<*>
                val size = line.size
                for (position in 0 until size) {
                    val entry = line[position] as ValuePair
                    val prefetcher = state.prefetcher
                    val itemIndex = (entry.first as Number).toInt()
                    val constraints = (entry.second as PackedConstraints).packed
                    val defaultBatch = PrefetchState.defaultBatch
                    list.add(prefetcher.schedule(itemIndex, constraints, false, PrefetchCallback(null, counter, line, index, layout)))
                }
            }
        } finally {
            Snapshots.exitNonObservable(snapshot, previous, observer)
        }
        return list
    }

    fun setRegion(bounds: IntBounds) {
        (target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    suspend fun updateContact(id: String, card: ContactCard): Any? {
        val session = target as ContactSession
        val account = session.account.value as String?
        if (account == null) {
            return session.message(R.string.gl_vm_no_account)
        }
        val client = session.davClient
        val resource = StringOps.prefixed("dav:", id)
        val result = client.updateContact(card, account, resource) as DavResult
        val success = result.isSuccess()
        val message = result.message
        if (success) {
            Log.i("LansalinDav", "updated contact " + result.resource)
            return message
        }
        Log.w("LansalinDav", "update contact failed: " + message)
        return message
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            18 -> "NavControllerViewModel(provider=" + (target as StoreProvider?) + ")"
            else -> super.toString()
        }
    }
}
