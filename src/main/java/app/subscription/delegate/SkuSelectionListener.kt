/*
 * One-method callback receiving the t0 of the chosen plan card.
 */
package app.subscription.delegate

import q.b.a.a.t0

/**
 * Both plan cards of the offer row report their tapped product here.
 */
interface SkuSelectionListener {
    fun onSkuSelected(sku: t0)
}
