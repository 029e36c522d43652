/*
 * Loads every game sound into one map keyed by name when the app state initializes, then exposes
 * play methods that look up a clip, optionally set its volume, and hand it to the application's
 * audio renderer. Positional effects take their volume from volumeCalc, which uses distance from
 * the camera and the mute flag, while the disable flag gates the play calls. Background music is
 * chosen at random from three tracks and followed through the Tracks states, which playTrack,
 * pauseTrack, stopTrack and update move between playing, paused and none. Each frame, update
 * restarts the current track if it has stopped and frees the audio data of stopped clips.
 * initialize must run before any other method, because they all dereference the map and the
 * application reference it sets.
 */
package ixvidex;

import com.jme3.app.Application;
import com.jme3.app.SimpleApplication;
import com.jme3.app.state.AbstractAppState;
import com.jme3.app.state.AppStateManager;
import com.jme3.audio.AudioNode;
import com.jme3.audio.AudioSource.Status;
import com.jme3.math.Vector3f;

import java.util.HashMap;
import java.util.Random;

/**
 * Handles all sounds for the game
 *
 */
public class SoundSystem extends AbstractAppState
{
    /**
     * Kept as SimpleApplication because the class needs both getCamera (for distance volume) and
     * getAudioRenderer (for every play, pause, stop and delete).
     */
    private SimpleApplication app;
    /**
     * Clip name to node, filled once in initialize; a lookup with a name not put there returns
     * null and the following call throws.
     */
    HashMap<String, AudioNode> audioNodes;
    /**
     * Seeded from the clock in initialize and read only by playTrack to pick a music track.
     */
    Random rand;
    /**
     * Base volumes for track1, track2 and track3, applied when a track starts from scratch and
     * re-applied every frame by update unless setlow is true.
     */
    float t1Volume = .25f;
    float t2Volume = .2f;
    float t3Volume = .15f;
    /**
     * Set by setTrackVolume and cleared only by stopTrack; while true, update leaves the track
     * volumes alone so the lowered levels persist.
     */
    private boolean setlow = false;
    /**
     * Latch shared by all five ball methods: the first call plays, later calls play nothing until
     * the flag is set back to false, which nothing in this class does; it is public so callers can
     * clear it.
     */
    public boolean playBall = false;
    /**
     * Same latch pattern for playMidus and for both playOink1 overloads respectively.
     */
    public boolean playMidus = false;
    public boolean playOink1 = false;
    /**
     * Read only by volumeCalc, so mute silences the positional clips but not those played at their
     * node's own volume, such as click, bell or the music.
     */
    private boolean mute = false;
    /**
     * Checked by the play methods and by update; the stop and pause methods run whatever its
     * value.
     */
    private boolean disable = false;
    /**
     * Overwritten with the camera location on each unmuted volumeCalc call.
     */
    private Vector3f dVect = Vector3f.ZERO;
    /**
     * Current music state; starts at NONE so the first playTrack picks a track at random.
     */
    Tracks track = Tracks.NONE;

   /**
    * TRACK1, TRAKC2 and TRACK3 mean that track is playing, PAUSE1, Pause2 and PAUSE3 that it is
    * paused, and NONE that no track is chosen.
    */
   private enum Tracks {
     TRACK1, TRAKC2, TRACK3, NONE, PAUSE1, Pause2, PAUSE3
    }

