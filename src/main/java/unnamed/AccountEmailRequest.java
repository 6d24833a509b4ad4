/*
 * Builds one of five account request bodies into a caller-supplied xm2 object, chosen by the
 * variant byte fixed at construction. The i method writes the account id and then builds a nested
 * object with a helper writer (ArgsPairWriter, LocalStoreTask, MailRequestWriter or
 * StringPairWriter) in a fresh xm2. It stores that object's a() result in a map under a key and
 * hands the map to OidHelper.addMethod with a method name. Variants 2 and 3 first write a separate
 * "create" entry, so their body carries two nested parts.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

/**
 * All fields are public final and set only by the constructor, so one instance always writes the
 * same variant.
 */
public final class AccountEmailRequest implements hg1 {
    // Selects which request body this instance writes.
    public final byte variant;
    /**
     * Written under "fromAccountId" for variant 0 and under "accountId" for every other variant.
     */
    public final String accountId;
    /**
     * Its role depends on the variant: the "accountId" value in variant 0, a writer input in
     * variants 1 to 3, and the map key itself in the default case.
     */
    public final String target;
    public final String firstValue;
    public final String secondValue;

    public AccountEmailRequest(String accountId, String target, String firstValue, String secondValue, byte variant) {
        this.variant = variant;
        this.accountId = accountId;
        this.target = target;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Casts the argument to xm2, so any other type throws ClassCastException; every branch returns
     * Unit.INSTANCE after writing.
     */
    @Override
    public final Object i(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        String secondValue = this.secondValue;
        String firstValue = this.firstValue;
        String target = this.target;
        String accountId = this.accountId;
        xm2 jsonObjectBuilder = (xm2) obj;
        // Variant 0 writes a "copy" entry and variant 1 writes a "new" entry, both under "create";
        // variants 2 and 3 write "sub" and "#sub" entries; any other byte falls to the "update"
        // default.
        switch (b) {
            case 0:
                UiUtils.putString(jsonObjectBuilder, "fromAccountId", accountId);
                UiUtils.putString(jsonObjectBuilder, "accountId", target);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ArgsPairWriter argsPairWriter = new ArgsPairWriter(firstValue, secondValue, (byte) 28);
                xm2 jsonObjectBuilder2 = new xm2();
                argsPairWriter.writeTo(jsonObjectBuilder2);
                // The nested object is written into its own xm2 and collected through a() before
                // it is placed in the map.
                linkedHashMap.put("copy", jsonObjectBuilder2.a());
                app.util.OidHelper.addMethod(linkedHashMap, jsonObjectBuilder, "create");
                return unit;
            case 1:
                UiUtils.putString(jsonObjectBuilder, "accountId", accountId);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                LocalStoreTask localStoreTask = new LocalStoreTask(target, firstValue, secondValue, (byte) 7);
                xm2 jsonObjectBuilder3 = new xm2();
                localStoreTask.invoke(jsonObjectBuilder3);
                linkedHashMap2.put("new", jsonObjectBuilder3.a());
                app.util.OidHelper.addMethod(linkedHashMap2, jsonObjectBuilder, "create");
                return unit;
            case 2:
                UiUtils.putString(jsonObjectBuilder, "accountId", accountId);
                Map linkedHashMap3 = new LinkedHashMap();
                MailRequestWriter mailRequestWriter = new MailRequestWriter(target, (byte) 1);
                xm2 jsonObjectBuilder5 = new xm2();
                mailRequestWriter.writeTo(jsonObjectBuilder5);
                linkedHashMap3.put("sub", jsonObjectBuilder5.a());
                // Written directly through b with a JsonObject wrapping the map, rather than
                // through OidHelper.addMethod, and it lands before the "onSuccessUpdateEmail"
                // entry.
                jsonObjectBuilder.b("create", new kotlinx.serialization.json.JsonObject(linkedHashMap3));
                LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                StringPairWriter stringPairWriter = new StringPairWriter(firstValue, secondValue, (byte) 6);
                xm2 jsonObjectBuilder6 = new xm2();
                stringPairWriter.writeTo(jsonObjectBuilder6);
                linkedHashMap4.put("#sub", jsonObjectBuilder6.a());
                app.util.OidHelper.addMethod(linkedHashMap4, jsonObjectBuilder, "onSuccessUpdateEmail");
                return unit;
            case 3:
                UiUtils.putString(jsonObjectBuilder, "accountId", accountId);
                Map linkedHashMap5 = new LinkedHashMap();
                // Same shape as variant 2; only the bytes passed to MailRequestWriter (12 instead
                // of 1) and StringPairWriter (9 instead of 6) differ.
                MailRequestWriter mailRequestWriter2 = new MailRequestWriter(target, (byte) 12);
                xm2 jsonObjectBuilder7 = new xm2();
                mailRequestWriter2.writeTo(jsonObjectBuilder7);
                linkedHashMap5.put("sub", jsonObjectBuilder7.a());
                jsonObjectBuilder.b("create", new kotlinx.serialization.json.JsonObject(linkedHashMap5));
                LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                StringPairWriter stringPairWriter2 = new StringPairWriter(firstValue, secondValue, (byte) 9);
                xm2 jsonObjectBuilder8 = new xm2();
                stringPairWriter2.writeTo(jsonObjectBuilder8);
                linkedHashMap6.put("#sub", jsonObjectBuilder8.a());
                app.util.OidHelper.addMethod(linkedHashMap6, jsonObjectBuilder, "onSuccessUpdateEmail");
                return unit;
            // Reached by every variant outside 0 to 3, including negative bytes.
            default:
                UiUtils.putString(jsonObjectBuilder, "accountId", accountId);
                LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                StringPairWriter stringPairWriter3 = new StringPairWriter(firstValue, secondValue, (byte) 10);
                xm2 jsonObjectBuilder9 = new xm2();
                stringPairWriter3.writeTo(jsonObjectBuilder9);
                // The target string is the map key, so a target of "x" yields a single entry keyed
                // "x" holding the firstValue/secondValue pair.
                linkedHashMap7.put(target, jsonObjectBuilder9.a());
                app.util.OidHelper.addMethod(linkedHashMap7, jsonObjectBuilder, "update");
                return unit;
        }
    }
}
