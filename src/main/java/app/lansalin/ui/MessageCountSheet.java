/*
 * Column content for a sheet: a title giving the message count, a divider, one icon-and-label row
 * for each ImportSource whose hidden flag is false, and a trailing spacer. Each row's click
 * callback is a DelegatingAction over onSelect and that source. The callback is kept in the
 * composer's remembered slot and is rebuilt only when the slot is empty or either tracked input
 * changes.
 */
package app.lansalin.ui;

import java.util.ArrayList;

public final class MessageCountSheet implements kotlin.jvm.functions.Function3 {
    public final int count;
    public final kotlin.jvm.functions.Function1 onSelect;

    public MessageCountSheet(int count, kotlin.jvm.functions.Function1 onSelect) {
        this.count = count;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScopeInstance columnScope = (androidx.compose.foundation.layout.ColumnScopeInstance) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Rejects a null column scope and names the receiver $this$LansalinCenterSheet in the
        // error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$LansalinCenterSheet");
        androidx.compose.runtime.ComposerImpl skipComposer;
        // Nothing is emitted only when (changed & 0x11) equals 16 and getSkipping() returns true.
        if ((changed & 0x11) == 16 && (skipComposer = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            int count = this.count;
            ActionWrappers.TitleRow(
                    count == 1 ? "1 message" : app.lansalin.AppOutlines.concat(count, " messages"),
                    kotlin.collections.CollectionsKt.n(), null, null, composer, 0, 12);
            ActionWrappers.Divider(null, composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Paired with the endReplaceGroup() after the loop. Keep the two together.
            composerImpl.startReplaceGroup(2014107177);
            kotlin.enums.EnumEntries sources = ImportSource.entries;
            // Filters in entry order, so the visible rows keep ImportSource's declaration order.
            ArrayList list = new ArrayList<>();
            for (Object element : sources) {
                if (!((ImportSource) element).hidden) {
                    list.add(element);
                }
            }
            int size = list.size();
            int index = 0;
            while (index < size) {
                Object element = list.get(index);
                index++;
                ImportSource source = (ImportSource) element;
                String label = source.label;
                androidx.compose.ui.graphics.vector.ImageVector icon = source.icon;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                // The non-short-circuit | makes both composer calls run on every pass, so each row
                // makes the same calls whatever the first one returns.
                boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.d(source.ordinal());
                Object remembered = composerImpl.rememberedValue();
                // The first composition finds the empty marker and stores a new action; later
                // passes reuse the stored one unless an input changed.
                if (inputsChanged || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new DelegatingAction(onSelect, source, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                ActionWrappers.IconLabelItem(label, icon, (kotlin.jvm.functions.Function0) remembered, null, null, null, 0.0F, null,
                        composerImpl, 0, 248);
            }
            composerImpl.endReplaceGroup();
            ActionWrappers.VerticalSpacer(0, composerImpl);
        }
        return kotlin.Unit.INSTANCE;
    }
}
