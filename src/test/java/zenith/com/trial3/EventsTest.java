/*
 * Drives the events fragments through the launcher by tapping folding cells and event labels. It
 * then builds the sports activity from the Intent each label started and checks what it shows.
 * Because sports reads static fields, the label tap must set them before openSports builds the
 * screen. The second test shows that a later event with fewer coordinators hides the leftover
 * slots.
 */
package zenith.com.trial3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ramotion.foldingcell.FoldingCell;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The events lists as the launcher shows them, and the sport screen their labels open. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    private static void tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        // Advancing the looper three seconds lets the fold animation and any posted click work
        // finish before the state is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Opens the sport screen that the last tap started. */
    private static sports openSports(MainActivity main) {
        Intent started = shadowOf(main).getNextStartedActivity();
        // Fails early if the tap started some other screen instead of sports.
        assertEquals(sports.class.getName(), started.getComponent().getClassName());
        // The started Intent is passed in so the activity is built as the tap launched it; its
        // content still comes from the static fields the tap set.
        return Robolectric.buildActivity(sports.class, started).setup().get();
    }

    private static String text(sports screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void cellsFoldEachOtherAndChessLabelOpensItsSportScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FoldingCell cricket = (FoldingCell) main.findViewById(R.id.folding_cell);
        FoldingCell kabaddi = (FoldingCell) main.findViewById(R.id.folding_cell1);
        tap(main, R.id.folding_cell);
        assertTrue(cricket.isUnfolded());
        // Unfolding kabaddi must fold cricket again, so at most one cell stays open.
        tap(main, R.id.folding_cell1);
        assertTrue(kabaddi.isUnfolded());
        assertFalse(cricket.isUnfolded());

        // chess2 lies in the events fragment, which shows first, so cnt selects events_backs and
        // back_img 2 gives sport_back2.
        tap(main, R.id.chess2);
        sports chess = openSports(main);
        assertEquals("Chess", chess.getSupportActionBar().getTitle());
        assertEquals("Priya Kulkarni", text(chess, R.id.cordi1));
        assertEquals("Varun Chopra", text(chess, R.id.cordi3));
        assertEquals("9000000014", text(chess, R.id.number3));
        assertEquals(chess.getString(R.string.chess), text(chess, R.id.rule));
        assertEquals(R.drawable.sport_back2,
                shadowOf(chess.findViewById(R.id.sports_id).getBackground()).getCreatedFromResId());

        // The second number dials its own value, because each listener captured its own number.
        chess.findViewById(R.id.number2).performClick();
        Intent dial = shadowOf(chess).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000013", dial.getDataString());
    }

    @Test
    public void moreEventsHidesCoordinatorsBeyondTotal() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.events1_button);
        // Chess is opened first so the static fields hold three coordinators before the tug-of-war
        // checks.
        tap(main, R.id.chess);
        // This discards the chess Intent so that openSports reads the one the tug-of-war tap
        // starts.
        shadowOf(main).getNextStartedActivity();

        tap(main, R.id.tow1);
        sports tow = openSports(main);
        assertEquals("Tug of War", tow.getSupportActionBar().getTitle());
        assertEquals("Vikas More", text(tow, R.id.cordi1));
        assertEquals(View.VISIBLE, tow.findViewById(R.id.number1).getVisibility());
        // cordi1 is shown but cordi2 is hidden, so tug of war has total 1 and slots 2 and 3 are
        // GONE instead of showing chess's leftovers.
        assertEquals(View.GONE, tow.findViewById(R.id.cordi2).getVisibility());
        assertEquals(View.GONE, tow.findViewById(R.id.number3).getVisibility());
        assertEquals(tow.getString(R.string.tow), text(tow, R.id.rule));
        assertEquals(R.drawable.event_back1,
                shadowOf(tow.findViewById(R.id.sports_id).getBackground()).getCreatedFromResId());
    }
}
