/*
 * Composes the body of a message's tag sheet: a title row, a chip for each defined tag, a chip for
 * each applied keyword with no definition, and an optional manage row. A chip shows as applied
 * from the override map when that map has an entry for its keyword, otherwise from the applied
 * keyword list. Each chip's tap runs a remembered toggle action given the override map, the tag or
 * keyword, its shown state and the toggle callback.
 */
package app.lansalin.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import app.lansalin.core.data.settings.MailTag;
import app.lansalin.sync.TagColor;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The message's tag sheet (a center sheet: the defined tags and the message's other keywords as chips, a tap
 * applies or removes one, "Manage tags" when given): SettingsComposeLambda's branch 1, moved out with names
 * mended so it builds without that group's settings branches; the group delegates here.
 */
public final class TagSheetContent implements Function3 {
    public final Object state;
    public final Object model;
    public final Object extra;
    public final Object callback;
    public final Object auxiliary;
    public final Object onAction;

    /**
     * Fields keep the arguments in order. state holds the defined tags, model the colors, extra
     * the keywords applied to the message, callback the optional manage action, auxiliary the
     * override map, and onAction the toggle callback.
     */
    public TagSheetContent(List tags, LansalinColors colors, List tagNames, Function0 onManage, SnapshotStateMap overrides, Function2 onToggle) {
        this.state = tags;
        this.model = colors;
        this.extra = tagNames;
        this.callback = onManage;
        this.auxiliary = overrides;
        this.onAction = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
                ColumnScope LansalinCenterSheet = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(LansalinCenterSheet, "$this$LansalinCenterSheet");
                // When the changed flags equal 16 under mask 17 and the composer allows skipping,
                // the previous output is kept and nothing below runs.
                if ((intValue2 & 17) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    List tags = (List) this.state;
                    LansalinColors colors2 = (LansalinColors) this.model;
                    List merged = (List) this.extra;
                    Function0 onManage = (Function0) this.callback;
                    SnapshotStateMap overrides = (SnapshotStateMap) this.auxiliary;
                    Function2 onToggle = (Function2) this.onAction;

                    // The hint subtitle appears only when at least one tag is defined. With none,
                    // the empty-state text below says where tags are created.
                    ActionWrappers.TitleRow("Tags", androidx.compose.material.icons.outlined.SellKt.getSell(androidx.compose.material.icons.Icons.Outlined.INSTANCE), null, tags.isEmpty() ? null : "Tap to apply or remove", composer, 6, 4);
                    ActionWrappers.Divider(null, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between no tags and some tags swaps the group instead of mixing slots.
                    if (tags.isEmpty()) {
                        composerImpl.startReplaceGroup(2137820417);
                        app.theme.ComposeText.text("No tags yet. Create them in Settings, under Tags.", app.theme.ComposeLayout.padding(Modifier.Companion, ThemeDimens.spacingLarge, ThemeDimens.spacingMedium), colors2.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodySmall, composerImpl, 6, 0, 65528);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2138431923);
                        composerImpl.endReplaceGroup();
                    }

                    composerImpl.startReplaceGroup(207530370);
                    Object empty = Composer.Companion.getEmpty();
                    Iterator iterator = tags.iterator();
                    while (iterator.hasNext()) {
                        MailTag tag = (MailTag) iterator.next();
                        String id = tag.keyword;
                        // An override entry, when present, decides the chip's state over the
                        // applied list. For example, a keyword in the list with override false
                        // shows the chip off, and no entry shows it on.
                        Boolean override = (Boolean) overrides.get(id);
                        boolean applied;
                        if (override != null) {
                            applied = override;
                        } else {
                            applied = merged.contains(id);
                        }
                        // An override that matches the stored state is no longer needed.
                        if (Intrinsics.areEqual(overrides.get(id), merged.contains(id))) {
                            overrides.remove(id);
                        }
                        String label = tag.label;
                        // A blank label falls back to the keyword, so a tag labelled "  " with
                        // keyword work is titled work.
                        String title = kotlin.text.StringsKt.isBlank(label) ? id : label;
                        long color = ColorKt.Color(tag.resolveColor().argb);
                        // A new toggle action is built only if the tag instance, its shown state
                        // or the toggle callback changed. Otherwise the one remembered at this
                        // slot is reused, which keeps the chip's click lambda stable.
                        boolean changedTag = composerImpl.changedInstance(tag) | composerImpl.changed(applied) | composerImpl.changed(onToggle);
                        Object toggleAction = composerImpl.rememberedValue();
                        if (changedTag || toggleAction == empty) {
                            // Mode 1 hands the toggle action the defined tag itself. The
                            // unknown-keyword loop below uses mode 2 with the bare keyword.
                            TagToggleAction action = new TagToggleAction(overrides, tag, applied, onToggle, 1);
                            composerImpl.updateRememberedValue(action);
                            toggleAction = action;
                        }
                        TagChips.TagChip(title, color, applied, (Function0) toggleAction, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();

                    // Applied tag ids that match no defined tag, listed sorted after the defined ones.
                    ArrayList list = new ArrayList<>();
                    // An applied keyword is kept only if no defined tag has the same keyword. For
                    // example, defined work and home with applied zeta, work, alpha leave zeta and
                    // alpha, sorted to alpha, zeta.
                    Iterator idIterator = merged.iterator();
                    outer:
                    while (idIterator.hasNext()) {
                        Object next = idIterator.next();
                        String name = (String) next;
                        if (!tags.isEmpty()) {
                            Iterator tagIterator = tags.iterator();
                            while (tagIterator.hasNext()) {
                                if (Intrinsics.areEqual(((MailTag) tagIterator.next()).keyword, name)) {
                                    continue outer;
                                }
                            }
                        }
                        list.add(next);
                    }
                    Iterable unknownIds = kotlin.collections.CollectionsKt.sorted(list);
                    composerImpl.startReplaceGroup(207563987);
                    for (String name : (Iterable<String>) unknownIds) {
                        Boolean override = (Boolean) overrides.get(name);
                        // Every keyword here comes from the applied list, so with no override it
                        // shows as applied. An override of false shows it off.
                        boolean applied = override != null ? override.booleanValue() : true;
                        // Only a true override matches the stored state here, so only that is
                        // dropped; a false one stays in the map.
                        if (Intrinsics.areEqual(overrides.get(name), Boolean.TRUE)) {
                            overrides.remove(name);
                        }
                        // With no definition to read, the chip color is derived from the keyword
                        // through TagColor.forKeyword.
                        long color = ColorKt.Color(TagColor.Companion.forKeyword(name).argb);
                        boolean changedName = composerImpl.changed(name) | composerImpl.changed(applied) | composerImpl.changed(onToggle);
                        Object toggleAction = composerImpl.rememberedValue();
                        if (changedName || toggleAction == empty) {
                            TagToggleAction action = new TagToggleAction(overrides, name, applied, onToggle, 2);
                            composerImpl.updateRememberedValue(action);
                            toggleAction = action;
                        }
                        TagChips.TagChip(name, color, applied, (Function0) toggleAction, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();

                    // The divider and manage row appear only when a manage action was passed. The
                    // empty group keeps the slot structure matching otherwise.
                    if (onManage != null) {
                        composerImpl.startReplaceGroup(2139992091);
                        ActionWrappers.Divider(null, composerImpl, 0);
                        ActionWrappers.IconLabelItem("Manage tags", androidx.compose.material.icons.outlined.SellKt.getSell(androidx.compose.material.icons.Icons.Outlined.INSTANCE), onManage, null, null, null, 0.0f, null, composerImpl, 6, 248);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2140199667);
                        composerImpl.endReplaceGroup();
                    }
                    // A trailing spacer closes the sheet after the last chip or the manage row.
                    ActionWrappers.VerticalSpacer(0, composerImpl);
                }
                return Unit.INSTANCE;
    }
}
