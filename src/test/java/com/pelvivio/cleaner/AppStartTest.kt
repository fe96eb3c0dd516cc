/*
 * Tests app startup under Robolectric, with a MockWebServer as the remote config address given by
 * the cleaner.remoteConfigUrl property. The component must build its task engine and router, and
 * router navigation must start an activity. Startup must also send the messaging token, with its
 * identifying headers, to that address.
 */
package com.pelvivio.cleaner

import app.messaging.item.Item
import app.navigation.ScreenCommandExecutor
import app.navigation.ScreenIntentFactory
import android.content.Context
import android.content.Intent
import com.pelvivio.cleaner.presentation.feature.splash.SplashActivity
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Points the remote config address at the server started just above.
        System.setProperty("cleaner.remoteConfigUrl", server.url("/v1/public/").toString())
    }

    @After
    fun stopServer() {
        // Cleared before shutdown so later tests do not keep this server's address.
        System.clearProperty("cleaner.remoteConfigUrl")
        server.shutdown()
    }

    @Test
    fun startBuildsTheComponentAndRouterAndOpensScreens() {
        val app = RuntimeEnvironment.getApplication() as App
        assertNotNull(App.appComponent.createTaskEngine())
        assertNotNull(app.getComponent().mainEvent)
        assertNotNull(app.get())
        // Commands sent to the router reach a ScreenCommandExecutor through its queue.
        assertTrue(App.appComponent.screenRouter.queue.listener is ScreenCommandExecutor)

        App.appComponent.screenRouter.navigateTo(object : ScreenIntentFactory() {
            override fun createIntent(ctx: Context) = Intent(ctx, SplashActivity::class.java)
        })
        // navigateTo ends in a started activity, which the test reads back by class name.
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun startSendsTheMessagingTokenToTheRemoteConfig() {
        // App.onCreate hands the token on through the main looper, so the address set above counts
        ShadowLooper.idleMainLooper()
        // Waits at most 10 s; if no request arrives, the result is null and the !! fails the test.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.startsWith("/v1/public/firebase?key="))
        assertEquals(RuntimeEnvironment.getApplication().packageName, request.getHeader("X-AppId"))
        // The Android ID header is checked only for its length of 32, and the locale header only
        // for being present.
        assertEquals(32, request.getHeader("X-AndroidId")!!.length)
        assertNotNull(request.getHeader("X-Locale"))
    }
}
