/*
 * Checks that AppPrefsImpl reports a permission revoked only on the first check that sees it lost,
 * since each check is compared with what the last one stored.
 */
package to.freedom.android2.domain.model.preferences

import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import to.freedom.android2.domain.model.dto.PermissionsInfo

@RunWith(RobolectricTestRunner::class)
class AppPrefsImplTest {

    @Test
    fun revokedPermissionIsReportedOnce() {
        // On the trampoline scheduler, the work runs on the calling thread, so the permissions
        // stored by one check are in place for the next check.
        val prefs = AppPrefsImpl(RuntimeEnvironment.getApplication(), "en-US,de-DE", 519, Schedulers.trampoline())

        assertFalse(prefs.checkPermissionChanges(PermissionsInfo(accessibility = true, notifications = true)).isAnyRevoked)

        val revoked = prefs.checkPermissionChanges(PermissionsInfo(accessibility = false, notifications = true))
        assertTrue(revoked.accessibilityRevoked)
        assertFalse(revoked.notificationsRevoked)

        // The same permissions a second time count as no change and report nothing revoked.
        val again = prefs.checkPermissionChanges(PermissionsInfo(accessibility = false, notifications = true))
        assertFalse(again.isChanged)
        assertFalse(again.isAnyRevoked)
    }
}
