/*
 * Draws a 20-pixel bar at the bottom with up to two command labels and passes soft key presses to
 * one listener. Each command goes into the slot its priority names, so a later command with the
 * same priority replaces the earlier one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class SoftKeyBar extends Component
{
  private SoftKeyCommand[] items = new SoftKeyCommand[2];
  private Listener listener;

  public SoftKeyBar()
  {
    super(0, ScreenMetrics.height - 20, ScreenMetrics.width, 20);
  }

  public final void setItem(SoftKeyCommand item) {
    // The priority must be 0 or 1, the only two slots.
    this.items[item.getPriority()] = item;
  }

  public final void setListener(Listener listener) {
    this.listener = listener;
  }

  // the left soft key fires the item in slot 0, the right one the item in slot 1
  public final void handleKey(int keyCode) {
    int slot = -1;
    if (keyCode == -6) {
      slot = 0;
    } else if (keyCode == -7) {
      slot = 1;
    }
    if ((slot != -1) && (this.items[slot] != null)) {
      // A listener must be set before a filled slot's key arrives.
      this.listener.onAction(this.items[slot]);
    }
  }

  public final void paint(Graphics graphics) {
    GraphicsUtil.fillRect(graphics, this.background, this.bounds[0], this.bounds[1], this.bounds[2], this.bounds[3]);
    graphics.setColor(this.foreground);
    graphics.setFont(this.font);
    if (this.items[0] != null) {
      graphics.drawString(this.items[0].getLabel(), 2, this.bounds[1] + 2, Graphics.LEFT | Graphics.TOP);
    }
    if (this.items[1] != null) {
      graphics.drawString(this.items[1].getLabel(), this.bounds[2] - 2, this.bounds[1] + 2, Graphics.RIGHT | Graphics.TOP);
    }
  }
}
