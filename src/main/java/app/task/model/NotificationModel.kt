/*
 * Enumerates notification kinds, each bundling the drawable and string ids used to fill the custom
 * notification, plus an integer priority. NotificationHelper uses the ordinal as the PendingIntent
 * request code and priority as the notification id. Reordering entries therefore changes request
 * codes, and entries with equal priority share one notification slot.
 */
package app.task.model

import com.pelvivio.cleaner.R

/**
 * Priority is not unique. The values are 1, 1, 2, 4, 5 and 5, so it cannot identify an entry.
 * NotificationHelper reads iconResId, titleResId, descriptionResId and buttonActionResId for its
 * layout.
 */
enum class NotificationModel(
    val priority: Int,
    val iconResId:Int,
    val iconNoBackgroundResId:Int,
    val descriptionActionResId:Int,
    val titleResId:Int,
    val descriptionResId:Int,
    val buttonActionResId:Int
) {
    NOTIFICATION_CLEAN(
        priority = 1,
        iconResId = R.drawable.ic_notification_clean,
        iconNoBackgroundResId = R.drawable.ic_notification_clear_no_bg,
        descriptionActionResId = R.string.notification_clean_description_action,
        titleResId = R.string.notification_clean_title,
        descriptionResId = R.string.notification_clean_description,
        buttonActionResId = R.string.notification_clean_btn_action,
    ),
    /**
     * Differs from NOTIFICATION_CLEAN only in descriptionActionResId. In the helper's layout both
     * render the same, and with id 1 each replaces the other.
     */
    NOTIFICATION_CLEAN_APP(
        priority = 1,
        iconResId = R.drawable.ic_notification_clean,
        iconNoBackgroundResId = R.drawable.ic_notification_clear_no_bg,
        descriptionActionResId = R.string.notification_clean_description_action_app,
        titleResId = R.string.notification_clean_title,
        descriptionResId = R.string.notification_clean_description,
        buttonActionResId = R.string.notification_clean_btn_action,
    ),
    NOTIFICATION_BOOST(
        priority = 2,
        iconResId = R.drawable.ic_notification_boost,
        iconNoBackgroundResId = R.drawable.ic_notification_boost_no_bg,
        descriptionActionResId = R.string.notification_boost_description_action,
        titleResId = R.string.notification_boost_title,
        descriptionResId = R.string.notification_boost_description,
        buttonActionResId = R.string.notification_boost_btn_action,
    ),
    /**
     * No entry uses priority 3.
     */
    NOTIFICATION_OPTIMIZATION(
        priority = 4,
        iconResId = R.drawable.ic_notification_full_optimization,
        iconNoBackgroundResId = R.drawable.ic_notification_full_optimization_no_bg,
        descriptionActionResId = R.string.notification_full_optimization_description_action,
        titleResId = R.string.notification_full_optimization_title,
        descriptionResId = R.string.notification_full_optimization_description,
        buttonActionResId = R.string.notification_full_optimization_btn_action,
    ),
    NOTIFICATION_LOW_BATTERY(
        priority = 5,
        iconResId = R.drawable.ic_notification_low_battery,
        iconNoBackgroundResId = R.drawable.ic_notification_low_battery_no_bg,
        descriptionActionResId = R.string.notification_low_battery_description_action,
        titleResId = R.string.notification_low_battery_title,
        descriptionResId = R.string.notification_low_battery_description,
        buttonActionResId = R.string.notification_low_battery_btn_action,
    ),
    /**
     * Shares priority 5, and therefore the same notification id, with NOTIFICATION_LOW_BATTERY.
     */
    NOTIFICATION_COOLER(
        priority = 5,
        iconResId = R.drawable.ic_notification_temperature,
        iconNoBackgroundResId = R.drawable.ic_notification_temperature_no_bg,
        descriptionActionResId = R.string.notification_temperature_description_action,
        titleResId = R.string.notification_temperature_title,
        descriptionResId = R.string.notification_temperature_description,
        buttonActionResId = R.string.notification_temperature_btn_action,
    )
}
