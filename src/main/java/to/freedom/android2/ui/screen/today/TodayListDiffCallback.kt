/*
 * Supplies DiffUtil with old and new lists of today-list items and compares entries by plain
 * equality.
 */
package to.freedom.android2.ui.screen.today

import androidx.recyclerview.widget.DiffUtil

class TodayListDiffCallback(
    val from: List<TodayListAdapter.Item>,
    val to: List<TodayListAdapter.Item>
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = to.size

    override fun getOldListSize(): Int = from.size

    /**
     * Identity and content both use equals, so an item with any changed field counts as removed
     * and reinserted rather than changed in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        from[oldItemPosition] == to[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        from[oldItemPosition] == to[newItemPosition]
}
