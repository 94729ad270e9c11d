/*
 * Builds the Retrofit client once, on the first getInstance call. It uses Gson for bodies, RxJava
 * 3 Observables for results, and an OkHttp interceptor that adds the token.
 */
package unnamed

import com.bs.shui.app.R
import com.camera.watermark.app.base.AppApplication
import com.camera.watermark.app.net.ApiService
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the one ApiService. The base URL is the string resource api_base_url; each request
 * carries the stored key_token as a bearer token.
 */
class ApiManager private constructor() {

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(AppApplication.instance.getString(R.string.api_base_url))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val token = AppSettings.getString("key_token")
            // The token is read on each request, so a newly stored key_token applies to later
            // calls without rebuilding the client.
            val request = chain.request().newBuilder()
            // When the token is null or empty, the request goes out with no Authorization header.
            if (!token.isNullOrEmpty()) {
                request.header("Authorization", "Bearer $token")
            }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        // by lazy is synchronized by default, so concurrent first calls still create only one
        // ApiManager.
        private val manager by lazy { ApiManager() }

        @JvmStatic
        fun getInstance(): ApiManager = manager
    }
}
