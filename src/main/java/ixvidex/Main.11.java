package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

/**
 * Each levelNN method only adds blocks and camera paths to the current scene, so the caller picks
 * which one runs.
 */
public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener{
    FlybyAppState fly;
    /**
     * Uses fly for its camera paths, so fly must be assigned before any level method runs that
     * calls setPath, or it throws a NullPointerException.
     */
    public void level37(){
        // The four bridges sit at x and z of plus or minus 6, mirrored through the origin.
        // Changing one coordinate breaks the symmetry the other groups also follow.
        makeSoldBlock(new Vector3f( 6, 2,-6), new Vector3f(6,1,6)); //bridge
        makeSoldBlock(new Vector3f(-6, 2,-6), new Vector3f(6,1,6)); //bridge
        makeSoldBlock(new Vector3f( 6, 2, 6), new Vector3f(6,1,6)); //bridge
        makeSoldBlock(new Vector3f(-6, 2, 6), new Vector3f(6,1,6)); //bridge

        // The launch platforms sit at plus or minus 12 on one axis each, with the long size on the
        // other axis. So each pair faces the nitro block placed at the origin below.
        makeSoldBlock(new Vector3f(-12, 4, 0), new Vector3f(1,1,6));//launch platform
        makeSoldBlock(new Vector3f( 12, 4, 0), new Vector3f(1,1,6));//launch platform
        makeSoldBlock(new Vector3f( 0, 4,-12), new Vector3f(6,1,1));//launch platform
        makeSoldBlock(new Vector3f( 0, 4, 12), new Vector3f(6,1,1));//launch platform

        makeNitroBlock( new Vector3f( 0, 4, 0), new Vector3f(1,1,1)); //nitro
        
        // Blocks in the rings alternate between the basic and plain kinds at rotated positions,
        // for example (2,4,1) and (1,4,-2). Keep that quarter-turn pattern when moving one.
        makeBasicBlock( new Vector3f( 2, 4, 1), new Vector3f(1,1,1)); //center basic
        makeBlock( new Vector3f( -1, 4, 2), new Vector3f(1,1,1));     //center block
        makeBasicBlock( new Vector3f( 1, 4,-2), new Vector3f(1,1,1)); //center basic
        makeBlock( new Vector3f(-2, 4,-1), new Vector3f(1,1,1));      //center block
        
        makeBlock( new Vector3f(4, 4, 2), new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f( -2, 4, 4), new Vector3f(1,1,1));
        makeBlock( new Vector3f(2, 4,-4), new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f( -4, 4,-2), new Vector3f(1,1,1));
        
        makeBasicBlock( new Vector3f( 6, 4, 1), new Vector3f(1,1,1));
        makeBlock( new Vector3f( -1, 4, 6), new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f( 1, 4,-6), new Vector3f(1,1,1));
        makeBlock( new Vector3f(-6, 4,-1), new Vector3f(1,1,1));
        
        makeBlock( new Vector3f(8, 4, 0),new Vector3f(1,1,1));        //outer blocks
        makeBasicBlock( new Vector3f( 0, 4, 8),new Vector3f(1,1,1));
        makeBlock( new Vector3f( 0, 4,-8),new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f(-8, 4, 0), new Vector3f(1,1,1));

        makePopBlock( new Vector3f( 10, 4, -1), new Vector3f(1,1,1)); //outer ring
        makeBasicBlock( new Vector3f( 1, 4, 10), new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f( -1, 4,-10), new Vector3f(1,1,1));
        makePopBlock( new Vector3f( -10, 4, 1), new Vector3f(1,1,1));

        // setPath is called three times per level; each call passes a start point, an end point
        // and a look-at target.
        fly.setPath(new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        // Start and end differ only in z: 34.883385 minus -24.883385 gives a straight pass of
        // about 59.77 units at constant x and y.
        fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
    }
    public void level38(){
        makeSoldBlock( new Vector3f(20,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(20,4,0), new Vector3f(1,3,2));
        BlockFactory.createPushBlockDispenser( new Vector3f(0,4,24), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R90, this);
        makeSoldBlock( new Vector3f(14,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(14,4,0), new Vector3f(1,3,2));

        makeSoldBlock( new Vector3f(8,0,0), new Vector3f(1,1,3));
        // These calls differ from the ones above only by the extra numeric argument: 9, 8, 7 and
        // then 5 further along -x.
        makeBasicBlock( new Vector3f(8,4,0), new Vector3f(1,3,2), 9);

        makeSoldBlock( new Vector3f(2,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(2,4,0), new Vector3f(1,3,2), 8);
        
        makeSoldBlock( new Vector3f(-4,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(-4,4,0), new Vector3f(1,3,2), 7);
        
        makeSoldBlock( new Vector3f(-10,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(-10,4,0), new Vector3f(1,3,2), 5);
        
        makeNitroBlock( new Vector3f(-10,8,1), new Vector3f(1,1,1));

        makeSoldBlock( new Vector3f( -20, 3, 4), new Vector3f(4,1,6)); 
        makeBlock( new Vector3f( -22, 5, -1), new Vector3f(1,1,1));
        makePopBlock(new Vector3f( -22, 7, -1), new Vector3f(1,1,1));
        makePopBlock(new Vector3f( -20, 5, -1), new Vector3f(1,1,1));

        makePopBlock(new Vector3f( -22, 5, 1), new Vector3f(1,1,1));
        // The two block types passed here are the ones createFloor3x3 lays out in its grid at this
        // centre.
        BlockFactory.createFloor3x3( new Vector3f(-20,5,8), BlockFactory.BLOCKTYPE.BLOCK, BlockFactory.BLOCKTYPE.NITRO, this);
        
        makeSoldBlock( new Vector3f( 5, 1, 8), new Vector3f(5,1,4));
        makeSoldBlock( new Vector3f( 8, 13, -13), new Vector3f(1,1,1));
        makeBlock( new Vector3f(8,16,-13), new Vector3f(2,2,2));
        
        makeNitroBlock( new Vector3f( 10, -7, -22), new Vector3f(2,1,2));
        BlockFactory.createLauncherUp( new Vector3f(8,4,8), BlockFactory.BLOCKTYPE.BLOCK, BlockFactory.ROTATE.R90, this);
        makeSoldBlock( new Vector3f( 0, -6, -22), new Vector3f(1,5,4));
        makeBasicBlock( new Vector3f( 0, 0, -22), new Vector3f(10,1,4));
        makeBlock( new Vector3f( 8, 3, -22), new Vector3f(2,2,2));
        makeBlock( new Vector3f( -9, 2, -22), new Vector3f(1,1,1));

        makeBlock( new Vector3f( -7, 2, -22), new Vector3f(1,1,1));
        makeBlock( new Vector3f( -7, 2, -24), new Vector3f(1,1,1));
        makeBlock( new Vector3f( -7, 2, -20), new Vector3f(1,1,1));
        makeBlock( new Vector3f( -5, 2, -22), new Vector3f(1,1,1));
        makeBlock( new Vector3f( -7, 4, -22), new Vector3f(1,1,1));

        //camera locations
        fly.setPath(new Vector3f(35,20,-30),new Vector3f(35,20,40),Vector3f.ZERO);
        fly.setPath(new Vector3f(30,50,45),new Vector3f(-30,50,0),new Vector3f(0,10,0));
        // Only z changes on this path: 35.561867 to -15.561866, a pass of about 51.12 units.
        fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
    }
    public void level39(){
        makeSoldBlock( new Vector3f(0,2,0), new Vector3f(6,1,6));
        //bottom right corner
        makeBlock( new Vector3f(4,4,1), new Vector3f(1,1,4));
        makeBasicBlock( new Vector3f(1,4,-4), new Vector3f(4,1,1));
        //bottom left corner
        makeBlock( new Vector3f(-4,4,-1), new Vector3f(1,1,4));
        makeBasicBlock( new Vector3f(-1,4,4), new Vector3f(4,1,1));

        makeBasicBlock( new Vector3f(-4,8,4), new Vector3f(1,3,1));
        makeBlock( new Vector3f(-4,8,-4), new Vector3f(1,3,1));
        makeBasicBlock( new Vector3f(4,8,-4), new Vector3f(1,3,1));
        makeSoldBlock( new Vector3f(4,8,4), new Vector3f(1,3,1));

        makeBasicBlock( new Vector3f(4,12,0), new Vector3f(1,1,5));
        makeBlock( new Vector3f(0,14,-4), new Vector3f(5,1,1));
        makeBasicBlock( new Vector3f(0,14,4), new Vector3f(5,1,1));
        makeBlock( new Vector3f(-4,12,0), new Vector3f(1,1,5));

        makeSoldBlock( new Vector3f(9,9,6), new Vector3f(1,1,4));
        makeSoldBlock( new Vector3f(6,9,1), new Vector3f(4,1,1));
        makePopBlock(  new Vector3f(1,9,4), new Vector3f(1,1,4));
        makeSoldBlock( new Vector3f(4,9,9), new Vector3f(4,1,1));

        makeBlock( new Vector3f(1,13,9), new Vector3f(1,3,1));
        makeSoldBlock( new Vector3f(1,13,1), new Vector3f(1,3,1));
        makeBasicBlock( new Vector3f(9,13,1), new Vector3f(1,3,1));
        makeBlock( new Vector3f(9,13,9), new Vector3f(1,3,1));
        //launch pad
        makePopBlock( new Vector3f(9,17,5), new Vector3f(1,1,5));
        makeBasicBlock( new Vector3f(5,19,1), new Vector3f(5,1,1));
        makeBlockUnfreeze( new Vector3f(5,19,9), new Vector3f(5,1,1));
        
        makeBasicBlock( new Vector3f(1,17,5), new Vector3f(1,1,5));
        
        fly.setPath(new Vector3f(0,5,50),new Vector3f(0,40,50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        // Only x changes here: -36.08465 to 6.084648, a pass of about 42.17 units. level40 reuses
        // the same path.
        fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
    }
    public void level40(){
        //implode and nitro blocks on either side of the center
        makeSoldBlock( new Vector3f(0,18,6), new Vector3f(2,1,2));
        makeImplodeBlock(new Vector3f(0,21,6), new Vector3f(2,2,2));
        //dispensers shooting at the center
        BlockFactory.createPushBlockDispenser( new Vector3f(0,19,10), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R0,this);
        makeSoldBlock( new Vector3f(0,18,-6), new Vector3f(2,1,2));
        makeNitroBlock(new Vector3f(0,21,-6), new Vector3f(2,2,2));
        BlockFactory.createPushBlockDispenser( new Vector3f(0,19,-10), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R180,this);

        // The trailing 0 and 0f arguments use the overload with an extra value, unlike the plain
        // solid blocks elsewhere.
        makeSoldBlock( new Vector3f(0,-7,0), new Vector3f(5,1,5), 0);
        BlockFactory.createSlider( new Vector3f(0,-4,-10), this);
        
        //Drop Blocks
        makeSoldBlock( new Vector3f(5.5f,0,0), new Vector3f(1,1,4), 0f);
        
        BlockFactory.createWall1x3( new Vector3f(5.5f,2,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createWall1x3( new Vector3f(5.5f,4,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BASIC, this);
        BlockFactory.createWall1x3( new Vector3f(5.5f,6,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK,this);
        //invisible wall
        makeInvisibleBlock( new Vector3f(7.5f,4,0), new Vector3f(1,3,3));
        // The frame pieces are offset to 8.1 and plus or minus 4.1 rather than whole numbers,
        // leaving a 0.1 gap beside the other blocks.
        makeSoldBlock( new Vector3f(6.5f,8.1f,0), new Vector3f(2,1,5), 0f);
        makeSoldBlock( new Vector3f(6.5f,4,4.1f), new Vector3f(2,3,1), 0f);
        makeSoldBlock( new Vector3f(6.5f,4,-4.1f), new Vector3f(2,3,1),0f);

        BlockFactory.createSlider( new Vector3f(0,9,-10), BlockFactory.ROTATE.R90, this);
        makeSoldBlock( new Vector3f(-15,16,0), new Vector3f(1,1,3));
        makePopBlock( new Vector3f(-5,16,0), new Vector3f(1,1,3));
        makeSoldBlock( new Vector3f(-6,10,0), new Vector3f(1,1,3));
        makeBasicBlockUnfreeze( new Vector3f(-10,18,0), new Vector3f(6,1,3));
        BlockFactory.createChecker( new Vector3f(-7,20,0), BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createChecker( new Vector3f(-7,22,0), BlockFactory.BLOCKTYPE.BLOCK, this);

        fly.setPath(new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
    }
    public void level48(){
        // Every block below is placed relative to pos. Moving pos moves the whole shaft, for
        // example pos.y+7 gives a wall centre at y 12.
        Vector3f pos = new Vector3f(15,5,0);
        makeNitroBlock( new Vector3f(pos), new Vector3f(2,2,2));
        makeBasicBlock( new Vector3f(pos.x, pos.y+3, pos.z), new Vector3f(1,1,1));
        //shaft walls
        makeSoldBlock( new Vector3f(pos.x+1.51f, pos.y+7, pos.z), new Vector3f(0.5f,5,1));
        makeSoldBlock( new Vector3f(pos.x-1.51f, pos.y+7, pos.z), new Vector3f(0.5f,5,1));
        makeSoldBlock( new Vector3f(pos.x, pos.y+7, pos.z+1.5f), new Vector3f(2,5,0.5f));
        makeSoldBlock( new Vector3f(pos.x, pos.y+7, pos.z-1.5f), new Vector3f(2,5,0.5f));
        makeNitroBlock( new Vector3f(pos.x, pos.y+13, pos.z), new Vector3f(2,1,1));
        makeSoldBlock( new Vector3f(pos.x+2.51f, pos.y+13.5f, pos.z), new Vector3f(0.5f,1.5f,2));
        makeSoldBlock( new Vector3f(pos.x, pos.y+14.5f, pos.z), new Vector3f(2,0.5f,2));
        makeSoldBlock( new Vector3f(pos.x, pos.y+13, pos.z+1.51f), new Vector3f(2,1,0.5f));
        makeSoldBlock( new Vector3f(pos.x, pos.y+13, pos.z-1.51f), new Vector3f(2,1,0.5f));
        makeSoldBlock( new Vector3f(pos.x-3, pos.y+11.5f, pos.z), new Vector3f(1,0.5f,1), 0f);
        makeBasicBlock( new Vector3f(pos.x-3, pos.y+13, pos.z), new Vector3f(1,1,1));
        // This block at (15,2,0) is given in absolute coordinates, so it does not follow pos if
        // pos is changed.
        makeSoldBlock( new Vector3f(15,2,0), new Vector3f(2,1,2));
        // All blocks above are created before buildLevel is called with "lv48". Unlike the other
        // levels, this one sets no fly paths itself.
        LevelGenerator.buildLevel("lv48");
    }
    public void levelTest(){
        makeNitroBlock( new Vector3f(0,0,0), new Vector3f(2,1,1));
        
        // Uses the extra-argument overload with 10000, far above the 5 to 9 used in level38.
        makeBasicBlock( new Vector3f(0,25,0), new Vector3f(1,1,1),10000);
        makeBlock( new Vector3f(7,10,7), new Vector3f(1,2,1));        
        makeSoldBlock( new Vector3f(0,-5,0), new Vector3f(9,1,9));
        
        fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
        fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
    }
}
