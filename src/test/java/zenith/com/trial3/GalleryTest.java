/*
 * Checks both image grids against the local server, plus the path with no server. The helper waits
 * until the recycler holds count children that all show a drawable. It then asserts that each
 * image was saved under savedAs plus its position and that the spinner has stopped. The third test
 * points the proxy at a port that was just freed, so requests fail and the screen must fall back
 * to its toast and error background.
 */
package zenith.com.trial3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import festival.FestivalServer;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Gallery and Sponsers: a grid of the images that a JSON list on the festival server links. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    /** Opens the screen against the server stand-in and waits for its grid to show every image. */
    private static void showsEveryImage(Class<? extends Activity> screen, int grid, int spinner,
                                        int count, String savedAs) throws Exception {
        HttpServer server = FestivalServer.start(new File("stubs/www"));
        try {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            RecyclerView recycler = (RecyclerView) activity.findViewById(grid);
            // an image is shown once it is saved
            MainLooper.idleUntil(() -> {
                for (int k = 0; k < count; k++) {
                    // The child-count check sits inside the loop, so a count of 0 would pass at
                    // once; with 3, all three cells must exist and each must have a drawable.
                    if (recycler.getChildCount() != count || ((ImageView) recycler.getChildAt(k)).getDrawable() == null) {
                        return false;
                    }
                }
                return true;
            });
            for (int k = 0; k < count; k++) {
                // File names are savedAs plus the position, for example gallery0 to gallery2 for
                // three gallery images.
                assertNotNull(new ImageSaver(activity).setFileName(savedAs + k).setDirectoryName("images").load());
            }
            assertEquals(count, recycler.getAdapter().getItemCount());
            // The spinner must be stopped once the images are in, not left turning.
            assertFalse(((SwipeRefreshLayout) activity.findViewById(spinner)).isRefreshing());
        } finally {
            // Stopping in finally means a failed assertion still releases the server's port.
            server.stop(0);
        }
    }

    @Test
    public void galleryShowsAndSavesEachLinkedImage() throws Exception {
        showsEveryImage(Gallery.class, R.id.recycler_view, R.id.refresh1, 3, "gallery");
    }

    @Test
    public void sponsorsShowAndSaveEachLinkedImage() throws Exception {
        showsEveryImage(Sponsers.class, R.id.recycler_view1, R.id.refresh, 2, "Sponsers");
    }

    @Test
    public void withNoServerTheGalleryAsksForAConnection() throws Exception {
        int closedPort;
        // Port 0 asks for a free port; closing the socket leaves that port with no listener, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // No server is started here; only the proxy setting changes, and system properties persist
        // for later tests in the same JVM.
        FestivalServer.pointProxyAt(closedPort);
        Gallery gallery = Robolectric.buildActivity(Gallery.class).setup().get();
        MainLooper.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.nointernet,
                shadowOf(gallery.findViewById(R.id.gallery_id).getBackground()).getCreatedFromResId());
        assertFalse(((SwipeRefreshLayout) gallery.findViewById(R.id.refresh1)).isRefreshing());
    }
}
