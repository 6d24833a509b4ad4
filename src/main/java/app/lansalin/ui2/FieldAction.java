package app.lansalin.ui2;

public final class FieldAction implements e8.a_2 {
    public final int variant;
    public final e8.c_2 onSelect;
    public final LansalinFolder folder;

    public FieldAction(e8.c_2 onSelect, LansalinFolder folder, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.folder = folder;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    // Sends the inverse of watched as read when clicked. The folder itself is not
                    // changed here.
                    Boolean toggled = !this.folder.watched;
                    this.onSelect.j(toggled);
                    break;
                }
            case 1:
                {
                    this.onSelect.j(this.folder);
                    break;
                }
            default:
                {
                    // Any variant other than 0 and 1 sends the folder id.
                    String id = this.folder.id;
                    this.onSelect.j(id);
                    break;
                }
        }
        return q7.c0_2.a;
    }
}
