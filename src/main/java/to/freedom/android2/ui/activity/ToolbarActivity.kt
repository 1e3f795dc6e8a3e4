package to.freedom.android2.ui.activity

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.MvpView

/**
 * Base for MVP activities that show their own toolbar as the action bar.
 */
abstract class ToolbarActivity<V : MvpView, P : Presenter<V>> : BaseMvpActivity<V, P>()
