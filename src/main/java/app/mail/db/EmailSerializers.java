/*
 * Holds two shared serialization objects, built once when the class loads: a Json configuration
 * and a serializer derived from EmailAddress's companion serializer.
 */
package app.mail.db;

import app.lansalin.core.jmap.model.EmailAddress;
import app.lansalin.ui.HomeUiUtils;
import app.json.serial.Json;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public abstract class EmailSerializers {
    public static final Json lazySerializer = HomeUiUtils.createJsonConfig(new MailDbQuery(9));
    public static final KSerializer emailAddressSerializer = BuiltinSerializersKt.a(EmailAddress.Companion.serializer());

}
