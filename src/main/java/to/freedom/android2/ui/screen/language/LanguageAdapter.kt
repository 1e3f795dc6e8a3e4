/*
 * Displays language items as text rows with a switch and forwards taps as item-click actions.
 * loadItems swaps the backing list, and each holder reads name and selection through
 * position-indexed lambdas over that list.
 */
package to.freedom.android2.ui.screen.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import to.freedom.android2.R
import to.freedom.android2.ui.widgets.viewholder.SimpleSelectionViewHolder

class LanguageAdapter(
    private val onAction: (LanguageViewAction) -> Unit

) : RecyclerView.Adapter<SimpleSelectionViewHolder>() {

    private val languageList = mutableListOf<LanguageViewState.Item>()

    override fun getItemCount(): Int {
        return languageList.size
    }

    /**
     * Replaces the whole list in place and redraws every row without diffing; an empty list clears
     * the screen.
     */
    fun loadItems(list: List<LanguageViewState.Item>) {
        languageList.clear()
        languageList.addAll(list)
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: SimpleSelectionViewHolder, position: Int) {
        holder.applyPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.component_common_text_item_with_switch, parent, false)
        // Looks up the list at call time, so a holder reads whatever loadItems stored last.
        val getter = { position: Int -> languageList[position].name to languageList[position].isSelected }
        // Clicks on positions outside the current list are ignored
        val listener = { pos: Int ->
            if (pos in languageList.indices) {
                onAction(LanguageViewAction.ItemClick(languageList[pos]))
            }
        }

        return SimpleSelectionViewHolder(view, true, getter, listener)
    }


}
