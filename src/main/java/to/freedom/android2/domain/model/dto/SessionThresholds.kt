package to.freedom.android2.domain.model.dto

/**
 * Limits of session length from the remote config, in minutes.
 */
data class SessionThresholds(
    val minLengthMinutes: Long,
    val maxLengthMinutes: Long
)
