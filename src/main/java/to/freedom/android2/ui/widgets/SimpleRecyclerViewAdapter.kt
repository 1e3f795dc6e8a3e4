package to.freedom.android2.ui.widgets

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * An adapter whose holders bind themselves from their position.
 */
abstract class SimpleRecyclerViewAdapter : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        // Holders read their data by position, so the subclass must update its list before
        // notifying.
        holder.applyPosition(position)
    }

    /**
     * Compares the lists [from] and [to]: items are the same as the subclass decides, their
     * contents are the same when they are equal.
     */
    abstract class SimpleDiffCallback<T>(val from: List<T>, val to: List<T>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = from.size

        override fun getNewListSize(): Int = to.size

        /**
         * Uses T's equals. Types without their own equals compare by identity and are always
         * rebound.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            from[oldItemPosition] == to[newItemPosition]
    }
}
