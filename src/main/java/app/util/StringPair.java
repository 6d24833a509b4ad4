/*
 * Holds two immutable strings; a null first string fails at construction.
 */
package app.util;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String str, String str2) {
        str.getClass();
        this.first = str;
        this.second = str2;
    }
}
