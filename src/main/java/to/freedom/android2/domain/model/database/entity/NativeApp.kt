/*
 * Models an app record known locally, remotely or both, plus two partial-update shapes that
 * together cover every property of the record.
 */
package to.freedom.android2.domain.model.database.entity

/**
 * The platform field is a plain String, and the Platform annotation lists the expected values
 * without the compiler limiting the field to them.
 */
data class NativeApp(
    val id: String,
    val displayName: String,
    @Platform
    val platform: String,
    val category: Int,
    val iconUri: String?,
    val installer: String?,
    val createdAt: String,
    val updatedAt: Long,
    val remote: Boolean,
    val local: Boolean
) {
    /**
     * Partial update of an app. Holds only the data that will be modified on a
     * specific matching row.
     */
    sealed class Update {
        /**
         * The local flag defaults to true, so this update marks the row as locally present unless
         * overridden.
         */
        data class Local(
            val id: String,
            val category: Int,
            val iconUri: String?,
            val installer: String?,
            val updatedAt: Long,
            val local: Boolean = true
        ) : Update()

        /**
         * Shares only id with Local, and remote defaults to true.
         */
        data class Remote(
            val id: String,
            val displayName: String,
            val platform: String,
            val createdAt: String,
            val remote: Boolean = true
        ) : Update()
    }

    /**
     * Platforms to recognise the source of the object.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Platform {
        companion object {
            const val ANDROID = "android"
            const val CHROME = "chromeos"
            const val WEB = "web"
            const val LINUX = "linux"
            const val MAC = "mac"
            const val WINDOWS = "windows"
            const val IOS = "ios"
            const val UNKNOWN = "unknown"
        }
    }
}
