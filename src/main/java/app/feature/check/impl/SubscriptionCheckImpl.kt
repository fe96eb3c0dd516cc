/*
 * Answers hasSubscription by passing the flag to the repository's setActive and returning that
 * call's result directly.
 */
package app.feature.check.impl

import app.feature.check.SubscriptionCheck
import app.repository2.ActiveRepository

internal class SubscriptionCheckImpl(
    private val subscriptionRepository: ActiveRepository
) : SubscriptionCheck {

    override fun hasSubscription(active: Boolean): Boolean {
        return subscriptionRepository.setActive(active)
    }
}
