/*
 * Reads a property by name when run as a privileged action. Mode 0 reads a java.security.Security
 * property, and any other mode reads a System property. Both return null when the property is not
 * set.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

public final class SystemPropertyAction implements PrivilegedAction {
    public final byte mode;
    public final String propertyName;

    public SystemPropertyAction(String str, byte b) {
        this.mode = b;
        this.propertyName = str;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                // Security.getProperty reads the security properties rather than the system
                // properties.
                return Security.getProperty(this.propertyName);
            default:
                return System.getProperty(this.propertyName);
        }
    }
}
