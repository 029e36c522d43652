/*
 * Runs a jME3 block-toppling game in one application class. The static gameMode number moves from
 * preloading (0) through the main menu (2), the specials menu (2.5), level select (3), loading
 * (3.25) and flyby (3.5) to play (4), and simpleUpdate and onTouch make those switches. Level
 * builders call the make*Block factories; each loads the block model, gives it a Bullet body and
 * usually a BlockParameterControl, and attaches it under rootNode, with the shared MemoryObjects
 * fields as scratch. During play, touches steer the camera, zoom and throw balls, while the Bullet
 * collision callback turns contacts into sounds, nitro explosions, implosions, pop removals and
 * block removals. Spatial names such as "Block", "Basic", "Nitro", "NitroActive" and "PopGo" are
 * the type tags these passes match on, and removeBlock ends the level once no "Block" is left,
 * saving the best rating into fileData.
 */
package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.collision.shapes.BoxCollisionShape;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.controls.AnalogListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.light.AmbientLight;
import com.jme3.light.DirectionalLight;
import com.jme3.math.Vector3f;
import com.jme3.renderer.queue.RenderQueue;
import com.jme3.ui.Picture;
import com.jme3.bullet.collision.shapes.SphereCollisionShape;
import com.jme3.scene.Spatial;
import jme3tools.optimize.GeometryBatchFactory;
import com.jme3.bullet.objects.PhysicsRigidBody;
import com.jme3.input.event.TouchEvent;
import com.jme3.input.controls.TouchTrigger;
import com.jme3.math.ColorRGBA;
import com.jme3.system.JmeSystem;
import com.jme3.bullet.collision.PhysicsCollisionEvent;

import java.util.Random;
import java.util.logging.Level;

public class Main extends SimpleApplication implements TouchListener,PhysicsCollisionListener{

    /**
     * Static handle set in main; onTouch reads the camera through it when it tests whether the
     * main menu's buy button is on screen.
     */
    static Main app;
    //  Basic Game state, for example
    //  2 = main menu
    //  3 = level select menu
    //  3.25 = loading level
    public static float gameMode=0;
    
    /**
     * Owns the specials menu and its on/off choices; makeBall, loadLevels and collision ask it
     * through checkActivate whether pig ammo, big ball or low gravity is on when a ball is made or
     * a level loads.
     */
    SpecialAppState specialAppState;
    /**
     * Tutorial overlay started when the flyby ends; onTouch advances it one step per tap, but only
     * while taptap is above zero.
     */
    HelperAppState helperAppState;
    
    //Overall Objects
    MainMenuAppState mainMenu;
    /**
     * Results screen that removeBlock enables when the last Block is gone; onTouch handles its
     * restart, menu and continue buttons once isDone reports true.
     */
    FinishAppState finishAppState;
    /**
     * Pause overlay; while it is active, onTouch only routes taps to its return, restart and quit
     * buttons, and the physics speed stays at 0 until one of them sets it back to 1.
     */
    PauseMenu pause;   
    /**
     * Flyby camera state; level builders register paths on it with setPath, and simpleUpdate moves
     * gameMode from 3.5 to 4 when it reports isDone.
     */
    FlybyAppState fly;
    /**
     * First state to run while gameMode is 0; once doneLoading is true, simpleUpdate disables and
     * detaches it and sets gameMode to 2.
     */
    PreLoadingAppState preLoadingAppState;
    /**
     * Loading screen for gameMode 3.25; simpleUpdate moves its loadMode from 0 to 2 to 3 and calls
     * loadLevels between the first two steps.
     */
    LoadingLevelAppState loadingLevelAppState;
    /**
     * Level picker shown in gameMode 3; each time it is enabled it is given fileData so it can
     * show the saved ratings.
     */
    LevelSelectAppState levelSelect;
    /**
     * Sound state attached in simpleInitApp; menus, throws, collisions and removals all play
     * through it, and loading mutes it until the level is ready.
     */
    SoundSystem soundSystem;
    
    /**
     * Save storage; getData fills fileData at start, saveData writes it back after a level is
     * cleared, and deleteAllData wipes it from the main menu.
     */
    FileSystem file;
    
    
    
    public boolean demo;           // Use the demonstration of the game
    
    LevelDescription level;        // this is the current level selected
    /**
     * White directional light added to rootNode once in simpleInitApp; detachAllChildren on
     * rootNode clears children but not the node's lights, so it survives level reloads.
     */
    DirectionalLight sun;
    AmbientLight al;      
    
    
   
    
    /**
     * Aiming overlay; its exist flag gates throwing, and it is destroyed whenever the joystick,
     * pinch zoom, pause or finish screen takes over the touch.
     */
    Crosshair crosshair;
    /**
     * Orbit angle about the Y axis; cameraUpdate feeds it straight to Math.cos and Math.sin, so
     * the number is read as radians, and loadLevels sets a starting value per level.
     */
    float camAngle=90;
    /**
     * Angle measured from the +Y axis, also read as radians; cameraUpdate keeps it between 44 and
     * 45.56 while the joystick tilts it, and loadLevels resets it to 45.
     */
    float camYaw=45;
    /**
     * Zoom term; the camera orbits at zoom + 20 units from the origin, and both pinch and
     * cameraUpdate keep zoom between 15 and 50, so the orbit radius stays between 35 and 70.
     */
    float zoom=30;
    
    /**
     * Height of the point (0, y, 0) the camera looks at in cameraUpdate; loadLevels resets it to
     * 7.
     */
    float camTargetHeight=7;
    
    
    int joyConfig=0;               // current joystick configuration
    
    float joystick1CenterX=64;       // center of the screen joystick ( in ui image coordinants)
    float joystick1CenterY=64;       // center of the screen joystick (in ui image coordinants)
    /**
     * simpleInitApp multiplies both offsets and both centers by the screen scale only when that
     * scale is above 1; at 1040 pixels wide the scale is exactly 1, so the offsets stay 10 and 15.
     */
    float joystick1offsetX=10;        // stores the offset from the joystick center to the user input
    float joystick1offsetY=15;        // stores the offset from the joystick center to the user input
    
    
    /**
     * Set by game touches that reach the end of the gameplay branch and cleared on UP;
     * cameraUpdate only turns the camera while it is true, and the specials and helper menus use
     * it to accept one tap per press.
     */
    boolean press=false;            // check if we have pressed the screen
    /**
     * 0 means no turn, 1 makes cameraUpdate grow camAngle, 2 makes it shrink; joystick1 chooses it
     * from how far the touch lies left or right of the pad center.
     */
    int rotXMode=0;                 // rotation mode used
    /**
     * 0 means no tilt, 1 makes camYaw shrink toward 44, 2 makes it grow toward 45.56; joystick1
     * chooses it from the touch height against the pad center.
     */
    int rotYMode=0;                 // rotation mode used
    int zooming=0;                  // are we zooming in/out?
    
    
    /**
     * Vertical delta of the last game touch that reached the end of the gameplay branch in
     * onTouch; it is read back when the next touch turns out to be a throw swipe.
     */
    float power=0;
    /**
     * Count of "Block" spatials left in the level; loadLevels zeroes it, initHUD counts them,
     * removeBlock lowers it, and updateBlockNum shows it as two digits.
     */
    int blockNum;
    /**
     * True from a touch landing on the circle pad until UP, so a drag that slides off the pad
     * keeps steering the camera and clamping the knob.
     */
    boolean inside=false;
    /**
     * True between SCALE_START and UP, so the fingers of a pinch are not taken as a throw swipe.
     */
    boolean scale=false;
    float oldX;
    /**
     * Millisecond clock time when the current ball first rose above y = -3; simpleUpdate removes
     * the ball 2000 ms after it.
     */
    long startTime=0;
    
    float movedistance;
    float olddistance;
   
    

    /**
     * Marks that startTime holds the current ball's timer; cleared when simpleUpdate removes the
     * ball.
     */
    boolean ballTicker=false;
    

    /**
     * Bullet physics, created in simpleInitApp with PARALLEL threading; the block factories add
     * their bodies to its space and collision() is its contact listener.
     */
    BulletAppState bulletAppState;
    /**
     * Balls thrown in this level; loadLevels zeroes it, each throw adds one, and removeBlock
     * passes it with par to the finish screen.
     */
    int toss=0;
    
    /**
     * Knob picture on the circle pad; joystick1 moves it under the finger and the UP handling
     * returns it to its home spot.
     */
    Picture joystick1;
    /**
     * Ones and tens digit pictures for the throw count and the block count; updateHUD and
     * updateBlockNum swap their textures to Textures/<digit>.png.
     */
    Picture throwOnes;
    Picture throwTens;
    Picture blocksOnes;
    Picture blocksTens;
    /**
     * UI scale: screen width / 800 / 1.3, raised to 1 when smaller. An 800-wide screen gives 0.77
     * and so 1; a 1280-wide screen gives about 1.23, which enlarges the HUD by that factor.
     */
    float scale1;
    
    /**
     * Par for the level; loadLevels sets it from the level name, initHUD lowers it by one before
     * showing it, and removeBlock passes that value to the finish screen.
     */
    int par = 0;
    
    /**
     * Seeded from the clock in simpleInitApp; picks ball spin, star rotation and which sound
     * variant plays.
     */
    Random rand;   
    /**
     * Name of the level in play, "lv" plus its number or "lvt"; removeBlock and the continue
     * button strip "lv" and parse the rest as the level number.
     */
    String currentLv="lv1";
    /**
     * Tap gate for play: a game tap sets it to 1, simpleUpdate sets it to 1 after a flyby that ran
     * to its end, and each skipping touch lowers it; the helper advances and the crosshair appears
     * only while it is above 0.
     */
    int taptap=0;
    int buttonToss=0;
    float buttonTossPos=0;
    float screenTossTotal=64;
    int loadMode=0;
    
    /**
     * Saved ratings, one slot per level with level n at index n - 1; removeBlock keeps the highest
     * rating there and saves the array.
     */
    int[] fileData;
    
    // switches between the menus and the level depending on the game mode
    private AnalogListener analogListener = new AnalogListener() {
        @Override
        public void onAnalog(String name, float value, float tpf) {
            Main.this.inputManager.getCursorPosition().getX();
            Main.this.inputManager.getCursorPosition().getY();
            if(Main.gameMode==4){
                Main.this.bulletAppState.getPhysicsSpace().destroy();
                Main.this.bulletAppState.getPhysicsSpace().create();
                Main.this.soundSystem.stopTrack();
                Main.this.rootNode.detachAllChildren();
                Main.this.guiNode.detachAllChildren();
                Main.gameMode=3;
                // wait until the gui is cleared
                while(!Main.this.guiNode.getChildren().isEmpty()){}
                Main.this.levelSelect.setEnabled(Main.this.paused, Main.this.fileData);
            }
            if(Main.gameMode==3 && Main.this.levelSelect.isEnabled()){
                Main.this.rootNode.detachAllChildren();
                Main.this.guiNode.detachAllChildren();
                Main.gameMode=3.25f;
                Main.this.currentLv="lv1";
                Main.this.loadingLevelAppState.setEnabled(true, Main.this.currentLv);
            }
            if(Main.gameMode==2 && Main.this.mainMenu.isEnabled()){
                Main.this.mainMenu.setEnabled(false);
                Main.this.rootNode.detachAllChildren();
                Main.this.guiNode.detachAllChildren();
                Main.this.levelSelect.setEnabled(true, Main.this.fileData);
                Main.gameMode=3;
            }
        }
    };
    
    // Main Method
    public static void main(String[] args) {
        // turn off the java logger output so it does not flood the console
        java.util.logging.Logger.getLogger("").setLevel(Level.OFF);
 
        // main keeps the instance in the static app field before start, which is what onTouch
        // later uses to reach the camera.
        app = new Main();
        app.start();
 
    }
  
    // This makes a basic block and then puts it into the physics system and scene graph node      
    void makeBasicBlock(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         // MemoryObjects.objectA, boxColl, boxPhy and objectParmA are shared scratch fields; every
         // factory overwrites them, so a block must be fully built before the next factory call.
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         // The name "Basic" is what setExplosion, activateExplosion, setImplosion,
         // activateImplosion and collision match on, so it decides which effects and sounds this
         // block takes part in.
         MemoryObjects.objectA.setName("Basic");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         // The model is scaled by the same vector that the box below takes as half-extents, so a
         // size of (2, 2, 2) gives a collision box 4 units on each side.
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         // Mass is 2 × x × y × z of the half-extents: size (1, 1, 1) gives 2, size (2, 2, 2) gives
         // 16, and size (4, 1, 4) gives 32, which the next check lowers to 24.
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         // Friction 0.6, linear damping 0.2 and angular damping 0.3 are the same in the Basic,
         // Block, Nitro and Implode factories, so these kinds slide and slow down alike and differ
         // only in name, material and extra flags.
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         // BlockParameterControl holds the impulse that setExplosion stores and activateExplosion
         // applies, plus the sound gating that collision asks through canPlaySound and whichSound.
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // Attaching under rootNode matters: the explosion, implosion, HUD and update scans only
         // walk rootNode's direct children.
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
    
    // This makes a basic block and then puts it into the physics system and scene graph node      
    void makeBasicBlockd(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         // Named "Basicd", so none of the equals("Basic") tests in setExplosion,
         // activateExplosion, setImplosion, activateImplosion or collision match it; it takes no
         // stored impulse and makes no block contact sounds there, while still colliding
         // physically.
         MemoryObjects.objectA.setName("Basicd");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         // Same mass rule as makeBasicBlock: 2 × x × y × z, capped at 24; level26's (1, 6, 1)
         // posts get 12.
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
    
    
    // This makes a basic block and then puts it into the physics system and scene graph node - specifictly set to the mass value
    void makeBasicBlock(Vector3f pos,Vector3f size,float mass){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         MemoryObjects.objectA.setName("Basic");
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to the given value - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         // The given mass is used as is up to the cap: level9 passes 12, level22 passes 18,
         // level29 passes 3 and 0.5, and levelTest's 10000 ends as 24.
         MemoryObjects.boxPhy.setMass(mass);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
    // This makes a basic block and then puts it into the physics system and scene graph node      
   void makeBasicBlockUnfreeze(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         // Same Basic setup as makeBasicBlock; the zero sleeping thresholds below are the only
         // difference, so it reacts at once instead of starting at rest.
         MemoryObjects.objectA.setName("Basic");
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         // Mass as in makeBasicBlock; level7's (4, 1, 4) platform works out to 32 and is capped at
         // 24.
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // sleeping thresholds of zero keep the block from ever going to sleep
         MemoryObjects.boxPhy.setSleepingThresholds(0.0f, 0.0f);
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
   
   
   // This makes a invisible block and then puts it into the physics system and scene graph node
   void makeInvisibleBlock(Vector3f pos,Vector3f size){
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        // No BlockParameterControl is added to this kind, so it takes no explosion impulse;
        // collision only tests its name to play the glass sound when a ball hits it.
        MemoryObjects.objectA.setMaterial(GameMaterial.getInvisibleBlockMaterial());
        MemoryObjects.objectA.setName("Invisible");
        // The Transparent bucket makes jME draw it after opaque geometry, sorted back to front,
        // which a see-through material needs to blend over what lies behind it.
        MemoryObjects.objectA.setQueueBucket(RenderQueue.Bucket.Transparent);
        MemoryObjects.objectA.setLocalTranslation(pos);
        
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // Mass 0 makes the Bullet body static, so these walls hold blocks and balls without
         // moving.
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0.0f);
         // Friction 0.2 is lower than Solid's 0.7, so blocks slide along these walls more freely.
         MemoryObjects.boxPhy.setFriction(0.2f);    
         MemoryObjects.boxPhy.setKinematic(false);
         
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // The spatial is attached directly, unlike makeSolidBlock which attaches a copy.
         rootNode.attachChild(MemoryObjects.objectA);
   }
   
   
   
   // This makes a solid block and then puts it into the physics system and scene graph node
   // This is for immovable objects that other objects can collide with    
   // Makes a solid block of rock
    void makeSolidBlock(Vector3f pos,Vector3f size){
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        // "Solid" is tested by collision for the block-on-solid and ball-on-solid sounds; the
        // explosion scans do not list it, so solids never take impulses.
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(GameMaterial.getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
        
        MemoryObjects.boxColl=new BoxCollisionShape(size);
        // Mass 0: a static body that other blocks rest on.
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0.0f);
        
        // The control goes onto the original spatial, and that original's body is what joins the
        // physics space below; the original is not attached to rootNode here, so contact events
        // report it, named "Solid" like the copy shown in the scene.
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
      
        MemoryObjects.boxPhy.setFriction(0.7f);   // friction of the surface
        MemoryObjects.boxPhy.setKinematic(false); // it does not move
        
        //add to scene graph
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        rootNode.attachChild(MemoryObjects.objectA.clone());   // a clone of the block is attached to the scene
         
    }
    
    
   // This makes a solid block and then puts it into the physics system and scene graph node
   // This is for immovable objects that other objects can collide with    
   // Makes a solid block of rock with the given friction
    void makeSolidBlock(Vector3f pos,Vector3f size,float friction){
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(GameMaterial.getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
        
        MemoryObjects.boxColl=new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0.0f);
        // Callers pass their own friction: level14 uses 0.1 for its slippery magnet ring, and
        // level40 and level48 pass 0 for ledges with no grip.
        MemoryObjects.boxPhy.setFriction(friction); 
        MemoryObjects.boxPhy.setKinematic(false); // it does not move
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
      
        //add to scene graph
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        rootNode.attachChild(MemoryObjects.objectA.clone());   // a clone of the block is attached to the scene
         
    }
    
   
   
   // This makes a nitro block and then puts it into the physics system and scene graph node
    void makeNitroBlock(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getNitroBlockMaterial());
         MemoryObjects.objectA.setName("Nitro");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         // setLocalScale replaces the model's scale instead of multiplying it as the Basic
         // factories do; the explosion radius below is read back from this scale.
         MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         // Mass rule as for Basic blocks: a (2, 2, 2) nitro weighs 16, a (3, 2, 3) one works out
         // to 36 and is capped at 24.
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance

         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);                
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         
         
         // the explosion radius depends on the scale
         MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3.0f)*4.0f);
         
