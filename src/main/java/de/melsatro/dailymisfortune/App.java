/*
 * Keeps a Context and uses it to read and write a day counter and a fortune-shown flag in one
 * private SharedPreferences file named by SHARED_PREFERENCES, and to show a dialog offering the
 * app named by PACKAGENAME_FORTUNE. Every getter and setter opens that same file, so values
 * written through one App instance are seen by any other instance built on a context of the same
 * app.
 */
package de.melsatro.dailymisfortune;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/**
 * Global application for run of the day check and so on
 */
public class App {
    public static final String SHARED_PREFERENCES = "dailymisfortune";
    public static final String PREFERENCE_DAYCOUNTER = "dmf_dailycounter";
    public static final String PREFERENCE_FORTUNE = "dmf_dailyfortune";

    public static final String PACKAGENAME_FORTUNE = "de.melsatro.dailycookie";
    public static final int MISFORTUNE_AD_DAY = 7;
    private Context context;

    public App(Context context)
    {
        this.context = context;
    }

    /*
     * Increase the counter
     */
    public void increaseDayCounter()
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The new value is the stored one plus one, with 0 as the default when nothing is stored
        // yet, so the first call stores 1, and a stored 6 becomes 7.
        editor.putInt(PREFERENCE_DAYCOUNTER, getDayCounter()+1);
        // commit writes the change before returning, rather than in the background as apply would.
        editor.commit();
    }

    public int getDayCounter()
    {
        return context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE).getInt(PREFERENCE_DAYCOUNTER, 0);
    }

    public void setFortuneShown()
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREFERENCE_FORTUNE, true);
        editor.commit();
    }

    public boolean hasFortuneShown()
    {
        // Reads false until setFortuneShown has run once; no method here ever sets the flag back
        // to false.
        return context.getSharedPreferences(SHARED_PREFERENCES,Context.MODE_PRIVATE).getBoolean(PREFERENCE_FORTUNE, false);
    }

    public App getInstance()
    {
        return this;
    }

    /**
     * Shows a dialog offering to open the fortune app in the store.
     */
    public void showFortuneAd()
    {
        String title = context.getResources().getString(R.string.dialog_fortune_title);
        String message = context.getResources().getString(R.string.dialog_fortune_text);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(context.getResources().getString(R.string.dialog_fortune_show), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The market: scheme opens the page in a store app; if no installed
                            // app handles it, the ActivityNotFoundException falls through to the
                            // web address below.
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + PACKAGENAME_FORTUNE)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGENAME_FORTUNE)));
                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.dialog_misfortune_no), null)
                .show();
    }
}
