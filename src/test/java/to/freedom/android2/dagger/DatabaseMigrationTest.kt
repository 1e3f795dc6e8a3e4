/*
 * Checks how the graph's database opens a "freedomDb" file written by raw SQLite before any test
 * touches the graph. oldDatabase writes the older schema, one app row and one block record, and
 * stamps the file with a given version. A version 7 file must keep its rows and take rows with the
 * newer columns. A version 6 file must come up with empty tables.
 */
package to.freedom.android2.dagger

import android.database.sqlite.SQLiteDatabase
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.fromGraphProvider
import to.freedom.android2.offMain
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.AppInfoDto

/** The graph's database opens a file left by an older version of the app, as AppModule's migrations allow. */
@RunWith(RobolectricTestRunner::class)
class DatabaseMigrationTest {

    /** The file "freedomDb" as version [version] left it: the apps' tables, the blocklists' and the sessions' ones. */
    private fun oldDatabase(version: Int) {
        // The database directory may not exist yet in a fresh Robolectric app, so it is created
        // before SQLite opens the file.
        val file = RuntimeEnvironment.getApplication().getDatabasePath("freedomDb").apply { parentFile!!.mkdirs() }
        // use closes the connection, so the file is complete and released before the graph's
        // database opens it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE app_info (package_name TEXT NOT NULL, description TEXT NOT NULL, category INTEGER NOT NULL, description_blocked INTEGER NOT NULL, PRIMARY KEY(package_name))")
            // The old app table keeps the blocked flag as an INTEGER; row 151 sets it to 1, which
            // test 166 reads back as isBlocked = true.
            db.execSQL("CREATE TABLE app_category_info (id INTEGER NOT NULL, title TEXT NOT NULL, order_index INTEGER NOT NULL, PRIMARY KEY(id))")
            db.execSQL("CREATE TABLE app_block_record (id INTEGER PRIMARY KEY AUTOINCREMENT, session_uuid TEXT NOT NULL, app_id TEXT NOT NULL, block_time TEXT NOT NULL)")
            // These three tables get only an id column, and no test reads them.
            listOf("schedule", "blocklist", "curated_filter").forEach { db.execSQL("CREATE TABLE $it (id INTEGER NOT NULL, PRIMARY KEY(id))") }
            db.execSQL("INSERT INTO app_info VALUES ('com.instagram.android', 'Instagram', 3, 1)")
            // block_time is DateTime.now() as text, which is later than "2000-01-01", so the query
            // on 170 must return it.
            db.execSQL("INSERT INTO app_block_record (session_uuid, app_id, block_time) VALUES ('s1', 'com.instagram.android', '${DateTime.now()}')")
            // Sets SQLite's user_version, which Room reads to pick migrations when the graph opens
            // the file.
            db.version = version
        }
    }

    @Test
    fun version7IsMigratedKeepingItsRows() {
        oldDatabase(7)
        // Taken only after the file is written, so the graph's database opens the old file with
        // the app's migrations instead of creating a new one.
        val database = fromGraphProvider<FreedomDatabase>("provideDatabaseProvider")
        val apps = database.appInfoDao()

        val kept = offMain { apps.getAppInfo("com.instagram.android")!! }
        // Writes the columns the old app_info table lacked (icon, installer and update time),
        // which works only if the migration added them.
        offMain { apps.updateAppInfoList(listOf(AppInfoDto("com.example.news", "News", iconUri = "content://icon", installer = "com.android.vending", updatedAt = 42))) }

        // Fields the old row had no column for are compared against AppInfoDto's defaults.
        assertEquals(AppInfoDto("com.instagram.android", "Instagram", 3, isBlocked = true), kept)
        assertEquals(AppInfoDto("com.example.news", "News", iconUri = "content://icon", installer = "com.android.vending", updatedAt = 42),
            offMain { apps.getAppInfo("com.example.news")!! })
        assertEquals(listOf("Instagram"), offMain { apps.getBlockedAppsLabels() })
        assertEquals(listOf("s1"), offMain { database.historyDao().getRecordsSince("2000-01-01") }.map { it.sessionUuid })
    }

    @Test
    fun versionsBefore7AreStartedAfresh() {
        // Same rows and tables as version 7, but with no migration from 6 both the app table and
        // the history come back empty.
        oldDatabase(6)
        val database = fromGraphProvider<FreedomDatabase>("provideDatabaseProvider")

        assertEquals(emptyList<AppInfoDto>(), offMain { database.appInfoDao().getAllAppInfo() })
        assertEquals(0, offMain { database.historyDao().getRecordsSince("2000-01-01") }.size)
    }
}
