package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.input.controls.TouchListener;
import com.jme3.input.controls.TouchTrigger;
import com.jme3.light.AmbientLight;
import com.jme3.light.DirectionalLight;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector3f;
import com.jme3.scene.Spatial;
import com.jme3.system.JmeSystem;
import com.jme3.ui.Picture;

import java.util.Random;

public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    
    /**
     * Game flow is a float state: 0 preloading, 2 main menu, 2.5 special menu, 3 level select,
     * 3.25 loading a level, 3.5 flyby, 4 playing. The fractional values 2.5, 3.25 and 3.5 are
     * exact in binary, so the == comparisons below are reliable.
     */
    public static float gameMode=0;
    
    //Ball and Controls
    Picture joystick1;
    Crosshair crosshair;
    float joystick1CenterX=64;
    float joystick1CenterY=64;
    float joystick1offsetX=10;
    float joystick1offsetY=15;
    
    int rotXMode=0;
    int rotYMode=0;
    
    boolean inside=false;
    long startTime=0;
    boolean ballTicker=false;
    
    //Level
    int toss=0;
    int par=0;
    FileSystem file;
    int[] fileData;
    String currentLv="lv1";
    LevelDescription level;
    int blockNum;
    Random rand;
    int taptap=0;
    
    //Appstates
    BulletAppState bulletAppState;
    LevelSelectAppState levelSelect;
    MainMenuAppState mainMenu;
    FlybyAppState fly;
    HelperAppState helperAppState;
    FinishAppState finishAppState;
    SoundSystem soundSystem;
    SpecialAppState specialAppState;
    PauseMenu pause;
    PreLoadingAppState preLoadingAppState;
    LoadingLevelAppState loadingLevelAppState;
    
    
    //Demo Version
    public boolean demo;
    
    DirectionalLight sun;
    AmbientLight al;
    
    @Override
    public void simpleInitApp() {
        
        //Demo version, change the boolean
        demo = true;
        if(demo){
            MarketLinks.store = MarketLinks.STORES.GOOGLE_DEMO;
        }
        else{
            MarketLinks.store = MarketLinks.STORES.GOOGLE_FULL;
        }
        
        setDisplayFps(false);
        setDisplayStatView(false);
        viewPort.setBackgroundColor(ColorRGBA.White);
        
        rand= new Random(System.currentTimeMillis());
        bulletAppState = new BulletAppState();
        // Physics runs on its own thread in parallel with rendering.
        bulletAppState.setThreadingType(BulletAppState.ThreadingType.PARALLEL);
        stateManager.attach(bulletAppState);
        // This class receives every collision in the physics space.
        bulletAppState.getPhysicsSpace().addCollisionListener(this);
        GameMaterial.initializes(this);
        
        // The platform is detected from its name, and that decides whether real saved data is
        // used.
        boolean isAndroid = JmeSystem.getPlatform().toString().contains("Android");
        
        String packageName = Main.class.getPackage().getName();
        
        file = new FileSystem(packageName,isAndroid, demo);
        fileData=file.getData();
        // On the desktop, stored progress is replaced by 15 zeroed level ratings, and special data
        // by 6 zeros below.
        if(!isAndroid){
            fileData=new int[15];
        }
        GUI.initializes(this);
        GUI.setFont(guiFont);
        level = new LevelDescription();
        LevelGenerator.initializes(this);
        
        preLoadingAppState = new PreLoadingAppState();
        preLoadingAppState.setEnabled(false,fileData.length);
        stateManager.attach(preLoadingAppState);
        
        mainMenu = new MainMenuAppState();
        mainMenu.setFont(guiFont);
        mainMenu.setDemo(demo);
        mainMenu.setEnabled(false);
        stateManager.attach(mainMenu);
        
        specialAppState = new SpecialAppState();
        if(!isAndroid){
            specialAppState.setSaveData(new int[6]);
        }
        else{
            specialAppState.setSaveData(file.getSpecialData());
        }
        specialAppState.setEnabled(true);
        stateManager.attach(specialAppState);
        
        levelSelect = new LevelSelectAppState();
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
        
        crosshair= new Crosshair(guiNode,assetManager);
        
        GameMaterial.loadAllMateial(true);
        gameMode=0;
        
        sun = new DirectionalLight();
        sun.setColor(ColorRGBA.White);
        sun.setDirection(new Vector3f(-0.3f, -0.5f, -0.3f).normalizeLocal());
        rootNode.addLight(sun);
        
        al = new AmbientLight();
        al.setColor(ColorRGBA.White.mult(2.3f));
        rootNode.addLight(al);
        
        flyCam.setEnabled(false);
        
        inputManager.addMapping("Touch",new TouchTrigger(0));
        inputManager.addListener(this,"Touch");
        
        // The joystick grows only on screens wider than 1040 px, since 800 × 1.3 = 1040. For
        // example, width 1560 gives 1.5: the center becomes 96,96 and the offsets become 15 and
        // 22.5.
        float scale1=(float)cam.getWidth()/800f/1.3f;
        
        if(scale1>1){
            
            joystick1offsetX*=scale1;
            joystick1offsetY*=scale1;
            joystick1CenterX*=scale1;
            joystick1CenterY*=scale1;
            
        }
        
    }
    
    @Override
    public void simpleUpdate(float tpf) {
        
        // Frame time is published in a shared field for code that has no tpf parameter.
        MemoryObjects.tmpT=tpf;
        
        while((!levelSelect.isInitialized())||(!mainMenu.isInitialized())||(!fly.isInitialized())||
                (!finishAppState.isInitialized())||(!specialAppState.isInitialized())){
            
        }
        
        // After a resize or rotation, every initialized state rebuilds its layout for the new
        // viewport.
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
            preLoadingAppState.setEnabled(true);
        }
        
        //Menu to Menu Special aPP
        if(gameMode==2.5 && !specialAppState.isMenuEnable()){
            specialAppState.setSaveData(file.getSpecialData());
            specialAppState.setMenuEnable(true);
        }
        
        //Menu to Main State
        if(gameMode==2 && !mainMenu.isEnabled()){
            // The waiting track is stopped before the title track starts, so the two never
            // overlap.
            soundSystem.stopWaiting();
            mainMenu.setEnabled(true);
            soundSystem.playTitle();
        }
        
        //Enable Levelselect
        if(gameMode==3 && !levelSelect.isEnabled()){
            levelSelect.setEnabled(true,fileData);
        }
        
        // Preloading finishes once, by being detached and handing over to the main menu.
        if(preLoadingAppState.isEnabled() && preLoadingAppState.doneLoading()){
            preLoadingAppState.setEnabled(false);
            stateManager.detach(preLoadingAppState);
            gameMode=2;
        }
        
        
        //Go from loading state to flyby
        if(loadingLevelAppState.isEnabled() && gameMode==3.25f){
            // Title music stops on entering loading, and while mode is 0 all audio is muted until
            // the level is ready.
            soundSystem.stopTitle();
            if(loadingLevelAppState.getLoadMode()==0){
               soundSystem.muteAudio(true); 
            }
            // The level is built only after the loading screen has shown for 1000 ms. Mode 2 then
            // marks the build as requested so it runs once.
            if(loadingLevelAppState.getLoadMode()==0 && loadingLevelAppState.getTime()>1000){
                loadLevels(currentLv);
                loadingLevelAppState.setLoadMode(2);
            }
            // The game continues once the first block reports ready. After 8000 ms it continues
            // anyway, so a level that never becomes ready cannot hold the loading screen forever.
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
            // The camera is held at the origin for as long as the loading screen is active.
            cam.setLocation(Vector3f.ZERO);
        }
        
        //Enable flyby
        if(gameMode==3.5 && !fly.isEnabled()){
            soundSystem.playTrack();
            fly.setEnabled(true,currentLv);
        }
        if(gameMode==3.5 && fly.isDone()){
            gameMode=4;
            fly.setEnabled(false);
            initHUD();
            helperAppState.setEnabled(true,currentLv,fileData);
        
            // taptap is set to 1 only if the flyby was not flagged as set-done, and only if it is
            // still 0.
            if(!fly.isSetDone() && taptap==0){
                taptap=1;
            }
        }
        
        //During level
        if(gameMode==4){
            
            // An Android pause opens the pause menu and stops the simulation by setting physics
            // speed to 0. The flag is cleared so this happens once per pause.
            if(pause.andriodPaused){
                crosshair.destroy();
                pause.activateMenu();
                bulletAppState.setSpeed(0);
                pause.andriodPaused=false;
            }
            cameraUpdate(tpf);
            if(rootNode.getChild("Ball")!=null){
                
                // The throw timer starts the first time the ball rises above y = -3. Only one
                // timer runs per ball.
                if(rootNode.getChild("Ball").getLocalTranslation().getY()>-3 && !ballTicker){
                    startTime=System.currentTimeMillis();
                    ballTicker=true;
                }
                
                // The ball is discarded when it falls below y = -10 or 2000 ms after its timer
                // started. The crosshair is then enabled for the next throw.
                if(rootNode.getChild("Ball").getLocalTranslation().getY()<-10
                        || rootNode.getChild("Ball").getControl(RigidBodyControl.class).getLinearVelocity().length() < (0.0f)
                        || (((System.currentTimeMillis()-startTime)>2000)&& ballTicker)){
                    
                    // The ball is removed from physics before it leaves the scene graph, so the
                    // body does not keep simulating without a spatial.
                    bulletAppState.getPhysicsSpace().remove(rootNode.getChild("Ball"));
                    rootNode.getChild("Ball").removeFromParent();
                    crosshair.enable();
                    ballTicker=false;
                    startTime=0;
                }
                
            }
            
            if(rootNode.getChild("cloud")!=null){
              rootNode.getChild("cloud").rotate(0, 0.008f*tpf, 0);  
            }
            
            //Remove Old animation
            for(int i=0;i<rootNode.getChildren().size();i++){
                
                MemoryObjects.objectD= rootNode.getChild(i);
                if(MemoryObjects.objectD.getName()!=null){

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
                        
                        if(MemoryObjects.objectD.getLocalScale().x<0.5f){
                            MemoryObjects.objectD.removeFromParent();
                        }
                        else{
                            MemoryObjects.objectD.setLocalScale(
                                    MemoryObjects.objectD.getLocalScale().x 
                                            -Float.parseFloat(MemoryObjects.objectD.getName().split(":")[1])*tpf);
                            
                            // A star rises faster while it is large. Its speed is 13 times the
                            // scale vector's length per second, and for a uniform scale s that
                            // length is s·√3.
                            MemoryObjects.objectD.setLocalTranslation(MemoryObjects.objectD.getLocalTranslation().x,
                                    MemoryObjects.objectD.getLocalTranslation().y 
                                            +13*MemoryObjects.objectD.getLocalScale().length()*tpf,
                                    MemoryObjects.objectD.getLocalTranslation().z);
                        }
                        
                    }
                    else if(MemoryObjects.objectD.getName().equals("Block")){
                        
                        // A block that has fallen below y = -20 counts as knocked off and is
                        // removed the same way as any other block.
                        if(MemoryObjects.objectD.getLocalTranslation().y<-20){
                            removeBlock(MemoryObjects.objectD);
                        }
                        
                    }
                    
                }
                
            }
            
        }
        
    }
    
    public void removeBlock(Spatial block){
        
        bulletAppState.getPhysicsSpace().remove(block);
        // removeFromParent returns true only when the block still had a parent. A block reached
        // twice is therefore counted, scored and sounded once.
        if(block.removeFromParent()){
            
            soundSystem.playBlockRemove(block.getLocalTranslation());
            makeStar(block);
            blockNum--;
            updateBlockNum();
            // getChild searches the whole tree for any remaining "Block", so the finish sequence
            // starts only after the last block is gone. The finish-state check stops it from
            // running twice.
            if(rootNode.getChild("Block")==null && !finishAppState.isEnabled()){
                soundSystem.setTrackVolume(1.5f);
                soundSystem.playDong();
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
                finishAppState.setEnabled(true, par, toss);
                rotXMode=0;
                rotYMode=0;
                inside=false;
                joystick1.setPosition(64,64);
                crosshair.destroy();
                
                // The saved rating for a level is only ever raised, never lowered, before it is
                // written back and shared with the special state.
                if(fileData[file.getIndex(currentLv)]<finishAppState.getRating()){
                    fileData[file.getIndex(currentLv)]=finishAppState.getRating();
                }
                file.saveData(fileData);
                specialAppState.setGameData(fileData);

            }
        }
    }
  
}
