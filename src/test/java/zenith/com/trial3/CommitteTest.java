/*
 * Runs the Committe screen against the local server and waits until the first row shows its photo.
 * It then checks the rounded copy, the enlarged dialog image, a row built after the server is
 * stopped, header visibility on rows 7 and 8, and the dial and toast actions of the call icons.
 * startServer and stopServer give each test its own server. The ImageSaver here reads the file the
 * screen is expected to write, Committee0 in the images folder.
 */
package zenith.com.trial3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import festival.FestivalServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommitteTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // start also points the JVM's http proxy at this server, so the screen's own URLs reach
        // it.
        server = FestivalServer.start(new File("stubs/www"));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static Bitmap bitmapOf(Drawable drawable) {
        // Gives null for a missing drawable or any non-bitmap drawable, so idleUntil keeps waiting
        // instead of throwing.
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Test
    public void photosArriveOnceAndRowsShowHeadersAndCalls() throws Exception {
        Committe committe = Robolectric.buildActivity(Committe.class).setup().get();
        ListView list = (ListView) committe.findViewById(R.id.list_committe);
        ImageSaver saved = new ImageSaver(committe).setFileName("Committee0").setDirectoryName("images");
        // the photo is shown once it is saved
        MainLooper.idleUntil(() -> bitmapOf(((ImageView) list.getChildAt(0).findViewById(R.id.iv1)).getDrawable()) != null);

        // shown rounded: a copy whose corner is cut away, of the photo's size
        ImageView photo = (ImageView) list.getChildAt(0).findViewById(R.id.iv1);
        Bitmap shown = bitmapOf(photo.getDrawable());
        assertEquals(96, shown.getWidth());
        // The corner pixel is transparent in the displayed copy but not in the saved file, which
        // shows that rounding happens at display time and the file keeps the full photo.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertNotEquals(Color.TRANSPARENT, saved.load().getPixel(0, 0));

        photo.performClick();
        Bitmap inDialog = bitmapOf(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.image_id)).getDrawable());
        assertNotNull(inDialog);
        // The centre pixel (48, 48) of the 96-pixel image lies outside any corner cut, so it must
        // match in the dialog and the saved file.
        assertEquals(saved.load().getPixel(48, 48), inDialog.getPixel(48, 48));

        // a later row comes from the saved copy, with no second download
        server.stop(0);
        // A null convertView forces the adapter to build a new row instead of reusing one.
        View again = list.getAdapter().getView(0, null, list);
        assertNotNull(bitmapOf(((ImageView) again.findViewById(R.id.iv1)).getDrawable()));

        // Row 7 shows its header and row 8 hides it, so the adapter decides header visibility per
        // position.
        assertEquals(View.VISIBLE, list.getAdapter().getView(7, null, list).findViewById(R.id.c_name).getVisibility());
        assertEquals(View.GONE, list.getAdapter().getView(8, null, list).findViewById(R.id.c_name).getVisibility());

        list.getAdapter().getView(2, null, list).findViewById(R.id.iv2).performClick();
        Intent dial = shadowOf(committe).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100002", dial.getDataString());

        // Row 4 has no number, so its call icon shows a toast instead of starting the dialer as
        // row 2 did.
        list.getAdapter().getView(4, null, list).findViewById(R.id.iv2).performClick();
        assertEquals("Sorry number not found", ShadowToast.getTextOfLatestToast());
    }
}
