package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of concluded sessions; meta.pageIndex counts from 1.
 */
data class SessionHistoryResponseDto(
    val meta: Meta,
    val sessions: List<ConcludedSessionDto>
) {
    /**
     * Paging data of the response; pageIndex counts from 1.
     */
    data class Meta(
        @SerializedName("page") val pageIndex: Int,
        @SerializedName("total") val totalSize: Int
    )
}
