package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import to.freedom.android2.R
import to.freedom.android2.databinding.ActivitySimpleSelectionBinding
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleSelectionViewHolder
import to.freedom.android2.utils.inflate

/**
 * A titled list to choose from. In single-choice mode a tap on an item returns it at once; else
 * each item has a switch, and every change is returned with RESULT_OK when the screen is left.
 */
@AndroidEntryPoint
class ListSelectionActivity : Hilt_ListSelectionActivity() {

    /**
     * One row: [id] is what the caller gets back, [title] what the user sees.
     */
    data class Item(val id: String, val title: String, val selected: Boolean)

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SINGLE_CHOICE = "EXTRA_SINGLE_CHOICE"
        private const val EXTRA_IDS = "EXTRA_IDS"
        private const val EXTRA_TITLES = "EXTRA_TITLES"
        /**
         * The same key is used for the launching intent, the result and the saved state.
         */
        private const val EXTRA_SELECTED = "EXTRA_SELECTED"

        /**
         * Any number of [items] may be chosen.
         */
        fun getIntent(activity: Activity, title: String, items: List<Item>): Intent =
            createIntent(activity, title, items, false)

        /**
         * One of [items] is chosen; the others come back unselected.
         */
        fun getSingleChoiceIntent(activity: Activity, title: String, items: List<Item>): Intent =
            createIntent(activity, title, items, true)

        /**
         * Each item's id with whether it is chosen, in the order given; null when the result has
         * no items (e.g. the screen was left without a choice).
         */
        fun getIntentData(data: Intent?): List<Pair<String, Boolean>>? {
            // Null when either array is missing. In single-choice mode that includes leaving
            // without a tap, since no result was set.
            val ids = data?.getStringArrayExtra(EXTRA_IDS) ?: return null
            val selected = data.getBooleanArrayExtra(EXTRA_SELECTED) ?: return null
            // zip stops at the shorter array, so a length mismatch drops the extra entries.
            return ids.zip(selected.toList())
        }

        /**
         * Titles go only into the launching intent; the result carries ids and flags.
         */
        private fun createIntent(activity: Activity, title: String, items: List<Item>, isSingleChoice: Boolean) =
            Intent(activity, ListSelectionActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SINGLE_CHOICE, isSingleChoice)
                .putExtra(EXTRA_IDS, items.map { it.id }.toTypedArray())
                .putExtra(EXTRA_TITLES, items.map { it.title }.toTypedArray())
                .putExtra(EXTRA_SELECTED, items.map { it.selected }.toBooleanArray())
    }

    private lateinit var items: MutableList<Item>
    private var isSingleChoice = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySimpleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarFrame.toolbarTitle.text = intent.getStringExtra(EXTRA_TITLE)

        isSingleChoice = intent.getBooleanExtra(EXTRA_SINGLE_CHOICE, false)
        // Missing id or title arrays count as empty, which gives an empty list.
        val ids = intent.getStringArrayExtra(EXTRA_IDS) ?: emptyArray()
        val titles = intent.getStringArrayExtra(EXTRA_TITLES) ?: emptyArray()
        // after a recreation the choices made so far replace the ones the caller gave
        val selected = savedInstanceState?.getBooleanArray(EXTRA_SELECTED)
            ?: intent.getBooleanArrayExtra(EXTRA_SELECTED) ?: BooleanArray(ids.size)
        // titles and selected must be at least as long as ids, or indexing throws.
        items = ids.indices.map { Item(ids[it], titles[it], selected[it]) }.toMutableList()

        binding.recyclerView.adapter = object : SimpleRecyclerViewAdapter() {
            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                SimpleSelectionViewHolder(
                    parent.inflate(R.layout.component_common_text_item_with_switch),
                    isSingleChoice,
                    { items[it].title to items[it].selected },
                    { position -> onItemChosen(position) },
                    { position, isChecked -> onItemToggled(position, isChecked) }
                )
        }

        // In single-choice mode no result is set until a tap, so back or up returns no data.
        if (!isSingleChoice) publishResult()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBooleanArray(EXTRA_SELECTED, items.map { it.selected }.toBooleanArray())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The result set so far is what the caller receives.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onItemChosen(position: Int) {
        // Exactly one item ends up selected: tapping position 2 of 4 gives false, false, true,
        // false.
        items = items.mapIndexed { index, item -> item.copy(selected = index == position) }.toMutableList()
        // Set before finish so the choice goes back with the closing activity.
        publishResult()
        finish()
    }

    private fun onItemToggled(position: Int, isChecked: Boolean) {
        // Drops events that change nothing, such as the one fired when the switch is set on
        // binding.
        if (items[position].selected == isChecked) return
        items[position] = items[position].copy(selected = isChecked)
        publishResult()
    }

    private fun publishResult() {
        // Replaces the previous result, so the caller gets only the last state.
        setResult(
            Activity.RESULT_OK,
            Intent()
                .putExtra(EXTRA_IDS, items.map { it.id }.toTypedArray())
                .putExtra(EXTRA_SELECTED, items.map { it.selected }.toBooleanArray())
        )
    }
}
