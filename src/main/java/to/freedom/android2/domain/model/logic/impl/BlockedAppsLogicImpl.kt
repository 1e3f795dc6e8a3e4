/*
 * Keeps the app_info table in step with the launchable apps reported by the package manager, and
 * keeps each app's blocked mark there. fetchData, or the first subscription to
 * observeInstalledApps, loads the apps on the background scheduler and pushes the list into
 * appsSubject, which every observer shares. Blocked marks from setAppBlocked wait in pendingMarks;
 * getBlockedApps lays them over the stored marks, and commitBlockedAppsList writes the ones that
 * differ into the table. A refresh keeps stored marks because readInstalledApps copies them before
 * it replaces the rows.
 */
package to.freedom.android2.domain.model.logic.impl

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import org.joda.time.DateTime
import to.freedom.android2.android.integration.CrashlyticsManager
import to.freedom.android2.domain.model.database.AppInfoDao
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.domain.model.dto.AppInfoDto
import to.freedom.android2.domain.model.logic.BlockedAppsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.UserPrefs

/**
 * The apps that can be launched on this device, read from the package manager into the app_info
 * table, which also keeps which of them this device blocks.
 */
class BlockedAppsLogicImpl(
    private val context: Context,
    private val database: FreedomDatabase,
    private val appPrefs: AppPrefs,
    private val userPrefs: UserPrefs,
    private val crashlyticsManager: CrashlyticsManager
) : BlockedAppsLogic, SimpleLogic() {

    /**
     * A BehaviorSubject, so a late subscriber gets the last loaded list at once; hasValue() tells
     * observeInstalledApps whether a load has already delivered.
     */
    private val appsSubject = BehaviorSubject.create<List<NativeApp>>()
    /**
     * Maps a package name to the blocked state the user asked for (true blocks, false unblocks).
     * It is touched from the rx callables and from callers' threads, so every access locks on the
     * map itself.
     */
    private val pendingMarks = mutableMapOf<String, Boolean>()

    /**
     * A getter, so each use asks the database for the DAO again.
     */
    private val dao: AppInfoDao get() = database.appInfoDao()

    private fun AppInfoDto.toNativeApp() = NativeApp(
        packageName, label, NativeApp.Platform.ANDROID, category, iconUri, installer, "", 0L, false, true
    )

    private fun installerOf(packageManager: PackageManager, packageName: String): String? = try {
        // getInstallSourceInfo only exists from API 30 (R); older releases use the deprecated
        // getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            packageManager.getInstallSourceInfo(packageName).installingPackageName
        } else {
            @Suppress("DEPRECATION")
            packageManager.getInstallerPackageName(packageName)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // A package removed between the query and this call yields no installer, but the app is
        // still listed.
        null
    } catch (e: IllegalArgumentException) {
        null
    }

    /** Reads the launchable apps, keeps the blocked marks of the ones already stored, stores them. */
    private fun readInstalledApps(): List<NativeApp> {
        val packageManager = context.packageManager
        // Read before refreshAppInfo rewrites the rows, so only apps still launchable carry their
        // mark over; for example, a blocked package that is still installed gets isBlocked = true
        // again.
        val blocked = dao.getAllAppInfo().filter { it.isBlocked }.map { it.packageName }.toSet()
        // Only packages with a launcher entry are listed; packages without a launcher activity
        // never appear.
        val launcherIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // One app can have several launcher activities, so distinctBy keeps one entry per package.
        // Filtering out context.packageName keeps this app out of its own list. category is -1
        // below API 26, and an icon resource id of 0 gives a null iconUri.
        val apps = packageManager.queryIntentActivities(launcherIntent, 0)
            .map { it.activityInfo.applicationInfo }
            .distinctBy { it.packageName }
            .filter { it.packageName != context.packageName }
            .map { info: ApplicationInfo ->
                AppInfoDto(
                    packageName = info.packageName,
                    label = info.loadLabel(packageManager).toString(),
                    category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) info.category else -1,
                    iconUri = if (info.icon != 0) "android.resource://${info.packageName}/${info.icon}" else null,
                    isBlocked = info.packageName in blocked,
                    installer = installerOf(packageManager, info.packageName)
                )
            }
        dao.refreshAppInfo(apps)
        // Records when the package list was last read.
        appPrefs.appFetchingDate = DateTime.now()
        return apps.map { it.toNativeApp() }
    }

    /**
     * Fire and forget: the subscription is not kept. On failure the error goes to Crashlytics and
     * observers keep the previous list.
     */
    override fun fetchData() {
        Observable
            .fromCallable { readInstalledApps() }
            .subscribeOn(backgroundSchedulerRx3)
            .subscribe({ appsSubject.onNext(it) }, { crashlyticsManager.exception(it) })
    }

    /**
     * defer makes the hasValue check run at each subscription rather than when the method is
     * called.
     */
    override fun observeInstalledApps(): Flowable<List<NativeApp>> = Flowable.defer {
        if (!appsSubject.hasValue()) {
            // The first load prefers the stored rows; the package manager is queried only when the
            // table is empty. For example, a table of 40 rows is emitted as it is, without a
            // query.
            Observable
                .fromCallable { dao.getAllAppInfo().map { it.toNativeApp() }.ifEmpty { readInstalledApps() } }
                .subscribeOn(backgroundSchedulerRx3)
                .subscribe({ appsSubject.onNext(it) }, { crashlyticsManager.exception(it) })
        }
        // LATEST hands a slow subscriber only the newest list and drops the older ones.
        appsSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    override fun getBlockedApps(): Observable<Set<String>> =
        Observable
            .fromCallable {
                // Stored marks with the pending ones applied: stored {a, b} with pending {b=false,
                // c=true} gives {a, c}.
                val stored = dao.getAllAppInfo().filter { it.isBlocked }.map { it.packageName }.toSet()
                synchronized(pendingMarks) {
                    stored + pendingMarks.filterValues { it }.keys - pendingMarks.filterValues { !it }.keys
                }
            }
            .handleThreadsRx3()

    override fun setAppBlocked(id: String, blocked: Boolean) {
        // Only kept in memory until commitBlockedAppsList; a later call for the same id replaces
        // the earlier value.
        synchronized(pendingMarks) { pendingMarks[id] = blocked }
    }

    override fun commitBlockedAppsList(): rx.Observable<Boolean> =
        rx.Observable
            .fromCallable {
                // Copies and clears the marks under the lock, so marks set during the database
                // write wait for the next commit.
                val marks = synchronized(pendingMarks) { pendingMarks.toMap().also { pendingMarks.clear() } }
                // Only rows whose stored flag differs from their mark are updated, and marks for
                // packages missing from the table are dropped. getValue always finds its key,
                // because the filter kept only packages that have a mark.
                val changed = dao.getAllAppInfo()
                    .filter { app -> marks[app.packageName]?.let { it != app.isBlocked } == true }
                    .map { it.copy(isBlocked = marks.getValue(it.packageName)) }
                dao.updateAppInfoList(changed)
                // Emits true once the update returns; an exception thrown by the DAO reaches the
                // subscriber as an error instead.
                true
            }
            .handleThreads()
}
