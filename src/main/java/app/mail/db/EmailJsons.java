/*
 * Holds one shared Json instance, configured once by HomeUiUtils.createJsonConfig.
 */
package app.mail.db;

import app.lansalin.ui.HomeUiUtils;
import app.json.serial.Json;

public abstract class EmailJsons {
    public static final Json json = HomeUiUtils.createJsonConfig(new MailDbQuery(13));
}
