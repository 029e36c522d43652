package ixvidex;

import com.jme3.scene.Spatial;

/**
 * Miscellaneous stuff that doesnt really fall anywhere else.
 */
public class Utilities {
    
    /**
     * Checks to see if where a mouse click happened will have reseted an buttomImage
     * @param testImage Image to be checked (the local space)
     * @param x X position where mouse click is to be checked
     * @param y y position where mouse click is to be checked
     * 
     */
    static boolean ifGUISelected(Spatial testImage, float x, float y)
    {
        
        if (testImage!=null)
            if (x > testImage.getLocalTranslation().getX())
                if (x < (testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX()))
                    if (y > testImage.getLocalTranslation().getY())
                        if (y < (testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY()))
                            return true;
        return false;
        
    }

    /**
     * Checks to see if where a mouse click happened will have reset an buttomImage with a buffer
     * @param testImage Image to be checked (the local space)
     * @param x X position where mouse click is to be checked
     * @param y y position where mouse click is to be checked
     * @param buffer buffer of space around image
     * 
     */

    static boolean ifGUISelected(Spatial testImage, float x, float y, float buffer)
    {
        
        if (testImage!=null)
            if (x > (testImage.getLocalTranslation().getX()-buffer))
                if (x < (testImage.getLocalTranslation().getX() + testImage.getLocalScale().getX()+buffer))
                    if (y > (testImage.getLocalTranslation().getY()-buffer))
                        if (y < (testImage.getLocalTranslation().getY() + testImage.getLocalScale().getY()+buffer))
                            return true;
        return false;
        
    }

}
