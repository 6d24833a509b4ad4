/*
 * Groups separate helpers around one service-type byte. The byte picks which JCA engine
 * getCryptoService creates. The other methods parse X.509 certificates, read package signatures,
 * run callbacks gathered by a CallableBodyC, and run a task and then shut down the shared
 * executor. Apart from serviceType, the methods share no state, and they can be called in any
 * order.
 */
package unnamed

import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.io.IOException
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.Provider
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException

/**
 * serviceType is read only by getCryptoService, where 8 to 13 pick specific engines and any other
 * value picks Signature.
 */
open class SecurityUtils(@JvmField val serviceType: Byte) : ServiceConverter {

    // The host is not used; service type 22 falls back to Signature.
    constructor(host: FragmentHost) : this(22)

    /**
     * Makes a helper object from the request's parameters.
     */
    final override fun convert(px: ConvertRequest): Helper {
        // Passes the five request components to the helper positionally, in the same order,
        // without checking them.
        return DefaultHelper(px.first, px.second, px.third, px.fourth, px.fifth)
    }


    /**
     * Parses the encoded X.509 certificate.
     */
    fun parseCertificate(cert: CertificateInfo): X509Certificate {
        // Only IOException and NoSuchProviderException are wrapped, each keeping the original as
        // underlyingCause. Any other exception from the factory propagates unchanged.
        return try {
            CertificateFactory.getInstance("X.509")
                .generateCertificate(ByteArrayInputStream(cert.encoded.toBytes())) as X509Certificate
        } catch (e: IOException) {
            throw CertificateParsingException(
                "exception parsing certificate: ${e.message}"
            ).also { it.underlyingCause = e }
        } catch (e: NoSuchProviderException) {
            throw ProviderNotFoundException(
                "cannot find required provider:${e.message}"
            ).also { it.underlyingCause = e }
        }
    }


    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getCryptoService(s: String, provider: Provider?): Any {
        // With a null provider, the default provider lookup is used. For example, serviceType 12
        // with "HmacSHA256" returns a Mac, and serviceType 8 returns a Cipher, which is why
        // NoSuchPaddingException is declared.
        return when (serviceType.toInt()) {
            8 -> {
                if (provider == null) Cipher.getInstance(s) else Cipher.getInstance(s, provider)
            }
            9 -> {
                if (provider == null) KeyAgreement.getInstance(s)
                else KeyAgreement.getInstance(s, provider)
            }
            10 -> {
                if (provider == null) KeyFactory.getInstance(s)
                else KeyFactory.getInstance(s, provider)
            }
            11 -> {
                if (provider == null) KeyPairGenerator.getInstance(s)
                else KeyPairGenerator.getInstance(s, provider)
            }
            12 -> {
                if (provider == null) Mac.getInstance(s) else Mac.getInstance(s, provider)
            }
            13 -> {
                if (provider == null) MessageDigest.getInstance(s)
                else MessageDigest.getInstance(s, provider)
            }
            else -> {
                // Reached for every serviceType outside 8 to 13, including 22 from the secondary
                // constructor.
                if (provider == null) Signature.getInstance(s) else Signature.getInstance(s, provider)
            }
        }
    }


    @Throws(PackageManager.NameNotFoundException::class)
    open fun getPackageSignatures(
        manager: PackageManager,
        packageName: String
    ): Array<android.content.pm.Signature>? {
        // getPackageInfo throws NameNotFoundException for an unknown package. The signatures array
        // can be null, so the return type is nullable.
        val pkgInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return pkgInfo.signatures
    }


    suspend fun runAllSuspending(list: List<Any>, dj: CallableBodyC) {

        // The list is handed to the context before updateData runs, so only callbacks present
        // after updateData returns are executed.
        val callbacks = mutableListOf<Callback>()
        val ctx = MailActionCoroutine(list, callbacks, null, 3)

        dj.updateData(ctx)

        var exception: Throwable? = null

        // Runs every callback even if earlier ones fail, in list order.
        for (cb in callbacks) {
            try {
                cb()
            } catch (e: Throwable) {
                // The first failure becomes the thrown exception, and later failures are attached
                // to it as suppressed exceptions. This way none are lost.
                if (exception == null) {
                    exception = e
                } else {
                    exception.addSuppressed(e)
                }
            }
        }
        if (exception != null)
            throw exception
    }


    fun runWithExecutorShutdown(s: String, runnable: Runnable) {
        // Held as Any so the type checks below decide whether and how shutdown happens.
        val executor: Any = SharedExecutor.instance
        val unit = TimeUnit.DAYS
        val policy = ErrorPolicy.DEFAULT
        var interrupted = false
        try {
            runnable.run()
        } catch (e: Throwable) {
            try {
                s.plus(".exception")
                app.mail.sync.Errors.raise(policy, e)
            } finally {
                // Shuts the executor down and waits for it, unless it is the common pool.
                if (executor !is AutoCloseable) {
                    // An executor that is neither AutoCloseable nor an ExecutorService makes this
                    // block throw IllegalArgumentException, which then replaces the raised error.
                    if (executor !is ExecutorService) throw IllegalArgumentException()
                    // The common pool is never shut down.
                    if (executor !== ForkJoinPool.commonPool()) {
                        var isOk = executor.isTerminated
                        if (!isOk) {
                            executor.shutdown()
                            while (true) {
                                try {
                                    // Waits in one-day slices until termination is reported, so
                                    // this loop only exits once the executor has terminated.
                                    isOk = executor.awaitTermination(1L, unit)
                                } catch (e: InterruptedException) {
                                    // The first interrupt triggers shutdownNow once; later
                                    // interrupts just keep waiting.
                                    if (!interrupted) {
                                        executor.shutdownNow()
                                        interrupted = true
                                    }
                                    continue
                                }
                                if (isOk) break
                            }
                            // Restores the interrupt status that catching InterruptedException
                            // cleared.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }
            }
        }
        // Reached after the runnable succeeds, or after the raise call returns. If the first block
        // already terminated the executor, isTerminated is true here and nothing more happens.
        if (executor !is AutoCloseable) {
            if (executor !is ExecutorService) throw IllegalArgumentException()
            if (executor !== ForkJoinPool.commonPool()) {
                var isOk = executor.isTerminated
                if (!isOk) {
                    executor.shutdown()
                    while (true) {
                        try {
                            isOk = executor.awaitTermination(1L, unit)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                executor.shutdownNow()

                                interrupted = true
                            }
                            continue
                        }
                        if (isOk) break
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
        }
    }
}
