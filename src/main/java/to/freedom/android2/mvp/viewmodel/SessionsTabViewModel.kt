/*
 * Immutable state for a sessions tab, whose two computed flags tell an empty tab apart from a
 * default placeholder.
 */
package to.freedom.android2.mvp.viewmodel

import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.dto.SchedulePreview

data class SessionsTabViewModel(
   val isTrialAccount: Boolean = false,
   val trialSessionsLeft: Int = 0,
   val isBlockedAppsListEmpty: Boolean = false,
   val schedulePreviews: List<SchedulePreview> = listOf(),
   val blogPostPreviews: List<BlogPostPreview> = listOf(),
   val showRating: Boolean? = null,
   val showRatingReason: Int = 0,
   val isLoading: Boolean = false,
) {
   /**
    * Defaults give false, because showRating is still null.
    */
   val isEmpty get() = !isLoading && showRating != null && schedulePreviews.isEmpty() && blogPostPreviews.isEmpty()
   /**
    * True for a default-built instance, until showRating gets a value.
    */
   val isStub get() = showRating == null
}
