package to.freedom.android2.domain.api.retrofit

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

import to.freedom.android2.domain.api.dto.BlogPostAuthorDto
import to.freedom.android2.domain.api.dto.BlogPostDto

/**
 * Blog calls in the WordPress REST format. Each call comes in an RxJava 1 and an RxJava 3 form
 * (suffix Rx3), like FreedomEndpoint's; a service created from a Retrofit with only one of the two
 * call adapters may use only that form. Paths are relative to the base URL.
 */
interface BlogApiService {
    /**
     * Newest posts first; before (ISO-8601) limits the page to older posts, tagsExclude drops posts
     * with any of those tags, perPage is the page size.
     */
    @GET("wp-json/wp/v2/posts")
    fun getPosts(
        @Query("before") before: String?,
        @Query("tags_exclude") tagsExclude: String?,
        @Query("per_page") perPage: Int
    ): Observable<List<BlogPostDto>>

    /**
     * Same query as getPosts, for a Retrofit with the RxJava 3 adapter. A null before or
     * tagsExclude is left out of the URL.
     */
    @GET("wp-json/wp/v2/posts")
    fun getPostsRx3(
        @Query("before") before: String?,
        @Query("tags_exclude") tagsExclude: String?,
        @Query("per_page") perPage: Int
    ): io.reactivex.rxjava3.core.Observable<List<BlogPostDto>>

    /**
     * Fetches one post by its numeric id, as an RxJava 1 call only.
     */
    @GET("wp-json/wp/v2/posts/{id}")
    fun getPost(@Path("id") id: Int): Observable<BlogPostDto>

    /**
     * include is a comma-separated list of author ids.
     */
    @GET("wp-json/wp/v2/users")
    fun getAuthors(@Query("include") include: String): Observable<List<BlogPostAuthorDto>>

    /**
     * RxJava 3 form of getAuthors; include is the same comma-separated id list.
     */
    @GET("wp-json/wp/v2/users")
    fun getAuthorsRx3(@Query("include") include: String): io.reactivex.rxjava3.core.Observable<List<BlogPostAuthorDto>>

    /**
     * Fetches one author by id, as an RxJava 1 call only.
     */
    @GET("wp-json/wp/v2/users/{id}")
    fun getAuthor(@Path("id") id: Int): Observable<BlogPostAuthorDto>
}
