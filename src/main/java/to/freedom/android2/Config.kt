package to.freedom.android2

import android.os.Build

/**
 * API level checks and build settings read across the app.
 */
object Config {

    /** System property that replaces [BuildConfig.BASE_URL], e.g. to point at a local stub server. */
    const val BASE_URL_PROPERTY = "freedom.baseUrl"

    private const val BUILD_TYPE_RELEASE = "release"
    private const val BUILD_TYPE_EXPERIMENTAL = "experimental"

    /**
     * Base URL of the backend (Retrofit needs the trailing slash, so one is added when missing).
     */
    @JvmStatic
    val baseUrl: String
        get() = (System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: BuildConfig.BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }

    @JvmStatic
    fun hasM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmStatic
    fun hasN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    @JvmStatic
    fun hasO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    fun has34(): Boolean = Build.VERSION.SDK_INT >= 34

    @JvmStatic
    fun isReleaseBuild(): Boolean = BuildConfig.BUILD_TYPE == BUILD_TYPE_RELEASE

    @JvmStatic
    fun isExperimentalBuild(): Boolean = BuildConfig.BUILD_TYPE == BUILD_TYPE_EXPERIMENTAL
}
