/*
 * Serializable model of a selection setting, with its choice strings, minimum and default flag.
 */
package io.fenteno.views.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property has a default, so input that lacks any key still decodes.
 */
@Serializable
data class SelectOption (
    val id: String? = null,
    @SerialName("min") val min: Int = 1,
    @SerialName("options") val options: List<String> = emptyList(),
    @SerialName("default") val default: Boolean = false,
)
