/*
 * Lists the subscription products and runs the purchase flow. onCreate calls refreshProducts,
 * which asks the checkout for the "subs" month and year products and passes the result to every
 * callback registered through setCallback. The presenter registers itself as one of those
 * callbacks in onPostCreate and builds the list. Picking a SKU calls showTask, which registers a
 * flow under request code 51966. The purchase result comes back through onActivityResult, which
 * finds that flow by request code, and a success reaches PurchaseCallback. onDestroy clears the
 * flows, stops the checkout and detaches the presenter. piarModelUi must be set by injectComponent
 * before onCreate reads its name, or the lateinit read throws.
 */
package com.pelvivio.cleaner.presentation.feature.subscription

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseSubscriptionBinding
import app.di.AppComponent
import app.di.component.FeatureComponent
import app.ui.base.BaseBindingActivity
import app.ui.task.SubscriptionView
import app.subscription.SubscriptionPeriod
import app.feature.check.impl.SubscriptionCheckImpl
import app.util.appComponent
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.subscription.mvp.SubscriptionPresenter
import com.pelvivio.cleaner.presentation.model.PiarModelUi
import com.yandex.metrica.Revenue
import com.yandex.metrica.YandexMetrica
import org.json.JSONException
import org.json.JSONObject
import q.b.a.a.e0
import q.b.a.a.f
import q.b.a.a.f0
import q.b.a.a.g
import q.b.a.a.h0
import q.b.a.a.n0
import q.b.a.a.o0
import q.b.a.a.o_2
import q.b.a.a.t0
import q.b.a.a.v0
import q.b.a.a.x
import java.util.Collections
import java.util.Currency
import javax.inject.Inject

class SubscriptionActivity : BaseBindingActivity<BaseSubscriptionBinding>(), SubscriptionView {
    @Inject
    lateinit var piarModelUi: PiarModelUi

    /**
     * Created and started on first use rather than at construction.
     */
    private val checkout by lazy { o_2(this, (application as App).billing).apply { start() } }

    /**
     * This is a list, so a callback added twice gets each product result twice.
     */
    private val callbacks = mutableListOf<x.a>()

