/*
 * Shows the loaded instructions for keeping the app running.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.domain.api.dto.DontKillMyAppInstructionsDto

interface StabilityInstructionsView : MvpView {
    fun onDataLoaded(data: DontKillMyAppInstructionsDto)
}
