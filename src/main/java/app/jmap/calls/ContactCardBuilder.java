/*
 * Writes the JSON for creating one contact card in two nested steps picked by kind. Kind 0 gets
 * the create map of a ContactCard/set call and puts the card under the creation id "new", filling
 * it through a kind 1 copy. Kind 1 writes the card object itself: the fixed @type and version, the
 * card's uid, the addressBookIds object, then one entry per mapped field.
 */
package app.jmap.calls;

import app.lansalin.card.CardFieldMapper;
import app.lansalin.settings.IdentityUpdater;
import app.lansalin.util.BaseDataDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObjectBuilder;
import models.ContactCardField;
import models.ContactCardWrite;

public final class ContactCardBuilder implements Function1 {
    public final int kind;
    public final ContactCardWrite card;
    public final String addressBookId;

    /**
     * The second argument is used only as the address book id; the card's own uid comes from the
     * ContactCardWrite.
     */
    public ContactCardBuilder(ContactCardWrite contactCardWrite, String addressBookId, int i) {
        this.kind = i;
        this.card = contactCardWrite;
        this.addressBookId = addressBookId;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.kind) {

            case 0:
                BaseDataDecoder.putJsonObjectValue((JsonObjectBuilder) obj, "new", new ContactCardBuilder(
                        this.card, this.addressBookId, 1));
                return Unit.INSTANCE;
            default:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "@type", "Card");
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "version", "1.0");
                ContactCardWrite card = this.card;
                BaseDataDecoder.putStringValue(jsonObjectBuilder, "uid", card.uid);
                BaseDataDecoder.putJsonObjectValue(jsonObjectBuilder, "addressBookIds", new IdentityUpdater(addressBookId, 24));
                // Each field in ContactCardField.all is extracted from the card and put under the
                // name CardFieldMapper.jsonName gives it, so key order follows that list; the test
                // against JsonNull.INSTANCE decides which fields are written.
                for (ContactCardField field : (Iterable<ContactCardField>) ContactCardField.all) {
                    kotlinx.serialization.json.JsonElement value = CardFieldMapper.extract(field, card);
                    if (!Intrinsics.a(value, JsonNull.INSTANCE)) {
                        jsonObjectBuilder.put(
                                CardFieldMapper.jsonName(field), value);
                    }
                }
                return Unit.INSTANCE;
        }

    }
}
