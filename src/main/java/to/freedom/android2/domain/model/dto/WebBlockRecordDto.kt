/*
 * Carries a session UUID, URL and time string, with an id that defaults to null.
 */
package to.freedom.android2.domain.model.dto

class WebBlockRecordDto(
        val id: Int? = null,
        val sessionUuid: String,
        val url: String,
        val time: String)
