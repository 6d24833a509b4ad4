/*
 * Applies one stored string to a receiver in one of many ways, chosen by the kind byte fixed at
 * construction. i(obj) casts obj to the type that kind expects: a DataBuilder gets a filter, a
 * SqlConnection runs a statement, and JSON builders get fields and values. Kinds 1 and 2 return a
 * modified EmailSpec copy. Every other kind changes the receiver in place and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlin.Unit;

public final class JmapMethodCall implements hg1 {

	/**
	 * Selects the branch taken in i; a value outside 0–28 reaches the default branch, which treats
	 * obj as xm2.
	 */
	public final byte kind;
	public final String argument;

	public JmapMethodCall(String argument, byte kind) {
		this.kind = kind;
		this.argument = argument;
	}

	@Override
	public final Object i(Object obj) {
		// A wrong receiver type for the kind fails at the cast with a ClassCastException.
		byte switch_kind = this.kind;
		Unit unit = Unit.INSTANCE;
		String content = this.argument;
		switch (switch_kind) {
			case 0:
				DataBuilder dbObj = (DataBuilder) obj;
				dbObj.getClass();
				ContentHelper.applyFilter(dbObj, content);
				break;
			case 1:
				// The result is the new EmailSpec from copy, not Unit, so the caller must use the
				// returned value.
				return EmailSpec.copy((EmailSpec) obj, null, null, content, 4095);
			case 2:
				return EmailSpec.copy((EmailSpec) obj, null, new SingleId(content), null, 6143);
			case 3:
				dbObj = (DataBuilder) obj;
				dbObj.getClass();
				ContentHelper.applyFilter(dbObj, content);
				break;
			case 4:
				dbObj = (DataBuilder) obj;
				dbObj.getClass();
				ContentHelper.applyFilter(dbObj, content);
				break;
			case 5:
				dbObj = (DataBuilder) obj;
				ContentHelper.applyFilter(dbObj, content);
				// Kinds 5 and 6 also cap the builder at 5 after applying the filter.
				ContentHelper.setLimit(dbObj, 5);
				break;
			case 6:
				dbObj = (DataBuilder) obj;
				ContentHelper.applyFilter(dbObj, content);
				ContentHelper.setLimit(dbObj, 5);
				break;
			case 7:
				SqlConnection sqlObj = (SqlConnection) obj;
				sqlObj.getClass();
				content.getClass();
				// Anything thrown while creating is dropped, so kind 7 still returns Unit; kind 8
				// below has no catch and passes failures to the caller.
				try {
					// The string is turned into an identifier, then quoted, then appended after
					// "CREATE ".
					sqlObj.execute(Integer.MAX_VALUE, "CREATE ".concat(ImapProtocolUtils.quoteString(FlowCollectKt.toIdentifier(content))));
				} catch (Throwable ignored) {
				}
				break;
			case 8:
				sqlObj = (SqlConnection) obj;
				sqlObj.getClass();
				content.getClass();
				sqlObj.execute(Integer.MAX_VALUE, "DELETE ".concat(ImapProtocolUtils.quoteString(FlowCollectKt.toIdentifier(content))));
				break;
			case 9:
				xm2 jsonObj = (xm2) obj;
				jsonObj.getClass();
				// A fresh builder holds only content→true, so the mailboxIds value written holds
				// this one key.
				xm2 builder1 = new xm2();
				UiUtils.putBoolean(builder1, content, true);
				jsonObj.b("mailboxIds", builder1.a());
				break;
			case 10:
				jsonObj = (xm2) obj;
				jsonObj.getClass();
				xm2 builder2 = new xm2();
				UiUtils.putBoolean(builder2, content, true);
				jsonObj.b("mailboxIds", builder2.a());
				break;
			case 11:
				jsonObj = (xm2) obj;
				jsonObj.getClass();
				// Unlike kinds 9 and 10, the pair is written straight into the receiver rather
				// than nested.
				UiUtils.putBoolean(jsonObj, content, true);
				break;
			case 12:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				ArrayList arr1 = new ArrayList();
				// ids gets an empty JSON array here, while kinds 22 and up write JSON null
				// instead.
				jsonObj.b("ids", new JsonArray(arr1));
				break;
			case 13:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				ArrayList arr2 = new ArrayList();
				jsonObj.b("ids", new JsonArray(arr2));
				break;
			case 14:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 15:
				UiUtils.putBoolean((xm2) obj, content, true);
				break;
			case 16:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				// Kind 16 adds nested "#ids" and "properties" values built by ValueTransform kinds
				// 24 and 25.
				UiUtils.putJsonObject(jsonObj, "#ids", new ValueTransform((byte) 24));
				UiUtils.putJsonArray(jsonObj, "properties", new ValueTransform((byte) 25));
				break;
			case 17:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 18:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 19:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 20:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 21:
				UiUtils.putString((xm2) obj, "inMailbox", content);
				break;
			case 22:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				// ids is set to an explicit JSON null, not left out.
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
			case 23:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
			case 24:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 25:
				UiUtils.addJsonString((bm2) obj, content);
				break;
			case 26:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
			case 27:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
			case 28:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
			default:
				jsonObj = (xm2) obj;
				UiUtils.putString(jsonObj, "accountId", content);
				jsonObj.b("ids", JsonNull.INSTANCE);
				break;
		}

		// Reached by every branch except kinds 1 and 2.
		return unit;
	}

}
