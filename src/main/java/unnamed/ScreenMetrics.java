/*
 * Measures the full-screen canvas once, when the class loads, into static width and height that
 * other classes read and MainPanel updates.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public final class ScreenMetrics extends Canvas
{
  public static int width;
  public static int height;

  protected final void paint(Graphics graphics)
  {
  }
  
  static
  {
    Canvas canvas = new ScreenCanvas();
    canvas.setFullScreenMode(true);
    // height starts at 0, so any positive reading is taken.
    if (canvas.getHeight() > height) {
      width = canvas.getWidth();
      height = canvas.getHeight();
    }
    System.out.println("");
  }
}
