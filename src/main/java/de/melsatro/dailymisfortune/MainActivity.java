package de.melsatro.dailymisfortune;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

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

        // Daily reminder on or off, applied at once
        CheckBox chkNotification = (CheckBox) findViewById(R.id.chkNotification);
        chkNotification.setChecked(Settings.isNotificationEnabled(this));
        chkNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Settings.setNotificationEnabled(MainActivity.this, isChecked);
                AlarmReceiver.setAlarmManager(MainActivity.this, isChecked);
            }
        });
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
