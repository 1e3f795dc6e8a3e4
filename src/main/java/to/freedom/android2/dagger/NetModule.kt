/*
 * Assembles the network layer as Dagger providers keyed by the string qualifiers in the companion
 * object. Values flow one way: the base URL, the API version and the user agent feed the OkHttp
 * clients. The clients and an RxJava scheduler feed the Retrofit instances, and provideEndpoint
 * joins several Retrofits into one endpoint. Every client and Retrofit provider is a singleton, so
 * each is built once per component and shared.
 */
package to.freedom.android2.dagger

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Scheduler
import to.freedom.android2.BuildConfig
import to.freedom.android2.Config
import to.freedom.android2.dagger.api.ApiPrefs
import to.freedom.android2.dagger.api.FreedomEndpoint
import to.freedom.android2.dagger.api.HttpCertificateManager
import to.freedom.android2.domain.api.FreedomEndpointImpl
import to.freedom.android2.domain.api.HttpCertificateManagerImpl
import to.freedom.android2.domain.api.dto.AuthRequestDto
import to.freedom.android2.domain.api.retrofit.AuthApiService
import to.freedom.android2.domain.api.retrofit.BlogApiService
import to.freedom.android2.domain.api.retrofit.MainApiService
import to.freedom.android2.domain.api.retrofit.PollingApiService
import to.freedom.android2.domain.model.preferences.RemotePrefs

/**
 * The network stack: HTTP clients, the Retrofit instances over them and the endpoint. The public
 * client sends no token; the private one signs each call with the stored access token. All of
 * them talk to [Config.baseUrl]; the private Retrofits put the API version under it.
 */
@Module
class NetModule {

    @Provides
    @Named(BASE_URL)
    fun provideBaseUrlString(): String = Config.baseUrl

    /**
     * Private Retrofits join this as base URL plus version plus a slash, so the base must end in a
     * slash: a base ending in api/ gives api/v1/.
     */
    @Provides
    @Named(API_VERSION)
    fun provideApiVersion(): String = "v1"

    /** Seconds a sign-in or sign-up call may take in all. */
    @Provides
    @Named(AUTH_CALL_TIMEOUT)
    fun provideAuthNetworkCallTimeout(): Long = 30

    /**
     * Built from device and app values that AppModule provides under its own names. Every client
     * here sends it except the blog client.
     */
    @Provides
    @Named(USER_AGENT)
    fun provideUserAgent(
        @Named(AppModule.DEVICE_MODEL) model: String,
        @Named(AppModule.DEVICE_MANUFACTURER) manufacturer: String,
        @Named(AppModule.DEVICE_ANDROID_OS) os: String,
        @Named(AppModule.APP_VERSION_NAME) versionName: String
    ): String =
        "${BuildConfig.APPLICATION_ID}/$versionName (Android $os; $manufacturer $model)"

    @Provides
    fun provideHttpCertificateManager(impl: HttpCertificateManagerImpl): HttpCertificateManager = impl

    /**
     * Gets no prefs, so no Authorization header is ever added; only the user agent is sent.
     */
    @Provides
    @Singleton
    @Named(PUBLIC)
    fun providePublicHttpClient(@Named(USER_AGENT) userAgent: String, httpManager: HttpCertificateManager): OkHttpClient =
        clientBuilder(userAgent).build()

    /**
     * The interceptor reads the token on each request rather than at build time. A token saved
     * after sign-in therefore applies to this singleton without rebuilding it.
     */
    @Provides
    @Singleton
    @Named(PRIVATE)
    fun providePrivateHttpClient(
        prefs: ApiPrefs,
        @Named(USER_AGENT) userAgent: String,
        httpManager: HttpCertificateManager
    ): OkHttpClient = clientBuilder(userAgent, prefs).build()

