/*
 * Builds and caches, as lazily created singletons, the HTTP clients and Retrofit services the app
 * uses to reach its platform API and several outside services. Each service pairs an OkHttp client
 * with a Gson converter and a base URL, and most clients use a network interceptor that adds
 * headers read from StorageModule.libraryPreference to every request. Because every property is
 * lazy, base URLs and timeouts are fixed at first access, while header values are read again on
 * each request. A later change to a token is therefore sent at once, but a changed host or port is
 * not picked up while the process lives.
 */
package com.albezo.module

import android.util.Base64
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.albezo.data.remote.ApiService
import com.albezo.data.remote.ApiUtil
import com.albezo.data.remote.CloverApiService
import com.albezo.data.remote.ClutchApiService
import com.albezo.data.remote.GivexApiService
import com.albezo.data.remote.NoAuthApiService
import com.albezo.utils.bodyToString
import com.albezo.utils.getOAuthCredentials
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {

    private val okHttpClient: OkHttpClient by lazy {
        provideOkHttpClient()
    }

    internal val okHttpNoAuthClient: OkHttpClient by lazy {
        provideNoAuthHttpClient()
    }

    /**
     * Built by provideRetrofitService on first access and reused afterwards, so apiService and any
     * other caller share one client, one connection pool and one interceptor chain.
     */
    internal val retrofit: Retrofit by lazy {
        provideRetrofitService()
    }

    val gson: Gson by lazy {
        provideGson()
    }

    /**
     * Retrofit.create returns a proxy whose calls go through the platform client, with its bearer
     * token, Entitlement and app headers.
     */
    val apiService: ApiService by lazy {

        retrofit.create(ApiService::class.java)
    }

    /**
     * Uses the same platform base URL as apiService but a client that adds no Authorization or
     * Entitlement headers.
     */
    val noAuthApiService: NoAuthApiService by lazy {

        provideRetrofit(
            okHttpNoAuthClient,
            provideGsonConverterFactory(),
            ApiUtil.BASE_API_PLATFORM_URL
        ).create(NoAuthApiService::class.java)
    }

    /**
     * A plain client with no interceptors or logging, pointed at a fixed public host and reusing
     * the NoAuthApiService interface.
     */
    val ipifyService: NoAuthApiService by lazy {

        provideRetrofit(
            OkHttpClient.Builder().build(),
            provideGsonConverterFactory(),
            "https://api64.ipify.org/"
        ).create(NoAuthApiService::class.java)
    }

    /**
     * The host and port preferences are read once, when this property is first touched. If either
     * is null, the template inserts the text "null" into the URL, and Retrofit rejects the URL
     * when it is built.
     */
    val cloverApiService: CloverApiService by lazy {

        val clientBuilder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // Runs as a network interceptor, so the device id, POS id and bearer token are read from
        // preferences for each request rather than captured at build time.
        clientBuilder.addNetworkInterceptor { chain ->
            chain.run {
                val builder = request().newBuilder()
                builder.addHeader(
                    "X-Clover-Device-Id",
                    StorageModule.libraryPreference.cloverDeviceId.toString()
                )
                builder.addHeader("X-POS-Id", StorageModule.libraryPreference.cloverPosId.toString())
                builder.addHeader("Content-Type", "application/json")
                builder.addHeader("Accept", "application/json")
                builder.addHeader(
                    "Authorization",
                    "Bearer ${StorageModule.libraryPreference.cloverBearerToken}"
                )
                proceed(builder.build())
            }
        }
        // The logger is an application interceptor, which runs before network interceptors, so the
        // headers it prints do not include the ones added above.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        clientBuilder.interceptors().add(logging)

        Retrofit.Builder().baseUrl(
            "https://${StorageModule.libraryPreference.cloverIpOrHost}:${StorageModule.libraryPreference.cloverPort}"
        )
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(CloverApiService::class.java)
    }

    /**
     * Builds the Brand, Location, Terminal and Employee headers from gift preferences using string
     * templates, so a null preference is sent as the literal text "null" instead of dropping the
     * header.
     */
    val clutchApiService: ClutchApiService by lazy {

        val clientBuilder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        clientBuilder.addNetworkInterceptor { chain ->
            chain.run {
                val builder = request().newBuilder()
                builder.addHeader("Brand", "${StorageModule.libraryPreference.giftClientId}")
                builder.addHeader("Location", "${StorageModule.libraryPreference.giftLocationId}")
                builder.addHeader("Terminal", "${StorageModule.libraryPreference.giftTerminalId}")
                builder.addHeader("Employee", "${StorageModule.libraryPreference.employeeId}")
                // The note header joins name and version with a hyphen, so appName "Shop" and
                // appVersion "2.1" give "Shop-2.1".
                builder.addHeader(
                    "note",
                    "${StorageModule.libraryPreference.appName}-${StorageModule.libraryPreference.appVersion}"
                )
                builder.addHeader("Content-Type", "application/json")
                builder.addHeader("Accept", "application/json")
                builder.addHeader(
                    "Authorization",
                    getOAuthCredentials(
                        "${StorageModule.libraryPreference.giftIntegrationAuth}",
                        "${StorageModule.libraryPreference.giftIntegrationPass}"
                    )
                )

                proceed(builder.build())
            }
        }
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        clientBuilder.addInterceptor(logging)

        // The base URL comes straight from the clutchHost preference at first access. Retrofit
        // requires it to end in a slash whenever it has a path.
        Retrofit.Builder().baseUrl(
            "${StorageModule.libraryPreference.clutchHost}"
        )
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(ClutchApiService::class.java)
    }

    /**
     * Unlike the other external clients, this one sets 15-second connect and read timeouts. Its
     * network interceptor rebuilds the request without adding any headers.
     */
    val givexApiService: GivexApiService by lazy {

        val clientBuilder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        clientBuilder.addNetworkInterceptor { chain ->
            chain.run {
                val builder = request().newBuilder()
                proceed(builder.build())
            }
        }
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        clientBuilder.addInterceptor(logging)
        clientBuilder.connectTimeout(15, TimeUnit.SECONDS)
        clientBuilder.readTimeout(15, TimeUnit.SECONDS)

        Retrofit.Builder().baseUrl(
            StorageModule.libraryPreference.givexPrimaryHost.toString()
        )
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(GivexApiService::class.java)
    }

    /**
     * Assembles the platform Retrofit: a client with no cache, timeouts of 10 seconds to connect,
     * 30 to read and 15 to write, a header-stamping network interceptor, then header-level
     * logging.
     */
    internal fun provideRetrofitService(): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.cache(null)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        builder.addNetworkInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                val requestBuilder = chain.run {
                    val builder = request().newBuilder()
                    // FORCE_NETWORK adds a no-cache directive to the request, which tells servers
                    // and any proxy not to answer from a cache.
                    builder.cacheControl(CacheControl.FORCE_NETWORK)
                    // addHeader appends rather than replaces, so a header the service method
                    // already sets is sent twice.
                    builder.addHeader("Content-Type", "application/json")
                    builder.addHeader(
                        "Authorization",
                        "Bearer ${StorageModule.libraryPreference.token}"
                    )

                    builder.addHeader(
                        "Registration-Key",
                        "${StorageModule.libraryPreference.registrationKey}"
                    )

                    // Blank values are skipped here, so an unset app name or version leaves that
                    // header off instead of sending it empty; provideOkHttpClient sends them
                    // regardless.
                    getCustomAppHeaders().forEach {
                        if (it.value.isNotBlank())
                            builder.addHeader(it.key, it.value)
                    }

                    // Entitlement is only sent when a store id is stored. A store id of 12 gives
                    // the plain text "LocationType=STORE,LocationID=12" before encoding.
                    StorageModule.libraryPreference.storeId?.let {
                        Log.d("TAG", "intercept:it $it")
                        var ACCESSFIELD = "LocationType=STORE,LocationID=$it"
                        // This is a substring match on the encoded path, so any path containing
                        // transactions/inventory, including deeper ones, gets the user id
                        // appended, for example ",UserID=5". A failure while reading the user id
                        // is swallowed, and the header then goes out without it.
                        if (request().url.encodedPath.contains("transactions/inventory")) {
                            runCatching {
                                StorageModule.libraryPreference.userId?.let {
                                    ACCESSFIELD =
                                        "$ACCESSFIELD,UserID=$it"
                                    Log.d("TAG", "intercept:userID $it")
                                }
                            }
                        }

                        // NO_WRAP keeps the Base64 output on one line; a line break inside a
                        // header value would make OkHttp reject the header.
                        val encodeBase64 =
                            Base64.encodeToString(ACCESSFIELD.toByteArray(), Base64.NO_WRAP)
                        builder.addHeader(
                            "Entitlement",
                            encodeBase64
                        )
                    }


                    Log.d("RequestBody--->>> ", bodyToString(request().body))
                    Log.d("Bearer", if (StorageModule.libraryPreference.token.isNullOrEmpty()) "null" else "***")
                    val response = proceed(builder.build())

                    // Only responses to non-GET requests have their bodies logged.
                    if (chain.request().method != "GET") {
                        runCatching {
                            // peekBody copies the body into memory without consuming it, so the
                            // Retrofit converter can still read the response. If the body is not
                            // valid JSON, the parse error is swallowed by runCatching and nothing
                            // is logged.
                            val mResponseBody = response.peekBody(Long.MAX_VALUE).string()
                            val je = JsonParser()
                            val mJson = je.parse(mResponseBody)
                            Log.d("ResponseBody<<<--- ", Gson().toJson(mJson))
                        }
                    }
                    response
                }

                return requestBuilder
            }
        })

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        builder.interceptors().add(logging)

        return Retrofit.Builder()
            .baseUrl(ApiUtil.BASE_API_PLATFORM_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build()
    }

    /**
     * Generic assembler used by noAuthApiService and ipifyService. The caller supplies the client,
     * converter and base URL.
     */
    internal fun provideRetrofit(
        client: OkHttpClient,
        gsonConverterFactory: GsonConverterFactory,
        baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .baseUrl(baseUrl)
            .build()
    }


    /**
     * A default-configured Gson backing the lazy gson property.
     */
    internal fun provideGson(): Gson {
        return Gson()
    }

    internal fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    /**
     * Builds the same client as the one inside provideRetrofitService, with the same timeouts, but
     * never adds Registration-Key, never adds UserID to Entitlement, and does not log request
     * bodies.
     */
    internal fun provideOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .cache(null)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        builder.addNetworkInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                val requestBuilder = chain.run {
                    val builder = request().newBuilder()
                    builder.cacheControl(CacheControl.FORCE_NETWORK)
                    builder.addHeader("Content-Type", "application/json")
                    builder.addHeader(
                        "Authorization",
                        "Bearer ${StorageModule.libraryPreference.token}"
                    )

                    // Every custom header is added here, even when its value is empty.
                    getCustomAppHeaders().forEach {
                        builder.addHeader(it.key, it.value)
                    }

                    StorageModule.libraryPreference.storeId?.let {
                        val ACCESSFIELD = "LocationType=STORE,LocationID=$it"
                        val encodeBase64 =
                            Base64.encodeToString(ACCESSFIELD.toByteArray(), Base64.NO_WRAP)
                        builder.addHeader(
                            "Entitlement",
                            encodeBase64
                        )
                    }

                    Log.d("Bearer", if (StorageModule.libraryPreference.token.isNullOrEmpty()) "null" else "***")
                    val response = proceed(builder.build())

                    if (chain.request().method != "GET") {
                        runCatching {
                            val mResponseBody = response.peekBody(Long.MAX_VALUE).string()
                            val je = JsonParser()
                            val mJson = je.parse(mResponseBody)
                            Log.d("ResponseBody<<<--- ", Gson().toJson(mJson))
                        }
                    }
                    response
                }

                return requestBuilder
            }
        })

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        builder.interceptors().add(logging)
        Log.d("TAG", "provideOkHttpClient: end")

        return builder.build()
    }

    /**
     * No timeouts are set, so OkHttp's 10-second defaults apply. No Authorization header is added,
     * and the interceptor only sets Content-Type and cache control.
     */
    internal fun provideNoAuthHttpClient(): OkHttpClient {
        Log.d("###", "provideNoAuthHttpClient: ")
        val builder = OkHttpClient.Builder()

        builder.addNetworkInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {

                val requestBuilder = chain.run {
                    val builder = request().newBuilder()

                    builder.cacheControl(CacheControl.FORCE_NETWORK)
                    builder.addHeader("Content-Type", "application/json")
                    val data = "${ApiUtil.OAUTH_USERNAME}:secret"
                    Log.d("TAG", "provideNoAuthHttpClient: ${ApiUtil.OAUTH_USERNAME}:***")
                    val base64 = data.toByteArray(StandardCharsets.UTF_8)
                    Log.d("TAG", "provideNoAuthHttpClient: $base64")
                    Log.d("RequestBody--->>> ", bodyToString(request().body))
                    val response = proceed(builder.build())

                    if (chain.request().method != "GET") {
                        runCatching {
                            val mResponseBody = response.peekBody(Long.MAX_VALUE).string()
                            val je = JsonParser()
                            val mJson = je.parse(mResponseBody)
                            Log.d("ResponseBody<<<--- ", Gson().toJson(mJson))
                        }
                    }

                    response

                }

                return requestBuilder


            }
        })

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        builder.interceptors().add(logging)
        Log.d("###", "provideNoAuthHttpClient: $builder")

        return builder.build()
    }

    /**
     * A fresh map is built on every call, so App-Date holds the time of each request rather than
     * the time the client was created.
     */
    fun getCustomAppHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        val tz = TimeZone.getDefault()
        headers["App-Name"] = StorageModule.libraryPreference.appName
        headers["App-Version"] = StorageModule.libraryPreference.appVersion
        headers["App-Version-Code"] = StorageModule.libraryPreference.appVersionCode
        // Passing false asks for the standard-time abbreviation, so a Pacific zone reports PST
        // even while daylight saving is in effect.
        headers["App-Timezone"] = tz.getDisplayName(false, TimeZone.SHORT)
        headers["App-Device"] = android.os.Build.DEVICE
        headers["App-Device-Model"] = android.os.Build.MODEL
        headers["App-Date"] = getCurrentDateForApiHeader()
        // Joins the token and register id with a hyphen, so token "abc" and register id 7 give
        // "abc-7". A null on either side appears as the text "null".
        headers["Company-Code-RegId"] =
            "${StorageModule.libraryPreference.token}-${StorageModule.libraryPreference.registerId}"
        return headers
    }

    /**
     * Formats the current time for the App-Date header. The pattern prints the weekday, month,
     * two-digit day, year, 24-hour time, then milliseconds after a colon and the zone
     * abbreviation.
     */
    private fun getCurrentDateForApiHeader(): String {
        val currentDate: Date = Calendar.getInstance().getTime()
        println("Current time => $currentDate")
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // interceptors run on several threads. The single S prints milliseconds without padding,
        // so 7 ms appears as ":7". Day and month names follow the device locale.
        val dateFormat: SimpleDateFormat =
            SimpleDateFormat("E MMM dd yyyy HH:mm:ss:S z", Locale.getDefault())
        return dateFormat.format(currentDate)
    }
}
