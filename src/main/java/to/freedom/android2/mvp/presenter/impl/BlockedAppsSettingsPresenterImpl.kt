/*
 * Declares no members of its own, so attaching, detaching, queued view actions and event-bus
 * registration all come from PresenterImpl, working with a plain MvpView.
 */
package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import to.freedom.android2.mvp.presenter.BlockedAppsSettingsPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.MvpView

class BlockedAppsSettingsPresenterImpl(
    eventBus: EventBus
) : PresenterImpl<MvpView>(eventBus), BlockedAppsSettingsPresenter
