package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import cn.zqk.ui.GarbageClear;

public class CleanerTest {
    private static File make(String path, int size) throws Exception {
        File file = new File("target/phone/.microemulator/filesystem/" + path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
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

    @Test
    public void clearDeletesTheFilesAndPassesOverAMissingFolder() throws Exception {
        // the list's middle folder, c/temp, does not exist
        File[] files = {make("c/cache/a.tmp", 100), make("c/cache/b.tmp", 20), make("e/temp/c.tmp", 3)};
        Phone.start("cn.zqk.ui.GarbageClear");
        Form form = (Form) Phone.current();
        StringItem result = (StringItem) form.get(form.size() - 1);
        Phone.command("Clear");
        Phone.waitFor(() -> result.getText().length() > 0);
        for (File file : files) {
            assertFalse(file.exists());
        }
        assertEquals(3, GarbageClear.fileCount);
        assertEquals(123, GarbageClear.savedFileSize);
    }
}
