/*
 * Holds one JsCalendarSerializer, created once in static initialization.
 */
package unnamed;

public abstract class ProviderHolder {
   public static final JsCalendarSerializer provider = FlowCollectKt.b(new LazyValueFactory((byte) 18));
}
