/*
 * Backs several unrelated interfaces with one two-slot object. Depending on the constructor, first
 * and second hold one of these pairs: a serializer factory and its soft-reference cache, an array
 * of signature verifiers, an edit state and an edit buffer, a work database, a stored-key record
 * source, or scratch arrays for view transforms. Methods cast the slots to the types they expect,
 * so only the methods that match how the object was built can run without a ClassCastException.
 * The key methods pair an AES key held in the Android keystore with an encrypted EC private key
 * from a stored record. applyEditCommands replaces first with each new edit state it produces.
 */
package app.core

import android.database.Cursor
import android.graphics.Matrix
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Log
import android.view.View
import androidx.work.impl.WorkDatabase_Impl
import app.asn1.SignatureBlock
import app.asn1.SignatureSet
import app.dbutil.DatabaseQueries
import app.decode.DecodeContext
import app.decode.ValueDecoder
import app.edit.EditBuffer
import app.edit.EditCommand
import app.edit.EditState
import app.editlog.EditErrorAction
import app.encoding.KeyEncoding
import app.flow.Descriptor
import app.flow.FlowCollector
import app.flow.FlowSource
import app.flowimpl.DescriptorImpl
import app.flowimpl.FlowCollectorImpl
import app.graphics.MatrixMath
import app.graphics.OutputSink
import app.matrix.MatrixHelper
import app.matrix.MatrixOps
import app.push.SymeVikStore
import app.lansalin.task.Database
import app.lansalin.task.RoomSqlQuery
import app.serial.CachedSerializer
import app.serial.QuotaItem
import app.serial.SerializerCache
import app.serial.SerializerProvider
import app.lansalin.task.AppUtilities
import app.support.packRange
import app.text.AnnotatedText
import app.text.TextRangeUtils
import app.time.InstantConvertible
import app.time.InstantParseException
import app.time.InstantValue
import app.time.ParseUtils
import app.verify.SignatureVerificationException
import app.verify.Verifier
import kotlinx.serialization.KSerializer
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.SoftReference
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPublicKeySpec
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.reflect.KClass

/**
 * Neither slot has a fixed type. The constructor or caller that filled them decides which pairing
 * is valid, and nothing checks that pairing before a method casts.
 */
