/*
 * Robolectric tests of the subscription screen, both as Main opens it and started alone: they
 * check the offers, what unpaid and paid purchases do, and the load error. startMain() builds Main
 * with empty task lists and a rate of 90, then drains queued screens, so each check sees a freshly
 * made Main. The first test carries process-wide state from step to step: the repository's active
 * flag, the purchase recorded on app.billing and the metrics event list. The second points billing
 * at a trimmed catalogue through a system property.
 */
package com.pelvivio.cleaner.presentation.feature.subscription

import android.view.View
import android.widget.ImageButton
import app.subscription.screen.SubscriptionScreen
import app.util.appComponent
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.Screens
import com.pelvivio.cleaner.presentation.feature.main.MainActivity
import com.pelvivio.cleaner.presentation.feature.main.MainScreen
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubscriptionActivityTest {

    /**
     * Cast to App to reach billing, which records a purchase.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    private fun startMain(): MainActivity {
        val main = Screens.start<MainActivity>(
            MainScreen(MainScreen.MainScreenParams(listOf(), listOf(), 90)).createIntent(app)
        )
        while (Screens.next() != null) Unit // the promo Main may open on its first start
        return main
    }

    /**
     * The shadow gives the resource id the button's drawable was loaded from, so the on and off
     * icons can be told apart.
     */
    private fun vipIcon(main: MainActivity) =
        shadowOf(main.binding.subscriptionButton.drawable).createdFromResId

    @Test
    fun vipButtonOffersMonthAndYearAnUnpaidTapLeavesThemAndARecordedPurchaseSubscribes() {
        // the splash stores the store's unpaid answer before Main
        appComponent.preferenceRepositoryProvider.get().setActive(false)
        val main = startMain()
        assertEquals(R.drawable.ic_subscription_off, vipIcon(main))
        assertEquals(1, main.binding.adBannerLayout.childCount)

        main.binding.subscriptionButton.performClick()
        val screen = Screens.startNext<SubscriptionActivity>()
        Screens.idle()
        val list = screen.binding.subscriptionList
        // The year offer comes first, then the month offer, three texts each.
        assertEquals(
            listOf("1 год", "1980,0 ₽", "RUB 990,00", "1 месяц", "298,0 ₽", "RUB 149,00"),
            Screens.texts(list)
        )

        // the store answers unpaid ("user cancelled"): the offers reload and another one can be tapped
        for (offer in listOf(R.id.item_year, R.id.item_month)) {
            // After each unpaid tap the offers are shown again in the same order, with the month
            // title fourth.
            list.findViewById<View>(offer).performClick()
            Screens.idle(1.0)
            assertEquals("1 месяц", Screens.texts(list)[3])
        }
        assertTrue(!screen.isFinishing && !appComponent.preferenceRepositoryProvider.get().isActive())

        // Recorded before the tap, so this time the store answers that the month subscription is
        // paid.
        app.billing.recordPurchase("subscription_month")
        list.findViewById<View>(R.id.item_month).performClick()
        Screens.idle(1.0) // the list's diff runs off the main thread
        // Once subscribed, the list shows the active plan: its name, its price and an expiry line.
        assertEquals("1 месяц", Screens.texts(list)[0])
        assertEquals("149 ₽", Screens.texts(list)[1])
        assertTrue(Screens.texts(list)[2].startsWith("Активна до "))
        assertTrue(appComponent.preferenceRepositoryProvider.get().isActive())

        // the toolbar's back arrow leaves the screen and reports it
        (0 until screen.binding.toolbar.childCount).map { screen.binding.toolbar.getChildAt(it) }
            .first { it is ImageButton }.performClick()
        assertTrue(screen.isFinishing)
        assertEquals("CLICK_BACK_FROM_SUBSCRIPTIONS_SCREEN_BUTTON", YandexMetrica.events.last())

        val again = startMain()
        assertEquals(R.drawable.ic_subscription_on, vipIcon(again))
        // The new Main reads the active flag: the on icon and no banner view.
        assertEquals(0, again.binding.adBannerLayout.childCount)
    }

    @Test
    fun aMissingYearSubscriptionShowsTheLoadErrorAndCloses() {
        val catalogue = File.createTempFile("billing-catalogue", ".properties")
        // The path is relative, so it resolves against the test run's working directory.
        File("stubs/billing-catalogue.properties").readLines()
            .filterNot { it.startsWith("subscription_year.") }.let { catalogue.writeText(it.joinToString("\n")) }
        System.setProperty("billing.catalogue", catalogue.path)
        try {
            val screen = Screens.start<SubscriptionActivity>(SubscriptionScreen(PiarModelUi.NONE).createIntent(app))
            Screens.idle()
            assertEquals("Ошибка при загрузке информации о подписках", ShadowToast.getTextOfLatestToast())
            assertTrue(screen.isFinishing)
        } finally {
            // Clearing in finally runs even when an assertion fails, so later tests read the full
            // catalogue.
            System.clearProperty("billing.catalogue")
            catalogue.delete()
        }
    }
}
