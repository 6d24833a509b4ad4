/*
 * Zero-argument click action that sends one value taken from a folder to onSelect, chosen by
 * variant: 0 sends the inverse of watched, 1 sends the folder itself, and any other value sends
 * the folder's id.
 */
package app.lansalin.ui;

public final class FieldAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final LansalinFolder folder;

    public FieldAction(kotlin.jvm.functions.Function1 onSelect, LansalinFolder folder, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.folder = folder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // watched is read at click time, so a folder whose watched is true at that
                    // moment sends false.
                    Boolean toggled = !this.folder.watched;
                    this.onSelect.invoke(toggled);
                    break;
                }
            case 1:
                {
                    this.onSelect.invoke(this.folder);
                    break;
                }
            default:
                {
                    String id = this.folder.id;
                    this.onSelect.invoke(id);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
