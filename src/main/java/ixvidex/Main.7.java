package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * Block Basher Game
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    /**
     * Every level method calls setPath on this field, so it must be assigned before any level
     * method runs or the call throws a NullPointerException.
     */
    FlybyAppState fly;

    /**
     * prepare the scene
     */
    public void level18() {
        // The first fourteen blocks form the half of the structure at positive z (z = 3, 6 and 9).
        // Lines 35 to 48 repeat the same positions at negative z with different block kinds, so a
        // position changed on one side needs the matching change on the other to keep the halves
        // mirrored.
        makeSoldBlock(new Vector3f(0,-2,3),new Vector3f(4,1,1));
        makeSoldBlock(new Vector3f(0,-2,9),new Vector3f(4,1,1));
        // Across the layers y = -2, 0, 2, ... 10, the pair of blocks alternates between runs along
        // x at z = 3 and 9 and runs along z at x = -3 and 3.
        makeBasicBlock(new Vector3f(-3,0,6),new Vector3f(1,1,4));
        makeBasicBlock(new Vector3f(3,0,6),new Vector3f(1,1,4));
        makeBlock(new Vector3f(0,2,3),new Vector3f(4,1,1));
        makeBlock(new Vector3f(0,2,9),new Vector3f(4,1,1));
        makeBasicBlock(new Vector3f(-3,4,6),new Vector3f(1,1,4));
        makeBasicBlock(new Vector3f(3,4,6),new Vector3f(1,1,4));
        makePopBlock(new Vector3f(0,6,3),new Vector3f(4,1,1));
        makePopBlock(new Vector3f(0,6,9),new Vector3f(4,1,1));
        makeBlockUnfreeze(new Vector3f(-3,8,6),new Vector3f(1,1,4));
        makeBlockUnfreeze(new Vector3f(3,8,6),new Vector3f(1,1,4));
        makeBasicBlockUnfreeze(new Vector3f(0,10,3),new Vector3f(4,1,1));
        makeBasicBlockUnfreeze(new Vector3f(0,10,9),new Vector3f(4,1,1));

        makeSoldBlock(new Vector3f(0,-2,-3),new Vector3f(4,1,1));
        makeSoldBlock(new Vector3f(0,-2,-9),new Vector3f(4,1,1));
        makePopBlock(new Vector3f(-3,0,-6),new Vector3f(1,1,4));
        makePopBlock(new Vector3f(3,0,-6),new Vector3f(1,1,4));
        makeBasicBlock(new Vector3f(0,2,-3),new Vector3f(4,1,1));
        makeBasicBlock(new Vector3f(0,2,-9),new Vector3f(4,1,1));
        makeBlock(new Vector3f(-3,4,-6),new Vector3f(1,1,4));
        makeBlock(new Vector3f(3,4,-6),new Vector3f(1,1,4));
        makeBasicBlock(new Vector3f(0,6,-3),new Vector3f(4,1,1));
        makeBasicBlock(new Vector3f(0,6,-9),new Vector3f(4,1,1));
        makeBlock(new Vector3f(-3,8,-6),new Vector3f(1,1,4));
        makeBlock(new Vector3f(3,8,-6),new Vector3f(1,1,4));
        makeBasicBlock(new Vector3f(0,10,-3),new Vector3f(4,1,1));
        makeBasicBlock(new Vector3f(0,10,-9),new Vector3f(4,1,1));

        // This is the only block centred on the axis, placed above the two halves at y = 14.
        makeBlock(new Vector3f(0, 14, 0), new Vector3f(3, 3, 3));

        // These nitro blocks share positions with the walls built above, such as (0, 0, 3) and
        // (-3, 6, -6), so moving a wall can leave a nitro block buried or floating.
        makeNitroBlock(new Vector3f(0,0,3),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(-3,6,-6),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(0,12,-9),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(0,12,9),new Vector3f(1,1,1));
        
        // Each level makes exactly three setPath calls with three vectors each. These three calls
        // are kept in the same order in every level.
        fly.setPath(new Vector3f(35f,20f,-30f), new Vector3f(35f,20f,40f), Vector3f.ZERO);
        fly.setPath(new Vector3f(30f,50f,45f), new Vector3f(-30f,50f,0f), new Vector3f(0,10,0));
        // The first two vectors differ only in z: 35.561867 and -15.561866 are 10 apart from
        // 25.561867, so the pair stays symmetric about z = 10.
        fly.setPath(new Vector3f(-48.624695f,31.519318f,35.561867f), new Vector3f(-48.624695f,31.519318f,-15.561866f),
        				new Vector3f(0,7,0));
    }

    /**
     * prepare the scene
     */
     public void level19() {
        //make tower
        makeSoldBlock(new Vector3f(0,8,0),new Vector3f(4,1,4));
        // The narrow block at y = 6 sits between the spike base at y = 0 and the tower slab at y =
        // 8.
        makeSoldBlock(new Vector3f(0,6,0),new Vector3f(1.5f,1,1.5f));
        makeImplodeBlock(new Vector3f(0,10,0),new Vector3f(3,1,3));

        //spikes
        makeSoldBlock(new Vector3f(0,0,0),new Vector3f(4,1,4));
        makeBasicBlock(new Vector3f(0, 2, -2), new Vector3f(1,1,1));
        makeBasicBlock(new Vector3f(0, 2, 2), new Vector3f(1,1,1));
        makeBlock(new Vector3f(2, 2, 2), new Vector3f(1,1,1));
        makeBlock(new Vector3f(-2, 2, 2), new Vector3f(1,1,1));
        makeBlock(new Vector3f(-2, 2, -2), new Vector3f(1,1,1));
        makeBlock(new Vector3f(2, 2, -2), new Vector3f(1,1,1));
        makeBasicBlock(new Vector3f(-2, 2, 0), new Vector3f(1,1,1));
        makeBasicBlock(new Vector3f(2, 2, 0), new Vector3f(1,1,1));

        //barricade
        makeNitroBlock(new Vector3f(7,12,0),new Vector3f(1,1,2));
        makeSoldBlock(new Vector3f(7,10,0),new Vector3f(1,1,2));
        makeNitroBlock(new Vector3f(-7,12,0),new Vector3f(1,1,2));
        makeSoldBlock(new Vector3f(-7,10,0),new Vector3f(1,1,2));

        //cage
        makePopBlock(new Vector3f(0,18,0),new Vector3f(5,1,5));
        makeBlockUnfreeze(new Vector3f(0, 20, 0), new Vector3f(1,1,1));
        makeBasicBlockUnfreeze(new Vector3f(0, 20, -2), new Vector3f(1,1,1));
        makeBasicBlockUnfreeze(new Vector3f(0, 20, 2), new Vector3f(1,1,1));
        makeBlockUnfreeze(new Vector3f(2, 20, 2), new Vector3f(1,1,1));
        makeBlockUnfreeze(new Vector3f(-2, 20, 2), new Vector3f(1,1,1));
        makeBlockUnfreeze(new Vector3f(-2, 20, -2), new Vector3f(1,1,1));
        makeBlockUnfreeze(new Vector3f(2, 20, -2), new Vector3f(1,1,1));
        makeBasicBlockUnfreeze(new Vector3f(-2, 20, 0), new Vector3f(1,1,1));
        makeBasicBlockUnfreeze(new Vector3f(2, 20, 0), new Vector3f(1,1,1));
        // The x and z offsets of 4.1 are the same in all four walls, so the cage stays square
        // around the 5 by 5 pop block at y = 18.
        makeSoldBlock(new Vector3f(4.1f,20,0),new Vector3f(1,1,5));
        makeSoldBlock(new Vector3f(-4.1f,20,0),new Vector3f(1,1,5));
        makeSoldBlock(new Vector3f(0,20,4.1f),new Vector3f(3,1,1));
        makeSoldBlock(new Vector3f(0,20,-4.1f),new Vector3f(3,1,1));
        
        fly.setPath(new Vector3f(20f,20f,50f), new Vector3f(20f,20f,0f), new Vector3f(-100f,0,-150f));
        fly.setPath(new Vector3f(-30f,40f,-45f), new Vector3f(30f,40f,-45f), new Vector3f(0,10,0));
        // The x value matches the third path in level21, but the two z values here are mirrored
        // about z = 5 (-24.88 and 34.88).
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
        				new Vector3f(0,7,0));
    }

    /**
     * prepare the scene
     */
    public void level20() {
        //cannon
        makeSoldBlock(new Vector3f(-10.5f,10,0),new Vector3f(5,1,3));
        makeSoldBlock(new Vector3f(-8,12,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(-8,14,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(-8,14,-1),new Vector3f(1,1,1));
        makeSoldBlock(new Vector3f(18,10,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(18,13,0),new Vector3f(1,2,2));
        makeSoldBlock(new Vector3f(22,8,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(22,11,0),new Vector3f(1,2,2));
        makeNitroBlock(new Vector3f(-10,15,0),new Vector3f(1,3,2));

        //right barricade
        makeSoldBlock(new Vector3f(9.51f,10,0),new Vector3f(4,1,3));
        makeSoldBlock(new Vector3f(-8,14.5f,-4),new Vector3f(7,4.5f,1));
        makeSoldBlock(new Vector3f(6,14.5f,-4),new Vector3f(7,4.5f,1));
        makeSoldBlock(new Vector3f(-9.5f,18f,0f),new Vector3f(5.5f,1,3));
        makeSoldBlock(new Vector3f(7.5f,18f,0f),new Vector3f(5.5f,1,3));
        // These four invisible blocks repeat the x, y and extents of the solid blocks at z = -4
        // (lines 128, 129, 146 and 147), placed at z = 4.1 instead.
        makeInvisibleBlock(new Vector3f(-8,14,4.1f),new Vector3f(7,4,1));
        makeInvisibleBlock(new Vector3f(6,14,4.1f),new Vector3f(7,4,1));
        makeInvisibleBlock(new Vector3f(-1,6,4.1f),new Vector3f(4,4,1));
        makeInvisibleBlock(new Vector3f(0,-3,4.1f),new Vector3f(5,5,1));

        //top cage
        makePopBlock(new Vector3f(-1,20,0),new Vector3f(3,2,3));
        makePopBlock(new Vector3f(4.5f,8,0),new Vector3f(1,1,3));
        makeBasicBlockUnfreeze(new Vector3f(4.5f,13,0),new Vector3f(1,4,3));
        makeImplodeBlockUnfreeze( new Vector3f(-1,24,0),new Vector3f(2,2,2));

        //left barricade
        makeSoldBlock(new Vector3f(2.4f,6,0),new Vector3f(1,5,3));
        makeSoldBlock(new Vector3f(4.4f,-3,0),new Vector3f(1,6,3));
        makeSoldBlock(new Vector3f(-1,6,-4),new Vector3f(4,4,1));
        makeSoldBlock(new Vector3f(0,-3,-4),new Vector3f(5,5,1));
        makeSoldBlock(new Vector3f(-4.4f,6,0),new Vector3f(1,5,3));
        makeSoldBlock(new Vector3f(-.5f,-7,0),new Vector3f(4,1,3));

        //left cage
        makeBlock(new Vector3f(2.4f,-5,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-5,-1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-3,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-3,-1),new Vector3f(1,1,1));
        
        fly.setPath(new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-40,12,35), new Vector3f(30,12,35), new Vector3f(20,2,-70));
        // The two x values, 37.47 and -7.47, are mirrored about x = 15, and both share y =
        // 31.519318 with the third path of the other levels.
        fly.setPath(new Vector3f(37.473286f,31.519318f,50.504284f), new Vector3f(-7.4732866f,31.519318f,50.504284f),
        				new Vector3f(0,7,0));
    }

    public void level21() {
        // This is the widest block in the level, centred at y = -2 below all three layers at y =
        // 0, 2 and 4.
        makeSoldBlock(new Vector3f(0,-2,0),new Vector3f(8,1,8));
        
        // Each layer puts a 2-wide centre block inside two rings of offset bars. The bar offsets
        // flip sign from layer to layer, for example (3,0,1), then (-3,2,1), then (3,4,1), so
        // neighbouring layers cross rather than stack.
        makeNitroBlock(new Vector3f(0,0,0),new Vector3f(2,1,2));
        makeBlock(new Vector3f(3,0,1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(-3,0,-1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(-1,0,3),new Vector3f(3,1,1));
        makeBlock(new Vector3f(1,0,-3),new Vector3f(3,1,1));
        makeBasicBlock(new Vector3f(5,0,1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(-5,0,-1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(-1,0,5),new Vector3f(5,1,1));
        makeBasicBlock(new Vector3f(1,0,-5),new Vector3f(5,1,1));

        makeBlock(new Vector3f(0,2,0),new Vector3f(2,1,2));
        makeBlock(new Vector3f(-3,2,1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(3,2,-1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(1,2,3),new Vector3f(3,1,1));
        makeBlock(new Vector3f(-1,2,-3),new Vector3f(3,1,1));
        makeBasicBlock(new Vector3f(5,2,-1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(-5,2,1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(1,2,5),new Vector3f(5,1,1));
        makeBasicBlock(new Vector3f(-1,2,-5),new Vector3f(5,1,1));

        makeBasicBlock(new Vector3f(0,4,0),new Vector3f(2,1,2));
        makeBlock(new Vector3f(-3,4,-1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(3,4,1),new Vector3f(1,1,3));
        makeBlock(new Vector3f(1,4,-3),new Vector3f(3,1,1));
        makeBlock(new Vector3f(-1,4,3),new Vector3f(3,1,1));
        makeBasicBlock(new Vector3f(-5,4,-1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(5,4,1),new Vector3f(1,1,5));
        makeBasicBlock(new Vector3f(-1,4,5),new Vector3f(5,1,1));
        makeBasicBlock(new Vector3f(1,4,-5),new Vector3f(5,1,1));
        
        // The third vector here has a negative y (-30), unlike the other levels' matching calls.
        fly.setPath(new Vector3f(12f,20f,50f), new Vector3f(12f,20f,0f), new Vector3f(0,-30,-50f));
        fly.setPath(new Vector3f(-30f,40f,-45f), new Vector3f(30f,40f,-45f), new Vector3f(0,10,0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
        				new Vector3f(0,7,0));
    }
}
