package to.freedom.android2.domain.api.dto

/**
 * Response of the guest pass call: the code the user shares.
 */
data class UpgradeCodeResponseDto(
    val code: String
)
