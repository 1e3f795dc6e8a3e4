/*
 * Public serializable enum of ten value kinds: six single values, four arrays.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
public enum class PLYUserAttributeType {
    STRING,
    BOOLEAN,
    INT,
    FLOAT,
    DATE,
    INSTANT,
    STRING_ARRAY,
    INT_ARRAY,
    FLOAT_ARRAY,
    BOOLEAN_ARRAY
}
