package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import rx.Subscription
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.mvp.presenter.BlogPostPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.BlogPostView

/**
 * Loads one blog post through [BlogLogic] for the post screen.
 */
class BlogPostPresenterImpl(
    eventBus: EventBus,
    private val blogLogic: BlogLogic
) : PresenterImpl<BlogPostView>(eventBus), BlogPostPresenter {

    /**
     * The request in flight, kept so that a newer request or a detach can cancel it.
     */
    private var loadSub: Subscription? = null

    override fun loadData(id: Int) {
        // A newer request replaces one still running
        loadSub?.unsubscribe()
        // Results reach only an attached view; none is kept for a later one.
        loadSub = blogLogic.getBlogPost(id)
            .subscribe({ view?.onDataLoaded(it) }, { view?.onError(it) })
    }

    override fun onViewDetached() {
        // The screen asks again when it is resumed
        loadSub?.unsubscribe()
        super.onViewDetached()
    }
}
