/*
 * Holds one calendar event as an immutable value and carries a kotlinx.serialization serializer
 * for it. Decoding runs through $serializer.deserialize, which reads elements by descriptor index,
 * records each element read as a bit in an int mask, and passes the values plus the mask to the
 * constructor. That constructor throws when id is absent and puts a default in place of every
 * other absent element. Encoding goes the other way in $serializer.serialize: it always writes id,
 * and writes each other element only when the encoder asks for defaults or the value differs from
 * the constructor's default. The descriptor order, the bit positions, the childSerializers slots
 * and the serializers array indices all share one numbering from 0 to 23, so adding or moving an
 * element means changing all four together.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.lansalin.AppOutlines;

import kotlinx.serialization.internal.PluginExceptionsKt;

import hash.IntHashCombiner;

import hashing.BoolHashCombiner;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import models.JmapSerializerProvider;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.collections.MapsKt;

/**
 * The only constructor declared takes the presence mask, so instances come from the decoder or
 * from code that supplies a mask, and a mask with bit 0 clear always throws.
 */
@Serializable
public final class JmapCalendarEvent {
   /**
    * Static entry point for the serializer; Companion.serializer() returns the single
    * $serializer.INSTANCE.
    */
   public static final Companion Companion = new Companion();
   // Lazily created serializers for the map-typed properties, indexed by element position
   public static final Lazy[] serializers;
   /**
    * The one required element: it is the only element added with isOptional false, and the only
    * String field that hashCode dereferences without a null check.
    */
   public final String id;
   public final String uid;
   /**
    * Map fields are raw Map types whose serializers come from serializers slots 2 and 16 to 22; an
    * absent element becomes MapsKt.emptyMap().
    */
   public final Map calendarIds;
   public final String title;
   /**
    * The String fields other than id, uid and title are nullable: they default to null when absent
    * and go through a nullable StringSerializer wrapper.
    */
   public final String description;
   public final String descriptionContentType;
   public final String start;
   public final String duration;
   public final String timeZone;
   /**
    * The primitive elements showWithoutTime, sequence and isDraft default to false, 0 and false,
    * and serialize omits them at those values unless the encoder asks for defaults.
    */
   public final boolean showWithoutTime;
   public final String status;
   public final String privacy;
   public final String freeBusyStatus;
   public final int sequence;
   public final String updated;
   /**
    * Nested object handled by JmapRecurrenceRule.$serializer; it is null when the element is
    * missing or explicitly null.
    */
   public final JmapRecurrenceRule recurrenceRule;
   public final Map recurrenceOverrides;
   public final Map locations;
   public final Map participants;
   public final Map links;
   public final Map replyTo;
   public final Map keywords;
   public final Map alerts;
   public final boolean isDraft;

   static {
      // Each JmapSerializerProvider gets its own number from 12 to 19 and is wrapped in a Lazy, so
      // a map serializer is built only on the first getValue() from childSerializers, deserialize
      // or serialize.
      JmapSerializerProvider calendarIdsProvider = new JmapSerializerProvider(12);
      // With PUBLICATION, concurrent first callers may each run the initializer, but all of them
      // see the first value published, so the providers must tolerate being invoked more than
      // once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // The 24 slots match descriptor indices; the slots for non-map elements stay null and are
      // never read, because childSerializers, deserialize and serialize index only slots 2 and 16
      // through 22.
      serializers = new Lazy[]{null, null, LazyKt.lazy(mode, calendarIdsProvider), null, null, null, null, null, null,
              null, null, null, null, null, null, null, LazyKt.lazy(mode, new JmapSerializerProvider(13)),
              LazyKt.lazy(mode, new JmapSerializerProvider(14)), LazyKt.lazy(mode, new JmapSerializerProvider(15)),
              LazyKt.lazy(mode, new JmapSerializerProvider(16)), LazyKt.lazy(mode, new JmapSerializerProvider(17)),
              LazyKt.lazy(mode, new JmapSerializerProvider(18)), LazyKt.lazy(mode, new JmapSerializerProvider(19)),
              null};
   }

