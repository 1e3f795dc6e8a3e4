/*
 * Shows a loaded blog post's details.
 */
package to.freedom.android2.mvp.view

import to.freedom.android2.domain.model.dto.BlogPostDetails

interface BlogPostView : MvpView {
    fun onDataLoaded(data: BlogPostDetails)
}
