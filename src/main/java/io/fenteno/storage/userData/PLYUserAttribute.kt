/*
 * Pairs a string key with its value as one serializable user attribute.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
internal data class PLYUserAttribute(
    val key: String,
    val value: PLYUserAttributeValue
)
