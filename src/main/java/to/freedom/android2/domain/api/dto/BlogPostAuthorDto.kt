/*
 * Holds one blog author's id, slug, name, description and link.
 */
package to.freedom.android2.domain.api.dto

data class BlogPostAuthorDto(
    val id: Int,
    val slug: String,
    val name: String,
    val description: String,
    val link: String,
)
