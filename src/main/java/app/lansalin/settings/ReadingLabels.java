/*
 * Turns an enum value into a localized label for the reading settings page, and the id fixed at
 * construction picks the branch. Id 6 maps a MessageTextSize to one of four text-size strings. Id
 * 7 maps a SwipeAction to one of four mark-read strings. Every other id passes a sync SwipeAction
 * to SettingsScreens.swipeActionLabel. Every lookup goes through the stored Context, so an
 * instance keeps that Context for as long as it lives.
 */
package app.lansalin.settings;

import android.content.Context;

import app.lansalin.R;
import app.lansalin.sync.MessageTextSize;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/**
 * The reading page's labels (settings/LabelFormatter ids 6 text size, 7 mark-read moments, 16 to 18 swipe
 * actions, moved here so the page builds before that group's other ids; the group delegates).
 */
public final class ReadingLabels implements Function1 {
    /**
     * Picks the branch in invoke. It is set once in the constructor, so a given instance always
     * formats the same kind of value.
     */
    public final int $r8$classId;
    /**
     * Source of every string this class returns. getString is called on it at each invoke, and
     * nothing is cached between calls.
     */
    public final Context context;

    public ReadingLabels(Context context, int i) {
        this.$r8$classId = i;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the type the chosen branch casts to. Any other object throws
        // ClassCastException before any string is looked up.
        switch (this.$r8$classId) {
            case 6:
                final Context context2 = this.context;
                // Ordinals 0 to 3 give small, normal, large and huge. For example, ordinal 2 fails
                // the first two tests, passes the third and returns the large label.
                final int n2 = ((MessageTextSize) obj).ordinal();
                if (n2 != 0) {
                    if (n2 != 1) {
                        if (n2 != 2) {
                            if (n2 != 3) {
                                // An ordinal above 3 reaches this throw, so a fifth text size
                                // needs its own branch here.
                                throw new NoWhenBranchMatchedException();
                            }
                            return context2.getString(R.string.settings_text_size_huge);
                        }
                        else {
                            return context2.getString(R.string.settings_text_size_large);
                        }
                    }
                    else {
                        return context2.getString(R.string.settings_text_size_normal);
                    }
                }
                else {
                    return context2.getString(R.string.settings_text_size_small);
                }
            case 7:
                final Context context3 = this.context;
                // SwipeAction ordinals 0 to 3 map to the mark-read labels for opening,
                // deleting, archiving and moving, in that order.
                final int n3 = ((SwipeAction) obj).ordinal();
                if (n3 != 0) {
                    if (n3 != 1) {
                        if (n3 != 2) {
                            if (n3 != 3) {
                                // As in the text-size branch, an ordinal past 3 throws instead of
                                // returning a label.
                                throw new NoWhenBranchMatchedException();
                            }
                            return context3.getString(R.string.settings_mark_read_moving);
                        }
                        else {
                            return context3.getString(R.string.settings_mark_read_archiving);
                        }
                    }
                    else {
                        return context3.getString(R.string.settings_mark_read_deleting);
                    }
                }
                else {
                    return context3.getString(R.string.settings_mark_read_opening);
                }
            case 16:
                // Ids 16, 17 and 18 behave the same: all delegate to swipeActionLabel.
                return SettingsScreens.swipeActionLabel(this.context, (app.lansalin.sync.SwipeAction) obj);
            case 17:
                return SettingsScreens.swipeActionLabel(this.context, (app.lansalin.sync.SwipeAction) obj);
            // Every id other than 6, 7, 16 and 17 arrives here, 18 included, and gets the same
            // label that 16 and 17 give.
            default:
                return SettingsScreens.swipeActionLabel(this.context, (app.lansalin.sync.SwipeAction) obj);
        }
    }
}
