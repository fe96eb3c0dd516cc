/*
 * Forwards each accepted key to a remote config fetch that runs on the IO scheduler, with the
 * response and any error both discarded.
 */
package app.repository

import app.base.channel.Channel
import app.network.service.RemoteConfigService
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class MainRepository(
    private val service: RemoteConfigService,
) : Channel<String, String> {

    override val value: String
        get() = TODO("Not yet implemented")

    override fun accept(param: String) {
        refreshConfig(param)
    }

    fun refreshConfig(param: String) {
        // Passing an error consumer keeps failures from reaching RxJava's global error handler;
        // each call subscribes anew.
        service.fetchConfig(param)
            .subscribeOn(Schedulers.io())
            .subscribe(ResponseIgnorer, ErrorIgnorer)
    }

    private object ResponseIgnorer : Consumer<Response<Unit>> {
        override fun accept(response: Response<Unit>) {

        }
    }

    private object ErrorIgnorer : Consumer<Throwable> {
        override fun accept(e: Throwable) {

        }
    }
}
