/*
 * Checks that an app picked on the apps-to-block screen ends up in the blocklist saved on the
 * server. The test installs a launchable app in Robolectric's package manager, opens a draft
 * through BlocklistsLogic and names it, then drives the screen. The screen edits whichever draft
 * BlocklistsLogic holds, so the draft must exist before the activity is built. The result is read
 * back twice: by reopening the saved draft, and by fetching the lists from the BackendStub.
 */
package to.freedom.android2.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import to.freedom.android2.R
import to.freedom.android2.awaitState
import to.freedom.android2.domain.model.entity.BlocklistChange
import to.freedom.android2.domain.model.logic.BlocklistsLogic
import to.freedom.android2.domain.model.logic.impl.await
import to.freedom.android2.domain.model.logic.impl.signUp
import to.freedom.android2.fromGraph
import to.freedom.android2.rows

/** The apps-to-block screen of the blocklist being edited, signed in, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class BlockedAppsActivityTest {

    /** An app installed here that the launcher shows. */
    private fun install(packageName: String, label: String) {
        // Registers the package itself plus a resolve entry for the main launcher intent. Without
        // that entry, a launcher query would not return the app.
        val app = ApplicationInfo().also { it.packageName = packageName; it.nonLocalizedLabel = label }
        val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packageManager.installPackage(PackageInfo().also { it.packageName = packageName; it.applicationInfo = app })
        packageManager.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
            ResolveInfo().also { it.activityInfo = ActivityInfo().also { a -> a.packageName = packageName; a.name = "Main"; a.applicationInfo = app } }
        )
    }

    @Test
    fun appChosenAfterAllowingIsSavedWithTheBlocklist() {
        signUp("apps@example.com")
        install("com.example.chat", "Chat")
        val logic = fromGraph<BlocklistsLogic>("blocklistsLogic")
        // A null id opens a new, empty draft, as for a blocklist not yet saved.
        logic.selectDraftBlocklist(null).await()
        logic.updateDraftBlocklist(BlocklistChange.Name("Chats")).await()
        val screen = Robolectric.buildActivity(BlockedAppsActivity::class.java).setup().get()

        // The data-usage prompt opens over the screen first, and the list of apps is filled only
        // after Allow is tapped.
        awaitState { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.appDataUsageAllow) }.performClick()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        awaitState { rows(list).firstOrNull { it.findViewById<TextView>(R.id.text)?.text == "Chat" } }.performClick()
        // The tap updates the draft asynchronously, so committing before this could save an empty
        // app list.
        awaitState { logic.observeDraftBlocklist().blockingFirst().changedProperties.apps.isNotEmpty() }
        val committed = logic.commitDraftBlocklist().await() // as the blocklist screen saves it
        // Opened again, as from the blocklists tab
        assertEquals(listOf("com.example.chat"), logic.selectDraftBlocklist(committed.id).await().changedProperties.apps)

        // Exactly one blocklist must exist on the server, with the name and the app set by the
        // test.
        val saved = logic.getBlocklistsFromServerRx3(true).await().single()
        assertEquals("Chats" to setOf("com.example.chat"), saved.name to saved.nativeApps)
    }

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun up() { backend = BackendStub.start() }

        @AfterClass @JvmStatic
        fun down() = backend.close()
    }
}
