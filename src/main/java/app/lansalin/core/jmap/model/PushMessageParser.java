/*
 * Parses a push message string as a JSON object, reads its "@type" text, and builds either a
 * VerificationEvent from two string fields or a StateChangeEvent by decoding the whole object with
 * the StateChange serializer. Malformed JSON, a non-object top level, an unknown or absent type, a
 * missing or JSON-null field and a failed StateChange decode all give a null result instead of an
 * exception.
 */
package app.lansalin.core.jmap.model;

import app.jmap.calls.JmapArgumentJson;

import kotlinx.serialization.json.JsonKt;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import models.JsonListWriter;
import kotlin.ResultKt;
import models.StateChangeEvent;
import models.VerificationEvent;

import kotlin.LazyKt;

/**
 * Turns a raw push message into a push payload (JsonListWriter), or null when the message is not recognized or lacks
 * a required field.
 */
public final class PushMessageParser {
    public static final PushMessageParser INSTANCE = new PushMessageParser();
    /**
     * Built from Json.Default with a JmapArgumentJson builder; parse uses this one instance for
     * both parseToJsonElement and decodeFromJsonElement, so its settings govern both steps.
     */
    public static final Json json = JsonKt.Json(Json.Default, new JmapArgumentJson(24));

    public static JsonListWriter parse(String message) {
        Object parsed;
        JsonElement typeElement;
        String type;
        String subscriptionId;
        String verificationCode;
        Object stateChangeResult;
        Json parser = json;
        try {
            // Parsing and the object cast share one try, so both bad JSON and a top-level array or
            // primitive become a Result.Failure, which the next lines turn into a null object.
            parsed = JsonElementKt.getJsonObject(parser.parseToJsonElement(message));
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        boolean failed = parsed instanceof Result.Failure;
        Object payload = null;
        if (failed) {
            parsed = null;
        }
        JsonObject jsonObject = (JsonObject) parsed;
        // A null object or a missing "@type" leaves type null, which matches neither branch below
        // and falls through to the final null.
        if (jsonObject == null || (typeElement = (JsonElement) jsonObject.get("@type")) == null) {
            type = null;
        } else {
            JsonPrimitive typePrimitive = JsonElementKt.getJsonPrimitive(typeElement);
            // A JSON null literal is treated like an absent field, not as the text "null".
            if (typePrimitive instanceof JsonNull) {
                type = null;
            } else {
                type = typePrimitive.getContent();
            }
        }
        // Example: {"@type":"PushVerification","pushSubscriptionId":"s1","verificationCode":"c9"}
        // yields VerificationEvent("s1", "c9"); without "verificationCode", or with it set to
        // null, the result is null.
        if (Intrinsics.areEqual(type, "PushVerification")) {
            JsonElement subscriptionIdElement = (JsonElement) jsonObject.get("pushSubscriptionId");
            if (subscriptionIdElement == null) {
                return null;
            }
            JsonPrimitive subscriptionIdPrimitive = JsonElementKt.getJsonPrimitive(subscriptionIdElement);
            if (subscriptionIdPrimitive instanceof JsonNull) {
                subscriptionId = null;
            } else {
                subscriptionId = subscriptionIdPrimitive.getContent();
            }
            if (subscriptionId == null) {
                return null;
            }
            JsonElement codeElement = (JsonElement) jsonObject.get("verificationCode");
            if (codeElement == null) {
                return null;
            }
            JsonPrimitive codePrimitive = JsonElementKt.getJsonPrimitive(codeElement);
            if (codePrimitive instanceof JsonNull) {
                verificationCode = null;
            } else {
                verificationCode = codePrimitive.getContent();
            }
            if (verificationCode == null) {
                return null;
            }
            return new VerificationEvent(subscriptionId, verificationCode);
        }
        if (Intrinsics.areEqual(type, "StateChange")) {
            try {
                // The full object is decoded, "@type" included; the StateChange descriptor names
                // its type element "@type", so that key fills the type field.
                stateChangeResult = new StateChangeEvent((StateChange) parser.decodeFromJsonElement((KSerializer) StateChange.Companion.serializer(), jsonObject));
            } catch (Throwable e) {
                stateChangeResult = ResultKt.createFailure(e);
            }
            // On a decode failure payload stays null, so the cast below returns null.
            if (!(stateChangeResult instanceof Result.Failure)) {
                payload = stateChangeResult;
            }
            return (JsonListWriter) payload;
        }
        return null;
    }
}
