package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * Each levelNN method places its blocks through the make* helpers and BlockFactory, then makes
 * three fly.setPath calls. The arguments are kept in the same order in every level, so new levels
 * should follow that order.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    /**
     * Every level method dereferences this field, so it must be assigned before any level method
     * runs.
     */
    FlybyAppState fly;
    /**
     * level34 reads this value to choose what LevelGenerator builds. Changing the default changes
     * which layout that level loads.
     */
    String currentLv = "lv1";

    /**
     * Six solid slabs at height 10 form a ring around the centre (0, -26). Four invisible walls at
     * height 4 enclose the same area, and four unfreeze blocks sit inside it.
     */
    public void level30() {

        makeSoldBlock(new Vector3f(-4, 10, -26), new Vector3f(2, 1, 2));
        makeSoldBlock(new Vector3f(4, 10, -26), new Vector3f(2, 1, 2));
        makeSoldBlock(new Vector3f(3, 10, -30), new Vector3f(3, 1, 2));
        makeSoldBlock(new Vector3f(-3, 10, -30), new Vector3f(3, 1, 2));
        makeSoldBlock(new Vector3f(3, 10, -22), new Vector3f(3, 1, 2));
        makeSoldBlock(new Vector3f(-3, 10, -22), new Vector3f(3, 1, 2));
        makePopBlock(new Vector3f(0, 15, -29), new Vector3f(2, 2, 1));
        // The four invisible walls line the sides of the lower box near z -21, -31 and x -5, 5.
        // Together they close the space above the pop floor.
        makeInvisibleBlock(new Vector3f(-1, 4, -21), new Vector3f(5, 5, 1));
        makeInvisibleBlock(new Vector3f(1, 4, -31), new Vector3f(5, 5, 1));
        makeInvisibleBlock(new Vector3f(-5, 4, -27), new Vector3f(1, 5, 5));
        makeInvisibleBlock(new Vector3f(5, 4, -25), new Vector3f(1, 5, 5));
        makeSoldBlock(new Vector3f(0, 15, -31), new Vector3f(6, 4, 1));
        makeSoldBlock(new Vector3f(-5, 15, -26), new Vector3f(1, 4, 4));
        makeSoldBlock(new Vector3f(5, 15, -26), new Vector3f(1, 4, 4));
        makeSoldBlock(new Vector3f(0, 20, -27), new Vector3f(6, 1, 5));


        // This pop block sits directly beneath the walled space. Moving it changes what the
        // unfreeze blocks rest on.
        makePopBlock(new Vector3f(0, 2, -26), new Vector3f(5, 1, 5));

        // The four unfreeze blocks sit at (±2, 4, -28) and (±2, 4, -24), mirrored around the ring
        // centre (0, -26).
        makeBlockUnfreeze(new Vector3f(2, 4, -28), new Vector3f(0.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(2, 4, -24), new Vector3f(.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(-2, 4, -28), new Vector3f(.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(-2, 4, -24), new Vector3f(.5f, .5f, .5f));

        fly.setPath(new Vector3f(20, 10, 35), new Vector3f(-20, 10, 35), new Vector3f(0, 0, -200));


        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        // The two x values are symmetric about -15: (-36.08465 + 6.084648) / 2 ≈ -15. The same
        // pair appears in level33 and level35.
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0, 7, 0));

    }

    /**
     * The level rests on a base slab at y -2. Nitro blocks cover the centre and the four edge
     * midpoints, and plain blocks sit on the four corners at (±4, 0, ±4).
     */
    public void level31() {

        makeSoldBlock(new Vector3f(0, -2, 0), new Vector3f(8, 1, 8));//base

        makeNitroBlock(new Vector3f(0, 1, 0), new Vector3f(2, 1, 2));
        makeNitroBlock(new Vector3f(0, 3, 0), new Vector3f(2, 1, 2));
        makeNitroBlock(new Vector3f(0, 0, 4), new Vector3f(2, 1, 1));
        makeNitroBlock(new Vector3f(0, 0, -4), new Vector3f(2, 1, 1));
        makeNitroBlock(new Vector3f(4, 0, 0), new Vector3f(1, 1, 2));
        makeNitroBlock(new Vector3f(-4, 0, 0), new Vector3f(1, 1, 2));

        makeBlock(new Vector3f(-4, 0, 4), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-4, 0, -4), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(4, 0, -4), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(4, 0, 4), new Vector3f(1, 1, 1));

        makeImplodeBlock(new Vector3f(0, 6, 0), new Vector3f(2, 2, 2));

        // The slider uses a fixed rotation argument. Other factory calls in this method take a
        // block type instead.
        BlockFactory.createSlider(new Vector3f(0, 8, -10), BlockFactory.ROTATE.R90, this);
        makeBlock(new Vector3f(3, 12, -16), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-3, 12, -16), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 14, -5), new Vector3f(1, 1, 1));
        makeSoldBlock(new Vector3f(0, 8, 9), new Vector3f(3, 1, 3));
        // Both factory shapes use the same origin (0, 10, 9), just above the slab at (0, 8, 9).
        // Any overlap between them comes from that shared origin.
        BlockFactory.createFourSquare(new Vector3f(0, 10, 9), BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createPlus(new Vector3f(0, 10, 9), BlockFactory.BLOCKTYPE.NITRO, this);

        fly.setPath(new Vector3f(12, 20, 50), new Vector3f(12, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        // The z values are symmetric about 5: (-24.883385 + 34.883385) / 2 = 5. The same path
        // appears in level32 and level36.
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));

    }

    /**
     * Five frames are mirrored about x = 0, at x = -12, -6, 0, 6 and 12. Each step outward raises
     * the frame by 2, with the base at y -2, 0 and 2.
     */
    public void level32() {
        makeSoldBlock(new Vector3f(0, -2, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 3, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(0, 3, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(0, 8, 0), new Vector3f(1, 1, 4));
        // Each implode/nitro pair swaps z sides at every step outward, so the two kinds alternate
        // across the rows.
        makeImplodeBlock(new Vector3f(0, 10, -3), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(0, 10, 3), new Vector3f(1, 1, 1));
        makeImplodeBlock(new Vector3f(-6, 12, 3), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(-6, 12, -3), new Vector3f(1, 1, 1));

        makeImplodeBlock(new Vector3f(6, 12, 3), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(6, 12, -3), new Vector3f(1, 1, 1));


        makeImplodeBlock(new Vector3f(-12, 14, -3), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(-12, 14, 3), new Vector3f(1, 1, 1));

        makeImplodeBlock(new Vector3f(12, 14, -3), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(12, 14, 3), new Vector3f(1, 1, 1));


        makeSoldBlock(new Vector3f(-6, 0, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(-6, 5, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(-6, 5, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-6, 10, 0), new Vector3f(1, 1, 4));

        makeSoldBlock(new Vector3f(-12, 2, 0), new Vector3f(1, 1, 4));
        // One post on each outer frame is solid rather than basic: at x -12 it is z 3, and at x 12
        // it is z -3. This keeps the mirrored layout rotated, not reflected.
        makeSoldBlock(new Vector3f(-12, 7, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(-12, 7, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-12, 12, 0), new Vector3f(1, 1, 4));

        makeSoldBlock(new Vector3f(6, 0, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(6, 5, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(6, 5, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(6, 10, 0), new Vector3f(1, 1, 4));


        makeSoldBlock(new Vector3f(12, 2, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(12, 7, 3), new Vector3f(1, 4, 1));
        makeSoldBlock(new Vector3f(12, 7, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(12, 12, 0), new Vector3f(1, 1, 4));




        fly.setPath(new Vector3f(12, 20, 50), new Vector3f(12, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));



    }

    /**
     * The base slab is at y 0. The wall, posts and platform above it all sit on x ≤ 5.
     */
    public void level33() {
        makeSoldBlock(new Vector3f(0, 0, 0), new Vector3f(8, 1, 8));
        //wall right
        makeBasicBlock(new Vector3f(-2, 3, 0), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(5, 2, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(5, 4, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(2, 6, 0), new Vector3f(4, 1, 1));
        //left side
        makeBasicBlock(new Vector3f(-2, 5, -4), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(-2, 5, 4), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-2, 10, -4), new Vector3f(2, 1, 2));
        makeBlock(new Vector3f(-2, 10, 4), new Vector3f(2, 1, 2));
        //platform
        makeBlock(new Vector3f(1, 8, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(-2, 12, 0), new Vector3f(1, 1, 4));
        makeBlock(new Vector3f(-2, 15, 0), new Vector3f(1, 2, 2));
        makeBlock(new Vector3f(2, 2, 0), new Vector3f(1, 1, 2));

        fly.setPath(new Vector3f(0, 5, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0, 7, 0));



    }

    /**
     * The only level built from data. The layout comes from LevelGenerator using the current value
     * of currentLv.
     */
    public void level34() {
        LevelGenerator.buildLevel(currentLv);

        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        // The two x values are symmetric about 15: (37.473286 - 7.4732866) / 2 ≈ 15.
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7, 0));

    }

    /**
     * Solid slabs form a back wall at z -6 and -8, side walls at x ±8 and a roof at y 14.5. The
     * loose blocks sit inside that enclosure.
     */
    public void level35() {
        makeSoldBlock(new Vector3f(0, 0, 0), new Vector3f(7, 1, 1));//base






        makeSoldBlock(new Vector3f(0, 2, -4), new Vector3f(7, 1, 3));//base면


        makeSoldBlock(new Vector3f(0, 6, -6), new Vector3f(7, 3, 1));//z dim
        makeSoldBlock(new Vector3f(0, 3, -8), new Vector3f(7, 3, 1));//z dim
        makeSoldBlock(new Vector3f(0, 10, -8), new Vector3f(7, 4, 1));//z dim





        // Each side wall is centred at y 6.5 with a height argument of 7.5, which matches the roof
        // at y 14.5 placed above it.
        makeSoldBlock(new Vector3f(-8, 6.5f, -4), new Vector3f(1, 7.5f, 5));
        makeSoldBlock(new Vector3f(8, 6.5f, -4), new Vector3f(1, 7.5f, 5));

        makeSoldBlock(new Vector3f(0, 14.5f, -4), new Vector3f(9, 1, 5));



        makeImplodeBlock(new Vector3f(-4, 8, -4), new Vector3f(1, 1, 1));

        makeBasicBlock(new Vector3f(-5, 5, -3), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(-2, 4, -3), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(1, 4, -3), new Vector3f(1, 1, 2));
        makeNitroBlock(new Vector3f(-2, 2, 0), new Vector3f(1, 1, 1));

        makePopBlock(new Vector3f(-4, 2, 0), new Vector3f(1, 1, 1));
        makePopBlock(new Vector3f(4, 4, -4), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(4, 8, -4), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(6, 4, -2), new Vector3f(1, 1, 1));

        makeBlock(new Vector3f(4, 4, -2), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(6, 2, 0), new Vector3f(1, 1, 1));
        makeImplodeBlock(new Vector3f(4, 2, 0), new Vector3f(1, 1, 1));

        makeBlock(new Vector3f(6, 12, -6), new Vector3f(1, 1, 1));
        makeNitroBlock(new Vector3f(5, 10, -6), new Vector3f(2, 1, 1));
        makeBasicBlock(new Vector3f(1, 11, -6), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(-2, 10, -6), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-4, 10, -6), new Vector3f(1, 1, 1));

        makeBlock(new Vector3f(-2, 12, -6), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-4, 12, -6), new Vector3f(1, 1, 1));


        fly.setPath(new Vector3f(20, 10, 35), new Vector3f(-20, 10, 35), new Vector3f(0, 0, -200));

        fly.setPath(new Vector3f(0, 40, 45), new Vector3f(0, 10, 45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0, 7, 0));

    }

    /**
     * The tower stacks four layers: pillars at y 1, a slab at y 6, pillars at y 10, a slab at y
     * 14, posts at y 17 and a top at y 20. The spans narrow from 6 to 3.
     */
    public void level36() {
        makeSoldBlock(new Vector3f(0, -4, 0), new Vector3f(6, 1, 6));
        makeBlock(new Vector3f(4, 1, 4), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-4, 1, 4), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(4, 1, -4), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-4, 1, -4), new Vector3f(1, 4, 1));

        makeBlock(new Vector3f(0, 6, 0), new Vector3f(5, 1, 5));

        makeBlock(new Vector3f(3, 10, 3), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(-3, 10, 3), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(3, 10, -3), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(-3, 10, -3), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(0, 14, 0), new Vector3f(4, 1, 4));
        makeBlock(new Vector3f(2, 17, 2), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(-2, 17, 2), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(2, 17, -2), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(-2, 17, -2), new Vector3f(1, 2, 1));

        makeBlock(new Vector3f(0, 20, 0), new Vector3f(3, 1, 3));

        // Three basic blocks are nested inside the tower, one per level. Their sizes shrink from 2
        // to 0.5, and the smallest, at y 15.5, sits on the slab at y 14.
        makeBasicBlock(new Vector3f(0, -1, 0), new Vector3f(2, 2, 2));
        makeBasicBlock(new Vector3f(0, 10, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(0, 15.5f, 0), new Vector3f(.5f, .5f, .5f));

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);

        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));



    }
}
