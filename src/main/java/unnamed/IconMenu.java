/*
 * Draws a vertical column of icons on a filled background, with a cursor image beside the selected
 * one, and moves the selection on arrow key codes. The vertical step between icons comes from the
 * screen height divided by the icon count. It is rechecked before each paint, so a taller screen
 * spreads the icons out.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class IconMenu
        extends ImageList {
    private Image cursorImage;

    static {
        Logger.create("IconMenu");
    }

    public IconMenu(Image icons[], Image cursorImage) {
        super(icons, null);
        this.cursorImage = cursorImage;
        updateSpacing();
    }

    private void updateSpacing() {
        // Only a screen taller than the recorded bound changes anything: with height 320 and 5
        // icons, bounds[3] becomes 320 and spacing 64, and later calls at the same height do
        // nothing.
        if (ScreenMetrics.height > bounds[3]) {
            bounds[3] = ScreenMetrics.height;
            spacing = ScreenMetrics.height / imageCount;
        }
    }

    public final void paint(Graphics g) {
        updateSpacing();
        GraphicsUtil.fillRect(g, 0xFFD84F, 0, 0, ScreenMetrics.width, ScreenMetrics.height);
        int iconWidth = 0;
        int iconHeight = 0;
        for (int k = 0; k < imageCount; k++) {
            iconWidth = images[k].getWidth();
            iconHeight = images[k].getHeight();
            GraphicsUtil.drawImage(g, images[k], ScreenMetrics.width / 2, 0 + images[k].getHeight() / 2 + k * spacing);
        }
        // The cursor's x uses the last icon's width: on a 240-pixel screen with 48-pixel icons it
        // is (240-48)/4 = 48. The extra (iconHeight - cursorHeight)/2 puts the cursor's vertical
        // middle level with the selected icon's.
        GraphicsUtil.drawImage(g, cursorImage, (ScreenMetrics.width - iconWidth) / 4, iconHeight / 2 + spacing * selected + (iconHeight - cursorImage.getHeight()) / 2);
    }

    // both the left/right and the up/down keys cycle the selection
    public final void handleKey(int keyCode) {
        int j;
        if (imageCount != 0) {
            switch (keyCode) {
                default:
                    break;

                case -4:
                    // Past the last index the selection wraps to 0, and before 0 it wraps to the
                    // last index. A key code matches at most one case in the two switches, so one
                    // press moves one step.
                    if (selected == imageCount - 1) {
                        j = 0;
                    } else {
                        selected++;
                        j = selected;
                    }
                    selected = j;
                    break;

                case -3:
                    if (selected == 0) {
                        j = imageCount - 1;
                    } else {
                        selected--;
                        j = selected;
                    }
                    selected = j;
                    break;
            }
        }
        if (imageCount != 0) {
            switch (keyCode) {
                default:
                    break;

                case -2:
                    if (selected >= imageCount - 1) {
                        j = 0;
                    } else {
                        selected++;
                        j = selected;
                    }
                    selected = j;
                    break;

                case -1:
                    if (selected <= 0) {
                        j = imageCount - 1;
                    } else {
                        selected--;
                        j = selected;
                    }
                    selected = j;
                    break;
            }
        }
    }

}
