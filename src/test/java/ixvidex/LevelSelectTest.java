/*
 * Checks the level select's buttons, medals and locking, then its paging by swipes. The
 * menu-driven test seeds fileData with lv1 at 3 and lv2 at 1 and taps through the real menu. The
 * paging test builds its own LevelSelectAppState for 65 levels, so its page counts do not depend
 * on the running game's data.
 */
package ixvidex;

import com.jme3.scene.Spatial;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** One button per level, locked until the one before has a medal, medals, paging. */
public class LevelSelectTest {

    static Main app;

    @BeforeClass
    public static void startTheGame() {
        app = Game.start();
    }

    static String button(String lv) {
        return Game.image(Game.on(() -> app.getGuiNode().getChild(lv)));
    }

    @Test
    public void lockedLevelsAreGreyAndMedalsShow() {
        Game.run(() -> {
            // With lv1 gold and lv2 bronze, lv3 is unlocked because the level before it has a
            // medal. lv4 stays locked because lv3 has 0.
            app.fileData[0] = 3;
            app.fileData[1] = 1;
        });
        Game.tap(app.mainMenu.start);
        List<Spatial> medals = Game.medals();
        assertEquals(15, medals.size());
        assertEquals("Textures/lv_Button.png", button("lv1"));
        assertEquals("Textures/lv_Button.png", button("lv2"));
        assertEquals("Textures/lv_Button.png", button("lv3"));
        assertEquals("Textures/lv_Button_gray.png", button("lv4"));
        assertEquals("Textures/lv_Button_gray.png", button("lv15"));
        assertEquals("Textures/gold_icon.png", Game.image(medals.get(0)));
        assertEquals("Textures/bronze_icon.png", Game.image(medals.get(1)));
        assertEquals("Textures/ghost.png", Game.image(medals.get(2)));

        // Taps are only taken after doneWaiting, and a tap on locked lv4 leaves the game in mode
        // 3.
        Game.waitFor(() -> app.levelSelect.doneWaiting(), 5);
        Game.tap("lv4");
        assertEquals("a locked level does not load", 3f, Main.gameMode, 0f);
        Game.tap("lv3");
        assertEquals(3.25f, Main.gameMode, 0f);
        assertEquals("lv3", app.currentLv);
    }

    @Test
    public void moreThanFifteenLevelsPageBySwipes() {
        LevelSelectAppState select = new LevelSelectAppState();
        // setup with 65 levels happens before attaching, and the state is used only once it
        // reports initialized.
        select.setup(new int[65]);
        Game.run(() -> app.getStateManager().attach(select));
        Game.waitFor(select::isInitialized, 5);
        float[] moved = Game.on(() -> {
            app.mainMenu.setEnabled(false);
            app.getGuiNode().detachAllChildren();
            select.setEnabled(true, new int[65]);
            select.resetScreenToss();
            // A positive swipe on the first page has no page to move to, so screens stays 0.
            select.toss(20); // nothing before the first page
            return new float[]{app.getGuiNode().getChild("lv1").getLocalTranslation().x, select.screens};
        });
        assertEquals(0f, moved[1], 0f);
        // A negative swipe moves one page on. lv1 ends about 1280 to the left, within 1/16 of a
        // page.
        Game.run(() -> select.toss(-20));
        Game.waitFor(() -> !select.isTossing(), 5);
        float x = Game.on(() -> app.getGuiNode().getChild("lv1").getLocalTranslation().x);
        assertEquals(moved[0] - 1280, x, 1280 / 16f);
        assertEquals(1, select.screens);
        // 65 levels at 15 a page fill five pages, numbered 0 to 4, and after one swipe lv16 is on
        // screen.
        assertEquals(4, select.maxScreens);
        assertTrue(Game.on(() -> app.getCamera().containsGui(app.getGuiNode().getChild("lv16").getWorldBound())));
    }
}
