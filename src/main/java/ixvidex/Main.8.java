package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * Level layouts live on the game application itself; each levelNN method only places blocks and
 * flyby paths and relies on the scene and physics space already being set up by the caller.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    // background camera flyby; each level registers its paths here
    FlybyAppState fly;

    /**
     * Two mirrored walls of 2x2x3 and 3x2x2 blocks: one runs along z at x = -8, the other along x
     * at z = -14, each three rows high at y = -6, -2 and 2.
     */
    public void level22() {
        // The fixed blocks are spaced 6 units apart, e.g. z = -6, 0, 6, 12, 18, and the rows above
        // are shifted by half a step so that each block sits over a gap.
        makeBasicBlock(new Vector3f(-8f, -6f, -6f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -6f, 0f), new Vector3f(2f, 2f, 3f), 18f);
        makeSoldBlock(new Vector3f(-8f, -6f, 6f), new Vector3f(2f, 2f, 3f));
        makeBasicBlock(new Vector3f(-8f, -6f, 12f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -6f, 18f), new Vector3f(2f, 2f, 3f), 18f);
        makeBlock(new Vector3f(-8f, -2f, -2f), new Vector3f(2f, 2f, 3f));
        makeBasicBlock(new Vector3f(-8f, -2f, 4f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -2f, 10f), new Vector3f(2f, 2f, 3f), 18f);
        makeBlock(new Vector3f(-8f, -2f, 16f), new Vector3f(2f, 2f, 3f));
        makeBlock(new Vector3f(-8f, 2f, 0f), new Vector3f(2f, 2f, 3f));
        makeBlock(new Vector3f(-8f, 2f, 12f), new Vector3f(2f, 2f, 3f));
        // The second wall repeats the first with the x and z extents swapped, 3x2x2 instead of
        // 2x2x3, so it lines up along the x axis.
        makeBasicBlock(new Vector3f(0f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(6f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeSoldBlock(new Vector3f(12f, -6f, -14f), new Vector3f(3f, 2f, 2f));
        makeBasicBlock(new Vector3f(18f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(24f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBlock(new Vector3f(4f, -2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBasicBlock(new Vector3f(10f, -2f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(16f, -2f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBlock(new Vector3f(22f, -2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBlock(new Vector3f(6f, 2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBlock(new Vector3f(18f, 2f, -14f), new Vector3f(3f, 2f, 2f));
        // This call passes no third argument, unlike the other makeBasicBlock calls here, which
        // pass 18f.
        makeBasicBlock(new Vector3f(-7f, -2f, -13f), new Vector3f(4f, 6f, 4f));
        makeNitroBlock(new Vector3f(-4f, -6f, -2f), new Vector3f(2f, 2f, 3f));
        makeNitroBlock(new Vector3f(-4f, -6f, 16f), new Vector3f(2f, 2f, 3f));
        makeNitroBlock(new Vector3f(4f, -6f, -10f), new Vector3f(3f, 2f, 2f));
        makeNitroBlock(new Vector3f(22f, -6f, -10f), new Vector3f(3f, 2f, 2f));
        // Each level registers three passes through fly.setPath, each given as a start point, an
        // end point and a third vector; keeping the count and order the same across levels keeps
        // the flybys consistent from level to level.
        fly.setPath(new Vector3f(12f, 20f, 50f), new Vector3f(12f, 20f, 0f),
                new Vector3f(0f, -30f, -50f));
        // This pass, with the same three vectors, appears in every level shown here.
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        // The start and end points share x and y and differ only in z, so this pass slides
        // straight along z at a fixed height while looking toward the third vector.
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
                new Vector3f(0f, 7f, 0f));
    }

    public void level23() {
        // The layout is close to mirror-symmetric about x = 0: the groups at x = 17, 12 and 24 are
        // matched by groups at -17, -12 and -24.
        makeBlock(new Vector3f(0f, 7.5f, -16f), new Vector3f(1f, 2f, 1f));
        makeNitroBlock(new Vector3f(4f, 6.5f, -14f), new Vector3f(1f, 1f, 1f));
        makeBasicBlock(new Vector3f(7f, 6.5f, -14f), new Vector3f(1f, 1f, 3f));
        makeNitroBlock(new Vector3f(-4f, 6f, -14f), new Vector3f(1f, 1f, 1f));
        makeBasicBlock(new Vector3f(-7f, 6f, -14f), new Vector3f(1f, 1f, 3f));
        makeBasicBlock(new Vector3f(17f, 7f, -14f), new Vector3f(2f, 2f, 2f));
        makeBlock(new Vector3f(17f, 10f, -13f), new Vector3f(2f, 1f, 1f));
        makeBlock(new Vector3f(17f, 10f, -15f), new Vector3f(2f, 1f, 1f));
        makePopBlock(new Vector3f(12f, 6f, -13f), new Vector3f(1f, 1f, 1f));
        makePopBlock(new Vector3f(-12f, 6f, -13f), new Vector3f(1f, 1f, 1f));
        makeBasicBlock(new Vector3f(-17f, 7f, -14f), new Vector3f(2f, 2f, 2f));
        makeBlock(new Vector3f(-17f, 10f, -13f), new Vector3f(2f, 1f, 1f));
        makeBlock(new Vector3f(-17f, 10f, -15f), new Vector3f(2f, 1f, 1f));
        makeNitroBlock(new Vector3f(0f, 6f, -12f), new Vector3f(2f, 1f, 1f));
        makeSoldBlock(new Vector3f(0f, 4f, -14f), new Vector3f(5f, 1f, 5f));
        makeSoldBlock(new Vector3f(11f, 4f, -14f), new Vector3f(7f, 1f, 3f));
        makeSoldBlock(new Vector3f(-11f, 4f, -14f), new Vector3f(7f, 1f, 3f));
        makeBasicBlock(new Vector3f(-24f, 2f, -12f), new Vector3f(3f, 1f, 8f));
        makeSoldBlock(new Vector3f(-24f, 0f, -10f), new Vector3f(3f, 1f, 1f));
        makeBlock(new Vector3f(-24f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(-26f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(-22f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBasicBlock(new Vector3f(24f, 2f, -12f), new Vector3f(3f, 1f, 8f));
        makeSoldBlock(new Vector3f(24f, 0f, -10f), new Vector3f(3f, 1f, 1f));
        makeBlock(new Vector3f(24f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(26f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(22f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeSoldBlock(new Vector3f(0f, 4f, 12f), new Vector3f(5f, 1f, 5f));
        makeBlock(new Vector3f(0f, 6f, 12f), new Vector3f(1f, 1f, 1f));
        makeNitroBlock(new Vector3f(0f, 6f, 14f), new Vector3f(2f, 1f, 1f));
        // The end point lies straight above the start point, so this pass rises vertically at z =
        // 50 while looking toward the origin.
        fly.setPath(new Vector3f(0f, 5f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        // Start and end share y and z and differ only in x, so this pass slides sideways at a
        // fixed height and depth; levels 23 and 25 use the same three vectors.
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f),
                new Vector3f(0f, 7f, 0f));
    }

    /**
     * Four pop blocks sit at the points of a cross on the floor, each with a row of three unfreeze
     * blocks beside it, around a central tower.
     */
    public void level24() {
        makePopBlock(new Vector3f(0f, -7f, 15f), new Vector3f(3f, 1f, 3f));
        makeBlockUnfreeze(new Vector3f(-2f, -5f, 17f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(-2f, -5f, 15f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(-2f, -5f, 13f), new Vector3f(1f, 1f, 1f));
        makePopBlock(new Vector3f(0f, -7f, -15f), new Vector3f(3f, 1f, 3f));
        makeBlockUnfreeze(new Vector3f(2f, -5f, -17f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(2f, -5f, -15f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(2f, -5f, -13f), new Vector3f(1f, 1f, 1f));
        makePopBlock(new Vector3f(15f, -7f, 0f), new Vector3f(3f, 1f, 3f));
        makeBlockUnfreeze(new Vector3f(17f, -5f, -2f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(15f, -5f, -2f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(13f, -5f, -2f), new Vector3f(1f, 1f, 1f));
        makePopBlock(new Vector3f(-15f, -7f, 0f), new Vector3f(3f, 1f, 3f));
        makeBlockUnfreeze(new Vector3f(-17f, -5f, 2f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(-15f, -5f, 2f), new Vector3f(1f, 1f, 1f));
        makeBlockUnfreeze(new Vector3f(-13f, -5f, 2f), new Vector3f(1f, 1f, 1f));
        // Tower layers step up by 2 in y; every second layer swaps between the pair at x = ±3 and
        // the pair at z = ±3, and the block type alternates from side to side so each layer mixes
        // both kinds.
        makeBasicBlock(new Vector3f(3f, -7f, 0f), new Vector3f(1f, 1f, 4f));
        makeBasicBlock(new Vector3f(-3f, -7f, 0f), new Vector3f(1f, 1f, 4f));
        makeBlock(new Vector3f(0f, -5f, -3f), new Vector3f(4f, 1f, 1f));
        makeBasicBlock(new Vector3f(0f, -5f, 3f), new Vector3f(4f, 1f, 1f));
        makeBasicBlock(new Vector3f(3f, -3f, 0f), new Vector3f(1f, 1f, 4f));
        makeBlock(new Vector3f(-3f, -3f, 0f), new Vector3f(1f, 1f, 4f));
        makeBasicBlock(new Vector3f(0f, -1f, -3f), new Vector3f(4f, 1f, 1f));
        makeBlock(new Vector3f(0f, -1f, 3f), new Vector3f(4f, 1f, 1f));
        makeBlock(new Vector3f(3f, 1f, 0f), new Vector3f(1f, 1f, 4f));
        makeBasicBlock(new Vector3f(-3f, 1f, 0f), new Vector3f(1f, 1f, 4f));
        makeBasicBlock(new Vector3f(0f, 3f, -3f), new Vector3f(4f, 1f, 1f));
        makeBlock(new Vector3f(0f, 3f, 3f), new Vector3f(4f, 1f, 1f));
        makeBasicBlock(new Vector3f(3f, 5f, 0f), new Vector3f(1f, 1f, 4f));
        makeBlock(new Vector3f(-3f, 5f, 0f), new Vector3f(1f, 1f, 4f));
        makeBlock(new Vector3f(0f, 7f, -3f), new Vector3f(4f, 1f, 1f));
        makeBasicBlock(new Vector3f(0f, 7f, 3f), new Vector3f(4f, 1f, 1f));
        makeBasicBlock(new Vector3f(3f, 9f, 0f), new Vector3f(1f, 1f, 4f));
        makeBlock(new Vector3f(-3f, 9f, 0f), new Vector3f(1f, 1f, 4f));
        makeBasicBlock(new Vector3f(0f, 11f, -3f), new Vector3f(4f, 1f, 1f));
        makeBlock(new Vector3f(0f, 11f, 3f), new Vector3f(4f, 1f, 1f));
        fly.setPath(new Vector3f(0f, 15f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        // Same height and depth as the pass in level 23 but with x running the other way, from
        // positive to negative, so the camera sweeps in the opposite direction.
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f),
                new Vector3f(0f, 7f, 0f));
    }

    public void level25() {
        makeSoldBlock(new Vector3f(7f, 0f, 0f), new Vector3f(1f, 1f, 3f));
        makeSoldBlock(new Vector3f(-7f, -5f, 0f), new Vector3f(1f, 1f, 3f));
        makeBasicBlockUnfreeze(new Vector3f(0f, 2f, 0f), new Vector3f(8f, 1f, 3f));
        makeNitroBlock(new Vector3f(6f, 5f, 0f), new Vector3f(2f, 2f, 2f));
        makePopBlock(new Vector3f(-6f, 0f, 0f), new Vector3f(1f, 1f, 3f));
        // The wall at z = -4.2 and the pop blocks at -6.2 sit slightly off the integer grid; the
        // upright pieces at x = ±6.1 likewise stand a little outside the 2-unit spacing of the
        // others.
        makeSoldBlock(new Vector3f(0f, 0f, -4.2f), new Vector3f(8f, 1f, 1f));
        makeBlock(new Vector3f(0f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(2f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(4f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeSoldBlock(new Vector3f(6.1f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(-2f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(-4f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeSoldBlock(new Vector3f(-6.1f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makePopBlock(new Vector3f(-3f, 4f, -6.2f), new Vector3f(3f, 1f, 1f));
        makePopBlock(new Vector3f(3f, 4f, -6.2f), new Vector3f(3f, 1f, 1f));
        // The third vector here lies far down the negative z axis, unlike the small vectors used
        // in the other passes.
        fly.setPath(new Vector3f(20f, 10f, 35f), new Vector3f(-20f, 10f, 35f),
                new Vector3f(0f, 0f, -200f));
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f),
                new Vector3f(0f, 7f, 0f));
    }
}