    /**
     * Listener for the flow built in showTask; both outcomes reload the products so the list
     * matches the new purchase state.
     */
    inner class PurchaseCallback : n0<f0> {
        // The code and exception are not used; a failure only reloads the products.
        override fun a(code: Int, e: Exception) {
            refreshProducts()
        }

        override fun onSuccess(result: f0) {
            refreshProducts()
            // The subscription is recorded before the revenue report, so an exception in that
            // report does not undo it.
            presenter.interactor.hasSubscription(true)
            val activity = this@SubscriptionActivity
            try {
                // skuDetails stays null when the presenter has no product loaded yet or does not
                // know the SKU, and then no revenue is reported.
                var skuDetails: t0? = null
                val subscriptionPresenter = activity.presenter
                val sku = result.a_5
                val subscriptions = subscriptionPresenter.subscriptions
                if (subscriptions != null) {
                    skuDetails = subscriptions.b(sku)
                }
                if (skuDetails != null) {
                    // Currency.getInstance throws on an unknown currency code, and the catch below
                    // handles that.
                    val currency = Currency.getInstance(skuDetails.c.b)
                    // The amount is taken as micros, so 4990000 means 4.99 in that currency.
                    val revenue = Revenue.newBuilderWithMicros(skuDetails.c.a, currency)
                    val payload = JSONObject()
                    payload.put("fromScreen", activity.piarModelUi.name)
                    revenue.withPayload(payload.toString())
                    revenue.withProductID(result.a_5)
                    revenue.withQuantity(1)
                    YandexMetrica.reportRevenue(revenue.build())
                }
            } catch (e: Exception) {
                // Any failure while building or sending the revenue goes to metrica instead of
                // escaping the success callback.
                YandexMetrica.reportUnhandledException(e)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_subscription

    override fun injectComponent(component: FeatureComponent) {
        // A missing or wrong-typed extra makes this cast throw.
        val extra = intent.getSerializableExtra("EXTRA_KEY_PARAM") as PiarModelUi
        val holder = component.subscriptionMarker as AppComponent.ScreenFactory.SubscriptionHolder
        holder.piarModel = extra
        piarModelUi = holder.piarModel
        // The presenter is built here by hand with its router, which replaces any injected
        // instance.
        presenter = SubscriptionPresenter(SubscriptionCheckImpl(appComponent.preferenceRepositoryProvider.get()))
            .apply { router = appComponent.screenRouter }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // bindView runs only after onCreate, so the presenter gets product results delivered from
        // this point on.
        presenter.bindView(this)
    }

    override fun refresh() {
        // Closing the screen is all a refresh does; the presenter's showError goes through here.
        finish()
    }

    /**
     * Builds a flow for request code 51966, registers it and starts the purchase of the chosen
     * SKU.
     */
    override fun showTask(sku: t0) {
        val activityCheckout = checkout
        val listener = PurchaseCallback()
        val id = sku.a_5
        val product = id.a
        val code = id.b
        // 51966 is the request code of the purchase flow
        if (activityCheckout.g.get(51966) != null) {
            // A second purchase while a flow is still registered under 51966 throws here.
            throw IllegalArgumentException("Purchase flow associated with requestCode=51966 already exists")
        }
        val flowListener: o0 = activityCheckout.a(listener, 51966)
        val billing = activityCheckout.b
        val starter = activityCheckout.i
        val requestListener: o0 = if (billing.d.e()) g(billing, flowListener) else flowListener
        val flow = h0(starter, 51966, requestListener, billing.c.c)
        // Registered under the request code so that onActivityResult can route the result back to
        // this flow.
        activityCheckout.g.append(51966, flow)
        activityCheckout.b(v0(activityCheckout, product, code, null, null))
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        binding.subscriptionList.adapter = adapter
    }

    override fun setCallback(callback: x.a) {
        callbacks.add(callback)
    }

    @Inject
    lateinit var presenter: SubscriptionPresenter
    /**
     * Routes an activity result to the flow registered for its request code; with no such flow,
     * only f.m receives a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val flow = checkout.g.get(requestCode)
        if (flow == null) {
            f.m("Purchase flow doesn't exist for requestCode=$requestCode. Have you forgotten to create it?")
        } else {
            try {
                if (data == null) {
                    // With no result intent, the flow gets the fixed code 10003.
                    flow.c(10003)
                } else {
                    val responseCode = data.getIntExtra("RESPONSE_CODE", 0)
                    // -1 is Activity.RESULT_OK. Any other result, or a nonzero RESPONSE_CODE,
                    // passes the response code on. A cancel with no RESPONSE_CODE extra therefore
                    // passes 0.
                    if (resultCode != -1 || responseCode != 0) {
                        flow.c(responseCode)
                    } else {
                        // On success, the returned purchase data and signature become a one-item
                        // purchase list that is handed on together with flow.b(null).
                        val purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA")
                        val signature = data.getStringExtra("INAPP_DATA_SIGNATURE")
                        val purchase = f0(purchaseData, signature)
                        val verifier = flow.c
                        val purchases = Collections.singletonList(purchase)
                        verifier.a(purchases, flow.b(null))
                    }
                }
            } catch (e: RuntimeException) {
                // RuntimeException and JSONException from parsing or handling are routed to the
                // flow instead of crashing the activity.
                flow.d(e)
            } catch (e: JSONException) {
                flow.d(e)
            }
        }
        // super runs for every request code, after the flow has handled the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets up the toolbar with a back arrow and no title, starts loading the products and logs the
     * screen view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
            it.setDisplayShowTitleEnabled(false)
        }
        refreshProducts()

        reportShowScreen(piarModelUi.name)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back event is reported after super.onBackPressed, and the Up button goes through
        // here too, so both send the same event.
        sendReportBack()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        val activityCheckout = checkout
        // Clearing the flows first means later results find no flow to route to.
        activityCheckout.g.clear()
        val stopped = o_2.e_2.STOPPED
        // The lock on activityCheckout.c is held while billing.b is taken, so both locks are
        // always taken in that order here.
        synchronized(activityCheckout.c) {
            // The state moves to STOPPED unless it is still INITIAL.
            if (activityCheckout.f_3 != o_2.e_2.INITIAL) {
                activityCheckout.f_3 = stopped
            }
            if (activityCheckout.e != null) {
                activityCheckout.e.a()
                activityCheckout.e = null
            }
            if (activityCheckout.f_3 == stopped) {
                val billing = activityCheckout.b
                synchronized(billing.b) {
                    // The counter is clamped at zero. For example, 1 becomes 0 and may trigger
                    // billing.f(), while 0 would drop to -1, so it is reset to 0 and reported
                    // through f.m.
                    if (--billing.n < 0) {
                        billing.n = 0
                        f.m("Billing#onCheckoutStopped is called more than Billing#onCheckoutStarted")
                    }
                    if (billing.n == 0 && billing.c.b()) {
                        billing.f()
                    }
                }
            }
        }
        // The presenter is detached only after the checkout is stopped.
        presenter.detachView()
    }

    /**
     * Requests the "subs" products for the MONTH and YEAR keys. The listener forwards each result
     * to every registered callback in order of registration. Runs in onCreate and after every
     * purchase outcome.
     */
    private fun refreshProducts() {
        val request = x.d()
        e0.a.contains("subs")
        request.b.add("subs")
        request.a(
            "subs",
            listOf(SubscriptionPeriod.MONTH.key, SubscriptionPeriod.YEAR.key)
        )
        checkout.a(request, object : x.a {

            override fun h(products: x.c) {
                for (callback in callbacks) {
                    callback.h(products)
                }
            }
        })
    }

    /**
     * Any failure while reporting goes to metrica instead of being thrown, so the back action
     * still completes.
     */
    private fun sendReportBack() {
        try {
            YandexMetrica.reportEvent("CLICK_BACK_FROM_SUBSCRIPTIONS_SCREEN_BUTTON")

            App.firebaseAnalytics.logEvent("CLICK_BACK_FROM_SUBSCRIPTIONS_SCREEN_BUTTON", Bundle())
        } catch (e: java.lang.Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

    /**
     * Sends the same event with the same fromScreen value to both metrica and Firebase, and any
     * failure is reported instead of thrown.
     */
    private fun reportShowScreen(fromScreen: String) {
        val event = "SHOW_SUBSCRIPTIONS_SCREEN"
        try {
            YandexMetrica.reportEvent(
                event, mapOf("fromScreen" to fromScreen)
            )

            val bundle = Bundle()

            bundle.putString("fromScreen", fromScreen)

            App.firebaseAnalytics.logEvent(event, bundle)
        } catch (e: java.lang.Exception) {
            YandexMetrica.reportUnhandledException(e)
        }
    }

}
