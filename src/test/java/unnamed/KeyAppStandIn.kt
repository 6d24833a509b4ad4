/*
 * Acts as an OpenPGP provider inside the test process: an IOpenPgpService2 binder that generates a
 * BouncyCastle key ring per user id and answers request intents by their action. install registers
 * a service component for packageName with Robolectric's package manager and maps a bind to that
 * package onto this object. execute serves signing-key lookup, sign-and-encrypt and decrypt-verify
 * through ring, encrypt and decrypt. Tests also call encrypt and decrypt directly to make or check
 * messages.
 */
package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.Date
import org.bouncycastle.bcpg.ArmoredOutputStream
import org.bouncycastle.bcpg.HashAlgorithmTags
import org.bouncycastle.bcpg.PublicKeyAlgorithmTags
import org.bouncycastle.bcpg.SymmetricKeyAlgorithmTags
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.generators.X25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.crypto.params.X25519KeyGenerationParameters
import org.bouncycastle.openpgp.PGPEncryptedDataGenerator
import org.bouncycastle.openpgp.PGPEncryptedDataList
import org.bouncycastle.openpgp.PGPKeyRingGenerator
import org.bouncycastle.openpgp.PGPLiteralData
import org.bouncycastle.openpgp.PGPLiteralDataGenerator
import org.bouncycastle.openpgp.PGPOnePassSignatureList
import org.bouncycastle.openpgp.PGPPublicKeyEncryptedData
import org.bouncycastle.openpgp.PGPSecretKeyRing
import org.bouncycastle.openpgp.PGPSignature
import org.bouncycastle.openpgp.PGPSignatureGenerator
import org.bouncycastle.openpgp.PGPSignatureList
import org.bouncycastle.openpgp.PGPUtil
import org.bouncycastle.openpgp.bc.BcPGPObjectFactory
import org.bouncycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.bouncycastle.openpgp.operator.bc.BcPGPContentVerifierBuilderProvider
import org.bouncycastle.openpgp.operator.bc.BcPGPDataEncryptorBuilder
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import org.bouncycastle.openpgp.operator.bc.BcPGPKeyPair
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyDataDecryptorFactory
import org.bouncycastle.openpgp.operator.bc.BcPublicKeyKeyEncryptionMethodGenerator
import org.openintents.openpgp.IOpenPgpService2
import org.openintents.openpgp.OpenPgpError
import org.openintents.openpgp.OpenPgpSignatureResult
import org.openintents.openpgp.util.OpenPgpApi
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for an OpenPGP provider app (a host program, not rebuilt): the binder its service
 * returns, answering the requests the app sends over keys it makes with BouncyCastle. [install]
 * registers it under [packageName] the way another app's service is found and bound on Robolectric.
 */
class KeyAppStandIn(private val app: Application, val packageName: String, vararg userIds: String) : IOpenPgpService2.Stub() {
    /**
     * One ring per user id, in argument order, so keys[i] belongs to the i-th user id.
     */
    val keys: List<PGPSecretKeyRing> = userIds.map { generate(it) }

