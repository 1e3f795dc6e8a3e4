package to.freedom.android2.domain.model.enums

/**
 * Kind of a session. [id] is the value kept in session models (StartSessionModel.TYPE_* use the same
 * numbers); [code] is the text sent to the server and to analytics (NOW's code is the "now" start).
 */
enum class SessionType(val id: Int, val code: String) {
    /**
     * -1 matches no stored type; fromId falls back to this for any unknown id.
     */
    UNKNOWN(-1, "unknown"),
    NOW(0, "now"),
    START_LATER(1, "later"),
    RECURRING(2, "recurring");

    companion object {
        /** An id matching no type gives [UNKNOWN]. */
        fun fromId(id: Int): SessionType = values().firstOrNull { it.id == id } ?: UNKNOWN
    }
}
