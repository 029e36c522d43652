/*
 * Checks the loading screen's "Level N" text and level names, and the fallback strings returned
 * for keys that are not levels. Names exist from lv1 to lv65. lv66, a non-numeric key and null all
 * fall back.
 */
package ixvidex;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The loading screen's level number and name. */
public class LevelDescriptionTest {

    @Test
    public void numberAndNameOfALevel() {
        assertEquals("Level 7", LevelDescription.getLevel("lv7"));
        assertEquals("One Block", LevelDescription.getLevelName("lv1"));
        assertEquals("Block Bounce Pull", LevelDescription.getLevelName("lv65"));
    }

    @Test
    public void fallbacksForWhatIsNoLevel() {
        assertEquals("Level Unkown", LevelDescription.getLevel("lvt"));
        assertEquals("Level Unkown", LevelDescription.getLevel(null));
        assertEquals("Name Unkown", LevelDescription.getLevelName("lv66"));
        assertEquals("Name Unkown", LevelDescription.getLevelName("lvt"));
    }
}
