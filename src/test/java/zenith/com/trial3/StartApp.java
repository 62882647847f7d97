/*
 * Boots the launcher against the local server and prints the screen's visible text to standard
 * output, depth first. print skips empty text views, and it skips any view that is not VISIBLE
 * together with all its children.
 */
package zenith.com.trial3;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import festival.FestivalServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host here, Robolectric, against the festival server stand-in, and prints
 * the texts of the launched screen. Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        FestivalServer.start(new File("stubs/www"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Running posted work, such as the fragment commit, puts the events list in the view tree
        // before it is printed.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + main.getClass().getSimpleName() + " ==");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            // Returning here also skips the children, since a hidden parent hides its whole
            // subtree.
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
                print(((ViewGroup) view).getChildAt(k));
            }
        }
    }
}
