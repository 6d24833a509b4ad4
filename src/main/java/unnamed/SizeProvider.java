/*
 * Reports density and font scale by reading style.current() on every call, so replacing style
 * changes later results. It also keeps the last indicator built.
 */
package unnamed;

public final class SizeProvider implements Clock {
    public DensityHolder style = ScreenUtils.DEFAULT_DENSITY;
    public DavContactManager indicator;

    /**
     * Each call builds a new indicator aimed at the given function, replaces the stored one, and
     * returns it.
     */
    public final DavContactManager createIndicator(Function1 function1) {
        DavContactManager dateTimeField = new DavContactManager((byte) 1, false);
        dateTimeField.target = function1;
        this.indicator = dateTimeField;
        return dateTimeField;
    }

    @Override // unnamed.Clock
    public final float density() {
        return this.style.current().density();
    }

    @Override // unnamed.Clock
    public final float fontScale() {
        return this.style.current().fontScale();
    }
}
