/*
 * Builds a LinkedAccountsDiff from two inputs. The first discovered account's JMAP id goes to the
 * given account only when that account has none. Later discovered accounts become links unless
 * they are already stored. Stored account ids to drop are also collected.
 */
package app.lansalin.task

import account.DiscoveredMailAccount
import account.LinkedAccountsDiff
import app.lansalin.core.data.account.StoredAccount

fun mergeAccountContacts(
	account: StoredAccount,
	storedAccounts: ArrayList<StoredAccount>,
	mailAccounts: ArrayList<DiscoveredMailAccount>
): LinkedAccountsDiff {
	// If no mail accounts were discovered, the result is an empty diff.
	mailAccounts.firstOrNull() ?: return LinkedAccountsDiff(null, emptyList<Any>(), emptyList<Any>())

	val target = mailAccounts.first().jmapAccountId

	val linked = mailAccounts.drop(1)

	val existingAccounts = storedAccounts.map {
		it.jmapAccountId
	}.filterNotNull().toSet()

	val pending = linked.map {
		it.jmapAccountId
	}.toSet()

	// Stored accounts after the first one that share a JMAP account id.
	val after = storedAccounts.filter {
		it.jmapAccountId != null
	}.groupBy {
		it.jmapAccountId
	}.values.flatMap {
		// Only the second and later stored accounts that share one JMAP id are kept here.
		it.drop(1)
	}.map {
		it.id
	}

	val before = storedAccounts.filter {
		it.jmapAccountId !in pending
	}.map {
		it.id
	}

	return LinkedAccountsDiff(
		if (account.jmapAccountId == null) target else null,
		linked.filter {
			it.jmapAccountId != target &&
			it.jmapAccountId !in existingAccounts
		},
		(before + after).distinct()
	)
}
