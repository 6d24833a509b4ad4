package app.lansalin.core.data.settings;

import callbacks.SettingsLambdas;

import jsonconfig.JsonFactory;

import kotlinx.serialization.json.Json;

/**
 * Shared {@link Json} instance for settings data.
 */
public abstract class SettingsJson {
    /**
     * This is built once when the class loads and shared by all callers. It is a separate instance
     * from MailTagJson.json.
     */
    public static final Json json = JsonFactory.create(new SettingsLambdas(5));
}
