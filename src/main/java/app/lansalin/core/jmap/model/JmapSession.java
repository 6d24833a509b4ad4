/*
 * Holds a session's capability, account and primary-account maps, the username, the API, download,
 * upload and event-source URLs and a state string, and converts it to and from
 * kotlinx.serialization formats. $serializer.deserialize reads elements in any order, records each
 * one it sees as a bit in a mask, and passes the mask and values to the mask constructor. That
 * constructor fills defaults for absent elements and rejects input that has no apiUrl. serialize
 * always writes apiUrl and writes every other element only when it differs from its default or the
 * encoder asks for defaults. The descriptor, the serializers array, childSerializers and both
 * encode and decode paths all share one element order, indexes 0 to 8.
 */
package app.lansalin.core.jmap.model;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.lansalin.AppOutlines;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import models.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.sync.HtmlFormat;

@Serializable
public final class JmapSession {
    /**
     * Callers obtain the serializer here; Companion.serializer() returns the single
     * $serializer.INSTANCE created in its static block.
     */
    public static final Companion Companion = new Companion();
    // Lazily created serializers for the three map elements; the other elements need none.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(11)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13)), null, null, null, null, null, null};
    /**
     * Keys are account ids, and getMailAccountId falls back to the first key. After decoding this
     * is never null: it is the shared empty map when the element was absent.
     */
    public final Map accounts;
    /**
     * This is the only required element, at descriptor index 4 with mask bit 16, so decoding fails
     * without it.
     */
    public final String apiUrl;
    /**
     * Element index 0, mask bit 1. It is decoded and encoded with the serializer held by
     * serializers[0].
     */
    public final Map capabilities;
    public final String downloadUrl;
    public final String eventSourceUrl;
    /**
     * Maps capability names to account ids. getMailAccountId reads the mail capability key here
     * and casts the value it finds to String.
     */
    public final Map primaryAccounts;
    /**
     * Nullable element 8. An explicit null and an absent element both leave null, and null is
     * omitted on encode unless defaults are requested.
     */
    public final String state;
    public final String uploadUrl;
    /**
     * This is a non-nullable String in the format, decoded with decodeStringElement. It defaults
     * to "" and is left out on encode when equal to "".
     */
    public final String username;

