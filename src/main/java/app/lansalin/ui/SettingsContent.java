/*
 * Dispatches a three-argument composable lambda (receiver scope, Composer and changed flags) to
 * one of several bodies chosen by selector, using up to three captured values. Selector 0 draws
 * one date row in a lazy list and highlights today, 1 shows an attach-file button inside animated
 * visibility, 2 shows Copy and Write buttons for a contact, and 3 renders the text of a delete
 * confirmation dialog. Selector 4 and every other value forward to settings content classes built
 * from the same captures. Each inline body first checks whether the composer may skip its group,
 * and caches click callbacks in remembered slots so they are rebuilt only when their inputs
 * change.
 */
package app.lansalin.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.lansalin.R;
import app.lansalin.connect.SettingsContentLambda;
import app.lansalin.connect.SignInScreenLambda;
import app.lansalin.settings.MultiLambda;
import app.lansalin.settings.ResetFlagTask;
import app.lansalin.settings.SettingsScreensKt;
import app.lansalin.settings.SettingsViewModel;
import app.lansalin.util.BaseDataDecoder;
import app.theme.LansalinColors;
import app.theme.TextStyles;
import app.theme.ThemeDimens;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Set;

public final class SettingsContent implements kotlin.jvm.functions.Function3 {
    /**
     * Picks the body in invoke: 0 to 3 run inline, 4 builds BackupContent, and any other value,
     * negatives included, builds ImageAllowlistContent.
     */
    public final int selector;
    /**
     * first, second and third are cast per selector. For selector 0 they are the row's date,
     * today's date and the colour set, and for selector 2 they are the clipboard, the contact and
     * the write callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captures without validation, so a selector paired with captures of the wrong
     * types fails only when invoke runs.
     */
    public SettingsContent(Object first, Object second, Object third, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        switch (this.selector) {
            case 0:
                {
                    LocalDate date = (LocalDate) this.first;
                    LocalDate today = (LocalDate) this.second;
                    LansalinColors colors = (LansalinColors) this.third;
                    LazyItemScope itemScope = (LazyItemScope) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    // The lazy item receiver must be non-null; the message names the receiver of
                    // the item block.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    androidx.compose.runtime.ComposerImpl impl;
                    // (flags & 0x11) == 16 needs bit 0x10 set and bit 0x01 clear. For example, 16
                    // passes, while 17 and 0 do not. Only then is impl.getSkipping() consulted, and only if
                    // it returns true is the body replaced by skipToGroupEnd().
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // The row fills the full width and is padded with the theme's horizontal
                        // padding, the timeline padding and the vertical spacing.
                        androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        float pad = ThemeDimens.horizontalPadding;
                        androidx.compose.ui.Modifier padded = app.theme.ComposeLayout.padding(fill, pad,
                                CalendarScreensKt.timelinePadding, pad, ThemeDimens.verticalSpacing);
                        androidx.compose.ui.Alignment.Vertical centerVertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertical, c, 48);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        int compoundHash = impl1.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap locals = impl1.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(c, padded);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // startReusableNode opens the row node that endNode closes at the end of
                        // this branch, so the date text and the optional chip become its children.
                        impl1.startReusableNode();
                        if (impl1.getInserting()) {
                            impl1.createNode(factory);
                        } else {
                            impl1.useNode();
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, c);
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, c);
                        kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on first insertion or when the remembered
                        // hash differs, so recomposition leaves an unchanged node alone.
                        if (impl1.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(impl1.rememberedValue(), compoundHash)) {
                            app.util.SharedOutlines.updateCompositeKeyHash(compoundHash, impl1, compoundHash, setCompositeKey);
                        }
                        app.theme.ComposeNodes.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), rowModifier, c);
                        // Formats the date with the shared full-date pattern, and the result is
                        // then required to be non-null.
                        String formatted = date.format(CalendarScreensKt.fullDateFormat);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                        androidx.compose.ui.text.TextStyle textStyles = TextStyles.bodyLarge;
                        // Today's date is drawn in the accent colour and every other date in the
                        // secondary text colour. LocalDate.equals compares calendar dates, so two
                        // separate instances of the same day still match.
                        app.theme.ComposeText.text(formatted, null, date.equals(today) ? colors.accent : colors.textSecondary, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, textStyles, c, 0, 0, 65530);
                        // Each arm opens with its own V key and closes with endReplaceGroup(), so both arms
                        // leave the same nesting. Only today's row gets the spacer and the "Today"
                        // chip.
                        if (date.equals(today)) {
                            impl1.startReplaceGroup(383757733);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(app.theme.ComposeLayout.width(modifier, ThemeDimens.smallSpacing), c, 0);
                            LansalinComponents.chipLabel(6, null, "Today", c);
                            impl1.endReplaceGroup();
                        } else {
                            impl1.startReplaceGroup(383900922);
                            impl1.endReplaceGroup();
                        }
                        impl1.endNode();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    AttachmentStager stager = (AttachmentStager) this.first;
                    androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) this.second;
                    androidx.activity.compose.ManagedActivityResultLauncher host = (androidx.activity.compose.ManagedActivityResultLauncher) this.third;
                    androidx.compose.animation.AnimatedVisibilityScope animScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(animScope, "$this$AnimatedVisibility");
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        // The inputs compared are the stager, the visibility state and the
                        // launcher instance, and a change in any one of them rebuilds the
                        // callback.
                        boolean changed = impl1.h(stager) | impl1.changed(visible) | impl1.changedInstance(host);
                        Object value = impl1.rememberedValue();
                        // A new ActionTask is built only when an input changed or the slot still
                        // holds the sentinel u0.l_2.a. Otherwise the value from rememberedValue() is reused.
                        if (changed || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // The task receives stager, launcher and state in that order, with 3
                            // as its last argument, while the change check above lists them as
                            // stager, state, launcher.
                            value = new ActionTask(stager, host, visible, 3);
                            impl1.updateRememberedValue(value);
                        }
                        // The button receives the remembered callback, so recompositions with
                        // unchanged inputs hand it the same instance.
                        ComposeHelpers.AttachFileButton((kotlin.jvm.functions.Function0) value, null, impl1, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.ui.platform.ClipboardManager target = (androidx.compose.ui.platform.ClipboardManager) this.first;
                    Contact contact = (Contact) this.second;
                    kotlin.jvm.functions.Function1 onWrite = (kotlin.jvm.functions.Function1) this.third;
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$LansalinDetailActionPill");
                    androidx.compose.runtime.ComposerImpl impl;
                    // When the caller left both bits of 6 unset, the body checks the row scope
                    // itself and adds 4 if it changed or 2 if not. Skipping then needs bits 0x10
                    // and 0x02 set and 0x01 clear. For example, flags 16 with an unchanged scope
                    // becomes 18 and may skip, while a changed scope gives 20, which masks to 16,
                    // so the body runs.
                    if ((((flags & 6) == 0 ? flags | (((androidx.compose.runtime.ComposerImpl) c).changed(rowScope) ? 4 : 2) : flags) & 0x13) == 18
                            && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        androidx.compose.ui.graphics.vector.ImageVector copyIcon = k5.x_2.u();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier weighted = rowScope.a(modifier, 1.0F, true);
                        androidx.compose.runtime.ComposerImpl impl1 = (androidx.compose.runtime.ComposerImpl) c;
                        // The Copy callback depends on the clipboard instance and the contact, and
                        // it is cached in the first remembered slot of this body.
                        boolean changed = impl1.changedInstance(target) | impl1.h(contact);
                        Object value = impl1.rememberedValue();
                        Object unset = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The same empty sentinel is shared by both slot checks, so each button's
                        // callback is also built on first composition.
                        if (changed || value == unset) {
                            value = new ActionLambda(11, target, contact);
                            impl1.updateRememberedValue(value);
                        }
                        LansalinComponents.Button("Copy", copyIcon, (kotlin.jvm.functions.Function0) value, weighted, "Copy address", impl1,
                                24582, 0);
                        androidx.compose.ui.graphics.vector.ImageVector writeIcon = u4.x_2.m();
                        // The Write callback is cached in the next remembered slot and is rebuilt
                        // when the onWrite function or the contact changes.
                        boolean changed2 = impl1.changed(onWrite) | impl1.h(contact);
                        Object value2 = impl1.rememberedValue();
                        if (changed2 || value2 == unset) {
                            value2 = new ActionInvoker(onWrite, contact, 1);
                            impl1.updateRememberedValue(value2);
                        }
                        LansalinComponents.Button("Write", writeIcon, (kotlin.jvm.functions.Function0) value2, rowScope.a(modifier, 1.0F, true),
                                null, impl1, 6, 16);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ActionGroupPayload payload = (ActionGroupPayload) this.first;
                    LansalinEvent event = (LansalinEvent) this.second;
                    LansalinColors colors = (LansalinColors) this.third;
                    androidx.compose.foundation.layout.ColumnScopeInstance boxScope = (androidx.compose.foundation.layout.ColumnScopeInstance) scope;
                    androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                    int flags = (Integer) changedFlags;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$LansalinDialog");
                    androidx.compose.runtime.ComposerImpl impl;
                    if ((flags & 0x11) == 16 && (impl = (androidx.compose.runtime.ComposerImpl) c).getSkipping()) {
                        impl.skipToGroupEnd();
                    } else {
                        // The message joins the payload's name and the event title. For a name of
                        // Room B and a title of Weekly review it reads: Room B will be deleted
                        // from Weekly review for everyone it is shared with. This cannot be
                        // undone.
                        String text = payload.name + " will be deleted from " + event.title
                                + " for everyone it is shared with. This cannot be undone.";
                        androidx.compose.ui.text.TextStyle dialogStyle = TextStyles.titleLarge;
                        app.theme.ComposeText.text(text, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, dialogStyle,
                                c, 0, 0, 65530);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                // Selector 4 passes scope, composer and flags unchanged to BackupContent, which is
                // built from all three captures.
                return new app.lansalin.settings.BackupContent(this.first, this.second, this.third).invoke(scope, composer, changedFlags);
            default:
                return new app.lansalin.settings.ImageAllowlistContent(this.first, this.second, this.third).invoke(scope, composer, changedFlags);
        }
    }
}
