/*
 * Holds one filter rule: a name, an enabled switch, a RuleMatchMode, a list of RuleCondition, and
 * the moveTo, markRead, flag, addTag and stop settings. The nested kotlinx.serialization
 * serializer writes the rule as a nine-element structure and leaves out values still equal to
 * their defaults. On reading, it records in a bit mask which elements appeared, and the mask
 * constructor fills in defaults for the missing ones. activeConditions keeps only conditions whose
 * value is usable for their field kind, and isDefault relies on it to decide whether a rule
 * carries any content. equals, hashCode, toString and copy$default give the class value semantics
 * over all nine fields.
 */
package app.lansalin.core.data.filter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.hash.HashUtil;

@Serializable
public final class FilterRule {
    /**
     * Only returns the generated serializer singleton, so callers can get it without naming the
     * hidden $serializer class.
     */
    public static final Companion Companion = new Companion();
    public final String addTag;
    /**
     * Raw list; activeConditions casts each element to RuleCondition, so an element of another
     * type fails there with a ClassCastException.
     */
    public final List conditions;
    public final boolean enabled;
    public final boolean flag;
    public final boolean markRead;
    public final RuleMatchMode mode;
    public final String moveTo;
    public final String name;
    public final boolean stop;
    /**
     * The array is indexed like the descriptor elements; only mode (2) and conditions (3) need
     * non-builtin serializers, built on first use. PUBLICATION mode lets racing threads both build
     * one, but only one result is kept.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(9)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.lansalin.ui.SerializerProvider(10)), null, null, null, null, null};

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer _serializer = new $serializer();
            INSTANCE = _serializer;
            // Each element is added with the optional flag true, so input may omit any of them and
            // the class defaults apply.
            PluginGeneratedSerialDescriptor _desc = new PluginGeneratedSerialDescriptor("app.lansalin.core.data.filter.FilterRule", _serializer, 9);
            _desc.addElement("name", true);
            _desc.addElement("enabled", true);
            _desc.addElement("mode", true);
            _desc.addElement("conditions", true);
            _desc.addElement("moveTo", true);
            _desc.addElement("markRead", true);
            _desc.addElement("flag", true);
            _desc.addElement("addTag", true);
            _desc.addElement("stop", true);
            descriptor = _desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = FilterRule.serializers;
            Object[] result = new KSerializer[9];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            result[0] = stringSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            result[1] = booleanSerializer;
            result[2] = lazySerializers[2].getValue();
            result[3] = lazySerializers[3].getValue();
            result[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[5] = booleanSerializer;
            result[6] = booleanSerializer;
            result[7] = BuiltinSerializersKt.getNullable(stringSerializer);
            result[8] = booleanSerializer;
            return (KSerializer[]) result;
        }

        @Override
        public final FilterRule deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FilterRule.serializers;
            boolean reading = true;
            String addTag = null;
            String name = null;
            RuleMatchMode mode = null;
            List conditions = null;
            String moveTo = null;
            // Bits of elements that were read; an element missing from input leaves its bit clear
            // and gets its default later.
            int mask = 0;
            boolean enabled = false;
            boolean markRead = false;
            boolean flag = false;
            boolean stop = false;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // decodeElementIndex returns -1 once the structure has no more elements, which
                    // ends the loop.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        name = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        enabled = input.decodeBooleanElement(descriptor, 1);
                        mask |= 2;
                        continue;
                    case 2:
                        // The earlier value is passed in so a repeated key can be merged or
                        // replaced by the decoder instead of being lost.
                        mode = (RuleMatchMode) input.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), mode);
                        mask |= 4;
                        continue;
                    case 3:
                        conditions = (List) input.decodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), conditions);
                        mask |= 8;
                        continue;
                    case 4:
                        moveTo = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, moveTo);
                        mask |= 16;
                        continue;
                    case 5:
                        markRead = input.decodeBooleanElement(descriptor, 5);
                        mask |= 32;
                        continue;
                    case 6:
                        flag = input.decodeBooleanElement(descriptor, 6);
                        mask |= 64;
                        continue;
                    case 7:
                        addTag = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, addTag);
                        mask |= 128;
                        continue;
                    case 8:
                        stop = input.decodeBooleanElement(descriptor, 8);
                        mask |= 256;
                        continue;
                    default:
                        // Any index outside 0..8 means the decoder reported an element this
                        // descriptor does not have.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Example: input holding only name and stop gives mask 1 | 256 = 257, so enabled
            // becomes true, mode ALL, conditions the single default condition, and the rest null
            // or false.
            return new FilterRule(mask, name, enabled, mode, conditions, moveTo, markRead, flag, addTag, stop);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written when the format asks for defaults or when the value differs from
         * the default the mask constructor would restore, so a round trip yields an equal rule.
         */
        public final void serialize(Encoder encoder, FilterRule value) {
            boolean stop = value.stop;
            String addTag = value.addTag;
            boolean flag = value.flag;
            boolean markRead = value.markRead;
            String moveTo = value.moveTo;
            List conditions = value.conditions;
            RuleMatchMode mode = value.mode;
            boolean enabled = value.enabled;
            String name = value.name;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = FilterRule.serializers;
            // Fields still at their default value are skipped unless defaults are to be encoded
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(name, "")) {
                output.encodeStringElement(descriptor, 0, name);
            }
            // enabled defaults to true, so without forced defaults it is written only when false.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !enabled) {
                output.encodeBooleanElement(descriptor, 1, enabled);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || mode != RuleMatchMode.ALL) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), mode);
            }
            // Builds a fresh default list and compares by list equality, which relies on
            // RuleCondition.equals; a rule whose only condition is FROM, CONTAINS, "" omits
            // conditions.
            if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(conditions, kotlin.collections.CollectionsKt.listOf(new RuleCondition(null, null, 7)))) {
                output.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), conditions);
            }
            // moveTo and addTag default to null, so a non-null value is always written.
            if (output.shouldEncodeElementDefault(descriptor, 4) || moveTo != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, moveTo);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || markRead) {
                output.encodeBooleanElement(descriptor, 5, markRead);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || flag) {
                output.encodeBooleanElement(descriptor, 6, flag);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || addTag != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, addTag);
            }
            if (output.shouldEncodeElementDefault(descriptor, 8) || stop) {
                output.encodeBooleanElement(descriptor, 8, stop);
            }
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FilterRule) value);
        }
    }

    /**
     * Returns the same singleton that the $serializer static block creates.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return FilterRule.$serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of mask tells whether the matching field was read
    public FilterRule(int mask, String name, boolean enabled, RuleMatchMode mode, List conditions, String moveTo, boolean markRead, boolean flag, String addTag, boolean stop) {
        if ((mask & 1) == 0) {
            // Default used when the name element was absent.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((mask & 4) == 0) {
            this.mode = RuleMatchMode.ALL;
        } else {
            this.mode = mode;
        }
        if ((mask & 8) == 0) {
            // Mask 7 sets bits 1 and 2 in RuleCondition's defaulting constructor, giving field
            // FROM, match CONTAINS and value "".
            this.conditions = kotlin.collections.CollectionsKt.listOf(new RuleCondition(null, null, 7));
        } else {
            this.conditions = conditions;
        }
        if ((mask & 16) == 0) {
            this.moveTo = null;
        } else {
            this.moveTo = moveTo;
        }
        if ((mask & 32) == 0) {
            this.markRead = false;
        } else {
            this.markRead = markRead;
        }
        if ((mask & 64) == 0) {
            this.flag = false;
        } else {
            this.flag = flag;
        }
        if ((mask & 128) == 0) {
            this.addTag = null;
        } else {
            this.addTag = addTag;
        }
        if ((mask & 256) == 0) {
            this.stop = false;
        } else {
            this.stop = stop;
        }
    }

    /**
     * Stores the arguments as given, applying no defaults or null checks; hashCode later calls
     * name.hashCode() and mode.hashCode(), so those two must not be null.
     */
    public FilterRule(String name, boolean enabled, RuleMatchMode mode, List conditions, String moveTo, boolean markRead, boolean flag, String addTag, boolean stop) {
        this.name = name;
        this.enabled = enabled;
        this.mode = mode;
        this.conditions = conditions;
        this.moveTo = moveTo;
        this.markRead = markRead;
        this.flag = flag;
        this.addTag = addTag;
        this.stop = stop;
    }

    /**
     * Here a set bit means use the default, the opposite of the serialization constructor; bit 4
     * is not read because mode is always ALL, and addTag and stop are always null and false.
     * Example: mask 1 | 16 = 17 ignores the name and moveTo arguments, giving "" and null.
     */
    public FilterRule(String name, boolean enabled, List conditions, String moveTo, boolean markRead, boolean flag, int mask) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? true : enabled, RuleMatchMode.ALL,
                (mask & 8) != 0 ? kotlin.collections.CollectionsKt.listOf(new RuleCondition(null, null, 7)) : conditions, (mask & 16) != 0 ? null : moveTo,
                (mask & 32) != 0 ? false : markRead, (mask & 64) != 0 ? false : flag, null, false);
    }

    // Conditions whose value can be used for matching
    public final ArrayList activeConditions() {
        ArrayList active = new ArrayList<>();
        Iterator it = conditions.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            RuleCondition condition = (RuleCondition) next;
            String value = condition.value;
            boolean blank;
            // The ordinal of the condition field's kind picks the emptiness test; kind order is
            // therefore significant.
            switch (condition.field.kind.ordinal()) {
                case 0:
                    // Kind 0 needs at least one non-whitespace character.
                    blank = kotlin.text.StringsKt.isBlank(value);
                    break;
                case 1:
                    // Kind 1 needs a positive integer after trimming: " 5 " gives 5 and is kept,
                    // while "0", "-3" or "abc" count as blank.
                    Integer num = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((CharSequence) value).toString());
                    num = num != null && num.intValue() > 0 ? num : null;
                    blank = num == null;
                    break;
                case 2:
                    // Kind 2 conditions are kept whatever their value is.
                    blank = false;
                    break;
                default:
                    // Raised for an ordinal not handled above.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            if (!blank) {
                active.add(next);
            }
        }
        return active;
    }

    /**
     * Set mask bits keep the original's value for that field, and clear bits take the argument.
     * Example: mask 511 minus 1 = 510 copies everything except name.
     */
    public static FilterRule copy$default(FilterRule filterRule, String name, boolean enabled, RuleMatchMode mode, ArrayList conditions, String moveTo, boolean markRead, boolean flag, String addTag, boolean stop, int mask) {
        String newName = (mask & 1) != 0 ? filterRule.name : name;
        boolean newEnabled = (mask & 2) != 0 ? filterRule.enabled : enabled;
        RuleMatchMode newMode = (mask & 4) != 0 ? filterRule.mode : mode;
        List newConditions = (mask & 8) != 0 ? filterRule.conditions : conditions;
        String newMoveTo = (mask & 16) != 0 ? filterRule.moveTo : moveTo;
        boolean newMarkRead = (mask & 32) != 0 ? filterRule.markRead : markRead;
        boolean newFlag = (mask & 64) != 0 ? filterRule.flag : flag;
        String newAddTag = (mask & 128) != 0 ? filterRule.addTag : addTag;
        boolean newStop = (mask & 256) != 0 ? filterRule.stop : stop;
        return new FilterRule(newName, newEnabled, newMode, newConditions, newMoveTo, newMarkRead, newFlag, newAddTag, newStop);
    }

    // True when the rule has no name, no usable condition and no action
    public final boolean isDefault() {
        // Whitespace-only names count as blank; enabled and mode are not checked, so a disabled
        // rule or one using another mode can still be default.
        return kotlin.text.StringsKt.isBlank(this.name) && this.activeConditions().isEmpty() && this.moveTo == null && !this.markRead && !this.flag && this.addTag == null && !this.stop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterRule)) {
            return false;
        }
        FilterRule rule = (FilterRule) other;
        if (!Intrinsics.areEqual(name, rule.name)) {
            return false;
        }
        if (enabled != rule.enabled) {
            return false;
        }
        if (mode != rule.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(conditions, rule.conditions)) {
            return false;
        }
        if (!Intrinsics.areEqual(moveTo, rule.moveTo)) {
            return false;
        }
        if (markRead != rule.markRead) {
            return false;
        }
        if (flag != rule.flag) {
            return false;
        }
        if (!Intrinsics.areEqual(addTag, rule.addTag)) {
            return false;
        }
        return stop == rule.stop;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, using HashUtil helpers for the
        // booleans and the conditions list; null moveTo and addTag contribute 0, consistent with
        // equals.
        int result = HashUtil.mixBoolean(name.hashCode() * 31, 31, enabled);
        result = (mode.hashCode() + result) * 31;
        result = HashUtil.mixHash(conditions, result, 31);
        result = HashUtil.mixBoolean(HashUtil.mixBoolean((result + (moveTo == null ? 0 : moveTo.hashCode())) * 31, 31, markRead), 31, flag);
        result = (result + (addTag != null ? addTag.hashCode() : 0)) * 31;
        return Boolean.hashCode(stop) + result;
    }

    @Override
    public final String toString() {
        // Lists all nine fields in declaration order, in data-class style.
        return (new StringBuilder("FilterRule(name=").append(name).append(", enabled=").append(enabled).append(", mode=")
                .append(mode).append(", conditions=").append(conditions).append(", moveTo=").append(moveTo).append(", markRead=")
                .append(markRead).append(", flag=").append(flag).append(", addTag=").append(addTag).append(", stop=").append(stop).append(")")).toString();
    }
}
