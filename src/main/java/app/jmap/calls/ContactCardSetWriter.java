/*
 * Builds a JMAP ContactCard/set call that updates one card. Mode 0 starts the call in the list of
 * calls, adds an arguments object written by a mode-1 instance of this class, adds the call id
 * "cs0" and appends the finished call. The arguments hold the account id and an "update" object,
 * whose contents MultiLambda writes from the card id, the item set and the card.
 */
package app.jmap.calls;

import app.intent.MultiLambda;
import app.json.serial.ArrayBuilder;
import app.json.serial.ObjectBuilder;
import app.lansalin.util.BaseDataDecoder;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonArray;
import kotlin.Unit;
import models.ContactCardWrite;
import shared.Helpers;

import java.util.Set;

/**
 * Writes a "ContactCard/set" call (mode 0) or its update arguments (other modes).
 */
public final class ContactCardSetWriter implements Function1 {
    public final int mode;
    public final String accountId;
    public final String id;
    public final Set items;
    public final ContactCardWrite card;

    public ContactCardSetWriter(String accountId, String id, Set items, ContactCardWrite card, int mode) {
        this.mode = mode;
        this.accountId = accountId;
        this.id = id;
        this.items = items;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                ArrayBuilder calls = (ArrayBuilder) obj;
                ArrayBuilder call = Helpers.beginCall(calls, "<this>", "ContactCard/set");
                BaseDataDecoder.addJsonObjectFrom(call, new ContactCardSetWriter(this.accountId, this.id, this.items, this.card, 1));
                BaseDataDecoder.addJsonStringElement(call, "cs0");
                // The call's collected elements are wrapped in a JsonArray and added to the outer
                // list only after every part has been written.
                calls.elements.add(new JsonArray(call.elements));
                return Unit.INSTANCE;
            }
            default: {
                ObjectBuilder builder = (ObjectBuilder) obj;
                BaseDataDecoder.putStringValue(builder, "accountId", this.accountId);
                BaseDataDecoder.putJsonObjectValue(builder, "update", new MultiLambda(this.id, this.items, this.card, 16));
                return Unit.INSTANCE;
            }
        }
    }
}
