/*
 * Presenter for the sessions tab. It keeps one immutable view model in a BehaviorSubject and
 * changes it only through updateViewState, which copies the current value and emits the result;
 * while the view is attached it receives the latest state on the main thread. Attaching subscribes
 * to the session model flow, which turns schedules into ordered previews and decides whether to
 * show the rating dialog. loadData marks loading, asks SessionLogic to fetch and refreshes blog
 * previews, while paging appends older posts; both blog paths share one subscription field, so a
 * new blog request starts only when the previous one has ended. Account and polling events from
 * EventBus are handled only while a view is attached.
 */
package to.freedom.android2.mvp.presenter.impl

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTimeZone
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subjects.BehaviorSubject
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.ModelFlow
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.dto.Blocklist
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.dto.DeviceInfo
import to.freedom.android2.domain.model.dto.Schedule
import to.freedom.android2.domain.model.dto.SchedulePreview
import to.freedom.android2.domain.model.entity.ScheduleModel
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.event.AccountInfoEvent
import to.freedom.android2.event.PollingEvent
import to.freedom.android2.mvp.presenter.SessionsTabPresenter
import to.freedom.android2.mvp.presenter.core.PresenterImpl
import to.freedom.android2.mvp.view.SessionsTabView
import to.freedom.android2.mvp.viewmodel.SessionsTabViewModel

/**
 * Implementation {@link SessionsTabPresenter}.
 *
 */
