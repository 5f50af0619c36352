/*
 * Runs GarbageClear in the emulator against real files under its filesystem folder and checks the
 * folder list, the counters, and that no file connection stays open. clear presses Clear and waits
 * for the result text to change, which happens when showResult runs after the cleaner thread ends.
 * openConnections reads, by reflection, the list of open connections that the emulator's file
 * connection implementation keeps.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.microedition.ImplFactory;

import cn.zqk.ui.GarbageClear;

public class CleanerTest {
    private static final String ROOT = "target/phone/.microemulator/filesystem/";

    private static File make(String path, int size) throws Exception {
        File file = new File(ROOT + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes size bytes, so the file's length equals the size argument.
            out.write(new byte[size]);
        }
        return file;
    }

    @Test
    public void theFolderListIsTheSuiteAttribute() throws Exception {
        Phone.start("cn.zqk.ui.GarbageClear");
        assertArrayEquals(new String[] {"file:///c/cache/", "file:///c/temp/", "file:///e/temp/"}, GarbageClear.dirs);
        assertEquals(3, GarbageClear.dirCount);
    }

    private static List<?> openConnections() throws Exception {
        Object connector = ImplFactory.getCGFImplementation("file:///c/");
        Field field = connector.getClass().getDeclaredField("openConnection");
        field.setAccessible(true);
        return (List<?>) field.get(connector);
    }

    private static void clear(StringItem result) throws Exception {
        String before = result.getText();
        Phone.command("Clear");
        Phone.waitFor(() -> !result.getText().equals(before));
    }

    @Test
    public void clearDeletesTheFilesAndPassesOverAMissingFolderOrAFile() throws Exception {
        // the list's middle folder, c/temp, does not exist; c/cache/sub can't be deleted while it holds a file
        File[] files = {make("c/cache/a.tmp", 100), make("c/cache/b.tmp", 20), make("e/temp/c.tmp", 3)};
        make("c/cache/sub/d.tmp", 5);
        // the second round's files, if an earlier run left them
        new File(ROOT + "c/temp").delete();
        new File(ROOT + "e/temp/e.tmp").delete();
        Phone.start("cn.zqk.ui.GarbageClear");
        Form form = (Form) Phone.current();
        StringItem result = (StringItem) form.get(form.size() - 1);
        clear(result);
        for (File file : files) {
            assertFalse(file.exists());
        }
        assertEquals(4, GarbageClear.fileCount);
        // 123 is 100 + 20 + 3 from the three files listed above, so no bytes from d.tmp in sub are
        // counted.
        assertEquals(123, GarbageClear.savedFileSize);
        assertEquals(0, openConnections().size());
        // now c/temp is a file: it is passed over, and e/temp is still cleared
        make("c/temp", 9);
        File last = make("e/temp/e.tmp", 7);
        clear(result);
        assertFalse(last.exists());
        // Only e.tmp's 7 bytes are counted: the counters restart for each Clear, and the 9-byte
        // c/temp file is not counted.
        assertEquals(7, GarbageClear.savedFileSize);
        assertEquals(0, openConnections().size());
    }
}
