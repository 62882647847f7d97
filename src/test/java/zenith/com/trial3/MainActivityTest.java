/*
 * Checks that the launcher opens with the events fragment in its container and that the second
 * event button swaps in events1. It also checks that the committee, gallery and sponsor buttons
 * each start their own activity.
 */
package zenith.com.trial3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsEventsAndLeadsToEveryScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof events);

        main.findViewById(R.id.events1_button).performClick();
        // The fragment replace is committed later, so the main looper must run before the
        // container is read.
        shadowOf(getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof events1);

        int[] buttons = {R.id.committe_button, R.id.gallery_button, R.id.sponsers_button};
        Class<?>[] screens = {Committe.class, Gallery.class, Sponsers.class};
        // buttons and screens are index-aligned, and each getNextStartedActivity call takes one
        // Intent off the queue, so each check sees only its own click.
        for (int k = 0; k < buttons.length; k++) {
            main.findViewById(buttons[k]).performClick();
            assertEquals(screens[k].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
