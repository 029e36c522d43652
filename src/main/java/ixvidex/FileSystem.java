/*
 * Saves progress as text in two files under the external storage folder. data.block holds one
 * "lvN:value" line per level, and stats.block holds six "name:value" lines for specials. On
 * Android only, the constructor resolves both files and, in the non-demo build, copies missing
 * files from a sibling folder. It then writes defaults for anything still absent and pads both
 * files to the expected counts. Readers parse the text after each colon as an integer and writers
 * rewrite whole files, so every line must keep the "key:int" shape.
 */
package ixvidex;

import com.jme3.system.JmeSystem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Scanner;

public final class FileSystem
{
        /**
         * Expected number of levels, lowered to 15 in demo mode; checkNewContent pads stored data
         * to this length.
         */
        int     GAMELEVEL     = 65;
        /**
         * Number of special entries; saveSpecialData writes exactly this many fixed names.
         */
        int     GAMESpecial   = 6;
        boolean isAndroid;
        boolean demo;
        Class       clazz   = null;
        Method      method  = null;
        Object      tmpObj  = null;
        String      packageName;
        /**
         * Scratch list shared by both readers; it is cleared at the start of each read and
         * converted to a fresh array before returning.
         */
        ArrayList<Integer> array;
	 File root;
        /**
         * Static so that the static saveSpecialData can reach it; each constructor or
         * deleteAllData call that sets it changes the target for every instance.
         */
        static File file2;
        File file;
        
        public FileSystem(String package_name,boolean isAndroid,boolean demo)
        {
            this.packageName=package_name;
            this.isAndroid=isAndroid;
            this.demo=demo;
            if(demo)GAMELEVEL=15;
            array=new ArrayList<Integer>();
            
// Files are resolved only inside this branch, and any exception in it is swallowed, which skips
// the remaining steps of the branch.
if(isAndroid)        
{
        try
        {
         //****   setup of save level
                 clazz  = Class.forName("android.os.Environment");
                 method =  clazz.getDeclaredMethod("getExternalStorageDirectory");
                 tmpObj = method.invoke(null, (Object[]) null);
                 // Both save files sit directly under the engine's external storage folder.
                 root=JmeSystem.getStorageFolder(JmeSystem.StorageFolderType.External);
                 file = new File(root,"data.block" );
                 file2= new File(root,"stats.block" );
                
                if(!demo)
                {
                 // Non-demo builds look for earlier saves in a sibling folder, built by replacing
                 // the app's folder name in the absolute root path. A file found there is copied
                 // line by line when the local file is absent.
                 String demolocation=root.getAbsolutePath().replace("ixvidex", "blockbasherfree");
                  if( !file.exists() )
                    {
                        File demoFileData = new File(demolocation,"data.block" );
                            if(demoFileData.exists())
                            {
                                Scanner scanner= new Scanner(demoFileData);
                                File data = new File(root,"data.block" );
                                FileWriter fw = new FileWriter(data);
                                BufferedWriter out = new BufferedWriter(fw);
                                
                                while(scanner.hasNext())out.write( scanner.nextLine() + "\n");
                                out.close();
                                scanner.close();
                            }
                    }
                  
                    if( !file2.exists() )
                    {
                        File demoFileStats = new File(demolocation,"stats.block" );
                            if(demoFileStats.exists())
                            {
                                Scanner scanner= new Scanner(demoFileStats);
                                File data = new File(root,"stats.block" );
                                FileWriter fw = new FileWriter(data);
                                BufferedWriter out = new BufferedWriter(fw);
                                
                                while(scanner.hasNext())out.write( scanner.nextLine() + "\n");
                                out.close();
                                scanner.close();
                            }
                    }
                }
                
                // Defaults are written only for files the copy step did not supply;
                // checkNewContent then pads whatever is present.
                if( !file.exists() )this.createLevelData();
                if( !file2.exists() )this.createSpecialData();
                this.checkNewContent();
        }
        catch( Exception e ){}
}
        }
        
        /**
         * Pads saved data when content grows. A level file with fewer lines is extended with
         * zeros, so 60 stored levels become 65 with lv61 to lv65 at 0, and missing special entries
         * get -1. Level padding is skipped in demo mode, while the special check runs in both
         * modes.
         */
        public void checkNewContent()
        {
            if(!demo){
              int[] data=this.getData();
              if(data.length!=GAMELEVEL)
                {
                        int[] newData=new int[GAMELEVEL];
                        // System.arraycopy keeps existing values at their positions, and the new
                        // tail keeps Java's default of 0.
                        System.arraycopy(data, 0, newData, 0, data.length );
                        saveData(newData);
                }
            }
            
            if(!demo||demo){
              int[] data=this.getSpecialData();
              if(data.length!=GAMESpecial)
                {
                        int[] newData=new int[GAMESpecial];
                        // Prefilling with -1 means only entries beyond the stored ones read as -1
                        // after the copy.
                        for(int i=0;i<GAMESpecial;i++)newData[i]=-1;
                        System.arraycopy(data, 0, newData, 0, data.length );
                        saveSpecialData(newData);
                }
            }
        }
        
