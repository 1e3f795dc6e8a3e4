/*
 * Binds a blog post preview row: on each bind it pulls the post for that position from
 * dataProvider and fills the title, description, author line, cover image and date. A click
 * anywhere on the row reports the current adapter position to onClickListener, and is skipped when
 * adapterPositionOrNull gives none.
 */
package to.freedom.android2.ui.widgets.viewholder

import android.text.Html
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.BlogPostPreview
import java.util.Locale

class BlogPostViewHolder(
    view: View,
    val dataProvider: (index: Int) -> BlogPostPreview,
    onClickListener: (index: Int) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val title: TextView = view.findViewById(R.id.postPreviewTitle)
    private val desc: TextView = view.findViewById(R.id.postPreviewDesc)
    private val date: TextView = view.findViewById(R.id.postPreviewDate)
    private val author: TextView = view.findViewById(R.id.postPreviewAuthor)
    private val cover: ImageView = view.findViewById(R.id.postPreviewCover)
    private val authorTemplate: String =
        view.context.getString(R.string.blog_list_item_author_template)

    init {
        itemView.setOnClickListener {
            adapterPositionOrNull?.let { onClickListener(it) }
        }
    }

    override fun applyPosition(position: Int) {
        val preview: BlogPostPreview = dataProvider(position) ?: return
        // Newlines are removed, then the text is parsed once and turned back into a plain String,
        // which drops all styling, and is then parsed again for display.
        val cleanedDesc: String =
            preview.description.replace("\n", "").trim().toString().fromHtml().toString()
        title.text = preview.title.fromHtml()
        desc.text = cleanedDesc.fromHtml()
        author.text = authorTemplate.format(Locale.getDefault(), preview.authorName)
        Glide.with(cover).load(preview.coverUrl).into(cover)
        date.text = preview.createdAt.toString("MMM dd, hh:mm")
    }

    /**
     * When Config.hasN() is true, the overload that takes flags is used in legacy mode, otherwise
     * the older single-argument one.
     */
    private fun String.fromHtml(): Spanned =
        if (Config.hasN()) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }
}
