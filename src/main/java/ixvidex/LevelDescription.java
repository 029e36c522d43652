/*
 * Turns level identifiers of the form "lvN" into a display label and a level name, looking the
 * name up by N in a static list. Both lookups return a fixed fallback string instead of throwing.
 * The list is filled once when the class loads.
 */
package ixvidex;

import java.util.ArrayList;

public class LevelDescription{
/**
 * Level names in level order.
 */
static final ArrayList<String> levelName = new ArrayList<String>();
static {
    // index 0 is a placeholder so level numbers map directly to list indices
    levelName.add("dummy");
    // This entry is index 1, so getLevelName("lv1") returns One Block. The last entry, Block
    // Bounce Pull, is index 65.
    levelName.add("One Block"); 
    levelName.add("Pillars"); 
    levelName.add("Pop Block"); 
    levelName.add("Nitro Block"); 
    levelName.add("Implode Block"); 
    levelName.add("Weak Box"); 
    levelName.add("Two Big Cubes"); 
    levelName.add("Pull Apart"); 
    levelName.add("Stair Stepper"); 
    levelName.add("Center blast"); 
    levelName.add("Glass Box"); 
    levelName.add("Pop Block Tower"); 
    levelName.add("Block Came Crashing Down"); 
    levelName.add("Flip Board"); 
    levelName.add("Block Pile"); 
    levelName.add("Unstable"); 
    levelName.add("Big Explosions"); 
    levelName.add("Lincoln Logs"); 
    levelName.add("Three Levels"); 
    levelName.add("Unlock the Chamber"); 
    levelName.add("Tight Cube"); 
    levelName.add("Heavy Wall"); 
    levelName.add("Chain Reaction"); 
    levelName.add("Bounce Around"); 
    levelName.add("Explosive Slider"); 
    levelName.add("Bullseye"); 
    levelName.add("Target Practice"); 
    levelName.add("A Toss Up"); 
    levelName.add("Glass Tube"); 
    levelName.add("Basketball"); 
    levelName.add("Playing Catch"); 
    levelName.add("Symmetric Pillars"); 
    levelName.add("Block Sculpture"); 
    levelName.add("Tree of Blocks"); 
    levelName.add("Blocks in a Box"); 
    levelName.add("Tower of Blocks"); 
    levelName.add("Kaleidoscope"); 
    levelName.add("Blockmino"); 
    levelName.add("Two Cubes"); 
    levelName.add("Block Smith"); 
    levelName.add("Hard Stairs"); 
    levelName.add("Block Generator"); 
    levelName.add("Checker Blocks"); 
    levelName.add("Four Way"); 
    levelName.add("Many Legs"); 
    levelName.add("Pop Land"); 
    levelName.add("Chamber of Blocks"); 
    levelName.add("Nitro Falls"); 
    levelName.add("Inverted Blocks"); 
    levelName.add("Blockbardment"); 
    levelName.add("More Pop than Block"); 
    levelName.add("Treasure Chest"); 
    levelName.add("Unfinished Construction"); 
    levelName.add("Two Panels"); 
    levelName.add("Chemeical Factory"); 
    levelName.add("Top Stopper"); 
    levelName.add("Basket of Blocks"); 
    levelName.add("Contraption"); 
    levelName.add("Block the Plank"); 
    levelName.add("Tricky Shot"); 
    levelName.add("Totem"); 
    levelName.add("Focus Blocks"); 
    levelName.add("Jigsaw"); 
    levelName.add("Unbalanced"); 
    levelName.add("Block Bounce Pull"); 
}
    /**
     * replaceAll treats "lv" as a pattern and removes every match before parsing. "lv7" and "lv07"
     * both give "Level 7". "level7" contains no "lv", so it fails to parse, and a null argument
     * also throws. Both are caught and leave the fallback.
     */
    public static String getLevel(String lv){
    String s = "Level Unkown";
   
        try {
            s = "Level " + Integer.parseInt(lv.replaceAll("lv", ""));
        }catch (Exception e){}
      return s;
    }
      public static String getLevelName(String lv){
    String s = "Name Unkown";
    
        // "lv3" gives index 3, Pop Block, and "lv0" gives the placeholder. A number above 65 or
        // below 0 throws an index exception, which the catch turns into "Name Unkown".
        try { s= levelName.get(Integer.parseInt(lv.replaceAll("lv", "")));
        }catch (Exception e){}
      return s;
    }
}
