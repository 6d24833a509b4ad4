/*
 * Draws the row at a given index of a LansalinEvent list as an EventItem, colored through
 * ThemeKt.domainColor from the event's domain and marked selected when its id matches selectedKey.
 * The click callback is a LazyItemClick kept in the composer's remembered slot and rebuilt only
 * when the click function, the list instance or the index change. invoke switches on variant, and
 * both branches repeat the same steps.
 */
package app.lansalin.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.theme.ThemeMode;
import app.theme.ThemeKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row content for a lazy list of LansalinEvent. Both variants render the same way and differ only
 * in the last argument to LazyItemClick: 0 or 1.
 */
public final class LazyItemsContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 picks the first branch; any other value, not only 1, takes the default branch.
     */
    public final int variant;
    public final List items;
    public final ThemeMode fontScale;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * A row is selected when its id equals this key by Intrinsics.areEqual, which also counts two
     * nulls as equal.
     */
    public final String selectedKey;

    /**
     * The colorScheme argument is stored as fontScale and later passed to domainColor.
     */
    public LazyItemsContent(List list, ThemeMode colorScheme, kotlin.jvm.functions.Function1 blockAction, String str, int i) {
        this.variant = i;
        this.items = list;
        this.fontScale = colorScheme;
        this.onClick = blockAction;
        this.selectedKey = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        LazyItemScope items = (LazyItemScope) obj;
        int i2 = (Integer) obj2;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
        int iIntValue = (Integer) obj4;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((iIntValue & 48) == 0) {
                    // When the caller gave no information about the index, both bits 16 and 32 are
                    // clear and the composer compares it: 32 means changed, 16 unchanged. For
                    // example incoming flags 128 with an unchanged index become 144 and may skip;
                    // incoming 0 become 16 and the row is drawn.
                    iIntValue |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(i2) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl skippingComposer;
                // The row is skipped, with skipToGroupEnd() called, only when the flags read 144 under mask 145
                // and getSkipping() returns true.
                if ((iIntValue & 145) == 144 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    List items2 = this.items;
                    // i2 must be a valid index into items or List.get throws; the same event is
                    // looked up again for its domain and id.
                    LansalinEvent event = (LansalinEvent) items2.get(i2);
                    String str = ((LansalinEvent) items2.get(i2)).domain;
                    long calendarColor = ThemeKt.domainColor(this.fontScale, str);
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer2;
                    kotlin.jvm.functions.Function1 onClick = this.onClick;
                    // The first test is true only when the index was reported changed, e.g. flags
                    // 32 force a new LazyItemClick, while 16 leave it to the other two checks.
                    boolean changed = (iIntValue & 112) == 32 | (composer.changed(onClick) | composer.changedInstance(items2));
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // The last argument 0 matches this branch; the default branch passes 1.
                        rememberedValue = new LazyItemClick(onClick, items2, i2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // selectedKey is not among the remember checks, so a different key changes
                    // only the selected flag, not the callback.
                    CalendarScreensKt.EventItem(event, calendarColor, (kotlin.jvm.functions.Function0) rememberedValue, null, Intrinsics.areEqual(((LansalinEvent) items2.get(i2)).id, this.selectedKey), composer, 8);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(items, "$this$items");
                if ((iIntValue & 48) == 0) {
                    iIntValue |= ((androidx.compose.runtime.ComposerImpl) composer2).changed(i2) ? 32 : 16;
                }
                androidx.compose.runtime.ComposerImpl skippingComposer;
                if ((iIntValue & 145) == 144 && (skippingComposer = (androidx.compose.runtime.ComposerImpl) composer2).getSkipping()) {
                    skippingComposer.skipToGroupEnd();
                } else {
                    List items2 = this.items;
                    LansalinEvent event2 = (LansalinEvent) items2.get(i2);
                    String str2 = ((LansalinEvent) items2.get(i2)).domain;
                    long calendarColor2 = ThemeKt.domainColor(this.fontScale, str2);
                    androidx.compose.runtime.ComposerImpl composer = (androidx.compose.runtime.ComposerImpl) composer2;
                    kotlin.jvm.functions.Function1 onClick2 = this.onClick;
                    boolean changed2 = (iIntValue & 112) == 32 | (composer.changed(onClick2) | composer.changedInstance(items2));
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Passing 1 here is the only difference from case 0.
                        rememberedValue2 = new LazyItemClick(onClick2, items2, i2, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CalendarScreensKt.EventItem(event2, calendarColor2, (kotlin.jvm.functions.Function0) rememberedValue2, null, Intrinsics.areEqual(((LansalinEvent) items2.get(i2)).id, this.selectedKey), composer, 8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
