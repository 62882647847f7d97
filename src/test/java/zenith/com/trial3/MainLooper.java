/*
 * Polls up to 500 times, running queued main-looper work and sleeping 20 ms between tries, so the
 * condition gets about ten seconds to become true.
 */
package zenith.com.trial3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

/** Volley's and AsyncTask's threads post back to the paused main looper: run it until done. */
class MainLooper {
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int tries = 0; tries < 500 && !done.getAsBoolean(); tries++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle and check after the loop means a result posted during the last sleep still
        // counts.
        shadowOf(getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
