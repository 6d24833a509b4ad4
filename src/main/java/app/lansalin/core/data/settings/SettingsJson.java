package app.lansalin.core.data.settings;

import callbacks.SettingsLambdas;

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
    public static final Json json = JsonKt.create(new SettingsLambdas(5));
}
