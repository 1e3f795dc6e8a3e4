/*
 * Loads one blocked app's icon into its grid cell with Glide. The bottom-gradient overlay is added
 * only when the cell is in the marked last row and has an icon URI.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import to.freedom.android2.R
import to.freedom.android2.mvp.viewmodel.BlocklistsTabViewModel
import to.freedom.android2.ui.widgets.glide.BottomGradientTransform

class BlockedAppIconViewHolder(view: View,
                               val contentProvider: (position: Int) -> BlocklistsTabViewModel.AppItem,
                               val lastRowBackgroundColors: Pair<Int, Int> = 0 to 0,
                               val isLastRowProvider: (position: Int) -> Boolean = { false })
    : SimpleRecyclerViewHolder(view) {
    private val iconView = view.findViewById<ImageView>(R.id.blockedAppIcon)

    override fun applyPosition(position: Int) {
        val model = contentProvider(position)
        val request: RequestBuilder<Drawable> = Glide.with(iconView).load(model.iconUri)
        // The last-row check takes the holder's adapterPosition. Without an icon URI, no transform
        // is added to the request.
        if (model.iconUri != null && isLastRowProvider(adapterPosition)) {
            request.transform(BottomGradientTransform(lastRowBackgroundColors))
        }
        // Glide's into replaces any earlier request on this ImageView, so a recycled cell does not
        // show a previous app's icon.
        request.into(iconView)
    }
}
