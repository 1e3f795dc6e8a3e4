/*
 * Holds one blog post as Gson reads it, with @SerializedName mapping JSON keys such as date_gmt,
 * link and excerpt onto renamed properties, while unannotated fields use their own names as keys.
 */
package to.freedom.android2.domain.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Dates stay unparsed strings, and author, categories and tags hold integer ids.
 */
data class BlogPostDto(
    val id: Int,
    @SerializedName("date_gmt")
    val createdAt: String,
    @SerializedName("date")
    val serverDateTime: String,
    @SerializedName("modified_gmt")
    val updatedAt: String,
    @SerializedName("link")
    val url: String,
    val slug: String,
    val title: RenderedDto,
    val content: RenderedDto,
    @SerializedName("excerpt")
    val desc: RenderedDto,
    val author: Int,
    val categories: List<Int>,
    val tags: List<Int>,
    @SerializedName("jetpack_featured_media_url")
    val coverUrl: String,
)
