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

import java.util.Random;
import java.util.logging.Level;

/**
 * Main is the application entry point, the touch and physics collision listener, and the factory
 * for every block type; each factory builds its block through the shared MemoryObjects fields, so
 * those fields always hold the block made most recently.
 */
public class Main extends SimpleApplication implements TouchListener,PhysicsCollisionListener{

    static Main app;
    //  Basic Game state, for example
    //  2 = main menu
    //  3 = level select menu
    //  3.25 = loading level
    public static float gameMode=0;
    
    SpecialAppState specialAppState;
    HelperAppState helperAppState;
    
    //Overall Objects
    MainMenuAppState mainMenu;
    FinishAppState finishAppState;
    PauseMenu pause;   
    FlybyAppState fly;
    PreLoadingAppState preLoadingAppState;
    LoadingLevelAppState loadingLevelAppState;
    LevelSelectAppState levelSelect;
    SoundSystem soundSystem;
    
    FileSystem file;
    
    
    
    public boolean demo;           // Use the demonstration of the game
    
    LevelDescription level;        // this is the current level selected
    DirectionalLight sun;
    AmbientLight al;      
    
    
   
    
    Crosshair crosshair;
    float camAngle=90;
    float camYaw=45;
    float zoom=30;
    
    float camTargetHeight=7;
    
    
    int joyConfig=0;               // current joystick configuration
    
    float joystick1CenterX=64;       // center of the screen joystick ( in ui image coordinants)
    float joystick1CenterY=64;       // center of the screen joystick (in ui image coordinants)
    float joystick1offsetX=10;        // stores the offset from the joystick center to the user input
    float joystick1offsetY=15;        // stores the offset from the joystick center to the user input
    
    
    boolean press=false;            // check if we have pressed the screen
    int rotXMode=0;                 // rotation mode used
    int rotYMode=0;                 // rotation mode used
    int zooming=0;                  // are we zooming in/out?
    
    
    float power=0;
    int blockNum;
    boolean inside=false;
    boolean scale=false;
    float oldX;
    long startTime=0;
    
    float movedistance;
    float olddistance;
   
    

    boolean ballTicker=false;
    

    BulletAppState bulletAppState;
    int toss=0;
    
    Picture joystick1;
    Picture throwOnes;
    Picture throwTens;
    Picture blocksOnes;
    Picture blocksTens;
    float scale1;
    
    int par = 0;
    
    Random rand;   
    String currentLv="lv1";
    int taptap=0;
    int buttonToss=0;
    float buttonTossPos=0;
    float screenTossTotal=64;
    int loadMode=0;
    
    int[] fileData;
    
    // switches between the menus and the level depending on the game mode
    private AnalogListener analogListener = new AnalogListener() {
        @Override
        public void onAnalog(String name, float value, float tpf) {
            // Both cursor reads throw away their result; they have no effect on the mode switching
            // below.
            Main.this.inputManager.getCursorPosition().getX();
            Main.this.inputManager.getCursorPosition().getY();
            // The three checks run in order within a single call with no else, so a mode change
            // made by one branch can satisfy a later branch on the same event; going from mode 4
            // to 3 can move straight on to 3.25 if the level select state reports itself enabled.
            if(Main.gameMode==4){
                // Destroying and recreating the physics space drops every body of the finished
                // level before the level select menu is built, so leftover blocks cannot keep
                // colliding in the menu.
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
            // Every press on the level select screen loads "lv1"; currentLv is reset here whatever
            // was chosen, so any other level has to be picked through some other path.
            if(Main.gameMode==3 && Main.this.levelSelect.isEnabled()){
                Main.this.rootNode.detachAllChildren();
                Main.this.guiNode.detachAllChildren();
                Main.gameMode=3.25f;
                Main.this.currentLv="lv1";
                Main.this.loadingLevelAppState.setEnabled(true, Main.this.currentLv);
            }
            // The main menu is disabled before the scene is cleared, so it is no longer enabled
            // when the level select state is switched on and mode becomes 3.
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
 
        // The single instance is kept in the static app field so other classes can reach the
        // running application.
        app = new Main();
        app.start();
 
    }
  
    // This makes a basic block and then puts it into the physics system and scene graph node      
    void makeBasicBlock(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         MemoryObjects.objectA.setName("Basic");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         // scale multiplies the scale the loaded model already has, whereas the nitro and implode
         // factories use setLocalScale, which replaces it.
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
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
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         rootNode.attachChild(MemoryObjects.objectA);
    }
    
    
    // This makes a basic block and then puts it into the physics system and scene graph node      
    void makeBasicBlockd(Vector3f pos,Vector3f size){
        // Normal Boxes Creation 
         MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
         MemoryObjects.objectA.setMaterial(GameMaterial.getBasicBlockMaterial());
         MemoryObjects.objectA.setName("Basicd");  
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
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
         MemoryObjects.objectA.setName("Basic");
         MemoryObjects.objectA.setLocalTranslation(pos);
         MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());  // positive z axis goes out of the screen
         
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
        MemoryObjects.objectA.setMaterial(GameMaterial.getInvisibleBlockMaterial());
        MemoryObjects.objectA.setName("Invisible");
        // The transparent bucket is sorted back to front, so the invisible material blends
        // correctly with whatever lies behind it.
        MemoryObjects.objectA.setQueueBucket(RenderQueue.Bucket.Transparent);
        MemoryObjects.objectA.setLocalTranslation(pos);
        
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
         MemoryObjects.boxColl=new BoxCollisionShape(size);
         
         MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl, 0.0f);
         MemoryObjects.boxPhy.setFriction(0.2f);    
         MemoryObjects.boxPhy.setKinematic(false);
         
         // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
         rootNode.attachChild(MemoryObjects.objectA);
   }
   
   
   
