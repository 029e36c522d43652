/*
 * Shows a centered, screen-scaled help picture on the GUI node and steps it through a numbered
 * range of help textures. initialize must run first, because it sets app and creates the picture
 * that setEnabled(boolean, String, int[]), setHelp, advance and reset all use. helpNum holds the
 * current page and helpNumMax holds the last page. advance moves to the next page and detaches the
 * picture once it passes the last one.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.ui.Picture;

import java.util.ArrayList;

public class HelperAppState extends AbstractAppState {
    SimpleApplication app;
    Picture help, help2, help3;
 
    float width = 500, height = 400;
    ArrayList<Picture> lv1Help;
    int helpNum =1, helpNumMax;
    float scale = 1.0f;
    
    @Override
    public void initialize(AppStateManager stateManager, Application app) {
        super.initialized = true;
        this.app = (SimpleApplication) app;
        // Scale only ever enlarges the picture. A 1300-pixel-wide camera gives 1300/800/1.3 =
        // 1.25, so the picture becomes 625 by 500. An 800-pixel camera gives about 0.77, which is
        // reset to 1.
        scale = app.getCamera().getWidth()/800f/1.3f;
        if (scale > 1){
            height = height*scale;
            width = width*scale;
        }
        else scale = 1;
        
        help = new Picture("help1");
        // This ghost texture is a placeholder: setHelp replaces it before the picture is attached.
        help.setImage(app.getAssetManager(), "Textures/ghost.png", true);
        
        help.setHeight(height);
        help.setWidth(width);
        help.scale(1f);
        // Subtracting half the scaled size puts the picture's center at the screen center.
        help.setPosition(app.getCamera().getWidth()/2-width/2, app.getCamera().getHeight() / 2 - height / 2);
        
    }
    
    
    
    /**
     * Each level has a fixed range of help pages and is shown only while that level's entry in
     * data is 0. For example, lv1 shows pages 1 to 3, and lv11 checks data[10] and shows page 8.
     * Any other level, or a nonzero entry, disables the state and detaches the picture, whatever
     * enabled was.
     */
    public void setEnabled(boolean enabled, String lv, int[] data){
        if (lv.equals("lv1") && data[0] == 0){
            setHelp(1,3);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else if (lv.equals("lv2") && data[1] == 0){
            setHelp(4,4);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else if (lv.equals("lv3") && data[2] == 0){
            setHelp(5,5);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else if (lv.equals("lv4") && data[3] == 0){
            setHelp(6,6);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else if (lv.equals("lv5") && data[4] == 0){
            setHelp(7,7);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else if (lv.equals("lv11") && data[10] == 0){
            setHelp(8,8);
            super.setEnabled(enabled);
            if (enabled) app.getGuiNode().attachChild(help);
        }else {
            setEnabled(false);
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled && help != null){
          help.removeFromParent();
        }
    }
    
    /**
     * Loads Textures/help<startValue>.png at once. helpMax is the last page advance will show, so
     * setHelp(1,3) gives help1, help2 and help3.
     */
    public void setHelp(int startValue, int helpMax){
       helpNum = startValue; 
       helpNumMax = helpMax;
       help.setImage(app.getAssetManager(), "Textures/help"+helpNum+".png", true);
    }
    
    public void advance(){
        // When paging past the last page, for example helpNum 4 with a maximum of 3,
        // setEnabled(false) detaches the picture.
        helpNum++;
        if (helpNum <= helpNumMax){
        help.setImage(app.getAssetManager(), "Textures/help"+helpNum+".png", true);
        }
        else {
           setEnabled(false);
           
        }
    }

    @Override
    public void update(float tpf) {
    }
    public void reset(){
      // Re-centers using the width and height fixed in initialize.
      help.setPosition(app.getCamera().getWidth()/2-width/2, app.getCamera().getHeight() / 2 - height / 2);
    }

}
