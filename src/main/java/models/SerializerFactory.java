/*
 * Supplies kotlinx.serialization serializers for map- and list-valued properties of JMAP model
 * classes through Kotlin's no-argument Function0 interface. Each instance fixes a kind at
 * construction, and every invoke() call switches on that kind to build the matching serializer.
 * Each of kinds 0 to 16 builds either a LinkedHashMap serializer with String keys or an ArrayList
 * serializer of one element serializer. The second constructor ignores its argument and always
 * fixes kind 17, so such instances only ever return Unit.
 */
package models;

import app.lansalin.core.jmap.model.JmapAccount;
import app.lansalin.core.jmap.model.JmapCardAddress;
import app.lansalin.core.jmap.model.JmapCardMedia;
import app.lansalin.core.jmap.model.JmapCardNote;
import app.lansalin.core.jmap.model.JmapCardPhone;
import app.lansalin.core.jmap.model.JmapContactCard;
import app.lansalin.core.jmap.model.JmapRecurrenceDay;
import app.lansalin.core.jmap.model.JmapRecurrenceRule;
import app.lansalin.core.jmap.model.JmapSession;
import app.lansalin.core.jmap.model.PushSubscription;
import app.lansalin.core.jmap.model.Quota;
import app.lansalin.core.jmap.model.StateChange;

import kotlin.jvm.functions.Function0;


import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

import kotlin.Unit;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Function0 {
    // Selects which lazily created value invoke() returns
    public final int kind;

    public SerializerFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 16 build a new serializer on every call, kind 17 returns the shared Unit,
     * and any other kind returns Boolean.TRUE.
     */
    @Override
    public Object invoke() {
        // The Companion local in each case names the model class the kind is grouped under: 0 to 4
        // JmapContactCard, 5 to 10 JmapRecurrenceRule, 11 to 13 JmapSession, then
        // PushSubscription, Quota and StateChange. The result is a raw Object, so the caller must
        // cast it to the serializer type it expects.
        switch (kind) {
            // Kinds 0 to 3 differ only in the value serializer, which is the phone, note, address
            // or media card part; each map is keyed by a String.
            case 0: {
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardPhone.$serializer.INSTANCE);
            }
            case 1: {
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardNote.$serializer.INSTANCE);
            }
            case 2: {
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardAddress.$serializer.INSTANCE);
            }
            case 3: {
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapCardMedia.$serializer.INSTANCE);
            }
            // A list of arbitrary JSON elements, so its entries are kept without a fixed schema.
            case 4: {
                JmapContactCard.Companion companion = JmapContactCard.Companion;
                return new ArrayListSerializer(JsonElementSerializer.INSTANCE);
            }
            case 5: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(JmapRecurrenceDay.$serializer.INSTANCE);
            }
            // Kinds 6, 8, 9 and 10 each build a separate new list-of-Int serializer, so changing
            // one of these cases leaves the others untouched.
            case 6: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            }
            case 7: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 8: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            }
            case 9: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            }
            case 10: {
                JmapRecurrenceRule.Companion companion = JmapRecurrenceRule.Companion;
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            }
            case 11: {
                JmapSession.Companion companion = JmapSession.Companion;
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonObjectSerializer.INSTANCE);
            }
            case 12: {
                JmapSession.Companion companion = JmapSession.Companion;
                // Maps String keys to JmapAccount values through that class's generated
                // $serializer.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JmapAccount.$serializer.INSTANCE);
            }
            case 13: {
                JmapSession.Companion companion = JmapSession.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, stringSerializer);
            }
            case 14: {
                PushSubscription.Companion companion = PushSubscription.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 15: {
                Quota.Companion companion = Quota.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            }
            // Two-level map from String keys to maps of String to String, reusing one
            // StringSerializer instance in all three positions.
            case 16: {
                StateChange.Companion companion = StateChange.Companion;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new LinkedHashMapSerializer(stringSerializer, new LinkedHashMapSerializer(stringSerializer, stringSerializer));
            }
            case 17:
                return Unit.INSTANCE;
            // Any kind outside 0 to 17, including negative values, falls through to here.
            default:
                return Boolean.TRUE;
        }
    }

    /**
     * The host argument is never stored or read.
     */
    public SerializerFactory(Object host) {
        kind = 17;
    }
}
