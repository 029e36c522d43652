/*
 * Loads level 2 and samples the camera part-way along the first flyby shot to check that the flyby
 * starts there. It also builds lv48 to count the queued end points and directions, then checks
 * that disabling the flyby clears its done flag.
 */
package ixvidex;

import com.jme3.math.Vector3f;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The flyby plays its first shot, whichever way it runs. */
public class FlybyTest {

    @Test
    public void levelTwosFlybyStartsOnItsFirstPath() {
        Game.loadLevel("lv2");
        Main app = Game.app;
        Game.waitFor(() -> Main.gameMode == 3.5f && app.fly.isEnabled(), 30);
        // 300 ms gives the camera time to move part-way up the first shot before it is sampled.
        Game.sleep(300);
        // lv2's first shot rises from (0,15,50) to (0,40,50)
        Vector3f at = Game.on(() -> app.getCamera().getLocation().clone());
        assertEquals(0f, at.x, 0.01f);
        assertEquals(50f, at.z, 0.01f);
        assertTrue("camera at " + at, at.y > 15f && at.y < 40f);
    }

    @Test
    public void aDiagonalPathQueuesOneAxisAndDisablingClearsSetDone() {
        Main app = Game.start();
        int[] queued = new int[2];
        Game.builtAndCleared(() -> {
            app.loadLevels("lv48"); // its second path runs along x and z
            queued[0] = app.fly.end.size();
            queued[1] = app.fly.dir.size();
        });
        // Three end points and three directions come from lv48's three paths, so its diagonal
        // second path adds one entry, not one per axis.
        assertEquals(3, queued[0]);
        assertEquals(3, queued[1]);
        assertFalse(Game.on(() -> {
            app.fly.setDone();
            app.fly.setEnabled(false, "lv48");
            // setDone followed by disabling leaves isSetDone false, which shows setEnabled(false,
            // ...) clears the flag.
            return app.fly.isSetDone();
        }));
    }
}
