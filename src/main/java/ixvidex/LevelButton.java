/*
 * Holds the parts of one level button: a 98-unit square picture, a black label showing the level
 * number, and a 36-unit medal picture, plus an active flag. The getters hand these parts out, and
 * setScale resizes all three together.
 */
package ixvidex;

import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.ui.Picture;

public class LevelButton {
    private float scale = 1f;
    private Picture button;
    private BitmapText text;
    private Picture medal;
    private Boolean active;
        
    LevelButton(String txt){
      
        button = new Picture(txt);
        button.setWidth(98 * scale);
        button.setHeight(98 * scale);
        text = new BitmapText(GUI.guiFont, false);
        text.setName(txt);
        // Every "lv" is dropped, so "lv12" is labeled 12.
        text.setText(txt.replace("lv", ""));
        // The text size is 1.3 times the GUI font's rendered size.
        text.setSize(GUI.guiFont.getCharSet().getRenderedSize() * 1.3f *scale);
        text.setColor(ColorRGBA.Black);
        medal = new Picture("lvmedal");
        medal.setWidth(36 * scale);
        medal.setHeight(36 * scale);
        active =true;
    }
       
    Picture getButton(){
        return button; 
    }
    BitmapText getText(){
        return text;
    }
    Picture getMedal(){
        return medal;
    }
    public boolean isActive(){
        return active;
    }
    void deactivateButton(){
        active=false;
    }

    void activateButton() {
        active=true;
    }

    /**
     * Sizes are computed from the fixed base sizes, so repeated calls don't compound. The scale
     * field itself stays 1.
     */
    void setScale(float scale) {
        button.setWidth(98 * scale);
        button.setHeight(98 * scale);
        text.setSize(GUI.guiFont.getCharSet().getRenderedSize() * 1.3f *scale);
        medal.setWidth(36 * scale);
        medal.setHeight(36 * scale);
    }
}
