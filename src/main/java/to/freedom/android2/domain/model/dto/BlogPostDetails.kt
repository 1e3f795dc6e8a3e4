package to.freedom.android2.domain.model.dto

import org.joda.time.DateTime

/**
 * A blog post as opened; title and content hold HTML, author is null when unknown.
 */
data class BlogPostDetails(
    val id: Int,
    val title: String,
    val content: String,
    val coverUrl: String?,
    val createdAt: DateTime,
    val author: Author?
) {
    /**
     * Only the author's id and name are kept.
     */
    data class Author(val id: Int, val name: String)
}