    /**
     * sound system init
     * @param stateManager
     * @param sa 
     */
    @Override
    public void initialize(AppStateManager stateManager, Application sa)
    {
        // super.initialize is not called, so the inherited initialized flag is set here directly.
        initialized = true;
        app = (SimpleApplication) sa;
        rand = new Random(System.currentTimeMillis());
        audioNodes = new HashMap<>();
        //dependent sounds
        audioNodes.put("implode", new AudioNode(sa.getAssetManager(), "Sounds/implode.ogg", false));
        audioNodes.put("pop", new AudioNode(sa.getAssetManager(), "Sounds/pop.ogg", false));
        audioNodes.put("nitro", new AudioNode(sa.getAssetManager(), "Sounds/nitro.ogg", false));
        audioNodes.put("blockHigh1", new AudioNode(sa.getAssetManager(), "Sounds/blockHigh1.ogg", false));
        audioNodes.put("blockMedium1", new AudioNode(sa.getAssetManager(), "Sounds/blockMedium1.ogg", false));
        audioNodes.put("blockLow1", new AudioNode(sa.getAssetManager(), "Sounds/blockLow1.ogg", false));
        audioNodes.put("blockHigh2", new AudioNode(sa.getAssetManager(), "Sounds/blockHigh2.ogg", false));
        audioNodes.put("blockMedium2", new AudioNode(sa.getAssetManager(), "Sounds/blockMedium2.ogg", false));
        audioNodes.put("blockLow2", new AudioNode(sa.getAssetManager(), "Sounds/blockLow2.ogg", false));
        audioNodes.put("blockHigh3", new AudioNode(sa.getAssetManager(), "Sounds/blockHigh3.ogg", false));
        audioNodes.put("blockMedium3", new AudioNode(sa.getAssetManager(), "Sounds/blockMedium3.ogg", false));
        audioNodes.put("blockLow3", new AudioNode(sa.getAssetManager(), "Sounds/blockLow3.ogg", false));

        audioNodes.put("woodHigh1", new AudioNode(sa.getAssetManager(), "Sounds/woodHigh1.ogg", false));
        audioNodes.put("woodMedium1", new AudioNode(sa.getAssetManager(), "Sounds/woodMedium1.ogg", false));
        audioNodes.put("woodLow1", new AudioNode(sa.getAssetManager(), "Sounds/woodLow1.ogg", false));
        audioNodes.put("woodHigh2", new AudioNode(sa.getAssetManager(), "Sounds/woodHigh2.ogg", false));
        audioNodes.put("woodMedium2", new AudioNode(sa.getAssetManager(), "Sounds/woodMedium2.ogg", false));
        audioNodes.put("woodLow2", new AudioNode(sa.getAssetManager(), "Sounds/woodLow2.ogg", false));
        audioNodes.put("woodHigh3", new AudioNode(sa.getAssetManager(), "Sounds/woodHigh3.ogg", false));
        audioNodes.put("woodMedium3", new AudioNode(sa.getAssetManager(), "Sounds/woodMedium3.ogg", false));
        audioNodes.put("woodLow3", new AudioNode(sa.getAssetManager(), "Sounds/woodLow3.ogg", false));

        audioNodes.put("ballBasic", new AudioNode(sa.getAssetManager(), "Sounds/ballBasic.ogg", false));
        audioNodes.put("ballSolid", new AudioNode(sa.getAssetManager(), "Sounds/ballSolid.ogg", false));
        audioNodes.put("ballGlass", new AudioNode(sa.getAssetManager(), "Sounds/ballGlass.ogg", false));
        audioNodes.put("ballBlock", new AudioNode(sa.getAssetManager(), "Sounds/ballBlock.ogg", false));
        audioNodes.put("ballGround", new AudioNode(sa.getAssetManager(), "Sounds/ballGround.ogg", false));
        audioNodes.put("blockRemove", new AudioNode(sa.getAssetManager(), "Sounds/block.ogg", false));
        audioNodes.put("click", new AudioNode(sa.getAssetManager(), "Sounds/click.ogg", false));
        audioNodes.put("type1", new AudioNode(sa.getAssetManager(), "Sounds/type1.ogg", false));
        audioNodes.put("type2", new AudioNode(sa.getAssetManager(), "Sounds/type2.ogg", false));
        audioNodes.put("bell", new AudioNode(sa.getAssetManager(), "Sounds/bell.ogg", false));
        audioNodes.put("pig", new AudioNode(sa.getAssetManager(), "Sounds/pig.ogg", false));
        audioNodes.put("oink", new AudioNode(sa.getAssetManager(), "Sounds/oink1.ogg", false));
        audioNodes.put("toss", new AudioNode(sa.getAssetManager(), "Sounds/throw.ogg", false));
        audioNodes.put("midus", new AudioNode(sa.getAssetManager(), "Sounds/midus.ogg", false));
        //music
        audioNodes.put("title", new AudioNode(sa.getAssetManager(), "Sounds/main_menu.ogg", false));
        // Title and waiting music loop on their own until their stop methods; the three game
        // tracks do not loop and are restarted by update instead.
        audioNodes.get("title").setLooping(true);
        audioNodes.put("waiting", new AudioNode(sa.getAssetManager(), "Sounds/waiting.ogg", false));
        audioNodes.get("waiting").setLooping(true);
        // Every clip, the music tracks too, is loaded whole (false).
        audioNodes.put("track1", new AudioNode(sa.getAssetManager(), "Sounds/track1.ogg", false));
        // Each track starts at its base volume; playTrack sets it again when starting from NONE.
        audioNodes.get("track1").setVolume(t1Volume);
        audioNodes.put("track2", new AudioNode(sa.getAssetManager(), "Sounds/track2.ogg", false));
        audioNodes.get("track2").setVolume(t2Volume);
        audioNodes.put("track3", new AudioNode(sa.getAssetManager(), "Sounds/track3.ogg", false));
        audioNodes.get("track3").setVolume(t3Volume);

        audioNodes.put("dong", new AudioNode(sa.getAssetManager(), "Sounds/dong.ogg", false));
        // The dong level is also forced in playDong and at every update, so any other volume set
        // on it does not last.
        audioNodes.get("dong").setVolume(.15f);
        audioNodes.put("unlock", new AudioNode(sa.getAssetManager(), "Sounds/unlock.ogg", false));
        audioNodes.get("unlock").setLooping(false);
    }
    
