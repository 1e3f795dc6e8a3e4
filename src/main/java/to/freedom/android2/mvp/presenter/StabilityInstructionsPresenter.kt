/*
 * A presenter for StabilityInstructionsView whose only own call is loadData.
 */
package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.StabilityInstructionsView

interface StabilityInstructionsPresenter : Presenter<StabilityInstructionsView> {
    fun loadData()
}
