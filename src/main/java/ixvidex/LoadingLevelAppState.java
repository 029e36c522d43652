/*
 * Shows a level loading screen as a jME app state: a loading title picture at the top, the level
 * label and level name centered above the middle, and an animated loading bar below the middle,
 * over shared decoration images from GUI. initialize scales each layout size by the camera width
 * and pre-builds BitmapText nodes keyed by text length. setEnabled(true, lv) fills the entries for
 * that level's strings, centers them and attaches everything to the GUI node, and
 * setEnabled(false) detaches it all again. While enabled, update drives the bar animation and the
 * stopwatch that doneRefreshing reads along with the load mode set from outside.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.ui.Picture;

import java.util.HashMap;
import java.util.Random;

public class LoadingLevelAppState extends AbstractAppState {

    SimpleApplication app;
    
    private Picture loadingText, loadingBar;
    public Random rand;  

    
    /**
     * 0 after setEnabled, otherwise the stage set through setLoadMode
     * (3 is checked by doneRefreshing)
     */
    private int loadMode;
    private String level;
    /**
     * Current loading bar frame, 0 to 2, advanced by update and put back to 0 on disable.
     */
    private int loadImage = 0;
    
    float levelActualSize = 28f, levelActualHeight = 160f, levelNameSize = 36f,
            levelNameHeight = 160f;   
    /**
     * Caches of text nodes keyed by string length; each starts with a placeholder of that many
     * letters so it can be laid out early, and one node is shared by all strings of the same
     * length.
     */
    private HashMap<Integer, BitmapText> levelActual, levelName;
    private BitmapText levelHint;
    
    float loadingTextWidth = 413f, loadingTextHeight = 114f;
    float loadingBarWidth = 409.6f/2f, loadingBarHeight = 102.4f/2f;
    float loadingBarPadding = 75f;
    float padding = 10f;
    
    /**
     * Screen width against an 800 pixel base, divided by 1.3; initialize keeps it at 1 or above.
     */
    float scale = 1f;
    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        // Set directly because super.initialize is not called.
        initialized = true;
        this.app = (SimpleApplication) app;
        
        // Example: a 1280 wide camera gives 1280/800/1.3 ≈ 1.23, so the sizes below grow by that
        // factor; an 800 wide camera gives about 0.77, which takes the else branch and stays 1, so
        // the layout never shrinks. Scaling starts above a width of 1040.
        scale = app.getCamera().getWidth()/800f/1.3f;
        
        if( scale > 1f) {
            levelActualSize *= scale;
            levelActualHeight *= scale;
            levelNameSize *= scale;
            levelNameHeight *= scale;
            loadingTextHeight *= scale;
            loadingTextWidth *= scale;
            padding *= scale;
            loadingBarWidth *= scale;
            loadingBarHeight *= scale;
            loadingBarPadding *= scale;
        }
        else {
            scale = 1f;
        }
        
        levelActual = new HashMap<Integer, BitmapText>();
        // Pre-builds lengths 6 to 9 for the level label; any other length is built on demand in
        // setEnabled.
        for( int i = 6; i < 10; i++) {
            String tmp = "";
            for( int j = 0; j < i; j++) {
                tmp += "a";
            }
            BitmapText bit = new BitmapText(GUI.guiFont, false);  
            bit.setName("levelActual");
            // The later setSize call replaces this size.
            bit.setSize(GUI.guiFont.getCharSet().getRenderedSize() * 1.5f);
            bit.setColor(ColorRGBA.Black);
            bit.setText(tmp);
            bit.setSize(levelActualSize);
            // Centers horizontally and places the line levelActualHeight above the screen middle,
            // less half its line height.
            bit.setLocalTranslation(app.getCamera().getWidth()/2 - bit.getLineWidth()/2f,
                        app.getCamera().getHeight()/2 + levelActualHeight - bit.getLineHeight()/2f, 0f);
            levelActual.put(i, bit);
        }
        
        levelName = new HashMap<Integer, BitmapText>();
        // Pre-builds lengths 4 to 29 for the level name.
        for( int i = 4; i < 30; ++i) {
            String tmp = "";
            for( int j = 0; j < i; ++j) {
                tmp += "a";
            }
            BitmapText bit = new BitmapText(GUI.guiFont, false);  
            bit.setName("levelName");
            bit.setSize(GUI.guiFont.getCharSet().getRenderedSize() * 1.5f);
            bit.setColor(ColorRGBA.Black);
            bit.setText(tmp);
            bit.setSize(levelNameSize);
            bit.setLocalTranslation(  app.getCamera().getWidth()/2 - bit.getLineWidth()/2f,
                        app.getCamera().getHeight()/2 + levelNameHeight - bit.getLineHeight()/2f, 0f);
            levelName.put(i, bit);
        }
        
        loadingText = new Picture("loading");
        loadingText.setImage(app.getAssetManager(), "Textures/loading.png", true);
        loadingText.setWidth(loadingTextWidth);
        loadingText.setHeight(loadingTextHeight);
        // Top-centered with padding: at 800x600 and scale 1, x = 400 - 206.5 = 193.5 and y = 600 -
        // 114 - 10 = 476.
        loadingText.setPosition( app.getCamera().getWidth()/2 - loadingTextWidth/2f,
                         app.getCamera().getHeight() - loadingTextHeight- padding);
        
        loadingBar = new Picture("loadingBar");
        loadingBar.setImage(app.getAssetManager(), "Textures/loadingBar0.png", true);
        loadingBar.setWidth(loadingBarWidth);
        loadingBar.setHeight(loadingBarHeight);
        // Centered horizontally and loadingBarPadding below the middle; reset repeats this
        // formula.
        loadingBar.setPosition( app.getCamera().getWidth()/2 - loadingBarWidth/2f,
                         app.getCamera().getHeight()/2 - loadingBarHeight/2f - loadingBarPadding);
        
        rand = new Random(System.currentTimeMillis());
    }
    
    /**
     * Needs initialize to have run, since it uses app and the cached maps. super.setEnabled goes
     * to AbstractAppState, so passing false here only stores the level and clears the timers
     * without detaching anything; the one-argument override does the detaching.
     */
    public void setEnabled(boolean enabled, String lv) {
         super.setEnabled(enabled);
         
         level = lv;
         
        loadMode = 0;
        // Zero makes the next update restart both the stopwatch and the bar timer.
        startTime = 0;
        loadMode = 0;
        
         if( enabled) {
            app.getGuiNode().attachChild(GUI.ambientBack);
            app.getGuiNode().attachChild(GUI.menuHolder);

            // Finds the node by the length of the level string; an unseen length gets a new node,
            // and its last setSize call fixes the size.
            if( !levelActual.containsKey( LevelDescription.getLevel(lv).length())) {
                levelActual.put( LevelDescription.getLevel(lv).length(), new BitmapText(GUI.guiFont, false));
                levelActual.get( LevelDescription.getLevel(lv).length()).setName("levelActual");
                levelActual.get( LevelDescription.getLevel(lv).length()).setSize(GUI.guiFont.getCharSet().getRenderedSize() * levelActualSize);
                levelActual.get( LevelDescription.getLevel(lv).length()).setColor(ColorRGBA.Black);
                levelActual.get( LevelDescription.getLevel(lv).length()).setSize(levelActualSize);
                levelActual.get( LevelDescription.getLevel(lv).length()).setText(LevelDescription.getLevel(lv));
            }
            else {
                levelActual.get( LevelDescription.getLevel(lv).length()).setText(LevelDescription.getLevel(lv));
            }
            BitmapText text = levelActual.get( LevelDescription.getLevel(lv).length());
            // X is recomputed after setText so the real line width centers the text, not the
            // placeholder's.
            float actualX = app.getCamera().getWidth()/2
                                - levelActual.get( LevelDescription.getLevel(lv).length()).getLineWidth()/2f;
            float centerY = app.getCamera().getHeight()/2;
            float lineHeight = levelActual.get( LevelDescription.getLevel(lv).length()).getLineHeight()/2f;
            float newHeight =  levelActualHeight + centerY - lineHeight;
            text.setLocalTranslation(actualX, newHeight, 0f );
            
            if( !levelName.containsKey( LevelDescription.getLevelName(lv).length())) {
                levelName.put( LevelDescription.getLevelName(lv).length(), new BitmapText(GUI.guiFont, false));
                levelName.get( LevelDescription.getLevelName(lv).length()).setName("levelName");
                levelName.get( LevelDescription.getLevelName(lv).length()).setSize(GUI.guiFont.getCharSet().getRenderedSize() * levelNameSize);
                levelName.get( LevelDescription.getLevelName(lv).length()).setColor(ColorRGBA.Black);
                levelName.get( LevelDescription.getLevelName(lv).length()).setSize(levelNameSize);
                levelName.get( LevelDescription.getLevelName(lv).length()).setText(LevelDescription.getLevelName(lv));
            }
            else {
                levelName.get( LevelDescription.getLevelName(lv).length()).setText(LevelDescription.getLevelName(lv));
            }
            
            BitmapText text1 = levelName.get(LevelDescription.getLevelName(lv).length());
            float nameX = app.getCamera().getWidth()/2
                                - levelName.get( LevelDescription.getLevelName(lv).length()).getLineWidth()/2f;
            float nameCenterY = app.getCamera().getHeight()/2;
            float lineHeight1 = levelName.get( LevelDescription.getLevelName(lv).length()).getLineHeight()/2f;
            // The name sits 90*scale above the middle, below the level label at levelActualHeight;
            // at scale 1 that is 90 against 160, each less half its line height.
            float newHeight1 = 90f * scale + nameCenterY - lineHeight1;
            text1.setLocalTranslation(nameX, newHeight1, 0f );
            
            app.getGuiNode().attachChild(loadingText);
            app.getGuiNode().attachChild(levelActual.get(LevelDescription.getLevel(lv).length()));
            app.getGuiNode().attachChild(levelName.get(LevelDescription.getLevelName(lv).length()));
            app.getGuiNode().attachChild(loadingBar);

            
            // Negative y places the bottom decorations 13*scale below the screen edge; the
            // right-hand ones are offset from the camera width by fixed scaled amounts.
            GUI.rockImage1.setPosition( -100f* scale, scale * -13f);
            GUI.rockImage2.setPosition( app.getCamera().getWidth() - 186f* scale, scale * -13f);
            GUI.brushImage2.setPosition(-10f* scale, scale * -13f); 
            GUI.brushImage1.setPosition(app.getCamera().getWidth() - 244f* scale, scale * -13f);
            
            app.getGuiNode().attachChild(GUI.cloudImage1);
            app.getGuiNode().attachChild(GUI.cloudImage2);
            app.getGuiNode().attachChild(GUI.grassImage);
            app.getGuiNode().attachChild(GUI.rockImage1);
            app.getGuiNode().attachChild(GUI.rockImage2);
            app.getGuiNode().attachChild(GUI.brushImage1);
            app.getGuiNode().attachChild(GUI.brushImage2);
         }
    }

    /**
     * Detaching relies on level having been set by setEnabled(true, lv), because the nodes to
     * remove are found by the lengths of that level's strings.
     */
    @Override
    public void setEnabled(boolean enabled) {
         super.setEnabled(enabled);
         
         if( !enabled) {            
            GUI.ambientBack.removeFromParent();
            GUI.menuHolder.removeFromParent();
            loadingText.removeFromParent();
            levelActual.get( LevelDescription.getLevel(level).length()).removeFromParent();
            levelName.get( LevelDescription.getLevelName(level).length()).removeFromParent();
            GUI.brushImage1.removeFromParent();
            GUI.brushImage2.removeFromParent();
            GUI.cloudImage1.removeFromParent();
            GUI.cloudImage2.removeFromParent();
            GUI.rockImage1.removeFromParent();
            GUI.rockImage2.removeFromParent();
            GUI.grassImage.removeFromParent();
            
            // Sets the viewport background to a light blue (180, 215, 244 out of 255).
            app.getViewPort().setBackgroundColor( new ColorRGBA( 180f/255f,  215f/255f, 244f/255f, 1f));
            // Puts the bar back on its first image so the next loading screen starts at frame 0.
            loadingBar.setImage(app.getAssetManager(), "Textures/loadingBar0.png", true);
            loadingBar.removeFromParent();
            loadImage = 0;
            
        }
    }
    
    public int getLoadMode() {
        return loadMode;
    }
    
    public void setLoadMode( int num) {
        loadMode = num;
    }
    private long startTime;
    private long loadTime;
    /**
     * Milliseconds since startTime, which update or refresh sets.
     */
    public long getTime() {
        return (System.currentTimeMillis() - startTime);
    }
    /**
     * Restarts the stopwatch, so doneRefreshing waits another 2000 ms.
     */
    public void refresh() {
        startTime = System.currentTimeMillis();
    }
    
    /**
     * True only after more than 2000 ms since startTime while the load mode is 3; for example,
     * refresh at T with mode 3 gives true for calls after T + 2000.
     */
    public boolean doneRefreshing() {
        if( (System.currentTimeMillis() - startTime) > 2000 && loadMode == 3)
            return true;
        return false;
    }
    
    @Override
    public void update(float tpf) {
        if( isEnabled()) {
            // The first frame after enabling starts both timers.
            if (startTime == 0) {
                startTime = System.currentTimeMillis();
                loadTime = startTime;
            }

            // At most one step per frame: once more than 600 ms have passed since the last change,
            // the bar moves 0, 1, 2, then back to 0, so a full cycle takes about 1.8 s.
            if((System.currentTimeMillis() - loadTime ) > 600) {
                if( loadImage == 0) {
                    loadingBar.setImage(app.getAssetManager(), "Textures/loadingBar1.png", true);
                    loadTime = System.currentTimeMillis();
                    loadImage = 1;
                }
                else if(loadImage == 1) {
                    loadingBar.setImage(app.getAssetManager(), "Textures/loadingBar2.png", true);
                    loadTime = System.currentTimeMillis();
                    loadImage = 2;
                }
                else if(loadImage == 2) {
                    loadingBar.setImage(app.getAssetManager(), "Textures/loadingBar0.png", true);
                    loadTime = System.currentTimeMillis();
                    loadImage = 0;
                }
            }
        }
    }
    
    /**
     * Puts the bar back at its initialize position; at 800x600 and scale 1 that is x = 400 - 102.4
     * = 297.6 and y = 300 - 25.6 - 75 = 199.4.
     */
    public void reset() {
        float xPos = app.getCamera().getWidth()/2 - loadingBarWidth/2f;
        float yPos = app.getCamera().getHeight()/2 - loadingBarHeight/2f - loadingBarPadding;
            loadingBar.setPosition(xPos, yPos);
    }
}
