package ixvidex;

import com.jme3.asset.AssetInfo;
import com.jme3.asset.AssetLoader;

import java.io.IOException;
import java.util.Scanner;

/**
 * Reads a text model file with "o name" object lines and "v x y z" vertex lines into a package of
 * Raw blocks.
 */
public class RawLoader implements AssetLoader{
    Raw buildRaw;
    private RawPackage packages;
    private String s;
    private Scanner scan;
    private String[] vert;
    
    @Override
    public RawPackage load(AssetInfo assetInfo) throws IOException{
        scan = new Scanner(assetInfo.openStream());
        buildRaw = new Raw();
        packages = new RawPackage();
        try{
            while(scan.hasNext()){
                s = scan.nextLine();
                // contains() matches "o " anywhere in the line, not only at its start.
                if(s.contains("o ")){
                    s = s.replace("o ", "");/*Trims the "o "*/
                    // Example: "o Basic-5_Cube.001" becomes "Basic-5" after the prefix is removed
                    // and the name is cut at "_" and then at ".".
                    s = s.split("_")[0];/*Splits at _*/
                    if(s.contains(".")){
                        s = s.split("[.]")[0];
                    }
                    buildRaw.startRawBuild(s);
                }else if(s.contains("v ")){
                    s = s.replace("v ", "");/*Trims the "v "*/
                    vert = s.split(" ");
                    // Needs at least three space-separated values after "v ", or an index
                    // exception is thrown.
                    buildRaw.addVertex(vert[0],vert[1],vert[2]);
                }else if(buildRaw.isBuilding()){
                    buildRaw.stopBuilding();
                    packages.addRaw(buildRaw);/*add to the rawPackage*/
                    buildRaw = new Raw();/*make a new Raw object*/
                }
            }
            // The last object may run to the end of the file with no other line after it.
            if(buildRaw.isBuilding()){
                buildRaw.stopBuilding();
                packages.addRaw(buildRaw);
            }
        }finally{
            scan.close();
        }
        return packages;
    }
}
