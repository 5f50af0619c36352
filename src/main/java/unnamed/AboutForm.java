/*
 * Builds an information screen with a logo, several text lines and two hyperlink items, and
 * handles its three commands. The owner object supplies the labels and display, and the screens it
 * switches to. The back command returns to the owner's home form. The other two commands ask the
 * platform to open a web address, and fall back to the owner's message screen when no handler
 * exists.
 */
package unnamed;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public final class AboutForm extends Form implements CommandListener {

    private Command menuCommand;
    private Command siteCommand;
    private network owner;
    private Command websiteCommand;
    private StringItem infoItem;
    private Image logo = null;

    public AboutForm(network owner) {
        super(owner.labelInfo);
        this.owner = owner;
        menuCommand = new Command(owner.labelBack, Command.BACK, 1);
        siteCommand = new Command("", Command.SCREEN, 2);
        websiteCommand = new Command(owner.labelWebSite, Command.SCREEN, 3);
        try {
            // If loading the bundled image throws, the exception is swallowed and logo stays null,
            // so the ImageItem below is built with no image.
            logo = Image.createImage("/ball601.png");
        } catch (Exception e) {
        	System.out.println("");
        }
        ImageItem imageItem = new ImageItem(null, logo, Item.LAYOUT_CENTER | Item.LAYOUT_NEWLINE_AFTER, null);
        append(imageItem);
        append("\n");
        append("");
        append("Th\u1ef1c hi\u1ec7n \n");
        append("Ph\u1ea1m V\u0103n An\n");
        append("Y!M: sample_user\n");
        this.infoItem = new StringItem("", "", Item.HYPERLINK);
        append(this.infoItem);
        // The field is reassigned, so after construction it refers only to this second hyperlink
        // item, although both items stay appended to the form.
        this.infoItem = new StringItem("Di\u1ec5n \u0111\u00e0n mobile:", "mobileforum.example", Item.HYPERLINK);
        append(this.infoItem);
        addCommand(menuCommand);
        addCommand(siteCommand);
        addCommand(websiteCommand);
        setCommandListener(this);
    }

    public final void commandAction(Command c, Displayable s) {
        if (c == menuCommand) {
            owner.display.setCurrent(owner.homeForm);
        } else if (c == websiteCommand) {
            try {
                owner.platformRequest("http://www.pdaviet.net");
                return;
            } catch (ConnectionNotFoundException e) {
                // When platformRequest finds no handler, the message screen gets target 1 and is
                // then shown with the owner's connection error label; the other link command
                // handles failure the same way.
                owner.messageScreen.target = 1;
                owner.messageScreen.showMessage(owner.labelConnError);
                return;
            }
        } else if (c == siteCommand) {
            try {
                owner.platformRequest("http://mobileforum.example");
                return;
            } catch (ConnectionNotFoundException e2) {
                owner.messageScreen.target = 1;
                owner.messageScreen.showMessage(owner.labelConnError);
                return;
            }
        } else {
            return;
        }
    }
}
