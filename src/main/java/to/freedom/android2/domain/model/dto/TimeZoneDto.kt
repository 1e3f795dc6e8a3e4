package to.freedom.android2.domain.model.dto

/**
 * A time zone of the picker: fullName is its display name (e.g. "Central European Standard Time"),
 * name its id made readable ("America/New York"), shortName its offset ("GMT+01:00"), offset the
 * offset in milliseconds and isCurrent whether it is the account's zone. Ordered by offset, then name.
 */
data class TimeZoneDto(
    val id: String,
    val fullName: String,
    val name: String,
    val shortName: String,
    val offset: Int,
    val isCurrent: Boolean
) : Comparable<TimeZoneDto> {

    /** The text the picker's search matches. */
    val title: String get() = name

    /**
     * Sorts by offset, west to east; zones with the same offset sort by their readable name.
     */
    override fun compareTo(other: TimeZoneDto): Int =
        compareValuesBy(this, other, TimeZoneDto::offset, TimeZoneDto::name)
}
