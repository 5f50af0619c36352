/*
 * Lists the folders named in the suite attribute and, on Clear, runs the cleaning on a background
 * thread, then prints its totals. startApp fills dirs and dirCount. commandAction zeroes fileCount
 * and savedFileSize before each run, and ThreadLauncher calls showResult only after its cleaner
 * thread has joined. The counters and status strings are public statics, shared with any class
 * that touches them.
 */
package cn.zqk.ui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import unnamed.StringSplitter;
import unnamed.ThreadLauncher;

// deletes the files in the junk folders that the suite attribute GarbageClear-Folders lists
public class GarbageClear extends MIDlet implements CommandListener {
    public static String[] dirs;
    public static int dirCount;
    public static String progress = "";
    public static String dirState = "";
    public static int fileCount;
    public static long savedFileSize;
    public static String deleteInfo = "";

    private Command clearCommand = new Command("Clear", Command.SCREEN, 1);
    private Command exitCommand = new Command("Exit", Command.EXIT, 2);
    private StringItem resultItem = new StringItem(null, "");

    protected void startApp() {
        dirs = StringSplitter.split(getAppProperty("GarbageClear-Folders"), ";");
        dirCount = dirs.length;
        Form form = new Form("GarbageClear");
        // Each folder gets its own line, and the result item goes last, which is why CleanerTest
        // finds it at index size() - 1.
        for (int n = 0; n < dirCount; n++) {
            form.append(dirs[n] + "\n");
        }
        form.append(resultItem);
        form.addCommand(clearCommand);
        form.addCommand(exitCommand);
        form.setCommandListener(this);
        Display.getDisplay(this).setCurrent(form);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == clearCommand) {
            // The totals are static and would otherwise add up across runs: a second Clear that
            // frees 7 bytes shows 7, not the first total plus 7.
            fileCount = 0;
            savedFileSize = 0;
            new ThreadLauncher(this).start();
        } else if (command == exitCommand) {
            destroyApp(true);
            notifyDestroyed();
        }
    }

    public void showResult() {
        resultItem.setText("Files: " + fileCount + "\nFreed bytes: " + savedFileSize + "\n" + dirState);
    }
}
