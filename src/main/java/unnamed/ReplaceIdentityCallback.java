/*
 * Callback that takes a String and updates the identity at $index in $identities through
 * SettingsComposables.replaceIdentity, passing the name and email states along. kind chooses which
 * StringCallback variant wraps the string: 0, 1 and 2 choose 5, 8 and 9, and any other kind
 * chooses 11. Every branch null-checks the string and then returns Unit.
 */
package unnamed;

public final class ReplaceIdentityCallback implements Callback {
    public final MutableState $emailState;
    public final int $index;
    public final MutableState $identities;
    public final MutableState $nameState;
    public final byte kind;

    public ReplaceIdentityCallback(MutableState mutableState, int i, MutableState mutableState2, MutableState mutableState3, byte b) {
        this.kind = b;
        this.$identities = mutableState;
        this.$index = i;
        this.$nameState = mutableState2;
        this.$emailState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$emailState;
        MutableState mutableState2 = this.$nameState;
        int i = this.$index;
        MutableState mutableState3 = this.$identities;
        // The cast runs before the switch, so a non-String argument fails with ClassCastException
        // whatever the kind.
        String str = (String) obj;
        switch (b) {
            case 0:
                // A null string throws here, before any state is touched.
                str.getClass();
                SettingsComposables.replaceIdentity(mutableState3, i, mutableState2, mutableState, new StringCallback(str, (byte) 5));
                return unit;
            case 1:
                str.getClass();
                SettingsComposables.replaceIdentity(mutableState3, i, mutableState2, mutableState, new StringCallback(str, (byte) 8));
                return unit;
            case 2:
                str.getClass();
                SettingsComposables.replaceIdentity(mutableState3, i, mutableState2, mutableState, new StringCallback(str, (byte) 9));
                return unit;
            default:
                str.getClass();
                SettingsComposables.replaceIdentity(mutableState3, i, mutableState2, mutableState, new StringCallback(str, (byte) 11));
                return unit;
        }
    }
}
