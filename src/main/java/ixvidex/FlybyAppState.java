package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.font.BitmapFont;
import com.jme3.font.BitmapText;
import com.jme3.math.ColorRGBA;
import com.jme3.math.Vector3f;

import java.util.LinkedList;
import java.util.Queue;

/**
 * This game state is a basic camera flyby through of the main scene prior to 
 * a level. Allows the player to see the level parked off in windows to get an 
 * easier preview.
 */
public class FlybyAppState extends AbstractAppState
{
	private SimpleApplication app;			/** Inherited Application **/
	private BitmapFont guiFont;				/** The GUI font for the text **/
	private BitmapText tap;					/** The displayed sentance **/
	private long time;						/** Timer for GUI display **/
	private float fontSize = 2;				/** Font size **/
	private float scale = 1.0f;				/** The guiNode scalar for screen sizes **/
	private float speed = 22;				/** Flyby speed **/
	private boolean done = false;			/** Determins if finished **/
	private boolean setDone = false;		/** Determins when finished **/
	private boolean next = false;			/** Quickly check if target position has been reached **/
	Queue<Vector3f> start = new LinkedList<Vector3f>();		/** Path start positions **/
	Queue<Vector3f> lookAt = new LinkedList<Vector3f>();	/** Path look ats **/
	Queue<Vector3f> end = new LinkedList<Vector3f>();		/** Path end positions **/
	Queue<DIR> dir = new LinkedList<DIR>(); 				/** Axis to travel along for each path **/
	
	/** Directional vectors **/
	Vector3f dirVect = new Vector3f();
	Vector3f startVect = Vector3f.ZERO;
	Vector3f lookVect = Vector3f.ZERO;
	
	/** The currently running level name **/
	private String currentLevel = "";
	
	/** Returned back level name for skipping **/
	private String oldLevel = "";
	
	/**
	 * Standard init for the application giving it the items and  background
	 */
	@Override
	public void initialize(AppStateManager stateManager, Application app)
	{
		super.initialized = true;
		this.app = (SimpleApplication) app;
		// Width divided by 800 and then by 1.3, so a 1040 pixel wide camera gives exactly 1.0 and
		// a 2080 wide one gives 2.0.
		scale = app.getCamera().getWidth()/800.0f/1.3f;
		if(scale > 1.0f)
		{
			this.fontSize *= scale;
		}
		else
		{
			scale = 1.0f;
		}
		// The font must be set through setFont before this state is attached, since initialize
		// builds the prompt from guiFont.
		tap = new BitmapText(guiFont, false);
		tap.setName("flyTap");
		tap.setSize(guiFont.getCharSet().getRenderedSize()*fontSize);
		tap.setColor(ColorRGBA.White);	
		tap.setText("Tap to continue...");			
		tap.setLocalTranslation(app.getCamera().getWidth()/2-tap.getLineWidth()/2,50+tap.getLineHeight(), 0);
	}
	
	/**
	 * Start, End and Look At vectors that field a new path to travel
	 * @param start The start postion vector
	 * @param end The end postion vector
	 * @param lookat The look at vector changed relative to the end vector
	 */
	void setPath(Vector3f start, Vector3f end, Vector3f lookat)
	{
		this.start.add(start);
		this.end.add(end);
		this.lookAt.add(lookat);
		// One axis is queued for each path, the first coordinate that differs (Z when none does),
		// so the dir and end queues stay in step.
		if(start.x != end.x)
		{
			dir.add(DIR.X);
		}
		else if(start.y != end.y)
		{
			dir.add(DIR.Y);
		}
		else
		{
			dir.add(DIR.Z);
		}
	}
	
	/**
	 * Standard state Enabler
	 */
	@Override
    public void setEnabled(boolean enabled)
	{
       super.setEnabled(enabled);
       if (enabled)
	   {
    
    	   // At least one path must be queued before enabling, because remove throws on an empty
    	   // queue.
    	   startVect = start.remove();
    	   app.getCamera().setLocation(startVect); /** Initial postion **/
    	   
    	   lookVect = lookAt.remove();
    	   app.getCamera().lookAt(lookVect, Vector3f.UNIT_Y);
    	   time = System.currentTimeMillis();
	   }
       
       // All four path queues are emptied on disable, so paths have to be queued again before each
       // enable.
       if (!enabled) /** Clean up when disabled **/
       {
    	   start.clear();
    	   lookAt.clear();
    	   dir.clear();
    	   end.clear();
    	   if( tap != null ) /** Remove the prompt if it is shown **/
    	   {
    		   if(app.getGuiNode().hasChild(tap))
    		   {
    			   tap.removeFromParent();
    		   }
    	   }

    	   done = false;	/** Reset state for next application start **/
    	   setDone = false;	/** INdicated menu has been removed **/
       }
	}
	
	/**
	 * Load special level.
	 * @param enabled Indicates state enabler
	 * @param lv The special level name
	 */
	public void setEnabled(boolean enabled, String lv)
	{
       // Like the plain setEnabled, and records the level name used for the skip check in update.
       super.setEnabled(enabled);
       if (enabled)
	   {
    	   currentLevel = lv; /** Set level info **/
    	   startVect = start.remove();
    	   app.getCamera().setLocation(startVect); /** Initial postion **/
    	   
    	   lookVect = lookAt.remove();
    	   app.getCamera().lookAt(lookVect, Vector3f.UNIT_Y);
    	   time = System.currentTimeMillis();
	   }
       
       if (!enabled) /** Clean up when disabled **/
       {
    	   start.clear();
    	   lookAt.clear();
    	   dir.clear();
    	   end.clear();
    	   if( tap != null ) /** Remove the prompt if it is shown **/
    	   {
    		   if(app.getGuiNode().hasChild(tap))
    		   {
    			   tap.removeFromParent();
    		   }
    	   }

    	   done = false;	/** Reset state for next application start **/
    	   setDone = false;	/** INdicated menu has been removed **/
       }
	}
	
