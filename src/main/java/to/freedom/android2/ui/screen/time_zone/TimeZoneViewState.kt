/*
 * Models the picker screen for choosing a time zone: a default and a selected zone, the full zone
 * list and its filtered subset, and the search mode with its query text.
 */
package to.freedom.android2.ui.screen.time_zone

import to.freedom.android2.domain.model.dto.TimeZoneDto
import to.freedom.android2.ui.core.StateContract

/**
 * Every field has a default, so TimeZoneViewState() starts with no zone, empty lists and search
 * off.
 */
data class TimeZoneViewState(
    val defaultTimeZone: TimeZoneDto? = null,
    val selectedTimeZone: TimeZoneDto? = null,
    val originalTimeZones: List<TimeZoneDto> = emptyList(),
    val filteredTimeZones: List<TimeZoneDto> = emptyList(),
    val isSearchActive: Boolean = false,
    var filter: String = "",
) : StateContract
