/*
 * One game started in @BeforeClass is shared by every test, so tests reset the specials through
 * setSaveData before relying on them, and GameMaterial's flags carry over between tests.
 * openTheMenu goes from the main menu (gameMode 2) to the specials menu (2.5), and backLevel
 * returns to 2. In the save array -1 is locked, 0 unlocked and off, 1 on.
 */
package ixvidex;

import com.jme3.math.Vector3f;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The specials menu, its toggles and what unlocks them. */
public class SpecialsTest {

    static Main app;
    static SpecialAppState special;

    @BeforeClass
    public static void startTheGame() {
        app = Game.start();
        special = app.specialAppState;
    }

    static void openTheMenu() {
        // Taps only once the main menu has finished waiting, and returns only once the specials
        // menu has too, so later taps reach a menu that is ready.
        Game.waitFor(() -> Main.gameMode == 2 && app.mainMenu.doneWaiting(), 10);
        Game.tap(app.mainMenu.special);
        assertEquals(2.5f, Main.gameMode, 0f);
        Game.waitFor(() -> special.doneWaiting(), 5);
    }

    /**
     * 65 entries whose first count are 3, the value counted as a gold; golds(5) is five 3s, then
     * sixty zeros.
     */
    static int[] golds(int count) {
        int[] data = new int[65];
        for (int i = 0; i < count; i++) {
            data[i] = 3;
        }
        return data;
    }

    @Test
    public void theSixTogglesTurnOnAndBackKeepsThem() {
        // All zeros: every special unlocked and off, so each tap turns one on.
        Game.run(() -> special.setSaveData(new int[6]));
        openTheMenu();
        for (String toggle : new String[]{"specialWand", "specialPig", "ghostBlock", "midusTouch", "lowGravity", "bigBall"}) {
            Game.tap(toggle);
        }
        assertTrue(GameMaterial.colorExplosion && GameMaterial.ghost && GameMaterial.midus);
        Game.tap("backLevel");
        assertEquals(2f, Main.gameMode, 0f);
        assertTrue(Game.on(() -> app.mainMenu.isEnabled() && !special.isMenuEnable()));
        assertArrayEquals(new int[]{1, 1, 1, 1, 1, 1}, Game.on(() -> special.getSpecialData()));

        Game.playLevel("lv6");
        // Low Gravity is on, so the level gets -3.924, that is 0.4 times -9.81.
        assertEquals(-3.924f, app.bulletAppState.getPhysicsSpace().getGravity(new Vector3f()).y, 0.001f);
    }

    /** Toggles Low Gravity in the menu, builds a level and reads the space's gravity; the level is taken down again at once. */
    static float gravityAfterTogglingLowGravityAndLoading(String lv) {
        openTheMenu();
        Game.tap("lowGravity");
        Game.tap("backLevel");
        Vector3f gravity = new Vector3f();
        Game.builtAndCleared(() -> {
            app.loadLevels(lv);
            app.bulletAppState.getPhysicsSpace().getGravity(gravity);
        });
        return gravity.y;
    }

    @Test
    public void lowGravityTurnedOffGivesNormalGravityAgain() {
        Game.run(() -> special.setSaveData(new int[6]));
        // The first call toggles Low Gravity on from 0, the second off again, so lv7 gets the
        // normal -9.81; the two calls must run in this order.
        assertEquals(-3.924f, gravityAfterTogglingLowGravityAndLoading("lv6"), 0.001f);
        assertEquals(-9.81f, gravityAfterTogglingLowGravityAndLoading("lv7"), 0.001f);
    }

    @Test
    public void goldMedalsUnlockEachSpecialOnce() {
        int[] save = {-1, -1, -1, -1, -1, -1};
        Game.run(() -> {
            special.setSaveData(save);
            // Four golds unlock nothing; five turn the first entry from -1 to 0, unlocked but off.
            special.setGameData(golds(4));
            special.checkUnlockSomething();
            assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1}, save);
            special.setGameData(golds(5));
            special.checkUnlockSomething();
            assertArrayEquals(new int[]{0, -1, -1, -1, -1, -1}, save);
            // With the first special on, a repeated check must leave it at 1, not reset it to 0.
            save[0] = 1;
            special.checkUnlockSomething();
            assertEquals("unlocked once", 1, save[0]);
            int[] expected = {1, -1, -1, -1, -1, -1};
            // The gold counts that unlock specials two to six; one gold fewer changes nothing,
            // e.g. 17 leaves entry 1 at -1, 18 sets it to 0.
            int[] thresholds = {18, 27, 36, 50, 62};
            for (int i = 0; i < thresholds.length; i++) {
                special.setGameData(golds(thresholds[i] - 1));
                special.checkUnlockSomething();
                assertArrayEquals(expected, save);
                special.setGameData(golds(thresholds[i]));
                special.checkUnlockSomething();
                expected[i + 1] = 0;
                assertArrayEquals(expected, save);
            }
        });
    }

    @Test
    public void aLockedToggleDoesNothing() {
        Game.run(() -> special.setSaveData(new int[]{-1, -1, -1, -1, -1, -1}));
        GameMaterial.colorExplosion = false;
        openTheMenu();
        // Its entry is -1, so the tap neither sets the flag nor counts as unlocked.
        Game.tap("specialWand");
        assertFalse(GameMaterial.colorExplosion);
        assertFalse(Game.on(() -> special.isUnlock(special.clickWand)));
        Game.tap("backLevel");
    }

    @Test
    public void savedDataTurnsEverySpecialThatWasOnOff() {
        int[] data = {1, 0, -1, 1, -1, 1};
        // setSaveData writes into the array it gets: each 1 becomes 0, and -1 stays locked.
        Game.run(() -> special.setSaveData(data));
        assertArrayEquals(new int[]{0, 0, -1, 0, -1, 0}, data);
    }

    @Test
    public void specialsAreSavedOnlyOnBack() throws Exception {
        Game.waitFor(() -> Main.gameMode == 2 && app.mainMenu.doneWaiting(), 10);
        Game.tap(app.mainMenu.delete);
        Game.tap(app.mainMenu.deleteYes); // now the game keeps its data in files
        File stats = new File(System.getProperty("user.home"), ".jme3/stats.block");
        // An unlock is written to the stats file at once: five golds make its first line magic:0.
        Game.run(() -> {
            special.setGameData(golds(5));
            special.checkUnlockSomething();
        });
        assertEquals("magic:0", Files.readAllLines(stats.toPath()).get(0));

        openTheMenu();
        // A toggle alone leaves the file unchanged; only Back writes magic:1.
        Game.tap("specialWand");
        assertEquals("magic:0", Files.readAllLines(stats.toPath()).get(0));
        Game.tap("backLevel");
        assertEquals("magic:1", Files.readAllLines(stats.toPath()).get(0));
    }
}
