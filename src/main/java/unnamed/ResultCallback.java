/*
 * Single-method callback that is handed a ResultPayload.
 */
package unnamed;

public interface ResultCallback {
	void onResult(ResultPayload result);
}
