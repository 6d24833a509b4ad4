package dns

/** One SRV answer of a DNS response: priority, weight, port and target host. */
data class SrvRecord(val priority: Int, val weight: Int, val port: Int, val target: String)
