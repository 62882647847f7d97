/*
 * Hosts one fragment container and five buttons, with the activity itself as the single click
 * listener that dispatches on the view id. The two event buttons swap a fragment into the
 * container, while the committee, gallery and sponsor buttons start separate activities.
 */
package zenith.com.trial3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: shows the events list and leads to every other screen.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation, the fragment manager restores the fragment that was already in the
        // container, so a fresh events fragment is added only on the first start.
        if (savedInstanceState == null) {
            show(new events());
        }
        findViewById(R.id.events_button).setOnClickListener(this);
        findViewById(R.id.events1_button).setOnClickListener(this);
        findViewById(R.id.committe_button).setOnClickListener(this);
        findViewById(R.id.gallery_button).setOnClickListener(this);
        findViewById(R.id.sponsers_button).setOnClickListener(this);
    }

    void show(Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one list is shown at a
        // time; commit runs later on the main looper, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.events_button:
                show(new events());
                break;
            case R.id.events1_button:
                show(new events1());
                break;
            case R.id.committe_button:
                startActivity(new Intent(this, Committe.class));
                break;
            case R.id.gallery_button:
                startActivity(new Intent(this, Gallery.class));
                break;
            case R.id.sponsers_button:
                startActivity(new Intent(this, Sponsers.class));
                break;
        }
    }
}
