/*
 * Sets up the application. AppMetrica crash reporting starts in every process, while navigation,
 * the dependency graph, ads, billing, Firebase and the hourly alarms are built only in the process
 * named after the package. onCreate first looks up its own process name, then fills the lateinit
 * fields that getComponent, get and the companion's appComponent and firebaseAnalytics hand out.
 * These fields are readable only after onCreate has run in that process; reading them earlier or
 * elsewhere throws UninitializedPropertyAccessException.
 */
package com.pelvivio.cleaner

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import app.di.AppComponent
import app.di.component.ComponentHolder
import app.di.component.FeatureComponent
import app.di.misc.Marker
import app.di.provider.Provider
import app.storage.size.logInfo
import app.navigation.ScreenCommandExecutor
import app.navigation.ScreenRouter
import app.network.NetworkModule
import app.network.service.RemoteConfigService
import app.repository.MainRepository
import com.google.android.gms.ads.MobileAds
import com.pelvivio.cleaner.presentation.alarmreceiver.AlarmNotificationTasksReceiver
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.internal.Preconditions
import q.b.a.a.f

class App : Application(), ComponentHolder, Provider {

    companion object {
        lateinit var appComponent: AppComponent

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }

    lateinit var screenComponent: FeatureComponent

    lateinit var billing: f

    override fun get(): f {
        return billing
    }

    override fun getComponent(): FeatureComponent {
        return screenComponent
    }

    override fun onCreate() {
        super.onCreate()

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        // Matches each running process against this pid to learn which process is starting; with
        // no match processName stays null and the main-process block below is skipped.
        for (processInfo in activityManager.runningAppProcesses) {
            if (processInfo.pid == android.os.Process.myPid()) {
                processName = processInfo.processName
                break
            }
        }

        val metricaConfig =
            YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
                .withCrashReporting(true)
                .build()
        // Activated before the process check, so crash reports also come from secondary processes.
        YandexMetrica.activate(applicationContext, metricaConfig)
        YandexMetrica.enableActivityAutoTracking(this)

        if (processName == "com.pelvivio.cleaner") {
            val screenRouter = ScreenRouter()

            // Attach the navigator and hand it the commands queued before it was set
            val eventQueue = screenRouter.queue
            eventQueue.listener = ScreenCommandExecutor(this)

            val pending = eventQueue.pending
            // The listener was set just above, so each batch that poll returns goes straight to
            // onBatch, and the loop ends once the queue is empty.
            while (!pending.isEmpty()) {
                val batch = pending.poll()
                val listener = eventQueue.listener
                if (listener != null) {
                    listener.onBatch(batch)
                } else {
                    pending.add(batch)
                }
            }

            MobileAds.initialize(applicationContext, { initializationStatus ->
                logInfo(initializationStatus.adapterStatusMap.values.toString())
            })

            // Both dependencies are required to build the component
            Preconditions.checkBuilderRequirement(this, Application::class.java)
            Preconditions.checkBuilderRequirement(screenRouter, ScreenRouter::class.java)
            val component = AppComponent(
                Marker(),
                this,
                screenRouter,
                null
            )

            appComponent = component
            // Taken from the component only after it is stored in appComponent; getComponent
            // returns this instance.
            screenComponent = component.featureComponentProvider.get()
            billing = f(
                this,
                LicenseKeyProvider()
            )

            // FirebaseApp is initialized before the analytics instance is fetched on the next
            // line.
            FirebaseApp.initializeApp(this)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // Initialize Firebase Messaging; its token is the key the remote config is asked with
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                // Runs only when the token request succeeds, building a new network module and
                // service on each call; if the request fails, no config is requested.
                MainRepository(NetworkModule(this).retrofit.create(RemoteConfigService::class.java)).accept(it)
            }
            // Runs at every main-process start, so the hourly check restarts one hour after
            // launch.
            AlarmNotificationTasksReceiver.scheduleAlarm(this)
        }

    }

    /**
     * Handed to the billing object's constructor; its one override returns a fixed key string.
     */
    class LicenseKeyProvider : f.h() {
        override fun c(): String {
            return "YOUR_BILLING_PUBLIC_KEY"
        }
    }
}
