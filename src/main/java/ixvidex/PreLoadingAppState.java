/*
 * Drives a staged preload from the per-frame update, moving a mode counter from 0 to 5 by at most
 * one stage per call. The first stage shows a white backdrop with a loading picture. The next
 * waits until the level-select screen has tossed through all its screens, then disables the menus.
 * After that it loads a fixed set of models, then a fixed list of textures, and after about one
 * second clears the GUI and requests garbage collection. initialize must run first because it sets
 * the application and pictures, and doneLoading tells callers when the last stage has finished.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.scene.Spatial;
import com.jme3.ui.Picture;

public class PreLoadingAppState extends AbstractAppState{
    /**
     * Set in initialize; every stage goes through it to reach the state manager, asset manager,
     * camera and scene nodes.
     */
    SimpleApplication app;
    Picture loadingText;
    Picture white;
    
    /**
     * Stage counter: 0 shows the backdrop, 1 waits on the menus, 2 loads models, 3 loads textures,
     * 4 waits one second, and 5 means done; nothing in this class sets it back to 0.
     */
    int mode = 0;
    /**
     * Time in milliseconds when stage 4 began; 0 means it has not been stamped yet.
     */
    long time = 0;
    /**
     * Length of the int array handed to the level-select state in stage 1; starts at 50 and is
     * replaced by setEnabled(boolean, int).
     */
    int levelAmount = 50;
    /**
     * Size factor for the loading picture, never below 1, computed once in initialize and reused
     * by reset.
     */
    float scale = 1f;
    
    /**
     * Marks the state initialized itself so the manager will call update, then builds both
     * pictures sized for the current camera.
     */
    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        this.app = (SimpleApplication) app;
        this.initialized = true;
        
        // Float division gives the factor: a 1600 pixel wide camera gives 1600/800/1.3 ≈ 1.54,
        // while an 800 pixel camera gives about 0.77.
        scale = app.getCamera().getWidth() / 800f/1.3f;
        // Clamps the factor to at least 1, so the 800 pixel case above becomes 1 and the picture
        // never shrinks below its base size.
        if(scale>1){}else{scale=1;}
        
        loadingText = new Picture("loading");
        loadingText.setImage(app.getAssetManager(), "Textures/loading.png", true);
        loadingText.setWidth(413*scale);
        loadingText.setHeight(114*scale);
        // Centers the picture: with a 1600x900 camera and scale ≈ 1.54, x = 800 − 630.8/2 ≈ 484.6
        // and y = 450 − 175.4/2 ≈ 362.3; the camera size is halved in integer division.
        loadingText.setPosition(app.getCamera().getWidth()/2-410*scale/2, app.getCamera().getHeight()/2-114*scale/2);
        
        white = new Picture("white");
        white.setImage(app.getAssetManager(), "Textures/white.png", true);
        // Starts at full camera size; stage 0 later turns it into a square.
        white.setWidth(app.getCamera().getWidth());
        white.setHeight(app.getCamera().getHeight());
        white.setPosition(0, 0);
    }
    /**
     * Besides enabling or disabling the state, records how many level entries stage 1 passes to
     * the level-select state on its next run.
     */
    public void setEnabled(boolean active, int amount){
        super.setEnabled(active);
        this.levelAmount = amount;
    }
    /**
     * The stages are checked from 4 down to 0, so a stage that raises mode is not matched again in
     * the same call; each frame therefore advances at most one stage.
     */
    public void loading(){
        // Stage 4 waits more than one second, counted from its first call, before finishing.
        if(mode == 4){
            // The timestamp is taken only on the first call that reaches this stage, so later
            // calls measure against it.
            if(time == 0)
                time = System.currentTimeMillis();
            if(System.currentTimeMillis() - time > 1000){
                // Only the GUI node is cleared here, so the models attached in stage 2 stay in the
                // root node.
                app.getGuiNode().detachAllChildren();
                System.runFinalization();
                System.gc();
                // Once mode is 5, no branch matches, so later calls do nothing and doneLoading
                // returns true.
                mode = 5;
            }
        }
        // Loads every texture through the asset manager and throws the results away, so only the
        // side effect of loading them is kept; a missing file throws out of update.
        if(mode == 3){
            app.getAssetManager().loadTexture("Textures/0.png");
            app.getAssetManager().loadTexture("Textures/1.png");
            app.getAssetManager().loadTexture("Textures/2.png");
            app.getAssetManager().loadTexture("Textures/3.png");
            app.getAssetManager().loadTexture("Textures/4.png");
            app.getAssetManager().loadTexture("Textures/5.png");
            app.getAssetManager().loadTexture("Textures/5_gold.png");
            app.getAssetManager().loadTexture("Textures/6.png");
            app.getAssetManager().loadTexture("Textures/7.png");
            app.getAssetManager().loadTexture("Textures/8.png");
            app.getAssetManager().loadTexture("Textures/9.png");
            app.getAssetManager().loadTexture("Textures/18_gold.png");
            app.getAssetManager().loadTexture("Textures/27_gold.png");
            app.getAssetManager().loadTexture("Textures/36_gold.png");
            app.getAssetManager().loadTexture("Textures/50_gold.png");
            app.getAssetManager().loadTexture("Textures/ambient_back.png");
            app.getAssetManager().loadTexture("Textures/ambient_white.png");
            app.getAssetManager().loadTexture("Textures/aqua_ghost.png");
            app.getAssetManager().loadTexture("Textures/back_Button.png");
            app.getAssetManager().loadTexture("Textures/basic.png");
            app.getAssetManager().loadTexture("Textures/black.png");
            app.getAssetManager().loadTexture("Textures/block_aqua.png");
            app.getAssetManager().loadTexture("Textures/block_blue.png");
            app.getAssetManager().loadTexture("Textures/block_orange.png");
            app.getAssetManager().loadTexture("Textures/block_purple.png");
            app.getAssetManager().loadTexture("Textures/block_red.png");
            app.getAssetManager().loadTexture("Textures/block_yellow.png");
            app.getAssetManager().loadTexture("Textures/blue_ghost.png");
            app.getAssetManager().loadTexture("Textures/boulder.png");
            app.getAssetManager().loadTexture("Textures/bronze.png");
            app.getAssetManager().loadTexture("Textures/bronze_icon.png");
            app.getAssetManager().loadTexture("Textures/brush1.png");
            app.getAssetManager().loadTexture("Textures/brush2.png");
            app.getAssetManager().loadTexture("Textures/brush_image1.png");
            app.getAssetManager().loadTexture("Textures/brush_image2.png");
            app.getAssetManager().loadTexture("Textures/circlepad.png");
            app.getAssetManager().loadTexture("Textures/cloud.png");
            app.getAssetManager().loadTexture("Textures/cloud_image1.png");
            app.getAssetManager().loadTexture("Textures/continue.png");
            app.getAssetManager().loadTexture("Textures/continue_no.png");
            app.getAssetManager().loadTexture("Textures/cursor.png");
            app.getAssetManager().loadTexture("Textures/cursor_fade.png");
            app.getAssetManager().loadTexture("Textures/delete.png");
            app.getAssetManager().loadTexture("Textures/explosion.png");
            app.getAssetManager().loadTexture("Textures/explosion_b.png");
            app.getAssetManager().loadTexture("Textures/explosion_g.png");
            app.getAssetManager().loadTexture("Textures/explosion_y.png");
            app.getAssetManager().loadTexture("Textures/explosion_w.png");
            app.getAssetManager().loadTexture("Textures/finish_menu.png");
            app.getAssetManager().loadTexture("Textures/ghost.png");
            app.getAssetManager().loadTexture("Textures/ghostBlockGraphic.png");
            app.getAssetManager().loadTexture("Textures/ghost_blocks.png");
            app.getAssetManager().loadTexture("Textures/ghost_blocks_deselect.png");
            app.getAssetManager().loadTexture("Textures/gold_icon.png");
            app.getAssetManager().loadTexture("Textures/gold.png");
            app.getAssetManager().loadTexture("Textures/grass.png");
            app.getAssetManager().loadTexture("Textures/grass_image.png");
            app.getAssetManager().loadTexture("Textures/help1.png");
            app.getAssetManager().loadTexture("Textures/help2.png");
            app.getAssetManager().loadTexture("Textures/help3.png");
            app.getAssetManager().loadTexture("Textures/help4.png");
            app.getAssetManager().loadTexture("Textures/help5.png");
            app.getAssetManager().loadTexture("Textures/help6.png");
            app.getAssetManager().loadTexture("Textures/implode.png");
            app.getAssetManager().loadTexture("Textures/implosion.png");
            app.getAssetManager().loadTexture("Textures/invisible.png");
            app.getAssetManager().loadTexture("Textures/joystick.png");
            app.getAssetManager().loadTexture("Textures/joystick_press.png");
            app.getAssetManager().loadTexture("Textures/left_arrow_level.png");
            app.getAssetManager().loadTexture("Textures/level_select.png");
            app.getAssetManager().loadTexture("Textures/loading.png");
            app.getAssetManager().loadTexture("Textures/loading_menu.png");
            app.getAssetManager().loadTexture("Textures/low_gravity.png");
            app.getAssetManager().loadTexture("Textures/low_gravity_deselect.png");
            app.getAssetManager().loadTexture("Textures/lowGravityGraphic.png");
            app.getAssetManager().loadTexture("Textures/lv_Button.png");
            app.getAssetManager().loadTexture("Textures/lv_Button_gray.png");
            app.getAssetManager().loadTexture("Textures/magic_wand.png");
            app.getAssetManager().loadTexture("Textures/magic_wand_deselect.png");
            app.getAssetManager().loadTexture("Textures/magicWandGraphic.png");
            app.getAssetManager().loadTexture("Textures/menu_small.png");
            app.getAssetManager().loadTexture("Textures/midus.png");
            app.getAssetManager().loadTexture("Textures/midus_block.png");
            app.getAssetManager().loadTexture("Textures/midus_touch.png");
            app.getAssetManager().loadTexture("Textures/midus_touch_deselect.png");
            app.getAssetManager().loadTexture("Textures/midusTouchGraphic.png");
            app.getAssetManager().loadTexture("Textures/music_off.png");
            app.getAssetManager().loadTexture("Textures/music_on.png");
            app.getAssetManager().loadTexture("Textures/nitro.png");
            app.getAssetManager().loadTexture("Textures/orange_ghost.png");
            app.getAssetManager().loadTexture("Textures/par_throw.png");
            app.getAssetManager().loadTexture("Textures/pause_button.png");
            app.getAssetManager().loadTexture("Textures/pause_menu.png");
            app.getAssetManager().loadTexture("Textures/pig.png");
            app.getAssetManager().loadTexture("Textures/pig_ball.png");
            app.getAssetManager().loadTexture("Textures/pig_ball_deselect.png");
            app.getAssetManager().loadTexture("Textures/pigBallGraphic.png");
            app.getAssetManager().loadTexture("Textures/pop.png");
            app.getAssetManager().loadTexture("Textures/purple_ghost.png");
            app.getAssetManager().loadTexture("Textures/quit.png");
            app.getAssetManager().loadTexture("Textures/quit_main.png");
            app.getAssetManager().loadTexture("Textures/red_ghost.png");
            app.getAssetManager().loadTexture("Textures/restart.png");
            app.getAssetManager().loadTexture("Textures/restart_small.png");
            app.getAssetManager().loadTexture("Textures/return.png");
            app.getAssetManager().loadTexture("Textures/right_arrow_level.png");
            app.getAssetManager().loadTexture("Textures/rock_image1.png");
            app.getAssetManager().loadTexture("Textures/rock_image2.png");
            app.getAssetManager().loadTexture("Textures/select_border.png");
            app.getAssetManager().loadTexture("Textures/select_border_l.png");
            app.getAssetManager().loadTexture("Textures/select_border_r.png");
            app.getAssetManager().loadTexture("Textures/silver.png");
            app.getAssetManager().loadTexture("Textures/silver_icon.png");
            app.getAssetManager().loadTexture("Textures/solid.png");
            app.getAssetManager().loadTexture("Textures/special.png");
            app.getAssetManager().loadTexture("Textures/star.png");
            app.getAssetManager().loadTexture("Textures/start.png");
            app.getAssetManager().loadTexture("Textures/title.png");
            app.getAssetManager().loadTexture("Textures/unlockables.png");
            app.getAssetManager().loadTexture("Textures/white.png");
            app.getAssetManager().loadTexture("Textures/yellow_ghost.png");
            
            // The one-second wait begins on the next frame.
            mode = 4;
        }
        // Loads each model, lifts it 100 units on y and attaches it to the root node, which stage
        // 1 has just cleared; the reference is reused, so only the scene graph keeps the models.
        if(mode == 2){
            Spatial tmp = app.getAssetManager().loadModel("Models/ball/ball.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/block/block.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/boulder/boulder_1.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/boulder/boulder_2.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/boulder/boulder_3.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/boulder/boulder_4.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/cloud/cloud.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/fence/fence_1.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/fence/fence_2.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/grass/grass_1.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/grass/grass_2.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/ground/ground.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/explosion/explosion.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/implosion/implosion.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/pig/pig.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            tmp = app.getAssetManager().loadModel("Models/star/star.j3o");
            tmp.setLocalTranslation(0, 100f, 0);
            app.getRootNode().attachChild(tmp);
            
            // Texture loading follows on the next frame.
            mode = 3;
        }
        // Stage 1 re-enables the menus and level select on every call while it waits, so they stay
        // up until the level-select screen count reaches its maximum.
        if(mode == 1){
            app.getStateManager().getState(MainMenuAppState.class).setEnabled(true);
            app.getStateManager().getState(SpecialAppState.class).setMenuEnable(true);
            // Passes the initialized flag (true after initialize) as the enabled value and a new
            // zero-filled array of levelAmount entries; a negative levelAmount throws
            // NegativeArraySizeException.
            app.getStateManager().getState(LevelSelectAppState.class).setEnabled(initialized, new int[levelAmount]);
            // While screens is below maxScreens, each frame calls toss(-1) and the stage stays at
            // 1.
            if(app.getStateManager().getState(LevelSelectAppState.class).screens < app.getStateManager().getState(LevelSelectAppState.class).maxScreens){
                app.getStateManager().getState(LevelSelectAppState.class).toss(-1);
            }else if(app.getStateManager().getState(MainMenuAppState.class).isEnabled() || app.getStateManager().getState(LevelSelectAppState.class).isEnabled() || app.getStateManager().getState(SpecialAppState.class).isMenuEnable()){
                // Waits for any toss still in progress to finish before tearing the menus down.
                if(!app.getStateManager().getState(LevelSelectAppState.class).isTossing()){
                    app.getStateManager().getState(LevelSelectAppState.class).resetScreenToss();
                    app.getStateManager().getState(MainMenuAppState.class).setEnabled(false);
                    app.getStateManager().getState(LevelSelectAppState.class).setEnabled(false);
                    app.getStateManager().getState(SpecialAppState.class).setMenuEnable(false);
                    // Clears both nodes, which removes the white backdrop, and re-attaches only
                    // the loading picture before the heavy loading starts.
                    app.getRootNode().detachAllChildren();
                    app.getGuiNode().detachAllChildren();
                    app.getGuiNode().attachChild(loadingText);
                    mode = 2;
                }
            }
        }
        // Stage 0 starts the waiting sound and puts the backdrop and loading picture on screen.
        if(mode == 0){
            app.getStateManager().getState(SoundSystem.class).playWaiting();
            // Makes the backdrop a square whose side is the larger camera dimension: a 1280x720
            // camera gives a 1280x1280 square, which covers the screen in either orientation.
            if(app.getCamera().getWidth() > app.getCamera().getHeight()){
                white.setWidth(app.getCamera().getWidth());
                white.setHeight(app.getCamera().getWidth());
            }else{
                white.setWidth(app.getCamera().getHeight());
                white.setHeight(app.getCamera().getHeight());
            }
            white.setPosition(0, 0);
            // Depth 1 for the backdrop and 2 for the text puts the loading picture in front of the
            // white square on the GUI node.
            white.setLocalTranslation(white.getLocalTranslation().x, white.getLocalTranslation().y, 1);
            loadingText.setLocalTranslation(loadingText.getLocalTranslation().x, loadingText.getLocalTranslation().y, 2);
            app.getGuiNode().attachChild(white);
            app.getGuiNode().attachChild(loadingText);
            mode = 1;
        }
    }
    /**
     * Callers poll this; it stays false until stage 4 has finished.
     */
    public boolean doneLoading(){
        return (mode == 5);
    }
    /**
     * Each frame the manager updates this state, it runs one loading step.
     */
    @Override
    public void update(float tpf) {
        loading();
    }
    /**
     * Resizes the backdrop to the current camera and re-centers the loading picture using the same
     * formula as initialize; scale is not recomputed, and mode and time are left untouched.
     */
    public void reset(){
        white.setWidth(app.getCamera().getWidth());
        white.setHeight(app.getCamera().getHeight());
        white.setPosition(0, 0);
        loadingText.setPosition(app.getCamera().getWidth()/2-410*scale/2, app.getCamera().getHeight()/2-114*scale/2);
    }
}
