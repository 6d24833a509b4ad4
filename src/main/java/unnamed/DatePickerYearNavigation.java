/*
 * Renders one cell of a year-picker grid in Compose. The grid key is an offset from
 * yearRange.start. The cell shows the locale-formatted year, marks it as selected or current, and
 * carries a click action that hands the year to dateState. The click action is kept in the
 * composer's slot table, so it is recreated only when dateState or the year differs.
 */
package unnamed;

import app.lansalin.R;

import java.util.Arrays;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class DatePickerYearNavigation implements ng1 {
    public final ContentRange yearRange;
    public final LocaleHolder locale;
    public final int selectedYear;
    public final int currentYear;
    public final hg1 dateState;
    public final ShapeSpec shapes;
    public final Placeholder colors;

    public DatePickerYearNavigation(ContentRange yearRange, LocaleHolder locale, int selectedYear, int currentYear, hg1 dateState, Placeholder colors, ShapeSpec shapes) {
        this.yearRange = yearRange;
        this.locale = locale;
        this.selectedYear = selectedYear;
        this.currentYear = currentYear;
        this.dateState = dateState;
        this.colors = colors;
        this.shapes = shapes;
    }

    @Override
    public final Object p(Object grid, Object gridItem, Object composer, Object changed) {
        GridItem item = (GridItem) grid;
        int key = ((Number) gridItem).intValue();
        ComposeContext composeContext = (ComposeContext) composer;
        int changedFlags = ((Number) changed).intValue();
        // Unless bits 48 already carry a value, the key is checked with the composer's d and 32 or
        // 16 is ORed in. The S call then decides whether to emit the cell or skip it via V.
        if ((changedFlags & 48) == 0) {
            changedFlags |= ((ComposerImpl) composeContext).d(key) ? 32 : 16;
        }

        if (((ComposerImpl) composeContext).S(changedFlags & 1, (changedFlags & 145) != 144)) {
            // Example: with yearRange.start at 1000 and key 7, the cell is for year 1007.
            int year = key + this.yearRange.start;
            String yearText = DateFormatter.format(year, this.locale.locale, 7);
            float width = MailUiUtils.yearItemWidth;
            float height = MailUiUtils.yearItemHeight;
            ChainableModifier modifier = SizeModifier.size(Theme.base, width, height);
            boolean selected = year == this.selectedYear;
            boolean today = year == this.currentYear;
            hg1 dateState = this.dateState;
            boolean inputsChanged = ((ComposerImpl) composeContext).f(dateState) | ((ComposerImpl) composeContext).d(year);
            Object periodEnd = ((ComposerImpl) composeContext).P();
            // A new YearSelectAction is stored with k0 when either input differs or the slot read
            // by P holds u60.a.
            if (inputsChanged || periodEnd == u60.a) {
                periodEnd = new YearSelectAction(dateState, year, (byte) 0);
                ((ComposerImpl) composeContext).k0(periodEnd);
            }

            Action onClick = (Action) periodEnd;
            Placeholder colors = this.colors;
            colors.getClass();
            // The accessibility description is the navigate-to-year string resource formatted with
            // yearText.
            ContentStyle.yearItem(yearText, modifier, selected, today, onClick, String.format(Builder.resourceString(R.string.m3c_date_picker_navigate_to_year_description, (ComposerImpl) composeContext), Arrays.copyOf(new Object[]{yearText}, 1)), this.shapes, (ComposerImpl) composeContext, 48);
        } else {
            ((ComposerImpl) composeContext).V();
        }

        return Unit.INSTANCE;
    }
}