         // attach the controls to object
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // The radius set above is the mean of the three scale values times 4: size (1, 1, 1)
         // gives 4, (2, 1, 1) gives 5.33, (2, 2, 2) gives 8. setExplosion uses it both for the
         // chain reaction and for the push range.
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
    
     
   // This makes a nitro block and then puts it into the physics system and scene graph node
   // when the object is also made it is not asleep which means it can move right away
    void makeNitroBlockUnfreeze(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getNitroBlockMaterial());
         MemoryObjects.objectA.setName("Nitro");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         // Scale replaces the model's scale, as in makeNitroBlock.
         MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         
         MemoryObjects.boxPhy.setMass(((size.x*size.y*size.z)*2.0f));
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // Zero linear and angular sleeping thresholds keep Bullet from ever putting this body to
         // sleep, so it responds from the first frame.
         MemoryObjects.boxPhy.setSleepingThresholds(0.0f, 0.0f);
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);                
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         
         
         
         
         // the explosion radius depends on the scale
         MemoryObjects.objectParmA.setExplosionRadius((MemoryObjects.objectA.getLocalScale().length())*2.0f);
         
         // attach the controls to object
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // The radius here differs from makeNitroBlock: twice the length of the scale vector. Size
         // (2, 1, 2) gives 2 × 3 = 6, (2, 1, 1) gives 2 × √6 ≈ 4.90, and (1, 3, 1) gives 2 × √11 ≈
         // 6.63.
         rootNode.attachChild(MemoryObjects.objectA);
    }
     
   
   
   // This makes an implode block and then puts it into the physics system and scene graph node
   // It has a larger explosion radius than the nitro block
    void makeImplodeBlock(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getImplodeMaterial());
         MemoryObjects.objectA.setName("Implode");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance

         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);                
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         
         
         // the explosion radius depends on the scale
         MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3.0f)*4.5f);
         
         // attach the controls to object
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // The radius set above is the mean scale times 4.5: size (1, 1, 1) gives 4.5, (2, 2, 2)
         // gives 9, and level28's (5, 2, 5) gives 18. setImplosion pulls targets within this
         // range.
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
   
   
   // This makes an implode block and then puts it into the physics system and scene graph node
   // It has a larger explosion radius than the nitro block and does not start asleep
    void makeImplodeBlockUnfreeze(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getImplodeMaterial());
         MemoryObjects.objectA.setName("Implode");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.setLocalScale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
         // make the shape it will collide with when using physics
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         // mass is set to be double the volume - we cap mass at 24
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,1.0f);
         MemoryObjects.boxPhy.setMass((size.x*size.y*size.z)*2.0f);
         if(MemoryObjects.boxPhy.getMass()>24){
            MemoryObjects.boxPhy.setMass(24);
         }
         MemoryObjects.boxPhy.setFriction(0.6f);
         MemoryObjects.boxPhy.setLinearDamping(0.2f);    // air resistance
         MemoryObjects.boxPhy.setAngularDamping(0.3f);    // air resistance
         // Zero sleeping thresholds keep the implode block awake from the start.
         MemoryObjects.boxPhy.setSleepingThresholds(0.0f, 0.0f);
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);                
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         
         
         // the explosion radius depends on the scale
         MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3.0f)*4.5f);
         
         // attach the controls to object
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         // Same radius rule as makeImplodeBlock; level20's (2, 2, 2) block gets 9.
         rootNode.attachChild(MemoryObjects.objectA);
    }
    

    // This makes a static pop block
    void makePopBlock(Vector3f pos,Vector3f size){
        
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(GameMaterial.getPopMaterial());
        MemoryObjects.objectA.setName("Pop");  
        MemoryObjects.objectA.setLocalTranslation(pos);        
        MemoryObjects.objectA.scale(size.x,size.y,size.z);  // size of box
         
         //   COLLISION SHAPE sets the "hitbox"
         MemoryObjects.boxColl = new BoxCollisionShape(size);    
         // the physics control controls movement/rotation of bricks and refers to the collision shape
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0.0f);
         
         // Static pop slab. Bullet multiplies the two bodies' restitutions, so with 1.0 here a
         // ball at 0.4 rebounds with 0.4, while blocks left at Bullet's default of 0 do not
         // bounce.
         MemoryObjects.boxPhy.setFriction(0.5f);    
         MemoryObjects.boxPhy.setRestitution(1.0f);
         MemoryObjects.boxPhy.setKinematic(false);
         
         
      // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
         // A plain pop block leaves the physics space when a ball hits it or when it lies inside
         // an active nitro's range in setExplosion; implosions skip Pop blocks.
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         
         //add to physics
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        
        // block is attached to root node space
        rootNode.attachChild(MemoryObjects.objectA);
    }
    
     
    // This makes a static pop block
    // Additionally this block is always set to pop
    void makeAlwaysPopBlock(Vector3f pos,Vector3f size){
        
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setMaterial(GameMaterial.getPopMaterial());
        MemoryObjects.objectA.setName("Pop");  
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.scale(size.x,size.y,size.z);  // size of box
         
         //   COLLISION SHAPE sets the "hitbox"
         MemoryObjects.boxColl = new BoxCollisionShape(size);    
         // the physics control controls movement/rotation of bricks and refers to the collision shape
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0.0f);
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();     
         // setPop(true) is the only change to the control compared with makePopBlock; setExplosion
         // removes any Pop block whose control reports isAlwaysPop, wherever it is, as soon as any
         // nitro explodes.
         MemoryObjects.objectParmA.setPop(true);
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA); 
         
         //add to physics world
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        // Friction, restitution and the kinematic flag are set after the body joined the space;
        // restitution is 0.5 here, half that of makePopBlock.
        MemoryObjects.boxPhy.setFriction(0.5f);  
        MemoryObjects.boxPhy.setRestitution(0.5f);
        MemoryObjects.boxPhy.setKinematic(false);
        
        // block is attached to root node space
        rootNode.attachChild(MemoryObjects.objectA);
    }  
    
    

    /*Sound*/

    void makeBlock(Vector3f location, Vector3f scale) {

        MemoryObjects.objectA = assetManager.loadModel("Models/block/block.j3o");
        // "Block" marks the targets: initHUD counts them, a Block touching the Ground is removed
        // through removeBlock, and removeBlock ends the level when rootNode has no child of this
        // name left.
        MemoryObjects.objectA.setName("Block");
        // randomColor runs just before getBlockMaterial, so the material read on the next line
        // comes after this block's own call.
        GameMaterial.randomColor();
        MemoryObjects.objectA.setMaterial(GameMaterial.getBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(scale.getX(), scale.getY(), scale.getZ());

        MemoryObjects.boxColl = new BoxCollisionShape(scale);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 1.0f);
        // Mass 2 × x × y × z capped at 24: level36's (5, 1, 5) slab would be 50 and gets 24, a (1,
        // 1, 1) cube gets 2.
        MemoryObjects.boxPhy.setMass(2.0f * (scale.x * scale.y * scale.z));
        if (MemoryObjects.boxPhy.getMass() > 24.0f) {
            MemoryObjects.boxPhy.setMass(24.0f);//this the max weight
        }
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        // Unlike makeBlockUnfreeze, attaching comes last, after the body is in the physics space.
        rootNode.attachChild(MemoryObjects.objectA);
    }

    /**
     * Same Block as makeBlock with sleeping disabled, so stacks built with it start settling, or
     * falling when their support pops, from the first frame; this one attaches to rootNode before
     * building its body.
     */
    void makeBlockUnfreeze(Vector3f location, Vector3f scale) {

        MemoryObjects.objectA = assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Block");
        GameMaterial.randomColor();
        MemoryObjects.objectA.setMaterial(GameMaterial.getBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(location);
        MemoryObjects.objectA.scale(scale.getX(), scale.getY(), scale.getZ());

        // Attached before the control exists; addControl below still binds the body to this
        // spatial's position.
        rootNode.attachChild(MemoryObjects.objectA);

        MemoryObjects.boxColl = new BoxCollisionShape(scale);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 1.0f);
        MemoryObjects.boxPhy.setMass(2.0f * (scale.x * scale.y * scale.z));
        if (MemoryObjects.boxPhy.getMass() > 24.0f) {
            MemoryObjects.boxPhy.setMass(24.0f);//this the max weight
        }
        MemoryObjects.boxPhy.setFriction(0.6f);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setAngularDamping(0.3f);
        MemoryObjects.boxPhy.setSleepingThresholds(0.0f, 0.0f); //Bullet parameter that prevents the RigidBody from going to sleep due to inactivity
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        MemoryObjects.objectParmA = new BlockParameterControl();
        MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);

    }
    /* Make sphere */

    void makeBall(Vector3f direction, float velocity) {
        // Clears three of SoundSystem's flags before the new ball is made.
        soundSystem.playBall = false;
        soundSystem.playMidus = false;
        soundSystem.playOink1 = false;

        //type of ammo
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            // Pig ammo swaps in the pig model, and further down its material and a 1.1 scale; the
            // spatial is still named "Ball", so every Ball test in onTouch, simpleUpdate and
            // collision treats it the same.
            MemoryObjects.objectE = assetManager.loadModel("Models/pig/pig.j3o");
        } else {
            MemoryObjects.objectE = assetManager.loadModel("Models/ball/ball.j3o");
        }
        MemoryObjects.objectE.setName("Ball");
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            MemoryObjects.objectE.setMaterial(GameMaterial.getPigMaterial());
        } else {
            MemoryObjects.objectE.setMaterial(GameMaterial.getBallMaterial());
        }
        rootNode.attachChild(MemoryObjects.objectE);
        // The ball starts at the camera position and is pushed along the throw direction below.
        MemoryObjects.objectE.setLocalTranslation(cam.getLocation());
        // Spatial.rotate takes radians, so these random integers 0–359 give arbitrary spins; only
        // the look changes, since the collision shape is a sphere.
        MemoryObjects.objectE.rotate(rand.nextInt(360), rand.nextInt(360), rand.nextInt(360));
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            MemoryObjects.objectE.setLocalScale(1.1f);
        }
        // Normal ball: mass 3, radius 1; the big-ball special doubles both to mass 6 and radius 2
        // and draws the model at scale 2.1.
        float weight = 3f;
        float newRadius = 1f;

        //type of bonus size
        if (specialAppState.checkActivate(specialAppState.clickBigBall)) {
            MemoryObjects.objectE.setLocalScale(2.1f);
            weight = 2f * 3;
            newRadius = 1f * 2;
        }

        SphereCollisionShape sphere = new SphereCollisionShape(newRadius);
        // The mass given to the constructor is replaced by setMass(weight) on the next line.
        MemoryObjects.boxPhy = new RigidBodyControl(sphere, newRadius);
        MemoryObjects.boxPhy.setMass(weight);
        MemoryObjects.boxPhy.setAngularDamping(0.8f);
        MemoryObjects.objectE.addControl(MemoryObjects.boxPhy);
        // Damping, restitution and velocity are set after the body joined the space; angular
        // damping 0.8 slows the spin of a rolling ball fast.
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setLinearDamping(0.2f);
        MemoryObjects.boxPhy.setRestitution(0.4f);//bounce-ness
        // Velocity is direction / 35 × velocity: with the 4.3 that onTouch passes, a direction of
        // (0, 0, -70) gives (0, 0, -8.6).
        MemoryObjects.boxPhy.setLinearVelocity(direction.divide(35f).mult(velocity));//ball velocity
        if (specialAppState.checkActivate(specialAppState.clickWand)) {
        }
        if (specialAppState.checkActivate(specialAppState.clickPig)) {
            // nextInt(5) returns 0–4: 0 plays the pig sound, 1 an oink, 2 to 4 the plain toss, so
            // each animal sound comes one throw in five.
            int tossRand = rand.nextInt(5);

            if (tossRand == 0) {
                soundSystem.playPig();
            } else if (tossRand == 1) {
                soundSystem.playOink1();
            } else {
                soundSystem.playtoss();
            }
        } else {
            soundSystem.playtoss();
        }

    }

    /**
     * Explosion pass in three steps: gather targets and nitro from rootNode, spread activation to
     * nitro inside an active nitro's radius, then for each active nitro store impulses on nearby
     * targets, remove pop blocks and take the nitro out of the scene; activateExplosion applies
     * the stored impulses afterwards.
     */
    void setExplosion() {
        // Only rootNode's direct children are scanned; list collects what an explosion can push or
        // pop, listB collects nitro, active or not.
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Pop") || MemoryObjects.objectC.getName().equals("Implode")) {
                MemoryObjects.list.add(MemoryObjects.objectC);
            }
            // "NitroActive" is set by collision on the nitro that was struck before this method
            // runs; every other nitro starts as plain "Nitro".
            if (MemoryObjects.objectC.getName().equals("Nitro") || MemoryObjects.objectC.getName().equals("NitroActive")) {
                MemoryObjects.listB.add(MemoryObjects.objectC);
            }
        }//Populate blocks and nitro

        // Example: an active unit nitro (radius 4) at the origin with others at (3, 0, 0) and (6,
        // 0, 0): the first pass activates the one at 3, the restart lets its radius reach the one
        // at 6, which is 3 away. Each restart activates one more nitro, so there are at most
        // listB.size() restarts.
        for (int i = 0; i < MemoryObjects.listB.size(); i++) {
            if (MemoryObjects.listB.get(i).getName().equals("NitroActive")) {
                for (int m = 0; m < MemoryObjects.listB.size(); m++) {
                    if (i != m) {
                        // Nitro-to-nitro distance is center to center with no scale subtracted,
                        // unlike the target distance further down.
                        MemoryObjects.tmpD = MemoryObjects.listB.get(i).getLocalTranslation().distance(MemoryObjects.listB.get(m).getLocalTranslation());
                        if (!MemoryObjects.listB.get(m).getName().equals("NitroActive") && MemoryObjects.tmpD < MemoryObjects.listB.get(i).getControl(BlockParameterControl.class).getExplosionRadius()) {
                            MemoryObjects.listB.get(m).setName("NitroActive");
                            i = -1;
                            break;
                        }
                    }
                }
            }
        }//Chain reaction: every nitro inside the range of an active nitro becomes active too, then the scan restarts

        // Removing at i and stepping i back keeps the element that slid into slot i from being
        // skipped; afterwards listB holds only active nitro.
        for (int i = 0; i < MemoryObjects.listB.size(); i++) {
            if (!MemoryObjects.listB.get(i).getName().equals("NitroActive")) {
                MemoryObjects.listB.remove(i);
                i--;
            }
        }//Remove all nitro that is not active

        // Each active nitro runs its own pass over the targets, so a target within reach of two
        // nitros is handled twice.
        for (int x = 0; x < MemoryObjects.listB.size(); x++) {
            makeExplosion(MemoryObjects.listB.get(x));
            for (int i = 0; i < MemoryObjects.list.size(); i++) {
                MemoryObjects.objectC = MemoryObjects.list.get(i);
                // Distance minus the target's mean scale: a unit cube 3 away counts as 2 away, and
                // a (4, 1, 4) slab has 3 taken off its distance.
                MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalTranslation().distance(MemoryObjects.objectC.getLocalTranslation());
                MemoryObjects.tmpD = MemoryObjects.tmpD - ((MemoryObjects.objectC.getLocalScale().x + MemoryObjects.objectC.getLocalScale().y + MemoryObjects.objectC.getLocalScale().z) / 3f);
                //Pop blocks in range (or always-pop blocks) are removed, other blocks in range get an impulse
                if (MemoryObjects.objectC.getName().equals("Pop") && MemoryObjects.objectC.getControl(BlockParameterControl.class) != null && MemoryObjects.objectC.getControl(BlockParameterControl.class).isAlwaysPop()) {

                    // This always-pop test comes before the range test, so such blocks are removed
                    // however far they are from the nitro.
                    soundSystem.playPop(MemoryObjects.objectC.getLocalTranslation());
                    bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectC);
                    MemoryObjects.objectC.setName("PopGo");
                    // Removing by object then stepping i back keeps the scan aligned with the
                    // shortened list.
                    MemoryObjects.list.remove(MemoryObjects.objectC);
                    i--;
                } else if (MemoryObjects.tmpD > MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius()) {
                    //Out of the explosion range.Do nothing
                } else {

                    if (MemoryObjects.objectC.getName().equals("Pop")) {
                        soundSystem.playPop(MemoryObjects.objectC.getLocalTranslation());
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectC);
                        MemoryObjects.objectC.setName("PopGo");
                        MemoryObjects.list.remove(MemoryObjects.objectC);
                        i--;
                    } else {
                        // Ratio (radius − d) / radius falls from 1 at the center to 0 at the edge:
                        // radius 4 and d 2 give 0.5.
                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius() - MemoryObjects.tmpD;
                        MemoryObjects.tmpD = MemoryObjects.tmpD / MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius();//ratio
                        float power1 = MemoryObjects.tmpD;

                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().x * MemoryObjects.listB.get(x).getLocalScale().y;
                        MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().z * MemoryObjects.tmpD;
                        // Power 2 × sx × sy × sz + 150 from the nitro's own scale: a unit nitro
                        // gives 152, a (2, 2, 2) one gives 166, so a unit nitro at ratio 0.5
                        // stores an impulse of 76.
                        MemoryObjects.tmpD = (MemoryObjects.tmpD * 2) + 150;//Determine power from the nitro's size

                        MemoryObjects.tmpD = power1 * MemoryObjects.tmpD;//apply explosion ratio
                        //Calculate direction from explosion
                        //x
                        if (MemoryObjects.listB.get(x).getLocalTranslation().x > MemoryObjects.objectC.getLocalTranslation().x) {
                            MemoryObjects.tmpA = MemoryObjects.objectC.getLocalTranslation().x - MemoryObjects.listB.get(x).getLocalTranslation().x;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().x < MemoryObjects.objectC.getLocalTranslation().x) {
                            MemoryObjects.tmpA = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().x - MemoryObjects.objectC.getLocalTranslation().x);
                        } else {
                            MemoryObjects.tmpA = 0f;
                        }
                        //y
                        if (MemoryObjects.listB.get(x).getLocalTranslation().y > MemoryObjects.objectC.getLocalTranslation().y) {
                            MemoryObjects.tmpB = MemoryObjects.objectC.getLocalTranslation().y - MemoryObjects.listB.get(x).getLocalTranslation().y;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().y < MemoryObjects.objectC.getLocalTranslation().y) {
                            MemoryObjects.tmpB = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().y - MemoryObjects.objectC.getLocalTranslation().y);
                        } else {
                            MemoryObjects.tmpB = 0f;
                        }
                        //z
                        if (MemoryObjects.listB.get(x).getLocalTranslation().z > MemoryObjects.objectC.getLocalTranslation().z) {
                            MemoryObjects.tmpC = MemoryObjects.objectC.getLocalTranslation().z - MemoryObjects.listB.get(x).getLocalTranslation().z;
                        } else if (MemoryObjects.listB.get(x).getLocalTranslation().z < MemoryObjects.objectC.getLocalTranslation().z) {
                            MemoryObjects.tmpC = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().z - MemoryObjects.objectC.getLocalTranslation().z);
                        } else {
                            MemoryObjects.tmpC = 0f;
                        }

                        //Normalize
                        MemoryObjects.tmpE = (MemoryObjects.tmpA * MemoryObjects.tmpA) + (MemoryObjects.tmpB * MemoryObjects.tmpB) + (MemoryObjects.tmpC * MemoryObjects.tmpC);
                        MemoryObjects.tmpE = (float) Math.sqrt(MemoryObjects.tmpE);//calculate length
                        MemoryObjects.vectorA = MemoryObjects.vectorA.set(MemoryObjects.tmpA / MemoryObjects.tmpE, MemoryObjects.tmpB / MemoryObjects.tmpE, MemoryObjects.tmpC / MemoryObjects.tmpE);

                        //apply velocity
                        MemoryObjects.vectorA = MemoryObjects.vectorA.multLocal(MemoryObjects.tmpD);
                        // addImpulse only records the push on the block's control; nothing moves
                        // until activateExplosion applies it, so pushes from several nitros in one
                        // pass are all recorded first.
                        MemoryObjects.objectC.getControl(BlockParameterControl.class).addImpulse(MemoryObjects.vectorA);
                    }

                }

            }
            // The exploded nitro leaves both the scene and the physics space, so a later pass
            // cannot find it again.
            MemoryObjects.listB.get(x).removeFromParent();
            bulletAppState.getPhysicsSpace().remove(MemoryObjects.listB.get(x));
        }


        // list and listB are shared MemoryObjects lists; clearing them lets setImplosion and the
        // next setExplosion start empty.
        MemoryObjects.list.clear();//Reset
        MemoryObjects.listB.clear();//Reset

    }

    /**
     * Applies the impulses that setExplosion stored on Block, Basic and Implode children, then
     * clears each and stops the block's spin so the shove is straight; Pop and Nitro children are
     * not touched here.
     */
    void activateExplosion() {
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Implode")) {
                // Vector3f.equals compares components, so a control whose impulse is still (0, 0,
                // 0) is skipped.
                if (!MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse().equals(Vector3f.ZERO)) {
                    MemoryObjects.objectC.getControl(RigidBodyControl.class).applyImpulse(MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse(), MemoryObjects.objectC.getLocalTranslation());
                    MemoryObjects.objectC.getControl(BlockParameterControl.class).resetImpulse();
                    // Angular velocity is zeroed after the impulse is applied.
                    MemoryObjects.objectC.getControl(RigidBodyControl.class).setAngularVelocity(Vector3f.ZERO);

                }
            }
        }
    }

    /**
     * Adds the explosion effect for one nitro and plays the nitro sound at its place; simpleUpdate
     * shrinks and removes the effect.
     */
    void makeExplosion(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/explosion/explosion.j3o");
        // The number after "burst:" is the shrink rate per second parsed in simpleUpdate: a unit
        // nitro has scale length √3 ≈ 1.73, so it shrinks by about 19.05 per second.
        MemoryObjects.objectA.setName("burst:" + (object.getLocalScale().length() * 11));
        // colorExplosion is set from the wand special in onTouch and picks the colored explosion
        // material.
        if (!GameMaterial.colorExplosion) {
            MemoryObjects.objectA.setMaterial(GameMaterial.getExplosionMaterial());
        } else {
            MemoryObjects.objectA.setMaterial(GameMaterial.getExplosionColorMaterial());
        }
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        // Starting size is the explosion radius times the model's scale; for a model loaded at
        // scale 1, radius 4 shrinking by 19.05 per second falls below 0.5 in about 0.18 s.
        MemoryObjects.objectA.scale(object.getControl(BlockParameterControl.class).getExplosionRadius());
        soundSystem.playNitro(object.getLocalTranslation());
        rootNode.attachChild(MemoryObjects.objectA);
    }

    /**
     * Effect shown where removeBlock took a Block away; simpleUpdate makes it shrink and rise.
     */
    void makeStar(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/star/star.j3o");
        // The rate after "star:" is 4.5 × scale length: a unit block gives about 7.79 per second.
        MemoryObjects.objectA.setName("star:" + (object.getLocalScale().length() * 4.5f));
        MemoryObjects.objectA.setMaterial(GameMaterial.getStarMaterial());
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        // Starts at the block's scale length (1.73 for a unit block, for a model loaded at scale
        // 1) and drops below 0.5 after about 0.16 s while rising 13 × its scale length per second.
        MemoryObjects.objectA.scale(object.getLocalScale().length());
        // A random turn about Y of 0–359 radians, so the stars do not all face the same way.
        MemoryObjects.objectA.rotate(0f, rand.nextInt(360), 0f);

        rootNode.attachChild(MemoryObjects.objectA);
    }

    /**
     * Implosion pass: like setExplosion but with no chain reaction, Pop blocks skipped instead of
     * removed, Nitro included among the targets, and the impulse pointing toward the implode
     * block.
     */
    void setImplosion() {

        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            // Targets include Nitro here, which setExplosion leaves out; sources are children
            // already renamed "ImplodeActive" by collision.
            if (MemoryObjects.objectC.getName().equals("Block")
                    || MemoryObjects.objectC.getName().equals("Basic")
                    || MemoryObjects.objectC.getName().equals("Pop")
                    || MemoryObjects.objectC.getName().equals("Nitro")
                    || MemoryObjects.objectC.getName().equals("Implode")) {
                MemoryObjects.list.add(MemoryObjects.objectC);
            }if (MemoryObjects.objectC.getName().equals("ImplodeActive")) {
                MemoryObjects.listB.add(MemoryObjects.objectC);
            }
        }//Populate blocks and implode
        // Each active implode block makes its effect, pulls every target in range and is then
        // removed.
        for (int x = 0; x < MemoryObjects.listB.size(); x++) {
            makeImplosion(MemoryObjects.listB.get(x));
            for (int i = 0; i < MemoryObjects.list.size(); i++) {
                MemoryObjects.objectC = MemoryObjects.list.get(i);
                MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalTranslation().distance(MemoryObjects.objectC.getLocalTranslation());
                // Same distance rule as in setExplosion: center distance minus the target's mean
                // scale.
                MemoryObjects.tmpD = MemoryObjects.tmpD - ((MemoryObjects.objectC.getLocalScale().x + MemoryObjects.objectC.getLocalScale().y + MemoryObjects.objectC.getLocalScale().z) / 3f);
                //Blocks in range, except Pop blocks, get an impulse towards the implosion
                if (MemoryObjects.tmpD > MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius()) {
                    //Out of the explosion range.Do nothing
                } else if (MemoryObjects.objectC.getName().equals("Pop")) {
                } else {
                    // Ratio example: radius 4.5 and d 1.5 give (4.5 − 1.5) / 4.5 ≈ 0.667.
                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius() - MemoryObjects.tmpD;
                    MemoryObjects.tmpD = MemoryObjects.tmpD / MemoryObjects.listB.get(x).getControl(BlockParameterControl.class).getExplosionRadius();//ratio
                    float power1 = MemoryObjects.tmpD;

                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().x * MemoryObjects.listB.get(x).getLocalScale().y;
                    MemoryObjects.tmpD = MemoryObjects.listB.get(x).getLocalScale().z * MemoryObjects.tmpD;
                    // Power sx × sy × sz + 162 from the implode block's scale: a unit block gives
                    // 163, so at ratio 0.667 the stored impulse is about 108.7.
                    MemoryObjects.tmpD = (MemoryObjects.tmpD) + 162;//Determine power from the implosion's size

                    MemoryObjects.tmpD = power1 * MemoryObjects.tmpD;//apply explosion ratio
                    //Calculate direction from explosion
                    //x
                    if (MemoryObjects.listB.get(x).getLocalTranslation().x > MemoryObjects.objectC.getLocalTranslation().x) {
                        MemoryObjects.tmpA = MemoryObjects.objectC.getLocalTranslation().x - MemoryObjects.listB.get(x).getLocalTranslation().x;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().x < MemoryObjects.objectC.getLocalTranslation().x) {
                        MemoryObjects.tmpA = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().x - MemoryObjects.objectC.getLocalTranslation().x);
                    } else {
                        MemoryObjects.tmpA = 0f;
                    }
                    //y
                    if (MemoryObjects.listB.get(x).getLocalTranslation().y > MemoryObjects.objectC.getLocalTranslation().y) {
                        MemoryObjects.tmpB = MemoryObjects.objectC.getLocalTranslation().y - MemoryObjects.listB.get(x).getLocalTranslation().y;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().y < MemoryObjects.objectC.getLocalTranslation().y) {
                        MemoryObjects.tmpB = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().y - MemoryObjects.objectC.getLocalTranslation().y);
                    } else {
                        MemoryObjects.tmpB = 0f;
                    }
                    //z
                    if (MemoryObjects.listB.get(x).getLocalTranslation().z > MemoryObjects.objectC.getLocalTranslation().z) {
                        MemoryObjects.tmpC = MemoryObjects.objectC.getLocalTranslation().z - MemoryObjects.listB.get(x).getLocalTranslation().z;
                    } else if (MemoryObjects.listB.get(x).getLocalTranslation().z < MemoryObjects.objectC.getLocalTranslation().z) {
                        MemoryObjects.tmpC = Math.abs(MemoryObjects.listB.get(x).getLocalTranslation().z - MemoryObjects.objectC.getLocalTranslation().z);
                    } else {
                        MemoryObjects.tmpC = 0f;
                    }

                    //Normalize
                    MemoryObjects.tmpE = (MemoryObjects.tmpA * MemoryObjects.tmpA) + (MemoryObjects.tmpB * MemoryObjects.tmpB) + (MemoryObjects.tmpC * MemoryObjects.tmpC);
                    MemoryObjects.tmpE = (float) Math.sqrt(MemoryObjects.tmpE);//calculate length
                    MemoryObjects.vectorA = MemoryObjects.vectorA.set(MemoryObjects.tmpA / MemoryObjects.tmpE, MemoryObjects.tmpB / MemoryObjects.tmpE, MemoryObjects.tmpC / MemoryObjects.tmpE);

                    //apply velocity
                    MemoryObjects.vectorA = MemoryObjects.vectorA.multLocal(MemoryObjects.tmpD);
                    // negateLocal flips the vector from implode→target to target→implode so
                    // targets are pulled inward; it also changes vectorA itself, which set
                    // overwrites for the next target.
                    MemoryObjects.objectC.getControl(BlockParameterControl.class).addImpulse(MemoryObjects.vectorA.negateLocal());//Flip to cause suck effect
                }

            }
            // The implode block is taken out of the scene and the physics space once its pull is
            // recorded.
            MemoryObjects.listB.get(x).removeFromParent();
            bulletAppState.getPhysicsSpace().remove(MemoryObjects.listB.get(x));
        }

        // Shared lists are emptied so the next explosion or implosion starts clean.
        MemoryObjects.list.clear();//Reset
        MemoryObjects.listB.clear();//Reset


    }

    /**
     * Applies and clears the stored impulse on every Block, Basic, Nitro and Implode child,
     * without the zero test that activateExplosion has, and stops their spin; each of these kinds
     * carries a BlockParameterControl from its factory.
     */
    void activateImplosion() {
        for (int x = 0; x < rootNode.getChildren().size(); x++) {
            MemoryObjects.objectC = rootNode.getChild(x);
            if (MemoryObjects.objectC.getName().equals("Block") || MemoryObjects.objectC.getName().equals("Basic") || MemoryObjects.objectC.getName().equals("Nitro") || MemoryObjects.objectC.getName().equals("Implode")) {
                MemoryObjects.objectC.getControl(RigidBodyControl.class).applyImpulse(MemoryObjects.objectC.getControl(BlockParameterControl.class).getImpulse(), MemoryObjects.objectC.getLocalTranslation());
                MemoryObjects.objectC.getControl(BlockParameterControl.class).resetImpulse();
                MemoryObjects.objectC.getControl(RigidBodyControl.class).setAngularVelocity(Vector3f.ZERO);
            }
        }
    }

    /**
     * Adds the implosion effect; simpleUpdate shrinks and removes it like the explosion effect.
     */
    void makeImplosion(Spatial object) {
        MemoryObjects.objectA = assetManager.loadModel("Models/implosion/implosion.j3o");
        // Rate after "suck:" is 12 × scale length: about 20.78 per second for a unit block.
        MemoryObjects.objectA.setName("suck:" + (object.getLocalScale().length() * 12f));
        MemoryObjects.objectA.setMaterial(GameMaterial.getImplosionMaterial());
        MemoryObjects.objectA.setLocalTranslation(object.getLocalTranslation());
        // Starts at 1.5 × the implode radius: a unit block's 4.5 gives 6.75, which falls below 0.5
        // in about 0.30 s.
        MemoryObjects.objectA.scale(object.getControl(BlockParameterControl.class).getExplosionRadius() * 1.5f);

        rootNode.attachChild(MemoryObjects.objectA);
    }



    /**
     * Variant picker for the scenery helpers: grass and fences use ONE and TWO, boulders all four.
     */
    private enum TYPE {

        ONE, TWO, THREE, FOUR
    }

    /**
     * Places one grass model in a batching node; initBackground optimizes and attaches those nodes
     * afterwards.
     */
    void createGrass(Vector3f pos, float size, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/grass/grass_1.j3o");
            MemoryObjects.objectA.setMaterial(GameMaterial.getGrass1Material());
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/grass/grass_2.j3o");
            MemoryObjects.objectA.setMaterial(GameMaterial.getGrass2Material());
        }
        // setLocalScale replaces the model's scale with a uniform size.
        MemoryObjects.objectA.setLocalScale(size);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        if (type.equals(TYPE.ONE)) {
            // Grass ONE is lifted by 0.8 × size and TWO by 2.4 × size above pos.y: a ONE at size 4
            // sits 3.2 higher.
            MemoryObjects.objectA.setLocalTranslation(new Vector3f(pos.x, pos.y + 0.8f * size, pos.z));
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA.setLocalTranslation(new Vector3f(pos.x, pos.y + 2.4f * size, pos.z));
        }
        // ONE goes into node1 and any other type into node2, so each kind is batched in its own
        // node.
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.node1.attachChild(MemoryObjects.objectA);
        } else {
            MemoryObjects.node2.attachChild(MemoryObjects.objectA);
        }
    }

    void createFence(Vector3f pos, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/fence/fence_1.j3o");
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/fence/fence_2.j3o");
        }
        // Fences reuse the Basic block material.
        MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
        MemoryObjects.objectA.setLocalScale(2f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        // All fences go into node4 for batching.
        MemoryObjects.node4.attachChild(MemoryObjects.objectA);
    }

    void createBoulder(Vector3f pos, float rot, TYPE type) {
        if (type.equals(TYPE.ONE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_1.j3o");
        }
        if (type.equals(TYPE.TWO)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_2.j3o");
        }
        if (type.equals(TYPE.THREE)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_3.j3o");
        }
        if (type.equals(TYPE.FOUR)) {
            MemoryObjects.objectA = assetManager.loadModel("Models/boulder/boulder_4.j3o");
        }
        // Boulders share one material whatever their variant.
        MemoryObjects.objectA.setMaterial(GameMaterial.getBoulderMaterial());
        MemoryObjects.objectA.setLocalScale(2f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.rotate(0, (float) Math.toRadians(rot), 0);
        // All boulders go into node3, batched separately from grass and fences.
        MemoryObjects.node3.attachChild(MemoryObjects.objectA);
    }

    void createCloud(Vector3f pos) {
        MemoryObjects.objectA = assetManager.loadModel("Models/cloud/cloud.j3o");
        // "cloud" is the name simpleUpdate looks up to turn it slowly during play.
        MemoryObjects.objectA.setName("cloud");
        MemoryObjects.objectA.setMaterial(GameMaterial.getCloudMaterial());
        MemoryObjects.objectA.setLocalScale(1.5f);
        MemoryObjects.objectA.setLocalTranslation(pos);
        rootNode.attachChild(MemoryObjects.objectA);
    }

    /**
     * Builds the ground, the scenery and the cloud; loadLevels calls it after the level builder,
     * so the level's blocks already exist.
     */
    void initBackground() {
        MemoryObjects.objectA = assetManager.loadModel("Models/ground/ground.j3o");
        MemoryObjects.objectA.setName("Ground");
        MemoryObjects.objectA.setMaterial(GameMaterial.getGroundMaterial());
        // Ground center at y = -13.4 with a box half-height of 5.5 below, so its physics top lies
        // at -7.9; the scenery base computed below is -13.4 + 5.8 = -7.6.
        MemoryObjects.objectA.setLocalTranslation(new Vector3f(0, -13.4f, 0));
        MemoryObjects.objectA.setLocalScale(1.7f, 1f, 1.7f);
        rootNode.attachChild(MemoryObjects.objectA);

        // Half-extents 70 × 5.5 × 70 give a 140 by 140 floor; mass 0 keeps it static, and blocks
        // that leave it can fall past y = -20 where simpleUpdate removes them.
        MemoryObjects.boxColl = new BoxCollisionShape(new Vector3f(70f, 5.5f, 70f));
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0);
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
        // PhysicsSpace.add with a spatial registers the physics control that spatial carries.
        bulletAppState.getPhysicsSpace().add(MemoryObjects.objectA);
        MemoryObjects.boxPhy.setFriction(1f);

        // Reads the ground back by name; it was attached a few lines up, so the lookup finds it.
        float y = rootNode.getChild("Ground").getLocalTranslation().y + 5.8f;
        // The MemoryObjects nodes are reused across loads: clearing rootNode detaches them but
        // keeps their children, so the old scenery must be removed here or each load would add
        // another copy.
        MemoryObjects.node1.detachAllChildren();
        MemoryObjects.node1.setName("grass1");
        MemoryObjects.node2.detachAllChildren();
        MemoryObjects.node2.setName("grass2");
        MemoryObjects.node4.detachAllChildren();
        MemoryObjects.node4.setName("fence");

        // Scenery is placed on a ring around the play area; positions and turns in degrees are
        // fixed per piece.
        createFence(new Vector3f(-20f, y, -40f), 0f, TYPE.ONE);
        createGrass(new Vector3f(-30f, y, -38f), 3f, 0f, TYPE.ONE);
        createGrass(new Vector3f(-25f, y, -42f), 4f, 0f, TYPE.ONE);
        createGrass(new Vector3f(-3f, y, -38f), 4f, 10f, TYPE.ONE);
        createGrass(new Vector3f(-7f, y, -44f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(-40f, y, -48f), 3f, 40f, TYPE.ONE);
        createGrass(new Vector3f(-45f, y, -52f), 5f, 40f, TYPE.ONE);

        createFence(new Vector3f(30f, y, -40f), -30f, TYPE.TWO);
        createGrass(new Vector3f(30f, y, -31f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(22f, y, -37f), 3f, -40f, TYPE.ONE);

        createFence(new Vector3f(50f, y, -10f), 90f, TYPE.ONE);
        createGrass(new Vector3f(53f, y, -20f), 1.7f, 90f, TYPE.TWO);
        createGrass(new Vector3f(47f, y, 10f), 4f, -90f, TYPE.ONE);
        createGrass(new Vector3f(53f, y, 20f), 5f, -90f, TYPE.ONE);

        createFence(new Vector3f(50f, y, 30f), 90f, TYPE.TWO);
        createFence(new Vector3f(-50f, y, 20f), 90f, TYPE.ONE);
        createGrass(new Vector3f(-53f, y, 30f), 1.7f, 90f, TYPE.TWO);
        createGrass(new Vector3f(-47f, y, 0f), 4f, -90f, TYPE.ONE);
        createGrass(new Vector3f(-53f, y, -10f), 5f, -90f, TYPE.ONE);
        createFence(new Vector3f(-50f, y, -20f), 90f, TYPE.TWO);

        createFence(new Vector3f(40f, y, 40f), 180f, TYPE.TWO);
        createFence(new Vector3f(0f, y, 50f), 180f, TYPE.ONE);
        createGrass(new Vector3f(30f, y, 38f), 3f, 20f, TYPE.ONE);
        createGrass(new Vector3f(25f, y, 42f), 4f, 180f, TYPE.ONE);
        createGrass(new Vector3f(3f, y, 58f), 4f, 10f, TYPE.ONE);
        createGrass(new Vector3f(7f, y, 47f), 1.5f, 0f, TYPE.TWO);
        createGrass(new Vector3f(45f, y, 60f), 1.7f, 40f, TYPE.TWO);
        createGrass(new Vector3f(-40f, y, 47f), 1.7f, -30f, TYPE.TWO);
        createGrass(new Vector3f(-35f, y, 44f), 4f, 180f, TYPE.ONE);
        createGrass(new Vector3f(-45f, y, 37f), 3f, 180f, TYPE.ONE);
        createGrass(new Vector3f(50f, y, -55f), 2f, -30f, TYPE.TWO);
        createGrass(new Vector3f(45f, y, -50f), 5f, 0f, TYPE.ONE);
        // GeometryBatchFactory.optimize merges a node's geometries into batches by material, so
        // the many static grass and fence pieces cost few draw calls; the same node is returned
        // and attached.
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node1));
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node2));
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node4));

        // Boulders go through the same clear, fill and batch steps as the grass.
        MemoryObjects.node3.detachAllChildren();
        MemoryObjects.node3.setName("Boulder");
        createBoulder(new Vector3f(70f, y, -70f), 30f, TYPE.ONE);
        createBoulder(new Vector3f(60f, y, -85f), 0f, TYPE.FOUR);
        createBoulder(new Vector3f(35f, y, -81f), 180f, TYPE.FOUR);
        createBoulder(new Vector3f(-9f, y, -82f), 0f, TYPE.TWO);
        createBoulder(new Vector3f(-48f, y, -78f), 0f, TYPE.THREE);
        createBoulder(new Vector3f(-65f, y, -70f), 230f, TYPE.FOUR);
        createBoulder(new Vector3f(-70f, y, -50f), 180f, TYPE.ONE);
        createBoulder(new Vector3f(-80f, y, -15f), 270f, TYPE.TWO);
        createBoulder(new Vector3f(-75f, y, 28f), 270f, TYPE.FOUR);
        createBoulder(new Vector3f(-65f, y, 50f), 300f, TYPE.THREE);

        createBoulder(new Vector3f(70f, y, 70f), 30f, TYPE.ONE);
        createBoulder(new Vector3f(60f, y, 85f), 0f, TYPE.FOUR);
        createBoulder(new Vector3f(35f, y, 83f), 180f, TYPE.FOUR);
        createBoulder(new Vector3f(-5f, y, 88f), 0f, TYPE.TWO);
        createBoulder(new Vector3f(-45f, y, 80f), 0f, TYPE.THREE);
        createBoulder(new Vector3f(-65f, y, 70f), 230f, TYPE.FOUR);
        createBoulder(new Vector3f(70f, y, -50f), 0f, TYPE.ONE);
        createBoulder(new Vector3f(83f, y, -15f), 270f, TYPE.TWO);
        createBoulder(new Vector3f(75f, y, 25f), 270f, TYPE.FOUR);
        createBoulder(new Vector3f(75f, y, 50f), 260f, TYPE.THREE);
        // The boulder node is batched and attached after all boulders are placed.
        rootNode.attachChild(GeometryBatchFactory.optimize(MemoryObjects.node3));

        // The cloud sits at the origin; simpleUpdate turns it slowly about Y while the game is in
        // play.
        createCloud(new Vector3f(0f, 0f, 0f));
    }

    /**
     * Shows toss as two digit pictures: toss 37 loads 7.png into the ones picture and 3.png into
     * the tens. From 100 throws on, toss / 10 is at least 10 and the pictures keep their last
     * images.
     */
    void updateHUD() {
        if (toss / 10 < 10) {
            throwOnes.setImage(assetManager, "Textures/" + (toss % 10) + ".png", true);
            throwTens.setImage(assetManager, "Textures/" + (toss / 10) + ".png", true);
        }
    }

    /**
     * Same two-digit display for blockNum: 12 blocks load 2.png and 1.png; from 100 on the
     * pictures stay as they were.
     */
    void updateBlockNum() {
        if (blockNum / 10 < 10) {
            blocksOnes.setImage(assetManager, "Textures/" + (blockNum % 10) + ".png", true);
            blocksTens.setImage(assetManager, "Textures/" + (blockNum / 10) + ".png", true);
        }
    }

    void initHUD() {
        // Same scale as joystick1 computes: a 1280-wide screen gives 1280 / 800 / 1.3 ≈ 1.23, a
        // narrower one is raised to 1.
        scale1 = cam.getWidth() / 800f;
        scale1 /= 1.3f;
        if (!(scale1 > 1)) {
            scale1 = 1;
        }
        // Adds the pause button, which onTouch hit-tests and removeBlock detaches by the name
        // "pauseButton".
        pause.setPauseButton();
        // These pictures are looked up later by name (circlePad, joystick1, parThrow, par, par-0,
        // throwOnes, throwTens, blockNum, blocksOnes, blocksTens), by joystick1 and removeBlock,
        // so the names here must match those lookups.
        MemoryObjects.picA = new Picture("circlePad");
        MemoryObjects.picA.setImage(assetManager, "Textures/circlepad.png", true);
        // A jME Picture stores its width and height in its local scale, and that scale is what
        // joystick1 and ifButtonClick read back: 164 × scale1 square here.
        MemoryObjects.picA.setWidth(82 * 2 * scale1);
        MemoryObjects.picA.setHeight(82 * 2 * scale1);
        // With scale1 1 and offsets 10 and 15 the pad's lower-left is (26, 31), so its center is
        // (108, 113).
        MemoryObjects.picA.setPosition(8 * 2 * scale1 + joystick1offsetX, 8 * 2 * scale1 + joystick1offsetY);
        guiNode.attachChild(MemoryObjects.picA);
        joystick1 = new Picture("joystick1");
        joystick1.setImage(assetManager, "Textures/joystick.png", true);
        joystick1.setWidth(64 * scale1);
        joystick1.setHeight(64 * scale1);
        // The knob is 64 × scale1 square at 64 × scale1 plus the offsets: with scale 1 its
        // lower-left is (74, 79) and its center (106, 111), next to the pad center.
        joystick1.setPosition(64 * scale1 + joystick1offsetX, 64 * scale1 + joystick1offsetY);
        guiNode.attachChild(joystick1);
        MemoryObjects.picA = new Picture("parThrow");
        MemoryObjects.picA.setImage(assetManager, "Textures/par_throw.png", true);
        MemoryObjects.picA.setWidth(78 * 2 * scale1);
        MemoryObjects.picA.setHeight(42 * 2 * scale1);
        // Anchored to the top-left: 45 × 2 × scale1 below the top edge.
        MemoryObjects.picA.setPosition(5 * scale1, settings.getHeight() - 45 * 2 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        // par is lowered once per level here; loadLevels sets it fresh on each load, and the
        // lowered value is both the digit shown and the value removeBlock passes to the finish
        // screen.
        par -= 1;
        MemoryObjects.picA = new Picture("par");
        MemoryObjects.picA.setImage(assetManager, "Textures/" + par + ".png", true);
        MemoryObjects.picA.setWidth(23 * scale1);
        MemoryObjects.picA.setHeight(30 * scale1);
        MemoryObjects.picA.setPosition(137 * scale1, settings.getHeight() - 37 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        // A fixed 0 drawn left of the par digit (x 110 against 137), so par shows as two digits.
        MemoryObjects.picA = new Picture("par-0");
        MemoryObjects.picA.setImage(assetManager, "Textures/0.png", true);
        MemoryObjects.picA.setWidth(23 * scale1);
        MemoryObjects.picA.setHeight(30 * scale1);
        MemoryObjects.picA.setPosition(110 * scale1, settings.getHeight() - 37 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        // The throw counter's ones digit sits at x 195 and its tens at x 168, both starting at 0.
        throwOnes = new Picture("throwOnes");
        throwOnes.setImage(assetManager, "Textures/0.png", true);
        throwOnes.setWidth(23 * scale1);
        throwOnes.setHeight(30 * scale1);
        throwOnes.setPosition(195 * scale1, settings.getHeight() - 83 * scale1);
        guiNode.attachChild(throwOnes);
        throwTens = new Picture("throwTens");
        throwTens.setImage(assetManager, "Textures/0.png", true);
        throwTens.setWidth(23 * scale1);
        throwTens.setHeight(30 * scale1);
        throwTens.setPosition(168 * scale1, settings.getHeight() - 83 * scale1);
        guiNode.attachChild(throwTens);

        // Block counter label anchored to the bottom-right corner.
        MemoryObjects.picA = new Picture("blockNum");
        MemoryObjects.picA.setImage(assetManager, "Textures/blocks.png", true);
        MemoryObjects.picA.setWidth(82 * 2 * scale1);
        MemoryObjects.picA.setHeight(43 * scale1);
        MemoryObjects.picA.setPosition(settings.getWidth() - 105 * 2 * scale1, 15 * scale1 + 3 * scale1);
        guiNode.attachChild(MemoryObjects.picA);
        blocksOnes = new Picture("blocksOnes");
        blocksOnes.setImage(assetManager, "Textures/0.png", true);
        blocksOnes.setWidth(23 * scale1);
        blocksOnes.setHeight(30 * scale1);
        blocksOnes.setPosition(settings.getWidth() - 18 * 2 * scale1, 20 * scale1 + 3 * scale1);
        guiNode.attachChild(blocksOnes);
        blocksTens = new Picture("blocksTens");
        blocksTens.setImage(assetManager, "Textures/0.png", true);
        blocksTens.setWidth(23 * scale1);
        blocksTens.setHeight(30 * scale1);
        blocksTens.setPosition(settings.getWidth() - 32 * 2 * scale1, 20 * scale1 + 3 * scale1);
        guiNode.attachChild(blocksTens);

        // Counts Block children after the level and the background are built; blockNum was zeroed
        // by loadLevels, so this gives the full count for the level. Children with no name are
        // skipped.
        for (Spatial s : rootNode.getChildren()) {
            if (s.getName() != null) {
                if (s.getName().equals("Block")) {
                    blockNum++;
                }
            }
        }
        // Shows the new count at once.
        updateBlockNum();
    }

    
    // Loads a level by its name: sets up the physics space and camera values,
    // then runs the matching level builder and sets the flyby camera paths.
    void loadLevels(String lv){
        // At most 6 substeps of 1/75 s each per frame, so a frame longer than 6 / 75 = 0.08 s
        // loses simulated time. The low gravity chosen below, 3.924, is 0.4 × 9.81; without the
        // gravity special the space gets 9.81 back.
        bulletAppState.getPhysicsSpace().setMaxSubSteps(6);
        // Fixed physics step of 1/75 s.
        bulletAppState.getPhysicsSpace().setAccuracy(1f/75f);
        // The clickGravity special gives low gravity; otherwise the space gets its normal gravity
        // back.
        if (specialAppState.checkActivate(specialAppState.clickGravity))
            bulletAppState.getPhysicsSpace().setGravity(new Vector3f(0,-3.9240003f,0));
        else
            bulletAppState.getPhysicsSpace().setGravity(new Vector3f(0,-9.81f,0));
        
        // Camera and counters are reset before the builder runs, so each level starts at yaw 45,
        // zoom 40 (camera 60 units out), no throws and no blocks counted.
        camYaw = 45f;
        zoom = 40f;
        toss = 0;
        // currentLv is set before any builder runs because level8, level12 and level34 pass
        // currentLv to LevelGenerator.buildLevel.
        currentLv = lv;
        taptap =0;
        camTargetHeight = 7f;
        // Zeroed here so initHUD can count the level's blocks from nothing.
        blockNum = 0;   
        
        // lvt converts 90 degrees to radians (1.5708); the other levels pass a plain number that
        // cameraUpdate also reads as radians, so 95 acts as about 0.75 rad after whole turns.
        if (lv.equalsIgnoreCase("lvt")) {
            levelTest(); par=4;camAngle= (float) Math.toRadians(90);
        }
        // Each branch pairs a builder with that level's par and starting camAngle. The tests are
        // separate ifs, but the names differ, so at most one matches; an unknown name builds only
        // the background and keeps the previous par and angle.
        if (lv.equalsIgnoreCase("lv1")) {
            level1();   par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv2")) {
            level2();   par=5;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv3")){
            level3();   par=2;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv4")) {
            level4();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv5")){
            level5();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv6")){
            level6();   par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv7")){
            level7();   par=3;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv8")){
            level8();   par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv9")){
            level9();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv10")){
            level10();  par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv11")){
            level11();  par=4;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv12")){
            level12(); par=3;   camAngle=95f;
        }       
        if (lv.equalsIgnoreCase("lv13")){
            level13(); par=2;   camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv14")){
            level14(); par=3;   camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv15")){
            level15(); par=4;   camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv16")){
            level16(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv17")){
            level17(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv18")){
            level18(); par=5;   camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv19")){
            level19(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv20")){
            level20(); par=5;   camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv21")){
            level21(); par=4;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv22")){
            level22(); par=6;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv23")){
            level23(); par=4;   camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv24")){
            level24();  par=5;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv25")){
            level25();  par=3;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv26")){
            level26();  par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv27")){
            level27();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv28")){
            level28();  par=3;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv29")){
            level29();  par=4;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv30")){
            level30();  par=2;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv31")){
            level31();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv32")){
            level32();  par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv33")){
            level33();  par=3;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv34")){
            level34();  par=3;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv35")){
            level35();  par=4;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv36")){
            level36();  par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv37")){
            level37();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv38")){
            level38();  par=4;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv39")){
            level39();  par=5;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv40")){
            level40();  par=5;  camAngle=58f;
        }
        // From lv41 on the layout comes from LevelGenerator and the three flyby paths are
        // registered here instead of inside a levelN method.
        if (lv.equalsIgnoreCase("lv41")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=95f;
            fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
            
        }
        if (lv.equalsIgnoreCase("lv42")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=95f;
            fly.setPath( new Vector3f(0,10,0), new Vector3f(0,50,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv43")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv44")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=45.7f;
            fly.setPath( new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv45")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv46")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=95f;
            fly.setPath( new Vector3f(0,0,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv47")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=95f;
            fly.setPath( new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        // lv48 is the exception: level48 places its nitro shaft itself and then calls
        // LevelGenerator as well, with its flyby paths set here.
        if (lv.equalsIgnoreCase("lv48")){
            level48(); par=6;  camAngle=60f;
            fly.setPath( new Vector3f(35,20,-30), new Vector3f(35,20,40), Vector3f.ZERO);
            fly.setPath( new Vector3f(30,50,45), new Vector3f(-30,50,0), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv49")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv50")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv51")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=95f;
            fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv52")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv53")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv54")){
            LevelGenerator.buildLevel(lv); par=7;  camAngle=45.7f;
            fly.setPath( new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv55")){
            LevelGenerator.buildLevel(lv); par=2;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv56")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=95f;
            fly.setPath( new Vector3f(0,0,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv57")){
            LevelGenerator.buildLevel(lv); par=6;  camAngle=60f;
            fly.setPath( new Vector3f(35,20,-30), new Vector3f(35,20,40), Vector3f.ZERO);
            fly.setPath( new Vector3f(30,50,45), new Vector3f(-30,50,0), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv58")){
            LevelGenerator.buildLevel(lv); par=6;  camAngle=95f;
            fly.setPath( new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv59")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv60")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv61")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv62")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv63")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv64")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv65")){
            LevelGenerator.buildLevel(lv); par=2;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        // The background is built last; its pieces are not named "Block", so initHUD's later count
        // sees only level blocks.
        initBackground();
    }


    /**
     * Box centers are positions and sizes are half-extents: the 2-half-extent Block spans y 3 to 7
     * and rests on a 12 by 12 Solid slab whose top is at y = 3.
     */
    public void level1() {
        // The only target of the level, so removing it ends the level.
        makeBlock(new Vector3f(0, 5, 0), new Vector3f(2, 2, 2));
        makeSolidBlock(new Vector3f(0, 2, 0), new Vector3f(6, 1, 6));
        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    /**
     * Four Solid pillars of half-height 3 at the corners of a 16 by 16 square hold small stacks;
     * the Basic under the middle sits near the ground.
     */
    public void level2() {
        // This Basic spans y -8 to -4, so its bottom starts 0.1 below the ground's top at -7.9.
        makeBasicBlock(new Vector3f(0, -6, 0), new Vector3f(2, 2, 2));
        makeSolidBlock(new Vector3f(8, 4, 8), new Vector3f(1, 3, 1));
        makeSolidBlock(new Vector3f(-8, 4, 8), new Vector3f(1, 3, 1));
        makeSolidBlock(new Vector3f(-8, 8, -8), new Vector3f(1, 3, 1));
        makeSolidBlock(new Vector3f(8, 8, -8), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(8, 9, 8), new Vector3f(1, 2, 1));
        // An unfrozen Basic spanning y 11 to 13 sits on the Block below it, whose top is at 11.
        makeBasicBlockUnfreeze(new Vector3f(8, 12, 8), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-8, 8, 8), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(-8, 12, -8), new Vector3f(1, 1, 1));
        // Unfrozen Block spanning y 13 to 17, resting on the Basic at y 12, whose top is 13.
        makeBlockUnfreeze(new Vector3f(-8, 15, -8), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(8, 12, -8), new Vector3f(1, 1, 1));


        // Three flyby paths, registered in the order the flyby is given them.
        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    /**
     * A 4-unit Block rests on a Pop slab (top y = 6) inside four invisible walls under a Solid
     * lid; popping the slab drops the Block.
     */
    public void level3() {
        makeBlockUnfreeze(new Vector3f(0, 8, 0), new Vector3f(2, 2, 2));
        makeSolidBlock(new Vector3f(0, 11, 0), new Vector3f(4, 1, 4));
        // Walls centered 3.1 out with half-thickness 1 have inner faces at 2.1, leaving 0.1 around
        // the Block's half-width of 2.
        makeInvisibleBlock(new Vector3f(3.1f, 8, 0), new Vector3f(1, 2, 4)); //invisibleblock
        makeInvisibleBlock(new Vector3f(-3.1f, 8, 0), new Vector3f(1, 2, 4)); //invisibleblock
        makeInvisibleBlock(new Vector3f(0, 8, -3.1f), new Vector3f(4, 2, 1)); //invisibleblock
        makeInvisibleBlock(new Vector3f(0, 8, 3.1f), new Vector3f(4, 2, 1)); //invisibleblock

        // Pop slab spanning y 4 to 6, right under the Block's bottom at y 6.
        makePopBlock(new Vector3f(0, 5, 0), new Vector3f(4, 1, 4));
        fly.setPath(new Vector3f(0, 15, 20), new Vector3f(0, 40, 20), Vector3f.ZERO);
        fly.setPath(new Vector3f(30, 50, 45), new Vector3f(-30, 50, 0), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0, 7f, 0));

    }

    /**
     * A (2, 2, 2) nitro, radius 8, sits on a Solid base under a Basic roof, walled by Basics on
     * three sides and open toward +z.
     */
    public void level4() {
        makeSolidBlock(new Vector3f(0, 0, 0), new Vector3f(8, 1, 8));
        // Nitro spanning y 1 to 5 on the base top at 1; the roof Basic spans 5 to 7.
        makeNitroBlock(new Vector3f(0, 3, 0), new Vector3f(2, 2, 2));
        makeBasicBlock(new Vector3f(3, 3, 0), new Vector3f(1, 2, 2));

        makeBasicBlock(new Vector3f(-3, 3, 0), new Vector3f(1, 2, 2));

        makeBasicBlock(new Vector3f(0, 3, -3), new Vector3f(4, 2, 1));

        // The two Blocks centered at y 8 span 7 to 9 on top of the roof.
        makeBasicBlock(new Vector3f(0, 6, 0), new Vector3f(4, 1, 4));
        makeBlock(new Vector3f(0, 8, -3), new Vector3f(4, 1, 1));
        makeBlock(new Vector3f(0, 8, 3), new Vector3f(4, 1, 1));
        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    /**
     * Five pedestals: an implode block in the middle and four blocks 5 units out along the axes.
     */
    public void level5() {
        makeSolidBlock(new Vector3f(-5, 0, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(-5, 2, 0), new Vector3f(1, 1, 1));


        makeSolidBlock(new Vector3f(5, 0, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(5, 2, 0), new Vector3f(1, 1, 1));


        makeSolidBlock(new Vector3f(0, 0, 5), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 2, 5), new Vector3f(1, 1, 1));

        makeSolidBlock(new Vector3f(0, 0, -5), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 2, -5), new Vector3f(1, 1, 1));

        // Unit implode, radius 4.5: a unit block 5 away counts as 5 − 1 = 4, so the ratio is (4.5
        // − 4) / 4.5 ≈ 0.11 and the pull toward the center is about 0.11 × 163 ≈ 18.
        makeImplodeBlock(new Vector3f(0, 2, 0), new Vector3f(1, 1, 1));
        makeSolidBlock(new Vector3f(0, 0, 0), new Vector3f(1, 1, 1));


        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));

    }

    /**
     * Two Solid ledges at different heights are evened out so two Basic beams lie flat, with posts
     * and a roof Block on top.
     */
    public void level6() {
        makeSolidBlock(new Vector3f(-3, 6, 0), new Vector3f(1, 1, 4));
        makeSolidBlock(new Vector3f(3, 4, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 8, 3), new Vector3f(4, 1, 1));
        makeBasicBlock(new Vector3f(0, 8, -3), new Vector3f(4, 1, 1));
        makeBasicBlock(new Vector3f(-3, 11, -3), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(-3, 11, 3), new Vector3f(1, 2, 1));
        makeBlock(new Vector3f(3, 11, -3), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(3, 11, 3), new Vector3f(1, 2, 1));
        // Roof Block spanning y 13 to 15 on posts spanning 9 to 13.
        makeBlock(new Vector3f(0, 14, 0), new Vector3f(4, 1, 4));
        // This Basic (y 5 to 7) sits on the right ledge, whose top is at 5, bringing it level with
        // the left ledge at 7 so the beams at y = 8 lie flat.
        makeBasicBlock(new Vector3f(3, 6, 0), new Vector3f(1, 1, 4));
        makeBlock(new Vector3f(0, 10, 3), new Vector3f(1, 1, 1));

        fly.setPath(new Vector3f(-30, 12, 25), new Vector3f(5, 12, 25), new Vector3f(50, 12, -70));
        fly.setPath(new Vector3f(30, 30, -25), new Vector3f(-30, 30, -25), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    /**
     * Posts on a Solid base (top y = 0) carry an unfrozen Basic platform, a long Basic beam and
     * three Blocks.
     */
    public void level7() {
        makeBlock(new Vector3f(-3, 2, 0), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(-3, 2, -2), new Vector3f(1, 2, 1));
        makeBasicBlock(new Vector3f(-3, 2, 2), new Vector3f(1, 2, 1));

        makeBasicBlock(new Vector3f(3, 3, 0), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(-3, 5, -2), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-3, 5, 2), new Vector3f(1, 1, 1));

        // Platform spanning y 6 to 8 and x -4 to 4; its mass by volume is 32, capped at 24.
        makeBasicBlockUnfreeze(new Vector3f(0, 7, 0), new Vector3f(4, 1, 4));
        makeBasicBlock(new Vector3f(0, 9, 0), new Vector3f(1, 1, 8));

        // The two (2, 2, 2) Blocks span y 10 to 14 on the ends of the beam that spans 8 to 10
        // along z -8 to 8.
        makeBlock(new Vector3f(0, 12, 6), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(0, 12, -6), new Vector3f(2, 2, 2));
        makeBlock(new Vector3f(3, 10, 0), new Vector3f(1, 2, 2));

        // Base slab spanning y -2 to 0.
        makeSolidBlock(new Vector3f(0, -1, 0), new Vector3f(6, 1, 6));

        fly.setPath(new Vector3f(35, 20, -30), new Vector3f(35, 20, 40), Vector3f.ZERO);
        fly.setPath(new Vector3f(30, 50, 45), new Vector3f(-30, 50, 0), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0, 7f, 0));

    }

    /**
     * The layout comes from LevelGenerator under currentLv, which loadLevels has just set to this
     * level's name.
     */
    public void level8() {

        LevelGenerator.buildLevel(currentLv);


        fly.setPath(new Vector3f(0, 20, 50), new Vector3f(0, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    /**
     * A staircase of Solid ledges rising toward -z carries Blocks and a heavy Basic bar.
     */
    public void level9() {
        makeBlock(new Vector3f(0, 3, 0), new Vector3f(1, 3, 1));

        makeBasicBlock(new Vector3f(0, 7, 0), new Vector3f(4, 1, 1));
        makeBlock(new Vector3f(3, 7, -2), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(-3, 7, -2), new Vector3f(1, 3, 1));

        makeBlock(new Vector3f(-4, 10, -4), new Vector3f(1, 3, 1));
        makeBlock(new Vector3f(4, 10, -4), new Vector3f(1, 3, 1));

        // Mass 12 given directly; by volume it would be 2 × 6 × 2 × 1 = 24.
        makeBasicBlock(new Vector3f(0, 10, -8), new Vector3f(6, 2, 1), 12);

        makeSolidBlock(new Vector3f(0, 7, -8), new Vector3f(6, 1, 1));

        makeSolidBlock(new Vector3f(0, 6, -4), new Vector3f(5, 1, 1));

        makeSolidBlock(new Vector3f(0, 3, -2), new Vector3f(4, 1, 1));

        makeSolidBlock(new Vector3f(0, -1, 0), new Vector3f(3, 1, 2));

        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));


    }

    /**
     * A unit nitro, radius 4, sits inside a Basic cage on a Solid base with Blocks on and beside
     * the cage.
     */
    public void level10() {
        makeSolidBlock(new Vector3f(0, 0, 0), new Vector3f(5, 1, 5));

        makeBasicBlock(new Vector3f(0, 4, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 2, 3), new Vector3f(3, 1, 1));
        makeBasicBlock(new Vector3f(0, 2, -3), new Vector3f(3, 1, 1));
        // Scale (1, 3, 2) has mean 2; its distance to the nitro is √8 ≈ 2.83 − 2 = 0.83, so the
        // ratio is about 0.79 and the stored push about 0.79 × 152 ≈ 120.
        makeBlock(new Vector3f(2, 4, 0), new Vector3f(1, 3, 2));
        makeBasicBlock(new Vector3f(-2, 3, 0), new Vector3f(1, 2, 2));

        makeBlock(new Vector3f(-2, 6, 0), new Vector3f(1, 1, 2));

        // Top Block: 7 away minus its mean scale 2 gives 5, beyond the radius of 4, so the
        // explosion leaves it alone.
        makeBlock(new Vector3f(0, 9, 0), new Vector3f(2, 2, 2));

        makeNitroBlock(new Vector3f(0, 2, 0), new Vector3f(1, 1, 1));

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }

    /**
     * Two Basic walls of mass 14 between Solid pillars and slabs enclose two Blocks, closed front
     * and back by invisible walls.
     */
    public void level11() {
        makeSolidBlock(new Vector3f(-6, 8, -5), new Vector3f(1, 6, 1));
        makeSolidBlock(new Vector3f(-6, 8, 5), new Vector3f(1, 6, 1));
        makeSolidBlock(new Vector3f(6, 8, -5), new Vector3f(1, 6, 1));
        makeSolidBlock(new Vector3f(6, 8, 5), new Vector3f(1, 6, 1));
        makeSolidBlock(new Vector3f(0, 3, 0), new Vector3f(7, 1, 4));

        makeSolidBlock(new Vector3f(0, 13, 0), new Vector3f(7, 1, 4));

        // Walls at x ±4 with half-thickness 1 have inner faces at ±3, leaving 1 unit each side of
        // the (2, 2, 2) Block; by volume they would weigh 56, so 14 is far lighter than the
        // formula gives.
        makeBasicBlock(new Vector3f(-4, 8, 0), new Vector3f(1, 4, 7), 14);
        makeBasicBlock(new Vector3f(4, 8, 0), new Vector3f(1, 4, 7), 14);

        makeBlock(new Vector3f(0, 6, 0), new Vector3f(2, 2, 2));

        makeBlock(new Vector3f(0, 9, 0), new Vector3f(1, 1, 1));

        // Invisible walls close the front and back so the Blocks can only leave sideways.
        makeInvisibleBlock(new Vector3f(0, 8, -5), new Vector3f(3, 6, 1));
        makeInvisibleBlock(new Vector3f(0, 8, 5), new Vector3f(3, 6, 1));

        fly.setPath(new Vector3f(30, 12, 25), new Vector3f(-5, 12, 25), new Vector3f(-50, 12, -70));
        fly.setPath(new Vector3f(30, 30, -25), new Vector3f(-30, 30, -25), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7f, 0));


    }

    /**
     * Layout from LevelGenerator under currentLv.
     */
    public void level12() {
        LevelGenerator.buildLevel(currentLv);

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7f, 0));

    }
// Level setup methods that place the blocks and fly paths for levels 13 to 17.


    public void level13() {
        // A nitro on a start platform inside an invisible shaft, a Pop slab high above with an
        // unfrozen Basic on it, and two small Block-and-nitro groups at x ±5.1.
        Vector3f pos, size;

        pos = new Vector3f(0,0,0);
        size = new Vector3f(8,1,8);
        makeSolidBlock(pos, size);    //Start platform

        pos = new Vector3f(0,2,0);
        size = new Vector3f(2,1,2);
        // Unfrozen (2, 1, 2) nitro: radius 2 × |(2, 1, 2)| = 6; the side nitro at (5.1, 2, -1.5)
        // is √(5.1² + 1.5²) ≈ 5.32 away, so it joins the chain.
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

        pos = new Vector3f(0,16,0);
        size = new Vector3f(5,1, 5);
        // Pop slab spanning y 15 to 17 with the Basic spanning 17 to 21 on it.
        makePopBlock(pos, size);

        pos = new Vector3f(0, 19, 0);
        size = new Vector3f(2,2,2);
        makeBasicBlockUnfreeze(pos, size);

        pos = new Vector3f(5.1f,2,1.5f);
        size = new Vector3f(1,1,1);
        makeBlock(pos, size);
        pos = new Vector3f(5.1f,2,-1.5f);
        size = new Vector3f(1,1,1);
        // The side nitro is plain makeNitroBlock with radius 4.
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

        fly.setPath(new Vector3f(0,0,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        fly.setPath(new Vector3f(-36.08465f,31.519318f,50.69033f),new Vector3f(6.084648f,31.519318f,50.69033f),new Vector3f(0,7,0));
    }

    public void level14() {
        // A walled mortar holds a Block on an always-pop floor above another Block, next to a
        // central nitro and pop column and a slippery magnet ring.
        Vector3f pos, size;

        // Piso inicial
        pos = new Vector3f(0,-3,6);
        size = new Vector3f(1,5,4);
        makeSolidBlock(pos, size);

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
        pos = new Vector3f(8.1f,25,6);
        size = new Vector3f(2f,2f,2f);
        makeBlockUnfreeze(pos, size);
        pos = new Vector3f(8,22,6);
        size = new Vector3f(2,1,2);
        // setExplosion removes this always-pop floor as soon as any nitro in the level goes off,
        // dropping the unfrozen Block above it down the walled chute.
        makeAlwaysPopBlock(pos,size);
        pos = new Vector3f(11.2f,22,6);
        size = new Vector3f(1,5,4);
        makeSolidBlock(pos,size);
        pos = new Vector3f(5.1f,22,6);
        size = new Vector3f(1,5,4);
        makeSolidBlock(pos,size);
        pos = new Vector3f(8,22,9.2f);
        size = new Vector3f(4,5,1);
        makeSolidBlock(pos,size);
        pos = new Vector3f(8,22,3);
        size = new Vector3f(4,5,1);
        makeSolidBlock(pos,size);

        pos = new Vector3f(0,23,0);
        size = new Vector3f(2,1,2);
        // Unfrozen (2, 1, 2) nitro, radius 6.
        makeNitroBlockUnfreeze(pos, size);

        pos = new Vector3f(0, 21, 0);
        size = new Vector3f(2,3,2);
        makePopBlock(pos, size);

        pos = new Vector3f(0,19,0); //Piso center
        size = new Vector3f(4f,1f,4f);
        makeSolidBlock(pos, size);

        //Magnet
        float friction = 0.1f;
        // Friction 0.1 makes the ring walls slippery compared with the default Solid friction of
        // 0.7.
        pos = new Vector3f(3.1f,25,0);
        size = new Vector3f(1,1,4);
        this.makeSolidBlock(pos, size, friction);
        pos = new Vector3f(-3.1f, 25, 0);
        size = new Vector3f(1, 1, 4);
        this.makeSolidBlock(pos, size, friction);
        pos = new Vector3f(0, 25, 3.1f);
        size = new Vector3f(4,1,1);
        makeSolidBlock(pos, size, friction);
        pos = new Vector3f(0,25,-3.1f);
        size = new Vector3f(4,1,1);
        this.makeSolidBlock(pos, size, friction);

        pos = new Vector3f(0, 27, 0); //Piso up
        size = new Vector3f(4f,1f,4f);
        makeSolidBlock(pos, size, friction);

        fly.setPath(new Vector3f(0,15,50),new Vector3f(0,40,50),Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45),new Vector3f(30,40,-45),new Vector3f(0,10,0));
        fly.setPath(new Vector3f(37.473286f,31.519318f,50.504284f),new Vector3f(-7.4732866f,31.519318f,50.504284f),new Vector3f(0,7,0));
    }

    public void level15() {
        // A stacked ring of Basic, Block, Pop and nitro beams over a cross of unit Blocks on a
        // Solid base.
        Vector3f pos, size;

        pos = new Vector3f(0,-3,0);
        size = new Vector3f(5,1,5);
        makeSolidBlock(pos, size);

        pos = new Vector3f(0,1,-9);
        size = new Vector3f(7,1,1);
        this.makeSolidBlock(pos, size);
        pos = new Vector3f(0,1,9);
        size = new Vector3f(7,1,1);
        makeSolidBlock(pos, size);

        pos = new Vector3f(-6,3,0);
        size = new Vector3f(1,1,10);
        // The two (1, 1, 2) nitros further up have radius (1 + 1 + 2) / 3 × 4 ≈ 5.33 and lie 12
        // apart, so one does not set off the other.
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
        // Nitro on top of the side beam.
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
        fly.setPath(new Vector3f(-48.624695f,31.519318f,35.561867f),new Vector3f(-48.624695f,31.519318f,-15.561866f),new Vector3f(0,7,0));
    }

    /**
     * A dense cube of mixed blocks on a Solid base, with two unit nitros inside.
     */
    public void level16() {
        // V-a
        Vector3f pos, size;

        // base trivial
        pos = new Vector3f(0,0,0);
        size = new Vector3f(8,1,8);
        makeSolidBlock(pos, size);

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
        // The two nitros are √(0² + 2² + 4²) ≈ 4.47 apart, beyond the radius of 4, so each must be
        // triggered on its own.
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
        fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f),new Vector3f(37.27844f,31.519318f,34.883385f),new Vector3f(0,7,0));
    }

    /**
     * Front pillar frame with a (2, 2, 2) nitro, and a back base with a stack of Blocks around
     * nitros.
     */
    public void level17() {
        // Coliseo
        Vector3f pos, size;

        //pilares pieza
        pos = new Vector3f(0, 0, 2);
        size = new Vector3f(3, 1, 1);
        makeSolidBlock(pos, size);
        pos = new Vector3f(-2.1f, 2.1f, 2);
        size = new Vector3f(1, 1, 1);
        makeSolidBlock(pos, size);
        pos = new Vector3f(2.1f, 2.1f, 2);
        size = new Vector3f(1, 1, 1);
        makeSolidBlock(pos, size);

        pos = new Vector3f(0, -1, 5);
        size = new Vector3f(3, 1, 2);
        makeSolidBlock(pos, size);
        pos = new Vector3f(0, 4.1f, 2);
        size = new Vector3f(3, 1, 1);
        makeSolidBlock(pos, size);

        pos = new Vector3f(0, 2, 2);
        size = new Vector3f(1, 1, 1);
        makeBlock(pos, size);
        pos = new Vector3f(0, 2, 5);
        size = new Vector3f(2, 2, 2);
        makeNitroBlock(pos, size);

        //base
        pos = new Vector3f(0, 0, -11);
        size = new Vector3f(3, 1, 4);
        makeSolidBlock(pos, size);
        pos = new Vector3f(0, 3, -12);
        size = new Vector3f(3, 2, 3);
        // (3, 2, 3) nitro: radius 8 / 3 × 4 ≈ 10.67. It reaches the (2, 1, 1) nitro 4.12 away and
        // the one at y 7 that is 4 away, but not the front nitro 17 away, so the back group chains
        // apart from the front.
        makeNitroBlock(pos, size);

        pos = new Vector3f(0, 2, -8);
        size = new Vector3f(2, 1, 1);
        // (2, 1, 1) nitro, radius 5.33, 13 from the front nitro whose radius is 8.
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

/**
 * Block Basher Game
 */


    /**
     * prepare the scene
     */
    public void level18() {
        // Two four-level frames, one at +z and one at -z, with a heavy Block on top and four unit
        // nitros tucked inside.
        makeSolidBlock(new Vector3f(0,-2,3),new Vector3f(4,1,1));
        makeSolidBlock(new Vector3f(0,-2,9),new Vector3f(4,1,1));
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

        makeSolidBlock(new Vector3f(0,-2,-3),new Vector3f(4,1,1));
        makeSolidBlock(new Vector3f(0,-2,-9),new Vector3f(4,1,1));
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

        // (3, 3, 3) Block: 54 by volume, capped at 24; it spans y 11 to 17 and rests on the top
        // Basic beams at z ±3.
        makeBlock(new Vector3f(0, 14, 0), new Vector3f(3, 3, 3));

        // Nitro spanning y -1 to 1 between the Solid beam (top -1) and the Block beam above
        // (bottom 1).
        makeNitroBlock(new Vector3f(0,0,3),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(-3,6,-6),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(0,12,-9),new Vector3f(1,1,1));
        makeNitroBlock(new Vector3f(0,12,9),new Vector3f(1,1,1));
        
        fly.setPath(new Vector3f(35f,20f,-30f), new Vector3f(35f,20f,40f), Vector3f.ZERO);
        fly.setPath(new Vector3f(30f,50f,45f), new Vector3f(-30f,50f,0f), new Vector3f(0,10,0));
        fly.setPath(new Vector3f(-48.624695f,31.519318f,35.561867f), new Vector3f(-48.624695f,31.519318f,-15.561866f),
        				new Vector3f(0,7,0));
    }

    /**
     * prepare the scene
     */
     public void level19() {
        //make tower
        makeSolidBlock(new Vector3f(0,8,0),new Vector3f(4,1,4));
        // A Solid tower with an implode block on top, spikes of small blocks below, nitro
        // barricades at x ±7 and a cage on a Pop slab.
        makeSolidBlock(new Vector3f(0,6,0),new Vector3f(1.5f,1,1.5f));
        // (3, 1, 3) implode: radius 7 / 3 × 4.5 = 10.5. The caged Block at y 20 counts as 10 − 1 =
        // 9 away and a corner spike at (2, 2, 2) as about 7.5, so both are pulled.
        makeImplodeBlock(new Vector3f(0,10,0),new Vector3f(3,1,3));

        //spikes
        makeSolidBlock(new Vector3f(0,0,0),new Vector3f(4,1,4));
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
        makeSolidBlock(new Vector3f(7,10,0),new Vector3f(1,1,2));
        makeNitroBlock(new Vector3f(-7,12,0),new Vector3f(1,1,2));
        makeSolidBlock(new Vector3f(-7,10,0),new Vector3f(1,1,2));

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
        makeSolidBlock(new Vector3f(4.1f,20,0),new Vector3f(1,1,5));
        makeSolidBlock(new Vector3f(-4.1f,20,0),new Vector3f(1,1,5));
        makeSolidBlock(new Vector3f(0,20,4.1f),new Vector3f(3,1,1));
        makeSolidBlock(new Vector3f(0,20,-4.1f),new Vector3f(3,1,1));
        
        fly.setPath(new Vector3f(20f,20f,50f), new Vector3f(20f,20f,0f), new Vector3f(-100f,0,-150f));
        fly.setPath(new Vector3f(-30f,40f,-45f), new Vector3f(30f,40f,-45f), new Vector3f(0,10,0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
        				new Vector3f(0,7,0));
    }

    /**
     * prepare the scene
     */
    public void level20() {
        //cannon
        makeSolidBlock(new Vector3f(-10.5f,10,0),new Vector3f(5,1,3));
        // A nitro cannon, barricades with invisible fronts, a caged implode block and a small
        // caged Block group below.
        makeSolidBlock(new Vector3f(-8,12,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(-8,14,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(-8,14,-1),new Vector3f(1,1,1));
        makeSolidBlock(new Vector3f(18,10,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(18,13,0),new Vector3f(1,2,2));
        makeSolidBlock(new Vector3f(22,8,0),new Vector3f(1,1,2));
        makeBlock(new Vector3f(22,11,0),new Vector3f(1,2,2));
        // (1, 3, 2) nitro: radius 8.
        makeNitroBlock(new Vector3f(-10,15,0),new Vector3f(1,3,2));

        //right barricade
        makeSolidBlock(new Vector3f(9.51f,10,0),new Vector3f(4,1,3));
        makeSolidBlock(new Vector3f(-8,14.5f,-4),new Vector3f(7,4.5f,1));
        makeSolidBlock(new Vector3f(6,14.5f,-4),new Vector3f(7,4.5f,1));
        makeSolidBlock(new Vector3f(-9.5f,18f,0f),new Vector3f(5.5f,1,3));
        makeSolidBlock(new Vector3f(7.5f,18f,0f),new Vector3f(5.5f,1,3));
        makeInvisibleBlock(new Vector3f(-8,14,4.1f),new Vector3f(7,4,1));
        makeInvisibleBlock(new Vector3f(6,14,4.1f),new Vector3f(7,4,1));
        makeInvisibleBlock(new Vector3f(-1,6,4.1f),new Vector3f(4,4,1));
        makeInvisibleBlock(new Vector3f(0,-3,4.1f),new Vector3f(5,5,1));

        //top cage
        makePopBlock(new Vector3f(-1,20,0),new Vector3f(3,2,3));
        makePopBlock(new Vector3f(4.5f,8,0),new Vector3f(1,1,3));
        makeBasicBlockUnfreeze(new Vector3f(4.5f,13,0),new Vector3f(1,4,3));
        // Unfrozen (2, 2, 2) implode: radius 9.
        makeImplodeBlockUnfreeze( new Vector3f(-1,24,0),new Vector3f(2,2,2));

        //left barricade
        makeSolidBlock(new Vector3f(2.4f,6,0),new Vector3f(1,5,3));
        makeSolidBlock(new Vector3f(4.4f,-3,0),new Vector3f(1,6,3));
        makeSolidBlock(new Vector3f(-1,6,-4),new Vector3f(4,4,1));
        makeSolidBlock(new Vector3f(0,-3,-4),new Vector3f(5,5,1));
        makeSolidBlock(new Vector3f(-4.4f,6,0),new Vector3f(1,5,3));
        makeSolidBlock(new Vector3f(-.5f,-7,0),new Vector3f(4,1,3));

        //left cage
        makeBlock(new Vector3f(2.4f,-5,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-5,-1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-3,1),new Vector3f(1,1,1));
        makeBlock(new Vector3f(2.4f,-3,-1),new Vector3f(1,1,1));
        
        fly.setPath(new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-40,12,35), new Vector3f(30,12,35), new Vector3f(20,2,-70));
        fly.setPath(new Vector3f(37.473286f,31.519318f,50.504284f), new Vector3f(-7.4732866f,31.519318f,50.504284f),
        				new Vector3f(0,7,0));
    }

    /**
     * Three layers of beams twisted around a nitro on a Solid base.
     */
    public void level21() {
        makeSolidBlock(new Vector3f(0,-2,0),new Vector3f(8,1,8));
        
        // (2, 1, 2) nitro: radius 5 / 3 × 4 ≈ 6.67.
        makeNitroBlock(new Vector3f(0,0,0),new Vector3f(2,1,2));
        // Mean scale 1.67: √10 ≈ 3.16 − 1.67 = 1.49 away, ratio about 0.78, power 2 × 2 + 150...
        // for this (2, 1, 2) nitro 2 × 4 + 150 = 158, so about 123.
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
        
        fly.setPath(new Vector3f(12f,20f,50f), new Vector3f(12f,20f,0f), new Vector3f(0,-30,-50f));
        fly.setPath(new Vector3f(-30f,40f,-45f), new Vector3f(30f,40f,-45f), new Vector3f(0,10,0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
        				new Vector3f(0,7,0));
    }

    // background camera flyby; each level registers its paths here

    public void level22() {
        // Rows of heavy Basics with Blocks and Solids along -x and -z, and nitros at the row ends.
        makeBasicBlock(new Vector3f(-8f, -6f, -6f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -6f, 0f), new Vector3f(2f, 2f, 3f), 18f);
        makeSolidBlock(new Vector3f(-8f, -6f, 6f), new Vector3f(2f, 2f, 3f));
        makeBasicBlock(new Vector3f(-8f, -6f, 12f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -6f, 18f), new Vector3f(2f, 2f, 3f), 18f);
        makeBlock(new Vector3f(-8f, -2f, -2f), new Vector3f(2f, 2f, 3f));
        makeBasicBlock(new Vector3f(-8f, -2f, 4f), new Vector3f(2f, 2f, 3f), 18f);
        makeBasicBlock(new Vector3f(-8f, -2f, 10f), new Vector3f(2f, 2f, 3f), 18f);
        makeBlock(new Vector3f(-8f, -2f, 16f), new Vector3f(2f, 2f, 3f));
        makeBlock(new Vector3f(-8f, 2f, 0f), new Vector3f(2f, 2f, 3f));
        makeBlock(new Vector3f(-8f, 2f, 12f), new Vector3f(2f, 2f, 3f));
        makeBasicBlock(new Vector3f(0f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(6f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeSolidBlock(new Vector3f(12f, -6f, -14f), new Vector3f(3f, 2f, 2f));
        makeBasicBlock(new Vector3f(18f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(24f, -6f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBlock(new Vector3f(4f, -2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBasicBlock(new Vector3f(10f, -2f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBasicBlock(new Vector3f(16f, -2f, -14f), new Vector3f(3f, 2f, 2f), 18f);
        makeBlock(new Vector3f(22f, -2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBlock(new Vector3f(6f, 2f, -14f), new Vector3f(3f, 2f, 2f));
        makeBlock(new Vector3f(18f, 2f, -14f), new Vector3f(3f, 2f, 2f));
        // A (4, 6, 4) Basic works out to 192 by volume and is capped at 24, no heavier than the
        // mass-18 rows.
        makeBasicBlock(new Vector3f(-7f, -2f, -13f), new Vector3f(4f, 6f, 4f));
        // (2, 2, 3) nitro: radius 7 / 3 × 4 ≈ 9.33.
        makeNitroBlock(new Vector3f(-4f, -6f, -2f), new Vector3f(2f, 2f, 3f));
        makeNitroBlock(new Vector3f(-4f, -6f, 16f), new Vector3f(2f, 2f, 3f));
        makeNitroBlock(new Vector3f(4f, -6f, -10f), new Vector3f(3f, 2f, 2f));
        makeNitroBlock(new Vector3f(22f, -6f, -10f), new Vector3f(3f, 2f, 2f));
        fly.setPath(new Vector3f(12f, 20f, 50f), new Vector3f(12f, 20f, 0f),
                new Vector3f(0f, -30f, -50f));
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f),
                new Vector3f(0f, 7f, 0f));
    }

    /**
     * Platforms on both sides of a central nitro group, with Blocks on Basic ramps further out.
     */
    public void level23() {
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
        // (2, 1, 1) nitro, radius 5.33: the side nitros at (±4, 6 or 6.5, -14) are about 4.5 away,
        // so hitting this one sets off all three.
        makeNitroBlock(new Vector3f(0f, 6f, -12f), new Vector3f(2f, 1f, 1f));
        makeSolidBlock(new Vector3f(0f, 4f, -14f), new Vector3f(5f, 1f, 5f));
        makeSolidBlock(new Vector3f(11f, 4f, -14f), new Vector3f(7f, 1f, 3f));
        makeSolidBlock(new Vector3f(-11f, 4f, -14f), new Vector3f(7f, 1f, 3f));
        makeBasicBlock(new Vector3f(-24f, 2f, -12f), new Vector3f(3f, 1f, 8f));
        makeSolidBlock(new Vector3f(-24f, 0f, -10f), new Vector3f(3f, 1f, 1f));
        makeBlock(new Vector3f(-24f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(-26f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(-22f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBasicBlock(new Vector3f(24f, 2f, -12f), new Vector3f(3f, 1f, 8f));
        makeSolidBlock(new Vector3f(24f, 0f, -10f), new Vector3f(3f, 1f, 1f));
        makeBlock(new Vector3f(24f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(26f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeBlock(new Vector3f(22f, 4f, -6f), new Vector3f(1f, 1f, 1f));
        makeSolidBlock(new Vector3f(0f, 4f, 12f), new Vector3f(5f, 1f, 5f));
        makeBlock(new Vector3f(0f, 6f, 12f), new Vector3f(1f, 1f, 1f));
        makeNitroBlock(new Vector3f(0f, 6f, 14f), new Vector3f(2f, 1f, 1f));
        fly.setPath(new Vector3f(0f, 5f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f),
                new Vector3f(0f, 7f, 0f));
    }

    /**
     * A spiral tower of alternating Basic and Block beams, with four Pop platforms 15 out holding
     * unfrozen Blocks.
     */
    public void level24() {
        // Pop platform spanning y -8 to -6; its Blocks span -6 to -4.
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
        // Tower beams alternate axis every 2 units of height from y -7 to 11.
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
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f),
                new Vector3f(0f, 7f, 0f));
    }

    /**
     * A long unfrozen Basic lies across a Solid at the right and a Pop at the left, with a nitro
     * on its right end and a row of Blocks behind.
     */
    public void level25() {
        makeSolidBlock(new Vector3f(7f, 0f, 0f), new Vector3f(1f, 1f, 3f));
        makeSolidBlock(new Vector3f(-7f, -5f, 0f), new Vector3f(1f, 1f, 3f));
        // Beam spanning x -8 to 8: its ends rest on the Solid (top y 1) at x 7 and the Pop (top y
        // 1) at x -6; mass by volume 48, capped at 24.
        makeBasicBlockUnfreeze(new Vector3f(0f, 2f, 0f), new Vector3f(8f, 1f, 3f));
        makeNitroBlock(new Vector3f(6f, 5f, 0f), new Vector3f(2f, 2f, 2f));
        // Popping this support lets the left end of the beam fall.
        makePopBlock(new Vector3f(-6f, 0f, 0f), new Vector3f(1f, 1f, 3f));
        makeSolidBlock(new Vector3f(0f, 0f, -4.2f), new Vector3f(8f, 1f, 1f));
        makeBlock(new Vector3f(0f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(2f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(4f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeSolidBlock(new Vector3f(6.1f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(-2f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeBlock(new Vector3f(-4f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makeSolidBlock(new Vector3f(-6.1f, 4f, -4.2f), new Vector3f(1f, 3f, 1f));
        makePopBlock(new Vector3f(-3f, 4f, -6.2f), new Vector3f(3f, 1f, 1f));
        makePopBlock(new Vector3f(3f, 4f, -6.2f), new Vector3f(3f, 1f, 1f));
        fly.setPath(new Vector3f(20f, 10f, 35f), new Vector3f(-20f, 10f, 35f),
                new Vector3f(0f, 0f, -200f));
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f),
                new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f),
                new Vector3f(0f, 7f, 0f));
    }


    /**
     * An implode block and nitro on the right, a Block pyramid on the left, and a Basicd-post gate
     * in the middle.
     */
    public void level26() {
        makeSolidBlock(new Vector3f(10f,0f,0f),new Vector3f(5f,1f,5f));
        // (2, 2, 2) implode: radius 9.
        makeImplodeBlock(new Vector3f(10f,3f,0f), new Vector3f(1f,1f,1f).mult(2f));
        makeNitroBlock(new Vector3f(13f,2f,0f), new Vector3f(1f,1f,2f));
        makeSolidBlock(new Vector3f(-14f,2f,0f), new Vector3f(5f,1f,5f));
        makeSolidBlock(new Vector3f(-8f,3.5f,0f), new Vector3f(1f,0.5f,5f));

        makeSolidBlock(new Vector3f(-10f,4f,5f), new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(-10f,4f,-5f), new Vector3f(1f,1f,1f));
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

        makeSolidBlock(new Vector3f(-2f,-2f,0f),new Vector3f(1f,1f,4.5f));
        // "Basicd" posts: this level's explosions and implosions store no impulse on them.
        makeBasicBlockd(new Vector3f(-2f,5f,3.5f),new Vector3f(1f,6f,1f));
        makeBasicBlockd(new Vector3f(-2f,5f,-3.5f),new Vector3f(1f,6f,1f));
        makeImplodeBlock(new Vector3f(-2f,12f,0f), new Vector3f(1f,1f,4f));
        makeBlock(new Vector3f(-2f,14f,0f), new Vector3f(1f,1f,1f));

        makeNitroBlock(new Vector3f(-8f,2f,0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-6f,2f,0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(-6f,0f,0f), new Vector3f(2f,1f,4f));
        fly.setPath(new Vector3f(0f, 0f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f), new Vector3f(37.27844f,31.519318f,34.883385f), new Vector3f(0f, 7f, 0f));
    }

    /**
     * Three groups of small blocks on Solid pedestals, front, back and at x ±12.
     */
    public void level27() {
        makeSolidBlock(new Vector3f(0f, 7f, 8f), new Vector3f(1f,2f,1f));
        makeBlock(new Vector3f(0f, 11f, 8f), new Vector3f(2f,2f,2f));
        makeSolidBlock(new Vector3f(0f,8f,-7f), new Vector3f(2f,1f,2f));

        makeBasicBlock(new Vector3f(1f,10f,-6f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-1f,10f,-6f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-1f,10f,-8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(1f,10f,-8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(1f,12f,-6f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(-1f,12f,-6f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-1f,12f,-8f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(1f,12f,-8f), new Vector3f(1f,1f,1f));
        
        makeSolidBlock(new Vector3f(12f,8f,8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(12f,10f,8f), new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(12f,8f,-10f), new Vector3f(3f,1f,1f));
        makeBasicBlock(new Vector3f(11f,10f,-10f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(13f,10f,-10f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(11f,12f,-10f), new Vector3f(1f,1f,1f));
        makeBasicBlock(new Vector3f(13f,12f,-10f), new Vector3f(1f,1f,1f));

        makeSolidBlock(new Vector3f(-12f,8f,8f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-12f,10f,8f), new Vector3f(2f,1f,1f));
        makeSolidBlock(new Vector3f(-12f,8f,-10f), new Vector3f(3f,1f,1f));
        makeBasicBlock(new Vector3f(-12f,10f,-10f), new Vector3f(2f,1f,1f));
        makeBlock(new Vector3f(-12f,12f,-10f), new Vector3f(2f,1f,1f));

        fly.setPath(new Vector3f(0f, 25f, -10f), new Vector3f(0f, 25f, 50f), new Vector3f(0f, -50f, -200f));
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
       fly.setPath(new Vector3f(37.27844f,31.519318f,-24.883385f), new Vector3f(37.27844f,31.519318f,34.883385f), new Vector3f(0f, 7f, 0f));
    }

    /**
     * A large flat implode block above two nitros on a Solid base, and two raised Pop platforms of
     * Blocks at x ±10.
     */
    public void level28() {
        makeSolidBlock(new Vector3f(0f,0f,0f),new Vector3f(3f,1f,3f));
        makeInvisibleBlock(new Vector3f(0f,3f,0f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(2f,2f,0f), new Vector3f(1f,1f,3f));
        makeNitroBlock(new Vector3f(-2f,2f,0f), new Vector3f(1f,1f,3f));
        makeSolidBlock(new Vector3f(5f,4f,0f),new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(-5f,4f,0f),new Vector3f(1f,1f,1f));
        // (5, 2, 5) implode: radius 18. The Block at (10, 22, 0) counts as √(100 + 225) − 1 ≈
        // 17.03 away, so the ratio is about 0.054 and the pull about 0.054 × 212 ≈ 11.4.
        makeImplodeBlock(new Vector3f(0f,7f,0f), new Vector3f(1f,0.4f,1f).mult(5f));

        makeSolidBlock(new Vector3f(8f, 20f, 0f), new Vector3f(1f,1f,3f));
        makePopBlock(new Vector3f(10f, 20f, 0f), new Vector3f(1f,1f,3f));
        makeBlockUnfreeze(new Vector3f(10f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(10f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(10f, 22f, 2f), new Vector3f(1f,1f,1f));

        makeBlock(new Vector3f(8f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(8f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(8f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(-8f, 20f, 0f), new Vector3f(1f,1f,3f));
        makePopBlock(new Vector3f(-10f, 20f, 0f), new Vector3f(1f,1f,3f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlockUnfreeze(new Vector3f(-10f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-8f, 22f, -2f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(-8f, 22f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-8f, 22f, 2f), new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(0f, 20f, -15f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(0f, 22f, -15f), new Vector3f(1f,1f,1f));

        fly.setPath(new Vector3f(35f, 20f, -30f), new Vector3f(35f, 20f, 40f), Vector3f.ZERO);
        fly.setPath(new Vector3f(30f, 50f, 45f), new Vector3f(-30f, 50f, 0f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0f,7f,0f));
    }

    public void level29() {
        // g is the mass passed to the two tall Basic doors; by volume they would be 2 × 1 × 5 × 4
        // = 40, capped at 24.
        float g = 3f;
        makeInvisibleBlock(new Vector3f(0f, 6f, 3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(0f, 6f, -3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(0f, 11f, 0f), new Vector3f(5f,1f,4f));
        makeSolidBlock(new Vector3f(0f, 1f, 0f), new Vector3f(5f,1f,4f));
        makeBasicBlock(new Vector3f(6.05f,7f,0f),new Vector3f(1f,5f,4f), g);
        makeInvisibleBlock(new Vector3f(6.05f, 1f, 0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(6.05f, 4f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlockUnfreeze(new Vector3f(6.05f, 8f, 5f), new Vector3f(1f,3f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 6f, 3f), new Vector3f(3f,4f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 6f, -3f), new Vector3f(3f,4f,1f));
        makeInvisibleBlock(new Vector3f(10.1f, 11f, 0f), new Vector3f(3f,1f,4f));
        makeSolidBlock(new Vector3f(10.1f, 1f, 0f), new Vector3f(3f,1f,4f));
        makeBasicBlock(new Vector3f(-6.05f,7f,0f),new Vector3f(1f,5f,4f), g);
        makeInvisibleBlock(new Vector3f(-6.05f, 1f, 0f), new Vector3f(1f,1f,4f));
        makePopBlock(new Vector3f(-6.05f, 4f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlockUnfreeze(new Vector3f(-6.05f, 8f, 5f), new Vector3f(1f,3f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 6f, 3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 6f, -3f), new Vector3f(5f,4f,1f));
        makeInvisibleBlock(new Vector3f(-12.1f, 11f, 0f), new Vector3f(5f,1f,4f));
        makeSolidBlock(new Vector3f(-12.1f, 1f, 0f), new Vector3f(5f,1f,4f));
        makePopBlock(new Vector3f(0f, 4f, 10f), new Vector3f(4f,1f,6f));
        makeBlock(new Vector3f(-3f, 9f, 5f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(-3f, 6f, 5f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(3f, 9f, 5f), new Vector3f(1f,2f,1f));
        makeNitroBlock(new Vector3f(3f, 6f, 5f), new Vector3f(1f,1f,1f));
        makeNitroBlock(new Vector3f(0f, 8f, 9f), new Vector3f(1f,1f,1f));
        makeSolidBlock(new Vector3f(0f, 6f, 10f), new Vector3f(1f,1f,2f));
        makeSolidBlock(new Vector3f(0f, 10f, 10f), new Vector3f(1f,1f,2f));
        makeSolidBlock(new Vector3f(2f, 8f, 10f), new Vector3f(1f,3f,2f));
        makeSolidBlock(new Vector3f(-2f, 8f, 10f), new Vector3f(1f,3f,2f));
        // A Basic with mass 0.5, light enough to be flung by small pushes.
        makeBasicBlock(new Vector3f(0f, 8f, 12f), new Vector3f(1f,1f,2f), 0.5f);
        makeBasicBlock(new Vector3f(0f, 8f, 15f), new Vector3f(3f,3f,1f));

        makeInvisibleBlock(new Vector3f(-20f, 4f, 0f), new Vector3f(2f,1f,2f));
        makeNitroBlock(new Vector3f(-21f, 6f, 0f), new Vector3f(1f,1f,1f));
        makeBlock(new Vector3f(-19f, 6f, 0f), new Vector3f(1f,1f,1f));

        makeSolidBlock(new Vector3f(19f, 2f, 0f), new Vector3f(0.5f,1f,3f));
        makeBasicBlock(new Vector3f(19f, 4f, 0f), new Vector3f(0.5f,1f,3f));

        // Builds a 3 by 3 wall of Blocks along the Z axis at this spot through BlockFactory.
        BlockFactory.createWall3x3(new Vector3f(19f, 6f, 0f), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK, this);

        fly.setPath(new Vector3f(0f, 5f, 50f), new Vector3f(0f, 40f, 50f), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30f, 40f, -45f), new Vector3f(30f, 40f, -45f), new Vector3f(0f, 10f, 0f));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0f,7f,0f));
        
    }


    /**
     * A closed chamber of Solids and invisible walls above a Pop floor holding four small unfrozen
     * Blocks.
     */
    public void level30() {

        makeSolidBlock(new Vector3f(-4, 10, -26), new Vector3f(2, 1, 2));
        makeSolidBlock(new Vector3f(4, 10, -26), new Vector3f(2, 1, 2));
        makeSolidBlock(new Vector3f(3, 10, -30), new Vector3f(3, 1, 2));
        makeSolidBlock(new Vector3f(-3, 10, -30), new Vector3f(3, 1, 2));
        makeSolidBlock(new Vector3f(3, 10, -22), new Vector3f(3, 1, 2));
        makeSolidBlock(new Vector3f(-3, 10, -22), new Vector3f(3, 1, 2));
        makePopBlock(new Vector3f(0, 15, -29), new Vector3f(2, 2, 1));
        makeInvisibleBlock(new Vector3f(-1, 4, -21), new Vector3f(5, 5, 1));
        makeInvisibleBlock(new Vector3f(1, 4, -31), new Vector3f(5, 5, 1));
        makeInvisibleBlock(new Vector3f(-5, 4, -27), new Vector3f(1, 5, 5));
        makeInvisibleBlock(new Vector3f(5, 4, -25), new Vector3f(1, 5, 5));
        makeSolidBlock(new Vector3f(0, 15, -31), new Vector3f(6, 4, 1));
        makeSolidBlock(new Vector3f(-5, 15, -26), new Vector3f(1, 4, 4));
        makeSolidBlock(new Vector3f(5, 15, -26), new Vector3f(1, 4, 4));
        makeSolidBlock(new Vector3f(0, 20, -27), new Vector3f(6, 1, 5));


        makePopBlock(new Vector3f(0, 2, -26), new Vector3f(5, 1, 5));

        // Half-size 0.5 cubes spanning y 3.5 to 4.5, dropping 0.5 onto the Pop floor whose top is
        // 3; mass 2 × 0.125 = 0.25.
        makeBlockUnfreeze(new Vector3f(2, 4, -28), new Vector3f(0.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(2, 4, -24), new Vector3f(.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(-2, 4, -28), new Vector3f(.5f, .5f, .5f));
        makeBlockUnfreeze(new Vector3f(-2, 4, -24), new Vector3f(.5f, .5f, .5f));

        fly.setPath(new Vector3f(20, 10, 35), new Vector3f(-20, 10, 35), new Vector3f(0, 0, -200));


        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0, 7, 0));

    }

    /**
     * A nitro stack and four nitros around it on a Solid base, an implode block above, and
     * BlockFactory pieces toward -z and +z.
     */
    public void level31() {

        makeSolidBlock(new Vector3f(0, -2, 0), new Vector3f(8, 1, 8));//base

        // (2, 1, 2) nitros have radius 6.67, the (2, 1, 1) and (1, 1, 2) ones 5.33.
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

        // (2, 2, 2) implode: radius 9.
        makeImplodeBlock(new Vector3f(0, 6, 0), new Vector3f(2, 2, 2));

        BlockFactory.createSlider(new Vector3f(0, 8, -10), BlockFactory.ROTATE.R90, this);
        makeBlock(new Vector3f(3, 12, -16), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(-3, 12, -16), new Vector3f(1, 1, 1));
        makeBlock(new Vector3f(0, 14, -5), new Vector3f(1, 1, 1));
        makeSolidBlock(new Vector3f(0, 8, 9), new Vector3f(3, 1, 3));
        BlockFactory.createFourSquare(new Vector3f(0, 10, 9), BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createPlus(new Vector3f(0, 10, 9), BlockFactory.BLOCKTYPE.NITRO, this);

        fly.setPath(new Vector3f(12, 20, 50), new Vector3f(12, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));

    }

    /**
     * Five frames along x, each topped by an implode block and a nitro.
     */
    public void level32() {
        makeSolidBlock(new Vector3f(0, -2, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(0, 3, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(0, 3, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(0, 8, 0), new Vector3f(1, 1, 4));
        // Unit nitro and implode 6 apart: minus the implode block's mean scale 1 that is 5, beyond
        // the radius of 4, so the nitro does not push it.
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


        makeSolidBlock(new Vector3f(-6, 0, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(-6, 5, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(-6, 5, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-6, 10, 0), new Vector3f(1, 1, 4));

        makeSolidBlock(new Vector3f(-12, 2, 0), new Vector3f(1, 1, 4));
        makeSolidBlock(new Vector3f(-12, 7, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(-12, 7, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(-12, 12, 0), new Vector3f(1, 1, 4));

        makeSolidBlock(new Vector3f(6, 0, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(6, 5, 3), new Vector3f(1, 4, 1));
        makeBasicBlock(new Vector3f(6, 5, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(6, 10, 0), new Vector3f(1, 1, 4));


        makeSolidBlock(new Vector3f(12, 2, 0), new Vector3f(1, 1, 4));
        makeBasicBlock(new Vector3f(12, 7, 3), new Vector3f(1, 4, 1));
        makeSolidBlock(new Vector3f(12, 7, -3), new Vector3f(1, 4, 1));
        makeBlock(new Vector3f(12, 12, 0), new Vector3f(1, 1, 4));




        fly.setPath(new Vector3f(12, 20, 50), new Vector3f(12, 20, 0), new Vector3f(0, -30, -50));
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));



    }

    /**
     * A tower of Basics and Blocks on a Solid base.
     */
    public void level33() {
        makeSolidBlock(new Vector3f(0, 0, 0), new Vector3f(8, 1, 8));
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
     * Layout from LevelGenerator under currentLv.
     */
    public void level34() {
        LevelGenerator.buildLevel(currentLv);

        fly.setPath(new Vector3f(0, 15, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0, 7, 0));

    }

    /**
     * An enclosed shelf of Solids holding implode blocks, nitros, Pops and Blocks.
     */
    public void level35() {
        makeSolidBlock(new Vector3f(0, 0, 0), new Vector3f(7, 1, 1));//base






        makeSolidBlock(new Vector3f(0, 2, -4), new Vector3f(7, 1, 3));//base면


        makeSolidBlock(new Vector3f(0, 6, -6), new Vector3f(7, 3, 1));//z dim
        makeSolidBlock(new Vector3f(0, 3, -8), new Vector3f(7, 3, 1));//z dim
        makeSolidBlock(new Vector3f(0, 10, -8), new Vector3f(7, 4, 1));//z dim





        makeSolidBlock(new Vector3f(-8, 6.5f, -4), new Vector3f(1, 7.5f, 5));
        makeSolidBlock(new Vector3f(8, 6.5f, -4), new Vector3f(1, 7.5f, 5));

        makeSolidBlock(new Vector3f(0, 14.5f, -4), new Vector3f(9, 1, 5));



        // Unit implode: radius 4.5.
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
     * Four tiers of Block slabs on Block legs over a Solid base, with Basic cores inside.
     */
    public void level36() {
        makeSolidBlock(new Vector3f(0, -4, 0), new Vector3f(6, 1, 6));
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

        // Tiers stack exactly: legs span y -3 to 5, slab 5 to 7, legs 7 to 13, slab 13 to 15, legs
        // 15 to 19, top slab 19 to 21. This core spans -3 to 1 on the base; the small one at 15.5
        // spans 15 to 16 on the slab at 15.
        makeBasicBlock(new Vector3f(0, -1, 0), new Vector3f(2, 2, 2));
        makeBasicBlock(new Vector3f(0, 10, 0), new Vector3f(1, 1, 1));
        makeBasicBlock(new Vector3f(0, 15.5f, 0), new Vector3f(.5f, .5f, .5f));

        fly.setPath(new Vector3f(0, 0, 50), new Vector3f(0, 40, 50), Vector3f.ZERO);

        fly.setPath(new Vector3f(-30, 40, -45), new Vector3f(30, 40, -45), new Vector3f(0, 10, 0));
        fly.setPath(new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0, 7, 0));



    }
    /**
     * A cross of Solid bridges with a nitro in the middle and rings of Basics, Blocks and Pops
     * around it.
     */
    public void level37(){
        makeSolidBlock(new Vector3f( 6, 2,-6), new Vector3f(6,1,6)); //bridge
        makeSolidBlock(new Vector3f(-6, 2,-6), new Vector3f(6,1,6)); //bridge
        makeSolidBlock(new Vector3f( 6, 2, 6), new Vector3f(6,1,6)); //bridge
        makeSolidBlock(new Vector3f(-6, 2, 6), new Vector3f(6,1,6)); //bridge

        makeSolidBlock(new Vector3f(-12, 4, 0), new Vector3f(1,1,6));//launch platform
        makeSolidBlock(new Vector3f( 12, 4, 0), new Vector3f(1,1,6));//launch platform
        makeSolidBlock(new Vector3f( 0, 4,-12), new Vector3f(6,1,1));//launch platform
        makeSolidBlock(new Vector3f( 0, 4, 12), new Vector3f(6,1,1));//launch platform

        makeNitroBlock( new Vector3f( 0, 4, 0), new Vector3f(1,1,1)); //nitro
        
        // 2.24 − 1 = 1.24 from the nitro: ratio (4 − 1.24) / 4 ≈ 0.69, so about 0.69 × 152 ≈ 105.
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
        
        // The outer ring at 8 out counts as 7 away, beyond the radius of 4.
        makeBlock( new Vector3f(8, 4, 0),new Vector3f(1,1,1));        //outer blocks
        makeBasicBlock( new Vector3f( 0, 4, 8),new Vector3f(1,1,1));
        makeBlock( new Vector3f( 0, 4,-8),new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f(-8, 4, 0), new Vector3f(1,1,1));

        makePopBlock( new Vector3f( 10, 4, -1), new Vector3f(1,1,1)); //outer ring
        makeBasicBlock( new Vector3f( 1, 4, 10), new Vector3f(1,1,1));
        makeBasicBlock( new Vector3f( -1, 4,-10), new Vector3f(1,1,1));
        makePopBlock( new Vector3f( -10, 4, 1), new Vector3f(1,1,1));

        fly.setPath(new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
    }
    /**
     * A row of Basic dominoes on Solid pegs with falling masses, a nitro on the last one, and
     * BlockFactory dispensers and launchers.
     */
    public void level38(){
        makeSolidBlock( new Vector3f(20,0,0), new Vector3f(1,1,3));
        // By volume these dominoes weigh 2 × 1 × 3 × 2 = 12; the ones further down the row are
        // given 9, 8, 7 and 5.
        makeBasicBlock( new Vector3f(20,4,0), new Vector3f(1,3,2));
        BlockFactory.createPushBlockDispenser( new Vector3f(0,4,24), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R90, this);
        makeSolidBlock( new Vector3f(14,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(14,4,0), new Vector3f(1,3,2));

        makeSolidBlock( new Vector3f(8,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(8,4,0), new Vector3f(1,3,2), 9);

        makeSolidBlock( new Vector3f(2,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(2,4,0), new Vector3f(1,3,2), 8);
        
        makeSolidBlock( new Vector3f(-4,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(-4,4,0), new Vector3f(1,3,2), 7);
        
        makeSolidBlock( new Vector3f(-10,0,0), new Vector3f(1,1,3));
        makeBasicBlock( new Vector3f(-10,4,0), new Vector3f(1,3,2), 5);
        
        // Nitro spanning y 7 to 9 on top of the last domino, which spans 1 to 7.
        makeNitroBlock( new Vector3f(-10,8,1), new Vector3f(1,1,1));

        makeSolidBlock( new Vector3f( -20, 3, 4), new Vector3f(4,1,6)); 
        makeBlock( new Vector3f( -22, 5, -1), new Vector3f(1,1,1));
        makePopBlock(new Vector3f( -22, 7, -1), new Vector3f(1,1,1));
        makePopBlock(new Vector3f( -20, 5, -1), new Vector3f(1,1,1));

        makePopBlock(new Vector3f( -22, 5, 1), new Vector3f(1,1,1));
        BlockFactory.createFloor3x3( new Vector3f(-20,5,8), BlockFactory.BLOCKTYPE.BLOCK, BlockFactory.BLOCKTYPE.NITRO, this);
        
        makeSolidBlock( new Vector3f( 5, 1, 8), new Vector3f(5,1,4));
        makeSolidBlock( new Vector3f( 8, 13, -13), new Vector3f(1,1,1));
        makeBlock( new Vector3f(8,16,-13), new Vector3f(2,2,2));
        
        makeNitroBlock( new Vector3f( 10, -7, -22), new Vector3f(2,1,2));
        BlockFactory.createLauncherUp( new Vector3f(8,4,8), BlockFactory.BLOCKTYPE.BLOCK, BlockFactory.ROTATE.R90, this);
        makeSolidBlock( new Vector3f( 0, -6, -22), new Vector3f(1,5,4));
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
        fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
    }
    /**
     * Frames of Basics, Blocks and Solids on a base, with a Pop launch pad holding beams on top.
     */
    public void level39(){
        makeSolidBlock( new Vector3f(0,2,0), new Vector3f(6,1,6));
        //bottom right corner
        makeBlock( new Vector3f(4,4,1), new Vector3f(1,1,4));
        makeBasicBlock( new Vector3f(1,4,-4), new Vector3f(4,1,1));
        //bottom left corner
        makeBlock( new Vector3f(-4,4,-1), new Vector3f(1,1,4));
        makeBasicBlock( new Vector3f(-1,4,4), new Vector3f(4,1,1));

        makeBasicBlock( new Vector3f(-4,8,4), new Vector3f(1,3,1));
        makeBlock( new Vector3f(-4,8,-4), new Vector3f(1,3,1));
        makeBasicBlock( new Vector3f(4,8,-4), new Vector3f(1,3,1));
        makeSolidBlock( new Vector3f(4,8,4), new Vector3f(1,3,1));

        makeBasicBlock( new Vector3f(4,12,0), new Vector3f(1,1,5));
        makeBlock( new Vector3f(0,14,-4), new Vector3f(5,1,1));
        makeBasicBlock( new Vector3f(0,14,4), new Vector3f(5,1,1));
        makeBlock( new Vector3f(-4,12,0), new Vector3f(1,1,5));

        makeSolidBlock( new Vector3f(9,9,6), new Vector3f(1,1,4));
        makeSolidBlock( new Vector3f(6,9,1), new Vector3f(4,1,1));
        makePopBlock(  new Vector3f(1,9,4), new Vector3f(1,1,4));
        makeSolidBlock( new Vector3f(4,9,9), new Vector3f(4,1,1));

        makeBlock( new Vector3f(1,13,9), new Vector3f(1,3,1));
        makeSolidBlock( new Vector3f(1,13,1), new Vector3f(1,3,1));
        makeBasicBlock( new Vector3f(9,13,1), new Vector3f(1,3,1));
        makeBlock( new Vector3f(9,13,9), new Vector3f(1,3,1));
        //launch pad
        makePopBlock( new Vector3f(9,17,5), new Vector3f(1,1,5));
        makeBasicBlock( new Vector3f(5,19,1), new Vector3f(5,1,1));
        makeBlockUnfreeze( new Vector3f(5,19,9), new Vector3f(5,1,1));
        
        makeBasicBlock( new Vector3f(1,17,5), new Vector3f(1,1,5));
        
        fly.setPath(new Vector3f(0,5,50),new Vector3f(0,40,50), Vector3f.ZERO);
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
    }
    /**
     * An implode block and a nitro on opposite pads with dispensers aimed at them, drop blocks
     * behind invisible walls, and Block checkers on a Basic bridge.
     */
    public void level40(){
        //implode and nitro blocks on either side of the center
        makeSolidBlock( new Vector3f(0,18,6), new Vector3f(2,1,2));
        // (2, 2, 2) implode radius 9 and (2, 2, 2) nitro radius 8 sit 12 apart; minus the
        // implode's mean scale that is 10, beyond 8.
        makeImplodeBlock(new Vector3f(0,21,6), new Vector3f(2,2,2));
        //dispensers shooting at the center
        BlockFactory.createPushBlockDispenser( new Vector3f(0,19,10), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R0,this);
        makeSolidBlock( new Vector3f(0,18,-6), new Vector3f(2,1,2));
        makeNitroBlock(new Vector3f(0,21,-6), new Vector3f(2,2,2));
        BlockFactory.createPushBlockDispenser( new Vector3f(0,19,-10), BlockFactory.TYPE.SIMPLE, BlockFactory.BLOCKTYPE.BASIC, BlockFactory.ROTATE.R180,this);

        // Frictionless base slab.
        makeSolidBlock( new Vector3f(0,-7,0), new Vector3f(5,1,5), 0);
        BlockFactory.createSlider( new Vector3f(0,-4,-10), this);
        
        //Drop Blocks
        makeSolidBlock( new Vector3f(5.5f,0,0), new Vector3f(1,1,4), 0f);
        
        BlockFactory.createWall1x3( new Vector3f(5.5f,2,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createWall1x3( new Vector3f(5.5f,4,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BASIC, this);
        BlockFactory.createWall1x3( new Vector3f(5.5f,6,0), BlockFactory.AXIS.Z, BlockFactory.BLOCKTYPE.BLOCK,this);
        //invisible wall
        makeInvisibleBlock( new Vector3f(7.5f,4,0), new Vector3f(1,3,3));
        makeSolidBlock( new Vector3f(6.5f,8.1f,0), new Vector3f(2,1,5), 0f);
        makeSolidBlock( new Vector3f(6.5f,4,4.1f), new Vector3f(2,3,1), 0f);
        makeSolidBlock( new Vector3f(6.5f,4,-4.1f), new Vector3f(2,3,1),0f);

        BlockFactory.createSlider( new Vector3f(0,9,-10), BlockFactory.ROTATE.R90, this);
        makeSolidBlock( new Vector3f(-15,16,0), new Vector3f(1,1,3));
        makePopBlock( new Vector3f(-5,16,0), new Vector3f(1,1,3));
        makeSolidBlock( new Vector3f(-6,10,0), new Vector3f(1,1,3));
        makeBasicBlockUnfreeze( new Vector3f(-10,18,0), new Vector3f(6,1,3));
        BlockFactory.createChecker( new Vector3f(-7,20,0), BlockFactory.BLOCKTYPE.BLOCK, this);
        BlockFactory.createChecker( new Vector3f(-7,22,0), BlockFactory.BLOCKTYPE.BLOCK, this);

        fly.setPath(new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
        fly.setPath(new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
    }
    /**
     * A nitro at the foot of a walled shaft with a Basic plug, a second nitro at the top, and more
     * layout from LevelGenerator.
     */
    public void level48(){
        Vector3f pos = new Vector3f(15,5,0);
        // (2, 2, 2) nitro, radius 8, spanning y 3 to 7 on the Solid under it (top 3); the top
        // nitro is 13 away, so it does not chain.
        makeNitroBlock( new Vector3f(pos), new Vector3f(2,2,2));
        makeBasicBlock( new Vector3f(pos.x, pos.y+3, pos.z), new Vector3f(1,1,1));
        //shaft walls
        makeSolidBlock( new Vector3f(pos.x+1.51f, pos.y+7, pos.z), new Vector3f(0.5f,5,1));
        makeSolidBlock( new Vector3f(pos.x-1.51f, pos.y+7, pos.z), new Vector3f(0.5f,5,1));
        makeSolidBlock( new Vector3f(pos.x, pos.y+7, pos.z+1.5f), new Vector3f(2,5,0.5f));
        makeSolidBlock( new Vector3f(pos.x, pos.y+7, pos.z-1.5f), new Vector3f(2,5,0.5f));
        makeNitroBlock( new Vector3f(pos.x, pos.y+13, pos.z), new Vector3f(2,1,1));
        makeSolidBlock( new Vector3f(pos.x+2.51f, pos.y+13.5f, pos.z), new Vector3f(0.5f,1.5f,2));
        makeSolidBlock( new Vector3f(pos.x, pos.y+14.5f, pos.z), new Vector3f(2,0.5f,2));
        makeSolidBlock( new Vector3f(pos.x, pos.y+13, pos.z+1.51f), new Vector3f(2,1,0.5f));
        makeSolidBlock( new Vector3f(pos.x, pos.y+13, pos.z-1.51f), new Vector3f(2,1,0.5f));
        makeSolidBlock( new Vector3f(pos.x-3, pos.y+11.5f, pos.z), new Vector3f(1,0.5f,1), 0f);
        makeBasicBlock( new Vector3f(pos.x-3, pos.y+13, pos.z), new Vector3f(1,1,1));
        makeSolidBlock( new Vector3f(15,2,0), new Vector3f(2,1,2));
        // LevelGenerator adds the rest of lv48 after this shaft.
        LevelGenerator.buildLevel("lv48");
    }
    /**
     * Test layout: a heavy Basic dropped from y 25 toward a nitro floating above a Solid slab.
     */
    public void levelTest(){
        makeNitroBlock( new Vector3f(0,0,0), new Vector3f(2,1,1));
        
        // 10000 is capped at 24; with the trigger rule in collision, 24 × speed / (2 × 1) reaches
        // 52 once the Basic hits the (2, 1, 1) nitro faster than about 4.3.
        makeBasicBlock( new Vector3f(0,25,0), new Vector3f(1,1,1),10000);
        makeBlock( new Vector3f(7,10,7), new Vector3f(1,2,1));        
        makeSolidBlock( new Vector3f(0,-5,0), new Vector3f(9,1,9));
        
        fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
        fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
        fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
    }


    /**
     * Hit test against a picture's rectangle: the lower-left is its local translation and the
     * width and height its local scale, where a jME Picture keeps them; edges do not count and a
     * null picture gives false.
     */
    boolean ifButtonClick(Spatial testImage, float x, float y) {
        if (testImage != null) {
            if (x > testImage.getLocalTranslation().getX() && x < testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX()
                    && y > testImage.getLocalTranslation().getY() && y < testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY())
                return true;
        }
        return false;
    }

    /**
     * Same test grown by buffer on each side: a 60 by 60 button at (700, 400) with buffer 20
     * accepts x strictly between 680 and 780 and y between 380 and 480.
     */
    boolean ifButtonClick(Spatial testImage, float x, float y, float buffer) {
        if (testImage != null) {
            if (x > testImage.getLocalTranslation().getX() - buffer && x < testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX() + buffer
                    && y > testImage.getLocalTranslation().getY() - buffer && y < testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY() + buffer)
                return true;
        }
        return false;
    }

    /**
     * Moves the knob with the finger, sets the camera turn modes from the touch position and
     * clamps the knob to the pad's edges.
     */
    void joystick1(TouchEvent evt) {
        // Recomputed per touch so a resized screen takes effect.
        scale1 = cam.getWidth() / 800f / 1.3f;
        if (!(scale1 > 1f)) {
            scale1 = 1f;
        }
        // A touch on the pad centers the 64 × scale1 knob under the finger (hence the 32 × scale1
        // offset), marks the drag as inside and removes the crosshair.
        if (Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY())) {
            joystick1.setPosition(evt.getX() - scale1 * 32f, evt.getY() - scale1 * 32f);
            inside = true;
            crosshair.destroy();
        }

        // With scale 1 the pad spans x 26 to 190 and its center is 108: x ≥ 148 sets mode 2, x ≤
        // 68 (only once inside) sets mode 1, anything between stops turning.
        if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getX() >= guiNode.getChild("circlePad").getLocalTranslation().x + guiNode.getChild("circlePad").getLocalScale().x / 2 + (scale1 * 40)) {
            rotXMode = 2;
        } else if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getX() <= guiNode.getChild("circlePad").getLocalTranslation().x + guiNode.getChild("circlePad").getLocalScale().x / 2 - (scale1 * 40) && inside) {
            rotXMode = 1;
        } else {
            rotXMode = 0;
        }

        // Heights work the same way around the center 113: y ≥ 153 sets mode 1, y ≤ 73 (inside)
        // sets mode 2.
        if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getY() >= guiNode.getChild("circlePad").getLocalTranslation().y + guiNode.getChild("circlePad").getLocalScale().y / 2 + (scale1 * 40)) {
            rotYMode = 1;
        } else if ((Utilities.ifGUISelected(guiNode.getChild("circlePad"), evt.getX(), evt.getY()) || inside) && evt.getY() <= guiNode.getChild("circlePad").getLocalTranslation().y + guiNode.getChild("circlePad").getLocalScale().y / 2 - (scale1 * 40) && inside) {
            rotYMode = 2;
        } else {
            rotYMode = 0;
        }
        // Below the pad the knob's y is pinned so its center lies on the bottom edge: with scale 1
        // lower-left y -1, center 31.
        if (evt.getY() < guiNode.getChild("circlePad").getLocalTranslation().y + (scale1 * 32f) && inside) {
            joystick1.setPosition(evt.getX() - (scale1 * 32), guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f));
        }

        if (evt.getY() > guiNode.getChild("circlePad").getLocalTranslation().y + (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y && inside) {
            joystick1.setPosition(evt.getX() - (scale1 * 32), guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y);
        }
        // Past the right side the knob is pinned with its center on the right edge: lower-left x
        // 158, center 190. The top and corner cases follow the same rule.
        if (evt.getX() > guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x && inside) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x, evt.getY() - (scale1 * 32));
        }

        if (evt.getY() > guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y && inside && evt.getX() > guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().x, guiNode.getChild("circlePad").getLocalTranslation().y - (scale1 * 32f) + guiNode.getChild("circlePad").getLocalScale().y);
        }
        // Left of the pad the knob's center is pinned to the left edge at x 26.
        if (evt.getX() < guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f)) {
            joystick1.setPosition(guiNode.getChild("circlePad").getLocalTranslation().x - (scale1 * 32f), evt.getY() - (scale1 * 32));
        }
    }

    @Override
    public void onTouch(String binding, TouchEvent evt, float tpf) {
        float x = evt.getX();
        float y = evt.getY();

	// Touches are ignored while preloading. Afterwards only the first matching branch runs, in
	// this order: flyby skip, main menu, specials menu, helper, level select, then gameplay.
	if (!preLoadingAppState.isEnabled()) {
	    // A first-pointer touch ends a flyby that allows skipping and lowers taptap, so the
	    // skipping tap does not also count as a game tap.
	    if (fly.isEnabled() && fly.canDeactivate()) {
		if (evt.getPointerId() == 0) {
		    fly.setDone();
		    taptap--;
		}
                
	    } else if (mainMenu.isEnabled()) {
                // DOWN and TAP share these checks; Play, Special and Quit also need doneWaiting,
                // while the other buttons only play a click here.
                switch (evt.getType()) {
		    case DOWN:
		    case TAP:
			if (mainMenu.clickPlay(x, y) && mainMenu.doneWaiting()) {
			    mainMenu.setEnabled(false);
			    guiNode.detachAllChildren();
			    // fileData is handed over so the picker can show saved ratings.
			    levelSelect.setEnabled(true, fileData);

                            gameMode = 3;

                            soundSystem.playClick();
			    return;
			} else if (mainMenu.clickSpecial(x, y) && mainMenu.doneWaiting()) {
			    mainMenu.setEnabled(false);
			    guiNode.detachAllChildren();
			    specialAppState.setMenuEnable(true);
                            // 2.5 marks the specials menu; simpleUpdate reloads special save data
                            // and enables the menu if it finds it off in this mode.
                            gameMode = 2.5f;
			    soundSystem.playClick();
			}

                        if (mainMenu.clickQuit(x, y) && mainMenu.doneWaiting()) {
                            soundSystem.playClick();
                            System.exit(0);
                            return;
                        } else if (mainMenu.clickRate(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickYesRate(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickDelete(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickNo(x, y)) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickBuy(x, y) && !mainMenu.ifBuy() && app.getCamera().containsGui(mainMenu.buy.getWorldBound())) {
                            soundSystem.playClick();
                        } else if (mainMenu.clickYes(x, y)) {
                            soundSystem.playClick();
                            // After the wipe both the level ratings and the specials' save data
                            // are read back, so the menus show the cleared state.
                            file.deleteAllData();
                            fileData = file.getData();
                            specialAppState.setSaveData(file.getSpecialData());
                        }
		    default:
			break;
		}
		// Music only reacts to TAP, so a press that sends DOWN and then TAP toggles once.
		switch (evt.getType()) {
		    case TAP:
			if (mainMenu.clickMusic(x, y)) {
			    // Whether mainMenu reports music disabled after the tap decides between turning
			    // sound off and turning it back on with the title track.
			    if (mainMenu.isMusicDisable()) {
				soundSystem.disableSoundSystem();
			    } else {
				soundSystem.enableSoundSystem();
				soundSystem.playClick();
				soundSystem.playTitle();
			    }
			}
			break;
		    default:
			break;
		}
	    } else if (specialAppState.isMenuEnable() && specialAppState.doneWaiting()) {
                // Only pointer 0 is handled. A tap that misses every button sets press, and until
                // UP clears it further taps are ignored.
                if (evt.getPointerId() == 0) {
                    switch (evt.getType()) {
			case TAP:
			    if (!press) {
				// The wand choice sets colorExplosion, which makeExplosion reads to pick the
				// explosion material.
				if (specialAppState.clickWand(x, y)) {
				    if (specialAppState.checkActivate(specialAppState.clickWand)) {
					GameMaterial.colorExplosion = true;
				    } else {
					GameMaterial.colorExplosion = false;
				    }
                                    if (specialAppState.isUnlock(specialAppState.clickWand)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.clickPig(x, y)) {
                                    // Pig, gravity and big ball set no flag here: makeBall and
                                    // loadLevels ask specialAppState directly when a ball is made
                                    // or a level loads.
                                    if (specialAppState.isUnlock(specialAppState.clickPig)) {
                                        soundSystem.playClick();
                                    }
				} else if (specialAppState.clickGhost(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickGhost)) {
                                        soundSystem.playClick();
                                    }
				    // GameMaterial.ghost is read by collision to leave Blocks uncolored under the
				    // midus effect.
				    if (specialAppState.checkActivate(specialAppState.clickGhost)) {
					GameMaterial.ghost = true;
				    } else {
					GameMaterial.ghost = false;
				    }
				} else if (specialAppState.clickMidus(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickMidus)) {
                                        soundSystem.playClick();
                                    }
				    // GameMaterial.midus turns on the recoloring of Basics and Blocks hit by the
				    // ball in collision.
				    if (specialAppState.checkActivate(specialAppState.clickMidus)) {
					GameMaterial.midus = true;
				    } else {
					GameMaterial.midus = false;
				    }
				} else if (specialAppState.clickGravity(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickGravity)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.clickBigBall(x, y)) {
                                    if (specialAppState.isUnlock(specialAppState.clickBigBall)) {
                                        soundSystem.playClick();
                                    }
                                } else if (specialAppState.backClick(x, y)) {
                                    soundSystem.playClick();
				    // Special choices are saved before leaving, then the main menu comes back with
				    // gameMode 2.
				    FileSystem.saveSpecialData(specialAppState.getSpecialData());
				    specialAppState.setMenuEnable(false);
				    guiNode.detachAllChildren();
				    mainMenu.setEnabled(true);

				    press = false;
				    gameMode = 2;
				    return;
                                } else {
                                    // A tap that hit nothing in the menu blocks more taps until
                                    // UP.
                                    press = true;
                                }
                            }
                            break;
                        case UP:
                            press = false;
                            break;
                        default:
			    break;
		    }
		}
	    } else if (helperAppState.isEnabled() && taptap > 0) {
                // Helper steps need taptap above 0, so a touch that skipped the flyby does not
                // also advance the helper.
                if (evt.getPointerId() == 0) {
                    switch (evt.getType()) {
			case TAP:
			    if (!press) {
				soundSystem.playClick();
				helperAppState.advance();
				press = true;
			    }
                            break;
                        case UP:
                            press = false;
                            break;
                        default:
			    break;
		    }
		}
	    } else if (levelSelect.isEnabled() && evt.getPointerId() == 0) {
                    // A first-pointer MOVE or TAP with horizontal delta above 10 scrolls the
                    // picker; below 8, with no scroll in progress, it counts as a press on a level
                    // or on back; 8 to 10 does neither.
                    if (evt.getType().equals(TouchEvent.Type.MOVE) || evt.getType().equals(TouchEvent.Type.TAP)) {
			if (Math.abs(evt.getDeltaX()) > 10) {
			    levelSelect.toss(evt.getDeltaX());
                        } else if(Math.abs(evt.getDeltaX()) < 8 && !levelSelect.isTossing()) {
			    if (levelSelect.isSelectLevel(x, y)) {
				soundSystem.playClick();
				levelSelect.setEnabled(false);
				rootNode.detachAllChildren();
                                guiNode.detachAllChildren();
				gameMode = 3.25f;
				// The picked name becomes currentLv, which simpleUpdate passes to loadLevels once
				// the loading state reaches that step.
				currentLv = levelSelect.getLevelSelect();
                                loadingLevelAppState.setEnabled(true, currentLv);
                            }
			    // Back returns to the main menu with gameMode 2.
			    if (levelSelect.backClick(x, y)) {
				soundSystem.playClick();
				levelSelect.setEnabled(false);
				guiNode.detachAllChildren();
				mainMenu.setEnabled(true);
				gameMode = 2;
			    }
                        }
		    }
	    } else {
                // The labelled block lets UP, the pinch cases and unknown types leave with break
                // gameTouch, skipping the throw and finish-screen code, while the finish reset and
                // pause handling after the block still run.
                gameTouch:
                if (gameMode == 4 && !pause.isActive()) {
                    if (evt.getPointerId() == 0) {
			// Only pointer 0 steers the joystick, and not while the finish screen is up.
			if (!finishAppState.isEnabled()) {
			    switch (evt.getType()) {
				case DOWN:
				case MOVE:
				    joystick1(evt);
				    break;
				// UP puts the knob back at its home spot and stops turning; scale1 keeps the value
				// joystick1 last computed, raised to at least 1.
				case UP:
				    if (!(scale1 > 1f)) {
					scale1 = 1f;
				    }
				    joystick1.setImage(assetManager, "Textures/joystick.png", true);
				    joystick1.setPosition(64f * scale1 + joystick1offsetX, 64f * scale1 + joystick1offsetY);
				    rotXMode = 0;
				    rotYMode = 0;
				    inside = false;
				    break;
			    }
                        }
                    }
                    // DOWN, MOVE and FLING leave this switch with a plain break and go on to the
                    // throw check below; TAP also goes on after its own handling.
                    switch (evt.getType()) {
			    case DOWN:
			    case MOVE:
			    case FLING:
				break;
			    case TAP:
				// The crosshair shows only once a previous tap has set taptap to 1 and hides while
				// a ball is in flight; a tap within 20 pixels of the pause button pauses the game.
				if (!finishAppState.isEnabled()) {
				    if (taptap > 0) {
					crosshair.displayCrosshair(inputManager, cam);
					if (rootNode.getChild("Ball") != null) {
					    crosshair.disable();
					}
					// Physics speed 0 freezes the simulation while the pause menu is up.
					if (ifButtonClick(pause.getPauseButton(), x, y, 20f) && !pause.isActive()) {
					    soundSystem.playClick();
					    pause.activateMenu();
					    crosshair.destroy();
                                            bulletAppState.setSpeed(0f);
					    soundSystem.pauseTrack();
					}
				    } else {
					crosshair.destroy();
				    }
				} else {
				    crosshair.destroy();
				}
				// The first game tap only arms the crosshair; later taps show it.
				taptap = 1;
				break;
			    case UP:
				press = false;
				scale = false;
				break gameTouch;
			    case SCALE_START:
				// The starting scale factor is kept and scale is set so the pinch is not read as a
				// throw.
				olddistance = evt.getScaleFactor();
				scale = true;
				break gameTouch;
			    case SCALE_MOVE:
				crosshair.destroy();
				movedistance = evt.getScaleFactor() - olddistance;
				if (!finishAppState.isEnabled()) {
				    // Spreading the fingers 150 pixels apart with scale1 1 lowers zoom by 10; the
				    // result is clamped to 15 to 50.
				    zoom -= (evt.getDeltaScaleSpan()) / (15f * scale1);
				    if (zoom > 50) {
					zoom = 50;
				    }
				    if (zoom < 15) {
					zoom = 15;
				    }
				}
				break gameTouch;
			    default:
				break gameTouch;
                    }

                    // only presses, drags, flings and taps reach the throw and finish-menu handling
		    if (Math.abs(evt.getDeltaY()) > 15f * scale1 && Math.abs(evt.getDeltaY()) > Math.abs(evt.getDeltaX())) {
			// A throw needs a mainly vertical drag of more than 15 × scale1 pixels with no
			// joystick turn, no pinch, a crosshair present and no finish screen: with scale1 1, dy
			// 20 and dx 5 qualify.
			if (rotXMode == 0 && rotYMode == 0 && !scale && crosshair.exist() && !finishAppState.isEnabled()) {
			    // Only one ball at a time: a new throw waits until simpleUpdate has removed the
			    // previous "Ball".
			    if (rootNode.getChild("Ball") == null) {
				crosshair.disable();
				power /= 10;
				if (power >= 5) {
				    power = 4.3f;
				} else if (power < 5 && power >= 3) {
				    power = 2.7f;
				} else {
				    power = 1.7f;
				}
				// The throw counts before the ball is made, and the HUD shows the new count right
				// away.
				toss++;
				// makeBall scales the crosshair direction by 4.3 / 35.
				makeBall(crosshair.getThrowDirection(), 4.3f);

				updateHUD();
			    }
			}
		    } else if (Math.abs(evt.getDeltaY()) < 10f * scale1 && finishAppState.isDone()) {
			// Restart: the level is torn down and rebuilt through the loading state with the same
			// currentLv.
			if (finishAppState.clickRestart(x, y)) {
			    soundSystem.stopTrack();
			    soundSystem.playClick();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
                            // Taking the first child out of physics and then out of the scene
                            // until rootNode is empty removes every child's bodies before the
                            // rebuild.
                            while (!rootNode.getChildren().isEmpty()) {
				bulletAppState.getPhysicsSpace().removeAll(rootNode.getChild(0));
				rootNode.getChild(0).removeFromParent();
			    }
			    rootNode.detachAllChildren();
                            gameMode = 3.25f;
			    loadingLevelAppState.setEnabled(true, currentLv);

			}
			// Menu: clears the bodies and the scene, then returns to level select with the title
			// music.
			if (finishAppState.clickMenu(x, y)) {
			    soundSystem.playClick();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
			    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
				bulletAppState.getPhysicsSpace().remove(body);
			    }
			    rootNode.detachAllChildren();
			    gameMode = 3;
			    levelSelect.setEnabled(true, fileData);
			    soundSystem.stopTrack();
			    soundSystem.playTitle();

			}
			// Continue: clears the level and loads the next one if it exists.
			if (finishAppState.clickContinue(x, y)) {
			    soundSystem.playClick();
			    soundSystem.stopTrack();
			    finishAppState.setEnabled(false);
			    guiNode.detachAllChildren();
			    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
				bulletAppState.getPhysicsSpace().remove(body);
			    }
			    rootNode.detachAllChildren();
			    // fileData[n], with n parsed from currentLv, is the slot of level n + 1, since
			    // slots are 0-based. Reading it throws once n reaches fileData.length, for example
			    // lv15 with 15 slots, and a name such as lvt fails parseInt; both cases land in
			    // the catch.
			    try {
				// throws when there is no next level, falling back to level select
				int status = fileData[Integer.parseInt(currentLv.replace("lv", ""))];
                                currentLv = "lv" + ((Integer.parseInt(currentLv.replace("lv", ""))) + 1);
				gameMode = 3.25f;
				loadingLevelAppState.setEnabled(true, currentLv);
			    } catch (Exception e) {
                                gameMode = 3;
                                levelSelect.setEnabled(true, fileData);
				soundSystem.playTitle();
			    }
			}
		    }
		    // Touches that reach this point set press, which lets cameraUpdate turn the camera,
		    // and keep their vertical delta as power for the next throw check.
		    if (!finishAppState.isEnabled()) {
			press = true;
			power = evt.getDeltaY();
		    }
                }
		// While the finish screen is up, turning stops and the knob returns to (64, 64) with no
		// scale or offset.
		if (finishAppState.isEnabled()) {
		    rotXMode = 0;
		    rotYMode = 0;
		    inside = false;
		    joystick1.setPosition(64, 64);
		}
                // The pause menu only takes taps; each button first checks that the menu is still
                // active.
                if (gameMode == 4 && pause.isActive()) {
		    switch (evt.getType()) {
			case TAP:
			    if (!finishAppState.isEnabled()) {
				if (ifButtonClick(pause.getReturnButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    pause.deactivateMenu(guiNode);
				    // Speed 1 resumes physics that the pause set to 0.
				    bulletAppState.setSpeed(1f);
				    soundSystem.playTrack();
				}
				// Restart from pause: physics speed is restored before the level is torn down and
				// reloaded.
				if (ifButtonClick(pause.getRestartButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    soundSystem.stopTrack();
				    bulletAppState.setSpeed(1f);
				    pause.deactivateMenu(guiNode);
				    guiNode.detachAllChildren();
				    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
					bulletAppState.getPhysicsSpace().remove(body);
				    }
				    rootNode.detachAllChildren();
				    loadingLevelAppState.setEnabled(true, currentLv);
                                    gameMode = 3.25f;
				}
				// Quit from pause: clears the level and goes back to level select.
				if (ifButtonClick(pause.getQuitButton(guiNode), x, y) && pause.isActive()) {
				    soundSystem.playClick();
				    soundSystem.stopTrack();
				    pause.deactivateMenu(guiNode);
				    bulletAppState.setSpeed(1f);
				    guiNode.detachAllChildren();
				    for (PhysicsRigidBody body : bulletAppState.getPhysicsSpace().getRigidBodyList()) {
					bulletAppState.getPhysicsSpace().remove(body);
				    }
				    rootNode.detachAllChildren();
				    gameMode = 3;
				    levelSelect.setEnabled(Main.this.paused, fileData);
				    soundSystem.playTitle();
				}
			    }
                            break;
                        default:
			    break;
		    }
		}
	    }
	}
    }

    /**
     * Turns the camera only while press is set, at 0.8 rad per second on the active axes, then
     * places it on a sphere of radius zoom + 20 around the origin aimed at (0, camTargetHeight,
     * 0).
     */
    void cameraUpdate(float tpf) {
        if (press) {
            // rotXMode 1 grows the angle and 2 shrinks it, each wrapping between 0 and 360.
            if (rotXMode == 1) {
                camAngle += .8f * tpf;
                if (camAngle > 360) {
                    camAngle = 0;
                }
            }
            if (rotXMode == 2) {
                camAngle -= .8f * tpf;
                if (camAngle < 0) {
                    camAngle = 360;
                }
            }
            // rotYMode 1 lowers camYaw and 2 raises it, clamped at each end.
            if (rotYMode == 1) {
                camYaw -= .8f * tpf;
                // Read as radians, 44 gives cos ≈ 1, nearly straight above the target, and 45.56
                // gives cos ≈ 0, level with the origin; the starting 45 gives cos ≈ 0.53.
                if (camYaw < 44) {
                    camYaw = 44;
                }
            }
            if (rotYMode == 2) {
                camYaw += .8f * tpf;
                if (camYaw > 45.56) {
                    camYaw = 45.56f;
                }
            }

            // Zoom clamp repeated here so any zoom change is held within 15 to 50 while pressing.
            if (zoom > 50) {
                zoom = 50;
            }
            if (zoom < 15) {
                zoom = 15;
            }
        }
        // With zoom 30, camAngle 0 and camYaw 45, the radius is 50 and the camera sits at about
        // (42.5, 26.3, 0).
        cam.setLocation(new Vector3f((zoom + 20) * (float) Math.cos(camAngle) * (float) Math.sin(camYaw),
                (zoom + 20) * (float) Math.cos(camYaw),
                (zoom + 20) * (float) Math.sin(camAngle) * (float) Math.sin(camYaw)));
        // Up is +Y, so the camera does not roll.
        cam.lookAt(new Vector3f(0, camTargetHeight, 0), Vector3f.UNIT_Y);
    }


    
    
    //Ball and Controls
    
    
    
    //Level
    
    //Appstates
    
    
    //Demo Version
    
    
    @Override
    public void simpleInitApp() {
        
        //Demo version, change the boolean
        demo = true;
        // The demo flag decides which store listing MarketLinks points at and is passed to
        // FileSystem and the main menu.
        if(demo){
            MarketLinks.store = MarketLinks.STORES.GOOGLE_DEMO;
        }
        else{
            MarketLinks.store = MarketLinks.STORES.GOOGLE_FULL;
        }
        
        // Hides jME's frame-rate and statistics overlays.
        setDisplayFps(false);
        setDisplayStatView(false);
        // White clear color behind the scene.
        viewPort.setBackgroundColor(ColorRGBA.White);
        
        // Clock-seeded random source, so spins and sound picks change between runs.
        rand= new Random(System.currentTimeMillis());
        bulletAppState = new BulletAppState();
        // PARALLEL runs the physics step on its own thread next to rendering.
        bulletAppState.setThreadingType(BulletAppState.ThreadingType.PARALLEL);
        stateManager.attach(bulletAppState);
        // Registers collision() for this space's contact events.
        bulletAppState.getPhysicsSpace().addCollisionListener(this);
        // Materials must exist before any block factory runs.
        GameMaterial.initializes(this);
        
        // On non-Android platforms the loaded save data is replaced with 15 empty level slots and,
        // below, 6 empty special slots.
        boolean isAndroid = JmeSystem.getPlatform().toString().contains("Android");
        
        String packageName = Main.class.getPackage().getName();
        
        // Saves are kept under the package name.
        file = new FileSystem(packageName,isAndroid, demo);
        fileData=file.getData();
        if(!isAndroid){
            fileData=new int[15];
        }
        // GUI helpers get this application and the default font.
        GUI.initializes(this);
        GUI.setFont(guiFont);
        level = new LevelDescription();
        LevelGenerator.initializes(this);
        
        preLoadingAppState = new PreLoadingAppState();
        // The preloading state starts disabled and is told how many level slots there are;
        // simpleUpdate enables it in gameMode 0.
        preLoadingAppState.setEnabled(false,fileData.length);
        stateManager.attach(preLoadingAppState);
        
        mainMenu = new MainMenuAppState();
        mainMenu.setFont(guiFont);
        mainMenu.setDemo(demo);
        mainMenu.setEnabled(false);
        stateManager.attach(mainMenu);
        
        specialAppState = new SpecialAppState();
        // On non-Android platforms the specials start from 6 empty slots instead of saved data.
        if(!isAndroid){
            specialAppState.setSaveData(new int[6]);
        }
        else{
            specialAppState.setSaveData(file.getSpecialData());
        }
        specialAppState.setEnabled(true);
        stateManager.attach(specialAppState);
        
        levelSelect = new LevelSelectAppState();
        // The level picker is set up with the ratings before it is first shown.
        levelSelect.setup(fileData);
        levelSelect.setEnabled(false);
        stateManager.attach(levelSelect);
        
        loadingLevelAppState = new LoadingLevelAppState();
        stateManager.attach(loadingLevelAppState);
        
        fly = new FlybyAppState();
        fly.setFont(guiFont);
        fly.setEnabled(false);
        stateManager.attach(fly);
        
        helperAppState = new HelperAppState();
        helperAppState.setEnabled(false);
        stateManager.attach(helperAppState);
        
        finishAppState = new FinishAppState();
        finishAppState.setFont(guiFont);
        finishAppState.setEnabled(false);
        stateManager.attach(finishAppState);
        
        soundSystem = new SoundSystem();
        soundSystem.setEnabled(true);
        stateManager.attach(soundSystem);
        
        pause = new PauseMenu();
        pause.setFont(guiFont);
        pause.setEnabled(true);
        stateManager.attach(pause);
        
        // The crosshair draws into guiNode.
        crosshair= new Crosshair(guiNode,assetManager);
        
        GameMaterial.loadAllMaterial(true);
        // gameMode 0 makes the first simpleUpdate enable the preloading state.
        gameMode=0;
        
        sun = new DirectionalLight();
        sun.setColor(ColorRGBA.White);
        // The light direction is normalized so only its direction counts.
        sun.setDirection(new Vector3f(-0.3f, -0.5f, -0.3f).normalizeLocal());
        rootNode.addLight(sun);
        
        al = new AmbientLight();
        // Ambient light at 2.3 times white.
        al.setColor(ColorRGBA.White.mult(2.3f));
        rootNode.addLight(al);
        
        // The default fly camera is off; cameraUpdate and the flyby move the camera.
        flyCam.setEnabled(false);
        
        // TouchTrigger(0) sends touch events under the "Touch" mapping to onTouch.
        inputManager.addMapping("Touch",new TouchTrigger(0));
        inputManager.addListener(this,"Touch");
        
        // This local scale1 shadows the field; it only scales the joystick offsets and centers
        // when the screen is wider than 1040 pixels (800 × 1.3).
        float scale1=cam.getWidth()/800f/1.3f;
        
        if(scale1>1){
            
            joystick1offsetX*=scale1;
            joystick1offsetY*=scale1;
            joystick1CenterX*=scale1;
            joystick1CenterY*=scale1;
            
        }
        
    }
    
    @Override
    public void simpleUpdate(float tpf) {
        
        // Shares this frame's time step through MemoryObjects.
        MemoryObjects.tmpT=tpf;
        
        while((!levelSelect.isInitialized())||(!mainMenu.isInitialized())||(!fly.isInitialized())||
                (!finishAppState.isInitialized())||(!specialAppState.isInitialized())){
            
        }
        
        // After a resize, each state that has been initialized lays itself out again.
        if(cam.isViewportChanged()){
        
            if(mainMenu.isInitialized()) mainMenu.reset();
            if(levelSelect.isInitialized()) GUI.reset();
            if(levelSelect.isInitialized()) levelSelect.reset();
            if(finishAppState.isInitialized()) finishAppState.reset();
            if(fly.isInitialized()) fly.reset();
            if(specialAppState.isInitialized()) specialAppState.reset();
            if(preLoadingAppState.isInitialized()) preLoadingAppState.reset();
            if(helperAppState.isInitialized()) helperAppState.reset();
            if(pause.isInitialized()) pause.reset();
            if(loadingLevelAppState.isInitialized()) loadingLevelAppState.reset();
            
        }
        
        //Pre loading state
        if(gameMode==0 && !preLoadingAppState.isEnabled()){
            // Enabled once; the check further down moves on to the main menu when preloading
            // reports doneLoading.
            preLoadingAppState.setEnabled(true);
        }
        
        //Menu to Menu Special aPP
        if(gameMode==2.5 && !specialAppState.isMenuEnable()){
            // Fresh special save data is loaded before the specials menu shows.
            specialAppState.setSaveData(file.getSpecialData());
            specialAppState.setMenuEnable(true);
        }
        
        //Menu to Main State
        if(gameMode==2 && !mainMenu.isEnabled()){
            // Entering the main menu plays the title track.
            soundSystem.stopWaiting();
            mainMenu.setEnabled(true);
            soundSystem.playTitle();
        }
        
        //Enable Levelselect
        if(gameMode==3 && !levelSelect.isEnabled()){
            // Level select is enabled with the ratings whenever gameMode 3 finds it off.
            levelSelect.setEnabled(true,fileData);
        }
        
        // The finished preloading state is detached so it cannot run again, and gameMode 2 brings
        // up the main menu.
        if(preLoadingAppState.isEnabled() && preLoadingAppState.doneLoading()){
            preLoadingAppState.setEnabled(false);
            stateManager.detach(preLoadingAppState);
            gameMode=2;
        }
        
        
        //Go from loading state to flyby
        if(loadingLevelAppState.isEnabled() && gameMode==3.25f){
            // Loading screen steps: the title music stops and sound stays muted while the level is
            // built.
            soundSystem.stopTitle();
            if(loadingLevelAppState.getLoadMode()==0){
               soundSystem.muteAudio(true); 
            }
            // loadMode 0 moves to 2 once the loading timer passes 1000 and loadLevels has run; 2
            // moves to 3 when the first Block reports ready or the timer passes 8000; when
            // refreshing is done gameMode becomes 3.5 and sound comes back.
            if(loadingLevelAppState.getLoadMode()==0 && loadingLevelAppState.getTime()>1000){
                loadLevels(currentLv);
                loadingLevelAppState.setLoadMode(2);
            }
            if((loadingLevelAppState.getLoadMode()==2
                    && rootNode.getChild("Block")!=null
                    && rootNode.getChild("Block").getControl(BlockParameterControl.class).isReady())
                    || loadingLevelAppState.getTime()>8000){
                
                loadingLevelAppState.refresh();
                loadingLevelAppState.setLoadMode(3);
            }
            if(loadingLevelAppState.doneRefreshing()){
                loadingLevelAppState.setEnabled(false);
                gameMode=3.5f;
                soundSystem.muteAudio(false);
            }
            // The camera is held at the origin during loading.
            cam.setLocation(Vector3f.ZERO);
        }
        
        //Enable flyby
        if(gameMode==3.5 && !fly.isEnabled()){
            // Starts the level track and the flyby for the level just built.
            soundSystem.playTrack();
            fly.setEnabled(true,currentLv);
        }
        // At flyby end the HUD is built (counting Blocks) and the helper starts; taptap becomes 1
        // only when the flyby ran to its end and no touch lowered it.
        if(gameMode==3.5 && fly.isDone()){
            gameMode=4;
            fly.setEnabled(false);
            initHUD();
            helperAppState.setEnabled(true,currentLv,fileData);
        
            if(!fly.isSetDone() && taptap==0){
                taptap=1;
            }
        }
        
        //During level
        if(gameMode==4){
            
            // An Android pause sets andriodPaused; here it opens the pause menu and stops physics,
            // then clears the flag.
            if(pause.andriodPaused){
                crosshair.destroy();
                pause.activateMenu();
                bulletAppState.setSpeed(0);
                pause.andriodPaused=false;
            }
            // The camera follows the joystick and zoom each frame of play.
            cameraUpdate(tpf);
            if(rootNode.getChild("Ball")!=null){
                
                // A ball thrown from the camera is well above y = -3, so its timer usually starts
                // on the first frame; it is then removed 2000 ms later, or sooner if it drops
                // below y = -10.
                if(rootNode.getChild("Ball").getLocalTranslation().getY()>-3 && !ballTicker){
                    startTime=System.currentTimeMillis();
                    ballTicker=true;
                }
                
                if(rootNode.getChild("Ball").getLocalTranslation().getY()<-10
                        || rootNode.getChild("Ball").getControl(RigidBodyControl.class).getLinearVelocity().length() < (0.0f)
                        || (((System.currentTimeMillis()-startTime)>2000)&& ballTicker)){
                    
                    bulletAppState.getPhysicsSpace().remove(rootNode.getChild("Ball"));
                    rootNode.getChild("Ball").removeFromParent();
                    crosshair.enable();
                    ballTicker=false;
                    startTime=0;
                }
                
            }
            
            // The cloud turns 0.008 rad per second about Y.
            if(rootNode.getChild("cloud")!=null){
              rootNode.getChild("cloud").rotate(0, 0.008f*tpf, 0);  
            }
            
            //Remove Old animation
            for(int i=0;i<rootNode.getChildren().size();i++){
                
                MemoryObjects.objectD= rootNode.getChild(i);
                if(MemoryObjects.objectD.getName()!=null){

                    // Effects shrink by the rate stored in their name after the colon and are
                    // removed once below scale 0.5.
                    if(MemoryObjects.objectD.getName().contains("burst")){
                        
                        if(MemoryObjects.objectD.getLocalScale().x<0.5f){
                            MemoryObjects.objectD.removeFromParent();
                        }
                        else{
                            MemoryObjects.objectD.setLocalScale(
                                    MemoryObjects.objectD.getLocalScale().x
                                            -Float.parseFloat(MemoryObjects.objectD.getName().split(":")[1])*tpf);
                        }
                        
                    }
                    else if(MemoryObjects.objectD.getName().contains("suck")){
                        
                        if(MemoryObjects.objectD.getLocalScale().x<0.5f){
                            MemoryObjects.objectD.removeFromParent();
                        }
                        else{
                            MemoryObjects.objectD.setLocalScale(
                                    MemoryObjects.objectD.getLocalScale().x
                                            -Float.parseFloat(MemoryObjects.objectD.getName().split(":")[1])*tpf);
                        }
                        
                    }
                    else if(MemoryObjects.objectD.getName().contains("star")){
                        
                        // Stars also rise while they shrink.
                        if(MemoryObjects.objectD.getLocalScale().x<0.5f){
                            MemoryObjects.objectD.removeFromParent();
                        }
                        else{
                            MemoryObjects.objectD.setLocalScale(
                                    MemoryObjects.objectD.getLocalScale().x 
                                            -Float.parseFloat(MemoryObjects.objectD.getName().split(":")[1])*tpf);
                            
                            MemoryObjects.objectD.setLocalTranslation(MemoryObjects.objectD.getLocalTranslation().x,
                                    MemoryObjects.objectD.getLocalTranslation().y 
                                            +13*MemoryObjects.objectD.getLocalScale().length()*tpf,
                                    MemoryObjects.objectD.getLocalTranslation().z);
                        }
                        
                    }
                    else if(MemoryObjects.objectD.getName().equals("Block")){
                        
                        // Blocks below y = -20, 12.1 under the ground's top at -7.9, have fallen
                        // off the floor and are removed as if knocked down.
                        if(MemoryObjects.objectD.getLocalTranslation().y<-20){
                            removeBlock(MemoryObjects.objectD);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
    }
    
    /**
     * Removes a Block and, when it was the last one, ends the level: clears the HUD, shows the
     * finish screen and saves the best rating.
     */
    public void removeBlock(Spatial block){
        
        // The body leaves the physics space first so it takes part in no further contacts.
        bulletAppState.getPhysicsSpace().remove(block);
        // removeFromParent returns true only if the block was still attached, so a block reported
        // twice, by the ground contact and by the fall check, is only counted and celebrated once.
        if(block.removeFromParent()){
            
            soundSystem.playBlockRemove(block.getLocalTranslation());
            makeStar(block);
            blockNum--;
            updateBlockNum();
            // No "Block" left and no finish screen up yet: the level is won.
            if(rootNode.getChild("Block")==null && !finishAppState.isEnabled()){
                soundSystem.setTrackVolume(1.5f);
                soundSystem.playDong();
                // Pictures are removed by the names initHUD and setPauseButton gave them.
                guiNode.getChild("circlePad").removeFromParent();
                guiNode.getChild("joystick1").removeFromParent();
                guiNode.getChild("parThrow").removeFromParent();
                guiNode.getChild("par").removeFromParent();
                guiNode.getChild("par-0").removeFromParent();
                guiNode.getChild("throwOnes").removeFromParent();
                guiNode.getChild("throwTens").removeFromParent();
                guiNode.getChild("pauseButton").removeFromParent();
                guiNode.getChild("blockNum").removeFromParent();
                guiNode.getChild("blocksOnes").removeFromParent();
                guiNode.getChild("blocksTens").removeFromParent();
                // The finish screen gets the par shown in the HUD and the number of throws.
                finishAppState.setEnabled(true, par, toss);
                rotXMode=0;
                rotYMode=0;
                inside=false;
                // The knob returns to (64, 64) and the crosshair is removed with the HUD.
                joystick1.setPosition(64,64);
                crosshair.destroy();
                
                // Level n's rating lives at index n - 1 and only goes up: a stored 1 becomes 3
                // after a three-rating finish, but a later 2 leaves the 3.
                if(fileData[Integer.parseInt(currentLv.replace("lv", ""))-1]<finishAppState.getRating()){
                    fileData[Integer.parseInt(currentLv.replace("lv", ""))-1]=finishAppState.getRating();
                }
                // Ratings are saved and passed to the specials state after each win.
                file.saveData(fileData);
                specialAppState.setGameData(fileData);

            }
        }
    }
  

    /**
     * Handles physics collisions between blocks, balls, nitro, implode and pop objects,
     * playing the matching sounds and triggering explosions, implosions and removals.
     */
    @Override
    public void collision(PhysicsCollisionEvent event) {
        // Only events of type 1 are handled; any other type goes to default.
        switch(event.getType()){
            case 1:
                // Contacts with a body that has no spatial are skipped.
                if(event.getNodeA()==null || event.getNodeB()==null)break;
                MemoryObjects.objectA=event.getNodeA();
                MemoryObjects.objectB=event.getNodeB();
                // Basic, Implode or Nitro on the Ground only play a block sound and then break out
                // of the whole switch, so no later check runs for them; only a Block on the Ground
                // reaches removeBlock further down.
                if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Ground")||
                        MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Ground")||
                        MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Ground")){
               // canPlaySound is given the contact impulse and the surface kind; whichSound then
               // picks the high, medium or low set (1, 2, 3) and nextInt(3) picks one of three
               // variants.
               if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.NONE)){
                                int i=rand.nextInt(3);
                   switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                       case 1:
                           if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                           break;
                       case 2:
                           if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                           break;
                       case 3:
                           if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                           if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                           if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                           break;
                   }
               }
                        break;
                    }
                // When the moving block is objectA its control decides the sound; the next branch
                // covers the same pair with the roles swapped.
                if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Solid")||MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Solid")) {
                   if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                    int i=rand.nextInt(3);
                    switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                        case 1:
                            if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                            break;
                        case 2:
                            if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());
                            break;
                        case 3:
                            if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());
                            break;
                    }}
                    break;
                }
                // Mirror of the previous branch with the Solid as objectA and the block's control
                // on objectB.
                if(MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Basic")||MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Implode")){
                    if(MemoryObjects.objectB.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)) {
                    int i=rand.nextInt(3);
                    switch(MemoryObjects.objectB.getControl(BlockParameterControl.class).whichSound()){
                        case 1:
                            if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                            break;
                        case 2:
                            if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                            break;
                        case 3:
                            if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                            if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                            if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                            break;
                    }}
                    break;
                }
                // Block or Nitro on a Solid, with the block as objectA; handling ends after the
                // sound.
                if((MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Solid")||MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Solid"))){
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                                break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                                break;
                        }
                    }
                    break;
                }
                // Mirror case with the Solid as objectA.
                if((MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Block")||MemoryObjects.objectA.getName().equals("Solid") && MemoryObjects.objectB.getName().equals("Nitro"))){
                    if(MemoryObjects.objectB.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.SOLID)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectB.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());

                                break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());

                                break;
                        }
                    }
                    break;
                }
                // For two Blocks the chosen sound plays and handling ends. For two Nitro each case
                // falls into the next, so a high pick also plays medium and low, and handling goes
                // on to the nitro trigger below.
                if(MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Block")||(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Nitro"))){
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BLOCK)){
                        int i=rand.nextInt(3);
                        // Nitro falls through to the lower pitched sounds as well
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playBlockHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockHigh3(event.getLocalPointA());
                                // The break only happens for non-nitro pairs, which is what lets
                                // Nitro fall through to the lower sets.
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playBlockMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playBlockLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playBlockLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playBlockLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                        }
                    }
                    // For Nitro pairs the switch goes on, so a nitro-on-nitro hit can still set
                    // one off.
                    if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                }
                else if(MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Basic")||(MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Implode"))){
                    // Basic on Basic or Implode on Implode plays the wood sounds and ends
                    // handling.
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BASIC)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                break;
                        }
                    }
                    break;
                }
                else if((MemoryObjects.objectA.getName().equals("Basic") && MemoryObjects.objectB.getName().equals("Block")||(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Block")))){
                    // Basic or Nitro as objectA hitting a Block plays wood sounds; for a Basic
                    // handling ends, for a Nitro it goes on to the trigger check.
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BLOCK)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                        }
                    }
                    if(!MemoryObjects.objectA.getName().equals("Nitro"))break;
                }

                else if((MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Basic")||(MemoryObjects.objectA.getName().equals("Block") && MemoryObjects.objectB.getName().equals("Nitro")))){
                    // With a Block as objectA, the objectB name decides whether the sounds fall
                    // through and whether handling goes on.
                    if(MemoryObjects.objectA.getControl(BlockParameterControl.class).canPlaySound(event.getAppliedImpulse(),BlockFactory.BLOCKTYPELIST.BASIC)){
                        int i=rand.nextInt(3);
                        switch(MemoryObjects.objectA.getControl(BlockParameterControl.class).whichSound()){
                            case 1:
                                if(i==0)soundSystem.playwoodHigh1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodHigh2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodHigh3(event.getLocalPointA());
                                // Tests objectB here because the nitro is the second body in this
                                // pair.
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                            case 2:
                                if(i==0)soundSystem.playwoodMedium1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodMedium2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodMedium3(event.getLocalPointA());
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                            case 3:
                                if(i==0)soundSystem.playwoodLow1(event.getLocalPointA());
                                if(i==1)soundSystem.playwoodLow2(event.getLocalPointA());
                                if(i==2)soundSystem.playwoodLow3(event.getLocalPointA());
                                if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                        }
                    }
                    if(!MemoryObjects.objectB.getName().equals("Nitro"))break;
                }
                // With midus on, a ball hitting a Basic or Block recolors it with a midus
                // material; with ghost also on, Blocks are left as they are.
                if(GameMaterial.midus && MemoryObjects.objectB.getName().equals("Ball")){
                    if((MemoryObjects.objectA.getName().equals("Basic") || MemoryObjects.objectA.getName().equals("Block")) &&
                            !(MemoryObjects.objectA.getName().equals("Block")&&GameMaterial.ghost)){
                        if(MemoryObjects.objectA.getName().equals("Block")){
                            MemoryObjects.objectA.setMaterial(GameMaterial.getMidusBlockMaterial());
                            soundSystem.playMidus(event.getLocalPointA());
                        }
                        else{
                            MemoryObjects.objectA.setMaterial(GameMaterial.getMidusMaterial());
                            soundSystem.playMidus(event.getLocalPointA());
                        }

                    }
                }
                else if(GameMaterial.midus && MemoryObjects.objectA.getName().equals("Ball") &&
                        (MemoryObjects.objectB.getName().equals("Basic") || MemoryObjects.objectB.getName().equals("Block"))&&
                        !(MemoryObjects.objectB.getName().equals("Block")&& GameMaterial.ghost)){

                    // With the ball first, Blocks get their own midus material too.
                    MemoryObjects.objectB.setMaterial(MemoryObjects.objectB.getName().equals("Block") ? GameMaterial.getMidusBlockMaterial() : GameMaterial.getMidusMaterial());
                    soundSystem.playMidus(event.getLocalPointA());
                }
               // Ball impact sounds are chosen by the other body's name and played at the ball's
               // position.
               if(MemoryObjects.objectB.getName().equals("Ball")){
                   if(MemoryObjects.objectA.getName().equals("Solid"))soundSystem.playBallSolid(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Invisible"))soundSystem.playBallGlass(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Basic"))soundSystem.playBallBasic(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Block"))soundSystem.playBallBlock(MemoryObjects.objectB.getLocalTranslation());
                   if(MemoryObjects.objectA.getName().equals("Ground"))soundSystem.playBallGround(MemoryObjects.objectB.getLocalTranslation());
                }
                else if(MemoryObjects.objectA.getName().equals("Ball")){
                    if(MemoryObjects.objectB.getName().equals("Solid"))soundSystem.playBallSolid(MemoryObjects.objectA.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Invisible"))soundSystem.playBallGlass(MemoryObjects.objectA.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Basic"))soundSystem.playBallBasic(MemoryObjects.objectA.getLocalTranslation());
                    if(MemoryObjects.objectB.getName().equals("Block")){
                        soundSystem.playBallBlock(MemoryObjects.objectA.getLocalTranslation());
                        if(rand.nextInt(2)==0 && specialAppState.checkActivate(specialAppState.clickPig))soundSystem.playOink1(event.getLocalPointA());
                    }
                    if(MemoryObjects.objectB.getName().equals("Ground"))soundSystem.playBallGround(MemoryObjects.objectA.getLocalTranslation());
                }
                // A Block touching the Ground is taken away through removeBlock whichever side of
                // the contact it is on.
                if(MemoryObjects.objectA.getName().equals("Block")&&MemoryObjects.objectB.getName().equals("Ground") || MemoryObjects.objectA.getName().equals("Ground")&&MemoryObjects.objectB.getName().equals("Block")){
                    removeBlock(MemoryObjects.objectA.getName().equals("Block")? MemoryObjects.objectA:MemoryObjects.objectB);
                }
                else if(MemoryObjects.objectA.getName().equals("Nitro") && MemoryObjects.objectB.getName().equals("Ball")){
                    // A ball sets off the nitro that is objectA at once, with no force threshold;
                    // setExplosion stores the pushes and activateExplosion applies them.
                    soundSystem.playNitro(event.getLocalPointA());
                    MemoryObjects.objectA.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                else if(MemoryObjects.objectA.getName().equals("Nitro") && (MemoryObjects.objectB.getName().equals("Basic")||MemoryObjects.objectB.getName().equals("Block")||MemoryObjects.objectB.getName().equals("Nitro"))){
                    // The struck body's mass is read from its physics control.
                    float mass=MemoryObjects.objectB.getControl(RigidBodyControl.class).getMass();
                    // Impact value = the other body's speed × its mass / (nitro scale x × y): a
                    // 2-mass unit Block at speed 10 on a unit nitro gives 20, below 52; a (2, 2,
                    // 2) Block of mass 16 at speed 4 gives 64 and sets it off.
                    MemoryObjects.tmpA=MemoryObjects.objectB.getControl(BlockParameterControl.class).getVelocity().length() *mass/(MemoryObjects.objectA.getLocalScale().getX()*MemoryObjects.objectA.getLocalScale().getY());
                    if(MemoryObjects.tmpA>=52f){
                        soundSystem.playNitro(event.getLocalPointA());
                        MemoryObjects.objectA.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                }
                else if(MemoryObjects.objectB.getName().equals("Nitro") && (MemoryObjects.objectA.getName().equals("Basic")||MemoryObjects.objectA.getName().equals("Block")||MemoryObjects.objectA.getName().equals("Nitro"))){
                    // Same rule with the nitro as objectB.
                    float mass=MemoryObjects.objectA.getControl(RigidBodyControl.class).getMass();
                    // Same impact value with the Nitro as objectB, over its X by Y scale.
                    MemoryObjects.tmpA=MemoryObjects.objectA.getControl(BlockParameterControl.class).getVelocity().length() *mass/(MemoryObjects.objectB.getLocalScale().x*MemoryObjects.objectB.getLocalScale().y);
                    // 52 is the trigger threshold, as in the branch above.
                    if(MemoryObjects.tmpA>=52f){
                    soundSystem.playNitro(event.getLocalPointA());
                    MemoryObjects.objectB.setName("NitroActive");
                    setExplosion();
                    activateExplosion();
                }
                }
                else if(MemoryObjects.objectA.getName().equals("Implode") && MemoryObjects.objectB.getName().equals("Ball")){
                    // A ball sets off an implode block when the Implode is objectA and the Ball
                    // objectB.
                    MemoryObjects.objectA.setName("ImplodeActive");
                    setImplosion();
                    activateImplosion();
                    soundSystem.playImplode(event.getLocalPointA());
                }
                else if((MemoryObjects.objectA.getName().equals("Ball")&&MemoryObjects.objectB.getName().equals("Pop")) || (MemoryObjects.objectA.getName().equals("Pop")&&MemoryObjects.objectB.getName().equals("Ball"))){
                    // The pop body leaves the physics space and is renamed "PopGo"; the spatial
                    // stays attached, and later name checks no longer match it.
                    if(MemoryObjects.objectA.getName().equals("Pop")){
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectA);
                        MemoryObjects.objectA.setName("PopGo");
                    }
                    if(MemoryObjects.objectB.getName().equals("Pop")){
                        bulletAppState.getPhysicsSpace().remove(MemoryObjects.objectB);
                        MemoryObjects.objectB.setName("PopGo");
                    }
                  // The pop sound plays at objectA's position, whichever of the two was the Pop.
                  soundSystem.playPop(MemoryObjects.objectA.getLocalTranslation());
                }
            // The pop case runs on into default, which only breaks.
            default:
                break;
        }
    }

}
