package app.lansalin.ui;

/**
 * Kind 0 of ui/IdentitiesSettingsContent, moved out verbatim (S7, sacct2): the compose sheet's recipients section.
 * The file has no kind-0 constructor and ComposeHelpers.RecipientsSection no body in either build; excluded
 * (dev-notes/stays-out-ui.txt) until its caller comes in.
 */
final class IdentitiesRecipientsCase {
    static Object invoke(IdentitiesSettingsContent self, Object arg1) {
        switch (self.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Forwards to the recipients section with the fields set by the kind-0
                    // constructor. `identities` holds the select callback and `pendingAction`
                    // holds the modifier here.
                    ComposeHelpers.RecipientsSection((List) self.first, (androidx.compose.ui.text.input.TextFieldValue) self.second, (Function1) self.context, (androidx.compose.ui.focus.FocusRequester) self.selected, (Function0) self.editing, (Function0) self.defaultEmail, (Function1) self.identities, (Modifier) self.pendingAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                    return Unit.INSTANCE;
                }
        }
        return null;
    }
}
