package to.freedom.android2.mvp.presenter

import to.freedom.android2.mvp.presenter.core.Presenter
import to.freedom.android2.mvp.view.BlogPostView

/**
 * The presenter of the screen that shows a single blog post.
 */
interface BlogPostPresenter : Presenter<BlogPostView> {
    /**
     * Loads the post with [id] and hands it to the view.
     */
    fun loadData(id: Int)
}
