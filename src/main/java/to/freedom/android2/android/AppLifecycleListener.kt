package to.freedom.android2.android

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import org.greenrobot.eventbus.EventBus

import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.use_case.UpdatePermissionsStateUseCase

/**
 * Observes the whole app's lifecycle (FreedomApp registers it with the process lifecycle): when the
 * app comes back to the foreground, the permissions the user may have changed in the system
 * settings meanwhile are read again.
 */
class AppLifecycleListener(
    eventBus: EventBus,
    appPrefs: AppPrefs,
    private val updatePermissionsStateUseCase: UpdatePermissionsStateUseCase,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        updatePermissionsStateUseCase()
    }
}
