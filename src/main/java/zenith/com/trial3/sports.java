/*
 * Fills one detail screen entirely from static fields that the calling list sets before starting
 * it. Nothing arrives through the Intent, and the values stay set between launches. onCreate sets
 * the toolbar title, picks a background from one of two drawable arrays and loads the rule text
 * from a string resource. It then fills up to three coordinator name and number pairs, hides the
 * rest, and makes each shown number open the dialer.
 */
package zenith.com.trial3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one event: its name, coordinators, rules and background. events and events1 fill the
 * static fields below before they start it.
 */
public class sports extends AppCompatActivity {
    public static String cordi1, cordi2, cordi3, number1, number2, number3, gname;
    /** total: how many cordi/number pairs are current; rule: a string resource id. */
    public static int total, back_img, rule, cnt;

    // cnt picks the list (3 labels a sport in events, 2 in events1), back_img the tapped label
    static int[] events_backs = {R.drawable.sport_back0, R.drawable.sport_back1, R.drawable.sport_back2};
    static int[] events1_backs = {R.drawable.event_back0, R.drawable.event_back1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(gname);

        // Any cnt other than 3 selects events1_backs, and back_img must be a valid index into that
        // array or this throws. For example, tug of war in EventsTest yields event_back1, which is
        // index 1 of events1_backs.
        findViewById(R.id.sports_id).setBackgroundResource((cnt == 3 ? events_backs : events1_backs)[back_img]);
        ((TextView) findViewById(R.id.rule)).setText(getString(rule));

        String[] names = {cordi1, cordi2, cordi3};
        final String[] numbers = {number1, number2, number3};
        int[] name_ids = {R.id.cordi1, R.id.cordi2, R.id.cordi3};
        int[] number_ids = {R.id.number1, R.id.number2, R.id.number3};
        // The four arrays are index-aligned, so slot k joins cordi and number k+1 with their
        // views. With total 1, only slot 0 is shown.
        for (int k = 0; k < 3; k++) {
            TextView name = findViewById(name_ids[k]);
            TextView number = findViewById(number_ids[k]);
            // pairs beyond total still hold an earlier event's values
            if (k >= total) {
                name.setVisibility(View.GONE);
                number.setVisibility(View.GONE);
                continue;
            }
            name.setText(names[k]);
            number.setText(numbers[k]);
            // The number is copied into a final local so the anonymous listener keeps this event's
            // number even after the static fields are changed for another event.
            final String tel = numbers[k];
            number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call.
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:" + tel));
                    startActivity(i);
                }
            });
        }
    }
}
