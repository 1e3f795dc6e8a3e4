package to.freedom.android2.domain.model.enums

/**
 * Way the user authenticated; [id] is the value reported to analytics.
 */
enum class AuthOption(val id: String) {
    /**
     * The ids are analytics values; renaming a constant leaves them unchanged.
     */
    EMAIL("email"),
    EXCHANGE("exchange"),
    GOOGLE("google"),
    APPLE("apple")
}