    /**
     * Result codes: 1 is success, 0 is an error with an OpenPgpError under "error", and 2 asks for
     * user interaction with a PendingIntent under "intent".
     */
    override fun execute(data: Intent, input: InputStream?, output: OutputStream?): Intent {
        val result = Intent()
        when (data.action) {
            "org.openintents.openpgp.action.SIGN_AND_ENCRYPT" -> {
                // Takes the ring whose master key id equals sign_key_id. An unknown id throws, and
                // OpenPgpApi.executeApi catches that and returns it as result code 0.
                val signer = keys.first { it.publicKey.keyID == data.getLongExtra("sign_key_id", 0) }
                // The return inside the inline map leaves execute itself, so the first recipient
                // without a ring ends the request with an error and nothing is written to output.
                val to = data.getStringArrayExtra("user_ids")!!.map { ring(it) ?: return result.putExtra("result_code", 0).putExtra("error", OpenPgpError("no key for $it")) }
                output!!.write(encrypt(input!!.readBytes(), signer, to))
                return result.putExtra("result_code", 1)
            }
            "org.openintents.openpgp.action.DECRYPT_VERIFY" -> {
                val (plain, signature) = decrypt(input!!.readBytes())
                output!!.write(plain)
                return result.putExtra("result_code", 1).putExtra("signature", signature)
            }
            "org.openintents.openpgp.action.GET_SIGN_KEY_ID" -> Unit
            else -> return result.putExtra("result_code", 0).putExtra("error", OpenPgpError("unsupported ${data.action}"))
        }
        val userId = data.getStringExtra("user_id")
        val key = userId?.let { ring(it) }
        return if (key != null) {
            result.putExtra("result_code", 1).putExtra("sign_key_id", key.publicKey.keyID)
        } else {
            // No key for this user id: the user has to pick one in the provider's own screen.
            val pick = PendingIntent.getActivity(app, 0, Intent("$packageName.PICK_KEY"), PendingIntent.FLAG_IMMUTABLE)
            result.putExtra("result_code", 2).putExtra("intent", pick)
        }
    }

    /**
     * Matches the bracketed address at the end of a user id, so ring("a@b") finds "Name <a@b>";
     * the first matching ring in keys order wins.
     */
    fun ring(address: String): PGPSecretKeyRing? = keys.firstOrNull { ring -> ring.publicKey.userIDs.asSequence().any { it.endsWith("<$address>") } }

    /** Armored OpenPGP message of [data], signed by [signer] (when given) and encrypted to [to]. */
    fun encrypt(data: ByteArray, signer: PGPSecretKeyRing?, to: List<PGPSecretKeyRing>): ByteArray {
        val out = ByteArrayOutputStream()
        val armor = ArmoredOutputStream(out)
        // AES-256 with an integrity packet; the session key is encrypted once for each recipient
        // below.
        val generator = PGPEncryptedDataGenerator(BcPGPDataEncryptorBuilder(SymmetricKeyAlgorithmTags.AES_256).setWithIntegrityPacket(true).setSecureRandom(SecureRandom()))
        // Each recipient's first encryption-capable key is the ECDH subkey from generate, since
        // the EdDSA master key cannot encrypt.
        to.forEach { ring -> generator.addMethod(BcPublicKeyKeyEncryptionMethodGenerator(ring.publicKeys.asSequence().first { it.isEncryptionKey })) }
        // The buffer makes the encrypted stream use partial-length packets, so the total size need
        // not be known up front.
        val encrypted = generator.open(armor, ByteArray(4096))
        // The secret keys have no passphrase (see generate), hence extractPrivateKey(null); the
        // signature covers the data as a binary document.
        val signature = signer?.let { PGPSignatureGenerator(BcPGPContentSignerBuilder(it.publicKey.algorithm, HashAlgorithmTags.SHA256), it.publicKey).apply { init(PGPSignature.BINARY_DOCUMENT, it.secretKey.extractPrivateKey(null)) } }
        // Inside the encryption the packets go one-pass signature, literal data, then signature,
        // which is the order decrypt reads them in.
        signature?.generateOnePassVersion(false)?.encode(encrypted)
        val literal = PGPLiteralDataGenerator().open(encrypted, PGPLiteralData.BINARY, "", data.size.toLong(), Date())
        literal.write(data)
        literal.close()
        signature?.update(data)
        signature?.generate()?.encode(encrypted)
        // Streams close inner to outer, so each writes its trailer into the next before the armor
        // footer.
        encrypted.close()
        armor.close()
        return out.toByteArray()
    }

