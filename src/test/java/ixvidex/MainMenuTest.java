/*
 * Taps the main menu's buttons and checks where each one leads: Start opens the level select and
 * Back returns, Music stops and restarts the title music, Delete asks before wiping progress, Rate
 * and Buy hand a store link to Store.lastLink. Each test waits first until the menu is shown and
 * ready to take taps. The app is started once and shared by every test.
 */
package ixvidex;

import com.jme3.audio.AudioNode;
import com.jme3.audio.AudioSource;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main menu's buttons, tapped as a finger does. */
public class MainMenuTest {

    static Main app;
    static MainMenuAppState menu;

    @BeforeClass
    public static void startTheGame() {
        app = Game.start();
        menu = app.mainMenu;
    }

    static void waitForTheMenu() {
        // Taps are only taken once the game is in mode 2 and the menu reports doneWaiting.
        Game.waitFor(() -> Main.gameMode == 2 && menu.isEnabled() && menu.doneWaiting(), 10);
    }

    @Test
    public void startOpensLevelSelectAndBackReturns() {
        waitForTheMenu();
        Game.tap(menu.start);
        assertEquals(3f, Main.gameMode, 0f);
        assertTrue(Game.on(() -> app.levelSelect.isEnabled() && !menu.isEnabled()));

        Game.tap("backLevel");
        assertEquals(2f, Main.gameMode, 0f);
        assertTrue(Game.on(() -> menu.isEnabled() && !app.levelSelect.isEnabled()));
    }

    static AudioNode title() {
        // The title music is looked up by its key in the sound system's audio nodes.
        return app.soundSystem.audioNodes.get("title");
    }

    @Test
    public void musicTurnsOffAndOn() {
        waitForTheMenu();
        Game.tap(menu.music);
        assertTrue(Game.on(() -> menu.isMusicDisable()));
        assertEquals(AudioSource.Status.Stopped, Game.on(() -> title().getStatus()));
        Game.tap(menu.music);
        assertFalse(Game.on(() -> menu.isMusicDisable()));
        assertEquals(AudioSource.Status.Playing, Game.on(() -> title().getStatus()));
    }

    @Test
    public void deleteAsksAndNoKeepsTheDataWhileYesStartsOver() throws Exception {
        waitForTheMenu();
        File data = new File(System.getProperty("user.home"), ".jme3/data.block");
        // The data file is removed so the test can tell whether a choice writes progress.
        data.delete();
        Game.run(() -> app.fileData[0] = 3);

        Game.tap(menu.delete);
        // Delete swaps the menu buttons for its question.
        assertTrue(Game.on(() -> app.getGuiNode().hasChild(menu.deleteQuestion) && !app.getGuiNode().hasChild(menu.start)));
        Game.tap(menu.deleteNo);
        assertTrue(Game.on(() -> app.getGuiNode().hasChild(menu.start) && !menu.deleteActive));
        assertEquals(3, (int) Game.on(() -> app.fileData[0]));
        // No keeps the 3 in memory and writes no file.
        assertFalse(data.exists());

        Game.tap(menu.delete);
        Game.tap(menu.deleteYes);
        // Yes resets progress to 15 zeros and writes both files, with the sixth special locked.
        assertArrayEquals(new int[15], Game.on(() -> app.fileData));
        assertTrue(data.exists());
        assertEquals("bigball:-1", Files.readAllLines(new File(data.getParentFile(), "stats.block").toPath()).get(5));
    }

    @Test
    public void rateYesOpensTheStoresRatePage() {
        waitForTheMenu();
        // lastLink is cleared so the wait below only succeeds on this tap's link.
        Store.lastLink = null;
        Game.tap(menu.rate);
        assertTrue(Game.on(() -> app.getGuiNode().hasChild(menu.rateQuestion)));
        // The rate question is answered with the same Yes button the delete question uses.
        Game.tap(menu.deleteYes);
        Game.waitFor(() -> Store.lastLink != null, 10);
        assertEquals(MarketLinks.getStoreRateLink(), Store.lastLink);
        assertFalse(menu.rateEnable);
    }

    @Test
    public void buyOpensTheFullVersionsPageAndTheGameStaysTheDemo() {
        waitForTheMenu();
        Store.lastLink = null;
        Game.tap(menu.buy);
        Game.waitFor(() -> Store.lastLink != null, 10);
        assertEquals("market://details?id=com.game.ixvidex", Store.lastLink);
        // Following the buy link does not unlock anything. The game stays the demo.
        assertFalse(menu.ifBuy());
        assertTrue(app.demo);
    }
}