    /** turn mute on and off for this sound module **/
    public void muteAudio(boolean muteOn)
    {
        mute = muteOn;
    }
    
    
    /** direct access audio play routines **/
    public void playPop(Vector3f loc){
        // Unlike the block and wood methods, pop, implode and nitro have no status check and are
        // passed to the renderer even while already playing.
        if(!disable){
        audioNodes.get("pop").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("pop"));}
    }

    public void playImplode(Vector3f loc){
        if(!disable){
        audioNodes.get("implode").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("implode"));}
    }

    public void playNitro(Vector3f loc){
        if(!disable){
        audioNodes.get("nitro").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("nitro"));}
    }

    public void playBlockHigh1(Vector3f loc){
        // A clip whose status is Playing is skipped entirely, volume included, so rapid repeated
        // collisions give at most one running instance of each block or wood clip.
        if(!audioNodes.get("blockHigh1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockHigh1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockHigh1"));}
    }
    
    public void playBlockHigh2(Vector3f loc){
        if(!audioNodes.get("blockHigh2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockHigh2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockHigh2"));}
    }

    public void playBlockHigh3(Vector3f loc){
        if(!audioNodes.get("blockHigh3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockHigh3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockHigh3"));}
    }

    public void playBlockMedium1(Vector3f loc){
        if(!audioNodes.get("blockMedium1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockMedium1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockMedium1"));}
    }
    
    public void playBlockMedium2(Vector3f loc){
        if(!audioNodes.get("blockMedium2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockMedium2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockMedium2"));}
    }

    public void playBlockMedium3(Vector3f loc){
        if(!audioNodes.get("blockMedium3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockMedium3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockMedium3"));}
    }

    public void playBlockLow1(Vector3f loc){
        if(!audioNodes.get("blockLow1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockLow1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockLow1"));}
    }
    
    public void playBlockLow2(Vector3f loc){
        if(!audioNodes.get("blockLow2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockLow2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockLow2"));}
    }

    public void playBlockLow3(Vector3f loc){
        if(!audioNodes.get("blockLow3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("blockLow3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("blockLow3"));}
    }
    
    public void playwoodHigh1(Vector3f loc){
        if(!audioNodes.get("woodHigh1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodHigh1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodHigh1"));}
    }
    
    public void playwoodHigh2(Vector3f loc){
        if(!audioNodes.get("woodHigh2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodHigh2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodHigh2"));}
    }
    
    public void playwoodHigh3(Vector3f loc){
        if(!audioNodes.get("woodHigh3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodHigh3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodHigh3"));}
    }

    public void playwoodMedium1(Vector3f loc){
        if(!audioNodes.get("woodMedium1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodMedium1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodMedium1"));}
    }
    
    public void playwoodMedium2(Vector3f loc){
        if(!audioNodes.get("woodMedium2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodMedium2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodMedium2"));}
    }

    public void playwoodMedium3(Vector3f loc){
        if(!audioNodes.get("woodMedium3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodMedium3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodMedium3"));}
    }

    public void playwoodLow1(Vector3f loc){
        if(!audioNodes.get("woodLow1").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodLow1").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodLow1"));}
    }
    
    public void playwoodLow2(Vector3f loc){
        if(!audioNodes.get("woodLow2").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodLow2").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodLow2"));}
    }

    public void playwoodLow3(Vector3f loc){
        if(!audioNodes.get("woodLow3").getStatus().equals(Status.Playing) && !disable){
        audioNodes.get("woodLow3").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("woodLow3"));}
    }
    
    public void playBallSolid(Vector3f loc){
        // The latch is set even when the system is disabled, so a ball call made while disabled
        // still blocks ball sounds after enabling, until the flag is cleared.
        if(!playBall &&!disable){
        audioNodes.get("ballSolid").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("ballSolid"));
        }
        // Because one flag covers every ball method, playBallGlass after playBallSolid plays
        // nothing, for example, until playBall is reset.
        playBall = true;
    }
    
    public void playBallBasic(Vector3f loc){
        if(!playBall &&!disable){
        audioNodes.get("ballBasic").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("ballBasic"));
        }
        playBall = true;
    }
    
    public void playBallGlass(Vector3f loc){
        if(!playBall && !disable){
        audioNodes.get("ballGlass").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("ballGlass"));
        }
        playBall = true;
    }
    
    public void playBallBlock(Vector3f loc){
        if(!playBall && !disable){
        audioNodes.get("ballBlock").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("ballBlock"));
        }
        playBall = true;
    }
    
    public void playBallGround(Vector3f loc){
        if(!playBall && !disable){
        audioNodes.get("ballGround").setVolume(volumeCalc(loc));
        app.getAudioRenderer().playSource(audioNodes.get("ballGround"));
        }
        playBall = true;
    }
    
    public void playBlockRemove(Vector3f loc){
        if(!disable){
            audioNodes.get("blockRemove").setVolume(volumeCalc(loc));
            app.getAudioRenderer().playSource(audioNodes.get("blockRemove"));
        }
    }
    
    /**
     * No volume is set here, so click keeps the node's default level and mute has no effect on it;
     * the same holds for type1, type2, unlock, bell, toss and pig.
     */
    public void playClick(){
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("click"));
    }
    
    public void playDong(){
        if(!disable){
        // Fixed level of .15, independent of position and of mute.
        audioNodes.get("dong").setVolume(.15f);
        app.getAudioRenderer().playSource(audioNodes.get("dong"));}
    }
    
    public void playType1(){
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("type1"));
    }
    
    public void playUnlock(){
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("unlock"));
    }
      
    public void playType2(){
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("type2"));
    }
    
    public void playBell(){
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("bell"));
    }
    
    public void playtoss(){
        if(!disable)
            app.getAudioRenderer().playSource(audioNodes.get("toss"));
    }
    
    public void playPig(){
        if(!disable)
            app.getAudioRenderer().playSource(audioNodes.get("pig"));
    }
    
    /**
     * This overload sets no volume, so oink plays at whatever level the last positional call gave
     * the node, or its default if none has run.
     */
    public void playOink1(){
        if(!playOink1 && !disable)
            app.getAudioRenderer().playSource(audioNodes.get("oink"));
        playOink1 = true;
    } 

    /**
     * Shares the playOink1 latch with the overload above, so whichever runs first blocks both.
     */
    public void playOink1(Vector3f loc){
        if(!playOink1 && !disable)
        {
            audioNodes.get("oink").setVolume(volumeCalc(loc));
            app.getAudioRenderer().playSource(audioNodes.get("oink"));
        }
        playOink1 = true;
    } 
    
    public void playMidus(Vector3f loc)
    {
        if(!playMidus && !disable) {
            audioNodes.get("midus").setVolume(volumeCalc(loc));
            app.getAudioRenderer().playSource(audioNodes.get("midus"));
        }
        playMidus = true;
    }
    
    public void playTitle()
    {
        if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("title"));
    }

    /**
     * Stops the title and frees its audio data whatever disable is; disableSoundSystem calls it.
     */
    public void stopTitle()
    {
        app.getAudioRenderer().stopSource(audioNodes.get("title"));
        app.getAudioRenderer().deleteAudioData(audioNodes.get("title").getAudioData());
    }
    
    /**
     * From NONE it starts a random track at its base volume; from a paused state it resumes that
     * same track without touching its volume; while a track is playing it does nothing.
     */
    public void playTrack()
   {
       if(!disable){
           if(track.equals(Tracks.NONE))
           {
            // nextInt(3) gives 0, 1 or 2 with equal odds: 1 starts track1, 0 starts track2 and 2
            // starts track3.
            int i =rand.nextInt(3);
            if(i==1)
            {
                audioNodes.get("track1").setVolume(t1Volume);
                app.getAudioRenderer().playSource(audioNodes.get("track1"));
                track = Tracks.TRACK1;
            }
            else if(i==0)
            {
                audioNodes.get("track2").setVolume(t2Volume);
                app.getAudioRenderer().playSource(audioNodes.get("track2"));
                track = Tracks.TRAKC2;
            }
            else
            {
                audioNodes.get("track3").setVolume(t3Volume);
                app.getAudioRenderer().playSource(audioNodes.get("track3"));
                track = Tracks.TRACK3;
            }
           }
           // These checks follow the NONE branch, but that branch leaves track in a playing state,
           // so none of them fires in the same call.
           if(track.equals(Tracks.PAUSE1)){
                app.getAudioRenderer().playSource(audioNodes.get("track1"));
                track = Tracks.TRACK1;
           }
           if(track.equals(Tracks.Pause2)){
                app.getAudioRenderer().playSource(audioNodes.get("track2"));
                track = Tracks.TRAKC2;
           }
           if(track.equals(Tracks.PAUSE3)){
                app.getAudioRenderer().playSource(audioNodes.get("track3"));
                track = Tracks.TRACK3;
           }
       
   }
    }
   