    /** Decrypts an armored message with one of the keys and checks its signature. */
    fun decrypt(data: ByteArray): Pair<ByteArray, OpenPgpSignatureResult> {
        val list = BcPGPObjectFactory(PGPUtil.getDecoderStream(data.inputStream())).asSequence().filterIsInstance<PGPEncryptedDataList>().first()
        // Takes the first session-key packet addressed to a key held here; if there is none, first
        // throws.
        val encrypted = list.encryptedDataObjects.asSequence().filterIsInstance<PGPPublicKeyEncryptedData>().first { d -> keys.any { it.getSecretKey(d.keyID) != null } }
        val secret = keys.firstNotNullOf { it.getSecretKey(encrypted.keyID) }
        var plain = ByteArray(0)
        var status = OpenPgpSignatureResult(OpenPgpSignatureResult.RESULT_NO_SIGNATURE, null)
        var onePass: org.bouncycastle.openpgp.PGPOnePassSignature? = null
        var signer: PGPSecretKeyRing? = null
        for (packet in BcPGPObjectFactory(encrypted.getDataStream(BcPublicKeyDataDecryptorFactory(secret.extractPrivateKey(null))))) {
            when (packet) {
                is PGPOnePassSignatureList -> {
                    onePass = packet[0]
                    // The signer is looked up among the rings held here by the one-pass key id; no
                    // match gives key-missing below.
                    signer = keys.firstOrNull { it.getPublicKey(packet[0].keyID) != null }
                    signer?.let { onePass.init(BcPGPContentVerifierBuilderProvider(), it.getPublicKey(packet[0].keyID)) }
                }
                is PGPLiteralData -> plain = packet.inputStream.readBytes()
                is PGPSignatureList -> status = when (signer) {
                    null -> OpenPgpSignatureResult(OpenPgpSignatureResult.RESULT_KEY_MISSING, null)
                    else -> {
                        // Verification relies on the literal packet having been read before the
                        // signature list, as encrypt writes them.
                        onePass!!.update(plain)
                        val valid = onePass.verify(packet[0])
                        // Any valid signature is reported as key confirmed, since the signer is
                        // one of the rings held here.
                        OpenPgpSignatureResult(if (valid) OpenPgpSignatureResult.RESULT_VALID_KEY_CONFIRMED else OpenPgpSignatureResult.RESULT_INVALID_SIGNATURE, signer.publicKey.userIDs.next())
                    }
                }
            }
        }
        return plain to status
    }

    fun install(): KeyAppStandIn {
        val component = ComponentName(packageName, "$packageName.OpenPgpService")
        val packages = shadowOf(app.packageManager)
        packages.addServiceIfNotPresent(component)
        // The filter for the service action lets a package-manager lookup of that action find this
        // package.
        packages.addIntentFilterForService(component, IntentFilter(OpenPgpApi.SERVICE_INTENT_2))
        val shadowApp = shadowOf(app)
        // A bind of the service action restricted to this package is answered with this object.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
            Intent(OpenPgpApi.SERVICE_INTENT_2).setPackage(packageName), component, this)
        // onServiceConnected then runs inside bindService instead of later on the main looper.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true)
        return this
    }

    fun uninstall() {
        // Only the package manager entry is removed; the bind mapping set by install stays
        // registered.
        shadowOf(app.packageManager).removeService(ComponentName(packageName, "$packageName.OpenPgpService"))
    }

    private fun generate(userId: String): PGPSecretKeyRing {
        val keyGen = Ed25519KeyPairGenerator().apply { init(Ed25519KeyGenerationParameters(SecureRandom())) }
        // The Ed25519 master key, as legacy EdDSA, signs and certifies the user id; the X25519
        // subkey below is added as ECDH for encryption.
        val pair = BcPGPKeyPair(PublicKeyAlgorithmTags.EDDSA_LEGACY, keyGen.generateKeyPair(), Date())
        val subGen = X25519KeyPairGenerator().apply { init(X25519KeyGenerationParameters(SecureRandom())) }
        return PGPKeyRingGenerator(
            PGPSignature.POSITIVE_CERTIFICATION, pair, userId,
            BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1), null, null,
            BcPGPContentSignerBuilder(pair.publicKey.algorithm, HashAlgorithmTags.SHA256), null,
        ).apply { addSubKey(BcPGPKeyPair(PublicKeyAlgorithmTags.ECDH, subGen.generateKeyPair(), Date())) }.generateSecretKeyRing()
    }
}
