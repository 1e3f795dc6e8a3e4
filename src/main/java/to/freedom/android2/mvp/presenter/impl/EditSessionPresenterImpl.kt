package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import to.freedom.android2.mvp.presenter.EditSessionPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.MvpView

/**
 * The presenter of the session details screen; the screen's fragment and view model do the work.
 */
class EditSessionPresenterImpl(
    eventBus: EventBus
) : PresenterImpl<MvpView>(eventBus), EditSessionPresenter
