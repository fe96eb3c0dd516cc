/*
 * Small shared extensions: each applySchedulers variant subscribes upstream on the io pool and
 * delivers on the main thread.
 */
package app.util

import android.app.Activity
import android.view.View
import app.di.AppComponent
import com.pelvivio.cleaner.App
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The helpers the screens share: schedulers, clicks, visibility, intent extras and the component.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.visible(visible: Boolean) {
    // Hiding uses GONE, not INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * The cast is unchecked: a missing key yields null whatever T is, and a wrong type fails only
 * where the value is used.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.getExtraParam(key: String): T = intent.extras?.get(key) as T

val appComponent: AppComponent
    get() = App.appComponent
