package to.freedom.android2.domain.model.enums

/**
 * What a finished authentication flow achieved.
 */
enum class AuthOutcome { SIGNED_IN, SIGNED_UP, PASSWORD_RESET }