class KeyAndViewHelper(var first: Any?, var second: Any?) :
    SerializerProvider, ValueDecoder, OutputSink, Verifier, FlowSource, InstantConvertible {
    constructor() : this(null, null)

    /**
     * Pairs a serializer factory with a SerializerCache, the shape getSerializer expects.
     */
    constructor(g: (KClass<*>) -> KSerializer<*>?) : this(g, SerializerCache())
    /**
     * Shape used by loadKeyPair: an instance name in first and the record store in second.
     */
    constructor(instance: String, store: SymeVikStore) : this(instance as Any?, store as Any?)
    /**
     * Shape used by toInstant: the error text in first and the unparsed input in second.
     */
    constructor(error: String, h: String?) : this(error as Any?, h as Any?)

    override fun getOutputStream(): OutputStream? {
        return second as OutputStream?
    }

    /**
     * Resets fs to identity first, so the result holds only the view-to-window transform built by
     * mapToWindow and nothing fs held before.
     */
    override fun transformForView(view: View, fs: FloatArray?) {
        MatrixOps.setIdentity(fs)
        mapToWindow(view, fs)
    }

    override fun getFlowCollector(): FlowCollector? {
        return second as FlowCollectorImpl?
    }

    override fun encodeValue(o: Any?): Any? {
        return (second as (Any?) -> Any?)(o)
    }

    override fun getSerializer(b: KClass<*>): KSerializer<*>? {
        // The cache yields one QuotaItem per Java class, and that item's lock and soft reference
        // control how the serializer for the class is created below.
        val u0: QuotaItem = (second as SerializerCache).get(b.java) as QuotaItem
        var o1: Any? = u0.ref.get()
        // Double-checked lookup: the unlocked read is the fast path. The read is repeated under
        // the item's lock, so two threads that both saw null build only one CachedSerializer.
        if (o1 == null) {
            synchronized(u0) {
                o1 = u0.ref.get()
                if (o1 == null) {
                    o1 = CachedSerializer((first as (KClass<*>) -> KSerializer<*>?)(b))
                    // A soft reference lets the serializer be dropped under memory pressure. The
                    // next call then sees null and builds it again from the factory.
                    u0.ref = SoftReference<Any?>(o1)
                }
            }
        }
        return (o1 as CachedSerializer).serializer
    }

    /**
     * Entry i of the parsed set is checked by verifier i in first, and a null verifier skips its
     * entry. With verifiers [null, a] and a two-entry set, only entry 1 is checked, so the result
     * equals a's verdict.
     */
    override fun verifySignatures(bs: ByteArray?): Boolean {
        var sawFailure = false
        var sawValidChecked = false
        try {
            val ss = SignatureSet.parse(bs)
            val len = ss!!.size()
            for (i in 0..<len) {
                val verifier = (first as Array<Signature?>)[i]
                if (verifier != null) {
                    val block = SignatureBlock.parse(ss.get(i))
                    if (!verifier.verify(block!!.encoded)) sawFailure = true
                    sawValidChecked = true
                }
            }
        } catch (e: SignatureException) {
            // A provider failure becomes a SignatureVerificationException carrying the cause,
            // while a plain mismatch only sets sawFailure.
            throw SignatureVerificationException("exception obtaining signature: " + e.message, e)
        }
        // True only when at least one entry was checked and none failed. With no non-null verifier
        // for any entry, sawValidChecked stays false and the answer is false even though nothing
        // failed.
        return !sawFailure and sawValidChecked
    }

    override fun decodeValue(d: DecodeContext, o: Any?): Any? {
        return (first as (DecodeContext, Any?) -> Any?)(d, o)
    }

    override fun getDescriptor(): Descriptor? {
        return first as DescriptorImpl?
    }

    /**
     * Applies the commands in list order to the buffer in second. It then snapshots the buffer
     * into a new EditState that becomes first, so the next batch reads this state as its previous
     * one.
     */
    fun applyEditCommands(list: List<EditCommand>): EditState {
        var last: EditCommand? = null
        try {
            val size: Int = list.size
            var i: Int = 0
            while (i < size) {
                // last is kept outside the loop so the error report can point at the command that
                // threw.
                last = list.get(i)
                last.applyTo(second as EditBuffer)
                i++
            }
        } catch (e: Exception) {
            // The report shows the buffer length, composition and packed selection after the
            // partial batch. Commands before the failing one have already changed the buffer and
            // are not undone.
            val sb: StringBuilder = StringBuilder()
            val length: Int = (second as EditBuffer).text.length
            val cr: String = (second as EditBuffer).composition().toString()
            val buffer = second as EditBuffer
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + cr + ", selection=" + packRange(
                    buffer.start, buffer.end
                ) + "):"
            )
            sb.append('\n')
            // Every command is listed, each rendered by EditErrorAction, which receives the
            // failing command and this helper.
            list.joinTo(sb, transform = EditErrorAction(last, this))
            val message: String = sb.toString()
            throw RuntimeException(message, e)
        }
        val text: AnnotatedText = AnnotatedText(
            (second as EditBuffer).text.toString(),
            null,
            6
        )
        val current = second as EditBuffer
        val selection: TextRangeUtils = packRange(current.start, current.end)
        var updatedEditingRange: TextRangeUtils? = null
        // Reads the composition of the previous state held in first, before first is replaced
        // below.
        if (!(first as EditState).composition.collapsed) {
            updatedEditingRange = selection
        }
        val newSelection: TextRangeUtils =
            updatedEditingRange ?: packRange(selection.start, selection.end)
        val newState: EditState =
            EditState(text, newSelection, (second as EditBuffer).composition())
        first = newState
        return newState
    }

    /**
     * Returns the distinct tags for one work_spec_id and keeps a NULL tag as a null entry. A null
     * id binds SQL NULL, which an = comparison never matches, so the list comes back empty.
     */
    fun getTags(s1: String?): ArrayList<String?> {
        val db: Database = first as WorkDatabase_Impl
        val acquire: RoomSqlQuery = RoomSqlQuery.acquire(
            1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        )
        if (s1 == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, s1)
        }
        db.checkBeforeQuery()
        val query: Cursor = DatabaseQueries.query(db, acquire)
        try {
            // getCount sizes the list up front so it does not grow while rows are copied.
            val tags: ArrayList<String?> = ArrayList<String?>(query.getCount())
            while (query.moveToNext()) {
                tags.add(if (query.isNull(0)) null else query.getString(0))
            }
            return tags
        } finally {
            // The cursor is closed and the query released whether copying succeeds or throws.
            query.close()
            acquire.release()
        }
    }

    /**
     * Rebuilds an EC key pair from a stored record: the public key from its encoded point and
     * curve spec, and the private key by AES-GCM decrypting stored PKCS#8 bytes. Returns null when
     * no record exists, when the record has no IV, or when decryption fails its tag check. Other
     * I/O and security failures propagate.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun loadKeyPair(): LineKind? {
        val instance = first as String?
        val stored = (second as SymeVikStore).load(instance) ?: return null
        // authKey is decoded and returned unchanged alongside the key pair.
        val decode = KeyEncoding.decode(stored.authKey)
        val ivB64 = stored.iv ?: return null
        val iv = KeyEncoding.decode(ivB64)
        val encryptedPrivateKey = KeyEncoding.decode(stored.encryptedPrivateKey)
        val publicKeyBytes = KeyEncoding.decode(stored.publicKey)
        val point = AppUtilities.decodePoint(publicKeyBytes, 1, 1)
        val curveParameterSpec = AppUtilities.getParameterSpec(1)
        val publicKey = KeyFactory.getInstance("EC")
            .generatePublic(ECPublicKeySpec(point, curveParameterSpec)) as ECPublicKey
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        keyStore.containsAlias("SymeVik")
        val secretKey = getOrCreateSecretKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length and the stored IV must match those
        // used when the private key was encrypted, or doFinal fails the tag check.
        cipher.init(2, secretKey, GCMParameterSpec(128, iv))
        val privateKeyBytes: ByteArray
        try {
            privateKeyBytes = cipher.doFinal(encryptedPrivateKey)
        } catch (e: AEADBadTagException) {
            Log.e(
                "SymeVik",
                "AEADBadTagException caught for " + instance + ", a new keypair must be generated.",
                e
            )
            return null
        }
        val privateKey = KeyFactory.getInstance("EC")
            .generatePrivate(PKCS8EncodedKeySpec(privateKeyBytes))
        return LineKind(decode, KeyPair(publicKey, privateKey))
    }


    /**
     * Multiplies into fs the transform from view-local to window coordinates, using first as a
     * scratch matrix and second as an int array for the window location. For each view it applies
     * minus its own scroll, then its offset, then its own matrix. A view with scrollX 4 and left
     * 10 contributes x translations of -4 then +10.
     */
    fun mapToWindow(view: View, fs: FloatArray?) {
        val parent = first as FloatArray
        val p: Any? = view.getParent()
        if (p is View) {
            // Ancestors are applied first so the result maps into window coordinates
            mapToWindow(p, fs)
            // The recursive call has returned before the scratch array is reset here, so sharing
            // one scratch array across levels does not disturb any level's values.
            MatrixOps.setIdentity(parent)
            MatrixOps.translate(
                parent,
                -view.getScrollX().toFloat(),
                -view.getScrollY().toFloat()
            )
            MatrixMath.multiply(fs, parent)
            MatrixOps.setIdentity(parent)
            MatrixOps.translate(parent, view.getLeft().toFloat(), view.getTop().toFloat())
            MatrixMath.multiply(fs, parent)
        } else {
            // Only the topmost View reaches this branch. Its window position comes from
            // getLocationInWindow instead of left and top, which anchors the whole chain. The
            // array needs at least two slots, for x and y.
            val location: IntArray = second as IntArray
            view.getLocationInWindow(location)
            MatrixOps.setIdentity(parent)
            MatrixOps.translate(
                parent,
                -view.getScrollX().toFloat(),
                -view.getScrollY().toFloat()
            )
            MatrixMath.multiply(fs, parent)
            MatrixOps.setIdentity(parent)
            MatrixOps.translate(
                parent,
                location[0].toFloat(),
                location[1].toFloat()
            )
            MatrixMath.multiply(fs, parent)
        }
        val m: Matrix = view.getMatrix()
        // An identity matrix would leave fs unchanged, so the copy and multiply are skipped for
        // views with no rotation, scale or translation set.
        if (!m.isIdentity()) {
            MatrixHelper.copyInto(m, parent)
            MatrixMath.multiply(fs, parent)
        }
    }

    /**
     * Never returns: it always throws, with first as the reason and second quoted after it, passed
     * through ParseUtils.truncate with a limit of 64.
     */
    override fun toInstant(): InstantValue {
        throw InstantParseException(
            (first as String?) + " when parsing an Instant from \"" + ParseUtils.truncate(
                64, second as String?
            ) + "\""
        )
    }

    companion object {
        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableEntryException::class,
            CertificateException::class
        )
        /**
         * Returns the AES key stored under the fixed alias in the Android keystore, generating it
         * on first use. Later calls load that same entry, so data encrypted earlier can still be
         * decrypted.
         */
        fun getOrCreateSecretKey(): SecretKey {
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (keyStore.containsAlias("SymeVik")) {
                val entry = keyStore.getEntry("SymeVik", null)
                return (entry as KeyStore.SecretKeyEntry).getSecretKey()
            }
            // The key is limited to GCM with no padding and to encrypt and decrypt, matching the
            // AES/GCM/NoPadding cipher that loadKeyPair uses.
            val keyGenerator =
                KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
            keyGenerator.init(
                KeyGenParameterSpec.Builder(
                    "SymeVik",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            return keyGenerator.generateKey()
        }
    }
}
