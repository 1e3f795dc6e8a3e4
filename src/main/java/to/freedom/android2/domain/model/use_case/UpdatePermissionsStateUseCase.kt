package to.freedom.android2.domain.model.use_case

import to.freedom.android2.android.PermissionsStateProvider
import to.freedom.android2.domain.model.dto.PermissionsInfo
import to.freedom.android2.domain.model.preferences.AppPrefs

/**
 * Reads the permissions again (the user may have changed them in the system settings), has their
 * observers told, and checks the blocking permissions against the state kept in [appPrefs].
 */
class UpdatePermissionsStateUseCase(
    private val permissionsStateProvider: PermissionsStateProvider,
    private val appPrefs: AppPrefs
) : BaseUseCase() {

    /**
     * @return what changed since the state kept before
     */
    operator fun invoke(): PermissionsInfo.ChangeInfo {
        // The state is fetched first, so the two flags read below are current when they are
        // compared with the kept state.
        permissionsStateProvider.fetchState()
        return appPrefs.checkPermissionChanges(
            PermissionsInfo(
                accessibility = permissionsStateProvider.isAccessibilityProvided,
                notifications = permissionsStateProvider.isReadNotificationsProvided
            )
        )
    }
}
