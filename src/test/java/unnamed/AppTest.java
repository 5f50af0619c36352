/*
 * Drives the org.pook.App MIDlet in the emulator with Phone key presses and checks where each of
 * the five menu entries leads. pick presses down until the wanted entry is selected, relying on
 * the menu's wrap, then fires the left soft key. open first climbs a file list to its top and then
 * walks down to a named entry. The browse test builds a small tree on the emulator's c drive and
 * follows Resources.history as it enters folders and steps back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.pook.App;
import org.pook.Resources;

public class AppTest {
    private MainScreen start() throws Exception {
        Phone.start("org.pook.App");
        Phone.shows(App.mainScreen);
        return App.mainScreen;
    }

    private static int selected(MainScreen screen) {
        return ((ImageList) screen.component).getSelected();
    }

    private static void pick(int entry) throws Exception {
        while (selected(App.mainScreen) != entry) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.LEFT_SOFT);
    }

    @Test
    public void theMenuSelectionMovesAndWrapsAtBothEnds() throws Exception {
        MainScreen screen = start();
        // From entry 0, left wraps to 4, the last entry, and right wraps back to 0; up and down
        // then act the same way, going 4 to 0 to 1.
        Phone.key(Phone.LEFT);
        assertEquals(4, selected(screen));
        Phone.key(Phone.RIGHT);
        assertEquals(0, selected(screen));
        Phone.key(Phone.UP);
        assertEquals(4, selected(screen));
        Phone.key(Phone.DOWN);
        Phone.key(Phone.DOWN);
        assertEquals(1, selected(screen));
    }

    private static void open(FileList list, String name) throws Exception {
        // The list stops at both ends rather than wrapping, so the search starts from the top to
        // reach a name above the current row.
        while (list.getState() > 0) {
            Phone.key(Phone.UP);
        }
        while (!list.getSelection().equals(name)) {
            Phone.key(Phone.DOWN);
        }
        Phone.key(Phone.LEFT_SOFT);
    }

    @Test
    public void browseListsFoldersShowsFilesAndStepsBack() throws Exception {
        File root = new File("target/phone/.microemulator/filesystem/c");
        new File(root, "books/empty").mkdirs();
        new FileOutputStream(new File(root, "books/tale.txt")).close();
        start();
        pick(0);
        FileBrowser browser = (FileBrowser) Phone.current();
        FileList list = (FileList) browser.component;
        assertEquals(1, Resources.history.size());
        open(list, "c/");
        open(list, "books/");
        open(list, "tale.txt");
        MessageBox box = (MessageBox) Phone.current();
        assertTrue(box.lines[0].endsWith("c/books/tale.txt"));
        Phone.shows(browser);
        // Each right soft key drops one level: roots, c/ and books/ make three, then two, then
        // one, and the next press leaves for the main screen.
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals(2, Resources.history.size());
        Phone.key(Phone.RIGHT_SOFT);
        assertEquals(1, Resources.history.size());
        Phone.key(Phone.RIGHT_SOFT);
        Phone.shows(App.mainScreen);
        // an empty folder leaves the list as it is
        pick(0);
        open(list, "c/");
        open(list, "books/");
        Vector entries = (Vector) Resources.history.lastElement();
        open(list, "empty/");
        // The same Vector on top shows that opening an empty folder pushed no level.
        assertSame(entries, Resources.history.lastElement());
        assertEquals("empty/", list.getSelection());
    }

    @Test
    public void helpAndAboutShowTheMessageBoxAndOptionsDoesNothing() throws Exception {
        MainScreen screen = start();
        for (int entry = 1; entry <= 3; entry += 2) {
            pick(entry);
            MessageBox box = (MessageBox) Phone.current();
            assertSame(screen, box.parent);
            Phone.shows(screen);
        }
        pick(2);
        assertSame(screen, Phone.current());
    }

    @Test
    public void exitEndsTheMidlet() throws Exception {
        start();
        pick(4);
        Phone.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof App));
    }
}
