package de.melsatro.dailymisfortune;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * The user's choices and the date the app was last opened, kept in the same preference file as
 * App's counters.
 */
public class Settings {
    public static final String PREFERENCE_NOTIFICATION = "dmf_notification";
    public static final String PREFERENCE_OPEN_YEAR = "dmf_open_year";
    public static final String PREFERENCE_OPEN_MONTH = "dmf_open_month";
    public static final String PREFERENCE_OPEN_DAY = "dmf_open_day";

    /**
     * Whether the daily reminder is on; on until the user turns it off.
     */
    public static boolean isNotificationEnabled(Context context) {
        // Defaults to true, so the reminder is on before the user ever touches the checkbox.
        return getPreferences(context).getBoolean(PREFERENCE_NOTIFICATION, true);
    }

    /**
     * Turns the daily reminder on or off; the caller sets or cancels the alarm.
     */
    public static void setNotificationEnabled(Context context, boolean enabled) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        editor.putBoolean(PREFERENCE_NOTIFICATION, enabled);
        // commit writes at once, so the new value is stored before the caller sets or cancels the
        // alarm.
        editor.commit();
    }

    /**
     * Stores the date the app was opened, in the fields of Calendar.YEAR, Calendar.MONTH and
     * Calendar.DAY_OF_MONTH.
     */
    public static void setOpenDate(Context context, Calendar date) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        // Calendar.MONTH counts from 0, so 31 March is stored as year, 2, 31.
        editor.putInt(PREFERENCE_OPEN_YEAR, date.get(Calendar.YEAR));
        editor.putInt(PREFERENCE_OPEN_MONTH, date.get(Calendar.MONTH));
        editor.putInt(PREFERENCE_OPEN_DAY, date.get(Calendar.DAY_OF_MONTH));
        editor.commit();
    }

    /**
     * Year the app was last opened; 0 when it never was.
     */
    public static int getOpenYear(Context context) {
        // A Gregorian year is never 0, so before the first opening isNewDay always reports a new
        // day and the first opening counts.
        return getPreferences(context).getInt(PREFERENCE_OPEN_YEAR, 0);
    }

    /**
     * Month (as Calendar.MONTH, from 0) the app was last opened.
     */
    public static int getOpenMonth(Context context) {
        return getPreferences(context).getInt(PREFERENCE_OPEN_MONTH, 0);
    }

    /**
     * Day of the month the app was last opened.
     */
    public static int getOpenDay(Context context) {
        return getPreferences(context).getInt(PREFERENCE_OPEN_DAY, 0);
    }

    private static SharedPreferences getPreferences(Context context) {
        // Same private file name as App, so these keys must not clash with App's counter keys.
        return context.getSharedPreferences(App.SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }
}
