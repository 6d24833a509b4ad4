/*
 * Keeps sixteen values as final fields and replays NavigationMenus.AccountModeSheet with them each
 * time invoke receives a composer. The fields are written once in the constructor and only read
 * afterwards, so every replay shows the values captured when the object was built. Flags come from
 * the constant 1, not from anything stored. invoke checks only the type of its Integer argument,
 * never its value, and returns Unit.
 */
package app.lansalin.ui;

import app.theme.ThemeMode;
import java.util.List;
import java.util.Map;

/**
 * Holds all sixteen AccountModeSheet arguments so that g can repeat the call with a given
 * composer.
 */
public final class InputFieldUpdater implements kotlin.jvm.functions.Function2 {
    public final String $value;
    public final SyncStatus $state;
    public final ThemeMode $colors;
    public final boolean $loading;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final kotlin.jvm.functions.Function0 $onProposeNewTime;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * A boxed Long, so it may hold null, unlike the primitive int $minLines.
     */
    public final Long $fileSize;
    /**
     * Raw Map and List types: the element types are not checked when these are stored or passed
     * on.
     */
    public final Map $errors;
    public final int $minLines;
    public final List $attachments;
    public final kotlin.jvm.functions.Function1 $onAttachmentClick;
    public final kotlin.jvm.functions.Function0 $onAttachClick;
    public final UnifiedInboxState $formatting;
    public final kotlin.jvm.functions.Function1 $onAttachmentRemove;

    /**
     * The arguments are stored exactly as given with no null checks, so a null reaches
     * AccountModeSheet unchanged.
     */
    public InputFieldUpdater(String value, SyncStatus state, ThemeMode colors, boolean loading, kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 onProposeNewTime, androidx.compose.ui.Modifier modifier, Long fileSize, Map errors, int minLines,
            List attachments, kotlin.jvm.functions.Function1 onAttachmentClick, kotlin.jvm.functions.Function0 onAttachClick, UnifiedInboxState formatting,
            kotlin.jvm.functions.Function1 onAttachmentRemove, int changed) {
        this.$value = value;
        this.$state = state;
        this.$colors = colors;
        this.$loading = loading;
        this.$onValueChange = onValueChange;
        this.$onDismiss = onDismiss;
        this.$onProposeNewTime = onProposeNewTime;
        this.$modifier = modifier;
        this.$fileSize = fileSize;
        this.$errors = errors;
        this.$minLines = minLines;
        this.$attachments = attachments;
        this.$onAttachmentClick = onAttachmentClick;
        this.$onAttachClick = onAttachClick;
        this.$formatting = formatting;
        this.$onAttachmentRemove = onAttachmentRemove;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // o1 must be a Composer. o2 must be a non-null Integer because of the cast and the
        // getClass call.
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o1;
        ((Integer) o2).getClass();
        // Flags are computed from the constant 1 on every call, so each repeat passes the same
        // value.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The fields are passed in constructor order. Reordering either list breaks the match with
        // AccountModeSheet's parameters.
        NavigationMenus.AccountModeSheet
        (this.$value,
                this.$state,
                this.$colors,
                this.$loading,
                this.$onValueChange,
                this.$onDismiss,
                this.$onProposeNewTime,
                this.$modifier,
                this.$fileSize,
                this.$errors,
                this.$minLines,
                this.$attachments,
                this.$onAttachmentClick,
                this.$onAttachClick,
                this.$formatting,
                this.$onAttachmentRemove,
                composer2,
                flags);
        // Returns Unit after AccountModeSheet returns, so the caller gets no result from the
        // replay.
        return kotlin.Unit.INSTANCE;
    }
}
