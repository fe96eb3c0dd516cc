/*
 * Turns the loaded "subs" product into list items for the subscription screen. The presenter is
 * both the product callback the view registers and the owner of the adapter the view displays.
 * With a purchased item, it shows one item holding the period, the price digits, a currency symbol
 * and the next renewal date. Otherwise it offers the month and year SKUs, and a selection goes
 * through SkuCallback to view.showTask. Missing data calls showError, and the last loaded product
 * is kept in subscriptions for the activity's revenue lookup.
 */
package com.pelvivio.cleaner.presentation.feature.subscription.mvp

import app.feature.check.SubscriptionCheck
import app.adapter.CompositeAdapter
import app.subscription.delegate.SubscriptionDoneDelegate
import app.subscription.delegate.SubscriptionDoneDelegateItem
import app.subscription.delegate.SubscriptionNoneDelegate
import app.subscription.delegate.SubscriptionNoneDelegateItem
import app.subscription.delegate.SkuSelectionListener
import app.ui.task.SubscriptionView
import app.subscription.SubscriptionPeriod
import app.storage.size.CurrencySymbols
import com.pelvivio.cleaner.presentation.base.mvp.BasePresenter
import q.b.a.a.e0
import q.b.a.a.f0
import q.b.a.a.t0
import q.b.a.a.x
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import javax.inject.Inject

class SubscriptionPresenter @Inject constructor(interactor: SubscriptionCheck) :
    BasePresenter<SubscriptionView, SubscriptionCheck>(interactor), x.a {

    /**
     * The delegates pass through a HashSet, so their order in the adapter follows set iteration,
     * not the order written.
     */
    private val delegateManager = CompositeAdapter(
        *hashSetOf(
            SubscriptionNoneDelegate(SkuCallback()),
            SubscriptionDoneDelegate()
        ).toTypedArray()
    )


    /**
     * Set before the null check in h, so a result with no "subs" entry clears it back to null.
     */
    var subscriptions: x.b? = null

    fun showError() {
        // On SubscriptionActivity, refresh finishes the screen, and the toast is shown afterwards.
        view?.refresh()
        view?.showToast("Ошибка при загрузке информации о подписках")
    }

    override fun h(products: x.c) {
        e0.a.contains("subs")
        val product = products.a["subs"]
        subscriptions = product
        if (product == null) return
        val pro: List<f0> = product.a()
        // Only the first purchased item is used, even if several are purchased.
        val all = pro.filter { it.c == f0.a.PURCHASED }
        if (all.isNotEmpty()) {
            val purchase = pro.find { it.c == f0.a.PURCHASED } ?: return (showError())
            val skuDetails = product.b(purchase.a_5) ?: return (showError())
            delegateManager.run {
                setItems(emptyList())
                // first throws NoSuchElementException when no SubscriptionPeriod has this
                // duration.
                val period = SubscriptionPeriod.values().first { it.duration == skuDetails.e }

                // Only the text before the first '.' is used. "RUB 149.00" gives the price "149",
                // and "RUB" is looked up as a currency symbol.
                val date = skuDetails.b_4.takeWhile { it != '.' }.filter { it.isDigit() }
                val remainder = skuDetails.b_4.takeWhile { it != '.' }.filter { it.isLetter() }
                    .let { CurrencySymbols.currencySymbol(it) }

                val calendar = Calendar.getInstance().apply {
                    // Date(long) reads purchase.b as epoch milliseconds.
                    time = Date(purchase.b)
                }
                val now = Date()
                // move the purchase date forward by whole periods until it passes the current date
                while (calendar.time.before(now)) {
                    when (skuDetails.e) {
                        "P1M" -> calendar.add(Calendar.MONTH, 1)
                        "P1Y" -> calendar.add(Calendar.YEAR, 1)
                        "P3M" -> calendar.add(Calendar.MONTH, 3)
                        "P6M" -> calendar.add(Calendar.MONTH, 6)
                        "P1W" -> calendar.add(Calendar.HOUR, 24 * 7)
                    }
                }

                val time = calendar.time

                // If formatting fails, an empty date is shown.
                val r = runCatching { SimpleDateFormat("dd.MM.yyyy").format(time) }.run {
                    getOrNull()
                } ?: ""

                setItems(
                    listOf(
                        SubscriptionDoneDelegateItem(
                            period = period.label,
                            //TODO совсем не дуракоустойчиво
                            price = date,
                            currency = remainder,
                            activeUntil = r
                        )
                    )
                )
            }

        } else {
            // With no purchase, both the month and the year SKU must be present; if either is
            // missing, the error path runs.
            val skuMon =
                Collections.unmodifiableList(product.d).find { it.e == SubscriptionPeriod.MONTH.duration } ?: return (showError())
            val skuYear =
                Collections.unmodifiableList(product.d).find { it.e == SubscriptionPeriod.YEAR.duration } ?: return (showError())
            delegateManager.setItems(listOf(SubscriptionNoneDelegateItem(skuMon, skuYear)))
        }
    }

    override fun attachView(view: SubscriptionView) {
        super.attachView(view)
        view.setCallback(this)
        view.setAdapter(delegateManager)
    }

    /**
     * Same steps as attachView, but it calls the base attachView directly; the activity uses this
     * one.
     */
    fun bindView(view: SubscriptionView) {
        super.attachView(view)
        view.setCallback(this)
        view.setAdapter(delegateManager)
    }

    /**
     * Passes the chosen SKU to the view; it does nothing while no view is attached.
     */
    private inner class SkuCallback : SkuSelectionListener {
        override fun onSkuSelected(sku: t0) {
            view?.showTask(sku)
        }
    }
}
