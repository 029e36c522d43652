/*
 * Builds every data-file level and every level from 16 to 65 with Main.loadLevels and checks each
 * one for a Block, a par and three queued flyby paths. It then runs LevelGenerator on its
 * "generated" level and checks each object's block type, position, scale and body settings.
 * Game.builtAndCleared returns what a build added and clears it again, so the levels do not pile
 * up.
 */
package ixvidex;

import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The full version's levels and the data-file levels, built by Main.loadLevels from code or from data files. */
public class LevelsTest {

    static Main app;

    @BeforeClass
    public static void startTheGame() {
        app = Game.start();
    }

    @Test
    public void everyDataLevelAndEveryFullVersionLevelBuildsBlocksParAndFlyby() {
        List<String> levels = new ArrayList<>(List.of("lv8", "lv12", "lv34"));
        for (int i = 16; i <= 65; i++) {
            levels.add("lv" + i);
        }
        for (String lv : levels) {
            int[] parAndPaths = new int[2];
            List<Spatial> built = Game.builtAndCleared(() -> {
                // par is zeroed first, so a positive par can only come from loadLevels.
                app.par = 0;
                app.loadLevels(lv);
                parAndPaths[0] = app.par;
                parAndPaths[1] = app.fly.start.size();
            });
            assertTrue(lv + " has a Block", built.stream().anyMatch(s -> "Block".equals(s.getName())));
            assertTrue(lv + " has a par", parAndPaths[0] > 0);
            assertEquals(lv + " queues three flyby paths", 3, parAndPaths[1]);
        }
    }

    static Spatial at(List<Spatial> built, float x) {
        // Picks the first built spatial whose x lies within 2 of the given x. The generator's
        // objects sit 10 units apart, so each lookup finds one object.
        return built.stream().filter(s -> Math.abs(s.getLocalTranslation().x - x) < 2).findFirst().get();
    }

    @Test
    public void generatorTurnsEachObjectIntoItsBlock() {
        List<Spatial> built = Game.builtAndCleared(() -> LevelGenerator.buildLevel("generated"));
        assertEquals(13, built.size());
        String[] names = {"Basic", "Basic", "Solid", "Block", "Solid", "Nitro", "Implode", "Pop", "Invisible",
            "Basic", "Block", "Nitro", "Implode"};
        for (int i = 0; i < names.length; i++) {
            // Objects are read at x = 1, 11, 21 and so on, in the order of names.
            assertEquals(names[i], at(built, i * 10 + 1).getName());
        }
        // the bounding box (0,0,0)-(2,4,6): centre (1,2,3), half extents (1,2,3)
        Spatial basic = at(built, 1);
        assertEquals(new Vector3f(1, 2, 3), basic.getLocalTranslation());
        assertEquals(new Vector3f(1, 2, 3), basic.getLocalScale());
        // (10,0,0)-(13,3,3): 11.5 and 1.5 are rounded up
        Spatial heavy = at(built, 12);
        assertEquals(new Vector3f(12, 2, 2), heavy.getLocalTranslation());
        assertEquals(new Vector3f(2, 2, 2), heavy.getLocalScale());
        // The block at 12 has a mass of 5. The two Solids, at 21 and 41, get frictions of 3 and
        // 0.7, and the Block at 101 has a linear sleeping threshold of 0.
        assertEquals(5f, heavy.getControl(RigidBodyControl.class).getMass(), 0f);
        assertEquals(3f, at(built, 21).getControl(RigidBodyControl.class).getFriction(), 0f);
        assertEquals(0.7f, at(built, 41).getControl(RigidBodyControl.class).getFriction(), 0.001f);
        assertEquals(0f, at(built, 101).getControl(RigidBodyControl.class).getLinearSleepingThreshold(), 0f);
    }
}
