/*
 * Shows a searchable list of time zones and sends the user's pick to the presenter. The
 * presenter's data arrives in onDataLoaded, which stores the model, fills items and attaches the
 * adapter. The adapter reads items and model through lambdas, so the filter and isSearchActive
 * setters only recompute items and notify it. A tapped row calls presenter.setTimeZone;
 * onTimeZoneSet returns RESULT_OK and finishes, while onTimeZoneChangeFailed shows a dialog or a
 * toast. The search action, the back button and updateToolbarState switch the toolbar between its
 * title and a search field.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.MainThread
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import to.freedom.android2.R
import to.freedom.android2.android.integration.Analytics
import to.freedom.android2.databinding.ActivityTimeZoneBinding
import to.freedom.android2.domain.model.FreedomException
import to.freedom.android2.domain.model.dto.TimeZoneDto
import to.freedom.android2.domain.model.entity.TimeZoneModel
import to.freedom.android2.mvp.presenter.TimeZonePresenter
import to.freedom.android2.mvp.view.TimeZoneView
import to.freedom.android2.ui.dialog.AlertDialogFragment
import to.freedom.android2.ui.widgets.adapter.TimeZoneAdapter
import to.freedom.android2.ui.widgets.styling.SimpleTextWatcher

@AndroidEntryPoint
class TimeZoneActivity : ToolbarActivity<TimeZoneView, TimeZonePresenter>(), TimeZoneView,
	AlertDialogFragment.AlertDialogListener {
	
	companion object {
		fun createIntent(activity: Activity): Intent =
			Intent(activity, TimeZoneActivity::class.java)
	}
	
	var filter: String = ""
		/**
		 * Compares old and new emptiness to animate the clear button, then refilters. Filtering is
		 * skipped until onDataLoaded sets model, because the text watcher can fire earlier.
		 * Matching is a case-insensitive substring test, so "ber" matches a title "Berlin". The
		 * default zone is always excluded because it has its own row.
		 */
		@MainThread set(value) {
			val oldFilter = field
			field = value
			updateClearSearchState(oldFilter.isEmpty(), value.isEmpty())
			if (!::model.isInitialized) return
			items = model.timeZones.filter {
				it.title.contains(value, true) && it.id != model.defaultTimeZone.id
			}
			adapter.notifyDataSetChanged()
		}
	
	@Inject
	lateinit var analytics: Analytics
	
	lateinit var binding: ActivityTimeZoneBinding
	
	lateinit var model: TimeZoneModel
	/**
	 * Filtered zones read by the adapter. Row p from 3 up shows items[p - 3], so row 3 is
	 * items[0]. Row 0 gets the network-provided section title; other section rows get the
	 * available-zones title.
	 */
	var items: List<TimeZoneDto> = emptyList()
	
	// Row 1 is the network-provided time zone; list items start at row 3
	private val adapter: TimeZoneAdapter =
		TimeZoneAdapter(itemCountProvider = { items.size },
		                sectionTitleProvider = { if (it == 0) getString(R.string.time_zone_section_network_provided) else getString(R.string.time_zone_activity_available_time_zones) },
		                timeZoneProvider = { if (it == 1) model.defaultTimeZone else items[it - 3] },
		                onClickListener = { if (it == 1) presenter.setTimeZone(model.defaultTimeZone.id) else presenter.setTimeZone(
			                items[it - 3].id
		                ) })
	
	private var isSearchActive: Boolean = false
		/**
		 * Setting the same value returns early and skips a needless refilter. Otherwise the list
		 * is refiltered with the current filter text.
		 */
		@MainThread set(value) {
			if (value == field) return
			field = value
			if (!::model.isInitialized) return
			items = model.timeZones.filter {
				it.title.contains(filter, true) && it.id != model.defaultTimeZone.id
			}
			adapter.notifyDataSetChanged()
		}
	
	private fun configureToolbar() {
		setSupportActionBar(binding.toolbarFrame.toolbar)
		supportActionBar?.setHomeButtonEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		binding.toolbarFrame.toolbarTitle.setText(R.string.time_zone_activity_title)
		binding.toolbarFrame.toolbarSearchActionClear.setOnClickListener {
			// Clearing the field triggers the text watcher, which sets filter to "" and hides the
			// clear button.
			if (isSearchActive && filter.isNotEmpty()) {
				binding.toolbarFrame.toolbarSearchField.setText("")
			}
		}
		binding.toolbarFrame.toolbarSearchField.addTextChangedListener(SimpleTextWatcher {
			filter = it
		})
	}
	
	private fun configureUI() {
		binding.recyclerView.setHasFixedSize(true)
	}
	
	/**
	 * The first back press only leaves search mode and clears the text. Analytics records an exit
	 * without a selection only when search is not active.
	 */
	override fun onBackPressed() {
		if (isSearchActive) {
			isSearchActive = false
			binding.toolbarFrame.toolbarSearchField.setText("")
			updateToolbarState()
			invalidateOptionsMenu()
		} else {
			analytics.leaveSelectTimeZoneActivity(false)
			super.onBackPressed()
		}
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		binding = ActivityTimeZoneBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		configureToolbar()
		configureUI()
		
		attachToPresenter()
		// Results are delivered later through onDataLoaded or the change callbacks.
		presenter.loadData()
	}
	
	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.simple_search, menu)
		return true
	}
	
	/**
	 * The adapter is attached only here, so the list stays empty until the model exists. Current
	 * filter text is not applied here.
	 */
	override fun onDataLoaded(model: TimeZoneModel) {
		this.model = model
		items = model.timeZones.filter {
			it.id != model.defaultTimeZone.id
		}
		binding.recyclerView.adapter = adapter
	}
	
	override fun onNegativeButtonClicked(requestCode: Int, params: Bundle?) {}
	
	override fun onPositiveButtonClicked(requestCode: Int, params: Bundle?) {}
	
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			android.R.id.home -> {
				onBackPressed()
				true
			}
			R.id.action_search -> {
				startSearching()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}
	
	/**
	 * The filter is reset so the list shows all zones. invalidateOptionsMenu makes
	 * onPrepareOptionsMenu hide the search action while searching.
	 */
	fun startSearching() {
		isSearchActive = true
		analytics.searchTimeZoneTapped()
		filter = ""
		binding.recyclerView.scrollToPosition(0)
		updateToolbarState()
		binding.toolbarFrame.toolbarSearchField.requestFocus()
		(this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
			binding.toolbarFrame.toolbarSearchField, 0
		)
		invalidateOptionsMenu()
	}
	
	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		menu.findItem(R.id.action_search)?.isVisible = !isSearchActive
		return true
	}
	
	override fun onTimeZoneChangeFailed(e: Throwable) {
		// -1401: the time zone cannot be changed while a session is active
		if (e is FreedomException && e.code == -1401) {
			AlertDialogFragment.AlertDialogBuilder(activity = this).setMessage(R.string.error_change_time_zone_with_active_session_message)
				.setPositiveButtonText(R.string.common_action_ok_caps)
				.build()
				.show(supportFragmentManager, "TIME_ZONE_CHANGE_ERROR")
		} else Toast.makeText(this, R.string.common_error_no_network, Toast.LENGTH_SHORT).show()
	}
	
	/**
	 * Reports success to the caller before closing.
	 */
	override fun onTimeZoneSet() {
		setResult(Activity.RESULT_OK)
		analytics.leaveSelectTimeZoneActivity(true)
		finish()
	}
	
	/**
	 * Animates only when the text crosses between empty and non-empty. For example, "" to "a"
	 * shows the button, "a" to "ab" does nothing, and "a" to "" hides it.
	 */
	private fun updateClearSearchState(oldIsEmpty: Boolean, newIsEmpty: Boolean) {
		when {
			oldIsEmpty && !newIsEmpty -> {
				showClearSearch()
			}
			!oldIsEmpty && newIsEmpty -> {
				hideClearSearch()
			}
		}
	}
	
	/**
	 * A running animation is stopped first, so start always plays from the beginning.
	 */
	fun showClearSearch() {
		binding.toolbarFrame.toolbarSearchActionClear.setImageResource(R.drawable.svg_anim_clear_show)
		(binding.toolbarFrame.toolbarSearchActionClear.drawable as Animatable).apply {
			if (isRunning) stop()
			start()
		}
	}
	
	fun hideClearSearch() {
		binding.toolbarFrame.toolbarSearchActionClear.setImageResource(R.drawable.svg_anim_clear_hide)
		(binding.toolbarFrame.toolbarSearchActionClear.drawable as Animatable).apply {
			if (isRunning) stop()
			start()
		}
	}
	
	/**
	 * Title and search field are always shown one at a time, chosen by isSearchActive.
	 */
	fun updateToolbarState() {
		binding.toolbarFrame.toolbarTitle.visibility = if (!isSearchActive) View.VISIBLE else View.GONE
		binding.toolbarFrame.toolbarSearchField.visibility = if (!isSearchActive) View.GONE else View.VISIBLE
	}
}