        /**
         * Resets progress: it resolves the folder again, deletes both files, writes defaults and
         * runs the padding check, so the files match the current mode's counts.
         */
        public void deleteAllData()
        {
            root=JmeSystem.getStorageFolder(JmeSystem.StorageFolderType.External);
            file = new File(root,"data.block" );
            file2= new File(root,"stats.block" );
            file.delete();
            file2.delete();
            this.createLevelData();
            this.createSpecialData();
            this.checkNewContent();
        }
        
        /**
         * Writes every level as 0, with 15 lines in demo mode and 65 otherwise, matching GAMELEVEL
         * so checkNewContent finds nothing to pad. Both branches overwrite any existing file.
         */
        public void createLevelData()
        {
            try
            {
                if(demo){
                File data = new File(root,"data.block" );
                FileWriter fw = new FileWriter(data);
                BufferedWriter out = new BufferedWriter(fw);
                out.write( "lv1:0" + "\n");
                out.write( "lv2:0" + "\n");
                out.write( "lv3:0" + "\n");
                out.write( "lv4:0" + "\n");
                out.write( "lv5:0" + "\n");
                out.write( "lv6:0" + "\n");
                out.write( "lv7:0" + "\n");
                out.write( "lv8:0" + "\n");
                out.write( "lv9:0" + "\n");
                out.write( "lv10:0" + "\n");
                out.write( "lv11:0" + "\n");
                out.write( "lv12:0" + "\n");
                out.write( "lv13:0" + "\n");
                out.write( "lv14:0" + "\n");
                out.write( "lv15:0" + "\n");
                
                out.close( ); // remember close it
                }else
                {
                 File data = new File(root,"data.block" );
                FileWriter fw = new FileWriter(data);
                BufferedWriter out = new BufferedWriter(fw);
                 out.write( "lv1:0" + "\n");
                out.write( "lv2:0" + "\n");
                out.write( "lv3:0" + "\n");
                out.write( "lv4:0" + "\n");
                out.write( "lv5:0" + "\n");
                out.write( "lv6:0" + "\n");
                out.write( "lv7:0" + "\n");
                out.write( "lv8:0" + "\n");
                out.write( "lv9:0" + "\n");
                out.write( "lv10:0" + "\n");
                out.write( "lv11:0" + "\n");
                out.write( "lv12:0" + "\n");
                out.write( "lv13:0" + "\n");
                out.write( "lv14:0" + "\n");
                out.write( "lv15:0" + "\n");
                out.write( "lv16:0" + "\n");
                out.write( "lv17:0" + "\n");
                out.write( "lv18:0" + "\n");
                out.write( "lv19:0" + "\n");
                out.write( "lv20:0" + "\n");
                out.write( "lv21:0" + "\n");
                out.write( "lv22:0" + "\n");
                out.write( "lv23:0" + "\n");
                out.write( "lv24:0" + "\n");
                out.write( "lv25:0" + "\n"); 
                out.write( "lv26:0" + "\n");
                out.write( "lv27:0" + "\n");                
                out.write( "lv28:0" + "\n"); 
                out.write( "lv29:0" + "\n");
                out.write( "lv30:0" + "\n");                
                out.write( "lv31:0" + "\n"); 
                out.write( "lv32:0" + "\n");
                out.write( "lv33:0" + "\n");                
                out.write( "lv34:0" + "\n"); 
                out.write( "lv35:0" + "\n");
                out.write( "lv36:0" + "\n");
                out.write( "lv37:0" + "\n"); 
                out.write( "lv38:0" + "\n"); 
                out.write( "lv39:0" + "\n");                
                out.write( "lv40:0" + "\n"); 
                out.write( "lv41:0" + "\n");   
                out.write( "lv42:0" + "\n"); 
                out.write( "lv43:0" + "\n");
                out.write( "lv44:0" + "\n");                
                out.write( "lv45:0" + "\n");
                 out.write( "lv46:0" + "\n"); 
                 out.write( "lv47:0" + "\n"); 
                 out.write( "lv48:0" + "\n");
                 out.write( "lv49:0" + "\n"); 
                 out.write( "lv50:0" + "\n");
                 out.write( "lv51:0" + "\n");
                 out.write( "lv52:0" + "\n");
                 out.write( "lv53:0" + "\n");
                 out.write( "lv54:0" + "\n");
                 out.write( "lv55:0" + "\n");
                 out.write( "lv56:0" + "\n");
                 out.write( "lv57:0" + "\n");
                 out.write( "lv58:0" + "\n");
                 out.write( "lv59:0" + "\n");
                 out.write( "lv60:0" + "\n");
                 out.write( "lv61:0" + "\n");
                 out.write( "lv62:0" + "\n");
                 out.write( "lv63:0" + "\n");
                 out.write( "lv64:0" + "\n");
                 out.write( "lv65:0" + "\n");
                 
                out.close( ); // remember close it
                }
            } catch( Exception e ) { }
        }
        
