/*
 * Callback that receives a request code and a serializable result payload.
 */
package app.util;

import java.io.Serializable;

public interface ResultListener {
    void onResult(int requestCode, Serializable data);
}
