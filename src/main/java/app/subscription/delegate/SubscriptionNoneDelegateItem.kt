/*
 * Pairs the monthly and yearly t0 offers for one row, keyed by hashCode.
 */
package app.subscription.delegate

import app.adapter.ListItem
import q.b.a.a.t0

data class SubscriptionNoneDelegateItem(
    val monthSkus: t0,
    val yearSkus: t0
): ListItem {
    override fun getContent(): Any = hashCode()
    override fun getKey(): Any = hashCode()
}
