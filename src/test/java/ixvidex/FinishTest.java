/*
 * Plays lv1 and lv2 through to check ratings, the medal image, the saved results and the level
 * select afterward. It then drives the finish state directly with a par of 2 and 0 to 6 throws to
 * map throw counts to ratings. It also checks that a three-digit throw count still shows on the
 * screen.
 */
package ixvidex;

import com.jme3.scene.Spatial;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The last block gone, the finish screen rates the throws, Continue and Menu go on. */
public class FinishTest {

    @Test
    public void finishingLevelsOneAndTwoUnlocksLevelThreeWithBothMedals() {
        Game.playLevel("lv1");
        Main app = Game.app;
        Game.knockOffEveryBlock();
        assertEquals(3, app.finishAppState.getRating());
        assertEquals("Textures/gold.png", Game.image(Game.on(() -> app.getGuiNode().getChild("Medal"))));
        // fileData[0] holds lv1's rating. It is still 3 after lv2, so finishing one level leaves
        // the other's result alone.
        assertEquals(3, app.fileData[0]);

        Game.tap("Continue");
        assertEquals("lv2", app.currentLv);
        Game.skipFlyby();
        Game.run(() -> app.toss = 5); // par 5, so this is silver
        Game.knockOffEveryBlock();
        assertEquals(2, app.finishAppState.getRating());
        assertEquals(3, app.fileData[0]);
        assertEquals(2, app.fileData[1]);

        Game.tap("menu");
        assertEquals(3f, Main.gameMode, 0f);
        // lv3 is open because lv2 now has a medal, while lv4 stays grey. The third medal slot
        // shows the ghost image for no medal yet.
        assertEquals("Textures/lv_Button.png", Game.image(Game.on(() -> app.getGuiNode().getChild("lv3"))));
        assertEquals("Textures/lv_Button_gray.png", Game.image(Game.on(() -> app.getGuiNode().getChild("lv4"))));
        List<Spatial> medals = Game.medals();
        assertEquals("Textures/gold_icon.png", Game.image(medals.get(0)));
        assertEquals("Textures/silver_icon.png", Game.image(medals.get(1)));
        assertEquals("Textures/ghost.png", Game.image(medals.get(2)));
    }

    @Test
    public void throwsAgainstParGiveGoldSilverBronzeOrNothing() {
        Main app = Game.start();
        int[] ratings = Game.on(() -> {
            int[] r = new int[7];
            for (int ball = 0; ball < 7; ball++) {
                // With a par of 2, throw counts 0 to 2 give gold, 3 gives silver, 4 and 5 give
                // bronze, and 6 gives nothing.
                app.finishAppState.setEnabled(true, 2, ball);
                r[ball] = app.finishAppState.getRating();
                app.finishAppState.setEnabled(false);
            }
            // Each enable adds GUI children, so they are removed before the next test uses the
            // screen.
            app.getGuiNode().detachAllChildren();
            return r;
        });
        assertEquals("[3, 3, 3, 2, 1, 1, 0]", java.util.Arrays.toString(ratings));

        // a hundred throws are still counted on the screen
        Game.run(() -> app.finishAppState.setEnabled(true, 2, 100));
        // The throw count is read only after the display has reached stage 2, which is when
        // tossStats entry 2 holds the count.
        Game.waitFor(() -> app.finishAppState.getDisplay() >= 2, 10);
        assertEquals("100", Game.on(() -> app.finishAppState.tossStats.get(2).getText()));
        Game.run(() -> {
            app.finishAppState.setEnabled(false);
            app.getGuiNode().detachAllChildren();
        });
    }
}
