package to.freedom.android2.domain.model.entity

/**
 * Profile preferences shown in settings: the 24-hour clock and whether session history is kept.
 */
data class ProfileInfoModel(
    val is24HoursFormat: Boolean,
    val sessionHistoryStored: Boolean
)
