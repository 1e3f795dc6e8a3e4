/*
 * Two-constant serializable enum; by default kotlinx serialization encodes each constant by its
 * name.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

@Serializable
internal enum class PLYUserAttributeSource {
    FENTENO,
    CLIENT
}
