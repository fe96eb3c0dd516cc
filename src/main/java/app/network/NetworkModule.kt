/*
 * On first access, builds one Retrofit instance that all callers share. It uses an OkHttp client
 * with 30-second call and connect limits and the header interceptor, parses JSON with Moshi, and
 * returns RxJava 2 types.
 */
package app.network

import android.content.Context
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class NetworkModule(
    val context: Context
) {

    val retrofit by lazy {
        val clientBuilder = OkHttpClient.Builder()
            .apply {
                callTimeout(30L, TimeUnit.SECONDS)
                connectTimeout(30L, TimeUnit.SECONDS)
                // Passes this module so the interceptor can read its context for the Android ID
                // and the package name.
                addInterceptor(HeaderInterceptor(this@NetworkModule))
            }
        Retrofit.Builder()
            // The backend's address, unless the system property names another (a local server)
            .baseUrl(System.getProperty("cleaner.remoteConfigUrl", "https://api.service.example/v1/public/")!!)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .client(clientBuilder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
