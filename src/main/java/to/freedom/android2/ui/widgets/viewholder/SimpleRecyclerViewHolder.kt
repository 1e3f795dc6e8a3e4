package to.freedom.android2.ui.widgets.viewholder

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that binds itself from its adapter position: the adapter calls [applyPosition],
 * and the holder pulls the data for that position.
 */
open class SimpleRecyclerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The holder's position in its adapter, or null while it has none (e.g. being removed).
     */
    val adapterPositionOrNull: Int?
        get() = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }

    /**
     * Binds the data of [position]; a holder with nothing to bind keeps this no-op.
     */
    open fun applyPosition(position: Int) {}

    /**
     * Binds a partial change of [position]; by default the whole row is bound again.
     */
    open fun applyUpdate(position: Int, payloads: List<Any?>) {
        // Payloads are ignored here; holders that can apply them in place override this.
        applyPosition(position)
    }

    /**
     * The string [id] from the holder's context; an id of 0 (no text) gives an empty string.
     */
    fun getString(@StringRes id: Int): String =
        if (id == 0) "" else itemView.context.getString(id)
}
