package app.lansalin.ui;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.lansalin.core.data.settings.MailTag;

/**
 * A tag chip's tap in the tag sheet (TagSheetContent): the chip flips at once (a pending choice in overrides,
 * under the tag's keyword) and onToggle gets the keyword and the new state. Kind 1 holds a defined tag, kind 2
 * a keyword the message carries that no tag defines.
 */
public final class TagToggleAction implements kotlin.jvm.functions.Function0 {
    public final SnapshotStateMap overrides;
    public final Object tag;
    public final boolean applied;
    public final kotlin.jvm.functions.Function2 onToggle;
    public final int kind;

    public TagToggleAction(SnapshotStateMap overrides, Object tag, boolean applied, kotlin.jvm.functions.Function2 onToggle, int kind) {
        this.overrides = overrides;
        this.tag = tag;
        this.applied = applied;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        String keyword = kind == 1 ? ((MailTag) tag).keyword : (String) tag;
        overrides.put(keyword, !applied);
        onToggle.invoke(keyword, !applied);
        return kotlin.Unit.INSTANCE;
    }
}
