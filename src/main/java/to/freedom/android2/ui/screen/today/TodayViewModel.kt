/*
 * Builds the today tab's state in one LiveData and sends navigating actions to the view as
 * one-shot events through a second LiveData. The constructor first fills the state from the cached
 * account, the guest pass and the alerts. It then starts the streams: the sessions model flow,
 * schedule changes that trigger a new fetch, account info, and preference changes that redo
 * alerts, sessions or the blog. View actions come in through onViewAction. Depending on the
 * action, it changes the state, writes preferences, or first updates ScheduleLogic and then pushes
 * the action to the view. The model flow, the blog subscription, an RxJava 1 CompositeSubscription
 * and an RxJava 3 CompositeDisposable hold the streams, and onCleared releases all four.
 */
package to.freedom.android2.ui.screen.today

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rx.Scheduler
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.android.integration.FreedomServiceManager
import to.freedom.android2.android.integration.PlatformToolsManager
import to.freedom.android2.domain.model.ModelFlow
import to.freedom.android2.domain.model.dto.AccountDetails
import to.freedom.android2.domain.model.entity.ScheduleModel
import to.freedom.android2.domain.model.enums.IssueState
import to.freedom.android2.domain.model.enums.SessionType
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.domain.model.logic.ScheduleLogic
import to.freedom.android2.domain.model.logic.SessionLogic
import to.freedom.android2.domain.model.logic.SettingsLogic
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.AppPrefs.AccessibilityHintState
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.ui.core.AppMutableLiveData
import to.freedom.android2.ui.screen.today.TodayViewState.AlertAction
import to.freedom.android2.ui.screen.today.TodayViewState.AlertInfo
import to.freedom.android2.ui.screen.today.TodayViewState.SessionPreview
import to.freedom.android2.ui.screen.today.TodayViewState.Status
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.addTo

/**
 * The today tab: the account's sessions (running ones first, then those still to start), the
 * alerts kept in the preferences, and the first blog posts, more of them as the list is scrolled.
 * Actions that leave the tab come back to the view as events.
 */
