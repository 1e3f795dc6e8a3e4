package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Report of a finished session: how many blocks it performed and when it ran (epoch milliseconds).
 */
data class SessionReportDto(
    @SerializedName("block_count") val blockCount: Int,
    val summary: Summary
) {
    /**
     * Both times are epoch milliseconds, so endTime 1500000 after startTime means a 25-minute
     * session.
     */
    data class Summary(
        @SerializedName("start_time") val startTime: Long,
        @SerializedName("end_time") val endTime: Long
    )
}
