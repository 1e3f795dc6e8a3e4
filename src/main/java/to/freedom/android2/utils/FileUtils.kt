package to.freedom.android2.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Files the app shares with other apps: written to its cache and handed out as content URIs of
 * the provider `<package>.fileprovider`.
 */
object FileUtils {

    /**
     * A subfolder of the cache dir. The fileprovider's path config must expose it, or
     * getUriForFile throws.
     */
    private const val SHARED_FOLDER = "shared"

    /**
     * Saves [bitmap] as a PNG named after [title].
     */
    fun saveInternalFile(context: Context, title: String, bitmap: Bitmap): Uri {
        val file = File(getSharedFolder(context), "${title.toFileName()}.png")
        // The quality of 100 is ignored for PNG, which is lossless.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return getUri(context, file)
    }

    /**
     * Saves the usage statistics report as a text file to attach to a feedback email.
     */
    fun saveUsageStatisticsReport(context: Context, report: String): Uri {
        // The name is fixed, so each report overwrites the last one.
        val file = File(getSharedFolder(context), "usage_statistics.txt")
        file.writeText(report)
        return getUri(context, file)
    }

    private fun getSharedFolder(context: Context): File =
        File(context.cacheDir, SHARED_FOLDER).apply { mkdirs() }

    private fun getUri(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)

    /**
     * Any character other than letters, digits, dot, underscore, space and dash becomes '_', so
     * "a/b" becomes "a_b" and a title adds no path separator.
     */
    private fun String.toFileName(): String = replace(Regex("[^A-Za-z0-9._ -]"), "_")
}
