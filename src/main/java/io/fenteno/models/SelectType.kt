/*
 * Lists the selection modes; each is serialized under its lowercase name, for example MULTIPLE as
 * "multiple".
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SelectType {

    @SerialName("radio")
    RADIO,

    @SerialName("unique")
    UNIQUE,

    @SerialName("multiple")
    MULTIPLE,
}
