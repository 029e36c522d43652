/*
 * Starts the game and checks it settled on the main menu: gameMode 2, the menu state enabled, the
 * preloading state detached, and Start and Buy attached to the GUI node.
 */
package ixvidex;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The program starts, preloads and shows the main menu with its title music. */
public class StartTest {

    @Test
    public void startReachesTheMainMenuAfterPreloading() {
        Main app = Game.start();
        assertEquals(2f, Main.gameMode, 0f);
        assertTrue(Game.on(() -> app.mainMenu.isEnabled()));
        assertFalse(Game.on(() -> app.getStateManager().hasState(app.preLoadingAppState)));
        assertTrue(Game.on(() -> app.getGuiNode().hasChild(app.mainMenu.start)));
        assertTrue(Game.on(() -> app.getGuiNode().hasChild(app.mainMenu.buy)));
    }
}
