/*
 * Holds one shared Material 3 Typography built by its no-argument constructor.
 */
package app.theme;

import androidx.compose.material3.Typography;

public abstract class Defaults {

    public static final Typography defaults = new Typography();

}
