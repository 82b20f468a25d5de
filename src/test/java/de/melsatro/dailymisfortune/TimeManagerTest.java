/*
 * Checks that isNewDay is false only for today's own three fields and true when any one of them
 * differs.
 */
package de.melsatro.dailymisfortune;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

public class TimeManagerTest {

    @Test
    public void onlyTodayIsNotANewDay() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);

        assertFalse(TimeManager.isNewDay(year, month, day));
        // Each field alone makes another day
        assertTrue(TimeManager.isNewDay(year - 1, month, day));
        // Adding one modulo 12 wraps December, 11, to January, 0.
        assertTrue(TimeManager.isNewDay(year, (month + 1) % 12, day));
        // day % 28 + 1 stays within 1 to 28 and never equals day: 28 gives 1, 31 gives 4.
        assertTrue(TimeManager.isNewDay(year, month, day % 28 + 1));
    }
}