@Suppress("TooManyFunctions")
class TodayViewModel(
    private val scheduleLogic: ScheduleLogic,
    private val settingsLogic: SettingsLogic,
    private val sessionLogic: SessionLogic,
    private val blogLogic: BlogLogic,
    private val analytics: Analytics,
    private val remotePrefs: RemotePrefs,
    private val userPrefs: UserPrefs,
    private val appPrefs: AppPrefs,
    private val freedomServiceManager: FreedomServiceManager,
    private val platformToolsManager: PlatformToolsManager,
    private val foregroundScheduler: Scheduler
) : ViewModel(), TodayContract {

    companion object {
        private const val TAG = "TodayViewModel"

        /**
         * App preferences whose changes rebuild the alert list through observePrefs; the filter
         * drops changes to any other app preference.
         */
        private val observedAppPrefs = setOf(
            AppPrefs.Pref.PREF_ACCESSIBILITY_SHUT_DOWN_INFORM_STATE,
            AppPrefs.Pref.PREF_POST_NOTIFICATIONS_PERMISSION_ISSUE,
            AppPrefs.Pref.PREF_RATING_REASON,
            AppPrefs.Pref.PREF_RATING_POSTPONED,
            AppPrefs.Pref.PREF_RATING_COMMITTED,
        )
        /**
         * User preferences observed in observePrefs: the migration notice redoes the alerts, the
         * hour format relists the sessions, and the blog switch reloads or clears the blog.
         */
        private val observedUserPrefs = setOf(
            UserPrefs.Pref.PREF_APPS_MIGRATION_PERFORMED,
            UserPrefs.Pref.PREF_HOUR_FORMAT,
            UserPrefs.Pref.PREF_SHOW_SESSIONS_BLOG_POST_LIST,
        )
    }

    /**
     * Every change goes through updateValue with a copy of the current state, so each copy keeps
     * the fields it does not name.
     */
    private val viewState = AppMutableLiveData(TodayViewState())
    /**
     * Each push replaces the previous event held here.
     */
    private val viewEvent = MutableLiveData<TodayViewEvent>()

    /**
     * RxJava 1 subscriptions for the session template update and the account stream.
     */
    private val subscriptions = CompositeSubscription()
    /**
     * RxJava 3 disposables for schedule changes, draft selection and both preference observers.
     */
    private val disposables = CompositeDisposable()
    /**
     * Kept so that refresh can drop a failed sessions flow and observe it again.
     */
    private var modelFlow: ModelFlow<ScheduleModel>? = null
    /**
     * The current blog request; loadBlog checks it to allow one request at a time, and switching
     * the blog off cancels it.
     */
    private var blogSub: Subscription? = null

    /**
     * The last model from the sessions flow, kept so that a change of hour format can rebuild the
     * lists without a new fetch.
     */
    private var scheduleModel: ScheduleModel? = null

    /**
     * The state fields set from the account, guest pass and alerts are in place before any stream
     * starts; loadBlog runs last and reads the shown posts and blogHasMoreHistory from the state.
     */
    init {
        // Guest pass visibility is read once from the remote preferences; nothing here updates it
        // later.
        viewState.updateValue { it.copy(isGuestPassVisible = remotePrefs.isGuestPassEnabled()) }
        // The cached account details set the trial and premium flags at once, before
        // observeAccount delivers newer ones.
        updateAccount(settingsLogic.accountDetails)
        updateGuestPass()
        updateAlerts()
        observeSessions()
        observeScheduleChanges()
        observeAccount()
        observePrefs()
        loadBlog()
    }

    override fun observeState(owner: LifecycleOwner, observer: Observer<TodayViewState>) = viewState.observe(owner, observer)

    override fun observeEvent(owner: LifecycleOwner, observer: Observer<TodayViewEvent>) = viewEvent.observe(owner, observer)

    /**
     * clear, unlike dispose, leaves both composites usable, and the two held subscriptions are
     * stopped on their own.
     */
    override fun onCleared() {
        modelFlow?.unsubscribe()
        blogSub?.unsubscribe()
        subscriptions.clear()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Some actions only change state, while others are pushed back unchanged as events once their
     * side effects are done.
     */
    override fun onViewAction(action: TodayViewAction) {
        when (action) {
            TodayViewAction.Refresh -> refresh()
            TodayViewAction.LoadBlogHistory -> loadBlog()
            is TodayViewAction.AlertClick -> onAlertClick(action)
            is TodayViewAction.ActiveSessionClick -> openSession(action.data.id, action)
            is TodayViewAction.ScheduledSessionClick -> openSession(action.data.id, action)
            is TodayViewAction.BlogClick -> {
                // The tapped post's position in the shown list goes to analytics; it is -1 when
                // the state is null or the post is no longer listed.
                val index = viewState.value?.blogPostPreviews?.indexOf(action.data) ?: -1
                analytics.openBlogFromSessions(action.data.id, index)
                push(action)
            }
            TodayViewAction.GuestPass -> {
                analytics.onShareGuestPassClicked()
                // The gift is marked as tapped before updateGuestPass, so the dot clears in the
                // same pass.
                appPrefs.isGiftFreedomTapped = true
                updateGuestPass()
                push(action)
            }
            TodayViewAction.UpgradeAccount -> push(action)
            TodayViewAction.StartSessionClick -> startSessionOfType(SessionType.NOW, action)
            TodayViewAction.ScheduleSessionClick -> {
                // isSchedulingSessionAllowed mirrors isPremiumAccount (see updateAccount). Other
                // accounts are sent to upgrade, and the original action is not pushed.
                if (viewState.value?.isSchedulingSessionAllowed == true) {
                    startSessionOfType(SessionType.START_LATER, action)
                } else {
                    analytics.getSchedulingWithPremiumClick()
                    push(TodayViewAction.UpgradeAccount)
                }
            }
        }
    }

    private fun push(action: TodayViewAction) {
        viewEvent.value = TodayViewEvent(action)
    }

    //region Sessions

    private fun observeSessions() {
        // Each model from the flow is stored and turned into the two session lists. An error sets
        // the ERROR status, which refresh checks later.
        modelFlow = sessionLogic.observe()
            .observe { model ->
                scheduleModel = model
                updateSessions()
            }
            .handleException(foregroundScheduler) { error ->
                LogHelper.w(TAG, "Sessions are not loaded", error)
                // The lists already shown are kept; only the status and the exception change.
                viewState.updateValue { it.copy(status = Status.ERROR, exception = error) }
            }
    }

    /** The schedules the app creates, changes, ends or deletes, and those it loads, list the sessions anew. */
    private fun observeScheduleChanges() {
        // Each schedule event asks SessionLogic to fetch again, and the new model then arrives
        // through observeSessions.
        scheduleLogic.observeSchedules()
            .subscribe({ sessionLogic.fetchData() }, { LogHelper.w(TAG, "Schedule changes are not observed", it) })
            .addTo(disposables)
    }

    /**
     * Example: at 10:00 a schedule running 9:00–11:00 is active. An inactive schedule whose
     * nearest run starts at 14:00 is listed as scheduled. One whose nearest pair began at 8:00 is
     * dropped.
     */
    private fun updateSessions() {
        // There is nothing to list before the first model arrives.
        val model = scheduleModel ?: return
        // The account's date-time is used rather than the device clock, so isActive and the
        // intervals follow its zone, which is also stored as userTimeZone.
        val now = settingsLogic.accountDateTime
        val is24HourFormat = userPrefs.is24HourFormat
        // partition keeps the original order within each part; each part is sorted afterwards,
        // running sessions by end time so that the one ending first is listed first.
        val (running, waiting) = model.schedules.partition { it.isActive(now) }
        val active = running
            .sortedBy { it.endDateTime }
            .map { schedule ->
                SessionPreview.Active(
                    id = schedule.id,
                    title = schedule.name,
                    interval = schedule.getNearestStartEndPair(now),
                    isAlwaysActive = schedule.isAlwaysActive,
                    devicesCount = schedule.deviceIds.size,
                    blocklistsCount = schedule.filterListIds.size,
                    is24HourFormat = is24HourFormat
                )
            }
        // A schedule that is off now is listed while a run of it is still to come
        val scheduled = waiting
            .map { it to it.getNearestStartEndPair(now) }
            .filter { (_, interval) -> interval.start.isAfter(now) }
            .sortedBy { (_, interval) -> interval.start }
            .map { (schedule, interval) -> SessionPreview.Scheduled(schedule.id, schedule.name, interval, is24HourFormat) }
        // A successful list clears any earlier error.
        viewState.updateValue {
            it.copy(
                status = Status.SUCCESS,
                exception = null,
                userTimeZone = now.zone,
                activeSessions = active,
                scheduledSessions = scheduled
            )
        }
    }

    private fun refresh() {
        // An error ends the sessions' stream: it is observed anew
        if (viewState.value?.status == Status.ERROR) {
            modelFlow?.unsubscribe()
            observeSessions()
        }
        // LOADING stays while the first load is pending; any other status becomes REFRESHING until
        // a new model sets SUCCESS or an error sets ERROR.
        viewState.updateValue { it.copy(status = if (it.status == Status.LOADING) Status.LOADING else Status.REFRESHING) }
        sessionLogic.fetchData()
        // The service manager is also asked for a new session status.
        freedomServiceManager.requestUpdateSessionStatus()
        updateAlerts()
        // This reopens a blog history that a short or failed page had closed, so loadBlog may
        // request again after the last shown post.
        viewState.updateValue { it.copy(blogHasMoreHistory = true) }
        loadBlog()
    }

    /**
     * Makes the session the draft that the session details screen shows, then hands [action] on.
     */
    private fun openSession(id: Long, action: TodayViewAction) {
        // The action is pushed only once the draft is selected. On failure no event is sent, and
        // the error is kept in the state.
        scheduleLogic.selectDraftSchedule(id)
            .subscribe({ push(action) }, { error ->
                LogHelper.w(TAG, "Session $id is not selected", error)
                viewState.updateValue { it.copy(exception = error) }
            })
            .addTo(disposables)
    }

    /**
     * The start session tab opens with the template set to [type].
     */
    private fun startSessionOfType(type: SessionType, action: TodayViewAction) {
        // The template's type is changed before the event is sent. On error the action is still
        // pushed, so the tab opens with the template as it was.
        subscriptions.add(
            scheduleLogic.updateSessionModel { it.copy(type = type.id) }
                .observeOn(foregroundScheduler)
                .subscribe({ push(action) }, { error ->
                    LogHelper.w(TAG, "Session template is not updated", error)
                    push(action)
                })
        )
    }

    //endregion

    //region Account and preferences

    private fun observeAccount() {
        // Later account changes refresh the trial and premium flags on the foreground scheduler.
        subscriptions.add(
            settingsLogic.observeAccountInfo()
                .observeOn(foregroundScheduler)
                .subscribe({ updateAccount(it.account) }, { LogHelper.w(TAG, "Account is not loaded", it) })
        )
    }

    private fun updateAccount(account: AccountDetails) {
        viewState.updateValue {
            it.copy(
                isTrialAccount = account.isTrialAccount,
                isSchedulingSessionAllowed = account.isPremiumAccount
            )
        }
    }

    private fun updateGuestPass() {
        // The dot shows until the gift button has been tapped once.
        viewState.updateValue { it.copy(isGuestPassWithDot = !appPrefs.isGiftFreedomTapped) }
    }

    private fun observePrefs() {
        // Each observed app preference only affects alerts, so every one of them rebuilds the
        // list.
        appPrefs.observePreferences(filter = { it in observedAppPrefs }) { updateAlerts() }
            .addTo(disposables)
        // The blog switch falls to the else branch. Turned off, loadBlog clears the posts; turned
        // on, it loads the first page, since the list was emptied.
        userPrefs.observePreferences(filter = { it in observedUserPrefs }) { pref ->
            when (pref) {
                UserPrefs.Pref.PREF_APPS_MIGRATION_PERFORMED -> updateAlerts()
                // A new hour format only reformats the stored model; no fetch is made.
                UserPrefs.Pref.PREF_HOUR_FORMAT -> updateSessions()
                else -> loadBlog()
            }
        }.addTo(disposables)
    }

    //endregion

    //region Alerts

    private fun ratingReasonToShow(): Int? {
        // A reason counts only while the rating is not committed and that reason is not postponed;
        // otherwise the result is null.
        val reason = appPrefs.getRatingDialogReason() ?: return null
        return reason.takeIf { !appPrefs.isRatingDialogCommitted() && !appPrefs.isRatingDialogPostponed(it) }
    }

    private fun updateAlerts() {
        // Alerts are built in a fixed order: accessibility, notifications permission, apps
        // migration, rating.
        val alerts = buildList {
            if (appPrefs.accessibilityHintsState == AccessibilityHintState.REQUIRED) add(AlertInfo.AccessibilityHint)
            if (appPrefs.postNotificationsPermissionState == IssueState.REQUIRED) add(AlertInfo.PostNotificationsPermission)
            if (userPrefs.appsMigrationPerformedNotice == IssueState.REQUIRED) add(AlertInfo.AppsInBlocklistMigration)
            if (ratingReasonToShow() != null) add(AlertInfo.Rating)
        }
        // Alerts are compared with those already shown, so analytics logs an alert when it appears
        // rather than on every rebuild.
        val shown = viewState.value?.alerts.orEmpty()
        if (AlertInfo.AccessibilityHint in alerts && AlertInfo.AccessibilityHint !in shown) analytics.onAccessibilityHintShown()
        if (AlertInfo.Rating in alerts && AlertInfo.Rating !in shown) analytics.ratingOnSessionsTabShown(ratingReasonToShow())
        viewState.updateValue { it.copy(alerts = alerts) }
    }

    private fun onAlertClick(click: TodayViewAction.AlertClick) {
        // Any action other than POSITIVE counts as a dismissal.
        val positive = click.action == AlertAction.POSITIVE
        when (click.data) {
            // The rating itself is committed by the rating dialog that the view opens
            AlertInfo.Rating -> if (!positive) appPrefs.getRatingDialogReason()?.let { appPrefs.setRatingDialogPostponed(it) }
            AlertInfo.AccessibilityHint -> {
                if (positive) analytics.onAccessibilityHintCommitted() else analytics.onAccessibilityHintDismiss()
                // SHOWN and POSTPONED both differ from REQUIRED, so either answer hides the hint.
                appPrefs.accessibilityHintsState = if (positive) AccessibilityHintState.SHOWN else AccessibilityHintState.POSTPONED
            }
            // Shown once the guide that the view opens is finished
            AlertInfo.AppsInBlocklistMigration -> if (!positive) userPrefs.appsMigrationPerformedNotice = IssueState.SHOWN
            // Either answer moves the permission issue away from REQUIRED, which hides the alert.
            AlertInfo.PostNotificationsPermission ->
                appPrefs.postNotificationsPermissionState = if (positive) IssueState.SHOWN else IssueState.POSTPONED
        }
        // Alerts are rebuilt before the event is pushed, so the state no longer holds an answered
        // alert that has left.
        updateAlerts()
        if (positive) push(click)
    }

    //endregion

    //region Blog

    private fun isBlogEnabled() = userPrefs.isBlogPostsOnSessionsTabEnabled && remotePrefs.isBlogPostsEnabled()

    /**
     * Loads the first posts while none are shown, else the page after the last one shown; one
     * request at a time. A short or failed page ends the history until the next refresh.
     */
    private fun loadBlog() {
        val state = viewState.value ?: return
        // With the blog off, any request is cancelled and the list is cleared. The history is left
        // open, so the first page loads once the blog is switched on again.
        if (!isBlogEnabled()) {
            blogSub?.unsubscribe()
            viewState.updateValue { it.copy(blogPostPreviews = emptyList(), blogHasMoreHistory = true) }
            return
        }
        // blogSub stays subscribed until its request completes or fails, so a second call while
        // one is running returns here; so does a closed history.
        if (blogSub?.isUnsubscribed == false || !state.blogHasMoreHistory) return
        val shown = state.blogPostPreviews
        // Example: with a tab count of 3 and a page size of 10, the tab first shows 3 posts, then
        // 13 after one scroll load that returns 10.
        val limit = if (shown.isEmpty()) remotePrefs.getSessionsTabBlogCount() else remotePrefs.getBlogListPageSize()
        // History loads are logged with the number of posts shown before the load.
        if (shown.isNotEmpty()) analytics.loadBlogHistory(pageSize = shown.size)
        // The last shown post's id marks where the next page starts; null asks for the newest
        // posts.
        blogSub = blogLogic
            .getBlogPostPreviewList(
                lastBlogPostId = shown.lastOrNull()?.id,
                excludeTags = remotePrefs.getBlogExcludedTags(),
                limit = limit
            )
            .observeOn(foregroundScheduler)
            .subscribe({ posts ->
                viewState.updateValue {
                    // distinctBy keeps the first copy of each id, so posts already shown win over
                    // repeats. A page shorter than the limit closes the history: 7 posts for a
                    // limit of 10 sets blogHasMoreHistory to false.
                    it.copy(
                        blogPostPreviews = (it.blogPostPreviews + posts).distinctBy { post -> post.id }.sortedByDescending { post -> post.createdAt },
                        blogHasMoreHistory = posts.size >= limit
                    )
                }
            }, { error ->
                LogHelper.w(TAG, "Blog posts are not loaded", error)
                // A failure also closes the history until refresh reopens it.
                viewState.updateValue { it.copy(blogHasMoreHistory = false) }
            })
    }

    //endregion
}
