package app.lansalin.core.data.settings;

import kotlinx.serialization.json.JsonKt;

import kotlinx.serialization.json.Json;

/**
 * Shared {@link Json} instance for settings data.
 */
public abstract class SettingsJson {
    /**
     * This is built once when the class loads and shared by all callers. It is a separate instance
     * from MailTagJson.json.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        // The body of the settings JSON config lambda (JsonConfigLambda case 5: d, c and a).
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return kotlin.Unit.INSTANCE;
    });
}
