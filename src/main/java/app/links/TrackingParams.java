/*
 * Holds two constant groups of tracking-style link parameter names: name prefixes, and exact
 * names.
 */
package app.links;

import java.util.List;
import java.util.Set;

public abstract class TrackingParams {

	/**
	 * Name prefixes, kept separate from the exact names listed in names.
	 */
	public static final List<String> prefixes = kotlin.collections.CollectionsKt.listOf(new String[]{"utm_", "pk_", "mtm_", "hsa_", "vero_", "oly_", "_hs"});
	
	/**
	 * Exact, lowercase names, stored as a set.
	 */
	public static final Set<String> names = kotlin.collections.SetsKt.setOf(new String[]{
			"gclid",
			"dclid",
			"gbraid",
			"wbraid",
			"fbclid",
			"msclkid",
			"twclid",
			"ttclid",
			"igshid",
			"yclid",
			"mkt_tok",
			"mc_cid",
			"mc_eid",
			"ml_subscriber",
			"ml_subscriber_hash",
			"cmpid",
			"campaignid",
			"wickedid",
			"s_cid",
			"ncid",
			"sc_campaign",
			"ck_subscriber_id",
			"trk",
			"trkcampaign"
	});
}
