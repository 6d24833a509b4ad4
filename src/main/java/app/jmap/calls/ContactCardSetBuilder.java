/*
 * Builds the JMAP ContactCard/set call that creates one card. Kind 0 gets the outer methodCalls
 * array, starts the call, fills its arguments through a kind 1 copy, adds call id "cs0" and
 * appends the finished call. Kind 1 writes accountId and a create map, whose content
 * ContactCardBuilder fills with the card under "new".
 */
package app.jmap.calls;

import app.lansalin.common.BoolHashCombiner;
import app.lansalin.util.BaseDataDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonObjectBuilder;
import models.ContactCardWrite;

public final class ContactCardSetBuilder implements Function1 {
    public final int kind;
    public final String accountId;
    public final ContactCardWrite card;
    public final String uid;

    public ContactCardSetBuilder(String str, ContactCardWrite contactCardWrite, String str2, int i) {
        this.kind = i;
        this.accountId = str;
        this.card = contactCardWrite;
        this.uid = str2;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {
            case 0:
                JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) obj;
                JsonArrayBuilder jsonArrayBuilder = BoolHashCombiner.newInvocation(arrayBuilder, "<this>", "ContactCard/set");
                BaseDataDecoder.addJsonObjectFrom(jsonArrayBuilder, new ContactCardSetBuilder(this.accountId, this.card, this.uid, 1));
                BaseDataDecoder.addJsonStringElement(jsonArrayBuilder, "cs0");
                arrayBuilder.a.add(new JsonArray(jsonArrayBuilder.a));
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "accountId", this.accountId);
                // The value held in uid is passed as ContactCardBuilder's address book id, so it
                // ends up in addressBookIds, not under the card's uid key.
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "create", new ContactCardBuilder(this.card, this.uid, 0));
                return Unit.INSTANCE;
        }
    }
}
