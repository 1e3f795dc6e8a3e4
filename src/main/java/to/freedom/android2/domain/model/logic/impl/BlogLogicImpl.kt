/*
 * Loads blog posts from the server and turns them into previews and details with author names.
 * Paging is by date: the id of the last post shown is turned into that post's server date, which
 * becomes the before bound of the next page request. Each post fetched is kept in loadedPosts, so
 * that date lookup usually needs no extra request. Author lookups fall back on failure, so posts
 * still load without names.
 */
package to.freedom.android2.domain.model.logic.impl

import java.util.concurrent.ConcurrentHashMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.domain.api.dto.BlogPostDto
import to.freedom.android2.domain.model.database.FreedomDatabase
import to.freedom.android2.domain.model.dto.BlogPostDetails
import to.freedom.android2.domain.model.dto.BlogPostPreview
import to.freedom.android2.domain.model.logic.BlogLogic
import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * The blog's posts with their authors' names. Pages follow the date of the last post shown, so
 * the posts loaded are kept by id.
 */
class BlogLogicImpl(
    private val endpoint: FreedomEndpoint,
    private val database: FreedomDatabase,
    private val remotePrefs: RemotePrefs
) : BlogLogic, SimpleLogic() {

    /**
     * Posts seen so far, by id, written by both public calls and read by dateOf. It uses a
     * ConcurrentHashMap because the writes happen inside Rx chains that can run on different
     * threads.
     */
    private val loadedPosts = ConcurrentHashMap<Int, BlogPostDto>()

    /** date_gmt carries no zone: it is UTC. */
    private fun parseGmt(value: String): DateTime = try {
        // A value that carries an offset makes LocalDateTime.parse throw IllegalArgumentException;
        // DateTime.parse then reads the offset itself.
        LocalDateTime.parse(value).toDateTime(DateTimeZone.UTC)
    } catch (e: IllegalArgumentException) {
        DateTime.parse(value)
    }

    /** The blog's own date of the post, which the next page is asked to precede. */
    private fun dateOf(id: Int): rx.Observable<String> =
        loadedPosts[id]?.let { rx.Observable.just(it.serverDateTime) }
            ?: endpoint.getBlogPost(id).map { it.serverDateTime }

    /**
     * A null lastBlogPostId asks for the first page with no date bound. A post not in loadedPosts
     * costs one extra request for its date before the page is asked for.
     */
    override fun getBlogPostPreviewList(
        lastBlogPostId: Int?,
        excludeTags: List<Int>,
        limit: Int
    ): rx.Observable<List<BlogPostPreview>> =
        (if (lastBlogPostId == null) rx.Observable.just<String?>(null) else dateOf(lastBlogPostId))
            .flatMap { before -> endpoint.getBlogPosts(before, excludeTags, limit) }
            .flatMap { posts ->
                posts.forEach { loadedPosts[it.id] = it }
                // Author ids are deduplicated so each author is asked for once. An empty page
                // skips the request, and a failed request gives an empty list instead of an error.
                val authorIds = posts.map { it.author }.distinct()
                val authors = if (authorIds.isEmpty()) rx.Observable.just(emptyList())
                else endpoint.getAuthors(authorIds).onErrorReturn { emptyList() }
                // An author missing from the reply leaves authorName null for that post.
                authors.map { list ->
                    val names = list.associate { it.id to it.name }
                    posts.map {
                        // An empty coverUrl becomes null.
                        BlogPostPreview(
                            id = it.id,
                            title = it.title.rendered,
                            description = it.desc.rendered,
                            authorName = names[it.author],
                            coverUrl = it.coverUrl.ifEmpty { null },
                            createdAt = parseGmt(it.createdAt)
                        )
                    }
                }
            }
            .mapErrors()
            .handleThreads()

    /**
     * The post is always fetched from the server, even when loadedPosts holds it, and the fetched
     * copy is stored for later paging.
     */
    override fun getBlogPost(id: Int): rx.Observable<BlogPostDetails> =
        endpoint.getBlogPost(id)
            .flatMap { post ->
                loadedPosts[post.id] = post
                // A failed author request becomes a null author, so the details still come back
                // without one.
                endpoint.getAuthor(post.author)
                    .map<BlogPostDetails.Author?> { BlogPostDetails.Author(it.id, it.name) }
                    .onErrorReturn { null }
                    .map { author ->
                        BlogPostDetails(
                            id = post.id,
                            title = post.title.rendered,
                            content = post.content.rendered,
                            coverUrl = post.coverUrl.ifEmpty { null },
                            createdAt = parseGmt(post.createdAt),
                            author = author
                        )
                    }
            }
            .mapErrors()
            .handleThreads()
}