   // This makes a solid block and then puts it into the physics system and scene graph node
   // This is for immovable objects that other objects can collide with    
   // Makes a solid block of rock
    void makeSoldBlock(Vector3f pos,Vector3f size){
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(GameMaterial.getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
        
        MemoryObjects.boxColl=new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0.0f);
        
        MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
      
        MemoryObjects.boxPhy.setFriction(0.7f);   // friction of the surface
        MemoryObjects.boxPhy.setKinematic(false); // it does not move
        
        //add to scene graph
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        // The attached clone also copies the control, so the body in the physics space belongs to
        // the original spatial and not to the node that is shown.
        rootNode.attachChild(MemoryObjects.objectA.clone());   // a clone of the block is attached to the scene
         
    }
    
    
   // This makes a solid block and then puts it into the physics system and scene graph node
   // This is for immovable objects that other objects can collide with    
   // Makes a solid block of rock with the given friction
    void makeSoldBlock(Vector3f pos,Vector3f size,float friction){
        MemoryObjects.objectA=assetManager.loadModel("Models/block/block.j3o");
        MemoryObjects.objectA.setName("Solid");
        MemoryObjects.objectA.setMaterial(GameMaterial.getSolidBlockMaterial());
        MemoryObjects.objectA.setLocalTranslation(pos);
        MemoryObjects.objectA.scale(size.getX(),size.getY(),size.getZ());
        
        MemoryObjects.boxColl=new BoxCollisionShape(size);
        MemoryObjects.boxPhy = new RigidBodyControl(MemoryObjects.boxColl,0.0f);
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
         MemoryObjects.objectParmA.setExplosionRadius(((MemoryObjects.objectA.getLocalScale().x+MemoryObjects.objectA.getLocalScale().y+MemoryObjects.objectA.getLocalScale().z)/3.0f)*4.0f);
         
         // attach the controls to object
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA);
         
         
         //add to scene graph
         bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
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
         
         MemoryObjects.boxPhy.setFriction(0.5f);    
         MemoryObjects.boxPhy.setRestitution(1.0f);
         MemoryObjects.boxPhy.setKinematic(false);
         
         
      // add the physics to the node
         MemoryObjects.objectA.addControl(MemoryObjects.boxPhy);
         
         // add the block parameters
         MemoryObjects.objectParmA=new BlockParameterControl();        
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
         MemoryObjects.objectParmA.setPop(true);
         MemoryObjects.objectA.addControl(MemoryObjects.objectParmA); 
         
         //add to physics world
        bulletAppState.getPhysicsSpace().add(MemoryObjects.boxPhy);
        MemoryObjects.boxPhy.setFriction(0.5f);  
        MemoryObjects.boxPhy.setRestitution(0.5f);
        MemoryObjects.boxPhy.setKinematic(false);
        
        // block is attached to root node space
        rootNode.attachChild(MemoryObjects.objectA);
    }  
    
    
}
