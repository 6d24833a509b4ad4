package app.lansalin.core.data.settings;

import callbacks.SettingsLambdas;

import java.util.List;

import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/**
 * Shared JSON codec for user-defined mail tags.
 */
public abstract class MailTagJson {
    public static final Json json = JsonKt.create(new SettingsLambdas(4));
    /**
     * This encodes a whole list as a JSON array using this class's own Json instance.
     */
    public static final KSerializer mailTagListSerializer = BuiltinSerializersKt.ListSerializer(MailTag.Companion.serializer());

    public static String encode(List tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        return json.encodeToString(mailTagListSerializer, tags);
    }
}
