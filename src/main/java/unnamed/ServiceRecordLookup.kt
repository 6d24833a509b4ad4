/*
 * Resolves a service record for domain. Mode 0 queries "_imaps._tcp." plus domain, and any other
 * mode queries "_submission._tcp.". resumed is set before the resolver call, so a result delivered
 * later is returned after any failure is rethrown. A result the resolver gives immediately is
 * returned directly.
 */
package unnamed

class ServiceRecordLookup(
    val client: MailServerSetup,
    val domain: String,
    continuation: Resumable?,
    val mode: Byte
) : SuspendLambdaBase(2, continuation), Lambda2 {
    var resumed = false

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Resumable?, scope) as ServiceRecordLookup).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(continuation: Resumable?, value: Any?): Resumable {
        return ServiceRecordLookup(client, domain, continuation, (if (mode == 0.toByte()) 0 else 1).toByte())
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            return result
        }
        ResultChecks.throwOnFailure(result)
        val resolver = client.resolver
        val str: String
        if (mode == 0.toByte()) {
            str = "_imaps._tcp."
        } else {
            str = "_submission._tcp."
        }
        resumed = true
        val o = resolver.lookup(str + domain, this)
        if (o === SuspendMarker.COROUTINE_SUSPENDED) {
            return SuspendMarker.COROUTINE_SUSPENDED
        }
        return o
    }
}
