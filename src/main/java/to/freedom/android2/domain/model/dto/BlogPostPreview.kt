package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * A blog post as listed; title and description hold HTML.
 */
data class BlogPostPreview(
    val id: Int,
    val title: String,
    val description: String,
    val authorName: String?,
    val coverUrl: String?,
    val createdAt: DateTime
)
