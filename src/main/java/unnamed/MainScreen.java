/*
 * Shows the main icon menu and acts on its single soft-key command by selected entry. Entry 0
 * opens the file browser on the root listing, entries 1 and 3 show a message, and entry 4 exits.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.pook.App;
import org.pook.Resources;

public final class MainScreen extends MainPanel implements Listener{
    private SoftKeyCommand mainCommand = new SoftKeyCommand("", 1, 0);
    private Image[] icons = {Resources.browseImage, Resources.helpImage, Resources.optionImage, Resources.aboutImage, Resources.exitImage};
    private ImageList menu;
    private FileBrowser browser;

    static {
        Logger.create("");
    }

    public MainScreen() {
        menu = new IconMenu(icons, Resources.cursorImage);
        this.setComponent(menu);
        // One browser is built and reused for every visit; it switches back here itself when back
        // is pressed at its top level.
        browser = new FileBrowser();
        this.addItem(mainCommand);
        this.addHandler(this);
        this.setComponent(menu);
        this.setSoftKeyColors(0x71BD,0x00FFFFFF);
        this.setOverlay(App.getOverlay());
    }

    public final void onAction(SoftKeyCommand signal) {
        if (signal == mainCommand) {
            if (menu.getSelected() == 0) {
                App.setCurrent(browser);
                // The root must be loaded before history element 0 is read, because that element
                // is the top-level listing the browser starts from.
                Resources.loadRoot();
                browser.setItems((Vector) Resources.history.elementAt(0));
            } else if (menu.getSelected() == 1) {
                App.showMessage("", "", this);
            } else if (menu.getSelected() != 2) { 	// entry 2 has no action
                if (menu.getSelected() == 3) {
                    App.showMessage("", "", this);
                } else if (menu.getSelected() == 4) {
                	App.exit();
                }
            }
        }
    }
}
