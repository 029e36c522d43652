package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

// Level setup methods that place the blocks and fly paths for levels 13 to 17.
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    /**
     * Every levelN method calls setPath on this field without a null check, so it must be assigned
     * before any level is built, or the first setPath call throws a NullPointerException.
     */
    FlybyAppState fly;

    /**
     * Builds level 13: a start platform, a four-walled shaft of invisible blocks, a pop block over
     * the shaft, and two small stacks at x = ±5.1. It ends with three fly paths.
     */
    public void level13() {
        Vector3f pos, size;

        pos = new Vector3f(0,0,0);
        size = new Vector3f(8,1,8);
        makeSoldBlock(pos, size);    //Start platform

        // This block starts 2 units above the start platform at y = 0. It is one of the few blocks
        // here built with an Unfreeze variant.
        pos = new Vector3f(0,2,0);
        size = new Vector3f(2,1,2);
        this.makeNitroBlockUnfreeze(pos, size);

        //Magnet
        pos = new Vector3f(3.1f,8,0);
        size = new Vector3f(1,8,4);
        makeInvisibleBlock(pos, size);
        pos = new Vector3f(-3.1f, 8, 0);
        size = new Vector3f(1, 8, 4);
        makeInvisibleBlock(pos, size);
        pos = new Vector3f(0, 8, 3.1f);
        size = new Vector3f(4,8,1);
        makeInvisibleBlock(pos, size);
        pos = new Vector3f(0,8,-3.1f);
        size = new Vector3f(4,8,1);
        makeInvisibleBlock(pos, size);

        // The pop block at y = 16 sits directly above the walled shaft, and an unfreeze block sits
        // above it at y = 19.
        pos = new Vector3f(0,16,0);
        size = new Vector3f(5,1, 5);
        makePopBlock(pos, size);

        pos = new Vector3f(0, 19, 0);
        size = new Vector3f(2,2,2);
        makeBasicBlockUnfreeze(pos, size);

        // The two stacks mirror each other across x = 0. Their nitro and plain blocks swap sides
        // on z: the nitro block is at z = -1.5 here and at z = +1.5 on the other side.
        pos = new Vector3f(5.1f,2,1.5f);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(5.1f,2,-1.5f);
        size = new Vector3f(1,1,1);
        this.makeNitroBlock(pos, size);
        pos = new Vector3f(5.1f,4,0);
        size = new Vector3f(1,1,2);
        makeBlock(pos, size);

        pos = new Vector3f(-5.1f,2,1.5f);
        size = new Vector3f(1,1,1);
        this.makeNitroBlock(pos, size);
        pos = new Vector3f(-5.1f,2,-1.5f);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-5.1f,4,0);
        size = new Vector3f(1,1,2);
        makeBlock(pos, size);

        // Each level makes three setPath calls, each with two points and a third vector. The first
        // two calls here are the same as in level 16 and level 17.
        fly.setPath(new Vector3f(0,0,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        // The two x values are symmetric about x = -15: (-36.08465 + 6.084648) / 2 = -15. Both
        // points share y and z, and the third vector is (0, 7, 0).
        fly.setPath(new Vector3f(-36.08465f,31.519318f,50.69033f),new Vector3f(6.084648f,31.519318f,50.69033f),new Vector3f(0,7,0));
    }

    /**
     * Builds level 14: a raised walkway, a small tower of unit blocks, a walled column with an
     * always-pop block, and a low-friction walled cup around a nitro block.
     */
    public void level14() {
        Vector3f pos, size;

        // Piso inicial
        pos = new Vector3f(0,-3,6);
        size = new Vector3f(1,5,4);
        makeSoldBlock(pos, size);

        pos = new Vector3f(0,3,6);
        size = new Vector3f(10, 1, 4);
        makeBasicBlock(pos, size);

        //Torre suecos

        pos = new Vector3f(-9,5,6);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-7,5,6);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-7,5,8);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-7,5,4);
        size = new Vector3f(1,1,1);
        this.makeBlock(pos, size);
        pos = new Vector3f(-5,5,6);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-7,7, 6);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);

        //Mortero 1 triviales
        pos = new Vector3f(8, 6, 6);
        size = new Vector3f(2f,2f,2f);
        makeBlock(pos,size);
        // This block is offset 0.1 on x from the block at (8, 6, 6). It sits 3 units above the
        // always-pop block at y = 22.
        pos = new Vector3f(8.1f,25,6);
        size = new Vector3f(2f,2f,2f);
        makeBlockUnfreeze(pos, size);
        pos = new Vector3f(8,22,6);
        size = new Vector3f(2,1,2);
        makeAlwaysPopBlock(pos,size);
        // The side walls around the always-pop block sit 3.2 and 2.9 from x = 8, and 3.2 and 3.0
        // from z = 6.
        pos = new Vector3f(11.2f,22,6);
        size = new Vector3f(1,5,4);
        makeSoldBlock(pos,size);
        pos = new Vector3f(5.1f,22,6);
        size = new Vector3f(1,5,4);
        makeSoldBlock(pos,size);
        pos = new Vector3f(8,22,9.2f);
        size = new Vector3f(4,5,1);
        makeSoldBlock(pos,size);
        pos = new Vector3f(8,22,3);
        size = new Vector3f(4,5,1);
        makeSoldBlock(pos,size);

        // Stacking order from bottom to top: solid floor at y = 19, pop block at y = 21, nitro
        // unfreeze block at y = 23.
        pos = new Vector3f(0,23,0);
        size = new Vector3f(2,1,2);
        makeNitroBlockUnfreeze(pos, size);

        pos = new Vector3f(0, 21, 0);
        size = new Vector3f(2,3,2);
        makePopBlock(pos, size);

        pos = new Vector3f(0,19,0); //Piso center
        size = new Vector3f(4f,1f,4f);
        makeSoldBlock(pos, size);

        //Magnet
        float friction = 0.1f;
        pos = new Vector3f(3.1f,25,0);
        size = new Vector3f(1,1,4);
        this.makeSoldBlock(pos, size, friction);
        pos = new Vector3f(-3.1f, 25, 0);
        size = new Vector3f(1, 1, 4);
        this.makeSoldBlock(pos, size, friction);
        pos = new Vector3f(0, 25, 3.1f);
        size = new Vector3f(4,1,1);
        makeSoldBlock(pos, size, friction);
        pos = new Vector3f(0,25,-3.1f);
        size = new Vector3f(4,1,1);
        this.makeSoldBlock(pos, size, friction);

        pos = new Vector3f(0, 27, 0); //Piso up
        size = new Vector3f(4f,1f,4f);
        makeSoldBlock(pos, size, friction);

        fly.setPath(new Vector3f(0,15,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        // The x values are symmetric about x = 15: (37.473286 - 7.4732866) / 2 = 15.
        fly.setPath(new Vector3f(37.473286f,31.519318f,50.504284f),new Vector3f(-7.4732866f,31.519318f,50.504284f),new Vector3f(0,7,0));
    }

    /**
     * Builds level 15: a sunken slab with five unit blocks around the centre, then layers at y =
     * 1, 3, 5, 7 and 9. Blocks alternate between the plain, basic, pop and nitro variants.
     */
    public void level15() {
        Vector3f pos, size;

        pos = new Vector3f(0,-3,0);
        size = new Vector3f(5,1,5);
        makeSoldBlock(pos, size);

        pos = new Vector3f(0,1,-9);
        size = new Vector3f(7,1,1);
        this.makeSoldBlock(pos, size);
        pos = new Vector3f(0,1,9);
        size = new Vector3f(7,1,1);
        makeSoldBlock(pos, size);

        pos = new Vector3f(-6,3,0);
        size = new Vector3f(1,1,10);
        makeBlock(pos, size);
        pos = new Vector3f(6,3,0);
        size = new Vector3f(1,1,10);
        makeBasicBlock(pos, size);


        pos = new Vector3f(0,5,6);
        size = new Vector3f(7,1, 1);
        makeBlock(pos,size);
        pos = new Vector3f(0,5,-6);
        size = new Vector3f(7,1, 1);
        makePopBlock(pos,size);
        pos = new Vector3f(6, 5, 0);
        size = new Vector3f(1,1,2);
        makeNitroBlock(pos, size);
        pos = new Vector3f(-6, 5, 0);
        size = new Vector3f(1,1,2);
        makeNitroBlock(pos, size);
        pos = new Vector3f(0,5,3);
        size = new Vector3f(7,1, 1);
        makePopBlock(pos,size);
        pos = new Vector3f(0,5,-3);
        size = new Vector3f(7,1, 1);
        makeBasicBlock(pos,size);

        pos = new Vector3f(-4, 7, 0);
        size = new Vector3f(1,1,7);
        makeBasicBlock(pos, size);
        pos = new Vector3f(4, 7, 0);
        size = new Vector3f(1,1,7);
        makeBlock(pos, size);

        pos = new Vector3f(0, 9, 2);
        size = new Vector3f(5,1, 1);
        makeBlock(pos,size);
        pos = new Vector3f(0, 9,-2);
        size = new Vector3f(5,1, 1);
        makeBasicBlock(pos,size);

        // These five blocks at y = -1 form a plus shape 2 units apart around the origin, with one
        // more block above them at y = 1.
        pos = new Vector3f(2, -1, 0);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(0, -1, 0);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(0, -1, 2);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(0, -1, -2);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(-2, -1, 0);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);

        pos = new Vector3f(0, 1, 0);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);

        fly.setPath(new Vector3f(0,15,20),new Vector3f(0,15,40),Vector3f.ZERO);
        fly.setPath(new Vector3f(30,50,45),new Vector3f(-30,50,0),new Vector3f(0,10,0));
        // This path runs along z at a fixed x. The z values are symmetric about z = 10: (35.561867
        // - 15.561866) / 2 = 10.
        fly.setPath(new Vector3f(-48.624695f,31.519318f,35.561867f),new Vector3f(-48.624695f,31.519318f,-15.561866f),new Vector3f(0,7,0));
    }

    /**
     * Builds level 16: a solid base with a mixed cluster of blocks up to y = 6. Walls at ±4 on x
     * and z close it in; the x-facing walls are pop blocks.
     */
    public void level16() {
        // V-a
        Vector3f pos, size;

        // base trivial
        pos = new Vector3f(0,0,0);
        size = new Vector3f(8,1,8);
        makeSoldBlock(pos, size);

        pos = new Vector3f(0,3,0);
        size = new Vector3f(1,2,1);
        makeBlock(pos,size);

        pos = new Vector3f(-2,3,0);
        size = new Vector3f(1,2,3);
        makeBasicBlock(pos,size);

        pos = new Vector3f(1,2,2);
        size = new Vector3f(2,1,1);
        makeBlock(pos,size);
        pos = new Vector3f(0,4,2);
        size = new Vector3f(1,1,1);
        makeNitroBlock(pos,size);
        pos = new Vector3f(2,2,0);
        size = new Vector3f(1,1,1);
        makePopBlock(pos,size);
        pos = new Vector3f(2,3,-2);
        size = new Vector3f(1,2,1);
        this.makeBlock(pos,size);
        pos = new Vector3f(0,4,-2);
        size = new Vector3f(1,1,1);
        makePopBlock(pos,size);
        pos = new Vector3f(0,2,-2);
        size = new Vector3f(1,1,1);
        makeNitroBlock(pos,size);
        pos = new Vector3f(2,4,1);
        size = new Vector3f(1,1,2);
        makeBasicBlock(pos,size);

        pos = new Vector3f(1,6,-1);
        size = new Vector3f(2,1,2);
        this.makeBlock(pos,size);

        pos = new Vector3f(-2,6,-2);
        size = new Vector3f(1,1,1);
        makeBlock(pos,size);
        pos = new Vector3f(-2,6,0);
        size = new Vector3f(1,1,1);
        makeBasicBlock(pos,size);
        pos = new Vector3f(-1,6,2);
        size = new Vector3f(2,1,1);
        makePopBlock(pos,size);
        pos = new Vector3f(2,6,2);
        size = new Vector3f(1,1,1);
        makeBasicBlock(pos,size);

        pos = new Vector3f(0,4,4);
        size = new Vector3f(3,3,1);
        makeBasicBlock(pos,size);
        pos = new Vector3f(0,4,-4);
        size = new Vector3f(3,3,1);
        makeBasicBlock(pos,size);
        pos = new Vector3f(4,4,0);
        size = new Vector3f(1,3,3);
        makePopBlock(pos,size);
        pos = new Vector3f(-4,4,0);
        size = new Vector3f(1,3,3);
        makePopBlock(pos,size);

        fly.setPath(new Vector3f(0,0,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        // This path runs along z at a fixed x. The z values are symmetric about z = 5: (-24.883385
        // + 34.883385) / 2 = 5.
        fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f),new Vector3f(37.27844f,31.519318f,34.883385f),new Vector3f(0,7,0));
    }

    /**
     * Builds level 17: a solid frame around a nitro block near z = 5. A base at z = -11 holds
     * nitro blocks with two rings of unit blocks at y = 6 and y = 8, and a pop block at z = -6
     * stands between the frame and the base.
     */
    public void level17() {
        // Coliseo
        Vector3f pos, size;

        //pilares pieza
        pos = new Vector3f(0, 0, 2);
        size = new Vector3f(3, 1, 1);
        makeSoldBlock(pos, size);
        // The 2.1 offsets leave 0.1 beyond the 2-unit grid used by the other blocks in this frame.
        // The top piece at y = 4.1 follows the same offset.
        pos = new Vector3f(-2.1f, 2.1f, 2);
        size = new Vector3f(1, 1, 1);
        makeSoldBlock(pos, size);
        pos = new Vector3f(2.1f, 2.1f, 2);
        size = new Vector3f(1, 1, 1);
        makeSoldBlock(pos, size);

        pos = new Vector3f(0, -1, 5);
        size = new Vector3f(3, 1, 2);
        makeSoldBlock(pos, size);
        pos = new Vector3f(0, 4.1f, 2);
        size = new Vector3f(3, 1, 1);
        makeSoldBlock(pos, size);

        pos = new Vector3f(0, 2, 2);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(0, 2, 5);
        size = new Vector3f(2, 2, 2);
        makeNitroBlock(pos, size);

        //base
        pos = new Vector3f(0, 0, -11);
        size = new Vector3f(3, 1, 4);
        makeSoldBlock(pos, size);
        pos = new Vector3f(0, 3, -12);
        size = new Vector3f(3, 2, 3);
        makeNitroBlock(pos, size);

        pos = new Vector3f(0, 2, -8);
        size = new Vector3f(2, 1, 1);
        makeNitroBlock(pos, size);

        //reflectores
        pos = new Vector3f(0, 6, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(0, 6, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 6, -12);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(-2, 6, -12);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);

        pos = new Vector3f(-2, 6, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 6, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(-2, 6, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 6, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);

        pos = new Vector3f(0, 7, -12);
        size = new Vector3f(1, 2, 1);
        makeNitroBlock(pos, size);

        pos = new Vector3f(0, 8, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(0, 8, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 8, -12);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(-2, 8, -12);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);

        pos = new Vector3f(-2, 8, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 8, -14);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(-2, 8, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(2, 8, -10);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);

        pos = new Vector3f(0, 2, -6);
        size = new Vector3f(3, 3, 1);
        makePopBlock(pos, size);

        //VSTAGE
        fly.setPath(new Vector3f(0,0,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f),new Vector3f(37.27844f,31.519318f,34.883385f),new Vector3f(0,7,0));

    }

}
