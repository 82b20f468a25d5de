package de.melsatro.dailymisfortune;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;

/**
 * The launcher screen: counts each day the app is opened and keeps the daily alarm in step with
 * the user's choice.
 */
public class MainActivity extends AppCompatActivity {
    private static App app;

    /**
     * The App created by the running main screen, for the other screens.
     */
    public static App getApp() {
        return app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        app = new App(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Count the day once, on the first opening of each day
        if (TimeManager.isNewDay(Settings.getOpenYear(this), Settings.getOpenMonth(this), Settings.getOpenDay(this))) {
            Settings.setOpenDate(this, Calendar.getInstance());
            app.increaseDayCounter();
        }

        AlarmReceiver.setAlarmManager(this, Settings.isNotificationEnabled(this));
    }
}
