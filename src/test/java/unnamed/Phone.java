/*
 * Each helper reaches the current MIDlet's display through MIDletBridge, so it acts on whichever
 * MIDlet was launched last. start and relaunch note the MIDlet that is current before launching
 * and wait until a different one is current and shows a screen. Key presses go through the
 * display's key handlers and then wait on the event queue. waitFor polls a condition every 50 ms
 * and fails the test after about 15 seconds.
 */
package unnamed;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/** Starts a MIDlet of the suite in MicroEmulator, headless in this JVM, and works its screens as the phone would. */
final class Phone {
    /**
     * These codes match the ones the panels test: -1 and -2 in FileList, -6 and -7 in SoftKeyBar.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    static MIDlet start(String midletClass) throws Exception {
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        // Uses in-memory record stores, the system class loader, the JSR-75 file system, and the
        // suite's attributes from suite.mf, which is where GarbageClear-Folders comes from.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
            "--impl", "org.microemu.cldc.file.FileSystem", midletClass, "--propertiesjad", "src/main/jad/suite.mf"});
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != before && current() != null);
        return MIDletBridge.getCurrentMIDlet();
    }

    /** Starts the last MIDlet again in the same emulator, which keeps its record stores. */
    static MIDlet relaunch() throws Exception {
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        // Common keeps its running instance in a private static field, which is read by reflection
        // to restart the MIDlet.
        Field instance = Common.class.getDeclaredField("instance");
        instance.setAccessible(true);
        ((Common) instance.get(null)).initMIDlet(true);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != before && current() != null);
        return MIDletBridge.getCurrentMIDlet();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        DisplayAccess display = display();
        return display == null ? null : display.getCurrent();
    }

    /** Picks the command with this label on the current screen. */
    static void command(String label) {
        Displayable screen = current();
        Command command = findCommand(label);
        if (command == null) {
            fail("no command " + label + " on " + screen);
        }
        display().commandAction(command, screen);
    }

    static boolean hasCommand(String label) {
        return findCommand(label) != null;
    }

    private static Command findCommand(String label) {
        for (Enumeration e = display().getCurrentUI().getCommandsUI().elements(); e.hasMoreElements();) {
            Command command = ((CommandUI) e.nextElement()).getCommand();
            // The first command whose label matches exactly wins, and "" matches a command with an
            // empty label.
            if (command.getLabel().equals(label)) {
                return command;
            }
        }
        return null;
    }

    static void key(int keyCode) throws Exception {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
        // callSerially runs after the events queued before it, so a second round also waits for
        // work that the first round's handlers queued.
        settle();
        settle();
    }

    /** Waits until the display has handled the events queued so far. */
    private static void settle() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        display().getDisplay().callSerially(done::countDown);
        done.await(10, TimeUnit.SECONDS);
    }

    /** Waits until the phone shows this screen. */
    static void shows(Displayable screen) throws Exception {
        waitFor(() -> current() == screen);
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        // The condition is checked before each 50 ms sleep, so a true condition returns at once;
        // with a 15000 ms deadline that allows about 300 checks before fail.
        for (long end = System.currentTimeMillis() + 15000; !condition.call(); Thread.sleep(50)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
        }
    }
}
