/*
 * Collects one parsed object: a block type, plus a mass or friction read from its name, and a list
 * of vertices. startRawBuild clears the vertices, reads the type and turns on the building flag,
 * addVertex appends points, and stopBuilding clears the flag.
 */
package ixvidex;

import com.jme3.math.Vector3f;

import java.util.ArrayList;

public class Raw {
    /**
     * Set only by names containing "Solid-"; otherwise it keeps its previous value.
     */
    private int friction;
    private boolean buildingRaw = false;
    ArrayList<Vector3f> vertices = new ArrayList<Vector3f>();
    /**
     * Starts as NONE and is left unchanged when a name matches none of the known types.
     */
    BlockFactory.BLOCKTYPELIST type = BlockFactory.BLOCKTYPELIST.NONE;
    /**
     * Set only by "Basic-<number>" names; 0 by default.
     */
    int mass = 0;
    Raw(){
        
    }
    /**
     * The checks are independent ifs, so several can apply; "Basic-3" sets mass 3 and type BASIC.
     * "Basic-Unfreeze" is kept out of the mass branch because parsing "Unfreeze" as an integer
     * would throw NumberFormatException. Only the vertices are cleared, while type, mass and
     * friction keep their old values when the name does not set them.
     */
    public void startRawBuild(String type){
        vertices.clear();
        if(type.equalsIgnoreCase("Basic")){
            this.type = BlockFactory.BLOCKTYPELIST.BASIC;
        }
        if(type.contains("Basic-") && !type.equalsIgnoreCase("Basic-Unfreeze")){
            this.mass = Integer.parseInt(type.split("-")[1]);
            this.type = BlockFactory.BLOCKTYPELIST.BASIC;
        }
        if(type.equalsIgnoreCase("Basic-Unfreeze")){
            this.type = BlockFactory.BLOCKTYPELIST.BASIC_UNFREEZE;
        }
        if(type.equalsIgnoreCase("Block")){
            this.type = BlockFactory.BLOCKTYPELIST.BLOCK;
        }
        if(type.equalsIgnoreCase("Block-Unfreeze")){
            this.type = BlockFactory.BLOCKTYPELIST.BLOCK_UNFREEZE;
        }
        if(type.equalsIgnoreCase("Solid")){
            this.type = BlockFactory.BLOCKTYPELIST.SOLID;
        }
        if(type.contains("Solid-")){
            this.friction = Integer.parseInt(type.split("-")[1]);
            this.type = BlockFactory.BLOCKTYPELIST.SOLID_Friction;
        }
        if(type.equalsIgnoreCase("Nitro")){
            this.type = BlockFactory.BLOCKTYPELIST.NITRO;
        }
        if(type.equalsIgnoreCase("Nitro-Unfreeze")){
            this.type = BlockFactory.BLOCKTYPELIST.NITRO_UNFREEZE;
        }
        if(type.equalsIgnoreCase("Implode")){
            this.type = BlockFactory.BLOCKTYPELIST.IMPLODE;
        }
        if(type.equalsIgnoreCase("Implode-Unfreeze")){
            this.type = BlockFactory.BLOCKTYPELIST.IMPLODE_UNFREEZE;
        }
        if(type.equalsIgnoreCase("Pop")){
            this.type = BlockFactory.BLOCKTYPELIST.POP;
        }
        if(type.equalsIgnoreCase("Invisible")){
            this.type = BlockFactory.BLOCKTYPELIST.INVISIBLE;
        }
        buildingRaw = true;
    }
    public int getFriction(){
        return friction;
    }
    public boolean isBuilding(){
        return buildingRaw;
    }
    public void stopBuilding(){
        buildingRaw = false;
    }
    /**
     * Each string is parsed as a float, so a non-numeric value throws NumberFormatException and no
     * vertex is added.
     */
    public void addVertex(String x, String y, String z){
        vertices.add(new Vector3f(Float.parseFloat(x), Float.parseFloat(y), Float.parseFloat(z)));
    }
}
