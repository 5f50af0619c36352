/*
 * Abstract UI element with a rectangle, a font, foreground and background colors and an integer
 * state. Subclasses draw themselves in paint and respond to keys in handleKey.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public abstract class Component
{
  protected Font font;
  /**
   * Holds x, y, width and height in that order.
   */
  protected int[] bounds = new int[4];
  protected int state;
  protected int foreground = 0;
  /**
   * 16777215 is 0xFFFFFF, so the defaults are black on white.
   */
  protected int background = 16777215;

  public Component(int x, int y, int width, int height)
  {
    this.font = Font.getDefaultFont();
    this.bounds[0] = x;
    this.bounds[1] = y;
    this.bounds[2] = width;
    this.bounds[3] = height;
  }

  public final void setColors(int foreground, int background)
  {
    this.foreground = foreground;
    this.background = background;
  }

  public abstract void paint(Graphics graphics);

  public abstract void handleKey(int keyCode);

  public int getState() {
    return this.state;
  }

  /**
   * The index is ignored and the state always returns to 0.
   */
  public final void resetState(int idx) {
    this.state = 0;
  }

  public final void setBounds(int x, int y, int width, int height) {
    this.bounds[0] = x;
    this.bounds[1] = y;
    this.bounds[2] = width;
    this.bounds[3] = height;
  }

  /**
   * Returns the internal array itself, so a caller's changes move this component.
   */
  public final int[] getBounds() {
    return this.bounds;
  }
}
