/*
 * Keeps Raw objects in the order they are added, with a count and indexed access; getRawData
 * throws IndexOutOfBoundsException on an out-of-range index.
 */
package ixvidex;

import java.util.ArrayList;

public class RawPackage {
    private final ArrayList<Raw> raws = new ArrayList<Raw>();
    RawPackage(){
        
    }
    public void addRaw(Raw raw){
        raws.add(raw);
    }
    public boolean isRawData(){
        return raws.size()>0;
    }
    public int getRawDataSize(){
        return raws.size();
    }
    public Raw getRawData(int i){
        return raws.get(i);
    }
}
