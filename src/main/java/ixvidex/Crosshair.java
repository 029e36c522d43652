/*
 * Draws a crosshair picture on the GUI node that follows the cursor, and derives a world-space
 * throw direction from the cursor position. getThrowDirection returns null until displayCrosshair
 * has run.
 */
package ixvidex;

import com.jme3.asset.AssetManager;
import com.jme3.input.InputManager;
import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;
import com.jme3.renderer.Camera;
import com.jme3.scene.Node;
import com.jme3.ui.Picture;

public class Crosshair
{
    Vector2f click2d;
    Vector3f click3d;
    Picture crosshair;
    Vector3f throwDir;
    float scale=1;
    Node guiNode;
    AssetManager assetManager;
    
    Crosshair(Node guiNode, AssetManager assetManager)
    {
        this.guiNode=guiNode;
        this.assetManager=assetManager;
    }
    
    Vector3f getThrowDirection()
    {
        return throwDir;
    }
    
    void displayCrosshair(InputManager inputManager, Camera cam)
    {
            //cursor resizer
            scale=(cam.getWidth()/800f)/1.4f;
            // The scale follows screen width and never drops below 1: a camera 1920 pixels wide
            // gives 1920/800/1.4 ≈ 1.71, while 800 pixels gives 0.71, which is raised to 1.
            if(scale>1){if(crosshair!=null)crosshair.setLocalScale(scale);}else{scale=1;}

            click2d = inputManager.getCursorPosition();
            click3d = cam.getWorldCoordinates(new Vector2f(click2d.x, click2d.y), 0f).clone();
            // This is the far-plane point under the cursor minus the near-plane point, and it is
            // not normalized.
            throwDir = cam.getWorldCoordinates(new Vector2f(click2d.x, click2d.y), 1f).subtractLocal(click3d);

            // The picture is rebuilt on every call so its size tracks the current scale; the
            // 32*scale offset centers the 64*scale image on the cursor.
            if(crosshair!=null)destroy();
            if(crosshair==null)makeCrosshair();
            crosshair.setPosition(click2d.getX()-32*scale, click2d.getY()-32*scale);
    }
    
    private void makeCrosshair()
    {
        crosshair = new Picture("crosshair");
        crosshair.setImage(assetManager, "Textures/cursor.png", true);
        crosshair.setWidth(64*scale);
        crosshair.setHeight(64*scale);
        guiNode.attachChild(crosshair);
    }
    
    void disable()
    {
        if(crosshair!=null)crosshair.setImage(assetManager, "Textures/cursor_fade.png", true);
    }
    
    void enable()
    {
        if(crosshair!=null)crosshair.setImage(assetManager, "Textures/cursor.png", true);
    }
    
    boolean exist()
    {
        return crosshair!=null;
    }
    
    void destroy()
    {
        if(crosshair!=null){crosshair.removeFromParent();crosshair=null;}
    }
}
