/*
 * Composable callback whose kind selects what it draws. Kinds 0 and 1 draw the icon of a
 * ContentSpec through IconDrawer, using the stored padding. Any other kind shows the result count
 * of an app.agenda.EventQuery as body text. Each branch asks ui.shouldRender using the changed
 * flags, calls skipToEnd when told not to render, and returns VoidResult.INSTANCE.
 */
package unnamed;

import app.lansalin.R;

public final class ResultCountRenderer implements Callback3 {
    public final float padding;
    public final Object content;
    public final byte kind;

    public ResultCountRenderer(Object content, float padding, byte kind) {
        this.kind = kind;
        this.content = content;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        byte kind = this.kind;
        VoidResult done = VoidResult.INSTANCE;
        Object content = this.content;
        switch (kind) {
            case 0: {
                ContentSpec spec = (ContentSpec) content;
                UiComposerImpl ui = (UiComposerImpl) composer;
                int flags = (Integer) changed;
                // render is false only when bits 0x11 of flags equal exactly 16: 0x10 gives false,
                // while 0x11 or 0x01 give true. shouldRender gets it together with the low bit.
                boolean render = (flags & 0x11) != 16;
                if (ui.shouldRender(flags & 1, render)) {
                    IconDrawer.draw(ModifierFactory.painter(spec.icon, ui), null, this.padding, ui, 0, 2);
                } else {
                    ui.skipToEnd();
                }
                return done;
            }
            case 1: {
                ContentSpec spec = (ContentSpec) content;
                UiComposerImpl ui = (UiComposerImpl) composer;
                int flags = (Integer) changed;
                boolean render = (flags & 0x11) != 16;
                if (ui.shouldRender(flags & 1, render)) {
                    IconDrawer.draw(ModifierFactory.painter(spec.icon, ui), null, this.padding, ui, 0, 2);
                } else {
                    ui.skipToEnd();
                }
                return done;
            }
            default: {
                app.agenda.EventQuery query = (app.agenda.EventQuery) content;
                UiComposerImpl ui = (UiComposerImpl) composer;
                int flags = (Integer) changed;
                boolean render = (flags & 0x11) != 16;
                if (ui.shouldRender(flags & 1, render)) {
                    int size = query.results.size();
                    // The plain count plural is used only for a complete, untruncated query;
                    // otherwise the capped plural is used. For example, 3 results from an
                    // unfinished query format search_result_count_capped with 3.
                    String text = ModifierFactory.pluralString(query.complete && !query.truncated ? R.plurals.search_result_count
                            : R.plurals.search_result_count_capped, size, new Object[]{size}, ui);
                    TextAppearance style = TextStyleDefaults.body;
                    // The color is the textPrimary of the current localColors scheme.
                    long color = ((AppColors) ui.current(ColorSchemes.localColors)).textPrimary;
                    // The text fills the width, and this.padding is added to one of its 16-unit
                    // insets.
                    TextRenderer2.text(text, ColorConverter.padding(SizeModifier.fillWidth(Theme.base, 1.0F), 16.0F + this.padding, 0.0F, 16.0F, 0.0F, 10), color, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, style, ui, 0, 0, 131064);
                } else {
                    ui.skipToEnd();
                }
                return done;
            }
        }
    }
}
