/*
 * Sets up the app's networking bindings. A default OkHttpClient rewrites some request hosts to the
 * server named by the brivono.backend system property. Every named client variant is copied from
 * that default with newBuilder, so each variant keeps the rewriting and changes only its timeouts
 * or adds a Referer header. createService wraps a chosen client in a Retrofit service that uses
 * Gson and RxJava2. Each service provider picks its client through a @Named qualifier.
 */
package com.brivono.common.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.brivono.common.AppConfig
import com.brivono.common.R
import com.brivono.common.UserProfileService
import com.brivono.common.api.MediaApiService
import com.brivono.common.api.MediaMetaDataApiService
import com.brivono.common.api.advertisement.NativeAdsService
import com.brivono.common.api.contentful.GraphQlService
import com.brivono.common.api.marketing.PromoDealsDomain
import com.brivono.common.api.media.ReviewReportApiService
import com.brivono.common.api.mpg.OfferListRestService
import com.brivono.common.api.search.DestinationService
import com.brivono.common.api.search.SuggestedSearchService
import com.brivono.common.api.serializer.JsonDateTimeHandler
import com.brivono.common.api.serializer.JsonLocalDateHandler
import com.brivono.common.auth.AuthenticationManager
import com.brivono.common.data.config.WebConfigService
import com.brivono.common.hoteldownload.HotelApiService
import com.brivono.common.hoteldownload.HotelsWithOfferService
import com.brivono.common.io.DocumentHandler
import com.brivono.common.io.DocumentHandlerImpl
import com.brivono.common.io.HeaderInterceptor
import com.brivono.common.review.api.CommunityApiService
import com.brivono.common.review.api.ReviewClient
import com.brivono.common.review.api.ReviewService
import com.brivono.common.setting.AppSettings

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Named

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.joda.time.DateTime
import org.joda.time.LocalDate

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal object CommonIoModule {
    /**
     * Qualifier for the client with one-minute connect and read timeouts, which the web config,
     * user profile, GraphQL and native-ads services inject.
     */
    const val OK_HTTP_TYPE_LONG_CONNECTION = "longConnection"

    /**
     * Adds an referer header to served requests.
     */
    const val OK_HTTP_TYPE_WITH_REFERER_HEADER = "withReferer"
    /**
     * Qualifier for the 20-second client; it is private, so only providers inside this object can
     * name it.
     */
    private const val OK_HTTP_TYPE_HOTEL_SEARCH_CONNECTION = "hotelSearchConnection"

    /**
     * Base URL for most services below; it ends in a slash, which Retrofit's baseUrl requires so
     * that relative endpoint paths resolve under it.
     */
    private const val BACKEND_URL = "https://www.travel-portal.example/svc/"

    @CommonAppScope
    @Provides
    @Named(value = "default")
    internal fun provideOkHttpClient(context: Context): OkHttpClient {
        // Each named variant below starts from this client, so the backend-routing interceptor
        // added here also runs first in their interceptor chains.
        return withDebug(OkHttpClient.Builder(), context)
            .addInterceptor(::toBackendSetting)
            .build()
    }

    /**
     * With the system property brivono.backend set (e.g. http://127.0.0.1:8080, the stand-in
     * backend in stubs/backend), a request to a *.example host, to the brivono.de backend that some
     * services name, to the payment provider's datatrans.com hosts or to the image host
     * (api.cloudinary.com) goes to that server instead; unset,
     * every URL stays as the code builds it. All the app's clients derive from this one.
     */
    private fun toBackendSetting(chain: Interceptor.Chain): Response {
        val url = chain.request().url
        // Routing is computed on every request, so setting or clearing the system property takes
        // effect on the next call without rebuilding any client.
        val routed = underBackendSetting(url)
        // When the URL is unchanged, the original request object goes on as is; otherwise only the
        // URL is replaced, and the method, headers and body are kept.
        return chain.proceed(if (routed == url) chain.request() else chain.request().newBuilder().url(routed).build())
    }

    /** The URL that a request for [url] goes to under the backend setting (see toBackendSetting). */
    internal fun underBackendSetting(url: HttpUrl): HttpUrl {
        // A missing property and one that does not parse as an HTTP URL both give null, and either
        // way the request URL comes back unchanged.
        val backend = System.getProperty("brivono.backend")?.toHttpUrlOrNull()
        // The match is a plain suffix test on the host with no dot boundary, so any host that
        // merely ends with one of these strings is also rerouted.
        if (backend == null || !(url.host.endsWith(".example") || url.host.endsWith("brivono.de") || url.host.endsWith("datatrans.com") ||
            url.host.endsWith("cloudinary.com"))) return url
        // Only scheme, host and port change. For a plain-http backend on port 8080, an https
        // request keeps its path, query and fragment but goes out over http to that host and port
        // 8080.
        return url.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build()
    }

    @CommonAppScope
    @Provides
    @Named(OK_HTTP_TYPE_LONG_CONNECTION)
    internal fun provideLongConnectionOkHttpClient(@Named(value = "default") defaultClient: OkHttpClient): OkHttpClient {
        // Copies the default client, keeping its interceptors and connection pool, and raises only
        // the connect and read timeouts to one minute.
        return defaultClient.newBuilder()
            .connectTimeout(1L, TimeUnit.MINUTES)
            .readTimeout(1L, TimeUnit.MINUTES)
            .build()
    }

    @CommonAppScope
    @Provides
    @Named(OK_HTTP_TYPE_HOTEL_SEARCH_CONNECTION)
    internal fun provideHotelSearchOkHttpClient(@Named(value = "default") defaultClient: OkHttpClient): OkHttpClient {
        // Same copy as above but with 20-second connect and read timeouts.
        return defaultClient.newBuilder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(20L, TimeUnit.SECONDS)
            .build()
    }

    @CommonAppScope
    @Provides
    @Named(OK_HTTP_TYPE_WITH_REFERER_HEADER)
    internal fun provideOkHttpClientWithRefererHeader(
        @Named(value = "default") defaultClient: OkHttpClient,
        appConfig: AppConfig,
        context: Context
    ): OkHttpClient {
        // The header is four space-separated parts: "Android-App", phone or tablet from the
        // screen-size resource, the fixed version string, and the user locale's country code. It
        // is built once when this scoped client is created.
        val refererValue = String.format(
            "%s %s %s %s",
            "Android-App",
            if (context.resources.getBoolean(R.bool.isPhoneScreenSize)) "phone" else "tablet",
            "4.47.0",
            appConfig.userLocale.country
        )
        return defaultClient.newBuilder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().header("Referer", refererValue).build()
                chain.proceed(request)
            }.build()
    }

    /**
     * Unscoped, so each injection gets a new Gson, but every instance carries the same Joda
     * DateTime and LocalDate adapters.
     */
    @Provides
    internal fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, JsonDateTimeHandler())
            .registerTypeAdapter(LocalDate::class.java, JsonLocalDateHandler())
            .create()
    }

    private fun bodyHttpInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    private fun OkHttpClient.withHeaders(headerMap: Map<String, String>? = null): OkHttpClient {
        // With no header map the same client is returned. Otherwise a copy gets a
        // HeaderInterceptor appended after the interceptors it already has.
        return if (headerMap == null) {
            this
        } else {
            newBuilder()
                .addInterceptor(HeaderInterceptor(headerMap))
                .build()
        }
    }

    private fun withDebug(builder: OkHttpClient.Builder, context: Context): OkHttpClient.Builder {
        return builder
    }

    /**
     * When gson is omitted, a plain Gson without the Joda adapters is used. Retrofit rejects an
     * endpoint that does not end in a slash, and create needs type to be an interface.
     */
    fun <K> createService(
        client: OkHttpClient, endpoint: String, type: Class<K>, gson: Gson = Gson(), headerMap: Map<String, String>? = null
    ): K {
        return Retrofit.Builder()
            .baseUrl(endpoint)
            .client(client.withHeaders(headerMap))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Enqueued calls answer on the main thread, as Retrofit does on Android, also on a JVM host.
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .build().create(type)
    }

    @Provides
    @CommonAppScope
    internal fun provideSuggestedSearchService(@Named(value = "default") okHttpClient: OkHttpClient, gson: Gson): SuggestedSearchService {
        // Passes the injected Gson, so Joda date fields parse; services that leave out gson do not
        // get those adapters.
        return createService(okHttpClient, BACKEND_URL, SuggestedSearchService::class.java, gson)
    }

    @Provides
    @CommonAppScope
    internal fun provideHotelsWithOfferService(@Named(value = "default") okHttpClient: OkHttpClient): HotelsWithOfferService {
        return createService(okHttpClient, BACKEND_URL, HotelsWithOfferService::class.java)
    }

    @Provides
    @CommonAppScope
    internal fun provideHotelApiService(@Named(value = "default") okHttpClient: OkHttpClient): HotelApiService {
        return createService(okHttpClient, BACKEND_URL, HotelApiService::class.java)
    }

    @Provides
    @CommonAppScope
    internal fun provideOfferListRestService(appConfig: AppConfig, @Named(value = "default") okHttpClient: OkHttpClient, gson: Gson): OfferListRestService {
        // Base URL comes from AppConfig instead of BACKEND_URL and is read once, because this
        // provider is scoped.
        return createService(okHttpClient, appConfig.offerListRestBackend, OfferListRestService::class.java, gson)
    }

    @Provides
    @CommonAppScope
    internal fun provideDestinationService(@Named(value = "default") okHttpClient: OkHttpClient): DestinationService {
        return createService(okHttpClient, BACKEND_URL, DestinationService::class.java)
    }

    @Provides
    @CommonAppScope
    fun provideMediaApiService(@Named(value = "default") okHttpClient: OkHttpClient): MediaApiService {
        return createService(okHttpClient, BACKEND_URL, MediaApiService::class.java)
    }

    @Provides
    @CommonAppScope
    fun provideMediaMetaDataApiService(@Named(value = "default") okHttpClient: OkHttpClient): MediaMetaDataApiService {
        return createService(okHttpClient, BACKEND_URL, MediaMetaDataApiService::class.java)
    }

    @Provides
    @CommonAppScope
    fun provideCommunityApiService(@Named(value = "default") okHttpClient: OkHttpClient): CommunityApiService {
        return createService(okHttpClient, BACKEND_URL, CommunityApiService::class.java)
    }

    @Provides
    @CommonAppScope
    fun provideReviewService(@Named(value = "default") okHttpClient: OkHttpClient): ReviewService {
        // Uses the review service's own parser instead of the injected Gson.
        return createService(
            okHttpClient,
            BACKEND_URL,
            ReviewService::class.java,
            ReviewService.GSON_PARSER
        )
    }

    @Provides
    @CommonAppScope
    fun provideReviewClient(
        reviewService: ReviewService,
        mediaApiService: MediaApiService,
        communityApiService: CommunityApiService,
        userProfileService: UserProfileService,
        appConfig: AppConfig,
        authenticationManager: AuthenticationManager
    ): ReviewClient {
        // Only the user locale is taken from AppConfig.
        return ReviewClient(
            reviewService,
            mediaApiService,
            communityApiService,
            userProfileService,
            appConfig.userLocale,
            authenticationManager
        )
    }

    @Provides
    @CommonAppScope
    fun provideReviewReportApiService(@Named(value = OK_HTTP_TYPE_WITH_REFERER_HEADER) okHttpClient: OkHttpClient, gson: Gson): ReviewReportApiService {
        // Uses the Referer client, so every report request carries the app/device/country header.
        return createService(okHttpClient, BACKEND_URL, ReviewReportApiService::class.java, gson)
    }

    @Provides
    @CommonAppScope
    fun provideWebConfigService(
        @Named(value = OK_HTTP_TYPE_LONG_CONNECTION) okHttpClient: OkHttpClient,
        gson: Gson,
        appSettings: AppSettings
    ): WebConfigService {
        // Base URL is read from AppSettings once, when this scoped service is first created; later
        // changes to the setting do not reach it.
        return createService(okHttpClient, appSettings.webConfigBackend, WebConfigService::class.java, gson)
    }

    @Provides
    @CommonAppScope
    fun provideUserProfileService(@Named(value = OK_HTTP_TYPE_LONG_CONNECTION) okHttpClient: OkHttpClient): UserProfileService {
        // Long-timeout client, with the plain default Gson.
        return createService(okHttpClient, BACKEND_URL, UserProfileService::class.java)
    }

    @Provides
    @CommonAppScope
    fun provideGraphQlService(@Named(value = OK_HTTP_TYPE_LONG_CONNECTION) okHttpClient: OkHttpClient, gson: Gson): GraphQlService {
        return createService(okHttpClient, BACKEND_URL, GraphQlService::class.java, gson)
    }

    @Provides
    @CommonAppScope
    fun providePromoDealsDomain(context: Context, appConfig: AppConfig): PromoDealsDomain {
        // Built directly rather than through createService.
        return PromoDealsDomain(context, appConfig)
    }

    @Provides
    @CommonAppScope
    internal fun provideNativeAdsService(@Named(value = OK_HTTP_TYPE_LONG_CONNECTION) client: OkHttpClient, gson: Gson): NativeAdsService {
        return createService(client, BACKEND_URL, NativeAdsService::class.java, gson)
    }

    @Provides
    fun provideDocumentHandler(): DocumentHandler {
        // Unscoped, so each injection point gets its own handler instance.
        return DocumentHandlerImpl()
    }
}
