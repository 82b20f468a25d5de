/*
 * Tests the daily alarm by broadcasting straight to AlarmReceiver and reading what it left in
 * Robolectric's notification and alarm managers. The stored open date decides whether a reminder
 * is posted, and the stored notification choice decides whether the alarm stays scheduled
 * afterwards.
 */
package de.melsatro.dailymisfortune;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

/**
 * The daily alarm as the system delivers it to the registered receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    private Context context;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Shadows record the notifications posted and alarms scheduled through the app context, so
        // the assertions can count them.
        notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    private void deliverAlarm() {
        // The explicit intent targets the receiver class; idling the main looper lets the queued
        // broadcast reach it before anything is asserted.
        context.sendBroadcast(new Intent(context, AlarmReceiver.class));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void remindsWhenNotOpenedTodayAndRearms() {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // Yesterday as the last open date means today counts as not yet opened.
        Settings.setOpenDate(context, yesterday);

        deliverAlarm();

        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals(context.getString(R.string.notification_cookie_new_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        // Tapping the reminder is expected to lead back to the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        // With reminders on by default, the receiver is expected to leave exactly one alarm
        // scheduled.
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void staysSilentWhenOpenedTodayAndStopsWhenTurnedOff() {
        Settings.setOpenDate(context, Calendar.getInstance());
        Settings.setNotificationEnabled(context, false);
        // The alarm is armed directly while the stored choice is off, so an empty alarm list
        // afterwards shows that the receiver itself removed it.
        AlarmReceiver.setAlarmManager(context, true);

        deliverAlarm();

        assertEquals(0, notifications.size());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
