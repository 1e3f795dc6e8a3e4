/*
 * Lets the user switch blocklists on or off and hands every choice back to the caller. The list
 * arrives as three parallel arrays of ids, names and flags and is read into items. A RecyclerView
 * shows items, with each row looking its entry up by position and reporting switch changes to
 * onItemToggled. Each real change rewrites items and sets the result again, so the result always
 * carries the whole current list.
 */
package to.freedom.android2.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import to.freedom.android2.R
import to.freedom.android2.databinding.ActivitySimpleSelectionBinding
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.inflate

/**
 * The blocklists of a session to pick: each has a switch, and the items with their state are
 * returned with RESULT_OK when the screen is left.
 */
class BlocklistSelectionActivity : BaseActivity() {

    data class Item(val id: String, val name: String, val isSelected: Boolean)

    companion object {
        /**
         * These keys serve both the launching intent and the result, and EXTRA_SELECTED also names
         * the flags kept in saved state.
         */
        private const val EXTRA_IDS = "EXTRA_IDS"
        private const val EXTRA_NAMES = "EXTRA_NAMES"
        private const val EXTRA_SELECTED = "EXTRA_SELECTED"

        fun getIntent(activity: Activity, items: List<Item>): Intent =
            putItems(Intent(activity, BlocklistSelectionActivity::class.java), items)

        /**
         * The items of the result in the order given; empty when there is no result.
         */
        fun getItemsFromIntent(data: Intent?): List<Item> {
            // If any array is missing the result is an empty list. The arrays match by index:
            // items (a, Work, true) and (b, Social, false) travel as [a, b], [Work, Social],
            // [true, false] and read back as the same two items.
            val ids = data?.getStringArrayExtra(EXTRA_IDS) ?: return emptyList()
            val names = data.getStringArrayExtra(EXTRA_NAMES) ?: return emptyList()
            val selected = data.getBooleanArrayExtra(EXTRA_SELECTED) ?: return emptyList()
            // ids sets the count, so names and selected must be at least as long; putItems makes
            // all three the same length.
            return ids.indices.map { Item(ids[it], names[it], selected[it]) }
        }

        private fun putItems(intent: Intent, items: List<Item>): Intent = intent
            .putExtra(EXTRA_IDS, items.map { it.id }.toTypedArray())
            .putExtra(EXTRA_NAMES, items.map { it.name }.toTypedArray())
            .putExtra(EXTRA_SELECTED, items.map { it.isSelected }.toBooleanArray())
    }

    /**
     * Set in onCreate and changed only by onItemToggled; the adapter, saved state and
     * publishResult all read it.
     */
    private lateinit var items: MutableList<Item>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySimpleSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarFrame.toolbarTitle.setText(R.string.dialog_select_session_blocklists_title)

        // Without the extras this list is empty and the screen shows no rows.
        items = getItemsFromIntent(intent).toMutableList()
        // after a recreation the choices made so far replace the ones the caller gave
        savedInstanceState?.getBooleanArray(EXTRA_SELECTED)?.let { selected ->
            items = items.mapIndexed { index, item -> item.copy(isSelected = selected[index]) }.toMutableList()
        }

        binding.recyclerView.adapter = object : SimpleRecyclerViewAdapter() {
            override fun getItemCount(): Int = items.size

            // Rows get a lookup by position instead of an Item, so a bound row always shows the
            // current entry of items.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
                BlocklistSelectionViewHolder(
                    parent.inflate(R.layout.component_common_text_item_with_switch),
                    { items[it] },
                    { position, isSelected -> onItemToggled(position, isSelected) }
                )
        }
        // The result is set at once, so leaving without touching a switch still returns RESULT_OK
        // with the starting list instead of the default RESULT_CANCELED.
        publishResult()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the flags are saved; onCreate pairs them by index with the ids and names it reads
        // again from the intent.
        outState.putBooleanArray(EXTRA_SELECTED, items.map { it.isSelected }.toBooleanArray())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // The result set so far stays in place when the screen closes.
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onItemToggled(position: Int, isSelected: Boolean) {
        // A report equal to the stored state changes nothing and publishes nothing, e.g. when
        // binding a row sets its switch to the value items already holds.
        if (items[position].isSelected == isSelected) return
        items[position] = items[position].copy(isSelected = isSelected)
        publishResult()
    }

    private fun publishResult() {
        setResult(Activity.RESULT_OK, putItems(Intent(), items))
    }

    /**
     * A blocklist row: its name and a switch; a tap on the row flips the switch.
     */
    class BlocklistSelectionViewHolder(
        view: View,
        val dataProvider: (position: Int) -> Item,
        val onToggled: (position: Int, isSelected: Boolean) -> Unit
    ) : SimpleRecyclerViewHolder(view) {

        private val title: TextView = view.findViewById(R.id.selectionItemTitle)
        private val switch: Switch = view.findViewById(R.id.selectionItemSwitch)

        init {
            // A tap on the row goes through the switch, so both kinds of tap report through the
            // one checked listener below.
            view.setOnClickListener { switch.toggle() }
            // The position is read when the change happens; when adapterPositionOrNull gives null,
            // the change is not reported.
            switch.setOnCheckedChangeListener { _, isChecked ->
                adapterPositionOrNull?.let { onToggled(it, isChecked) }
            }
        }

        override fun applyPosition(position: Int) {
            val item = dataProvider(position)
            title.text = item.name
            // Setting isChecked here can fire the listener set in init; onItemToggled ignores that
            // call because the value already matches items.
            switch.isChecked = item.isSelected
            itemView.isSelected = item.isSelected
        }
    }
}
