/*
 * Shows one scrolling list of active sessions, scheduled sessions and blog post previews, with an
 * optional rating card and trial header on top. The presenter loads data and pushes a
 * SessionsTabViewModel into onDataLoaded. The adapter flattens that model into SessionsItem rows
 * and applies a DiffUtil diff to both the adapter and a scroll-to-top callback. While the fragment
 * is resumed and the tab is open, a 5-second interval refreshes the timers of visible
 * active-session rows; onPause cancels that interval and any pending Play-store navigation. The
 * host activity must implement Callback, which onAttach enforces.
 */
package to.freedom.android2.ui.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_tab_sessions.*

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import to.freedom.android2.R
import to.freedom.android2.android.NavigationManager
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.dto.SchedulePreview
import to.freedom.android2.domain.model.preferences.AppPrefs
import to.freedom.android2.domain.model.preferences.RemotePrefs
import to.freedom.android2.domain.model.preferences.UserPrefs
import to.freedom.android2.mvp.presenter.SessionsTabPresenter
import to.freedom.android2.mvp.view.SessionsTabView
import to.freedom.android2.mvp.viewmodel.SessionsTabViewModel
import to.freedom.android2.ui.widgets.TypefaceTextView
import to.freedom.android2.ui.widgets.ViewStateHelper
import to.freedom.android2.ui.widgets.viewholder.ActiveSessionViewHolder
import to.freedom.android2.ui.widgets.viewholder.BlogPostViewHolder
import to.freedom.android2.ui.widgets.viewholder.FooterViewHolder
import to.freedom.android2.ui.widgets.viewholder.ScheduledSessionViewHolder
import to.freedom.android2.ui.widgets.viewholder.SessionsHeaderViewHolder
import to.freedom.android2.ui.widgets.viewholder.SessionsRatingViewHolder
import to.freedom.android2.ui.widgets.viewholder.SessionsSectionViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.LogHelper
import to.freedom.android2.utils.UiUtils
import to.freedom.android2.utils.toast

/**
 * Sessions main screen tab
 */
class SessionsTabFragment : BaseTabFragment<SessionsTabView, SessionsTabPresenter>(), SessionsTabView {
    
    /**
     * View type codes double as SessionsItem.type values, so getItemViewType and
     * onCreateViewHolder agree; VIEW_TYPE_SCHEDULED has no branch of its own and reaches the else
     * branch of onCreateViewHolder, as would any unmatched code.
     */
    companion object {
        const val TAG = "SessionsTab"
        
        const val VIEW_TYPE_ACTIVE = 0
        const val VIEW_TYPE_SCHEDULED = 1
        const val VIEW_TYPE_BLOG_POST = 2
        const val VIEW_TYPE_SECTION = 3
        const val VIEW_TYPE_FOOTER = 4
        const val VIEW_TYPE_HEADER = 5
        const val VIEW_TYPE_RATING = 6
    }
    
    /**
     * These are lateinit, so reading one before it is assigned throws
     * UninitializedPropertyAccessException; the adapter reads userPrefs as soon as it is built in
     * onActivityCreated.
     */
    lateinit var analytics: Analytics
    lateinit var appPrefs: AppPrefs
    lateinit var userPrefs: UserPrefs
    lateinit var remotePrefs: RemotePrefs
    
    private var callback: Callback? = null
    
    /**
     * Starts as a default model until onDataLoaded replaces it; loadData checks isStub on it so
     * the loading state is shown only before real data arrives.
     */
    private var model = SessionsTabViewModel()
    val viewStateHelper = ViewStateHelper()
    
    /**
     * Resolved from the activity theme in onActivityCreated; if there is no activity they stay 0,
     * which as a colour int is fully transparent, and updateTrialInfoState would tint with that.
     */
    var colorPrimaryThemed: Int = 0
    var colorAccentThemed: Int = 0
    
    private lateinit var sessionsAdapter: SessionsAdapter
    
    /**
     * Non-null while the timer refresh runs; onPause unsubscribes and nulls it, and onDataLoaded
     * restarts it when it is null or unsubscribed.
     */
    private var timeUpdateSub: Subscription? = null
    /**
     * Holds the delayed navigation started by openGooglePlayAppDetails, so onPause can cancel it
     * before it fires.
     */
    var googleMarketSub: Subscription? = null
    