    /**
     * Set up like the private client but a separate singleton with its own connection pool. The
     * unqualified Retrofits below run over it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(prefs: ApiPrefs, @Named(USER_AGENT) userAgent: String): OkHttpClient =
        clientBuilder(userAgent, prefs).build()

    @Provides
    @Singleton
    @Named(BLOG)
    fun provideBlogOkHttpClient(): OkHttpClient = clientBuilder(null).build()

    /**
     * Rooted at the bare base URL, without the version segment. It runs over the unqualified
     * client, so its calls carry the token whenever one is stored.
     */
    @Provides
    @Singleton
    @Named(AUTH)
    fun provideAuthRetrofit(@Named(BASE_URL) baseUrl: String, client: OkHttpClient, scheduler: Scheduler): Retrofit =
        retrofit(baseUrl, client).addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler)).build()

    /**
     * Calls providePrivateRetrofit as a plain function, not through Dagger. It therefore gets its
     * own instance at the versioned root, over the unqualified client, instead of sharing the
     * PRIVATE one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        @Named(BASE_URL) baseUrl: String,
        @Named(API_VERSION) apiVersion: String,
        client: OkHttpClient,
        scheduler: Scheduler
    ): Retrofit = providePrivateRetrofit(baseUrl, apiVersion, client, scheduler)

    /**
     * The RxJava 1 adapter subscribes each call on the injected scheduler unless the caller picks
     * another.
     */
    @Provides
    @Singleton
    @Named(PRIVATE)
    fun providePrivateRetrofit(
        @Named(BASE_URL) baseUrl: String,
        @Named(API_VERSION) apiVersion: String,
        @Named(PRIVATE) client: OkHttpClient,
        scheduler: Scheduler
    ): Retrofit = retrofit("$baseUrl$apiVersion/", client)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler)).build()

    @Provides
    @Singleton
    @Named(PRIVATE_RX3)
    fun providePrivateRetrofitRx3(
        @Named(BASE_URL) baseUrl: String,
        @Named(API_VERSION) apiVersion: String,
        @Named(PRIVATE) client: OkHttpClient,
        scheduler: io.reactivex.rxjava3.core.Scheduler
    ): Retrofit = retrofit("$baseUrl$apiVersion/", client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler)).build()

    /**
     * Bare base URL over the tokenless client; provideEndpoint rebuilds it with a total time limit
     * for the signed-out auth service.
     */
    @Provides
    @Singleton
    @Named(PUBLIC_RX3)
    fun providePublicRetrofitRx3(
        @Named(BASE_URL) baseUrl: String,
        @Named(PUBLIC) client: OkHttpClient,
        scheduler: io.reactivex.rxjava3.core.Scheduler
    ): Retrofit = retrofit(baseUrl, client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler)).build()

    @Provides
    @Singleton
    @Named(BLOG)
    fun provideBlogRetrofit(@Named(BASE_URL) baseUrl: String, @Named(BLOG) client: OkHttpClient, scheduler: Scheduler): Retrofit =
        retrofit(baseUrl, client).addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(scheduler)).build()

    @Provides
    @Singleton
    @Named(BLOG_RX3)
    fun provideBlogRetrofitRx3(
        @Named(BASE_URL) baseUrl: String,
        @Named(BLOG) client: OkHttpClient,
        scheduler: io.reactivex.rxjava3.core.Scheduler
    ): Retrofit = retrofit(baseUrl, client)
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(scheduler)).build()

    /**
     * Each service is made from a pair of Retrofits, the RxJava 1 one and its RxJava 3 twin, so both
     * forms of its calls work. The calls made while signed out go over the public client, within
     * [authCallTimeout] seconds.
     */
    @Provides
    @Singleton
    fun provideEndpoint(
        @Named(PRIVATE) privateRetrofit: Retrofit,
        @Named(BLOG) blogRetrofit: Retrofit,
        @Named(BLOG_RX3) blogRetrofitRx3: Retrofit,
        @Named(PRIVATE_RX3) retrofitRx3: Retrofit,
        @Named(PUBLIC_RX3) publicRetrofitRx3: Retrofit,
        @Named(AUTH_CALL_TIMEOUT) authCallTimeout: Long,
        remotePrefs: RemotePrefs
    ): FreedomEndpoint {
        // The private Retrofit keeps its own converter, root and RxJava 1 adapter and gains the
        // RxJava 3 one, appended after it. Retrofit tries adapters in order, so RxJava 1 return
        // types go to the first and RxJava 3 types fall through to the second.
        val privateWithRx3 = privateRetrofit.withAdaptersOf(retrofitRx3)
        // The cast holds because that Retrofit was built with an OkHttpClient. newBuilder keeps
        // the interceptors and the 30-second per-phase limits, and callTimeout adds a cap on the
        // whole call: three phases of 25 seconds each would each pass alone but stop at 30 in
        // total.
        val publicClient = (publicRetrofitRx3.callFactory() as OkHttpClient).newBuilder()
            .callTimeout(authCallTimeout, TimeUnit.SECONDS)
            .build()
        // Arguments are positional. The public AuthApiService has no version segment in its root,
        // so its paths resolve against the bare base URL, while the private one resolves under the
        // version.
        return FreedomEndpointImpl(
            blogRetrofit.withAdaptersOf(blogRetrofitRx3).create(BlogApiService::class.java),
            privateWithRx3.create(AuthApiService::class.java),
            privateWithRx3.create(MainApiService::class.java),
            privateWithRx3.create(PollingApiService::class.java),
            publicRetrofitRx3.newBuilder().client(publicClient).build().create(AuthApiService::class.java),
            remotePrefs
        )
    }

    private fun Retrofit.withAdaptersOf(other: Retrofit): Retrofit = newBuilder().apply {
        other.callAdapterFactories().filterIsInstance<RxJava3CallAdapterFactory>().forEach { addCallAdapterFactory(it) }
    }.build()

    /**
     * All Retrofits share the one Gson from the companion object, so the AuthRequestDto serializer
     * applies to every service.
     */
    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))

    /**
     * Every call carries the user agent, when there is one; with [prefs] given, it also carries the
     * stored access token, once there is one.
     */
    private fun clientBuilder(userAgent: String?, prefs: ApiPrefs? = null): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                userAgent?.let { request.header("User-Agent", it) }
                // An empty token counts as signed out and sends no header; a token abc goes out as
                // Bearer abc. header replaces any value the caller set, as the user-agent line
                // above also does.
                prefs?.accessToken?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", "Bearer $it") }
                chain.proceed(request.build())
            }

    companion object {
        const val BASE_URL = "BASE_URL"
        const val API_VERSION = "API_VERSION"
        const val AUTH_CALL_TIMEOUT = "AUTH_CALL_TIMEOUT"
        const val USER_AGENT = "USER_AGENT"
        const val PUBLIC = "PUBLIC"
        const val PRIVATE = "PRIVATE"
        const val AUTH = "AUTH"
        const val BLOG = "BLOG"
        const val PRIVATE_RX3 = "PRIVATE_RX3"
        const val PUBLIC_RX3 = "PUBLIC_RX3"
        const val BLOG_RX3 = "BLOG_RX3"
        /**
         * Applies separately to connect, read and write, so a call's total time is capped only
         * where callTimeout is also set.
         */
        private const val TIMEOUT_SECONDS = 30L

        /**
         * A request body declared as the sealed [AuthRequestDto] is written as its actual subtype,
         * with that subtype's fields.
         */
        private val gson: Gson = GsonBuilder()
            .registerTypeAdapter(AuthRequestDto::class.java, JsonSerializer<AuthRequestDto> { src, _, context ->
                context.serialize(src, src.javaClass)
            })
            .create()
    }
}
