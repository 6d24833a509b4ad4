/*
 * Pairs an int-to-int forward mapping with its inverse for implementers.
 */
package app.util;

public interface IntConverter {
   int forward(int value);

   int inverse(int value);
}
