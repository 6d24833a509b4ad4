/*
 * Callback that, given a modifier and a composer, returns a modifier carrying remembered editor
 * state and the editing settings for one contact.
 */
package unnamed;

public final class EditorContentLambda implements SuspendFunction3 {
    public final Contact contact;
    public final boolean readOnly;
    public final boolean enabled;
    public final EditorColors colors;
    public final Task onEdit;

    public EditorContentLambda(Contact contact, boolean readOnly, boolean enabled, EditorColors colors, Task onEdit) {
        this.contact = contact;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.colors = colors;
        this.onEdit = onEdit;
    }

    /**
     * The changed flags are read but do not affect the result. The remembered EditorState is
     * created only when the composer holds Empty.VALUE, and is reused on later calls.
     */
    @Override
    public final Object invoke(Object modifier, Object selection, Object changed) {
        ChainableModifier base = (ChainableModifier) modifier;
        Context5 context = (Context5) selection;
        ((Number) changed).intValue();
        GroupComposer composer = (GroupComposer) context;
        // The group key must be matched by the endGroup call below. Otherwise the composer's group
        // nesting is left unbalanced.
        composer.startReplaceGroup(-1525724089);
        Object cached = composer.rememberedValue();
        EditorState state = (EditorState) (cached == Empty.VALUE ? app.util.OidHelper.createEditorState(composer) : cached);
        ChainableModifier stateModifier = ModifierFactory.create(Theme.DEFAULT, state, this.contact);
        ChainableModifier result = stateModifier.and(new EditorContentParams(this.readOnly, state, null, false, this.enabled, this.colors, this.onEdit));
        composer.endGroup(false);
        return result;
    }
}
