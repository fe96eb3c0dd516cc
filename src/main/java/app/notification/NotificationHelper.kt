/*
 * Builds and posts one heads-up notification with a custom layout for a NotificationModel; tapping
 * it opens PrepareToFixPushActivity with the TaskModelUI attached. The method fills a RemoteViews
 * from the model's resource ids and wraps an activity Intent in a PendingIntent. On API 26+ it
 * registers the channel before configuring the builder. It then posts with the model's priority as
 * the notification id and logs "SHOW_NOTIF" to two analytics services. A null model does nothing.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import app.task.model.NotificationModel
import com.pelvivio.cleaner.App
import com.pelvivio.cleaner.R
import com.pelvivio.cleaner.presentation.feature.preparepushtofix.PrepareToFixPushActivity
import com.pelvivio.cleaner.presentation.model.TaskModelUI
import com.yandex.metrica.YandexMetrica

object  NotificationHelper {
    @SuppressLint("UnspecifiedImmutableFlag")
    fun showNotification(context: Context, taskModelUI: TaskModelUI, notificationType: NotificationModel? = taskModelUI.notificationType) {

        // The parameter defaults to the task's own notificationType, so a task without one
        // produces no notification.
        notificationType?.let { notificationModel ->

            val importance = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Api 26
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_NONE
            }


            // The channel name is the app name, which is what users see in the system notification
            // settings.
            val channelName = context.resources.getString(R.string.app_name)
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mBuilder : NotificationCompat.Builder


            // The notification is drawn in another process, so it gets only layout, image and text
            // resources, not live views.
            val notificationLayout = RemoteViews(context.packageName, R.layout.notification_with_button)

            notificationLayout.setImageViewResource(
                R.id.iv_icon,
                notificationModel.iconResId
            )
            notificationLayout.setTextViewText(R.id.tv_title, context.resources.getString(notificationModel.titleResId))
            notificationLayout.setTextViewText(R.id.tv_description, context.resources.getString(notificationModel.descriptionResId))
            notificationLayout.setTextViewText(R.id.tv_action, context.resources.getString(notificationModel.buttonActionResId))


            val intent = Intent(context, PrepareToFixPushActivity::class.java)
            // bundleOf throws IllegalArgumentException at runtime if TaskModelUI is not Parcelable
            // or Serializable.
            intent.putExtras(bundleOf("EXTRA_KEY_PARAM" to taskModelUI))
            // CLEAR_TASK together with NEW_TASK clears any existing task, so the activity starts
            // as the root of a fresh one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)


            // The request code is the enum ordinal. A later call for the same type updates the
            // earlier PendingIntent's extras; immutable, as Android 12 requires a mutability flag.
            val pendingIntent = PendingIntent.getActivity(context, notificationModel.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val title = context.resources.getString(notificationModel.titleResId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Api 26

                // Once a channel with this id exists, re-creating it does not change its
                // importance, vibration or lights. Editing these values later has no effect on
                // devices that already have the channel.
                val notificationChannel = NotificationChannel("ALL_CLEAN_CHANNEL", channelName, importance)
                notificationChannel.enableVibration(true)
                notificationChannel.lightColor = Color.GREEN
                notificationChannel.setVibrationPattern(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                mNotificationManager.createNotificationChannel(notificationChannel)

                mBuilder = NotificationCompat.Builder(context, "ALL_CLEAN_CHANNEL")
                mBuilder.setSmallIcon(R.drawable.notification_black)
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_black))
                // From API 26 on, this priority is ignored, because the channel importance decides
                // how the notification is shown.
                mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

                mBuilder.setLights(Color.RED, 300, 300)
                mBuilder.setChannelId("ALL_CLEAN_CHANNEL")
                mBuilder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                mBuilder.setContentTitle(title)
                mBuilder.setContentIntent(pendingIntent)
                mBuilder.setAutoCancel(true)
                mBuilder.setCustomContentView(notificationLayout)
            } else {
                // Below API 26 the channel id is ignored. PRIORITY_MAX is what makes the
                // notification heads-up there.
                mBuilder = NotificationCompat.Builder(context, "ALL_CLEAN_CHANNEL")
                mBuilder.setSmallIcon(R.drawable.notification_black)
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_black))
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
                mBuilder.setLights(Color.RED, 300, 300)
                mBuilder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
                mBuilder.setContentTitle(title)
                mBuilder.setContentIntent(pendingIntent)
                mBuilder.setAutoCancel(true)
                mBuilder.setCustomContentView(notificationLayout)
            }
            // DEFAULT_ALL includes default vibration and lights, and these flags take precedence
            // over the custom vibration and light values set above.
            mBuilder.setDefaults(Notification.DEFAULT_ALL)
            mBuilder.setContentText(context.resources.getString(notificationModel.titleResId))
            // The id is the priority, not the ordinal. Types with equal priority, such as
            // NOTIFICATION_LOW_BATTERY and NOTIFICATION_COOLER (both 5), replace each other's
            // notification.
            mNotificationManager.notify(notificationModel.priority, mBuilder.build())
            // The notification is already posted here, so an analytics failure is caught and
            // reported without affecting what the user sees.
            try {
                YandexMetrica.reportEvent("SHOW_NOTIF")
                App.firebaseAnalytics.logEvent("SHOW_NOTIF", Bundle())
            } catch (e: Exception) {
                YandexMetrica.reportUnhandledException(e)
            }
        }

    }
}
