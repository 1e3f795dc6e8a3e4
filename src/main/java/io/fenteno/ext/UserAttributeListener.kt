package io.fenteno.ext

import io.fenteno.storage.userData.PLYUserAttributeSource
import io.fenteno.storage.userData.PLYUserAttributeType

/**
 * Listener for user attribute change events.
 *
 * Both methods have default no-op implementations.
 */
interface UserAttributeListener {
    /**
     * Called when a user attribute is set.
     *
     * @param key The attribute key.
     * @param type The attribute type.
     * @param value The new attribute value.
     * @param source The source of the attribute.
     */
    fun onUserAttributeSet(key: String, type: PLYUserAttributeType, value: Any, source: PLYUserAttributeSource) {}

    /**
     * Called when a user attribute is removed.
     *
     * @param key The attribute key.
     * @param source The source of the attribute.
     */
    fun onUserAttributeRemoved(key: String, source: PLYUserAttributeSource) {}
}
