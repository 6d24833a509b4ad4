package app.lansalin.ui;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Folders of the sample mailbox and the inbox messages filed in each. */
public abstract class FolderMessages {
	/** Folder ids mapped to the ids of the sample inbox messages filed in them. Checked at init to
	 *  name only messages of the sample inbox. */
	public static final Object foldersByName = kotlin.collections.MapsKt.mapOf(new Pair[]{
		new Pair("ops", kotlin.collections.ArraysKt.asList(new String[]{ "fill-pbi-gateway", "fill-tally-overtime", "pbi-refresh", "fill-bkestrel", "fill-nfalcon", "pbi-scorecard" })),
		new Pair("ops-612", kotlin.collections.ArraysKt.asList(new String[]{ "fill-sanivex", "verdant-cap", "fill-verdant-followup" })),
		new Pair("ops-willowmere", kotlin.collections.ArraysKt.asList(new String[]{ "fill-qz-truck", "tally-willowmere" })),
		new Pair("ops-briarfield", kotlin.collections.ArraysKt.asList(new String[]{ "fill-tally-briarfield", "ridley-callout" })),
		new Pair("ops-ashgrove", kotlin.collections.ArraysKt.asList(new String[]{ "verdant-pest", "fill-permit" })),
		new Pair("ops-stonebridge", kotlin.collections.ArraysKt.asList(new String[]{ "fill-facilities", "tally-stonebridge" })),
		new Pair("vendors", kotlin.collections.ArraysKt.asList(new String[]{ "fill-dalton", "fill-insurance" })),
		new Pair("vendor-sanivex", kotlin.collections.CollectionsKt.r("fill-sanivex")),
		new Pair("vendor-verdant", kotlin.collections.ArraysKt.asList(new String[]{ "verdant-cap", "verdant-pest", "fill-verdant-followup" })),
		new Pair("vendor-brightmar", kotlin.collections.CollectionsKt.r("fill-brightmar")),
		new Pair("people", kotlin.collections.ArraysKt.asList(new String[]{ "fill-qz-truck", "fill-nfalcon", "fill-robin-store", "robin-dogs", "fill-owren", "fill-lheron", "fill-bkestrel", "fill-cfinch" })),
		new Pair("receipts", kotlin.collections.ArraysKt.asList(new String[]{ "fill-brightmar", "fill-dalton", "fill-insurance", "fill-permit" }))
	});

	static {
		// Class init fails with IllegalArgumentException if any folder lists an id that is not in
		// SampleMailbox.inboxMessages. One message may be filed in several folders.
		for (Map.Entry entry : (Set<Map.Entry>) ((Map) foldersByName).entrySet()) {
			String name = (String) entry.getKey();

			for (final String msgId : (List<String>) entry.getValue()) {
				ArrayList inbox = SampleMailbox.inboxMessages;
				int size = inbox.size();
				Object realFile = null;

				// Linear search by id. The loop stops at the first inbox message with a matching
				// id.
				for (int i = 0; i < size; i++) {
					Object candidate = inbox.get(i);

					if (Intrinsics.areEqual(((LansalinMessage) candidate).id, msgId)) {
						realFile = candidate;
						break;
					}
				}

				if (realFile == null) {
					throw new IllegalArgumentException(
						"Folder '" + name + "' names message '" + msgId + "', which is not in LansalinSample.".toString()
					);
				}
			}
		}
	}

	/** The sample messages in [folderId], sorted. Inbox, Sent and Drafts come straight from
	 *  {@link SampleMailbox}; any other folder holds the inbox messages filed in it, and an
	 *  unknown folder is empty. */
	public static List messagesIn(String folderId) {
		ArrayList all;
		// Inbox, sent and drafts never consult foldersByName, so entries under those keys would
		// have no effect.
		switch (folderId) {
			case "inbox":
				all = SampleMailbox.inboxMessages;
				break;
			case "sent":
				all = SampleMailbox.sentMessages;
				break;
			case "drafts":
				all = SampleMailbox.draftMessages;
				break;
			default:
				List filed = (List) ((Map) foldersByName).get(folderId);

				// An unknown folder id returns kotlin.collections.EmptyList.INSTANCE straight away and skips the sort below.
				if (filed == null) {
					return kotlin.collections.EmptyList.INSTANCE;
				}

				all = new ArrayList();

				// The result follows inbox order and holds only inbox messages. An id listed twice
				// in a folder still adds its message once.
				for (Object o : SampleMailbox.inboxMessages) {
					if (filed.contains(((LansalinMessage) o).id)) {
						all.add(o);
					}
				}

				break;
		}

		// Every known folder, direct or filed, goes through this same sort before it is returned.
		return kotlin.collections.CollectionsKt.w0(
			all,
			r7.d0_2.m(new LambdaDispatcher(17), new LambdaDispatcher(18))
		);
	}
}
