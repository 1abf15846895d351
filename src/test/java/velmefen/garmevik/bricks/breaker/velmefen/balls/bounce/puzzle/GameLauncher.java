package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program: does the Android host's part (create, start, resume), runs what is posted
 * to the main looper and prints the log. Run with mvn -B test -Dtest=GameLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void launch() {
        // Sends the log to standard output so a run prints it.
        ShadowLog.stream = System.out;
        // Unlike setup(), this runs only create, start and resume.
        Robolectric.buildActivity(UnityPlayerActivity.class).create().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
