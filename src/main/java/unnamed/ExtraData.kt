/*
 * Holds its own copy of a string-keyed map of loosely typed values, read back through getters that
 * return null when a value is missing or has another type. Equality and hashing treat array values
 * by their deep contents, so two instances holding arrays with equal elements compare equal and
 * hash alike.
 */
package unnamed

import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Key-value store of typed data.
 */
class ExtraData(values: LinkedHashMap<String, Any?>) {
    val values = HashMap(values)

    constructor(other: ExtraData) : this(LinkedHashMap(other.values))

    fun getString(key: String): String? = values[key] as? String

    /**
     * Returns null unless the value is an array; an element of another non-null type makes the
     * cast throw ClassCastException, which turns the whole result into null.
     */
    fun getEmailIds(): Array<String>? {
        val value = values["emailIds"]
        return if (value is Array<*>) {
            try {
                Array(value.size) { value[it] as String }
            } catch (e: ClassCastException) {
                null
            }
        } else {
            null
        }
    }

    fun hasString(key: String) = values[key] != null && values[key] is String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ExtraData) return false
        val thisValues = this.values
        val thatValues = other.values
        if (thisValues.keys != thatValues.keys) return false
        // Arrays are compared by deep content and other values with equals; a key mapped to null
        // matches only a key mapped to null.
        return thisValues.keys.all {
            val thisValue = thisValues[it]
            val thatValue = thatValues[it]
            val thisArray = thisValue as? Array<*>
            val thatArray = thatValue as? Array<*>
            if (thisValue != null && thatValue != null) {
                if (thisArray != null && thatArray != null) thisArray.contentDeepEquals(thatArray)
                else thisValue == thatValue
            } else thisValue == null && thatValue == null
        }
    }

    override fun hashCode(): Int {
        // Summing the entry hashes keeps the result independent of map order, and array entries
        // mix the key hash with the array's content hash so arrays that are equal under equals
        // also hash alike.
        return values.entries.sumOf {
            // Should be commutative because Entry order is inconsistent while having equal hashCode.
            val value = it.value
            if (value is Array<*>) it.key.hashCode() xor value.contentDeepHashCode() else it.hashCode()
        } * 31
    }

    override fun toString() = "Data {${values.entries.joinToString(transform = Map.Entry<*, *>::toString)}}"

    companion object {
        @JvmField
        val EMPTY: ExtraData = ExtraData(LinkedHashMap()).also { checkExtraData(it) }
    }
}
