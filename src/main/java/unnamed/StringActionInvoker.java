/*
 * Stores text, a flag and a kind byte, and when invoked calls a composable with the text and flag.
 * Kind 0 calls InboxListKt.ListTitle with s14.H(49). Every other kind calls
 * SettingsComposables.showSignaturePreview with s14.H(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringActionInvoker implements Function2 {
    public final byte kind;
    public final String text;
    public final boolean enabled;

    /**
     * The int argument is accepted but not stored.
     */
    public StringActionInvoker(String str, boolean z, int i, byte b) {
        this.kind = b;
        this.text = str;
        this.enabled = z;
    }

    @Override // unnamed.lg1
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        String str = this.text;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                InboxListKt.ListTitle(str, z, (Context5) obj, s14.H(49));
                return unit;
            case 1:
                SettingsComposables.showSignaturePreview(str, z, (Context5) obj, s14.H(1));
                return unit;
            default:
                SettingsComposables.showSignaturePreview(str, z, (Context5) obj, s14.H(1));
                return unit;
        }
    }
}