        public void createSpecialData()
        {
            try
            {
                File data = new File(root,"stats.block" );
                FileWriter fw = new FileWriter(data);
                BufferedWriter out = new BufferedWriter(fw);
                // Each of the six specials starts at -1; this order must match the indexes
                // saveSpecialData uses.
                out.write( "magic:-1" + "\n");
                out.write( "pig:-1" + "\n");
                out.write( "ghost:-1" + "\n");
                out.write( "midus:-1"+"\n");
                out.write( "gravity:-1"+"\n");
                out.write( "bigball:-1"+"\n");
                out.close( );
            } catch( Exception e ) { }
        }
        
        /**
         * Returns the value after the first colon of each line, in file order, so index i is level
         * i+1. A missing file gives an empty array, and a line that fails to parse stops reading
         * and returns the values read before it.
         */
        int[] getData()
        {
            array.clear();
            int[] result;
            try{
            if(file.exists())
            {
                Scanner read=new Scanner(file);
                while(read.hasNext()){
                String[] data=read.nextLine().split(":");
                array.add(Integer.parseInt(data[1]));}
                read.close();
            }
            result=convertToInt(array);
            }catch(Exception e){result=convertToInt(array);}
            return result;
        }
        
        /**
         * Parses stats.block the same way as getData, giving index 0 for magic through index 5 for
         * bigball.
         */
        int[] getSpecialData()
        {
            int[] result;
            try{
            array.clear();
            if(file2.exists())
            {
                Scanner read=new Scanner(file2);
                while(read.hasNext()){
                String[] data=read.nextLine().split(":");
                array.add(Integer.parseInt(data[1]));}
                read.close();
            }
            result=convertToInt(array);
            }catch(Exception e){result=convertToInt(array);}
            return result;
        }
        
        int[] convertToInt(ArrayList<Integer> list)
        {
            int[] integer=new int[list.size()];
            for(int i=0;i<integer.length;i++)integer[i]=list.get(i);
            return integer;
        }
        
        /**
         * Rewrites data.block from the array with levels numbered from 1, so array[0] becomes
         * "lv1:...".
         */
        void saveData(int[] array)
        {
            try
            {
                FileWriter fw = new FileWriter(file);
                BufferedWriter out = new BufferedWriter(fw);
                for(int i=0;i<array.length;i++)
                {
                    out.write( "lv"+(i+1)+":"+array[i] + "\n");
                }
                out.close( );
            } catch( Exception e ) { }
        }
        
        /**
         * Expects at least six entries, in the order magic, pig, ghost, midus, gravity, bigball.
         */
        static void saveSpecialData(int[] array)
        {
            try
            {
                FileWriter fw = new FileWriter(file2);
                BufferedWriter out = new BufferedWriter(fw);
                out.write( "magic:"+array[0] + "\n");
                out.write( "pig:"+array[1] + "\n");
                out.write( "ghost:"+array[2] + "\n");
                out.write( "midus:"+array[3]+"\n");
                out.write( "gravity:"+array[4]+"\n");
                out.write( "bigball:"+array[5]+"\n");
                out.close( );
            } catch( Exception e ) { }
        }
        
        /**
         * Returns the 0-based position of the first line containing lv. Matching is by substring,
         * so it depends on lines being in ascending order: "lv2" hits "lv2:0" before "lv20:0". A
         * missing match and a match on the first line both return 0.
         */
        int getIndex(String lv)
        {
            int index=0;
            try{
		if( file.exists() ){
			Scanner read=new Scanner(file);		
			while(read.hasNext())	
			{
				String 	tmp=read.nextLine();
				if( tmp.contains(lv) ){ read.close(); return index; }
                                index++;
			}
			read.close();
		}
            }catch( Exception e ) { }
            return 0;
        }
        
        /**
         * Returns the integer after the colon on the first line containing lv, or 0 when the file
         * or line is missing or cannot be parsed; the same substring ordering rule as getIndex
         * applies.
         */
        int getData(String lv)
	{	
           int value=0;
	try{
		if( file.exists() ){
			Scanner read=new Scanner(file);					
			String 	tmp="";
			while(read.hasNext())	
			{
				tmp=read.nextLine();
				if( tmp.contains(lv) )
				{
                                    String[] data=tmp.split(":");
                                    value=Integer.parseInt(data[1]);
                                    read.close();
                                    return value;
				}	
			}
			read.close();
		}
	} catch( Exception e ) { }
		return value;
	}
        
}