class SessionsTabPresenterImpl(
        eventBus: EventBus,
        val sessionLogic: SessionLogic,
        val settingsLogic: SettingsLogic,
        val blogLogic: BlogLogic,
        val analytics: Analytics,
        val remotePrefs: RemotePrefs,
        val appPrefs: AppPrefs,
        val userPrefs: UserPrefs
) : PresenterImpl<SessionsTabView>(eventBus), SessionsTabPresenter {

    companion object {
        const val TAG = "SessionsTabPresenter"

        /**
         * Group keys for createPreviewList; active schedules are always listed before scheduled
         * ones whatever the key values.
         */
        const val FLAG_ACTIVE = 0
        const val FLAG_SCHEDULED = 1
    }

    /**
     * Seeded with a default view model, so getViewState has a value before any update; the state
     * survives detach because the subject is never reset.
     */
    private val viewModelSubject = BehaviorSubject.create<SessionsTabViewModel>(SessionsTabViewModel())

    private var modelFlow: ModelFlow<ScheduleModel>? = null

    private var viewModelSub: Subscription? = null

    private var blogHistorySub: Subscription? = null

    override fun onViewAttached() {
        super.onViewAttached()

        // Drops any earlier subscriptions first, so attaching twice does not stack observers or
        // model flows.
        unsubscribe()

        // onBackpressureLatest keeps only the newest state if the view falls behind, so
        // intermediate states may be skipped.
        viewModelSub = viewModelSubject
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { view?.onDataLoaded(it) }

        // Fills account fields straight away from stored settings rather than waiting for an
        // AccountInfoEvent.
        onUpdateAccountProperties(settingsLogic.accountDetails)

        val schedulesFlow = sessionLogic.observe()
        schedulesFlow.observe {
            val schedules = createPreviewList(
                    scheduleList = it.schedules,
                    blocklists = it.blocklists,
                    devices = it.devices
            )
            // The dialog shows only when it was never committed, a reason exists and that reason
            // was not postponed; with no reason the flag is false and showRatingReason becomes -1.
            val ratingDialogReason = appPrefs.getRatingDialogReason()
            val needShowRatingDialog = !appPrefs.isRatingDialogCommitted()
                    && ratingDialogReason != null
                    && !appPrefs.isRatingDialogPostponed(ratingDialogReason)

            updateViewState { viewModel ->
                viewModel.copy(
                        schedulePreviews = schedules,
                        showRating = needShowRatingDialog,
                        showRatingReason = ratingDialogReason ?: -1,
                        isLoading = false
                )
            }
        }

        // Flow errors go to the view on the main thread instead of updating the view model.
        schedulesFlow.handleException(AndroidSchedulers.mainThread()) { ex -> view?.onError(ex) }

        modelFlow = schedulesFlow
    }

    /**
     * Subscriptions are cut before the base detach, so no further onDataLoaded calls reach the
     * view; the stored state is kept for the next attach.
     */
    override fun onBeforeViewDetached() {
        unsubscribe()
        super.onBeforeViewDetached()
    }

    private fun unsubscribe() {
        modelFlow?.unsubscribe()
        viewModelSub?.unsubscribe()
        blogHistorySub?.unsubscribe()
    }

    override fun loadData() {
        // isLoading stays true until the schedules flow next emits and its handler sets it back to
        // false.
        updateViewState { viewModel -> viewModel.copy(isLoading = true) }
        sessionLogic.fetchData()
        updateBlog()
    }

    /**
     * Loads blog previews when they are enabled and none are shown yet; clears them when disabled.
     */
    private fun updateBlog() {
        // Blog previews need both the user's setting and the remote switch; if either is off they
        // are cleared.
        if(userPrefs.isBlogPostsOnSessionsTabEnabled && remotePrefs.isBlogPostsEnabled()) {
            // Only the first page is fetched, and only when nothing is shown, so repeated polling
            // does not refetch or replace loaded pages.
            if(getViewState().blogPostPreviews.isEmpty()){
                // isUnsubscribed != false is also true for a null subscription; a request still in
                // flight blocks a new one.
                if (blogHistorySub == null || blogHistorySub?.isUnsubscribed != false) {
                    blogHistorySub = blogLogic
                            .getBlogPostPreviewList(
                                    excludeTags = remotePrefs.getBlogExcludedTags(),
                                    limit = remotePrefs.getSessionsTabBlogCount()
                            )
                            .doOnNext { postPreviews ->
                                updateViewState { viewModel ->
                                    viewModel.copy(blogPostPreviews = postPreviews)
                                }
                            }
                            .subscribe(PresenterRxObserver())
                }
            }
        }
        else {
            // Clears only when there is something to clear, avoiding a redundant state emission.
            if(getViewState().blogPostPreviews.isNotEmpty()){
                updateViewState { viewModel ->
                    viewModel.copy(blogPostPreviews = emptyList())
                }
            }
        }
    }

    /**
     * Pages backwards using the last shown post's id as the cursor; with nothing shown the id is
     * null. Skipped while another blog request is running.
     */
    override fun loadBlogListHistory() {
        if (blogHistorySub == null || blogHistorySub?.isUnsubscribed != false) {
            val blogPostPreviews = getViewState().blogPostPreviews
            analytics.loadBlogHistory(pageSize = blogPostPreviews.size)

            blogHistorySub = blogLogic
                    .getBlogPostPreviewList(
                            lastBlogPostId = blogPostPreviews.lastOrNull()?.id,
                            excludeTags = remotePrefs.getBlogExcludedTags(),
                            limit = remotePrefs.getBlogListPageSize()
                    )
                    .doOnNext(this::updateBlogPreviews)
                    .subscribe(PresenterRxObserver())
        }
    }

    /**
     * Appends the new page and re-sorts everything newest first by createdAt; posts that arrive
     * twice are kept twice.
     */
    private fun updateBlogPreviews(newItems: List<BlogPostPreview>) {
        updateViewState { viewModel ->
            val oldItems = viewModel.blogPostPreviews.toMutableList()
            oldItems.addAll(newItems)
            viewModel.copy(blogPostPreviews = oldItems.sortedByDescending { it.createdAt })
        }
    }

    //region UI states

    override fun onRatingDismiss() {
        // The copy is taken first so showRatingReason is read from the current state before it is
        // stored.
        val viewModel = getViewState().copy(showRating = false)
        val isRatingDialogCommitted = appPrefs.isRatingDialogCommitted()

        // A dismissal before commit postpones the current reason, which stops the dialog from
        // showing for that reason again; after a commit it only hides the dialog.
        when {
            !isRatingDialogCommitted ->
                appPrefs.setRatingDialogPostponed(viewModel.showRatingReason)
        }

        updateViewState {
            viewModel
        }
    }

    /**
     * Records the commit and the rating but leaves showRating unchanged, so hiding the dialog
     * relies on onRatingDismiss.
     */
    override fun onRatingCommitted(rateValue: Int) {
        appPrefs.setRatingDialogCommitted()
        analytics.ratingOnSessionsTabCommitted(
                dialogReason = getViewState().showRatingReason,
                rateValue = rateValue
        )
    }

    //endregion

    @Subscribe
    fun subscribeAccountDetails(event: AccountInfoEvent) {
        // Events that arrive while no view is attached are ignored, not queued.
        if (!isViewAttached()) {
            return
        }
        onUpdateAccountProperties(event.accountInfo.account)
    }

    @Subscribe
    fun subscribePollingPerformed(event: PollingEvent) {
        if (!isViewAttached()) {
            return
        }
        // Each polling event triggers a full reload, including the loading flag and the blog
        // check.
        loadData()
    }

    /**
     * Example: active A ending 10:00, active B ending 09:00, scheduled C starting 12:00 with no
     * days, scheduled D starting 11:00 with days, gives B, A, D as recurring, C as later.
     */
    private fun createPreviewList(
            scheduleList: List<Schedule>,
            blocklists: List<Blocklist>,
            devices: List<DeviceInfo>
    ): List<SchedulePreview> {
        // One account date-time serves both the isActive test and the zone placed on every
        // preview.
        val accountDateTime = settingsLogic.accountDateTime
        val timeZone = accountDateTime.zone

        return scheduleList
                .groupBy { schedule ->
                    when (schedule.isActive(accountDateTime)) {
                        true -> FLAG_ACTIVE
                        else -> FLAG_SCHEDULED
                    }
                }
                .run {
                    val result: MutableList<SchedulePreview> = mutableListOf()

                    this[FLAG_ACTIVE]
                            ?.sortedBy { schedule -> schedule.endDateTime }
                            ?.forEach { schedule ->
                                result.add(createActiveSchedulePreview(schedule, blocklists, devices, timeZone))
                            }
                    this[FLAG_SCHEDULED]
                            ?.sortedBy { schedule -> schedule.startDateTime }
                            ?.forEach { schedule ->
                                result.add(when (schedule.daysOfWeek.isEmpty()) {
                                    true -> createLaterSchedulePreview(schedule, timeZone)
                                    else -> createRecurringSchedulePreview(schedule, timeZone)
                                })
                            }

                    result.toList()
                }
    }

    private fun createActiveSchedulePreview(
            schedule: Schedule,
            allBlocklists: List<Blocklist>,
            allDevices: List<DeviceInfo>,
            timeZone: DateTimeZone
    ): SchedulePreview {
        // Only devices and blocklists whose ids appear in the schedule are kept, sorted by name;
        // ids with no match are silently dropped.
        val devices: List<String> = allDevices
                .filter { schedule.deviceIds.contains(it.id) }
                .map { it.name }
                .sorted()
        val blocklists: List<Pair<Long, String>> = allBlocklists
                .filter { schedule.filterListIds.contains(it.id) }
                .map { Pair(it.id, it.name) }
                .sortedBy { it.second }

        return SchedulePreview.ScheduleActive(
                id = schedule.id,
                title = schedule.name,
                isThisDevice = schedule.isThisDevice,
                startLocalTime = schedule.startDateTime.toLocalTime(),
                endLocalTime = schedule.endDateTime.toLocalTime(),
                devices = devices,
                blocklists = blocklists,
                timeZone = timeZone
        )
    }

    /**
     * Uses the recurring preview type without recurringDays, so the one-off case relies on that
     * constructor's default.
     */
    private fun createLaterSchedulePreview(
            schedule: Schedule,
            timeZone: DateTimeZone
    ) = SchedulePreview.ScheduleRecurring(
            id = schedule.id,
            title = schedule.name,
            isThisDevice = schedule.isThisDevice,
            startLocalTime = schedule.startDateTime.toLocalTime(),
            timeZone = timeZone
    )

    private fun createRecurringSchedulePreview(
            schedule: Schedule,
            timeZone: DateTimeZone
    ) = SchedulePreview.ScheduleRecurring(
            id = schedule.id,
            title = schedule.name,
            isThisDevice = schedule.isThisDevice,
            startLocalTime = schedule.startDateTime.toLocalTime(),
            timeZone = timeZone,
            recurringDays = schedule.daysOfWeek
    )

    //region Utils

    private fun getViewState() = viewModelSubject.value

    /**
     * The transform gets the current value and its result becomes the new state emitted to the
     * view subscriber.
     */
    private fun updateViewState(action: (viewModel: SessionsTabViewModel) -> SessionsTabViewModel) {
        viewModelSubject.onNext(action.invoke(getViewState()))
    }

    /**
     * isTrialAccount is true only for the exact string "trial"; the blocked-apps check is read
     * again from settings on every call.
     */
    private fun onUpdateAccountProperties(accountDetails: AccountDetails) {
        updateViewState { viewModel ->
            viewModel.copy(
                    isTrialAccount = accountDetails.accountType == "trial",
                    trialSessionsLeft = accountDetails.trialSessionsLeft,
                    isBlockedAppsListEmpty = settingsLogic.getDeviceBlockedAppsList().isEmpty()
            )
        }
    }

    //endregion
}
