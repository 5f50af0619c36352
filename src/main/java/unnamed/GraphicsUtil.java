/*
 * Static drawing shortcuts. fillRect sets the color and then fills. drawImage anchors at top
 * center, so x is the image's horizontal middle.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class GraphicsUtil
{
  public static final void fillRect(Graphics graphics, int color, int x, int y, int width, int height)
  {
    graphics.setColor(color);
    graphics.fillRect(x, y, width, height);
  }

  public static final void drawImage(Graphics graphics, Image image, int x, int y) {
    graphics.drawImage(image, x, y, Graphics.HCENTER | Graphics.TOP);
  }
}
