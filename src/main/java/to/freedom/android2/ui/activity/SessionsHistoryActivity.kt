/*
 * The presenter hands whole SessionsHistoryViewModel snapshots to onDataLoaded, which stores the
 * latest one in model. The adapter and every view holder read their rows from that field when a
 * row is bound, so a new snapshot followed by notifyDataSetChanged redraws the list.
 * ViewStateHelper switches the screen between loading, empty, error and the list, and the choice
 * comes from the snapshot's firstPageLoadedMillis and isEmpty. Pull to refresh, the error action
 * and the footer button all drive the presenter through reload or loadMore. Its answer comes back
 * through onDataLoaded or onError, and both of those stop the refresh spinner.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.ToolbarBaseBinding
import to.freedom.android2.mvp.presenter.SessionsHistoryPresenter
import to.freedom.android2.mvp.view.SessionsHistoryView
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel
import to.freedom.android2.mvp.viewmodel.SessionsHistoryViewModel.Item
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.ViewStateHelper
import to.freedom.android2.ui.widgets.viewholder.ConcludedSessionViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleFooterViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.inflate

/**
 * The concluded sessions, newest first, by day; pull to reload, "Load more" for older pages.
 */
@AndroidEntryPoint
class SessionsHistoryActivity : Hilt_SessionsHistoryActivity(), SessionsHistoryView {

    companion object {
        fun createIntent(activity: Activity): Intent = Intent(activity, SessionsHistoryActivity::class.java)

        /**
         * Row kinds that getItemViewType returns and onCreateViewHolder matches, one for each Item
         * subtype, so the three values must stay distinct.
         */
        private const val VIEW_TYPE_DATE = 0
        private const val VIEW_TYPE_SESSION = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * Set in onCreate; onDataLoaded and onError both write isRefreshing on it, so both need
     * onCreate to have run first.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private val viewStateHelper = ViewStateHelper()
    /**
     * Replaced as a whole by each onDataLoaded; until the first one arrives, the adapter sees this
     * locally built instance.
     */
    private var model = SessionsHistoryViewModel()
    private val adapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sessions_history)
        val toolbarFrame = ToolbarBaseBinding.bind(findViewById(R.id.toolbar_frame))
        setSupportActionBar(toolbarFrame.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarFrame.toolbarTitle.setText(R.string.menu_action_history)

        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        swipeRefresh = findViewById(R.id.swipe_refresh)
        // The spinner that the pull starts is turned off by onDataLoaded or onError, whichever
        // answers.
        swipeRefresh.setOnRefreshListener { presenter.reload() }

        viewStateHelper.setup(swipeRefresh, findViewById(R.id.state_switcher))
        viewStateHelper.withEmptyText(getString(R.string.sessions_empty_state_title))
        viewStateHelper.withErrorText(getString(R.string.sessions_error_cannot_load_data))
        // Retry goes back to the loading state first, so the error text doesn't stay up while the
        // reload runs.
        viewStateHelper.withErrorAction {
            viewStateHelper.switchToLoading()
            presenter.reload()
        }
        // The screen stays in loading until the presenter first answers.
        viewStateHelper.switchToLoading()
    }

    override fun onDestroy() {
        // Counterpart of the setup call in onCreate.
        viewStateHelper.release()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // Up finishes this screen and returns to whichever activity started it.
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onDataLoaded(viewModel: SessionsHistoryViewModel) {
        // The snapshot must be stored before notifyDataSetChanged, because the adapter reads its
        // counts and rows from model.
        model = viewModel
        swipeRefresh.isRefreshing = false
        adapter.notifyDataSetChanged()
        // Example: a first answer with firstPageLoadedMillis 0 keeps the spinner; a later one with
        // a non-zero time and no items shows the empty text; anything else shows the list.
        when {
            // nothing has been loaded yet
            viewModel.firstPageLoadedMillis == 0L -> viewStateHelper.switchToLoading()
            viewModel.isEmpty -> viewStateHelper.switchToEmpty()
            else -> viewStateHelper.switchToMain()
        }
    }

    override fun onError(throwable: Throwable) {
        swipeRefresh.isRefreshing = false
        // Judged on the snapshot last stored: before any page has loaded, the whole screen shows
        // the error with its retry action. Once a list is on screen it stays, and the error goes
        // to the base class's onError instead.
        if (model.firstPageLoadedMillis == 0L) {
            viewStateHelper.switchToError()
        } else {
            super.onError(throwable)
        }
    }

    private inner class HistoryAdapter : SimpleRecyclerViewAdapter() {

        /**
         * Uses the model's itemCount rather than items.size, so itemCount must not exceed the
         * number of items or the lookups by position fail.
         */
        override fun getItemCount(): Int = model.itemCount

        /**
         * An exhaustive when with no else, so a new Item subtype has to be added here before this
         * compiles.
         */
        override fun getItemViewType(position: Int): Int = when (model.items[position]) {
            is Item.Date -> VIEW_TYPE_DATE
            is Item.Session -> VIEW_TYPE_SESSION
            is Item.Footer -> VIEW_TYPE_FOOTER
        }

        /**
         * getItemViewType only returns the three constants, so the else branch receives just
         * VIEW_TYPE_FOOTER.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder = when (viewType) {
            VIEW_TYPE_DATE -> DateViewHolder(parent.inflate(R.layout.component_list_item_sessions_history_date))
            // dataProvider reads model when a row is bound, so recycled holders follow a new
            // snapshot; is24HourFormat is read once, when the holder is created.
            VIEW_TYPE_SESSION -> ConcludedSessionViewHolder(
                parent.inflate(R.layout.component_list_item_concluded_session),
                dataProvider = { model.items[it] as Item.Session },
                is24HourFormat = userPrefs.is24HourFormat
            )
            else -> SimpleFooterViewHolder(
                parent.inflate(R.layout.component_list_item_sessions_history_footer),
                actionTitle = getString(R.string.layout_action_load_more),
                onClickListener = { presenter.loadMore() },
                dataProvider = { model.items[it] as Item.Footer }
            )
        }
    }

    /**
     * Inner, so it reads the activity's current model each time it is bound.
     */
    private inner class DateViewHolder(view: View) : SimpleRecyclerViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.concludedSessionsSectionTitle)

        override fun applyPosition(position: Int) {
            // The row's date is formatted in the device's locale, with weekday, date and year.
            title.text = DateUtils.formatDateTime(
                itemView.context,
                model.items[position].date.millis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_YEAR
            )
        }
    }
}
