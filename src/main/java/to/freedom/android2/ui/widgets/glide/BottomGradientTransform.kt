/*
 * A Glide bitmap transformation that copies the source bitmap and paints a vertical linear
 * gradient over it, running from the first color at the top to the second at the bottom. The
 * result keeps the source bitmap's own size. equals, hashCode and updateDiskCacheKey are all built
 * from the fixed ID and the color pair. Glide's memory and disk caches therefore keep results with
 * different colors apart.
 */
package to.freedom.android2.ui.widgets.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.security.MessageDigest

/**
 * BottomGradientTransform draws a gradient between two given colors.
 */
class BottomGradientTransform(val lastRowBackgroundColors: Pair<Int, Int>) : BitmapTransformation() {
    /**
     * A fixed identifier that goes into both hashCode and the disk cache key. Changing it changes
     * every key, so earlier cached results no longer match.
     */
    private val ID = "to.freedom.transform.app_gradient"
    /**
     * Encoded once per instance so that each digest update reuses the same bytes.
     */
    private val ID_BYTES = ID.toByteArray(Charset.forName("UTF-8"))

    /**
     * Instances compare equal and share a cache key only when their gradient colors match.
     */
    override fun equals(other: Any?): Boolean = other is BottomGradientTransform &&
            other.lastRowBackgroundColors == lastRowBackgroundColors
    /**
     * Consistent with equals, since Pair's hash depends on both colors.
     */
    override fun hashCode(): Int = 31 * ID.hashCode() + lastRowBackgroundColors.hashCode()

    public override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val w = toTransform.width
        val h = toTransform.height
        // Drawing into a new bitmap leaves the source bitmap unchanged.
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, 0F, 0F, null)
        val paint = Paint()
        // The gradient spans from y=0 to y=h, so with h = 100 the row at y=50 gets an even mix of
        // the two colors. CLAMP would hold the end colors past that range.
        paint.shader = LinearGradient(0F, 0F, 0F, h.toFloat(),
                lastRowBackgroundColors.first, lastRowBackgroundColors.second,
                Shader.TileMode.CLAMP)
        // SRC_OVER blends the gradient over the icon. A color with partial alpha lets the icon
        // show through, while an opaque color covers it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
        canvas.drawRect(0F, 0F, w.toFloat(), h.toFloat(), paint)
        return bitmap
    }

    /**
     * The fixed ID and both colors go into the disk cache key, matching equals and
     * hashCode.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes hold the two 4-byte color ints. ByteBuffer writes them big-endian by
        // default.
        messageDigest.update(ByteBuffer.allocate(8)
                .putInt(lastRowBackgroundColors.first)
                .putInt(lastRowBackgroundColors.second)
                .array())
    }
}
