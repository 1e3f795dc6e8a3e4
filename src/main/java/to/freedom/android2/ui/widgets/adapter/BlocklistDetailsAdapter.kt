/*
 * Turns a list of sealed Items into rows of seven kinds and reports every edit, toggle and menu
 * choice through onAction; it never changes items itself. The owner replaces items with a new
 * list, which is diffed by each Item's key, so rows keep their identity and only changed ones
 * rebind. Each holder reads its item by position when bound. Click listeners look the item up
 * again by adapter position, so a stale or removed row does nothing. Text fields and switches
 * silence their own listeners while binding, so writing state from items does not echo back as an
 * action.
 */
package to.freedom.android2.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import to.freedom.android2.R
import to.freedom.android2.databinding.ComponentCommonTextItemWithSwitchBinding
import to.freedom.android2.databinding.ComponentListItemAddCustomDomainBinding
import to.freedom.android2.databinding.ComponentListItemAppsSummaryBinding
import to.freedom.android2.databinding.ComponentListItemBlockedAppsByPlatformBinding
import to.freedom.android2.databinding.ComponentListItemBlocklistDetailsSectionBinding
import to.freedom.android2.databinding.ComponentListItemBlocklistNameBinding
import to.freedom.android2.databinding.ComponentListItemCuratedFilterBinding
import to.freedom.android2.databinding.ComponentListItemCustomDomainBinding
import to.freedom.android2.domain.model.database.entity.NativeApp
import to.freedom.android2.ui.screen.blocklist_details.BlocklistDetailsViewAction
import to.freedom.android2.ui.widgets.SimpleRecyclerViewAdapter
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder

/**
 * The rows of a blocklist being edited: its name, the sites it blocks with the field to add one,
 * the curated filters, and its apps by platform. What the user does comes back as
 * [BlocklistDetailsViewAction]s through [onAction].
 */
