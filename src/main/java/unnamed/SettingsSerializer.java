/*
 * Interface whose decodeInt and read methods, except readKey, take a BaseContinuation and so can
 * suspend; readKey and all write methods take no continuation.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

public interface SettingsSerializer {

	Object decodeInt(int speed, int value, BaseContinuation continuation);

	Object readKey(Key key);

	Object readList(List list, BaseContinuation continuation);

	Serializable readSerializable(BaseContinuation continuation);

	Object readSet(HashSet hashSet, BaseContinuation continuation);

	Object readString(String str, BaseContinuation continuation);

	Object writeKey(Key key);

	Object writeList(List list, Key key);

	Object writeString(String str, Key2 key2);

}
