/*
 * Keeps per-block physics state for a spatial. Each frame, controlUpdate samples the rigid body's
 * velocity, grows and then removes spatials named "PopGo", and marks settled "Block" spatials as
 * ready. Callers pass collision impulses to canPlaySound, which records the peak impulse and
 * blocks repeats. whichSound and soundVol divide that stored impulse by the body's mass to pick a
 * sound and a volume, so they should be called after canPlaySound. The impulse and explosion
 * settings are plain values that other code reads and writes.
 */
package ixvidex;

import com.jme3.bullet.control.RigidBodyControl;
import com.jme3.math.Vector3f;
import com.jme3.renderer.RenderManager;
import com.jme3.renderer.ViewPort;
import com.jme3.scene.Spatial;
import com.jme3.scene.control.AbstractControl;
import com.jme3.scene.control.Control;

public class BlockParameterControl extends AbstractControl
{

    private Vector3f velocity = Vector3f.ZERO;
    private Vector3f impulse = Vector3f.ZERO;
    private float explRadius = 0.0f;
    private boolean alwaysPop = false;
    private boolean isReady = false;
    private float lastImpulse = 0f;
    private boolean canSound = false;
    private boolean lastImpact = false;
    /**
     * Collision kind of the current impact; when the kind changes, canPlaySound restarts its
     * peak-impulse tracking.
     */
    private BlockFactory.BLOCKTYPELIST collisionType = BlockFactory.BLOCKTYPELIST.POP;

    @Override
    public void setSpatial(Spatial spatial)
    {
        super.setSpatial(spatial);
    }

    public void setVelocity(Vector3f velocity)
    {
        this.velocity = velocity;
    }

    public Vector3f getVelocity()
    {
        return velocity;
    }

    public void setImpulse(Vector3f impulse)
    {
        this.impulse = impulse;
    }

    public Vector3f getImpulse()
    {
        return impulse;
    }
 
    /**
     * add returns a new vector, so the shared ZERO constant used as the starting value is never
     * modified.
     */
    public void addImpulse(Vector3f impulse)
    {
        this.impulse=this.impulse.add(impulse);
    }
    
    public void setExplosionRadius(float radius)
    {
        this.explRadius = radius;
    }

    public float getExplosionRadius()
    {
        return explRadius;
    }

    public void resetImpulse()
    {
        impulse=Vector3f.ZERO;
    }
    
    public void setPop(boolean alwaysPop)
    {
        this.alwaysPop = alwaysPop;
    }

    public boolean isAlwaysPop()
    {
        return alwaysPop;
    }

    /**
     * Returns true only when the impulse is nonzero after a reset or above the stored peak, some
     * velocity component is at least 3 in magnitude, and the previous call did not return true; a
     * zero impulse resets the peak. With velocity y = -4, impulses 10, 12 and 15 give true, false,
     * true, because each true sets canSound and the next qualifying call clears it.
     */
    public boolean canPlaySound(float impulse, BlockFactory.BLOCKTYPELIST coll)
    {
        boolean result=true;
        
        if(!this.collisionType.equals(coll)){this.collisionType=coll;this.lastImpulse=0;this.canSound=false;}
        if((lastImpulse==0&&impulse!=0)||impulse>lastImpulse)
        {
            this.lastImpulse=impulse;
            result= ((Math.abs(velocity.x)>=3||Math.abs(velocity.y)>=3||Math.abs(velocity.z)>=3)&&!canSound)?result:!result;
            if(result){canSound=true;return result;}
        }
        else if(impulse==0){this.lastImpulse=0;};
        this.canSound=false;
        return false;
    }
    
    public int whichSound()
    {
        int sound=-1;
        // The ratio impulse/mass picks the sound: 6 or more gives 1, 4 up to 6 gives 2, 2 up to 4
        // gives 3. Below 2, a preceding hit still yields 3 once, then -1. For impulse 10 and mass
        // 2 the ratio is 5, which gives 2.
        if(this.lastImpulse/spatial.getControl(RigidBodyControl.class).getMass()>=6){lastImpact=true;sound=1;}
        else if(this.lastImpulse/spatial.getControl(RigidBodyControl.class).getMass()>=4){lastImpact=true;sound=2;}
        else if(this.lastImpulse/spatial.getControl(RigidBodyControl.class).getMass()>=2){lastImpact=true;sound=3;}
        else if(lastImpact){lastImpact=false;sound=3;}
        return sound;
    }
    
    public float soundVol()
    {
        return this.lastImpulse/spatial.getControl(RigidBodyControl.class).getMass();
    }
    
    @Override
    protected void controlUpdate(float tpf)
    {
        // Samples the velocity that canPlaySound tests; the spatial must carry a RigidBodyControl.
        if(!spatial.getName().contains("Pop")||!spatial.getName().contains("Implode"))velocity=spatial.getControl(RigidBodyControl.class).getLinearVelocity();
        
        if(spatial.getName().contains("PopGo"))
        {
            // On the first frame the removal limit is stored in the name as the integer part of
            // the scale's length plus 4, so a unit scale (length about 1.73) becomes "PopGo:5".
            if(!spatial.getName().contains("PopGo:"))spatial.setName("PopGo:"+((int)spatial.getLocalScale().length()+4));
            spatial.setLocalScale(spatial.getLocalScale().multLocal(1.05f));
        }
        // With 5% growth per frame, a unit-scaled spatial passes length 5 after about 22 updates
        // and is detached.
        if(spatial.getName().contains("PopGo:"))
            if(Integer.parseInt(spatial.getName().split(":")[1])<spatial.getLocalScale().length())
                spatial.removeFromParent();
        
        if(spatial.getName().equals("Block"))
        {
            // Once set, isReady stays true, because nothing in this class clears it.
            if(!spatial.getControl(RigidBodyControl.class).isActive()||spatial.getControl(RigidBodyControl.class).getLinearSleepingThreshold()==0)isReady=true;
        }
    }
    
    
    public Boolean isReady(){return isReady;}
    
    @Override
    protected void controlRender(RenderManager rm, ViewPort vp)
    {
    }

    @Override
    public Control cloneForSpatial(Spatial spatial)
    {
        return null;
    }

}
