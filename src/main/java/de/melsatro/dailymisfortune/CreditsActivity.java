/*
 * Shows the credits screen, where tapping the credit text opens the link held in a string
 * resource. The view is looked up in onCreate, which runs before onStart attaches its click
 * listener.
 */
package de.melsatro.dailymisfortune;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class CreditsActivity extends AppCompatActivity {
    private static final String TAG = CreditsActivity.class.getSimpleName();
    private App app;
    private TextView txtCredit_vectorpouch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        app = MainActivity.getApp();

        txtCredit_vectorpouch = findViewById(R.id.txtCredit_vectorpouch);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Attached in onStart, so the listener is set again each time the activity becomes
        // visible.
        txtCredit_vectorpouch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWeblink(getResources().getString(R.string.credit_vectorpouch_link));
            }
        });
    }

    /**
     * Because super.onBackPressed is not called, the default back handling that would finish the
     * activity never runs.
     */
    @Override
    public void onBackPressed() {
        // Back button is ignored
    }

    private void openWeblink(String url) {
        // Which app opens the link is left to whatever handles ACTION_VIEW for that URL.
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(intent);
    }
}
