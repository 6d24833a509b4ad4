/*
 * Maps an EmailSpec to a copy that carries an invite status message chosen by the state byte.
 * State 0 means no calendar app, 1 opening, 2 saving and 3 save failed. Any other value gives the
 * open-failed message. Each branch passes null, null and 4095 to EmailSpec.a and differs only in
 * the string resource it formats.
 */
package unnamed;

import app.lansalin.R;

import java.util.Set;

public final class InviteStatusUpdate implements hg1 {
    public final byte state;
    public final MailViewModel resources;

    public InviteStatusUpdate(MailViewModel mailViewModel, byte b) {
        this.state = b;
        this.resources = mailViewModel;
    }

    @Override // unnamed.hg1
    public final Object invoke(Object obj) {
        byte b = this.state;
        MailViewModel mailViewModel = this.resources;
        EmailSpec spec = (EmailSpec) obj;
        switch (b) {
            case 0:
                Set set = MailViewModel.localOnlyRoles;
                // Branches 0 to 2 null-check the spec with getClass() before copying; branch 3 and
                // the default branch do not.
                spec.getClass();
                return EmailSpec.a(spec, null, null, mailViewModel.formatString(R.string.gl_vm_invite_no_calendar_app), 4095);
            case 1:
                Set set2 = MailViewModel.localOnlyRoles;
                spec.getClass();
                return EmailSpec.a(spec, null, null, mailViewModel.formatString(R.string.gl_vm_invite_opening), 4095);
            case 2:
                Set set3 = MailViewModel.localOnlyRoles;
                spec.getClass();
                return EmailSpec.a(spec, null, null, mailViewModel.formatString(R.string.gl_vm_invite_saving), 4095);
            case 3:
                Set set4 = MailViewModel.localOnlyRoles;
                // The failure messages are formatted with an explicit empty argument array, while
                // branches 0 to 2 pass only the resource id.
                return EmailSpec.a(spec, null, null, mailViewModel.formatString(R.string.gl_vm_invite_save_failed, new Object[0]), 4095);
            default:
                Set set5 = MailViewModel.localOnlyRoles;
                return EmailSpec.a(spec, null, null, mailViewModel.formatString(R.string.gl_vm_invite_open_failed, new Object[0]), 4095);
        }
    }
}
