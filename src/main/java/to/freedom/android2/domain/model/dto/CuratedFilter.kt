package to.freedom.android2.domain.model.dto

import com.google.gson.annotations.SerializedName

/**
 * A curated (ready-made) filter: the sites (uris) and apps (nativeApps ids) it blocks. isAppOnly
 * marks filters that block apps only; isPrivate those whose blocks are not listed to the user.
 */
data class CuratedFilter(
    val id: Long,
    val name: String,
    val type: Type,
    val order: Int,
    val isAppOnly: Boolean,
    val isPrivate: Boolean,
    val description: String,
    val uris: List<String>,
    val nativeApps: Set<String>
) {
    /**
     * Kind of a curated filter, by which the blocklist screen groups them.
     */
    enum class Type {
        /**
         * Gson reads the lowercase JSON text into this constant, so renaming the constant keeps
         * the wire value.
         */
        @SerializedName("category")
        CATEGORY,

        /**
         * Text that matches neither name is read by Gson as null.
         */
        @SerializedName("service")
        SERVICE
    }
}
