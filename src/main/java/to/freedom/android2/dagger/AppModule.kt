/*
 * Dagger module supplying app-wide objects: interface bindings, named constants, the Room
 * database, the accessibility status logger and the event bus. The strings in the companion object
 * are the @Named qualifiers injection sites use to reach each constant, and its Migration objects
 * are the steps the database builder chains. The database, logger and bus are @Singleton, so each
 * is built once per component. The logger choice reads the preference only at that first build, so
 * a later change has no effect on it.
 */
package to.freedom.android2.dagger

import android.content.Context
import android.os.Build

import androidx.lifecycle.LifecycleObserver
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

import to.freedom.android2.android.AppLifecycleListener
import to.freedom.android2.android.MediaPlayerManager
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.impl.MediaPlayerManagerImpl
import to.freedom.android2.android.impl.NavigationManagerImpl
import to.freedom.android2.android.integration.NotificationService
import to.freedom.android2.android.integration.impl.NotificationServiceImpl
import to.freedom.android2.android.service.accessibility.AccessibilityStatusLogger
import to.freedom.android2.android.service.accessibility.AccessibilityStatusLoggerImpl
import to.freedom.android2.android.service.accessibility.AccessibilityStatusLoggerStub
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.preferences.AppPrefs

/**
 * Declared open so it can be subclassed, but its provider methods stay final because none is
 * marked open.
 */
@Module
open class AppModule {

    //region Interface bindings
    @Provides
    fun provideAppLifecycleListener(impl: AppLifecycleListener): LifecycleObserver = impl

    @Provides
    fun provideMediaPlayerManager(impl: MediaPlayerManagerImpl): MediaPlayerManager = impl

    @Provides
    fun provideNavigationManager(impl: NavigationManagerImpl): NavigationManager = impl

    @Provides
    fun provideNotificationService(impl: NotificationServiceImpl): NotificationService = impl
    //endregion

    //region Constant providers
    @Provides
    @Named(APP_VERSION_CODE)
    fun provideAppVersionCode(): Int = 519

    /**
     * Both version values are fixed literals, not read from BuildConfig, so they change only when
     * edited here.
     */
    @Provides
    @Named(APP_VERSION_NAME)
    fun provideAppVersionName(): String = "2.8.519"

    /**
     * The device providers are unscoped, so each injection reads android.os.Build again.
     */
    @Provides
    @Named(DEVICE_MANUFACTURER)
    fun provideDeviceManufacturer(): String = Build.MANUFACTURER

    @Provides
    @Named(DEVICE_MODEL)
    fun provideDeviceModel(): String = Build.MODEL

    @Provides
    @Named(DEVICE_ANDROID_OS)
    fun provideDeviceOs(): String = Build.VERSION.RELEASE

    @Provides
    @Named(EMAIL_VALIDATION_PATTERN)
    fun provideEmailValidationPattern(): String =
        "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"

    /**
     * Return type is inferred as Int, so injection sites must request an Int with this qualifier.
     */
    @Provides
    @Named(MINIMUM_PASSWORD_LENGTH)
    fun provideMinimumPasswordLength() = 6

    /**
     * A single comma-separated string of language-region tags, so readers must split on commas;
     * e.g. the first entry is en-US.
     */
    @Provides
    @Named(SUPPORTED_LANGUAGES)
    fun provideSupportedLanguages() = "en-US,ar-EG,de-DE,es-ES,fr-FR,hi-IN,hu-HU,ko-KR,ms-MY,nl-NL,pt-BR,ro-RO,ru-RU,sr-SP"
    //endregion

    //region Database
    @Provides
    @Singleton
    fun provideDatabase(context: Context): FreedomDatabase =
        Room.databaseBuilder(context, FreedomDatabase::class.java, "freedomDb")
            .fallbackToDestructiveMigrationFrom(1, 2, 3, 4, 5, 6)
            .addMigrations(
                MIGRATION_7_8,
                MIGRATION_8_9,
                MIGRATION_9_10,
                MIGRATION_10_11,
                MIGRATION_11_12,
                MIGRATION_12_13,
                MIGRATION_13_14,
                MIGRATION_14_15,
            )
            .build()
    //endregion

