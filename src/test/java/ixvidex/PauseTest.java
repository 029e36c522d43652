/*
 * Checks that the pause button and leaving the app both pause level 6, and that Back, Restart and
 * Quit each end the pause. Physics speed shows the state: 0 while paused, 1 while playing.
 */
package ixvidex;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The pause button and its Back, Restart and Quit; leaving the app pauses too. */
public class PauseTest {

    static Main app;

    static void pauseWithTheButton() {
        Game.tap("pauseButton");
        assertTrue(Game.on(() -> app.pause.isActive()));
        assertEquals(0f, app.bulletAppState.getSpeed(), 0f);
    }

    @Test
    public void pauseStopsPhysicsAndBackRestartQuitLeaveIt() {
        Game.playLevel("lv6");
        app = Game.app;
        // The first tap after the flyby starts play, so the pause button is tapped only
        // afterwards.
        Game.tap(640, 360); // the first tap after the flyby starts play
        pauseWithTheButton();

        Game.tap("back");
        assertFalse(Game.on(() -> app.pause.isActive()));
        assertEquals(1f, app.bulletAppState.getSpeed(), 0f);

        pauseWithTheButton();
        Game.tap("Restart");
        // Restart returns to the loading mode with physics running again, and the test waits for
        // play mode before pausing once more.
        assertEquals(3.25f, Main.gameMode, 0f);
        assertEquals(1f, app.bulletAppState.getSpeed(), 0f);
        Game.waitFor(() -> Main.gameMode == 4, 30);

        Game.tap(640, 360);
        pauseWithTheButton();
        Game.tap("Quit");
        assertEquals(3f, Main.gameMode, 0f);
        Game.waitFor(() -> app.levelSelect.isEnabled(), 5);
        // Quit returns to the level select with no pause left active and the level's blocks
        // removed.
        assertFalse(Game.on(() -> app.pause.isActive() || app.getRootNode().getChild("Block") != null));
    }

    @Test
    public void leavingTheAppOpensThePauseMenu() {
        Game.playLevel("lv6");
        app = Game.app;
        Game.run(() -> {
            // Losing focus and then regaining it opens the pause menu and stops physics.
            app.loseFocus();
            app.gainFocus();
        });
        Game.waitFor(() -> app.pause.isActive(), 5);
        assertEquals(0f, app.bulletAppState.getSpeed(), 0f);
    }
}
