/*
 * Holds one shared instance and exposes Static.DEFAULT as localDefault.
 */
package unnamed;

public final class SingletonHolder {
   public static final SingletonHolder INSTANCE = new SingletonHolder();
   public static final Static localDefault = Static.DEFAULT;
}
