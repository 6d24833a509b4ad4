/*
 * StateListener whose onEvent ignores every DataBuilder it is given.
 */
package unnamed;

public final class ContentRenderer2 extends BaseModifier implements StateListener {
    @Override
    public final void onEvent(DataBuilder builder) {
    }
}
