package ixvidex;

import com.jme3.app.SimpleApplication;
import com.jme3.bullet.BulletAppState;
import com.jme3.bullet.collision.PhysicsCollisionListener;
import com.jme3.input.controls.TouchListener;
import com.jme3.math.Vector3f;

public class Main extends SimpleApplication implements TouchListener, PhysicsCollisionListener {

    BulletAppState bulletAppState;
    SpecialAppState specialAppState;
    FlybyAppState fly;
    int blockNum;
    float camAngle = 90f;
    float camYaw = 45f;
    float zoom = 30f;
    float camTargetHeight = 7f;
    int toss = 0;
    int par = 0;
    String currentLv = "lv1";
    int taptap = 0;
    
    // Loads a level by its name: sets up the physics space and camera values,
    // then runs the matching level builder and sets the flyby camera paths.
    void loadLevels(String lv){
        // One physics tick is 1/75 s and at most 6 ticks run per frame, so a frame simulates at
        // most 6/75 = 0.08 s. Time beyond that is not simulated, and the world runs slower than
        // real time.
        bulletAppState.getPhysicsSpace().setMaxSubSteps(6);
        // The tick length and the sub-step cap work together. Shortening the tick without raising
        // the cap lowers the most frame time that can be covered.
        bulletAppState.getPhysicsSpace().setAccuracy(1f/75f);
        // Gravity is changed only when the clickGravity special is active. Otherwise the space
        // keeps whatever gravity it already had, since this method never sets it back.
        if (specialAppState.checkActivate(specialAppState.clickGravity))
            bulletAppState.getPhysicsSpace().setGravity(new Vector3f(0,-3.9240003f,0));
        
        // These per-level values are reset before any builder runs, so a builder that changes them
        // wins. zoom restarts at 40 here even though the field starts at 30.
        camYaw = 45f;
        zoom = 40f;
        toss = 0;
        // currentLv takes the name exactly as passed, in whatever case the caller used, even when
        // no branch below matches it.
        currentLv = lv;
        taptap =0;
        camTargetHeight = 7f;
        blockNum = 0;   
        
        // Each name is tested by its own if, not else-if, so every comparison runs for every call.
        // Matching ignores case, so "LV1" loads the same level as "lv1". A name that matches
        // nothing builds no level and leaves par and camAngle at their previous values, but the
        // resets above and initBackground still run.
        if (lv.equalsIgnoreCase("lvt")) {
            // This branch sets camAngle with Math.toRadians(90), about 1.5708. Every other branch
            // assigns a literal such as 95 or 45.7.
            levelTest(); par=4;camAngle= (float) Math.toRadians(90);
        }
        // For each level, the builder runs first and par and camAngle are set after it, so these
        // two values overwrite anything the builder assigned to them.
        if (lv.equalsIgnoreCase("lv1")) {
            // par is the level's target value and is set per level only here. Levels lv1 to lv40
            // never call fly.setPath in this method.
            level1();   par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv2")) {
            level2();   par=5;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv3")){
            level3();   par=2;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv4")) {
            level4();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv5")){
            level5();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv6")){
            level6();   par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv7")){
            level7();   par=3;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv8")){
            level8();   par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv9")){
            level9();   par=2;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv10")){
            level10();  par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv11")){
            level11();  par=4;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv12")){
            level12(); par=3;   camAngle=95f;
        }       
        if (lv.equalsIgnoreCase("lv13")){
            level13(); par=2;   camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv14")){
            level14(); par=3;   camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv15")){
            level15(); par=4;   camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv16")){
            level16(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv17")){
            level17(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv18")){
            level18(); par=5;   camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv19")){
            level19(); par=3;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv20")){
            level20(); par=5;   camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv21")){
            level21(); par=4;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv22")){
            level22(); par=6;   camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv23")){
            level23(); par=4;   camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv24")){
            level24();  par=5;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv25")){
            level25();  par=3;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv26")){
            level26();  par=3;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv27")){
            level27();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv28")){
            level28();  par=3;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv29")){
            level29();  par=4;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv30")){
            level30();  par=2;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv31")){
            level31();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv32")){
            level32();  par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv33")){
            level33();  par=3;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv34")){
            level34();  par=3;  camAngle=45.7f;
        }
        if (lv.equalsIgnoreCase("lv35")){
            level35();  par=4;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv36")){
            level36();  par=2;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv37")){
            level37();  par=4;  camAngle=95f;
        }
        if (lv.equalsIgnoreCase("lv38")){
            level38();  par=4;  camAngle=60f;
        }
        if (lv.equalsIgnoreCase("lv39")){
            level39();  par=5;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv40")){
            level40();  par=5;  camAngle=58f;
        }
        if (lv.equalsIgnoreCase("lv41")){
            // From here on, most levels are built by LevelGenerator.buildLevel from the name
            // alone. The same lv string used for matching is what the generator receives.
            LevelGenerator.buildLevel(lv); par=4;  camAngle=95f;
            // Each of these levels makes exactly three setPath calls, in a fixed order. Every call
            // passes three vectors, and several levels share identical sets.
            fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            // This third vector list repeats exactly in lv41, lv42, lv46, lv47, lv51, lv56 and
            // lv58. Changing it for one level means editing every copy.
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
            
        }
        if (lv.equalsIgnoreCase("lv42")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=95f;
            fly.setPath( new Vector3f(0,10,0), new Vector3f(0,50,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv43")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            // Vector3f.ZERO is passed as a shared constant instead of a new vector like the other
            // arguments.
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv44")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=45.7f;
            fly.setPath( new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv45")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            // This set, ending at (0,0,-200), is shared by lv45, lv50, lv55, lv59, lv60, lv64 and
            // lv65. The second path differs among them: lv45, lv55, lv64 and lv65 use (0,40,45) to
            // (0,10,45), while the rest use (-30,40,-45) to (30,40,-45).
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv46")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=95f;
            fly.setPath( new Vector3f(0,0,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv47")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=95f;
            fly.setPath( new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv48")){
            // lv48 uses its own level48() builder instead of LevelGenerator, but still sets flyby
            // paths like the generated levels. Its path set appears again only in lv57.
            level48(); par=6;  camAngle=60f;
            fly.setPath( new Vector3f(35,20,-30), new Vector3f(35,20,40), Vector3f.ZERO);
            fly.setPath( new Vector3f(30,50,45), new Vector3f(-30,50,0), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv49")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv50")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv51")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=95f;
            fly.setPath( new Vector3f(0,20,50), new Vector3f(0,20,0), new Vector3f(0,-30,-50));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv52")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv53")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv54")){
            // lv54 has par 7, the highest set in this method. Most levels use 2 to 6.
            LevelGenerator.buildLevel(lv); par=7;  camAngle=45.7f;
            fly.setPath( new Vector3f(0,15,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.473286f, 31.519318f, 50.504284f), new Vector3f(-7.4732866f, 31.519318f, 50.504284f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv55")){
            LevelGenerator.buildLevel(lv); par=2;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv56")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=95f;
            fly.setPath( new Vector3f(0,0,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv57")){
            LevelGenerator.buildLevel(lv); par=6;  camAngle=60f;
            fly.setPath( new Vector3f(35,20,-30), new Vector3f(35,20,40), Vector3f.ZERO);
            fly.setPath( new Vector3f(30,50,45), new Vector3f(-30,50,0), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-48.624695f, 31.519318f, 35.561867f), new Vector3f(-48.624695f, 31.519318f, -15.561866f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv58")){
            LevelGenerator.buildLevel(lv); par=6;  camAngle=95f;
            fly.setPath( new Vector3f(0,25,-10), new Vector3f(0,25,50), new Vector3f(0,-50,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(37.27844f, 31.519318f, -24.883385f), new Vector3f(37.27844f, 31.519318f, 34.883385f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv59")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv60")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv61")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv62")){
            LevelGenerator.buildLevel(lv); par=4;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv63")){
            LevelGenerator.buildLevel(lv); par=3;  camAngle=58f;
            fly.setPath( new Vector3f(0,5,50), new Vector3f(0,40,50), Vector3f.ZERO);
            fly.setPath( new Vector3f(-30,40,-45), new Vector3f(30,40,-45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv64")){
            LevelGenerator.buildLevel(lv); par=5;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        if (lv.equalsIgnoreCase("lv65")){
            LevelGenerator.buildLevel(lv); par=2;  camAngle=58f;
            fly.setPath( new Vector3f(20,10,35), new Vector3f(-20,10,35), new Vector3f(0,0,-200));
            fly.setPath( new Vector3f(0,40,45), new Vector3f(0,10,45), new Vector3f(0,10,0));
            fly.setPath( new Vector3f(-36.08465f, 31.519318f, 50.69033f), new Vector3f(6.084648f, 31.519318f, 50.69033f), new Vector3f(0,7,0));
        }
        // initBackground runs last and on every call, whichever branch matched and even when none
        // did.
        initBackground();
    }
}
