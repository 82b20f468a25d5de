package de.melsatro.dailymisfortune;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import de.melsatro.dailymisfortune.constants.Fonts;

import java.util.Calendar;

/**
 * The launcher screen: counts each day the app is opened and keeps the daily alarm in step with
 * the user's choice.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Replaced on every onCreate, so other screens get the App of the most recently created main
     * screen; null before the first one.
     */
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
        // Set here because onResume, which always follows onCreate, uses app without a null check.
        app = new App(this);

        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setTypeface(Fonts.getFont(this, Fonts.VILTSTIFT));

        // Daily reminder on or off, applied at once
        CheckBox chkNotification = findViewById(R.id.chkNotification);
        chkNotification.setTypeface(Fonts.getFont(this, Fonts.BALPEN));
        // Set before the listener is attached, so restoring the stored choice does not fire it and
        // rewrite the setting or the alarm.
        chkNotification.setChecked(Settings.isNotificationEnabled(this));
        chkNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Settings.setNotificationEnabled(MainActivity.this, isChecked);
                AlarmReceiver.setAlarmManager(MainActivity.this, isChecked);
            }
        });

        Button btnCredits = findViewById(R.id.btnCredits);
        btnCredits.setTypeface(Fonts.getFont(this, Fonts.POTLOOD));
        btnCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, CreditsActivity.class));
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

            // Offer the fortune app once, when the counter has reached its day
            if (app.getDayCounter() >= App.MISFORTUNE_AD_DAY && !app.hasFortuneShown()) {
                app.showFortuneAd();
                app.setFortuneShown();
            }
        }

        // Runs on every resume, not only on a new day; repeated resumes still leave a single
        // scheduled alarm.
        AlarmReceiver.setAlarmManager(this, Settings.isNotificationEnabled(this));
    }
}
