/*
 * Builds the Retrofit ApiService on an OkHttp client with caching turned off and fixed connect,
 * read and write timeouts. A network interceptor rebuilds every outgoing request so that it forces
 * a network fetch and adds a JSON content type and a bearer token. The token is read from the
 * preference manager at that moment, so a token stored later is used by later calls. Header-level
 * logging is added with the Authorization value masked, and the base URL comes from ApiUtil.
 */
package com.albezo.data.remote

import com.albezo.data.local.pref.LibraryPreferenceManager
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {

    fun retrofitService(preferenceManager: LibraryPreferenceManager): ApiService {
        val builder = OkHttpClient.Builder()
            .cache(null)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        builder.addNetworkInterceptor(
            object : Interceptor {
                public override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder: Request.Builder = chain.request().newBuilder()
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK)
                    requestBuilder.addHeader("Content-Type", "application/json")
                    requestBuilder.addHeader("Authorization", "Bearer ${preferenceManager.token}")
                    return chain.proceed(requestBuilder.build())
                }
            }
        )

        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        interceptor.redactHeader("Authorization")
        // As an application interceptor, it runs before the network interceptor, so it logs the
        // request as Retrofit built it.
        builder.interceptors().add(interceptor)

        return Retrofit.Builder()
            .baseUrl(ApiUtil.BASE_API_PLATFORM_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(builder.build())
            .build().create(ApiService::class.java)
    }
}
