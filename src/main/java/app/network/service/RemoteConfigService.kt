/*
 * Declares a GET on the firebase path with a key query, typed to carry no parsed body.
 */
package app.network.service

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RemoteConfigService {

    @GET("firebase")
    fun fetchConfig(
        @Query("key")
        key: String
    ): Single<Response<Unit>>
}