   // Bit n of seen is set when element n was present in the input; absent elements get their defaults
   public JmapCalendarEvent(int seen, String id, String uid, Map calendarIds, String title, String description,
           String descriptionContentType, String start, String duration, String timeZone, boolean showWithoutTime,
           String status, String privacy, String freeBusyStatus, int sequence, String updated,
           JmapRecurrenceRule recurrenceRule, Map recurrenceOverrides, Map locations, Map participants, Map links,
           Map replyTo, Map keywords, Map alerts, boolean isDraft) {
      // Bit 0 is id, the one element declared non-optional. When that bit is clear, the library
      // helper throws MissingFieldException built from the descriptor before any field is
      // assigned, and the throw null after it only satisfies Java's definite-assignment rules for
      // the final fields.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      // Each remaining bit chooses between the decoded argument and a fixed default: "" for uid
      // and title, MapsKt.emptyMap() for the map elements, null for the nullable strings and recurrenceRule,
      // false or 0 for the primitives. For example, input holding only id and title gives seen = 1
      // | 8 = 9, so uid becomes "", calendarIds becomes MapsKt.emptyMap() and description stays null.
      if ((seen & 2) == 0) {
         this.uid = "";
      } else {
         this.uid = uid;
      }
      // One emptyMap() result supplies the default for all seven map fields; serialize compares
      // against the same emptyMap() value by equals.
      Map emptyMap = MapsKt.emptyMap();
      if ((seen & 4) == 0) {
         this.calendarIds = emptyMap;
      } else {
         this.calendarIds = calendarIds;
      }
      if ((seen & 8) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      if ((seen & 0x10) == 0) {
         this.description = null;
      } else {
         this.description = description;
      }
      if ((seen & 0x20) == 0) {
         this.descriptionContentType = null;
      } else {
         this.descriptionContentType = descriptionContentType;
      }
      if ((seen & 0x40) == 0) {
         this.start = null;
      } else {
         this.start = start;
      }
      if ((seen & 0x80) == 0) {
         this.duration = null;
      } else {
         this.duration = duration;
      }
      if ((seen & 0x100) == 0) {
         this.timeZone = null;
      } else {
         this.timeZone = timeZone;
      }
      if ((seen & 0x200) == 0) {
         this.showWithoutTime = false;
      } else {
         this.showWithoutTime = showWithoutTime;
      }
      if ((seen & 0x400) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }
      if ((seen & 0x800) == 0) {
         this.privacy = null;
      } else {
         this.privacy = privacy;
      }
      if ((seen & 0x1000) == 0) {
         this.freeBusyStatus = null;
      } else {
         this.freeBusyStatus = freeBusyStatus;
      }
      if ((seen & 0x2000) == 0) {
         this.sequence = 0;
      } else {
         this.sequence = sequence;
      }
      if ((seen & 0x4000) == 0) {
         this.updated = null;
      } else {
         this.updated = updated;
      }
      // From bit 15 on, the constant is written first; 0x8000 is 32768, the same value deserialize
      // ORs in for recurrenceRule, and the later masks double up to 0x400000.
      if ((0x8000 & seen) == 0) {
         this.recurrenceRule = null;
      } else {
         this.recurrenceRule = recurrenceRule;
      }
      if ((0x10000 & seen) == 0) {
         this.recurrenceOverrides = emptyMap;
      } else {
         this.recurrenceOverrides = recurrenceOverrides;
      }
      if ((0x20000 & seen) == 0) {
         this.locations = emptyMap;
      } else {
         this.locations = locations;
      }
      if ((0x40000 & seen) == 0) {
         this.participants = emptyMap;
      } else {
         this.participants = participants;
      }
      if ((0x80000 & seen) == 0) {
         this.links = emptyMap;
      } else {
         this.links = links;
      }
      if ((0x100000 & seen) == 0) {
         this.replyTo = emptyMap;
      } else {
         this.replyTo = replyTo;
      }
      if ((0x200000 & seen) == 0) {
         this.keywords = emptyMap;
      } else {
         this.keywords = keywords;
      }
      if ((0x400000 & seen) == 0) {
         this.alerts = emptyMap;
      } else {
         this.alerts = alerts;
      }
      // The last element returns early when absent, so isDraft is assigned exactly once on each
      // path, as a final field requires.
      if ((seen & 0x800000) == 0) {
         this.isDraft = false;
         return;
      }
      this.isDraft = isDraft;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity gives true at once; otherwise the argument must be a JmapCalendarEvent, and the
      // fields are compared in declaration order, stopping at the first difference.
      if (this != other) {
         if (!(other instanceof JmapCalendarEvent)) {
            return false;
         } else {
            JmapCalendarEvent event = (JmapCalendarEvent)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // nullable fields compare without a null check and maps compare by content, which
            // makes two separately built empty maps equal.
            if (!Intrinsics.areEqual(this.id, event.id)) {
               return false;
            } else if (!Intrinsics.areEqual(this.uid, event.uid)) {
               return false;
            } else if (!Intrinsics.areEqual(this.calendarIds, event.calendarIds)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, event.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, event.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.descriptionContentType, event.descriptionContentType)) {
               return false;
            } else if (!Intrinsics.areEqual(this.start, event.start)) {
               return false;
            } else if (!Intrinsics.areEqual(this.duration, event.duration)) {
               return false;
            } else if (!Intrinsics.areEqual(this.timeZone, event.timeZone)) {
               return false;
            } else if (this.showWithoutTime != event.showWithoutTime) {
               return false;
            } else if (!Intrinsics.areEqual(this.status, event.status)) {
               return false;
            } else if (!Intrinsics.areEqual(this.privacy, event.privacy)) {
               return false;
            } else if (!Intrinsics.areEqual(this.freeBusyStatus, event.freeBusyStatus)) {
               return false;
            } else if (this.sequence != event.sequence) {
               return false;
            } else if (!Intrinsics.areEqual(this.updated, event.updated)) {
               return false;
            } else if (!Intrinsics.areEqual(this.recurrenceRule, event.recurrenceRule)) {
               return false;
            } else if (!Intrinsics.areEqual(this.recurrenceOverrides, event.recurrenceOverrides)) {
               return false;
            } else if (!Intrinsics.areEqual(this.locations, event.locations)) {
               return false;
            } else if (!Intrinsics.areEqual(this.participants, event.participants)) {
               return false;
            } else if (!Intrinsics.areEqual(this.links, event.links)) {
               return false;
            } else if (!Intrinsics.areEqual(this.replyTo, event.replyTo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.keywords, event.keywords)) {
               return false;
            } else if (!Intrinsics.areEqual(this.alerts, event.alerts)) {
               return false;
            } else {
               return this.isDraft == event.isDraft;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // hashCode covers the same 24 fields as equals, so equal events hash alike; a field added to
      // equals must be folded in here too. The first four fields, including the calendarIds map,
      // go through AppOutlines.hashStep with the running value first and 31 second.
      int result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.id.hashCode() * 31, 31, this.uid), 31, this.calendarIds), 31, this.title);
      String description = this.description;
      // A nullable field adds 0 when null, and then the sum is multiplied by 31; for example, a
      // running value of 5 with a null description becomes (5 + 0) * 31 = 155.
      result = (result + (description == null ? 0 : description.hashCode())) * 31;
      String descriptionContentType = this.descriptionContentType;
      result = (result + (descriptionContentType == null ? 0 : descriptionContentType.hashCode())) * 31;
      String start = this.start;
      result = (result + (start == null ? 0 : start.hashCode())) * 31;
      String duration = this.duration;
      result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
      String timeZone = this.timeZone;
      // showWithoutTime is folded in by BoolHashCombiner after timeZone's contribution has been
      // added and multiplied.
      result = BoolHashCombiner.combine((result + (timeZone == null ? 0 : timeZone.hashCode())) * 31, 31,
              this.showWithoutTime);
      String status = this.status;
      result = (result + (status == null ? 0 : status.hashCode())) * 31;
      String privacy = this.privacy;
      result = (result + (privacy == null ? 0 : privacy.hashCode())) * 31;
      String freeBusyStatus = this.freeBusyStatus;
      result = (result + (freeBusyStatus == null ? 0 : freeBusyStatus.hashCode())) * 31;
      // IntHashCombiner.combine takes sequence first and the running value second, the reverse of
      // the hashStep and BoolHashCombiner calls around it.
      result = IntHashCombiner.combine(this.sequence, result, 31);
      String updated = this.updated;
      result = (result + (updated == null ? 0 : updated.hashCode())) * 31;
      JmapRecurrenceRule recurrenceRule = this.recurrenceRule;
      // recurrenceRule adds 0 when null. The seven map fields are then folded in declaration order
      // through nested hashStep calls, with recurrenceOverrides innermost and alerts outermost.
      result = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(
              (result + (recurrenceRule != null ? recurrenceRule.hashCode() : 0)) * 31, 31, this.recurrenceOverrides),
              31, this.locations), 31, this.participants), 31, this.links), 31, this.replyTo), 31, this.keywords),
              31, this.alerts);
      // isDraft is added last with no further multiplication, so it only shifts the result by the
      // value of Boolean.hashCode.
      return Boolean.hashCode(this.isDraft) + result;
   }

   @Override
   public final String toString() {
      // Renders every field in declaration order as name=value pairs inside
      // JmapCalendarEvent(...); StringBuilder.append writes a null field as the text null and a
      // map through its own toString.
      StringBuilder builder = new StringBuilder("JmapCalendarEvent(id=");
      builder.append(this.id);
      builder.append(", uid=");
      builder.append(this.uid);
      builder.append(", calendarIds=");
      builder.append(this.calendarIds);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", descriptionContentType=");
      builder.append(this.descriptionContentType);
      builder.append(", start=");
      builder.append(this.start);
      builder.append(", duration=");
      builder.append(this.duration);
      builder.append(", timeZone=");
      builder.append(this.timeZone);
      builder.append(", showWithoutTime=");
      builder.append(this.showWithoutTime);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", privacy=");
      builder.append(this.privacy);
      builder.append(", freeBusyStatus=");
      builder.append(this.freeBusyStatus);
      builder.append(", sequence=");
      builder.append(this.sequence);
      builder.append(", updated=");
      builder.append(this.updated);
      builder.append(", recurrenceRule=");
      builder.append(this.recurrenceRule);
      builder.append(", recurrenceOverrides=");
      builder.append(this.recurrenceOverrides);
      builder.append(", locations=");
      builder.append(this.locations);
      builder.append(", participants=");
      builder.append(this.participants);
      builder.append(", links=");
      builder.append(this.links);
      builder.append(", replyTo=");
      builder.append(this.replyTo);
      builder.append(", keywords=");
      builder.append(this.keywords);
      builder.append(", alerts=");
      builder.append(this.alerts);
      builder.append(", isDraft=");
      builder.append(this.isDraft);
      builder.append(")");
      return builder.toString();
   }

   public static final class Companion {
      /**
       * Callers get the serializer here, because the $serializer constructor is private.
       */
      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }

   /**
    * Hidden from Kotlin source by DeprecationLevel.HIDDEN; other code reaches the serializer
    * through Companion.serializer().
    */
   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      /**
       * Single shared instance; the class has no instance fields, so one object serves every call.
       */
      public static final $serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         // INSTANCE is created before the descriptor because the descriptor constructor receives
         // the serializer itself.
         $serializer serializer = new $serializer();
         INSTANCE = serializer;
         // The order of the addElement calls fixes each element's index, which deserialize
         // switches on, serialize passes to every encode call, and the constructor maps to bit 1
         // << index.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                 "app.lansalin.core.jmap.model.JmapCalendarEvent", serializer, 24);
         // The boolean argument is isOptional: only id passes false, which is why the constructor
         // enforces only bit 0.
         generated.addElement("id", false);
         generated.addElement("uid", true);
         generated.addElement("calendarIds", true);
         generated.addElement("title", true);
         generated.addElement("description", true);
         generated.addElement("descriptionContentType", true);
         generated.addElement("start", true);
         generated.addElement("duration", true);
         generated.addElement("timeZone", true);
         generated.addElement("showWithoutTime", true);
         generated.addElement("status", true);
         generated.addElement("privacy", true);
         generated.addElement("freeBusyStatus", true);
         generated.addElement("sequence", true);
         generated.addElement("updated", true);
         generated.addElement("recurrenceRule", true);
         generated.addElement("recurrenceOverrides", true);
         generated.addElement("locations", true);
         generated.addElement("participants", true);
         generated.addElement("links", true);
         generated.addElement("replyTo", true);
         generated.addElement("keywords", true);
         generated.addElement("alerts", true);
         generated.addElement("isDraft", true);
         descriptor = generated;
      }

      /**
       * Private, so outside code uses INSTANCE.
       */
      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         Lazy[] lazies = JmapCalendarEvent.serializers;
         // The runtime array type is KSerializer[], so the cast at the return succeeds even though
         // the local is typed Object[].
         Object[] result = new KSerializer[24];
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         result[0] = stringSerializer;
         result[1] = stringSerializer;
         result[2] = lazies[2].getValue();
         result[3] = stringSerializer;
         result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[5] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[6] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
         BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
         result[9] = booleanSerializer;
         result[10] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[11] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[12] = BuiltinSerializersKt.getNullable(stringSerializer);
         result[13] = IntSerializer.INSTANCE;
         result[14] = BuiltinSerializersKt.getNullable(stringSerializer);
         // recurrenceRule uses its own serializer wrapped as nullable, matching the
         // decodeNullableSerializableElement call in deserialize.
         result[15] = BuiltinSerializersKt.getNullable(JmapRecurrenceRule.$serializer.INSTANCE);
         result[16] = lazies[16].getValue();
         result[17] = lazies[17].getValue();
         result[18] = lazies[18].getValue();
         result[19] = lazies[19].getValue();
         result[20] = lazies[20].getValue();
         result[21] = lazies[21].getValue();
         result[22] = lazies[22].getValue();
         // isDraft reuses the BooleanSerializer instance taken for showWithoutTime.
         result[23] = booleanSerializer;
         return (KSerializer[]) result;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         // Returns the descriptor built once in the static initializer, so every call sees the
         // same element table.
         return descriptor;
      }

      @Override
      public final JmapCalendarEvent deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor desc = getDescriptor();
         // Opens the structure; elements are then read in whatever order the decoder reports them,
         // which need not be descriptor order.
         CompositeDecoder input = decoder.beginStructure(desc);
         Lazy[] lazies = JmapCalendarEvent.serializers;
         // Each local starts at a placeholder and always reaches the constructor, but the
         // constructor ignores any local whose bit in seen is clear and uses its own default.
         String id = null;
         String uid = null;
         Map calendarIds = null;
         String title = null;
         String description = null;
         String descriptionContentType = null;
         String start = null;
         String duration = null;
         String timeZone = null;
         boolean showWithoutTime = false;
         String status = null;
         String privacy = null;
         String freeBusyStatus = null;
         int sequence = 0;
         String updated = null;
         JmapRecurrenceRule recurrenceRule = null;
         Map recurrenceOverrides = null;
         Map locations = null;
         Map participants = null;
         Map links = null;
         Map replyTo = null;
         Map keywords = null;
         Map alerts = null;
         boolean isDraft = false;
         // seen collects one bit per decoded element: bit n for index n.
         int seen = 0;
         boolean reading = true;

         while (reading) {
            // decodeElementIndex returns -1 when no elements remain, and otherwise the descriptor
            // index of the next element present in the input.
            int index = input.decodeElementIndex(desc);
            switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // Example: input holding only id "a" and sequence 2 takes cases 0 and 13, so seen
               // ends as 1 | 0x2000 = 8193, and the constructor keeps id and sequence while
               // defaulting the other 22 elements.
               id = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               uid = input.decodeStringElement(desc, 1);
               seen |= 2;
               break;
            case 2:
               // Map elements are decoded with the serializer from their Lazy slot, and the value
               // decoded so far is passed along. If an element occurs twice, the later result is
               // the one that reaches the constructor.
               calendarIds = (Map) input.decodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), calendarIds);
               seen |= 4;
               break;
            case 3:
               title = input.decodeStringElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               // Nullable elements accept an explicit null and still set their bit; the
               // constructor then stores null, the same as its default for an absent element.
               description = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
               seen |= 0x10;
               break;
            case 5:
               descriptionContentType = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE,
                       descriptionContentType);
               seen |= 0x20;
               break;
            case 6:
               start = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, start);
               seen |= 0x40;
               break;
            case 7:
               duration = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, duration);
               seen |= 0x80;
               break;
            case 8:
               timeZone = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, timeZone);
               seen |= 0x100;
               break;
            case 9:
               showWithoutTime = input.decodeBooleanElement(desc, 9);
               seen |= 0x200;
               break;
            case 10:
               status = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, status);
               seen |= 0x400;
               break;
            case 11:
               privacy = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, privacy);
               seen |= 0x800;
               break;
            case 12:
               freeBusyStatus = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE,
                       freeBusyStatus);
               seen |= 0x1000;
               break;
            case 13:
               sequence = input.decodeIntElement(desc, 13);
               seen |= 0x2000;
               break;
            case 14:
               updated = (String) input.decodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, updated);
               seen |= 0x4000;
               break;
            case 15:
               recurrenceRule = (JmapRecurrenceRule) input.decodeNullableSerializableElement(desc, 15,
                       JmapRecurrenceRule.$serializer.INSTANCE, recurrenceRule);
               // The decimal masks from here on equal the hex constants the constructor tests,
               // 32768 being 0x8000 and 4194304 being 0x400000.
               seen |= 32768;
               break;
            case 16:
               recurrenceOverrides = (Map) input.decodeSerializableElement(desc, 16, (KSerializer) lazies[16].getValue(),
                       recurrenceOverrides);
               seen |= 65536;
               break;
            case 17:
               locations = (Map) input.decodeSerializableElement(desc, 17, (KSerializer) lazies[17].getValue(), locations);
               seen |= 131072;
               break;
            case 18:
               participants = (Map) input.decodeSerializableElement(desc, 18, (KSerializer) lazies[18].getValue(),
                       participants);
               seen |= 262144;
               break;
            case 19:
               links = (Map) input.decodeSerializableElement(desc, 19, (KSerializer) lazies[19].getValue(), links);
               seen |= 524288;
               break;
            case 20:
               replyTo = (Map) input.decodeSerializableElement(desc, 20, (KSerializer) lazies[20].getValue(), replyTo);
               seen |= 1048576;
               break;
            case 21:
               keywords = (Map) input.decodeSerializableElement(desc, 21, (KSerializer) lazies[21].getValue(), keywords);
               seen |= 2097152;
               break;
            case 22:
               alerts = (Map) input.decodeSerializableElement(desc, 22, (KSerializer) lazies[22].getValue(), alerts);
               seen |= 4194304;
               break;
            case 23:
               isDraft = input.decodeBooleanElement(desc, 23);
               seen |= 0x800000;
               break;
            default:
               // Any index other than -1 and 0 to 23 aborts decoding with UnknownFieldException
               // carrying that index.
               throw new UnknownFieldException(index);
            }
         }

         // The required-element check runs only later, inside the constructor, so a missing id is
         // reported after the whole structure has been read and ended.
         input.endStructure(desc);
         return new JmapCalendarEvent(seen, id, uid, calendarIds, title, description, descriptionContentType, start,
                 duration, timeZone, showWithoutTime, status, privacy, freeBusyStatus, sequence, updated, recurrenceRule,
                 recurrenceOverrides, locations, participants, links, replyTo, keywords, alerts, isDraft);
      }

      public final void serialize(Encoder encoder, JmapCalendarEvent value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Lazy[] lazies = JmapCalendarEvent.serializers;
         // Every field except id is copied into a local before writing; id is written straight
         // from value.
         boolean isDraft = value.isDraft;
         Map alerts = value.alerts;
         Map keywords = value.keywords;
         Map replyTo = value.replyTo;
         Map links = value.links;
         Map participants = value.participants;
         Map locations = value.locations;
         Map recurrenceOverrides = value.recurrenceOverrides;
         JmapRecurrenceRule recurrenceRule = value.recurrenceRule;
         String updated = value.updated;
         int sequence = value.sequence;
         String freeBusyStatus = value.freeBusyStatus;
         String privacy = value.privacy;
         String status = value.status;
         boolean showWithoutTime = value.showWithoutTime;
         String timeZone = value.timeZone;
         String duration = value.duration;
         String start = value.start;
         String descriptionContentType = value.descriptionContentType;
         String description = value.description;
         String title = value.title;
         Map calendarIds = value.calendarIds;
         String uid = value.uid;
         // id is always written, because it has no default and decoding requires it.
         output.encodeStringElement(desc, 0, value.id);
         // Each optional element is written only when output.shouldEncodeElementDefault(desc, index) returns true or its value
         // differs from the default the constructor assigns when that element's bit is clear. An
         // omitted element therefore decodes back to the same value, so a default changed here and
         // not in the constructor (or the reverse) breaks round-tripping.
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(uid, "")) {
            output.encodeStringElement(desc, 1, uid);
         }

         // Map elements are compared with MapsKt.emptyMap(), the same object the constructor uses as their
         // default. Because areEqual uses equals, any map equal to MapsKt.emptyMap() is left out as well, not
         // only that instance.
         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(calendarIds, MapsKt.emptyMap())) {
            // Map elements are encoded with the same Lazy-held serializer that deserialize uses
            // for that index, so both directions agree on the map's form.
            output.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), calendarIds);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(title, "")) {
            output.encodeStringElement(desc, 3, title);
         }

         // A null nullable element is skipped unless defaults are forced; when they are,
         // encodeNullableSerializableElement writes an explicit null, which decodes back to null.
         if (output.shouldEncodeElementDefault(desc, 4) || description != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, description);
         }

         if (output.shouldEncodeElementDefault(desc, 5) || descriptionContentType != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, descriptionContentType);
         }

         if (output.shouldEncodeElementDefault(desc, 6) || start != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, start);
         }

         if (output.shouldEncodeElementDefault(desc, 7) || duration != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, duration);
         }

         if (output.shouldEncodeElementDefault(desc, 8) || timeZone != null) {
            output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, timeZone);
         }

         // A boolean is written only when true or when defaults are forced; false is left out
         // because the constructor restores false when bit 9 is clear.
         if (output.shouldEncodeElementDefault(desc, 9) || showWithoutTime) {
            output.encodeBooleanElement(desc, 9, showWithoutTime);
         }

         if (output.shouldEncodeElementDefault(desc, 10) || status != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, status);
         }

         if (output.shouldEncodeElementDefault(desc, 11) || privacy != null) {
            output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, privacy);
         }

         if (output.shouldEncodeElementDefault(desc, 12) || freeBusyStatus != null) {
            output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, freeBusyStatus);
         }

         // For example, a sequence of 0 with defaults not forced is left out, so decoding the
         // result leaves bit 13 (0x2000) clear and the constructor restores 0.
         if (output.shouldEncodeElementDefault(desc, 13) || sequence != 0) {
            output.encodeIntElement(desc, 13, sequence);
         }

         if (output.shouldEncodeElementDefault(desc, 14) || updated != null) {
            output.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, updated);
         }

         // recurrenceRule follows the nullable rule: it is left out when null and written with its
         // own serializer otherwise.
         if (output.shouldEncodeElementDefault(desc, 15) || recurrenceRule != null) {
            output.encodeNullableSerializableElement(desc, 15, JmapRecurrenceRule.$serializer.INSTANCE, recurrenceRule);
         }

         // The remaining map elements repeat the index 2 check with their own slots, each
         // comparing by equals against an empty map.
         if (output.shouldEncodeElementDefault(desc, 16) || !Intrinsics.areEqual(recurrenceOverrides, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 16, (KSerializer) lazies[16].getValue(), recurrenceOverrides);
         }

         if (output.shouldEncodeElementDefault(desc, 17) || !Intrinsics.areEqual(locations, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 17, (KSerializer) lazies[17].getValue(), locations);
         }

         if (output.shouldEncodeElementDefault(desc, 18) || !Intrinsics.areEqual(participants, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 18, (KSerializer) lazies[18].getValue(), participants);
         }

         if (output.shouldEncodeElementDefault(desc, 19) || !Intrinsics.areEqual(links, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 19, (KSerializer) lazies[19].getValue(), links);
         }

         if (output.shouldEncodeElementDefault(desc, 20) || !Intrinsics.areEqual(replyTo, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 20, (KSerializer) lazies[20].getValue(), replyTo);
         }

         if (output.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(keywords, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 21, (KSerializer) lazies[21].getValue(), keywords);
         }

         if (output.shouldEncodeElementDefault(desc, 22) || !Intrinsics.areEqual(alerts, MapsKt.emptyMap())) {
            output.encodeSerializableElement(desc, 22, (KSerializer) lazies[22].getValue(), alerts);
         }

         // isDraft, the last index, follows the same rule as showWithoutTime.
         if (output.shouldEncodeElementDefault(desc, 23) || isDraft) {
            output.encodeBooleanElement(desc, 23, isDraft);
         }

         // Closes the structure opened by beginStructure with the same descriptor.
         output.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (JmapCalendarEvent) value);
      }
   }
}
