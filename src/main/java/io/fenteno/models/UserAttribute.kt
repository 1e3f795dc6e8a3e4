/*
 * Serializable value pairing an optional key string with an optional type string.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when either field is absent.
 */
@Serializable
data class UserAttribute(
    val key: String? = null,
    val type: String? = null
)
