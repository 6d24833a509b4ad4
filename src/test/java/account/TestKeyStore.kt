/*
 * Registers a JCA provider named AndroidKeyStore whose AES KeyGenerator and KeyStore share one
 * in-memory map from alias to key. A key generated with a KeyGenParameterSpec is filed under the
 * spec's alias and read back by alias through the Store. The map lives in an object, so keys
 * persist across tests loaded by the same class loader.
 */
package account

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the platform "AndroidKeyStore" provider, which Robolectric does not have: AES keys
 * made by KeyGenerator(KeyGenParameterSpec) are kept in memory under the spec's alias.
 */
object TestKeyStore {
    val keys = HashMap<String, SecretKey>()

    fun install() {
        // a provider left by another Robolectric sandbox (other graphics mode or qualifiers) has that sandbox's classes
        val installed = Security.getProvider("AndroidKeyStore")
        // Our own provider from this class loader is already active, so keys made earlier stay
        // reachable.
        if (installed != null && installed.javaClass.classLoader == TestKeyStore::class.java.classLoader) return
        // Security.addProvider does not replace a provider of the same name, so any earlier one is
        // removed first.
        Security.removeProvider("AndroidKeyStore")
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test keystore") {
            init {
                // The JCA creates these classes by name through reflection, so Generator and Store
                // stay public nested classes with no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) = Unit
        /**
         * Only the spec form records an alias; the other inits keep the previous one.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        /**
         * A 256-bit SunJCE AES key, stored under the alias and replacing any key already there.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetEntry(alias: String, p: KeyStore.ProtectionParameter?) = keys[alias]?.let { KeyStore.SecretKeyEntry(it) }
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineAliases() = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Loading and storing do nothing: the map is the store's whole content.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Entries can only be added through the Generator.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }
}
