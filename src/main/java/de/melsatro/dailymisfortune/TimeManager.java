package de.melsatro.dailymisfortune;

import java.util.Calendar;

/**
 * Date checks for the once-a-day logic.
 */
public class TimeManager {

    /**
     * Whether the given date, in the fields of Calendar.YEAR, Calendar.MONTH and
     * Calendar.DAY_OF_MONTH, is not today.
     */
    public static boolean isNewDay(int year, int month, int day) {
        // Today is taken in the device's current time zone at the moment of the call.
        Calendar today = Calendar.getInstance();
        // Any one differing field is enough, so a stored date after today, such as one left by a
        // clock set back, also counts as new.
        return year != today.get(Calendar.YEAR)
                || month != today.get(Calendar.MONTH)
                || day != today.get(Calendar.DAY_OF_MONTH);
    }
}
