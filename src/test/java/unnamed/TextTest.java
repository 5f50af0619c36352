/*
 * Tests text handling: splitting keeps empty inner parts but drops an empty last one, and a
 * message box wraps long text into lines that fit the screen. The message-box test starts the app
 * first, because show needs a running phone to display and detect a new box.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;
import org.pook.App;

public class TextTest {
    @Test
    public void stringUtilDropsOnlyAnEmptyLastPart() {
        assertArrayEquals(new String[] {"a", "", "b"}, StringUtil.split("a,,b", ","));
        assertArrayEquals(new String[] {"a"}, StringUtil.split("a,", ","));
        assertNull(StringUtil.split(null, ","));
    }

    private static MessageBox show(String text) throws Exception {
        // The screen is recorded so waitFor accepts only a newly shown MessageBox, not one left
        // over from the earlier call.
        Object before = Phone.current();
        App.showMessage("", text, App.mainScreen);
        Phone.waitFor(() -> Phone.current() instanceof MessageBox && Phone.current() != before);
        return (MessageBox) Phone.current();
    }

    @Test
    public void theMessageBoxWrapsItsTextToTheScreen() throws Exception {
        Phone.start("org.pook.App");
        Font font = Font.getDefaultFont();
        String text = "the quick brown fox jumps over the lazy dog, again and again and again";
        assertArrayEquals(new String[] {"short"}, show("short").lines);
        String[] lines = show(text).lines;
        assertTrue(lines.length > 1);
        // Joining with no separator checks that wrapping neither drops nor adds characters, spaces
        // included.
        assertEquals(text, String.join("", lines));
        for (String line : lines) {
            assertTrue(font.stringWidth(line) < ScreenMetrics.width);
        }
    }
}