	/**
	 * Linked GUI font.
	 * @param font The GUI bitmap font.
	 */
	public void setFont(BitmapFont font)
	{
		guiFont = font;
	}
	
	/**
	 * Is flyby done semiphore.
	 * @return The state
	 */
	public Boolean isDone()
	{
		return done;
	}
	
	/**
	 * Set the state to done forcefully.
	 */
	public void setDone()
	{
		oldLevel = currentLevel;
		done = true;
		setDone = true;
	}
	
	/**
	 *  Time check for after a tap in the render thread.
	 */
	public boolean canDeactivate()
	{
		// The 1500 ms is counted from the last enable, which is half a second after the prompt
		// appears at 1000 ms.
		return System.currentTimeMillis() - time > 1500; 
	}
	
	/**
	 * Run flyby calculations on queues for moves to new locations.
	 * @param tpf The render timing frame.
	 * @return Is a path still being run?
	 */
	private boolean isExecuteCameraPath(float tpf)
	{
		boolean hasPath = true;
	    if(end.isEmpty() != true)
	    {	
	    	
	    	// The travel direction is taken from where the path's end lies from its start on the
	    	// chosen axis: toward positive when the end is greater, otherwise toward negative.
	    	switch(dir.peek())
	    	{
	    		case X:
		    		if(startVect.x < end.peek().getX())
		    		{
		    			dirVect.set(new Vector3f(1,0,0));
		    			next = app.getCamera().getLocation().x > end.peek().getX() ? true : false;
		    		}
		    		else
		    		{
		    			dirVect.set(new Vector3f(-1,0,0));
		    			next = app.getCamera().getLocation().x < end.peek().getX() ? true : false;
		    		}
	    			break;
	    		case Y:
		    		if(startVect.y < end.peek().getY())
		    		{
		    			dirVect.set(new Vector3f(0,1,0));
		    			next = app.getCamera().getLocation().y > end.peek().getY() ? true : false;
		    		}
		    		else
		    		{
		    			dirVect.set(new Vector3f(0,-1,0));
		    			next = app.getCamera().getLocation().y < end.peek().getY() ? true : false;
		    		}
	    			break;
	    		case Z:
		    		if(startVect.z < end.peek().getZ())
		    		{
		    			dirVect.set(new Vector3f(0,0,1));
		    			next = app.getCamera().getLocation().z > end.peek().getZ() ? true : false;
		    		}
		    		else
		    		{
		    			dirVect.set(new Vector3f(0,0,-1));
		    			next = app.getCamera().getLocation().getZ() < end.peek().getZ() ? true : false;
		    		}
	    			break;
				default:
					break;
	    	}
	
	    	// Once the camera passes the current end, it jumps to the next start before the move
	    	// below, so the step for this frame is applied from the new start position.
	    	if(next)
	    	{
	    		if(start.isEmpty() != true)
	    		{
	    		  startVect = start.remove();
	    		  app.getCamera().setLocation(startVect); /** Jump to the next path start **/
	    		  lookVect = lookAt.remove();
	    		}
	    		end.remove();
	    		dir.remove();
	    	}
	    	// The step is speed times tpf along one unit axis, so at 22 units per second and a tpf
	    	// of 0.05 the camera moves 1.1 units per frame.
	    	app.getCamera().setLocation(new Vector3f(app.getCamera().getLocation().getX(), app.getCamera().getLocation().getY(), app.getCamera().getLocation().getZ()).addLocal(new Vector3f(speed*tpf,speed*tpf, speed*tpf).multLocal(dirVect)));
    	    app.getCamera().lookAt(lookVect, Vector3f.UNIT_Y);
	    }
	    else
	    {
	    	hasPath = false;
	    }
	    
	    return hasPath;
	}
	
	/**
	 * Update Pretty simple, run flyby, watch to see if change until finished
	 */
	@Override
	public void update(float tpf)
	{
		if(isEnabled())
		{
			// An empty end queue finishes the flyby and records the level, so the check below
			// keeps setDone raised from then on.
			if(isExecuteCameraPath(tpf) == false)
			{
				done = true;
				oldLevel = currentLevel; /** Backup the current level **/
			}
	
			/** Return set or skip set **/
			if(oldLevel.equals(currentLevel) == true)
			{
				done = true;
				setDone = true;
			}
			
	
			/*
			 * Timed text mon
			 */
			if(System.currentTimeMillis() - time > 1000)
			{
				if( !app.getGuiNode().hasChild( tap ) )
				{
					app.getGuiNode().attachChild(tap);
				}
			}
		}
	}
	
	/**
	 * Is the flyby set to done.
	 * @return Finished?
	 */
	boolean isSetDone()
	{
		return setDone;
	}
	
	/**
	 * Reposition the prompt text for the current camera size
	 */
	void reset()
	{
		tap.setLocalTranslation(app.getCamera().getWidth()/2-tap.getLineWidth()/2,50+tap.getLineHeight(), 0);
	}
	
	private enum DIR
	{
		X,
		Y,
		Z
	}
}