/**
 * From a playing or already paused state it moves to the matching pause state and pauses that
 * node; from NONE it changes nothing, and since track holds one value at most one branch matches.
 */
public void pauseTrack(){
    if(track.equals(Tracks.TRACK1) || track.equals(Tracks.PAUSE1)){
        track = Tracks.PAUSE1;
       app.getAudioRenderer().pauseSource(audioNodes.get("track1"));
    }
    if(track.equals(Tracks.TRAKC2) || track.equals(Tracks.Pause2)){
        track = Tracks.Pause2;
       app.getAudioRenderer().pauseSource(audioNodes.get("track2"));   
    }
    if(track.equals(Tracks.TRACK3) || track.equals(Tracks.PAUSE3)){
        track = Tracks.PAUSE3;
        app.getAudioRenderer().pauseSource(audioNodes.get("track3"));
    }
}
   
   /**
    * Stops and frees the current track whether playing or paused, then returns to NONE and clears
    * setlow, so the next playTrack picks again at random and update re-applies base volumes.
    */
   public void stopTrack()
   {
    if(track.equals(Tracks.TRACK1) || track.equals(Tracks.PAUSE1)){
        app.getAudioRenderer().stopSource(audioNodes.get("track1"));
        audioNodes.get("track1").setVolume(t1Volume);
        app.getAudioRenderer().deleteAudioData(audioNodes.get("track1").getAudioData());
    }
    if(track.equals(Tracks.TRAKC2) || track.equals(Tracks.Pause2)){
        app.getAudioRenderer().stopSource(audioNodes.get("track2"));   
        audioNodes.get("track2").setVolume(t2Volume);
        app.getAudioRenderer().deleteAudioData(audioNodes.get("track2").getAudioData());
    }
    if(track.equals(Tracks.TRACK3) || track.equals(Tracks.PAUSE3)){
        app.getAudioRenderer().stopSource(audioNodes.get("track3"));
        audioNodes.get("track3").setVolume(t1Volume);
        app.getAudioRenderer().deleteAudioData(audioNodes.get("track3").getAudioData());
    }
        track = Tracks.NONE;
        setlow = false;
   }
   /**
    * Sets the three track nodes to fixed low levels and raises setlow so update stops restoring
    * the base volumes until stopTrack runs.
    */
   public void setTrackVolume(float volume)
   {
        audioNodes.get("track1").setVolume(.07f);
        audioNodes.get("track2").setVolume(.07f);
        audioNodes.get("track3").setVolume(.06f);
        setlow = true;
   }
   
   /**
    * Plays the looping waiting music; stopWaiting below stops it and frees its data without
    * checking disable.
    */
   public void playWaiting()
   {
       if(!disable)
        app.getAudioRenderer().playSource(audioNodes.get("waiting"));
   }
   
   public void stopWaiting()
   {
       app.getAudioRenderer().stopSource(audioNodes.get("waiting"));
       app.getAudioRenderer().deleteAudioData(audioNodes.get("waiting").getAudioData());
   }
   
   /**
    * Returns 0 when muted; otherwise a value between .1 and 1, since distance is never negative,
    * by the rule described inside.
    */
   float volumeCalc(Vector3f loc)
   {
    float volume = 0;
     if(!mute){
        // The camera location is read on every call, so the volume follows the current view rather
        // than where the camera was at load time.
        dVect = app.getCamera().getLocation();
        // Volume is 1 - distance/90, giving full volume at the camera. Past 81 units the formula
        // drops below .1, so it is replaced by a floor of .1 and the clip stays faintly audible:
        // distance 45 gives .5, distance 120 gives .1 rather than -.33.
        volume = (1-(dVect.distance(loc)/90)>=.1f) ? (1-(dVect.distance(loc)/90)) : .1f;
    }

    return volume;
   }
   
   /**
    * The flag is set before stopping, and stopTrack leaves the state at NONE, so update has no
    * track to restart while disabled.
    */
   public void disableSoundSystem()
   {
       disable =true;
       this.stopTrack();
       this.stopTitle();
   }
   
      /**
       * Only clears the flag; music is not resumed, so callers must call playTrack or playTitle
       * again.
       */
      public void enableSoundSystem()
   {
       disable = false;
   }
    /**
     * The game tracks do not loop, so this restart on Stopped is what repeats them; paused states
     * match none of these checks, so a paused track is not restarted.
     */
    @Override
    public void update(float tpf)
    {
        if(!disable)
        {
            if(track.equals(Tracks.TRACK1)){
                if(audioNodes.get("track1").getStatus().equals(Status.Stopped)){
                    app.getAudioRenderer().playSource(audioNodes.get("track1"));
                    }
                if(!setlow){
                    audioNodes.get("track1").setVolume(t1Volume);}
            }
            if(track.equals(Tracks.TRAKC2)){
                if(audioNodes.get("track2").getStatus().equals(Status.Stopped)){
                    app.getAudioRenderer().playSource(audioNodes.get("track2"));
                    }
                if(!setlow){
                    audioNodes.get("track2").setVolume(t2Volume);}
            }
            if(track.equals(Tracks.TRACK3)){
                if(audioNodes.get("track3").getStatus().equals(Status.Stopped)){
                    app.getAudioRenderer().playSource(audioNodes.get("track3"));
                    }
                if(!setlow){
                    audioNodes.get("track3").setVolume(t3Volume);}
            }
        }
        // Runs even while disabled, keeping the dong at .15 every frame.
        audioNodes.get("dong").setVolume(.15f);
        
        // Any clip whose status is Stopped, including clips that just finished, has
        // its audio data deleted every frame. Play calls after that rely on the renderer to handle
        // the deleted data.
        for(String audioKey : audioNodes.keySet()){
            if(audioNodes.get(audioKey).getStatus().equals(Status.Stopped))
            {
                app.getAudioRenderer().deleteAudioData(audioNodes.get(audioKey).getAudioData());
            }
        }
    }
}
