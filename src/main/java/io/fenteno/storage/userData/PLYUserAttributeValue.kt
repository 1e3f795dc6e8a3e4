/*
 * Wraps one user attribute value, which may be a string, boolean, int, float, date, instant or
 * list, in a serializable sealed hierarchy. type() maps each case to its PLYUserAttributeType tag.
 * value() returns the payload as Any, so callers can read it without matching on the subclass. The
 * date and instant cases store text and convert it only inside value(), so the serialized form
 * stays plain strings.
 */
package io.fenteno.storage.userData

import android.os.Build
import io.fenteno.views.toDate
import java.time.Instant
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
sealed class PLYUserAttributeValue {
    /**
     * The when needs no else branch because the class is sealed, so adding a subclass without a
     * branch here fails to compile.
     */
    fun type(): PLYUserAttributeType = when (this) {
        is StringValue -> PLYUserAttributeType.STRING
        is BooleanValue -> PLYUserAttributeType.BOOLEAN
        is IntValue -> PLYUserAttributeType.INT
        is FloatValue -> PLYUserAttributeType.FLOAT
        is DateValue -> PLYUserAttributeType.DATE
        is InstantValue -> PLYUserAttributeType.INSTANT
        is StringArrayValue -> PLYUserAttributeType.STRING_ARRAY
        is IntArrayValue -> PLYUserAttributeType.INT_ARRAY
        is FloatArrayValue -> PLYUserAttributeType.FLOAT_ARRAY
        is BooleanArrayValue -> PLYUserAttributeType.BOOLEAN_ARRAY
    }

    /**
     * Each subclass narrows this return type, while callers going through the base class get Any.
     */
    abstract fun value(): Any

    @Serializable
    data class StringValue(val value: String) : PLYUserAttributeValue() {
        override fun value(): String = value
    }

    @Serializable
    data class BooleanValue(val value: Boolean) : PLYUserAttributeValue() {
        override fun value(): Boolean = value
    }

    @Serializable
    data class IntValue(val value: Int) : PLYUserAttributeValue() {
        override fun value(): Int = value
    }

    @Serializable
    data class FloatValue(val value: Float) : PLYUserAttributeValue() {
        override fun value(): Float = value
    }

    @Serializable
    data class DateValue(val value: String) : PLYUserAttributeValue() {
        /**
         * Conversion is delegated to toDate on every call, and only the string is serialized.
         */
        override fun value(): Date = value.toDate()
    }

    // ISO8601
    @Serializable
    data class InstantValue(val value: String) : PLYUserAttributeValue() {
        // Falls back to the raw string when it can't be parsed or Instant is unavailable
        override fun value(): Any = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Text that Instant.parse rejects, such as a timestamp with no zone, throws here and
            // lands in the catch.
            try {
                Instant.parse(value)
            } catch (_: Exception) {
                value
            }
        } else {
            value
        }
    }

    /**
     * The list cases return the stored list itself, not a copy.
     */
    @Serializable
    data class StringArrayValue(val value: List<String>) : PLYUserAttributeValue() {
        override fun value(): List<String> = value
    }

    @Serializable
    data class IntArrayValue(val value: List<Int>) : PLYUserAttributeValue() {
        override fun value(): List<Int> = value
    }

    @Serializable
    data class FloatArrayValue(val value: List<Float>) : PLYUserAttributeValue() {
        override fun value(): List<Float> = value
    }

    @Serializable
    data class BooleanArrayValue(val value: List<Boolean>) : PLYUserAttributeValue() {
        override fun value(): List<Boolean> = value
    }
}
