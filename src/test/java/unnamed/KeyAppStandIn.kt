package unnamed

import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.Date
import org.bouncycastle.bcpg.HashAlgorithmTags
import org.bouncycastle.bcpg.PublicKeyAlgorithmTags
import org.bouncycastle.crypto.generators.Ed25519KeyPairGenerator
import org.bouncycastle.crypto.params.Ed25519KeyGenerationParameters
import org.bouncycastle.openpgp.PGPKeyRingGenerator
import org.bouncycastle.openpgp.PGPSecretKeyRing
import org.bouncycastle.openpgp.PGPSignature
import org.bouncycastle.openpgp.operator.bc.BcPGPContentSignerBuilder
import org.bouncycastle.openpgp.operator.bc.BcPGPDigestCalculatorProvider
import org.bouncycastle.openpgp.operator.bc.BcPGPKeyPair
import org.openintents.openpgp.IOpenPgpService2
import org.openintents.openpgp.OpenPgpError
import org.openintents.openpgp.util.OpenPgpApi
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for an OpenPGP provider app (a host program, not rebuilt): the binder its service
 * returns, answering the requests the app sends over keys it makes with BouncyCastle. [install]
 * registers it under [packageName] the way another app's service is found and bound on Robolectric.
 */
class KeyAppStandIn(private val app: Application, val packageName: String, vararg userIds: String) : IOpenPgpService2.Stub() {
    val keys: List<PGPSecretKeyRing> = userIds.map { generate(it) }

    override fun execute(data: Intent, input: InputStream?, output: OutputStream?): Intent {
        val result = Intent()
        if (data.action != "org.openintents.openpgp.action.GET_SIGN_KEY_ID") {
            return result.putExtra("result_code", 0).putExtra("error", OpenPgpError("unsupported ${data.action}"))
        }
        val userId = data.getStringExtra("user_id")
        val key = keys.firstOrNull { ring -> ring.publicKey.userIDs.asSequence().any { it.endsWith("<$userId>") } }
        return if (key != null) {
            result.putExtra("result_code", 1).putExtra("sign_key_id", key.publicKey.keyID)
        } else {
            // No key for this user id: the user has to pick one in the provider's own screen.
            val pick = PendingIntent.getActivity(app, 0, Intent("$packageName.PICK_KEY"), PendingIntent.FLAG_IMMUTABLE)
            result.putExtra("result_code", 2).putExtra("intent", pick)
        }
    }

    fun install(): KeyAppStandIn {
        val component = ComponentName(packageName, "$packageName.OpenPgpService")
        val packages = shadowOf(app.packageManager)
        packages.addServiceIfNotPresent(component)
        packages.addIntentFilterForService(component, IntentFilter(OpenPgpApi.SERVICE_INTENT_2))
        val shadowApp = shadowOf(app)
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
            Intent(OpenPgpApi.SERVICE_INTENT_2).setPackage(packageName), component, this)
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true)
        return this
    }

    fun uninstall() {
        shadowOf(app.packageManager).removeService(ComponentName(packageName, "$packageName.OpenPgpService"))
    }

    private fun generate(userId: String): PGPSecretKeyRing {
        val keyGen = Ed25519KeyPairGenerator().apply { init(Ed25519KeyGenerationParameters(SecureRandom())) }
        val pair = BcPGPKeyPair(PublicKeyAlgorithmTags.EDDSA_LEGACY, keyGen.generateKeyPair(), Date())
        return PGPKeyRingGenerator(
            PGPSignature.POSITIVE_CERTIFICATION, pair, userId,
            BcPGPDigestCalculatorProvider().get(HashAlgorithmTags.SHA1), null, null,
            BcPGPContentSignerBuilder(pair.publicKey.algorithm, HashAlgorithmTags.SHA256), null,
        ).generateSecretKeyRing()
    }
}
