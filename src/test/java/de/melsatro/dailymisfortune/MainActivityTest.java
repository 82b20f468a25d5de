/*
 * Drives MainActivity through Robolectric and checks what its lifecycle and widgets leave behind:
 * the stored open date, the day counter, the scheduled alarm, the one-time fortune offer, the
 * credits screen and the fonts. Each test starts from empty preferences, so the first launch
 * counts as a new day; a later day is forced by editing the stored open year, which makes
 * TimeManager.isNewDay report a change on the next resume.
 */
package de.melsatro.dailymisfortune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import de.melsatro.dailymisfortune.constants.Fonts;

import java.util.Calendar;

/**
 * The main screen as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startCountsEachDayOnceAndArmsTheDailyAlarm() {
        // setup() runs create, start and resume, so onResume has already stored today's date and
        // counted the day.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), Settings.getOpenYear(activity));
        assertEquals(today.get(Calendar.MONTH), Settings.getOpenMonth(activity));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), Settings.getOpenDay(activity));
        assertEquals(1, MainActivity.getApp().getDayCounter());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // The alarm must wake the device at a wall-clock time and repeat once a day.
        assertEquals(AlarmManager.RTC_WAKEUP, alarms.peekNextScheduledAlarm().getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarms.peekNextScheduledAlarm().getIntervalMs());

        // Back again the same day: not counted twice, still one alarm
        controller.pause().resume();
        assertEquals(1, MainActivity.getApp().getDayCounter());
        // Every resume arms the alarm again, yet the list still holds one entry, so arming again
        // replaces rather than adds.
        assertEquals(1, alarms.getScheduledAlarms().size());

        // Last opened on an earlier day
        activity.getSharedPreferences(App.SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(Settings.PREFERENCE_OPEN_YEAR, today.get(Calendar.YEAR) - 1).commit();
        // A year behind today fails the year comparison alone, so this resume counts a second day
        // and 1 becomes 2.
        controller.pause().resume();
        assertEquals(2, MainActivity.getApp().getDayCounter());
        controller.pause().stop().destroy();
    }

    @Test
    public void reminderToggleStoresTheChoiceAndSetsTheAlarm() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        CheckBox toggle = activity.findViewById(R.id.chkNotification);

        // The box starts checked because the stored choice defaults to on; this click turns it
        // off, stores false and leaves no alarm.
        toggle.performClick();
        assertFalse(Settings.isNotificationEnabled(activity));
        assertEquals(0, alarms.getScheduledAlarms().size());
        // The stored choice shows when the screen opens again
        MainActivity reopened = Robolectric.setupActivity(MainActivity.class);
        assertFalse(((CheckBox) reopened.findViewById(R.id.chkNotification)).isChecked());

        // Clicking the first screen's box again turns reminders back on and arms one alarm.
        toggle.performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    /**
     * Launches the main screen on the day the counter reaches the offer's day and taps "show".
     */
    private Intent showOfferAndAccept() {
        // One less than the offer day means this launch's increase lands exactly on
        // MISFORTUNE_AD_DAY, meeting the >= check in onResume.
        RuntimeEnvironment.getApplication().getSharedPreferences(App.SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(App.PREFERENCE_DAYCOUNTER, App.MISFORTUNE_AD_DAY - 1).commit();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the button click run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fortuneOfferComesOnceAndOpensTheStoreApp() {
        // Without activity checks, the accepted offer is expected to start the market URI for the
        // fortune package.
        assertEquals("market://details?id=" + App.PACKAGENAME_FORTUNE, showOfferAndAccept().getDataString());

        // Not again on a later day
        ShadowDialog.reset();
        // After clearing the last dialog, the null check below sees only this launch; an open year
        // of 2000 makes it a new day, so the counter passes the offer day by one while the shown
        // flag blocks a second offer.
        RuntimeEnvironment.getApplication().getSharedPreferences(App.SHARED_PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt(Settings.PREFERENCE_OPEN_YEAR, 2000).commit();
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(App.MISFORTUNE_AD_DAY + 1, MainActivity.getApp().getDayCounter());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fortuneOfferFallsBackToTheStorePageWithoutAStoreApp() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        // With activity checks on, startActivity fails for an intent no registered activity
        // handles; only the browser's https filter exists, so the market intent has no handler and
        // the https store page is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        assertEquals("https://play.google.com/store/apps/details?id=" + App.PACKAGENAME_FORTUNE,
                showOfferAndAccept().getDataString());
    }

    @Test
    public void creditsButtonOpensCreditsWhoseTextOpensTheLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.btnCredits).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditsActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is passed on so the credits screen is built as the button launched
        // it.
        CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class, started).setup().get();
        TextView credit = credits.findViewById(R.id.txtCredit_vectorpouch);
        assertEquals(credits.getString(R.string.credit_vectorpouch), credit.getText().toString());
        credit.performClick();
        assertEquals(credits.getString(R.string.credit_vectorpouch_link),
                shadowOf(credits).getNextStartedActivity().getDataString());
        // A back press is expected not to finish the credits screen.
        credits.onBackPressed();
        assertFalse(credits.isFinishing());
    }

    @Test
    public void mainScreenTextUsesTheThreeFonts() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertFont(Fonts.VILTSTIFT, activity, R.id.txtTitle);
        assertFont(Fonts.BALPEN, activity, R.id.chkNotification);
        assertFont(Fonts.POTLOOD, activity, R.id.btnCredits);
    }

    /**
     * The typeface shadow keeps the name the font was created from as its family name, which must
     * equal the Fonts asset constant.
     */
    private static void assertFont(String asset, MainActivity activity, int viewId) {
        Typeface typeface = ((TextView) activity.findViewById(viewId)).getTypeface();
        assertEquals(asset, shadowOf(typeface).getFontDescription().getFamilyName());
    }
}
