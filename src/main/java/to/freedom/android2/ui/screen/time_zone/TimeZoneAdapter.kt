package to.freedom.android2.ui.screen.time_zone

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import to.freedom.android2.R
import to.freedom.android2.domain.model.dto.TimeZoneDto
import to.freedom.android2.ui.widgets.viewholder.SimpleRecyclerViewHolder
import to.freedom.android2.ui.widgets.viewholder.SimpleSectionViewHolder
import to.freedom.android2.ui.widgets.viewholder.TimeZoneViewHolder

/**
 * The time zone list. Outside search it starts with the network-provided zone under its own
 * header, followed by the other zones; while searching it shows only the matches.
 *
 * A tap on the zone already in use only calls [onItemClick]; a tap on any other zone is sent as
 * [TimeZoneViewAction.ItemClick] through [onSearchAction].
 */
class TimeZoneAdapter(
    private val onSearchAction: (TimeZoneViewAction) -> Unit,
    private val onItemClick: () -> Unit,
) : RecyclerView.Adapter<SimpleRecyclerViewHolder>() {

    /**
     * A header row holds a string resource; a zone row holds the zone shown and passed on when
     * tapped.
     */
    private sealed class Row {
        data class Section(@StringRes val title: Int) : Row()
        data class Zone(val timeZone: TimeZoneDto) : Row()
    }

    private var rows: List<Row> = emptyList()

    fun loadItems(state: TimeZoneViewState) {
        val defaultTimeZone = state.defaultTimeZone
        // With no default zone there is nothing to head. Even outside search, the rows are then
        // the plain zone list with no headers.
        rows = if (state.isSearchActive || defaultTimeZone == null) {
            state.filteredTimeZones.map { Row.Zone(it) }
        } else {
            listOf(
                Row.Section(R.string.time_zone_section_network_provided),
                Row.Zone(defaultTimeZone),
                Row.Section(R.string.time_zone_activity_available_time_zones),
            ) + state.filteredTimeZones.filter { it.id != defaultTimeZone.id }.map { Row.Zone(it) }
        }
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The layout id doubles as the view type, so headers and zones never share a holder.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Row.Section -> R.layout.component_list_item_section_compact
        is Row.Zone -> R.layout.component_list_item_title_with_hint
    }

    /**
     * The layout resource id is the view type, so it is inflated as is.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The holders' lambdas read the rows property by position at bind time, so they always see
        // the latest list.
        return if (viewType == R.layout.component_list_item_section_compact) {
            SimpleSectionViewHolder(view, null) { position ->
                (rows[position] as Row.Section).title.let { parent.context.getString(it) }
            }
        } else {
            TimeZoneViewHolder(view, ::onZoneClicked) { position -> (rows[position] as Row.Zone).timeZone }
        }
    }

    override fun onBindViewHolder(holder: SimpleRecyclerViewHolder, position: Int) {
        holder.applyPosition(position)
    }

    private fun onZoneClicked(position: Int) {
        // Taps on positions outside the current list are ignored.
        val timeZone = (rows.getOrNull(position) as? Row.Zone)?.timeZone ?: return
        if (timeZone.isCurrent) {
            onItemClick()
        } else {
            onSearchAction(TimeZoneViewAction.ItemClick(timeZone.id))
        }
    }
}
