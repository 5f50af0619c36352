/*
 * Drives the network MIDlet in the emulator through its commands: the launch count that brings up
 * registration, exit from two screens, the boost form's items, backgrounding, the about screen and
 * the registration paths. register opens the registration form with Register, fills the code into
 * the TextField at index 1 and an address at index 2, then presses Register, whose label is the
 * same on both screens. The last test starts a local licence server and points this JVM's HTTP
 * proxy settings at it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.net.httpserver.HttpServer;

import licence.LicenceServer;

public class NetworkTest {
    private network midlet;

    private void start() throws Exception {
        midlet = (network) Phone.start("unnamed.network");
    }

    private void register(String code) throws Exception {
        Phone.command(midlet.labelRegister);
        Phone.waitFor(() -> Phone.current() instanceof RegistrationForm);
        ((TextField) midlet.registrationForm.get(1)).setString(code);
        ((TextField) midlet.registrationForm.get(2)).setString("user@mail.example");
        Phone.command(midlet.labelRegister);
    }

    private static String text(Form form, int index) {
        return ((StringItem) form.get(index)).getText();
    }

    @Test
    public void theTenthLaunchAsksForRegistration() throws Exception {
        start();
        // Launches 1 to 9 each show the home form; relaunch keeps the record stores, so after nine
        // relaunches the tenth launch shows RegistrationForm instead.
        for (int launch = 1; launch < 10; launch++) {
            assertTrue(Phone.current() instanceof NetworkAccountForm);
            Phone.command(midlet.labelExit);
            midlet = (network) Phone.relaunch();
        }
        assertTrue(Phone.current() instanceof RegistrationForm);
    }

    @Test
    public void exitEndsTheMidletFromHomeAndFromRegistration() throws Exception {
        start();
        Phone.command(midlet.labelExit);
        Phone.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof network));
        start();
        Phone.command(midlet.labelRegister);
        Phone.shows(midlet.registrationForm);
        Phone.command(midlet.labelExit);
        Phone.waitFor(() -> !(MIDletBridge.getCurrentMIDlet() instanceof network));
    }

    @Test
    public void boostWalksTheStepsAndBackReturnsHome() throws Exception {
        start();
        Phone.command(midlet.labelBoost);
        BoostForm boost = midlet.boostForm;
        Phone.shows(boost);
        // The form has eight items once the thread ends (status, gauge, five steps and the closing
        // line), about 2.5 s after the start at 500 ms a step.
        Phone.waitFor(() -> boost.size() == 8);
        for (int step = 0; step < 5; step++) {
            assertEquals(new String[] {midlet.step1, midlet.step2, midlet.step3, midlet.step4, midlet.step5}[step] + "\n", text(boost, step + 2));
        }
        assertEquals(5, ((Gauge) boost.get(1)).getValue());
        assertEquals(midlet.msgBoostDone, text(boost, 0));
        assertEquals(midlet.msgBoostOptimized, text(boost, 7));
        Phone.command(midlet.labelBack);
        Phone.shows(midlet.homeForm);
    }

    @Test
    public void runInBackgroundKeepsTheMidletRunning() throws Exception {
        start();
        Phone.command(midlet.labelRun);
        // Gives the backgrounding request time to take effect before checking that the same MIDlet
        // is still current.
        Thread.sleep(300);
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        Phone.shows(midlet.homeForm);
    }

    @Test
    public void infoShowsAboutWithItsWebsitesAndBack() throws Exception {
        start();
        Phone.command(midlet.labelInfo);
        Phone.shows(midlet.secondaryScreen);
        Phone.command(midlet.labelWebSite);
        Phone.command("");
        Phone.shows(midlet.secondaryScreen);
        // where the phone cannot open a website, the message form stands in and Back returns to its target
        midlet.messageScreen.target = 1;
        midlet.messageScreen.showMessage(midlet.labelConnError);
        Phone.shows(midlet.messageScreen);
        Phone.command(midlet.labelBack);
        Phone.shows(midlet.secondaryScreen);
        Phone.command(midlet.labelBack);
        Phone.shows(midlet.homeForm);
    }

    @Test
    public void anEmptyOrWrongCodeIsRefusedAndTheFormStays() throws Exception {
        start();
        // Both codes get an Alert with labelInvalidCode, after which the registration form comes
        // back.
        for (String code : new String[] {"", "00000000000000"}) {
            register(code);
            Phone.waitFor(() -> Phone.current() instanceof Alert);
            assertEquals(midlet.labelInvalidCode, ((Alert) Phone.current()).getString());
            Phone.shows(midlet.registrationForm);
        }
        assertTrue(Phone.hasCommand(midlet.labelRegister));
        Phone.command(midlet.labelWebLink);
        Phone.shows(midlet.registrationForm);
    }

    @Test
    public void theLicenceServerRefusesAFifteenCharacterCode() throws Exception {
        // Port 0 takes a free port, which is then read back for the proxy setting.
        HttpServer server = LicenceServer.start(0);
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
        try {
            start();
            register("ABCDEFGHIJKLMNO");
            // A form whose first item is a Gauge appears after Register; its item 1 must then read
            // labelInvalidCode and an empty-labelled command must be offered, which leads back to
            // the registration form.
            Phone.waitFor(() -> Phone.current() instanceof Form && ((Form) Phone.current()).get(0) instanceof Gauge);
            Form activation = (Form) Phone.current();
            Phone.waitFor(() -> midlet.labelInvalidCode.equals(text(activation, 1)) && Phone.hasCommand(""));
            Phone.command("");
            Phone.shows(midlet.registrationForm);
            assertFalse(midlet.activated);
        } finally {
            // Stopped in finally so the server's port is released even when an assertion fails.
            server.stop(0);
        }
    }
}
