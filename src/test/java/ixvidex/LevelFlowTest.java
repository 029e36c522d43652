/*
 * Follows level 1 from the menu through its loading screen, the flyby and its three help pictures.
 * It then enables the help state directly for each level to check which ones show help and which
 * picture comes first. Game modes mark each stage: 3.25 for loading, 3.5 for the flyby, 4 for
 * play.
 */
package ixvidex;

import com.jme3.scene.Spatial;
import com.jme3.font.BitmapText;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Tap a level, its loading screen and build, the flyby a tap skips, the help pictures. */
public class LevelFlowTest {

    @Test
    public void levelOneLoadsFliesByAndShowsItsHelp() {
        Main app = Game.start();
        Game.tap(app.mainMenu.start);
        Game.waitFor(() -> app.levelSelect.doneWaiting(), 10);
        Game.tap("lv1");

        assertEquals(3.25f, Main.gameMode, 0f);
        assertEquals("Level 1", Game.on(() -> ((BitmapText) app.getGuiNode().getChild("levelActual")).getText()));
        assertEquals("One Block", Game.on(() -> ((BitmapText) app.getGuiNode().getChild("levelName")).getText()));
        Spatial bar = Game.on(() -> app.getGuiNode().getChild("loadingBar"));
        Set<String> barImages = new HashSet<>();
        // Samples the loading bar's image for 900 ms. Seeing more than one image shows the bar is
        // animated.
        long end = System.currentTimeMillis() + 900;
        while (System.currentTimeMillis() < end) {
            barImages.add(Game.image(bar));
        }
        assertTrue("the bar is animated", barImages.size() > 1);

        Game.waitFor(() -> Main.gameMode == 3.5f && app.fly.isEnabled(), 30);
        assertNotNull(Game.on(() -> app.getRootNode().getChild("Block")));
        assertNotNull(Game.on(() -> app.getRootNode().getChild("Ground")));
        assertEquals(2, app.par);

        // A tap only skips the flyby once canDeactivate is true, so the test waits for that first.
        Game.waitFor(() -> app.fly.canDeactivate(), 10);
        Game.tap(640, 360);
        Game.waitFor(() -> Main.gameMode == 4, 10);
        assertTrue(Game.on(() -> app.helperAppState.isEnabled()));
        assertEquals("Textures/help1.png", Game.image(app.helperAppState.help));

        Game.tap(640, 360); // the first tap after the flyby only starts play
        Game.tap(640, 360);
        assertEquals("Textures/help2.png", Game.image(app.helperAppState.help));
        Game.tap(640, 360);
        assertEquals("Textures/help3.png", Game.image(app.helperAppState.help));
        Game.tap(640, 360);
        // After the third picture, a tap disables the help and removes its picture from the GUI.
        assertFalse(Game.on(() -> app.helperAppState.isEnabled() || app.getGuiNode().hasChild(app.helperAppState.help)));
    }

    @Test
    public void helpPicturesOnlyForTheFirstPlayOfLevelsOneToFiveAndEleven() {
        Main app = Game.start();
        String[] levels = {"lv1", "lv2", "lv3", "lv4", "lv5", "lv11"};
        // The first picture each level shows, in the same order as levels: lv1 starts at help1,
        // lv2 at help4, and so on up to lv11 at help8.
        int[] firstPicture = {1, 4, 5, 6, 7, 8};
        for (int i = 0; i < levels.length; i++) {
            String lv = levels[i];
            assertTrue(lv, Game.on(() -> {
                // A fresh all-zero array means no level has been played yet.
                app.helperAppState.setEnabled(true, lv, new int[15]);
                return app.helperAppState.isEnabled();
            }));
            assertEquals("Textures/help" + firstPicture[i] + ".png", Game.image(app.helperAppState.help));
        }
        int[] played = new int[15];
        // Marks lv1 as played, so its help stays hidden, as does help for lv6, which has none.
        played[0] = 1;
        assertFalse(Game.on(() -> {
            app.helperAppState.setEnabled(true, "lv6", new int[15]);
            boolean other = app.helperAppState.isEnabled();
            app.helperAppState.setEnabled(true, "lv1", played);
            return other || app.helperAppState.isEnabled() || app.getGuiNode().hasChild(app.helperAppState.help);
        }));
    }
}
