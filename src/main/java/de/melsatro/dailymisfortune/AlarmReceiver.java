package de.melsatro.dailymisfortune;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.Calendar;

/**
 * Fires once a day to remind the user and then schedules the next alarm, so the chain continues
 * only while notifications stay enabled.
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Used both as the builder's channel id and as the channel created on Android O and later;
     * these must match or the notification is not shown there.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Sets or removes a new alarm manager task.
     * @param context Context to get the operating system resources
     * @param enabled Whether the daily alarm is scheduled or cancelled
     */
    public static void setAlarmManager(Context context, Boolean enabled) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // Create new alarm manager task
        Intent i = new Intent(context, AlarmReceiver.class);
        // Request code 0 and the same explicit intent give the same PendingIntent, so cancel
        // matches the alarm set here and a second set replaces it rather than adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);

        if(enabled) {
            // Run every 24 hours starting in 24 hours
            long nextDay = AlarmManager.INTERVAL_DAY + Calendar.getInstance().getTimeInMillis();
            // The first trigger is one full day from now, not at a fixed time of day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, nextDay, AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            // Cancelling with no alarm scheduled does nothing.
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Runs the notification check before rescheduling, so the next alarm is set even when no
     * notification is posted.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Send notification to android
        notificationOreo(context);

        // Reset alarm
        setAlarmManager(context, Settings.isNotificationEnabled(context));
    }

    /**
     * Builds new notification and sends it to the indicated context
     *
     * @param context Context
     */
    private void notificationOreo(Context context) {
        // Create the intent and set what it will launch here MainActivity.class
        Intent activityIntent = new Intent(context, MainActivity.class);
        // Needed because this starts an activity from a receiver context, which has no task of its
        // own.
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(context,0,activityIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        // Pattern
        long[] TWO_LONG_STOP_PATTERN = new long[] { 500, 500, 1000 };

        // Settings on the builder such as vibration, lights and sound only act below Android O;
        // from O on, the channel values apply.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
        mBuilder.setSmallIcon(R.drawable.icon)
                .setContentTitle(context.getString(R.string.notification_cookie_new_title))
                .setContentText(context.getString(R.string.notification_cookie_new_text))
                .setAutoCancel(true)
                .setVibrate(TWO_LONG_STOP_PATTERN)
                .setLights(Color.YELLOW, 1000, 1000)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(contentPendingIntent);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels need an id and a user-visible name
            // Creating a channel that already exists is allowed on every alarm; once created, the
            // user's settings for it take precedence over the light and vibration values set here.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Daily Fortune Default", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.YELLOW);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(TWO_LONG_STOP_PATTERN);

            // Add our channel ID to the main notification builder
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            // Add notification channel to our notification manager
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // Should only send notification if the app wasnt opened today
        if(TimeManager.isNewDay(Settings.getOpenYear(context), Settings.getOpenMonth(context), Settings.getOpenDay(context))) {
            // Send notification
            mNotificationManager.notify(0, mBuilder.build());
        }
    }
}