    //region Accessibility
    @Provides
    @Singleton
    fun provideAccessibilityStatusLogger(appPrefs: AppPrefs): AccessibilityStatusLogger =
        if (appPrefs.isLoggingScanDetailsEnabled) AccessibilityStatusLoggerImpl(appPrefs) else AccessibilityStatusLoggerStub()
    //endregion

    //region EventBus
    @Provides
    @Singleton
    fun provideEventBus(): EventBus {
        // build() creates a new bus separate from EventBus.getDefault(), so events posted on one
        // do not reach subscribers of the other.
        val builder = EventBus.builder()
        // No NoSubscriberEvent is posted when an event finds no subscriber.
        builder.sendNoSubscriberEvent(false)
        // Exceptions thrown inside subscribers are not logged by the bus.
        builder.logSubscriberExceptions(false)
        builder.logNoSubscriberMessages(false)
        return builder.build()
    }
    //endregion

    //region Public constants
    companion object {
        const val APP_VERSION_CODE = "APP_VERSION_CODE"
        const val APP_VERSION_NAME = "APP_VERSION_NAME"
        const val DEVICE_MANUFACTURER = "DEVICE_MANUFACTURER"
        const val DEVICE_MODEL = "DEVICE_MODEL"
        const val DEVICE_ANDROID_OS = "ANDROID_OS"
        const val EMAIL_VALIDATION_PATTERN = "EMAIL_VALIDATION_PATTERN"
        const val MINIMUM_PASSWORD_LENGTH = "MINIMUM_PASSWORD_LENGTH"
        const val SUPPORTED_LANGUAGES = "SUPPORTED_LANGUAGES"

        /**
         * The oldest migrated step. The builder drops and recreates any database at versions 1 to
         * 6, losing its data, and chains these steps from 7 on; e.g. a version 9 file runs 9→10
         * through 14→15 in order. A new schema version needs its Migration added to
         * provideDatabase's list, or Room throws when it finds no path.
         */
        val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The column is nullable, so existing rows get NULL and no default is needed.
                database.execSQL("ALTER TABLE app_info ADD COLUMN installer TEXT")
            }
        }

        val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps the step from failing when the table is already there.
                // Column types and constraints must match what Room expects for the entity, or its
                // schema check fails after migrating.
                database.execSQL("CREATE TABLE IF NOT EXISTS `blog_post` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `authorId` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `serverDate` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `tags` TEXT NOT NULL, `content` TEXT NOT NULL, `related` TEXT NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `blog_post_author` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `slug` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE app_info ADD COLUMN iconUri TEXT")
            }
        }

        val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE schedule ADD COLUMN endedUntilDateTime TEXT")
            }
        }

        val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `concluded_session` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `startAt` TEXT NOT NULL, `endAt` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filters` TEXT NOT NULL, `filtersSummary` TEXT NOT NULL, `devices` TEXT NOT NULL, `devicesSummary` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `focus_sound_group` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `focus_sound_track` (`id` TEXT NOT NULL, `groupId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `cacheUri` TEXT, `order` INTEGER NOT NULL, `updatedAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // SQLite adds a NOT NULL column only with a non-null default, so existing rows
                // receive '[]'.
                database.execSQL("ALTER TABLE blocklist ADD COLUMN apps TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("ALTER TABLE curated_filter ADD COLUMN apps TEXT NOT NULL DEFAULT '[]'")
                database.execSQL("CREATE TABLE IF NOT EXISTS `blocked_app` (`id` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `platform` TEXT NOT NULL, `createdAt` TEXT NOT NULL, PRIMARY KEY(`id`))")
            }
        }

        val MIGRATION_14_15 = object : Migration(14, 15) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows receive updatedAt 0.
                database.execSQL("ALTER TABLE app_info ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT 0")
            }
        }
    }
    //endregion
}
