/*
 * Runs one of three identity edits on Compose state holders, chosen by variant. Each edit writes a
 * new state value rather than changing the old one, so readers of the state see the change. Each
 * edit then passes two other state holders to SettingsScreens.endEditing. Any other variant
 * throws.
 */
package app.lansalin.connect;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.lansalin.core.data.account.StoredIdentity;
import app.lansalin.settings.SettingsScreens;

/**
 * The account page's identity actions (connect/AccountSetupTask variants 6-8, moved here under the name the
 * identities section uses; the group delegates): 6 adds an empty identity and opens it, 7 makes a server identity's
 * row the default sender, 8 makes an added identity the default sender. Each then marks the page edited.
 */
public final class IdentityStateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public IdentityStateAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The variant-6 constructor: second is the identity list state, third is the set of open
     * identity ids, and fourth and first go to endEditing. Its parameter order differs from the
     * field slots.
     */
    public IdentityStateAction(androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState fourth, androidx.compose.runtime.MutableState first) {
        this.variant = 6;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 6:
                // A random UUID is used as the new identity's id, so it does not clash with ids
                // already in the list.
                String uuid = UUID.randomUUID().toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                StoredIdentity storedIdentity = new StoredIdentity(16, uuid, "", "", "");
                // plus returns a new list with the empty identity appended. The state gets a
                // different object, not the old list changed in place.
                List list = (List) ((androidx.compose.runtime.MutableState) this.second).getValue();
                ((androidx.compose.runtime.MutableState) this.second).setValue(kotlin.collections.CollectionsKt.plus((java.util.Collection) list, storedIdentity));
                androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) this.third;
                // The new id is added to the set of open ids, so the added identity shows opened.
                // Adding an id already in the set leaves the set equal.
                selectedState.setValue(kotlin.collections.SetsKt.plus((java.util.Set) selectedState.getValue(), uuid));
                // Runs after both writes, so the page is marked edited with the new identity
                // already present.
                SettingsScreens.endEditing((androidx.compose.runtime.MutableState) this.fourth, (androidx.compose.runtime.MutableState) this.first);
                return kotlin.Unit.INSTANCE;
            case 7:
                // In variant 7, first holds the id string to make the default sender, and second
                // is the state that receives it.
                String str2 = (String) this.first;
                ((androidx.compose.runtime.MutableState) this.second).setValue(str2);
                SettingsScreens.endEditing((androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth);
                return kotlin.Unit.INSTANCE;
            // In variant 8, first holds a StoredIdentity, and its id becomes the default sender.
            // Otherwise it behaves like variant 7.
            case 8:
                ((androidx.compose.runtime.MutableState) this.second).setValue(((StoredIdentity) this.first).id);
                SettingsScreens.endEditing((androidx.compose.runtime.MutableState) this.third, (androidx.compose.runtime.MutableState) this.fourth);
                return kotlin.Unit.INSTANCE;
            default:
                // Variants other than 6, 7 and 8 throw an IllegalStateException that names the
                // variant.
                throw new IllegalStateException("IdentityStateAction: no variant " + this.variant);
        }
    }
}