class BlocklistDetailsAdapter(
    private val onAction: (BlocklistDetailsViewAction) -> Unit,
) : SimpleRecyclerViewAdapter() {

    /**
     * The diff matches rows across lists by key. Section, domain and curated keys carry their id,
     * so several of each can coexist. The name, add_domain, all_web and apps keys are fixed, so a
     * second item of those kinds would be taken for the same row.
     */
    sealed class Item(val key: String) {
        data class Name(val value: String) : Item("name")
        data class Section(@StringRes val titleId: Int) : Item("section$titleId")
        data class AddDomain(val text: String, val enabled: Boolean) : Item("add_domain")
        data class Domain(val id: String, val title: String) : Item("domain$id")
        data class BlockAllWeb(val checked: Boolean) : Item("all_web")
        /**
         * selected drives the checkbox and expanded shows the preview frame. An empty preview
         * string hides its line, and hiddenBlocks hides the view-all action.
         */
        data class Curated(
            val id: Long,
            val name: String,
            val selected: Boolean,
            val expanded: Boolean,
            val webPreview: String,
            val androidPreview: String,
            val hiddenBlocks: Boolean,
        ) : Item("curated$id")
        /**
         * Pairs of platform name and app count, shown in a nested list.
         */
        data class AppsSummary(val countPerPlatform: List<Pair<String, Int>>) : Item("apps")
    }

    /**
     * The diff is computed against the old list, then field is replaced before dispatching. This
     * way the adapter already reads the new list when RecyclerView asks for rows.
     */
    var items: List<Item> = emptyList()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(DiffCallback(field, value))
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    /**
     * The same key means the same row; data class equality in SimpleDiffCallback decides whether
     * to rebind. For example, a Domain whose title changes keeps its domain key and is rebound in
     * place.
     */
    class DiffCallback(from: List<Item>, to: List<Item>) : SimpleDiffCallback<Item>(from, to) {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            from[oldItemPosition].key == to[newItemPosition].key
    }

    override fun getItemCount(): Int = items.size

    /**
     * when over the sealed Item needs no else branch, so a new subclass does not compile until it
     * is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Name -> TYPE_NAME
        is Item.Section -> TYPE_SECTION
        is Item.AddDomain -> TYPE_ADD_DOMAIN
        is Item.Domain -> TYPE_DOMAIN
        is Item.BlockAllWeb -> TYPE_ALL_WEB
        is Item.Curated -> TYPE_CURATED
        is Item.AppsSummary -> TYPE_APPS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The only type getItemViewType leaves to the else branch is TYPE_APPS.
        return when (viewType) {
            TYPE_NAME -> NameViewHolder(ComponentListItemBlocklistNameBinding.inflate(inflater, parent, false))
            TYPE_SECTION -> SectionViewHolder(ComponentListItemBlocklistDetailsSectionBinding.inflate(inflater, parent, false))
            TYPE_ADD_DOMAIN -> AddDomainViewHolder(ComponentListItemAddCustomDomainBinding.inflate(inflater, parent, false))
            TYPE_DOMAIN -> DomainViewHolder(ComponentListItemCustomDomainBinding.inflate(inflater, parent, false))
            TYPE_ALL_WEB -> BlockAllWebViewHolder(ComponentCommonTextItemWithSwitchBinding.inflate(inflater, parent, false))
            TYPE_CURATED -> CuratedViewHolder(ComponentListItemCuratedFilterBinding.inflate(inflater, parent, false))
            else -> AppsSummaryViewHolder(ComponentListItemAppsSummaryBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Returns null when the holder has no position, the index is past the list, or the item there
     * is of another kind, so clicks on a row being removed are dropped.
     */
    private inline fun <reified T : Item> itemAt(holder: SimpleRecyclerViewHolder): T? =
        holder.adapterPositionOrNull?.let { items.getOrNull(it) as? T }

    inner class NameViewHolder(val binding: ComponentListItemBlocklistNameBinding) : SimpleRecyclerViewHolder(binding.root) {
        /**
         * Set while the item's text is written into the field, so doAfterTextChanged does not
         * report it as a user edit.
         */
        private var isBinding = false

        init {
            binding.blocklistNameEditText.setHint(R.string.blocklist_details_name_hint)
            // Each user edit sends the whole name, and a null Editable becomes an empty string.
            binding.blocklistNameEditText.doAfterTextChanged { text ->
                if (!isBinding) onAction(BlocklistDetailsViewAction.UpdateName(text?.toString() ?: ""))
            }
            binding.blocklistNameCleanImageView.setImageResource(R.drawable.svg_clear_icon)
            // Clearing goes through the field while isBinding is false, so it sends an UpdateName
            // with an empty name.
            binding.blocklistNameCleanImageView.setOnClickListener { binding.blocklistNameEditText.setText("") }
        }

        override fun applyPosition(position: Int) {
            val item = items[position] as Item.Name
            // Text is written only when it differs, so the owner echoing back what was typed does
            // not rewrite the field.
            if (binding.blocklistNameEditText.text.toString() != item.value) {
                isBinding = true
                binding.blocklistNameEditText.setText(item.value)
                isBinding = false
            }
        }
    }

    inner class SectionViewHolder(val binding: ComponentListItemBlocklistDetailsSectionBinding) : SimpleRecyclerViewHolder(binding.root) {
        override fun applyPosition(position: Int) {
            binding.sectionTitle.setText((items[position] as Item.Section).titleId)
        }
    }

    inner class AddDomainViewHolder(val binding: ComponentListItemAddCustomDomainBinding) : SimpleRecyclerViewHolder(binding.root) {
        private var isBinding = false

        init {
            binding.customDomainUrlField.setHint(R.string.blocklist_details_domain_hint)
            binding.customDomainUrlField.doAfterTextChanged { text ->
                if (!isBinding) onAction(BlocklistDetailsViewAction.UpdateDomainTemplate(text?.toString() ?: ""))
            }
            // Returning true only for Done consumes that action and adds the domain; other editor
            // actions are left to the system.
            binding.customDomainUrlField.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) onAction(BlocklistDetailsViewAction.AddDomain) }
            }
            binding.customDomainActionAdd.setOnClickListener { onAction(BlocklistDetailsViewAction.AddDomain) }
        }

        override fun applyPosition(position: Int) {
            val item = items[position] as Item.AddDomain
            if (binding.customDomainUrlField.text.toString() != item.text) {
                isBinding = true
                binding.customDomainUrlField.setText(item.text)
                isBinding = false
            }
            // The enabled flag governs both the field and the add button.
            binding.customDomainUrlField.isEnabled = item.enabled
            binding.customDomainActionAdd.isEnabled = item.enabled
        }
    }

    inner class DomainViewHolder(val binding: ComponentListItemCustomDomainBinding) : SimpleRecyclerViewHolder(binding.root) {
        init {
            // Menu ids 0 and 1 choose edit or delete. The item is read at tap time, so the id
            // matches the row as it is now.
            itemView.setOnClickListener { anchor ->
                val item = itemAt<Item.Domain>(this) ?: return@setOnClickListener
                PopupMenu(anchor.context, anchor).apply {
                    menu.add(0, 0, 0, R.string.blocklists_action_edit)
                    menu.add(0, 1, 1, R.string.blocklist_details_action_remove)
                    setOnMenuItemClickListener {
                        onAction(
                            if (it.itemId == 0) BlocklistDetailsViewAction.Dropdown.Web.Edit(item.id)
                            else BlocklistDetailsViewAction.Dropdown.Web.Delete(item.id)
                        )
                        true
                    }
                }.show()
            }
        }

        override fun applyPosition(position: Int) {
            binding.text.text = (items[position] as Item.Domain).title
        }
    }

    inner class BlockAllWebViewHolder(val binding: ComponentCommonTextItemWithSwitchBinding) : SimpleRecyclerViewHolder(binding.root) {
        init {
            binding.selectionItemTitle.setText(R.string.common_block_all_web_sites)
            // A tap anywhere on the row toggles the switch, which then reports through the
            // listener set in applyPosition.
            itemView.setOnClickListener { binding.selectionItemSwitch.toggle() }
        }

        override fun applyPosition(position: Int) {
            val item = items[position] as Item.BlockAllWeb
            // The listener is removed before isChecked is set, so binding a recycled row does not
            // send a ToggleBlockAllWeb for the previous value.
            binding.selectionItemSwitch.setOnCheckedChangeListener(null)
            binding.selectionItemSwitch.isChecked = item.checked
            binding.selectionItemSwitch.setOnCheckedChangeListener { _, value ->
                onAction(BlocklistDetailsViewAction.ToggleBlockAllWeb(value))
            }
        }
    }

    inner class CuratedViewHolder(val binding: ComponentListItemCuratedFilterBinding) : SimpleRecyclerViewHolder(binding.root) {
        init {
            // Tapping the row toggles the checkbox; the listener set in applyPosition then sends
            // the new state.
            itemView.setOnClickListener { binding.curatedChecked.toggle() }
            binding.curatedExpand.setImageResource(R.drawable.ic_more)
            binding.curatedExpand.setOnClickListener {
                // This asks for the opposite of the current expanded flag; the row opens or closes
                // only when the owner sends items with the flag changed.
                itemAt<Item.Curated>(this)?.let { onAction(BlocklistDetailsViewAction.ToggleCuratedFilterDetails(it.id, !it.expanded)) }
            }
            binding.curatedBlocksActionViewAll.setOnClickListener {
                itemAt<Item.Curated>(this)?.let { onAction(BlocklistDetailsViewAction.Dialog.CuratedFilterBlocks(it.id)) }
            }
        }

        override fun applyPosition(position: Int) {
            val item = items[position] as Item.Curated
            binding.text.text = item.name
            binding.curatedChecked.setOnCheckedChangeListener(null)
            binding.curatedChecked.isChecked = item.selected
            // The listener captures this item's id, so it is set anew on every bind as the holder
            // is recycled.
            binding.curatedChecked.setOnCheckedChangeListener { _, value ->
                onAction(BlocklistDetailsViewAction.ToggleCuratedFilter(item.id, value))
            }
            binding.curatedBlocksFrame.visibility = if (item.expanded) View.VISIBLE else View.GONE
            binding.curatedBlocksWeb.text = item.webPreview
            binding.curatedBlocksWeb.visibility = if (item.webPreview.isEmpty()) View.GONE else View.VISIBLE
            binding.curatedBlocksAndroid.text = item.androidPreview
            binding.curatedBlocksAndroid.visibility = if (item.androidPreview.isEmpty()) View.GONE else View.VISIBLE
            binding.curatedBlocksActionViewAll.visibility = if (item.hiddenBlocks) View.GONE else View.VISIBLE
        }
    }

    inner class AppsSummaryViewHolder(val binding: ComponentListItemAppsSummaryBinding) : SimpleRecyclerViewHolder(binding.root) {
        /**
         * The platform rows of the nested list; PlatformAdapter reads this list directly.
         */
        private var platforms: List<Pair<String, Int>> = emptyList()

        init {
            // The nested list and its adapter are made once per holder and reused on every bind.
            binding.blockedAppsRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
            binding.blockedAppsRecyclerView.adapter = PlatformAdapter()
            // The add action always manages Android apps.
            binding.blockedAppsActionAdd.setOnClickListener {
                onAction(BlocklistDetailsViewAction.Dropdown.App.Manage(NativeApp.Platform.ANDROID))
            }
        }

        override fun applyPosition(position: Int) {
            platforms = (items[position] as Item.AppsSummary).countPerPlatform
            // The nested adapter has no diff, so every platform row is redrawn.
            binding.blockedAppsRecyclerView.adapter?.notifyDataSetChanged()
        }

        inner class PlatformAdapter : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {
            override fun getItemCount(): Int = platforms.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
                val row = ComponentListItemBlockedAppsByPlatformBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : SimpleRecyclerViewHolder(row.root) {
                    init {
                        row.more.setImageResource(R.drawable.ic_more)
                        row.more.setOnClickListener { anchor ->
                            val platform = adapterPositionOrNull?.let { platforms.getOrNull(it)?.first } ?: return@setOnClickListener
                            PopupMenu(anchor.context, anchor).apply {
                                // Only Android offers managing apps (id 0); every platform gets
                                // remove-all (id 1).
                                if (platform == NativeApp.Platform.ANDROID) menu.add(0, 0, 0, R.string.blocklist_details_action_manage_apps)
                                menu.add(0, 1, 1, R.string.blocklist_details_action_remove_all)
                                setOnMenuItemClickListener {
                                    onAction(
                                        if (it.itemId == 0) BlocklistDetailsViewAction.Dropdown.App.Manage(platform)
                                        else BlocklistDetailsViewAction.Dropdown.App.RemoveAll(platform)
                                    )
                                    true
                                }
                            }.show()
                        }
                    }

                    override fun applyPosition(position: Int) {
                        val (platform, count) = platforms[position]
                        val context = itemView.context
                        row.title.text = if (platform == NativeApp.Platform.ANDROID) {
                            context.getString(R.string.common_block_android_apps)
                        } else {
                            // Other platform names show with the first letter in upper case; for
                            // example, windows becomes Windows.
                            platform.replaceFirstChar { it.uppercase() }
                        }
                        // count both chooses the plural form and fills in the number.
                        row.description.text = context.resources.getQuantityString(R.plurals.blocklists_summary_apps, count, count)
                        // INVISIBLE keeps the icon's space on other platforms, so their layout
                        // matches the Android row.
                        row.icon.visibility = if (platform == NativeApp.Platform.ANDROID) View.VISIBLE else View.INVISIBLE
                        row.icon.setImageResource(R.drawable.ic_os_android_green)
                    }
                }
            }

            override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
                holder.applyPosition(position)
            }
        }
    }

    /**
     * View type ids, one per Item subclass; getItemViewType and onCreateViewHolder must agree on
     * them.
     */
    companion object {
        private const val TYPE_NAME = 0
        private const val TYPE_SECTION = 1
        private const val TYPE_ADD_DOMAIN = 2
        private const val TYPE_DOMAIN = 3
        private const val TYPE_ALL_WEB = 4
        private const val TYPE_CURATED = 5
        private const val TYPE_APPS = 6

        /** The first titles, joined, with "..." when there are more than the limit. */
        fun preview(titles: List<String>?, limit: Int): String = titles.orEmpty().joinToString(", ", limit = limit)
    }
}
