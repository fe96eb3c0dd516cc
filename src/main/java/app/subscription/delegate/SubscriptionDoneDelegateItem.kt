/*
 * Carries display strings for an active subscription; key and content both equal the data-class
 * hashCode over all four fields.
 */
package app.subscription.delegate

import app.adapter.ListItem

data class SubscriptionDoneDelegateItem(
    val period: String,
    val price: String,
    val currency: String,
    val activeUntil: String

): ListItem {
    override fun getContent(): Any = hashCode()
    override fun getKey(): Any = hashCode()
}
