package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import rx.Subscription
import to.freedom.android2.domain.model.dto.ConcludedSession
import to.freedom.android2.domain.model.dto.SessionsHistoryPage
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.SessionsHistoryView
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel.Item

/**
 * The concluded sessions, a page at a time, newest first: each day's sessions under a date item,
 * and a footer to show more while the history has more than is loaded. The pages stay loaded
 * between views; a view attached when the first page is older than a minute reloads it.
 */
class SessionsHistoryPresenterImpl(
    eventBus: EventBus,
    private val scheduleLogic: ScheduleLogic
) : PresenterImpl<SessionsHistoryView>(eventBus), SessionsHistoryPresenter {

    private var sessions: List<ConcludedSession> = emptyList()
    private var totalCount = 0
    private var model = SessionsHistoryViewModel()
    private var subscription: Subscription? = null
    private var isLoading = false

    override fun onViewAttached() {
        super.onViewAttached()
        view?.onDataLoaded(model)
        // A load that is running isn't started twice; its result publishes when it comes.
        if (!model.isUpToDate && !isLoading) reload()
    }

    override fun reload() {
        // A reload cancels a page that is still loading. load() keeps isLoading set, so loadMore
        // stays refused until the reload ends.
        subscription?.unsubscribe()
        load(0)
    }

    override fun loadMore() {
        // Nothing more is asked for once every session is loaded, or while a page loads.
        if (isLoading || sessions.size >= totalCount) return
        // The page after the oldest one loaded: with pages 0 to 2 loaded, page 3.
        load(model.oldestLoadedPage + 1)
    }

    private fun load(pageIndex: Int) {
        isLoading = true
        // the footer shows that the next page loads; a reload keeps the pages shown until it ends
        if (pageIndex > 0) publish(model.oldestLoadedPage, model.firstPageLoadedMillis)
        subscription = scheduleLogic.getSessionsHistoryPage(pageIndex)
            .subscribe(object : PresenterRxObserver<SessionsHistoryPage>() {
                override fun onNext(t: SessionsHistoryPage) {
                    isLoading = false
                    onPageLoaded(t)
                }

                override fun onError(e: Throwable) {
                    isLoading = false
                    publish(model.oldestLoadedPage, model.firstPageLoadedMillis)
                    super.onError(e)
                }
            })
    }

    private fun onPageLoaded(page: SessionsHistoryPage) {
        val isFirst = page.pageIndex == 0
        // a session may move to the next page while the pages load, so it is kept once
        sessions = ((if (isFirst) emptyList() else sessions) + page.items).distinctBy { it.id }
        totalCount = page.totalCount
        // Only page 0 stamps the time the history was loaded; later pages keep that stamp.
        publish(page.pageIndex, if (isFirst) page.loadedAt.millis else model.firstPageLoadedMillis)
    }

    private fun publish(oldestLoadedPage: Int, firstPageLoadedMillis: Long) {
        val items = mutableListOf<Item>()
        var dateIndex = -1
        sessions.forEach { session ->
            val day = session.startAt.withTimeAtStartOfDay()
            // Relies on the sessions coming newest first, so each day's sessions are adjacent.
            // Example: two sessions on one day and one on the day before give Date, Session,
            // Session, Date, Session, with dateIndex 0, 0, 3.
            if (dateIndex < 0 || items[dateIndex].date != day) {
                dateIndex = items.size
                items += Item.Date(day)
            }
            items += Item.Session(
                id = session.id,
                name = session.name,
                filters = session.filtersHumanReadable,
                devices = session.devicesHumanReadable,
                dateIndex = dateIndex,
                startDate = session.startAt,
                endDate = session.endAt
            )
        }
        // isLoading lets the footer show that the next page is on its way.
        if (sessions.size < totalCount) items += Item.Footer(isLoading = isLoading)
        model = SessionsHistoryViewModel(items, oldestLoadedPage, firstPageLoadedMillis)
        view?.onDataLoaded(model)
    }
}
