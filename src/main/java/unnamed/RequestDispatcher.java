/*
 * Declares one dispatch call taking a string key, a callback and a continuation.
 */
package unnamed;

public interface RequestDispatcher {

    Object dispatch(String key, Callback callback, Continuation2 continuation);
}
