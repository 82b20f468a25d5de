package de.melsatro.dailymisfortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

/**
 * The main screen as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCountsEachDayOnceAndArmsTheDailyAlarm() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), Settings.getOpenYear(activity));
        assertEquals(today.get(Calendar.MONTH), Settings.getOpenMonth(activity));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), Settings.getOpenDay(activity));
        assertEquals(1, MainActivity.getApp().getDayCounter());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.peekNextScheduledAlarm().getType());
        assertEquals(86400000, alarms.peekNextScheduledAlarm().getIntervalMs());

        // Back again the same day: not counted twice, still one alarm
        controller.pause().resume();
        assertEquals(1, MainActivity.getApp().getDayCounter());
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Last opened on an earlier day
        activity.getSharedPreferences(App.SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(Settings.PREFERENCE_OPEN_YEAR, today.get(Calendar.YEAR) - 1).commit();
        controller.pause().resume();
        assertEquals(2, MainActivity.getApp().getDayCounter());
        controller.pause().stop().destroy();
    }

    @Test
    public void reminderToggleStoresTheChoiceAndSetsTheAlarm() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        CheckBox toggle = (CheckBox) activity.findViewById(R.id.chkNotification);

        toggle.performClick();
        assertFalse(Settings.isNotificationEnabled(activity));
        assertEquals(0, alarms.getScheduledAlarms().size());
        // The stored choice shows when the screen opens again
        MainActivity reopened = Robolectric.setupActivity(MainActivity.class);
        assertFalse(((CheckBox) reopened.findViewById(R.id.chkNotification)).isChecked());

        toggle.performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}
