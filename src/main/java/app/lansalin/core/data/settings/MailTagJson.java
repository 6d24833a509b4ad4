/*
 * Encodes user mail tags to JSON text through one shared Json instance and a MailTag list
 * serializer.
 */
package app.lansalin.core.data.settings;

import app.lansalin.settings.JsonConfigLambda;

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
    public static final Json json = JsonKt.Json(Json.Default, new JsonConfigLambda(4));
    public static final KSerializer mailTagListSerializer = BuiltinSerializersKt.ListSerializer(MailTag.Companion.serializer());

    /**
     * Rejects a null list with an exception before encoding, then serializes with the shared Json.
     */
    public static String encodeTags(List tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        return json.encodeToString(mailTagListSerializer, tags);
    }
}
