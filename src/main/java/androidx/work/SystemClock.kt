/*
 * Bundles several unrelated library callback interfaces into one open class whose methods mostly
 * return fixed answers: the memory-cache methods keep nothing, the predicate compares with
 * Objects.equals, and log messages go to the OkHttp Platform logger. Real work happens in a few
 * places. SQLite helpers are built from configuration fields, locales come from the JVM default or
 * a language tag, and signatures are read through PackageManager. No fields are declared, so calls
 * need no particular order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.work

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.graphics.Bitmap

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.PlatformLocaleDelegate
import androidx.credentials.exceptions.domerrors.DomError
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.exceptions.publickeycredential.GetPublicKeyCredentialDomException
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

import coil.memory.MemoryCache
import coil.memory.WeakMemoryCache

import com.bumptech.glide.load.Option

import io.grpc.okhttp.OkHttpWritableBuffer
import io.reactivex.rxjava3.functions.BiPredicate

import java.security.MessageDigest
import java.util.Collections
import java.util.Objects

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

import okhttp3.CookieJar
import okhttp3.internal.http2.PushObserver
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

open class SystemClock :
    PlatformLocaleDelegate, CreationExtras.Key<Any?>,
    SupportSQLiteOpenHelper.Factory, WeakMemoryCache, Option.CacheKeyUpdater<Any?>, BiPredicate<Any?, Any?>,
    CookieJar, PushObserver, HttpLoggingInterceptor.Logger {

    constructor(storageManager: StorageManager, samWithReceiverResolvers: EmptyList) {
        // The cache is created for its side effects on the storage manager only
        storageManager.createCacheWithNullableValues<Any, Any>()
    }

    constructor()

    override fun clearMemory() {}

    /**
     * Passes each configuration field straight through, so the helper follows the caller's name,
     * callback, backup and recovery settings.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    /**
     * Always a miss, which matches set, clearMemory and trimMemory keeping nothing.
     */
    override fun get(key: MemoryCache.Key): MemoryCache.Value? {
        return null
    }

    /**
     * A one-entry list holding only the JVM default locale.
     */
    override fun getCurrent(): LocaleList {
        return LocaleList(
            listOf(
                Locale(
                    AndroidLocale(
                        java.util.Locale.getDefault()
                    )
                )
            )
        )
    }

    /**
     * Always throws, so provider info comes only from a subclass that overrides this.
     */
    open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    /**
     * A null package manager fails at the !! with NullPointerException, and an unknown package
     * name raises NameNotFoundException from getPackageInfo.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSigningSignatures(mPackageManager: PackageManager?, packageName: String?): Array<Signature>? {
        return mPackageManager!!.getPackageInfo(
            packageName,
            64
        ).signatures
    }

    override fun log(message: String) {
        Platform.get().log(message)
    }

    override fun parseLanguageTag(languageTag: String): AndroidLocale {
        return AndroidLocale(
            java.util.Locale.forLanguageTag(languageTag)
        )
    }

    /**
     * An empty list, so callers find no providers unless a subclass overrides this.
     */
    open fun queryIntentContentProviders(
        mPackageManager: PackageManager?,
        intent: Intent?
    ): List<ResolveInfo?> {
        return Collections.emptyList()
    }

    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {}
    /**
     * Null-tolerant equality: two nulls are equal, and one null against a value is not.
     */
    override fun test(o: Any?, o2: Any?): Boolean {
        return Objects.equals(o, o2)
    }

    override fun trimMemory(level: Int) {}
    override fun update(messageDigest: ByteArray, key: Any?, digest: MessageDigest) {}

    companion object {
        /**
         * Builds a new exception of the same kind as the one passed in, carrying the given DOM
         * error and message. A Create instance yields Create, and anything else yields Get.
         */
        @JvmStatic
        fun `_access$generateException`(
            domError: DomError,
            errorMessage: String?,
            exception: GetPublicKeyCredentialDomException
        ): Exception {
            return if ((exception as Any) is CreatePublicKeyCredentialDomException)
                CreatePublicKeyCredentialDomException(domError, errorMessage)
            else
                GetPublicKeyCredentialDomException(domError, errorMessage)
        }

        /**
         * Clamps the hint to the range 4096 to 1048576. A hint of 100 gives 4096, 50000 stays
         * 50000, and 2000000 gives 1048576.
         */
        @JvmStatic
        fun allocate(capacityHint: Int): OkHttpWritableBuffer {
            return OkHttpWritableBuffer(
                Buffer(),
                java.lang.Math.min(
                    1048576,
                    java.lang.Math.max(
                        4096,
                        capacityHint
                    )
                )
            )
        }
    }
}
