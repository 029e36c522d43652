/*
 * STAND-IN for the phone's android.os.Environment, for tests of FileSystem's phone storage path
 * only (FileSystem finds it by reflection). Its storage folder is the JVM's user.home, which the
 * tests point at a temporary folder, never the real home.
 */
package android.os;

import java.io.File;

public class Environment {

    /**
     * This gives user.home, unlike Android, which gives the device's external storage folder.
     */
    public static File getExternalStorageDirectory() {
        return new File(System.getProperty("user.home"));
    }
}
