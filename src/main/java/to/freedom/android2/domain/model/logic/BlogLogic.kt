package to.freedom.android2.domain.model.logic

import to.freedom.android2.domain.model.dto.BlogPostDetails
import to.freedom.android2.domain.model.dto.BlogPostPreview

/**
 * Posts of the app's blog.
 */
interface BlogLogic {

    /**
     * Up to [limit] post previews, newest first, leaving out posts with [excludeTags]; with
     * [lastBlogPostId] the page after that post.
     */
    fun getBlogPostPreviewList(
        lastBlogPostId: Int? = null,
        excludeTags: List<Int>,
        limit: Int
    ): rx.Observable<List<BlogPostPreview>>

    /** The post with [id], with its author when known. */
    fun getBlogPost(id: Int): rx.Observable<BlogPostDetails>
}
