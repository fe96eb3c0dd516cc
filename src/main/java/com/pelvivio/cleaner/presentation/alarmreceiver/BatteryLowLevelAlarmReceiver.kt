/*
 * Shows a low-battery notification that opens the Boost task when a broadcast arrives from 10:00
 * on, the charge is between 1 and 20 percent and the app has been entered before, then reports an
 * analytics event. It keeps no record of shown notices, so every qualifying broadcast shows one
 * again.
 */
package com.pelvivio.cleaner.presentation.alarmreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.BatteryManager
import android.os.Bundle
import app.storage.size.logDebug
import app.task.model.NotificationModel
import app.notification.NotificationHelper
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import java.util.Calendar

class BatteryLowLevelAlarmReceiver : BroadcastReceiver() {

    /**
     * Implements Function0 so it can be handed to lazy, which defers the preferences lookup until
     * value is read.
     */
    class DeviceStateStorageProvider(
        private val context: Context
    ) : Function0<SharedPreferences> {
        override fun invoke(): SharedPreferences {
            return context.getSharedPreferences(
                "DeviceStateStorage_v2",
                Context.MODE_PRIVATE
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {

        logDebug("Receiver \"${BatteryLowLevelAlarmReceiver::class.simpleName}\" начал выполнять задачу")

        val storageProvider = lazy(DeviceStateStorageProvider(context))
        // Defaults to true, so no notice appears until something stores false under this key.
        val isFirstEnter = storageProvider.value.getBoolean("PREF_APP_FIRST_ENTER_KEY", true)

        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batLevel: Int = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        val task = TaskModelUI.BOOST
        val currentCalendar = Calendar.getInstance()

        if (currentCalendar.get(Calendar.HOUR_OF_DAY) > 9) {
            // Example: a charge of 15 or 20 percent shows the notice; 21 or 0 does not.
            if (!isFirstEnter && batLevel <= 20 && batLevel != 0) {
                // The low-battery notice opens the Boost task; BOOST keeps its own notice type.
                NotificationHelper.showNotification(context, task, NotificationModel.NOTIFICATION_LOW_BATTERY)

                // An unset firebaseAnalytics throws here; the catch reports the exception so the
                // receiver still finishes normally.
                try {
                    YandexMetrica.reportEvent("SHOW_LOW_BATTERY_NOTICE")
                    App.firebaseAnalytics.logEvent("SHOW_LOW_BATTERY_NOTICE", Bundle())
                } catch (e: Exception) {
                    YandexMetrica.reportUnhandledException(e)
                }
            }
        }

        logDebug("Receiver \"${BatteryLowLevelAlarmReceiver::class.simpleName}\" успешно выполнил задачу.")
    }

}