    // Used by the serializer: bit n of mask is set when element n was present in the input.
    public JmapSession(int mask, Map capabilities, Map accounts, Map primaryAccounts, String username, String apiUrl, String downloadUrl, String uploadUrl, String eventSourceUrl, String state) {
        Map emptyMap;
        // apiUrl has mask bit 16 and no default, so a mask without that bit is fatal. The helper
        // throws MissingFieldException built from the mask and the descriptor, so the throw after
        // it is never reached.
        if (16 != (mask & 16)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 16, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // All three absent maps share the single MapsKt.emptyMap() value. serialize skips any map equal to it,
        // so decoding then encoding leaves such a map out again.
        emptyMap = MapsKt.emptyMap();
        // Worked example: input with only apiUrl and state gives mask 16 | 256 = 272. The maps
        // take MapsKt.emptyMap(), username becomes "", and downloadUrl, uploadUrl and eventSourceUrl stay
        // null.
        this.capabilities = (mask & 1) == 0 ? emptyMap : capabilities;
        this.accounts = (mask & 2) == 0 ? emptyMap : accounts;
        this.primaryAccounts = (mask & 4) == 0 ? emptyMap : primaryAccounts;
        this.username = (mask & 8) == 0 ? "" : username;
        // No mask test is needed here, because the check above guarantees that bit 16 is set.
        this.apiUrl = apiUrl;
        this.downloadUrl = (mask & 32) == 0 ? null : downloadUrl;
        this.uploadUrl = (mask & 64) == 0 ? null : uploadUrl;
        this.eventSourceUrl = (mask & 128) == 0 ? null : eventSourceUrl;
        this.state = (mask & 256) == 0 ? null : state;
    }

    /**
     * Returns the account id stored under "urn:ietf:params:jmap:mail" in primaryAccounts. If that
     * key is absent or maps to null, it falls back to the first key that accounts' key set
     * iterates, and it returns null when accounts is empty as well. Example: with primaryAccounts
     * empty and accounts iterating "A" then "B", the result is "A". If primaryAccounts maps the
     * mail key to "B", the result is "B" whatever accounts holds. A non-String value under the key
     * throws ClassCastException.
     */
    public final String getMailAccountId() {
        String accountId = (String) this.primaryAccounts.get("urn:ietf:params:jmap:mail");
        return accountId == null ? (String) CollectionsKt.firstOrNull((Iterable) this.accounts.keySet()) : accountId;
    }

    /**
     * Value equality over all nine fields. Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so null URLs and state compare without a NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JmapSession)) {
            return false;
        }
        JmapSession jmapSession = (JmapSession) obj;
        return Intrinsics.areEqual(this.capabilities, jmapSession.capabilities) && Intrinsics.areEqual(this.accounts, jmapSession.accounts) && Intrinsics.areEqual(this.primaryAccounts, jmapSession.primaryAccounts) && Intrinsics.areEqual(this.username, jmapSession.username) && Intrinsics.areEqual(this.apiUrl, jmapSession.apiUrl) && Intrinsics.areEqual(this.downloadUrl, jmapSession.downloadUrl) && Intrinsics.areEqual(this.uploadUrl, jmapSession.uploadUrl) && Intrinsics.areEqual(this.eventSourceUrl, jmapSession.eventSourceUrl) && Intrinsics.areEqual(this.state, jmapSession.state);
    }

    /**
     * Combines the same nine fields that equals compares, using multiplier 31, so sessions that
     * are equal hash alike. Each nullable String adds 0 when it is null.
     */
    @Override
    public final int hashCode() {
        int combined = AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(AppOutlines.hashStep(this.capabilities.hashCode() * 31, 31, this.accounts), 31, this.primaryAccounts), 31, this.username), 31, this.apiUrl);
        String downloadUrl = this.downloadUrl;
        int result = (combined + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String uploadUrl = this.uploadUrl;
        int result2 = (result + (uploadUrl == null ? 0 : uploadUrl.hashCode())) * 31;
        String eventSourceUrl = this.eventSourceUrl;
        int result3 = (result2 + (eventSourceUrl == null ? 0 : eventSourceUrl.hashCode())) * 31;
        String state = this.state;
        return result3 + (state != null ? state.hashCode() : 0);
    }

    /**
     * Renders JmapSession(capabilities=..., ..., state=...) with the fields in descriptor order.
     * The maps print through their own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("JmapSession(capabilities=");
        sb.append(this.capabilities);
        sb.append(", accounts=");
        sb.append(this.accounts);
        sb.append(", primaryAccounts=");
        sb.append(this.primaryAccounts);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", apiUrl=");
        HtmlFormat.appendAll(sb, this.apiUrl, ", downloadUrl=", this.downloadUrl, ", uploadUrl=");
        HtmlFormat.appendAll(sb, this.uploadUrl, ", eventSourceUrl=", this.eventSourceUrl, ", state=");
        return AppOutlines.finish(sb, this.state, ")");
    }

    /**
     * Direct constructor that stores each argument exactly as given, with no mask and no defaults.
     * Callers wanting the decoded defaults must pass empty maps, "" and nulls themselves.
     */
    public JmapSession(Map capabilities, Map accounts, Map primaryAccounts, String username, String apiUrl, String downloadUrl, String uploadUrl, String eventSourceUrl, String state) {
        this.capabilities = capabilities;
        this.accounts = accounts;
        this.primaryAccounts = primaryAccounts;
        this.username = username;
        this.apiUrl = apiUrl;
        this.downloadUrl = downloadUrl;
        this.uploadUrl = uploadUrl;
        this.eventSourceUrl = eventSourceUrl;
        this.state = state;
    }

