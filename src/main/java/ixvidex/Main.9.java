package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * Game application that also receives touch input and physics collision callbacks. Each levelNN
 * method builds one level from block helper calls and then gives the flyby camera its paths.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    /**
     * Every levelNN method calls setPath on this, so it must be assigned before any level is
     * built.
     */
    FlybyAppState fly;

    /**
     * Each block call takes a position and then a size vector. Blocks are placed in source order.
     */
    public void level26() {
        makeSoldBlock(new Vector3f(10f,0f,0f),new Vector3f(5f,1f,5f));
        // The size is (1,1,1) scaled by 2, which gives (2,2,2).
        makeImplodeBlock(new Vector3f(10f,3f,0f), new Vector3f(1f,1f,1f).mult(2f));
        makeNitroBlock(new Vector3f(13f,2f,0f), new Vector3f(1f,1f,2f));
        makeSoldBlock(new Vector3f(-14f,2f,0f), new Vector3f(5f,1f,5f));
        makeSoldBlock(new Vector3f(-8f,3.5f,0f), new Vector3f(1f,0.5f,5f));

        makeSoldBlock(new Vector3f(-10f,4f,5f), new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(-10f,4f,-5f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-17f,4f,0f),new Vector3f(1f,1f,3f));
        makeBlock(new Vector3f(-15f,4f,0f),new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-13f,4f,0f),new Vector3f(1f,1f,3f));
        makeBlock(new Vector3f(-15f,4f,-2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-15f,4f,2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-17f,6f,0f),new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(-15f,6f,0f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-13f,6f,0f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-17f,6f,-2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-15f,6f,-2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-13f,6f,-2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-17f,6f,2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-15f,6f,2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-13f,6f,2f),new Vector3f(1f,1f,1f));

        makeBasicBlock(new Vector3f(-17f,8f,0f),new Vector3f(1f,1f,3f));
        makeBlock(new Vector3f(-15f,8f,0f),new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-13f,8f,0f),new Vector3f(1f,1f,3f));
        makeBlock(new Vector3f(-15f,8f,-2f),new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-15f,8f,2f),new Vector3f(1f,1f,1f));

        // A vertical frame in the x = -2 plane. Two posts at z = ±3.5 stand on the base, and an
        // implode block sits on top of them at y = 12.
        makeSoldBlock(new Vector3f(-2f,-2f,0f),new Vector3f(1f,1f,4.5f));
        makeBasicBlockd(new Vector3f(-2f,5f,3.5f),new Vector3f(1f,6f,1f));
        makeBasicBlockd(new Vector3f(-2f,5f,-3.5f),new Vector3f(1f,6f,1f));
        makeImplodeBlock(new Vector3f(-2f,12f,0f), new Vector3f(1f,1f,4f));
        makeBlock(new Vector3f(-2f,14f,0f), new Vector3f(1f,1f,1f));

        makeNitroBlock(new Vector3f(-8f,2f,0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-6f,2f,0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(-6f,0f,0f), new Vector3f(2f,1f,4f));
        // Three paths are set in a row. The second and third calls are the same as in level27, so
        // changing them changes both levels.
        fly.setPath(new Vector3f(0f, 0f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f), new Vector3f(37.27844f,31.519318f,34.883385f), new Vector3f(0f, 7f, 0f));
    }

    /**
     * The central group is a 2x2x2 stack of unit blocks at x = ±1, z = -6/-8, y = 10/12. It
     * alternates basic and plain blocks so that no two neighbours are the same type.
     */
    public void level27() {
        makeSoldBlock(new Vector3f(0f, 7f, 8f), new Vector3f(1f,2f,1f));
        makeBlock(new Vector3f(0f, 11f, 8f), new Vector3f(2f,2f,2f));
        makeSoldBlock(new Vector3f(0f,8f,-7f), new Vector3f(2f,1f,2f));

        makeBasicBlock(new Vector3f(1f,10f,-6f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-1f,10f,-6f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-1f,10f,-8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(1f,10f,-8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(1f,12f,-6f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-1f,12f,-6f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-1f,12f,-8f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(1f,12f,-8f), new Vector3f(1f,1f,1f));
        
        makeSoldBlock(new Vector3f(12f,8f,8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(12f,10f,8f), new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(12f,8f,-10f), new Vector3f(3f,1f,1f));
        makeBasicBlock(new Vector3f(11f,10f,-10f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(13f,10f,-10f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(11f,12f,-10f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(13f,12f,-10f), new Vector3f(1f,1f,1f));

        makeSoldBlock(new Vector3f(-12f,8f,8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-12f,10f,8f), new Vector3f(2f,1f,1f));
        makeSoldBlock(new Vector3f(-12f,8f,-10f), new Vector3f(3f,1f,1f));
        makeBasicBlock(new Vector3f(-12f,10f,-10f), new Vector3f(2f,1f,1f));
        makeBlock(new Vector3f(-12f,12f,-10f), new Vector3f(2f,1f,1f));

        // This first path aims at a point far below and behind the level, (0,-50,-200), rather
        // than at the blocks.
        fly.setPath(new Vector3f(0f, 25f, -10f), new Vector3f(0f, 25f, 50f), new Vector3f(0f, -50f, -200f));
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
       fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f), new Vector3f(37.27844f,31.519318f,34.883385f), new Vector3f(0f, 7f, 0f));
    }

    /**
     * The layout is mirrored across x = 0. The right-side calls from x = 8 to 10 are repeated with
     * negated x, so changes to one side need matching changes on the other.
     */
    public void level28() {
        makeSoldBlock(new Vector3f(0f,0f,0f),new Vector3f(3f,1f,3f));
        makeInvisibleBlock(new Vector3f(0f,3f,0f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(2f,2f,0f), new Vector3f(1f,1f,3f));
        makeNitroBlock(new Vector3f(-2f,2f,0f), new Vector3f(1f,1f,3f));
        makeSoldBlock(new Vector3f(5f,4f,0f),new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(-5f,4f,0f),new Vector3f(1f,1f,1f));
        // The size is (1,0.4,1) scaled by 5, which gives (5,2,5). This is a flat implode slab
        // above the two nitro blocks.
        makeImplodeBlock(new Vector3f(0f,7f,0f), new Vector3f(1f,0.4f,1f).mult(5f));

        makeSoldBlock(new Vector3f(8f, 20f, 0f), new Vector3f(1f,1f,3f));
        makePopBlock(new Vector3f(10f, 20f, 0f), new Vector3f(1f,1f,3f));
        // These three unfreeze blocks sit on the pop block at x = 10, at z = -2, 0 and 2.
        makeBlockUnfreeze(new Vector3f(10f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(10f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(10f, 22f, 2f), new Vector3f(1f,1f,1f));

        makeBlock(new Vector3f(8f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(8f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(8f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(-8f, 20f, 0f), new Vector3f(1f,1f,3f));
        makePopBlock(new Vector3f(-10f, 20f, 0f), new Vector3f(1f,1f,3f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-8f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(-8f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-8f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(0f, 20f, -15f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(0f, 22f, -15f), new Vector3f(1f,1f,1f));

        fly.setPath(new Vector3f(35f, 20f, -30f), new Vector3f(35f, 20f, 40f), Vector3f.ZERO);
        fly.setPath(new Vector3f(30f, 50f, 45f), new Vector3f(-30f, 50f, 0f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0f,7f,0f));
    }

    public void level29() {
        // One value is shared by both side basic blocks at x = ±6.05, so changing it changes both
        // blocks the same way.
        float g = 3f;
        // Invisible walls at z = ±3 and a roof at y = 11 enclose the solid floor at y = 1. The
        // same pattern is repeated at x = 10.1 and x = -12.1.
        makeInvisibleBlock(new Vector3f(0f, 6f, 3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(0f, 6f, -3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(0f, 11f, 0f), new Vector3f(5f,1f,4f));
        makeSoldBlock(new Vector3f(0f, 1f, 0f), new Vector3f(5f,1f,4f));
        // Side columns sit at x = ±6.05, and the right enclosure sits at x = 10.1, which is 2 ×
        // 6.05. These offsets line up with the enclosure sizes, so changing one means checking the
        // others.
        makeBasicBlock(new Vector3f(6.05f,7f,0f),new Vector3f(1f,5f,4f), g);
        makeInvisibleBlock(new Vector3f(6.05f, 1f, 0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(6.05f, 4f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlockUnfreeze(new Vector3f(6.05f, 8f, 5f), new Vector3f(1f,3f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 6f, 3f), new Vector3f(3f,4f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 6f, -3f), new Vector3f(3f,4f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 11f, 0f), new Vector3f(3f,1f,4f));
        makeSoldBlock(new Vector3f(10.1f, 1f, 0f), new Vector3f(3f,1f,4f));
        makeBasicBlock(new Vector3f(-6.05f,7f,0f),new Vector3f(1f,5f,4f), g);
        makeInvisibleBlock(new Vector3f(-6.05f, 1f, 0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(-6.05f, 4f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlockUnfreeze(new Vector3f(-6.05f, 8f, 5f), new Vector3f(1f,3f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 6f, 3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 6f, -3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 11f, 0f), new Vector3f(5f,1f,4f));
        makeSoldBlock(new Vector3f(-12.1f, 1f, 0f), new Vector3f(5f,1f,4f));
        makePopBlock(new Vector3f(0f, 4f, 10f), new Vector3f(4f,1f,6f));
        makeBlock(new Vector3f(-3f, 9f, 5f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(-3f, 6f, 5f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(3f, 9f, 5f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(3f, 6f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(0f, 8f, 9f), new Vector3f(1f,1f,1f));
        makeSoldBlock(new Vector3f(0f, 6f, 10f), new Vector3f(1f,1f,2f));
        makeSoldBlock(new Vector3f(0f, 10f, 10f), new Vector3f(1f,1f,2f));
        makeSoldBlock(new Vector3f(2f, 8f, 10f), new Vector3f(1f,3f,2f));
        makeSoldBlock(new Vector3f(-2f, 8f, 10f), new Vector3f(1f,3f,2f));
        // This small basic block, set at 0.5, sits inside the frame of solid blocks at z = 10
        // (top, bottom and sides at y = 6/10 and x = ±2). It is in front of the large basic block
        // at z = 15.
        makeBasicBlock(new Vector3f(0f, 8f, 12f), new Vector3f(1f,1f,2f), 0.5f);
        makeBasicBlock(new Vector3f(0f, 8f, 15f), new Vector3f(3f,3f,1f));

        makeInvisibleBlock(new Vector3f(-20f, 4f, 0f), new Vector3f(2f,1f,2f));
        makeNitroBlock(new Vector3f(-21f, 6f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-19f, 6f, 0f), new Vector3f(1f,1f,1f));

        makeSoldBlock(new Vector3f(19f, 2f, 0f), new Vector3f(0.5f,1f,3f));
        makeBasicBlock(new Vector3f(19f, 4f, 0f), new Vector3f(0.5f,1f,3f));

        // Builds a 3x3 wall of plain blocks along the Z axis. It starts at y = 6, on top of the
        // basic block at (19, 4, 0).
        BlockFactory.createWall3x3(new Vector3f(19f, 6f, 0f), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK, this);

        fly.setPath(new Vector3f(0f, 5f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0f,7f,0f));
        
    }
}
