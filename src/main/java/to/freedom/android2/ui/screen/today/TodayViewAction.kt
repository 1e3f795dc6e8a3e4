/*
 * Defines the closed set of user events on the today screen. Four classes carry the clicked item
 * as data, and six singleton objects carry none.
 */
package to.freedom.android2.ui.screen.today

import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.ui.core.ActionContract

/**
 * Because the class is sealed, a when over TodayViewAction can cover every case without an else
 * branch.
 */
sealed class TodayViewAction : ActionContract {

    class ActiveSessionClick(val data: TodayViewState.SessionPreview.Active) : TodayViewAction()
    class ScheduledSessionClick(val data: TodayViewState.SessionPreview.Scheduled) : TodayViewAction()
    class BlogClick(val data: BlogPostPreview) : TodayViewAction()
    /**
     * params is optional and defaults to null, and its values are typed only as Any.
     */
    class AlertClick(val data: TodayViewState.AlertInfo, val action: TodayViewState.AlertAction, val params: Map<String, Any>? = null) : TodayViewAction()

    data object GuestPass : TodayViewAction()
    data object UpgradeAccount : TodayViewAction()

    data object Refresh : TodayViewAction()
    data object LoadBlogHistory : TodayViewAction()

    data object StartSessionClick : TodayViewAction()
    data object ScheduleSessionClick : TodayViewAction()
}
