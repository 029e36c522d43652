package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * The application class; each levelN method places the blocks for one level and then gives the
 * flyby three paths. Every method dereferences fly, so it must be assigned before any level method
 * runs, or the first setPath call throws a NullPointerException.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    /**
     * Every level method calls setPath on this field exactly three times.
     */
    FlybyAppState fly;
    /**
     * Name passed to LevelGenerator by level8 and level12. Unless something reassigns it, both of
     * those levels ask for "lv1", so they build the same layout.
     */
    String currentLv = "lv1";

    /**
     * Each setPath call takes three vectors. Every level passes its three calls in the same order,
     * so keep that order when adding a level.
     */
    public void level1() {
        makeBlock(new Vector3f(0, 5, 0), new Vector3f(2, 2, 2));
        makeSoldBlock(new Vector3f(0, 2, 0), new Vector3f(6, 1, 6));
        // A fresh Vector3f is built for every argument, so the callee can keep or change these
        // without affecting other levels.
        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        // These fractional coordinates recur word for word in level6, level8, level10 and level12.
        // Edit every copy together if this path changes.
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    public void level2() {
        makeBasicBlock(new Vector3f(0, -6, 0), new Vector3f(2, 2, 2));
        makeSoldBlock(new Vector3f(8, 4, 8), new Vector3f(1, 3, 1));
        makeSoldBlock(new Vector3f(-8, 4, 8), new Vector3f(1, 3, 1));
        makeSoldBlock(new Vector3f(-8, 8, -8), new Vector3f(1, 3, 1));
        makeSoldBlock(new Vector3f(8, 8, -8), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(8, 9, 8), new Vector3f(1, 2, 1));
        makeBasicBlockUnfreeze(new Vector3f(8, 12, 8), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-8, 8, 8), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(-8, 12, -8), new Vector3f(1, 1, 1));
        makeBlockUnfreeze(new Vector3f(-8, 15, -8), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(8, 12, -8), new Vector3f(1, 1, 1));


        // Vector3f.ZERO is the shared jME constant. If the receiver mutated this argument, every
        // later use of ZERO in the program would change with it.
        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    public void level3() {
        // This block at (0, 8, 0) is boxed in by the four invisible blocks below, set 3.1 units
        // off centre on each side along x and z.
        makeBlockUnfreeze(new Vector3f(0, 8, 0), new Vector3f(2, 2, 2));
        makeSoldBlock(new Vector3f(0, 11, 0), new Vector3f(4, 1, 4));
        // These four calls differ only in which axis carries the 3.1 offset and where the width of
        // 4 goes. A wall offset in x uses (1, 2, 4); a wall offset in z uses (4, 2, 1).
        makeInvisibleBlock(new Vector3f(3.1f, 8, 0), new Vector3f(1, 2, 4)); //invisibleblock
        makeInvisibleBlock(new Vector3f(-3.1f, 8, 0), new Vector3f(1, 2, 4)); //invisibleblock
        makeInvisibleBlock(new Vector3f(0, 8, -3.1f), new Vector3f(4, 2, 1)); //invisibleblock
        makeInvisibleBlock(new Vector3f(0, 8, 3.1f), new Vector3f(4, 2, 1)); //invisibleblock

        // Sits below the boxed block (y 5 against y 8), under the slab created at y 11.
        makePopBlock(new Vector3f(0, 5, 0), new Vector3f(4, 1, 4));
        fly.setPath(new Vector3f(0, 15, 20), new Vector3f(0, 40, 20), Vector3f.ZERO);
        fly.setPath(new Vector3f(30, 50, 45), new Vector3f(-30, 50, 0), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0, 7f, 0));

    }

    public void level4() {
        // Floor slab at the origin for this level; the nitro block and its surrounding blocks are
        // placed on top of it.
        makeSoldBlock(new Vector3f(0, 0, 0), new Vector3f(8, 1, 8));
        makeNitroBlock(new Vector3f(0, 3, 0), new Vector3f(2, 2, 2));
        makeBasicBlock(new Vector3f(3, 3, 0), new Vector3f(1, 2, 2));

        makeBasicBlock(new Vector3f(-3, 3, 0), new Vector3f(1, 2, 2));

        makeBasicBlock(new Vector3f(0, 3, -3), new Vector3f(4, 2, 1));

        makeBasicBlock(new Vector3f(0, 6, 0), new Vector3f(4, 1, 4));
        makeBlock(new Vector3f(0, 8, -3), new Vector3f(4, 1, 1));
        makeBlock(new Vector3f(0, 8, 3), new Vector3f(4, 1, 1));
        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    public void level5() {
        makeSoldBlock(new Vector3f(-5, 0, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(-5, 2, 0), new Vector3f(1, 1, 1));


        makeSoldBlock(new Vector3f(5, 0, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(5, 2, 0), new Vector3f(1, 1, 1));


        makeSoldBlock(new Vector3f(0, 0, 5), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 2, 5), new Vector3f(1, 1, 1));

        makeSoldBlock(new Vector3f(0, 0, -5), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 2, -5), new Vector3f(1, 1, 1));

        // The implode block takes the centre, and the four pillars stand 5 units out along +x, -x,
        // +z and -z. Each pillar is a solid base at y 0 with a movable block at y 2.
        makeImplodeBlock(new Vector3f(0, 2, 0), new Vector3f(1, 1, 1));
        makeSoldBlock(new Vector3f(0, 0, 0), new Vector3f(1, 1, 1));


        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    public void level6() {
        makeSoldBlock(new Vector3f(-3, 6, 0), new Vector3f(1, 1, 4));
        makeSoldBlock(new Vector3f(3, 4, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 8, 3), new Vector3f(4, 1, 1));
        makeBasicBlock(new Vector3f(0, 8, -3), new Vector3f(4, 1, 1));
        makeBasicBlock(new Vector3f(-3, 11, -3), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(-3, 11, 3), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(3, 11, -3), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(3, 11, 3), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(0, 14, 0), new Vector3f(4, 1, 4));
        makeBasicBlock(new Vector3f(3, 6, 0), new Vector3f(1, 1, 4));
        makeBlock(new Vector3f(0, 10, 3), new Vector3f(1, 1, 1));

        // Both path calls in this level use y 12, unlike the other levels. level11 uses the same
        // path mirrored in x.
        fly.setPath(new Vector3f(-30, 12, 25), new Vector3f(5, 12, 25), new Vector3f(50, 12, -70));
        fly.setPath(new Vector3f(30, 30, -25), new Vector3f(-30, 30, -25), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    public void level7() {
        makeBlock(new Vector3f(-3, 2, 0), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(-3, 2, -2), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(-3, 2, 2), new Vector3f(1, 2, 1));

        makeBasicBlock(new Vector3f(3, 3, 0), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(-3, 5, -2), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-3, 5, 2), new Vector3f(1, 1, 1));

        makeBasicBlockUnfreeze(new Vector3f(0, 7, 0), new Vector3f(4, 1, 4));
        makeBasicBlock(new Vector3f(0, 9, 0), new Vector3f(1, 1, 8));

        makeBlock(new Vector3f(0, 12, 6), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(0, 12, -6), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(3, 10, 0), new Vector3f(1, 2, 2));

        makeSoldBlock(new Vector3f(0, -1, 0), new Vector3f(6, 1, 6));

        fly.setPath(new Vector3f(35, 20, -30), new Vector3f(35, 20, 40), Vector3f.ZERO);
        fly.setPath(new Vector3f(30, 50, 45), new Vector3f(-30, 50, 0), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0, 7f, 0));

    }

    /**
     * The layout comes from LevelGenerator rather than inline make calls. Only the flyby paths are
     * set here.
     */
    public void level8() {

        LevelGenerator.buildLevel(currentLv);


        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    public void level9() {
        makeBlock(new Vector3f(0, 3, 0), new Vector3f(1, 3, 1));

        makeBasicBlock(new Vector3f(0, 7, 0), new Vector3f(4, 1, 1));
        makeBlock(new Vector3f(3, 7, -2), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(-3, 7, -2), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(-4, 10, -4), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(4, 10, -4), new Vector3f(1, 3, 1));

        // This is the four-argument overload of makeBasicBlock. level11 uses it too, with 14.
        makeBasicBlock(new Vector3f(0, 10, -8), new Vector3f(6, 2, 1), 12);

        makeSoldBlock(new Vector3f(0, 7, -8), new Vector3f(6, 1, 1));

        makeSoldBlock(new Vector3f(0, 6, -4), new Vector3f(5, 1, 1));

        makeSoldBlock(new Vector3f(0, 3, -2), new Vector3f(4, 1, 1));

        makeSoldBlock(new Vector3f(0, -1, 0), new Vector3f(3, 1, 2));

        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));


    }

    public void level10() {
        makeSoldBlock(new Vector3f(0, 0, 0), new Vector3f(5, 1, 5));

        makeBasicBlock(new Vector3f(0, 4, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 2, 3), new Vector3f(3, 1, 1));
        makeBasicBlock(new Vector3f(0, 2, -3), new Vector3f(3, 1, 1));
        makeBlock(new Vector3f(2, 4, 0), new Vector3f(1, 3, 2));
        makeBasicBlock(new Vector3f(-2, 3, 0), new Vector3f(1, 2, 2));

        makeBlock(new Vector3f(-2, 6, 0), new Vector3f(1, 1, 2));

        makeBlock(new Vector3f(0, 9, 0), new Vector3f(2, 2, 2));

        // The nitro block sits at (0, 2, 0), inside the enclosure formed by the surrounding blocks
        // at x ±2 and z ±3.
        makeNitroBlock(new Vector3f(0, 2, 0), new Vector3f(1, 1, 1));

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    public void level11() {
        makeSoldBlock(new Vector3f(-6, 8, -5), new Vector3f(1, 6, 1));
        makeSoldBlock(new Vector3f(-6, 8, 5), new Vector3f(1, 6, 1));
        makeSoldBlock(new Vector3f(6, 8, -5), new Vector3f(1, 6, 1));
        makeSoldBlock(new Vector3f(6, 8, 5), new Vector3f(1, 6, 1));
        makeSoldBlock(new Vector3f(0, 3, 0), new Vector3f(7, 1, 4));

        makeSoldBlock(new Vector3f(0, 13, 0), new Vector3f(7, 1, 4));

        // The two side walls use the four-argument overload with 14. They stand between the solid
        // corner posts at x ±6.
        makeBasicBlock(new Vector3f(-4, 8, 0), new Vector3f(1, 4, 7), 14);
        makeBasicBlock(new Vector3f(4, 8, 0), new Vector3f(1, 4, 7), 14);

        makeBlock(new Vector3f(0, 6, 0), new Vector3f(2, 2, 2));

        makeBlock(new Vector3f(0, 9, 0), new Vector3f(1, 1, 1));

        // Invisible walls close the z = ±5 sides between the posts, so the blocks inside are
        // enclosed on all four sides.
        makeInvisibleBlock(new Vector3f(0, 8, -5), new Vector3f(3, 6, 1));
        makeInvisibleBlock(new Vector3f(0, 8, 5), new Vector3f(3, 6, 1));

        fly.setPath(new Vector3f(30, 12, 25), new Vector3f(-5, 12, 25), new Vector3f(-50, 12, -70));
        fly.setPath(new Vector3f(30, 30, -25), new Vector3f(-30, 30, -25), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));


    }

    /**
     * Builds from currentLv just like level8. The two differ only in their flyby paths.
     */
    public void level12() {
        LevelGenerator.buildLevel(currentLv);

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }
}
