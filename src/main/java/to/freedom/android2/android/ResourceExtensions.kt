package to.freedom.android2.android

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/** The string of this resource id, in the locale of [context]. */
fun @receiver:StringRes Int.asRes(context: Context): String = context.getString(this)

/** The plural form of this resource id for [quantity], with no value formatted into it. */
fun @receiver:PluralsRes Int.asPlural(context: Context, quantity: Int): String =
    context.resources.getQuantityString(this, quantity)

/** The plural form of this resource id for [quantity], with [quantity] formatted into it, e.g. "3 days". */
fun @receiver:PluralsRes Int.asPluralTemplate(context: Context, quantity: Int): String =
    context.resources.getQuantityString(this, quantity, quantity)

/** This bitmap drawable resource decoded into a Bitmap; null when it can't be decoded. */
fun @receiver:DrawableRes Int.asBitmap(context: Context): Bitmap? =
    BitmapFactory.decodeResource(context.resources, this)
