/*
 * Checks FileSystem's saved progress in data.block (one "lvN:value" line per level) and its
 * specials in stats.block (six entries, where -1 means locked). user.home is pointed at a fresh
 * temporary directory, and both the game's folder and the free version's folder are emptied before
 * each test. Judging by the assertions, a third constructor argument of true gives 15 levels and
 * false gives 65. A 65-level FileSystem copies the free folder's files only when it has none of
 * its own, and it pads short files.
 */
package ixvidex;

import com.jme3.system.JmeSystem;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Progress and specials on the phone's storage (data.block, stats.block). */
public class FileSystemTest {

    static File folder;
    static File freeFolder;

    @BeforeClass
    public static void temporaryHome() throws Exception {
        Path home = Files.createTempDirectory("ixvidex");
        // Must be set before getStorageFolder runs, because the desktop storage folder is resolved
        // under user.home.
        System.setProperty("user.home", home.toString());
        folder = JmeSystem.getStorageFolder(JmeSystem.StorageFolderType.External);
        String rate = MarketLinks.getStoreRateLink();
        // The rate link ends in the free version's id after its last dot. That id replaces
        // "ixvidex" in the path to give the free version's folder.
        String freeId = rate.substring(rate.lastIndexOf('.') + 1);
        freeFolder = new File(folder.getAbsolutePath().replace("ixvidex", freeId));
    }

    @Before
    public void emptyFolders() {
        for (File dir : new File[]{folder, freeFolder}) {
            // mkdirs comes first because listFiles returns null for a folder that does not exist.
            // Only the files directly inside are deleted.
            dir.mkdirs();
            for (File f : dir.listFiles()) {
                f.delete();
            }
        }
    }

    static List<String> lines(File dir, String name) throws Exception {
        return Files.readAllLines(new File(dir, name).toPath());
    }

    @Test
    public void progressIsSavedAndReadBackByTheNextStart() {
        FileSystem file = new FileSystem("ixvidex", true, true);
        int[] data = file.getData();
        data[0] = 3;
        data[1] = 1;
        file.saveData(data);

        // A new instance reads the file written above, so the values really went to storage.
        int[] again = new FileSystem("ixvidex", true, true).getData();
        assertEquals(15, again.length);
        assertEquals(3, again[0]);
        assertEquals(1, again[1]);
    }

    @Test
    public void defaultFilesHoldFifteenOrSixtyFiveLevelsAndSixLockedSpecials() throws Exception {
        FileSystem demo = new FileSystem("ixvidex", true, true);
        assertArrayEquals(new int[15], demo.getData());
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1}, demo.getSpecialData());
        // Index 14 is the fifteenth line, so lv15 is present with 0. The sixth stats line shows
        // bigball still locked.
        assertEquals("lv15:0", lines(folder, "data.block").get(14));
        assertEquals("bigball:-1", lines(folder, "stats.block").get(5));

        // The folder is emptied again so the 65-level instance starts with no 15-line file to
        // read.
        emptyFolders();
        assertArrayEquals(new int[65], new FileSystem("ixvidex", true, false).getData());
    }

    @Test
    public void levelLookupMatchesLv1BeforeLv10() {
        FileSystem file = new FileSystem("ixvidex", true, true);
        int[] data = new int[15];
        data[0] = 1;
        data[9] = 3;
        file.saveData(data);
        // Lookup of "lv1" lands on index 0, not on lv10's line, and an unknown key such as lv99
        // gives 0.
        assertEquals(0, file.getIndex("lv1"));
        assertEquals(9, file.getIndex("lv10"));
        assertEquals(1, file.getData("lv1"));
        assertEquals(3, file.getData("lv10"));
        assertEquals(0, file.getData("lv99"));
    }

    @Test
    public void deleteAllDataStartsOver() {
        FileSystem file = new FileSystem("ixvidex", true, true);
        file.saveData(new int[]{3, 3, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        FileSystem.saveSpecialData(new int[]{1, 0, 0, -1, -1, -1});
        // Wiping resets both the level results and the specials, including the special that was
        // set to 1.
        file.deleteAllData();
        assertArrayEquals(new int[15], file.getData());
        assertArrayEquals(new int[]{-1, -1, -1, -1, -1, -1}, file.getSpecialData());
    }

    @Test
    public void fullVersionCopiesTheFreeVersionsProgressOnlyWhenItHasNone() throws Exception {
        Files.write(new File(freeFolder, "data.block").toPath(), Arrays.asList("lv1:3", "lv2:2"));
        Files.write(new File(freeFolder, "stats.block").toPath(),
                Arrays.asList("magic:0", "pig:-1", "ghost:-1", "midus:-1", "gravity:-1", "bigball:-1"));

        // The game's own folder is empty, so the free folder's two results and its unlocked first
        // special are copied into a 65-level array.
        FileSystem full = new FileSystem("ixvidex", true, false);
        int[] data = full.getData();
        assertEquals(65, data.length);
        assertEquals(3, data[0]);
        assertEquals(2, data[1]);
        assertEquals(0, full.getSpecialData()[0]);

        // Once the full version has its own file, a changed free file is ignored and lv1 stays at
        // 3.
        Files.write(new File(freeFolder, "data.block").toPath(), Arrays.asList("lv1:1"));
        assertEquals(3, new FileSystem("ixvidex", true, false).getData()[0]);
    }

    @Test
    public void checkNewContentPadsAShortFileAndKeepsItsValues() throws Exception {
        Files.write(new File(folder, "data.block").toPath(), Arrays.asList("lv1:2", "lv2:3"));
        Files.write(new File(folder, "stats.block").toPath(), Arrays.asList("magic:1", "pig:0"));
        // Two saved levels and two saved specials are kept. The rest is padded with level value 0
        // up to index 64 and with -1 for the other four specials.
        FileSystem full = new FileSystem("ixvidex", true, false);
        int[] data = full.getData();
        assertEquals(65, data.length);
        assertEquals(2, data[0]);
        assertEquals(3, data[1]);
        assertEquals(0, data[64]);
        assertArrayEquals(new int[]{1, 0, -1, -1, -1, -1}, full.getSpecialData());
    }
}