    override val viewResource: Int = R.layout.fragment_tab_sessions
    override fun getTabTitle(): String = getString(R.string.main_screen_tab_sessions_title)
    
    //region === Lifecycle ===
    
    override fun onPause() {
        // Both subscriptions are cancelled before super.onPause, so neither navigates nor touches
        // views while the fragment is paused.
        googleMarketSub?.unsubscribe()
        googleMarketSub = null
        
        timeUpdateSub?.unsubscribe()
        timeUpdateSub = null
        
        super.onPause()
    }
    
    override fun onTabOpened() {
        super.onTabOpened()
        // Refresh runs at once only when resumed; otherwise it is handed to addPendingAction
        // instead of touching views now.
        if (isResumed) {
            refresh()
        } else {
            addPendingAction { refresh() }
        }
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // This callback reacts only to inserts at position 0, scrolling to the top so a new first
        // row such as the rating card or trial header is seen; the adapter's own callback in
        // updateItems handles every other change.
        sessionsAdapter = SessionsAdapter(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                if (position == 0) {
                    sessionsRecyclerView.scrollToPosition(0)
                }
            }
            
            override fun onRemoved(position: Int, count: Int) {
            }
            
            override fun onMoved(fromPosition: Int, toPosition: Int) {
            }
            
            override fun onChanged(position: Int, count: Int, payload: Any?) {
            }
        })
        sessionsRecyclerView.adapter = sessionsAdapter
        
        // One TypedValue is reused for both lookups; each data value is read right after its
        // resolveAttribute call, before the second call overwrites it.
        val typedValue = TypedValue()
        activity?.theme?.also {
            it.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            colorPrimaryThemed = typedValue.data
            
            it.resolveAttribute(R.attr.colorAccent, typedValue, true)
            colorAccentThemed = typedValue.data
        }
    }
    
    override fun onAttach(context: Context) {
        @Suppress("DEPRECATION")
        super.onAttach(context)
        // The cast fails when the host does not implement Callback, and the rethrown exception
        // names the required interface.
        try {
            callback = context as Callback
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement " + Callback::class.java.name + " interface to use this fragment")
        }
    }
    
    override fun onDetach() {
        // With callback cleared, the click handlers that use callback?. do nothing after detach.
        callback = null
        super.onDetach()
    }
    
    override fun onDestroyView() {
        viewStateHelper.release()
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // Comparing with true treats a null isTabOpened as not opened.
        if (isTabOpened == true) {
            updateTrialInfoState()
        }
        loadData()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        trialUserBottomButton.setOnClickListener {
            // Any count other than 0 opens the start-session tab, negative values included; only
            // exactly 0 leads to the upgrade screen.
            if (model.trialSessionsLeft != 0) {
                callback?.onOpenStartSessionTab()
            } else {
                navigationManager.startUpgradeAccount(activity)
            }
        }
        
        sessionsActionScrollToTop.setOnClickListener { sessionsRecyclerView.smoothScrollToPosition(0) }
        sessionsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked only once scrolling settles: the button is shown when the first visible
                // row is a blog post, i.e. the list has been scrolled down into the blog section.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstItem =
                        (sessionsRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    updateScrollToTopVisibility(sessionsRecyclerView.findViewHolderForAdapterPosition(firstItem) is BlogPostViewHolder)
                }
            }
        })
        
        updateTrialInfoState()
        
        sessionsSwipeToRefresh.setOnRefreshListener { refresh() }
        
        // The empty state offers a shortcut to the start-session tab, and the error state's action
        // reloads through loadData.
        viewStateHelper.setup(sessionsSwipeToRefresh, stateSwitcherFrame)
        viewStateHelper.withEmptyText(getString(R.string.sessions_empty_state_title))
        viewStateHelper.withEmptyAction(
            getString(R.string.sessions_empty_state_action_create_session)
        ) { callback?.onOpenStartSessionTab() }
        viewStateHelper.withErrorText(getString(R.string.sessions_error_cannot_load_data))
        viewStateHelper.withErrorAction { loadData() }
    }
    
    //endregion
    
    //region === Methods ===
    
    private fun loadData() {
        // The loading state appears only while the model is still the stub; later reloads keep the
        // current list on screen while the presenter works.
        if (model.isStub) {
            viewStateHelper.switchToLoading()
        }
        presenter.loadData()
    }
    
    fun openBlogPost(blog: BlogPostPreview) {
        val blogId = blog.id
        // The index within model.blogPostPreviews goes to analytics as is, including -1 when no
        // preview has this id.
        val position = model.blogPostPreviews.indexOfFirst { it.id == blog.id }
        analytics.openBlogFromSessions(blogId, position)
        navigationManager.startBlogPost(activity, blog.id, blog.coverUrl)
    }
    
    fun openGooglePlayAppDetails(mark: Int) {
        presenter.onRatingDismiss()
        // The presenter is told the rating is dismissed first, then navigation waits 500 ms on the
        // main thread; with a remote minimum of 4, a mark of 5 opens the Play store details and a
        // mark of 3 opens the feedback screen.
        googleMarketSub = Observable.timer(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { aLong: Long? ->
                if (mark >= remotePrefs.getMinimumRatingForReview()) {
                    analytics.ratingOnSessionsTabForwarded(model.showRatingReason, mark)
                    navigationManager.openGooglePlayAppDetails(activity)
                } else {
                    analytics.ratingOnSessionsTabReview(model.showRatingReason, mark)
                    navigationManager.startFeedback(activity)
                }
            }
    }
    
    private fun refresh() {
        loadData()
        updateTrialInfoState()
    }
    
    private fun refreshTimers() {
        // The interval keeps ticking regardless of tab state, so ticks are ignored unless the
        // fragment is resumed, added and its tab is open.
        if (!isResumed || isTabOpened != true || !isAdded) {
            return
        }
        if (sessionsRecyclerView != null) {
            // Walks only the attached child views, not every adapter item; getChildAt returns null
            // past the last child, which ends the loop, and only ActiveSessionViewHolder rows get
            // their timer updated.
            for (i in 0..sessionsRecyclerView.childCount) {
                val view = sessionsRecyclerView.getChildAt(i) ?: break
                val adapterPosition = sessionsRecyclerView.getChildAdapterPosition(view)
                val holder = sessionsRecyclerView.findViewHolderForAdapterPosition(adapterPosition)
                if (holder is ActiveSessionViewHolder) {
                    holder.updateTimer()
                }
            }
        }
    }
    
    fun requestFullBlogList() {
        // Once set, onBindViewHolder asks the presenter for more history whenever a row near the
        // end of the list is bound.
        sessionsAdapter.fullBlogRequested = true
        presenter.loadBlogListHistory()
    }
    
    private fun subscribeTimersUpdates() {
        if (!isAdded || !isResumed) {
            return
        }
        // The old interval is cancelled before it is replaced, so two intervals never both drive
        // refreshTimers.
        if (timeUpdateSub != null) {
            timeUpdateSub!!.unsubscribe()
        }
        // The first tick comes after 5 s and then one every 5 s on the computation scheduler;
        // ticks are moved to the main thread because refreshTimers touches views.
        timeUpdateSub = Observable.interval(5, 5, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { refreshTimers() }
    }
    
    private fun updateScrollToTopVisibility(listOnTop: Boolean) {
        if (listOnTop) {
            sessionsActionScrollToTop.show()
        } else {
            sessionsActionScrollToTop.hide()
        }
    }
    
    private fun updateTrialInfoState() {
        // Example: with 0 sessions left and a non-empty blocked list, the button says upgrade and
        // uses the accent tint; with 0 left and an empty list, it says upgrade with the primary
        // tint; with 2 left, it says start session with the primary tint.
        if (model.isTrialAccount) {
            val sessionsLeft = model.trialSessionsLeft
            val blockedListEmpty = model.isBlockedAppsListEmpty
            
            val titleId = if (sessionsLeft > 0) {
                R.string.sessions_hint_action_start_session
            } else {
                R.string.sessions_trial_user_action_upgrade_account
            }
            (trialUserBottomButton as? TypefaceTextView)?.text = getString(titleId)
            
            val badBlockedItems = !blockedListEmpty && sessionsLeft <= 0
            (trialUserBottomButton as? TypefaceTextView)?.backgroundTintList = ColorStateList.valueOf(
                if (badBlockedItems) colorAccentThemed else colorPrimaryThemed
            )
            
            (trialUserBottomButton as? TypefaceTextView)?.let { UiUtils.showSelf(it) }
        } else {
            (trialUserBottomButton as? TypefaceTextView)?.let { UiUtils.hideSelf(it) }
        }
    }
    
    //endregion
    
    //region === SessionsTabView ===
    
    override fun onDataLoaded(model: SessionsTabViewModel) {
        LogHelper.i(TAG, "onDataLoaded: ${model.schedulePreviews.size}")
        // The model is replaced before the adapter update, so click handlers and rating analytics
        // read the new data; the swipe indicator stays visible while the model reports isLoading.
        this.model = model
        sessionsAdapter.updateItems(model)
        if (!model.isLoading) {
            sessionsSwipeToRefresh.isRefreshing = false
        }
        if (model.isEmpty) {
            viewStateHelper.switchToEmpty()
        } else {
            viewStateHelper.switchToMain()
        }
        // The timer starts on the first data delivery and starts again after onPause has cleared
        // it.
        if (timeUpdateSub == null || timeUpdateSub!!.isUnsubscribed) {
            subscribeTimersUpdates()
        }
    }
    
    override fun onError(throwable: Throwable) {
        sessionsSwipeToRefresh.isRefreshing = false
        // For a FreedomException with code -1001, a full error screen is shown only when nothing
        // is loaded; otherwise a toast keeps the current list visible. All other errors go to the
        // base handler.
        if (throwable is FreedomException && throwable.code == -1001) {
            if (model.isEmpty) {
                viewStateHelper.switchToError(getString(R.string.common_error_no_network))
            } else {
                toast(R.string.common_error_no_network)
            }
        } else {
            super.onError(throwable)
        }
    }
    
    //endregion
    
    //region === Sessions Adapter ===
    
    sealed class SessionsItem(val type: Int) {
        data class Active(val id: Long, val data: SchedulePreview) : SessionsItem(VIEW_TYPE_ACTIVE)
        data class Scheduled(val id: Long, val data: SchedulePreview) : SessionsItem(VIEW_TYPE_SCHEDULED)
        data class BlogPost(val id: Long, val data: BlogPostPreview) : SessionsItem(VIEW_TYPE_BLOG_POST)
        data class Section(val id: Long, val data: String) : SessionsItem(VIEW_TYPE_SECTION)
        data class Footer(val data: String) : SessionsItem(VIEW_TYPE_FOOTER)
        data class Header(val data: String) : SessionsItem(VIEW_TYPE_HEADER)
        class Rating : SessionsItem(VIEW_TYPE_RATING)
    }
    
    /**
     * View holders receive functions that take a position and read items when they run, so clicks
     * and binds always see the current list.
     */
    inner class SessionsAdapter(val listUpdateCallback: ListUpdateCallback) :
        RecyclerView.Adapter<SimpleRecyclerViewHolder>() {
        
        private var items: List<SessionsItem> = emptyList()
        /**
         * Read once when the adapter is built; a later change to the preference takes effect only
         * when a new adapter is made.
         */
        private val is24HoursFormat: Boolean = userPrefs.is24HourFormat
        
        var fullBlogRequested = false
        
        /**
         * Negative positions, such as a holder with no adapter position, are ignored; the cast
         * expects the row at that position to still be of the matching kind.
         */
        private val activeSessionOnClickListener: (Int) -> Unit = {
            if (it >= 0) {
                callback?.onSessionClick((items[it] as SessionsItem.Active).id)
            }
        }
        private val scheduledSessionOnClickListener: (Int) -> Unit = {
            if (it >= 0) {
                callback?.onSessionClick((items[it] as SessionsItem.Scheduled).id)
            }
        }
        private val blogOnClickListener: (Int) -> Unit = {
            if (it >= 0) {
                openBlogPost((items[it] as SessionsItem.BlogPost).data)
            }
        }
        
        private val activeSessionDataProvider: (Int) -> SchedulePreview = { (items[it] as SessionsItem.Active).data }
        private val scheduledSessionDataProvider: (Int) -> SchedulePreview =
            { (items[it] as SessionsItem.Scheduled).data }
        private val blogDataProvider: (Int) -> BlogPostPreview = { (items[it] as SessionsItem.BlogPost).data }
        
        
        /**
         * Row order is rating, trial header, active section and sessions, scheduled section and
         * sessions, then blog section, posts and footer. For example, 1 active and 2 scheduled
         * sessions, no blogs, no trial and no rating give [Section, Active, Section, Scheduled,
         * Scheduled].
         */
        fun updateItems(model: SessionsTabViewModel) {
            val oldItems = items
            val newActivePreviews: MutableList<SchedulePreview> = ArrayList()
            val newScheduledPreviews: MutableList<SchedulePreview> = ArrayList()
            // Two separate passes keep the original relative order within the active and scheduled
            // groups.
            for (item in model.schedulePreviews) {
                if (item.isActive) {
                    newActivePreviews.add(item)
                }
            }
            for (item in model.schedulePreviews) {
                if (!item.isActive) {
                    newScheduledPreviews.add(item)
                }
            }
            
            val newItems = mutableListOf<SessionsItem>()
            
            if (model.showRating == true) {
                newItems.add(SessionsItem.Rating())
            }
            
            if (model.isTrialAccount) {
                // A count of 0 uses the none text, 1 uses the one text, and any other value, such
                // as 3, uses the many text with the count filled in.
                val text = if (model.trialSessionsLeft != 0) {
                    if (model.trialSessionsLeft != 1) {
                        getString(
                            R.string.sessions_trial_user_sessions_left_many_action_get_premium,
                            model.trialSessionsLeft
                        )
                    } else {
                        getString(R.string.sessions_trial_user_sessions_left_one_action_get_premium)
                    }
                } else {
                    getString(R.string.sessions_trial_user_sessions_left_none_action_get_premium)
                }
                newItems.add(SessionsItem.Header(text))
            }
            
            if (newActivePreviews.isNotEmpty()) {
                // Both session sections use id 0 and the blog section uses id 1; DiffImpl matches
                // sections by their text, not by id.
                newItems.add(
                    SessionsItem.Section(id = 0, data = getString(R.string.sessions_section_active))
                )
                newItems.addAll(newActivePreviews.map { SessionsItem.Active(it.id, it) })
            }
            
            if (newScheduledPreviews.isNotEmpty()) {
                newItems.add(
                    SessionsItem.Section(id = 0, data = getString(R.string.sessions_section_scheduled))
                )
                newItems.addAll(newScheduledPreviews.map { SessionsItem.Scheduled(it.id, it) })
            }
            
            if (model.blogPostPreviews.isNotEmpty()) {
                newItems.add(
                    SessionsItem.Section(
                        id = 1,
                        data = getString(R.string.sessions_section_latest_blog_updates)
                    )
                )
                newItems.addAll(model.blogPostPreviews.map { SessionsItem.BlogPost(it.id.toLong(), it) })
                newItems.add(
                    SessionsItem.Footer(
                        getString(R.string.sessions_section_latest_blog_updates_get_more)
                    )
                )
            }
            
            items = newItems.toList() // to prevent any kind of external modification
            
            // The diff is computed against the old snapshot after items already holds the new
            // list, then sent first to the scroll callback and then to the adapter, so the
            // adapter's notifications match the new list.
            DiffUtil.calculateDiff(DiffImpl(oldItems, items)).apply {
                dispatchUpdatesTo(listUpdateCallback)
                dispatchUpdatesTo(AdapterListUpdateCallback(this@SessionsAdapter))
            }
        }
        
        override fun getItemCount(): Int = items.size
        
        override fun getItemViewType(position: Int): Int = items[position].type
        
        override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
            // Once full history is requested, binding any of the last five positions asks for
            // more; with 20 rows, positions 15 to 19 trigger the call.
            holder.applyPosition(position)
            if (fullBlogRequested) {
                if (position >= itemCount - 5) {
                    presenter.loadBlogListHistory()
                }
            }
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, type: Int): SimpleRecyclerViewHolder {
            return when (type) {
                VIEW_TYPE_ACTIVE -> ActiveSessionViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_session_active, parent, false),
                    onClickListener = activeSessionOnClickListener,
                    dataProvider = activeSessionDataProvider
                )
                VIEW_TYPE_BLOG_POST -> BlogPostViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_blog_preview, parent, false),
                    dataProvider = blogDataProvider,
                    onClickListener = blogOnClickListener
                )
                VIEW_TYPE_SECTION -> SessionsSectionViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_sessions_section, parent, false),
                    dataProvider = { (items[it] as SessionsItem.Section).let { item -> Pair(item.id, item.data) } }
                )
                VIEW_TYPE_FOOTER -> FooterViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_sessions_footer_show_more, parent, false),
                    dataProvider = { (items[it] as SessionsItem.Footer).data },
                    onClickListener = { requestFullBlogList() })
                
                VIEW_TYPE_HEADER -> SessionsHeaderViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_sessions_header, parent, false),
                    dataProvider = { (items[it] as SessionsItem.Header).data },
                    onClickListener = {
                        analytics.trialSessionsLeftClick()
                        navigationManager.startUpgradeAccount(activity)
                    }
                )
                // Rating events go to the presenter or to openGooglePlayAppDetails; the shown
                // event is logged each time a holder is created, not on each bind.
                VIEW_TYPE_RATING -> SessionsRatingViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_sessions_rating, parent, false),
                    minimumRateForSuccess = remotePrefs.getMinimumRatingForReview(),
                    onMarkSelectedListener = { analytics.ratingOnSessionsTabSelected(model.showRatingReason, it) },
                    onCommitListener = { presenter.onRatingCommitted(it) },
                    onDismissListener = { presenter.onRatingDismiss() },
                    onOpenGooglePlayListener = { openGooglePlayAppDetails(it) }).also {
                    analytics.ratingOnSessionsTabShown(model.showRatingReason)
                }
                else -> ScheduledSessionViewHolder(
                    view = LayoutInflater.from(parent.context)
                        .inflate(R.layout.component_list_item_session_scheduled, parent, false),
                    onClickListener = scheduledSessionOnClickListener,
                    dataProvider = scheduledSessionDataProvider,
                    is24HourFormat = is24HoursFormat
                )
            }
        }
    
        /**
         * Compares two immutable snapshots for DiffUtil; item identity is decided by type first,
         * then by the key fitting that row kind.
         */
        inner class DiffImpl(
            val old: List<SessionsItem>,
            val new: List<SessionsItem>
        ): DiffUtil.Callback() {
            
            override fun getOldListSize(): Int = old.size
            
            override fun getNewListSize(): Int = new.size
            
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows of different types are never the same item, which also ensures the casts
                // below match both lists.
                if (old[oldItemPosition].type != new[newItemPosition].type) {
                    return false
                }
                
                when {
                    // updateItems adds at most one header, rating and footer, so any same-type
                    // pair of these is treated as the same row and only content decides a rebind.
                    old[oldItemPosition] is SessionsItem.Header ||
                            old[oldItemPosition] is SessionsItem.Rating ||
                            old[oldItemPosition] is SessionsItem.Footer -> {
                        return true
                    }
                    // Sections are identified by their displayed text, since the active and
                    // scheduled sections share id 0.
                    old[oldItemPosition] is SessionsItem.Section && new[newItemPosition] is SessionsItem.Section -> {
                        return (old[oldItemPosition] as SessionsItem.Section).data ==
                                (new[newItemPosition] as SessionsItem.Section).data
                    }
                    old[oldItemPosition] is SessionsItem.Scheduled && new[newItemPosition] is SessionsItem.Scheduled -> {
                        return (old[oldItemPosition] as SessionsItem.Scheduled).id ==
                                (new[newItemPosition] as SessionsItem.Scheduled).id
                    }
                    old[oldItemPosition] is SessionsItem.Active && new[newItemPosition] is SessionsItem.Active -> {
                        return (old[oldItemPosition] as SessionsItem.Active).id ==
                                (new[newItemPosition] as SessionsItem.Active).id
                    }
                    old[oldItemPosition] is SessionsItem.BlogPost && new[newItemPosition] is SessionsItem.BlogPost -> {
                        return (old[oldItemPosition] as SessionsItem.BlogPost).id ==
                                (new[newItemPosition] as SessionsItem.BlogPost).id
                    }
                    else -> return false
                }
            }
            
            /**
             * Uses data class equality, so any change in the preview data rebinds the row; Rating
             * rows are never equal and rebind every time.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                old[oldItemPosition] == new[newItemPosition]
        }
    }
    
    //endregion
    
    //region === Callback ===
    
    interface Callback {
        fun onOpenStartSessionTab()
        fun onOpenBlocklistsTab()
        fun onSessionClick(id: Long)
    }
    
    //endregion
}
