/*
 * Feeds a grid of blocked-app icons to a RecyclerView, showing at most rowSize × maxRows of them.
 * Item count and content are read through the provider lambdas on each call. Each view holder gets
 * a predicate that marks cells in the last visible row when more items exist than fit.
 */
package to.freedom.android2.ui.widgets.adapter

import android.view.ViewGroup
import to.freedom.android2.R
import to.freedom.android2.mvp.viewmodel.BlocklistsTabViewModel
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.BlockedAppIconViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.utils.createView

class BlockedAppIconAdapter(val sizeProvider: () -> Int,
                            val contentProvider: (position: Int) -> BlocklistsTabViewModel.AppItem,
                            val lastRowBackgroundColors: Pair<Int, Int> = 0 to 0,
                            val rowSize: Int = 0,
                            val maxRows: Int = 0)
    : SimpleRecyclerViewAdapter() {
    /**
     * The cap on shown items. With the default zero rowSize and maxRows it is 0, so getItemCount
     * returns 0 for any non-negative size.
     */
    private val maxCount = rowSize * maxRows

    /**
     * Example: rowSize 4, maxRows 3 and 15 items give maxCount 12, so positions 8 to 11 are marked
     * as the last row. With 12 items or fewer, no position is marked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
            BlockedAppIconViewHolder(parent.createView(R.layout.component_list_item_blocked_app_grid),
                    contentProvider, lastRowBackgroundColors
            ) { position -> sizeProvider() > maxCount && position >= maxCount - rowSize }

    override fun getItemCount(): Int = sizeProvider().let { if (it > maxCount) maxCount else it }
}
