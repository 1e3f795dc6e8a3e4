/*
 * Feeds a RecyclerView with the apps a user can block, shown either as one flat list or split into
 * category sections, with a switch on each app row. updateDataSet turns a BlockedAppsViewState
 * into Item values. Assigning items diffs the new list against the current one and pushes the
 * changes to the view. View holders fetch their Item by position through lambdas that read items,
 * and switch changes go back out through onItemSelectedListener with the app id. The
 * StickyHeaderInterface methods let the decorator find and draw category headers from the same
 * list.
 */
package to.freedom.android2.ui.widgets.adapter

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import to.freedom.android2.Config
import to.freedom.android2.R
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.mvp.viewmodel.BlockedAppsViewState
import to.freedom.android2.ui.widgets.BlockedAppsDecorator.StickyHeaderInterface
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder

class BlockedAppsListAdapter(
    val onItemSelectedListener: (id: String, selected: Boolean) -> Unit
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>(), StickyHeaderInterface {

    /**
     * One row of the list: id is the key DiffUtil uses to match rows across updates, and viewType
     * picks the holder.
     */
    sealed class Item(open val id: String, val viewType: Int, open val categoryIndex: Int) {
        /**
         * Header ids get the cat:: prefix, so they are built from the category number rather than
         * taken from an app.
         */
        data class Category(val categoryId: Int, override val categoryIndex: Int) :
            Item("cat::$categoryId", viewType = VIEW_TYPE_CATEGORY, categoryIndex)

        /**
         * categoryIndex keeps its default of -1 wherever buildItems creates an app.
         */
        data class App(
            override val id: String,
            val title: String,
            val icon: String?,
            val selected: Boolean,
            val removalAllowed: Boolean,
            override val categoryIndex: Int = -1
        ) : Item(id, viewType = VIEW_TYPE_APP_ITEM, categoryIndex)
    }

    companion object {
        private const val VIEW_TYPE_CATEGORY = 1
        private const val VIEW_TYPE_APP_ITEM = 2

        // -2 and -3 are the app's own ids for the system and external sections
        fun getCategoryTitle(
            context: Context,
            id: Int,
            defaultTitle: String,
            systemTitle: String,
            externalTitle: String
        ): String =
            when (id) {
                // CATEGORY_UNDEFINED and the two negative ids map to the caller's strings. Any
                // other id uses the platform title only when Config.hasO() is true, and yields an
                // empty string otherwise or when the platform returns null.
                ApplicationInfo.CATEGORY_UNDEFINED -> defaultTitle
                -2 -> systemTitle
                -3 -> externalTitle
                else -> if (Config.hasO()) ApplicationInfo.getCategoryTitle(context, id)?.toString() ?: "" else ""
            }
    }

    /**
     * The callbacks read items while the setter runs, so they see the old list. field is replaced
     * only after calculateDiff finishes, and the dispatch comes after that, so holders rebound by
     * it read the new list.
     */
    var items: List<Item> = emptyList()
        set(value) {
            val diff = DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = items.size
                    override fun getNewListSize(): Int = value.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition].id == value[newItemPosition].id

                    // Data-class equality compares every field, so a row is redrawn when its
                    // title, icon, selection or removal flag changes.
                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                        items[oldItemPosition] == value[newItemPosition]

                    // The new item is returned as the payload, but onBindViewHolder ignores
                    // payloads and rebinds from items by position.
                    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
                        value[newItemPosition]
                }
            )
            field = value
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Apps are sorted by displayName with ordinary string ordering, and equal names keep their
     * input order.
     */
    private fun buildItems(
        appInfoList: List<NativeApp>,
        model: BlockedAppsViewState
    ): List<Item.App> =
        appInfoList
            .sortedBy { it.displayName }
            .map {
                Item.App(
                    id = it.id,
                    title = it.displayName,
                    icon = it.iconUri,
                    selected = model.isAppBlocked(it.id),
                    removalAllowed = model.removalAllowed(it.id)
                )
            }

    fun updateDataSet(
        model: BlockedAppsViewState
    ) {
        // While loading, the list is cleared; otherwise a non-empty categories list decides that
        // headers are used.
        val list = when {
            model.isLoading ->
                emptyList()

            // Sections follow the order of model.categories, and visible apps whose category is
            // not listed are left out. With categories [3, 0], apps a and b in 0 and c in 3, the
            // list becomes header 3 at 0, c, header 0 at 2, a, b.
            model.categories.isNotEmpty() -> {
                val grouped = model.visibleApps.groupBy { it.category }
                buildList<Item> {
                    model.categories
                        .mapNotNull { grouped[it] }
                        .filter { it.isNotEmpty() }
                        .forEach { groupItems ->
                            // the header's index is its own position in the list
                            add(Item.Category(groupItems.first().category, size))
                            addAll(buildItems(groupItems, model))
                        }
                }
            }

            else ->
                buildItems(model.visibleApps, model)
        }
        items = list
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(position)
    }

    /**
     * The data providers look up items at bind time, so a holder always reads the adapter's
     * current list. An unknown view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder =
        when (viewType) {
            VIEW_TYPE_CATEGORY ->
                CategoryViewHolder(
                    itemView = LayoutInflater.from(parent.context).inflate(R.layout.component_list_item_app_category, parent, false),
                    dataProvider = { (items[it] as Item.Category) }
                )
            VIEW_TYPE_APP_ITEM ->
                AppViewHolder(
                    itemView = LayoutInflater.from(parent.context).inflate(R.layout.component_list_item_installed_app, parent, false),
                    dataProvider = { (items[it] as Item.App) },
                    onItemClicked = { position, checked -> onItemSelectedListener((items[position] as Item.App).id, checked) }
                )
            else ->
                throw RuntimeException("Such View Type is not allowed here: $viewType")
        }

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun getItemCount(): Int = items.size

    /**
     * Position 0 never counts as a header, even when it holds a category.
     */
    override fun isHeader(itemPosition: Int): Boolean =
        itemPosition > 0 && items[itemPosition].viewType == VIEW_TYPE_CATEGORY

    /**
     * Gives the sticky header view the same title the category row shows, written into its own
     * TextView with id text.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val item = items[headerPosition] as Item.Category
        val categoryTitle = header.findViewById<TextView>(R.id.text)
        categoryTitle.text = getCategoryTitle(
            context = header.context,
            id = item.categoryId,
            defaultTitle = header.context.getString(R.string.blocked_apps_section_no_category),
            systemTitle = header.context.getString(R.string.blocked_apps_section_system_category),
            externalTitle = header.context.getString(R.string.blocked_apps_section_external_category)
        )
    }

    /**
     * Returns the stored categoryIndex: a header's own position, or -1 for apps built with the
     * default.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int =
        items[itemPosition].categoryIndex

    class CategoryViewHolder(
        itemView: View,
        val dataProvider: (position: Int) -> Item.Category
    ) : SimpleRecyclerViewHolder(itemView) {
        private val categoryTitle = itemView.findViewById<TextView>(R.id.text)

        override fun applyPosition(position: Int) {
            categoryTitle.text =
                getCategoryTitle(
                    context = itemView.context,
                    id = dataProvider(position).categoryId,
                    defaultTitle = getString(R.string.blocked_apps_section_no_category),
                    systemTitle = getString(R.string.blocked_apps_section_system_category),
                    externalTitle = getString(R.string.blocked_apps_section_external_category)
                )
        }
    }

    class AppViewHolder(
        itemView: View,
        val dataProvider: (position: Int) -> Item.App,
        val onItemClicked: (position: Int, selected: Boolean) -> Unit
    ) : SimpleRecyclerViewHolder(itemView) {
        private val appName = itemView.findViewById<TextView>(R.id.text)
        private val appIcon = itemView.findViewById<ImageView>(R.id.icon)
        private val toggle = itemView.findViewById<Switch>(R.id.checked)
        private val separator = itemView.findViewById<View>(R.id.separator)

        /**
         * Tapping the row flips the switch only when the switch is enabled, and only the switch's
         * listener reports the change, using the holder's current adapter position. When that
         * position is null, nothing is sent.
         */
        init {
            itemView.setOnClickListener {
                if (toggle.isEnabled) toggle.toggle()
            }
            toggle.setOnCheckedChangeListener { _, isSelected ->
                adapterPositionOrNull?.let { onItemClicked.invoke(it, isSelected) }
            }
        }

        override fun applyPosition(position: Int) {
            val item = dataProvider(position)
            appIcon.contentDescription = item.title
            appName.text = item.title
            // Apps without an icon URI get the bundled Android icon instead of a Glide load.
            if (item.icon != null) {
                Glide.with(appIcon).load(item.icon).into(appIcon)
            } else {
                appIcon.setImageResource(R.drawable.ic_os_android_green)
            }
            // Selection drives both the row's selected state and the switch, and removalAllowed
            // false disables the switch, which also makes the row tap do nothing.
            itemView.isSelected = item.selected
            toggle.isChecked = item.selected
            toggle.isEnabled = item.removalAllowed
            separator.visibility = View.VISIBLE
        }
    }
}
