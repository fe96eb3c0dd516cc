package com.pelvivio.cleaner.presentation.alarmreceiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import app.di.providers.TaskRateStorage
import app.notification.NotificationHelper
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.presentation.alarmreceiver.tasks.BoostTaskAddAlarmReceiver
import com.pelvivio.cleaner.presentation.alarmreceiver.tasks.CleanTaskAddAlarmReceiver
import com.pelvivio.cleaner.presentation.alarmreceiver.tasks.CoolerTaskAddAlarmReceiver
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Hourly check that shows at most one task notification per three hours, each task at most once
 * per day, and only from 10:00.
 */
class AlarmNotificationTasksReceiver : BroadcastReceiver() {

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {

        // Rescheduled first, so the hourly chain goes on even if the code below throws. Same
        // intent and request code 0 as scheduleAlarm, so the new alarm replaces any pending one
        // instead of adding another.
        val alarmIntent = Intent(context, AlarmNotificationTasksReceiver::class.java)
        alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val PI = PendingIntent.getBroadcast(context, 0, alarmIntent, 0)
        val am: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 23 setExactAndAllowWhileIdle lets the alarm fire in Doze; older versions use
        // setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                PI
            )
        } else {
            am.setExact(
                AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                PI
            )
        }


        val notificationPrefs: SharedPreferences = context.getSharedPreferences(
            "NotificationStorage",
            Context.MODE_PRIVATE
        )

        val currentCalendar = Calendar.getInstance()
        val lastPushDateCalendar = Calendar.getInstance().apply {
            // 0L means no push stored yet; the calendar then holds the epoch.
            timeInMillis = notificationPrefs.getLong("PREF_NOTIFICATION_LAST_PUSH_DATE_KEY", 0L)
        }

        // Наступил другой день: сбрасываем отметки о показанных уведомлениях
        if (currentCalendar.get(Calendar.DAY_OF_YEAR) != lastPushDateCalendar.get(Calendar.DAY_OF_YEAR) ||
            currentCalendar.get(Calendar.YEAR) != lastPushDateCalendar.get(Calendar.YEAR)) {
            // Any other date clears every task's flag: a last push on the 5th and now the 6th, or
            // the 5th of the month before.
            TaskModelUI.getAllExceptEmpty().forEach { task ->
                notificationPrefs.edit()
                    .putBoolean(task.toStorageKey(), false)
                    .apply()
            }

        }


        // Проверяем, что сейчас не раньше 10 утра
        if (currentCalendar.get(Calendar.HOUR_OF_DAY) > 9) {

            // Проверяем, что уведомления ещё не отправлялись, ибо отправлять их можно не чаще одного раза в 3 часа
            if (lastPushDateCalendar.timeInMillis == 0L ||
                TimeUnit.MILLISECONDS.toHours(currentCalendar.timeInMillis - lastPushDateCalendar.timeInMillis) >= 3
            ) {

                // The gap above is truncated to whole hours, so 2 h 59 min counts as 2 and nothing
                // is sent; a stored 0L skips the gap check.
                val activeTasks = TaskRateStorage(context).getActiveTasks()

                // Ищем первую задачу которая считается активной, но при этом она ещё не показывала уведомление сегодня
                val task = TaskModelUI.getAllExceptEmpty()
                    .firstOrNull { !notificationPrefs.getBoolean(it.toStorageKey(), false) && it in activeTasks }

                // The filter calls toStorageKey on each task it reaches, so getAllExceptEmpty must
                // return only the four keyed tasks or an IllegalStateException ends onReceive.
                if (task != null) {

                    // An unset App.firebaseAnalytics throws UninitializedPropertyAccessException;
                    // the catch reports it and the notification is still shown.
                    try {
                        YandexMetrica.reportEvent("SHOW_NOTICE")
                        App.firebaseAnalytics.logEvent("SHOW_NOTICE", Bundle())
                    } catch (e: Exception){
                        YandexMetrica.reportUnhandledException(e)
                    }


                    // Нашли задачу, которую не отправляли сегодня, отправлеям её и записываем в хранилище, что сегодня она уже отправлена
                    NotificationHelper.showNotification(context.applicationContext, task)

                    // The timestamp and the task's flag are written only after a notification is
                    // shown, so a run with nothing to send leaves the three-hour window unchanged.
                    // apply() writes to disk asynchronously.
                    notificationPrefs.edit()
                        .putLong("PREF_NOTIFICATION_LAST_PUSH_DATE_KEY", System.currentTimeMillis())
                        .apply()

                    notificationPrefs.edit()
                        .putBoolean(task.toStorageKey(), true)
                        .apply()

                    val name = when (task) {
                        TaskModelUI.OPTIMIZATION -> "SHOW_OPTIMIZATION_NOTICE"
                        TaskModelUI.BOOST -> "SHOW_BOOST_NOTICE"
                        TaskModelUI.CLEAN -> "SHOW_CLEANING_NOTICE"
                        TaskModelUI.COOLER -> "SHOW_COOLER_NOTICE"
                        else -> ""
                    }

                    try {
                        YandexMetrica.reportEvent(name)
                        App.firebaseAnalytics.logEvent(name, Bundle())
                    } catch (e: Exception){
                        YandexMetrica.reportUnhandledException(e)
                    }

                }
            }
        }
    }


    companion object {

        /**
         * Sets the first alarm one hour from now; onReceive sets each later one. Calling it again
         * replaces the pending alarm because the PendingIntent matches. The task alarms repeat
         * hourly on their own, as a task counts as active again one hour after it has run.
         */
        @JvmStatic
        fun scheduleAlarm(context: Context) {

            val alarmIntent = Intent(context, AlarmNotificationTasksReceiver::class.java)
            alarmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val PI = PendingIntent.getBroadcast(context, 0, alarmIntent, 0)
            val am: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                am.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                    PI
                )
            } else {
                am.setExact(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1),
                    PI
                )
            }
            listOf(BoostTaskAddAlarmReceiver::class.java, CleanTaskAddAlarmReceiver::class.java, CoolerTaskAddAlarmReceiver::class.java).forEach {
                val taskPI = PendingIntent.getBroadcast(context, 0, Intent(context, it), 0)
                am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1), TimeUnit.HOURS.toMillis(1), taskPI)
            }

        }

    }

}

// Ключ в хранилище, под которым отмечается, что уведомление по задаче уже показано сегодня
private fun TaskModelUI.toStorageKey(): String = when (this) {
    TaskModelUI.OPTIMIZATION -> "PREF_OPTIMIZATION_TASK_KEY"
    TaskModelUI.CLEAN -> "PREF_CLEAN_TASK_KEY"
    TaskModelUI.BOOST -> "PREF_BOOST_TASK_KEY"
    TaskModelUI.COOLER -> "PREF_COOLER_TASK_KEY"
    else -> error("Неизвестный тип")
}
