/*
 * Durations use ISO 8601 period notation: P1M is one month, P1Y one year.
 */
package app.subscription

/**
 * The subscriptions on offer: key is the SKU id, duration the SKU's billing period, label the
 * period as the subscribed row shows it.
 */
enum class SubscriptionPeriod(val key: String, val duration: String, val label: String) {
    MONTH("subscription_month", "P1M", "1 месяц"),
    YEAR("subscription_year", "P1Y", "1 год")
}
