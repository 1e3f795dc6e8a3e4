/*
 * Holds a mutable list of attributes; decoding without that field gives an empty list.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
internal data class PLYUserData(
    val userAttributes: MutableList<PLYUserAttribute> = mutableListOf()
)