    /**
     * Singleton serializer that maps JmapSession to nine named elements and back. The static block
     * builds it once, together with its descriptor.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The second argument of addElement marks an element as optional, and only apiUrl is
            // added as required. The position at which each name is added is its index n, and its
            // mask bit is 1 << n; for example, state at index 8 is bit 256.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("app.lansalin.core.jmap.model.JmapSession", serializer, 9);
            serialDescriptor.addElement("capabilities", true);
            serialDescriptor.addElement("accounts", true);
            serialDescriptor.addElement("primaryAccounts", true);
            serialDescriptor.addElement("username", true);
            serialDescriptor.addElement("apiUrl", false);
            serialDescriptor.addElement("downloadUrl", true);
            serialDescriptor.addElement("uploadUrl", true);
            serialDescriptor.addElement("eventSourceUrl", true);
            serialDescriptor.addElement("state", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = JmapSession.serializers;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final JmapSession deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = JmapSession.serializers;
            boolean running = true;
            int mask = 0;
            Map capabilities = null;
            Map accounts = null;
            Map primaryAccounts = null;
            String username = null;
            String apiUrl = null;
            String downloadUrl = null;
            String uploadUrl = null;
            String eventSourceUrl = null;
            String state = null;
            while (running) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        running = false;
                        continue;
                    case 0:
                        // The value decoded so far is passed as the previous value, so the map
                        // serializer receives any earlier occurrence of this element.
                        capabilities = (Map) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), capabilities);
                        mask |= 1;
                        break;
                    case 1:
                        accounts = (Map) beginStructure.decodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), accounts);
                        mask |= 2;
                        break;
                    case 2:
                        primaryAccounts = (Map) beginStructure.decodeSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), primaryAccounts);
                        mask |= 4;
                        break;
                    case 3:
                        username = beginStructure.decodeStringElement(descriptor2, 3);
                        mask |= 8;
                        break;
                    case 4:
                        apiUrl = beginStructure.decodeStringElement(descriptor2, 4);
                        mask |= 16;
                        break;
                    case 5:
                        // This is a nullable decode. An explicit null sets the bit but leaves
                        // null, which gives the same field value as an absent element.
                        downloadUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, downloadUrl);
                        mask |= 32;
                        break;
                    case 6:
                        uploadUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, uploadUrl);
                        mask |= 64;
                        break;
                    case 7:
                        eventSourceUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, eventSourceUrl);
                        mask |= 128;
                        break;
                    case 8:
                        state = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, state);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new JmapSession(mask, capabilities, accounts, primaryAccounts, username, apiUrl, downloadUrl, uploadUrl, eventSourceUrl, state);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes elements in index order between beginStructure and endStructure, each with the
         * same index and child serializer that deserialize uses to read it. If the encoder
         * declines defaults, a session with empty maps, username "" and all four strings null is
         * written as the apiUrl element alone.
         */
        public final void serialize(Encoder encoder, JmapSession jmapSession) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(jmapSession, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = JmapSession.serializers;
            // Each optional element is written only when it differs from its default or when
            // beginStructure.shouldEncodeElementDefault(descriptor2, index) returns true.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(jmapSession.capabilities, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), jmapSession.capabilities);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || !Intrinsics.areEqual(jmapSession.accounts, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(descriptor2, 1, (KSerializer) lazySerializers[1].getValue(), jmapSession.accounts);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || !Intrinsics.areEqual(jmapSession.primaryAccounts, MapsKt.emptyMap())) {
                beginStructure.encodeSerializableElement(descriptor2, 2, (KSerializer) lazySerializers[2].getValue(), jmapSession.primaryAccounts);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(jmapSession.username, "")) {
                beginStructure.encodeStringElement(descriptor2, 3, jmapSession.username);
            }
            // apiUrl is required by the descriptor, so it is written with no default test.
            beginStructure.encodeStringElement(descriptor2, 4, jmapSession.apiUrl);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 5) || jmapSession.downloadUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, jmapSession.downloadUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 6) || jmapSession.uploadUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, jmapSession.uploadUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 7) || jmapSession.eventSourceUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, jmapSession.eventSourceUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 8) || jmapSession.state != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, jmapSession.state);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (JmapSession) obj);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
