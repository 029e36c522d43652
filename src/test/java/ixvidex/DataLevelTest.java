/*
 * Plays level 12, which is built from its data file, and checks that it holds a single Block. It
 * then knocks every block off and expects the finish screen with a rating of 3 saved in
 * fileData[11], the slot for lv12 because lv1 maps to index 0.
 */
package ixvidex;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A level built from its data file is played to its finish. */
public class DataLevelTest {

    @Test
    public void levelTwelveFromItsDataFileCanBeFinished() {
        Game.playLevel("lv12");
        Main app = Game.app;
        assertEquals(1, (int) Game.on(() -> (int) app.getRootNode().getChildren().stream()
                .filter(s -> "Block".equals(s.getName())).count()));
        Game.knockOffEveryBlock();
        assertTrue(Game.on(() -> app.finishAppState.isEnabled()));
        assertEquals(3, app.fileData[11]);
    }
}
