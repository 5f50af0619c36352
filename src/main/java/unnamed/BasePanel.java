/*
 * Base for full-screen canvases that share a soft-key bar, one main component and an optional
 * overlay. Subclasses supply paint and keyPressed, and held keys are routed to keyPressed through
 * keyRepeated. refreshOverlay repaints only the overlay's rectangle, and paintOverlay draws the
 * overlay when a subclass calls it from paint.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class BasePanel
  extends Canvas {
  static {
    Logger.create("Panel");
  }
  Image backgroundImage;
  private int[] bounds = new int[4];
  Component component;
  SoftKeyBar itemManager;
  private Component overlay;

  public BasePanel() {
    initialize();
  }
  public BasePanel(Image backgroundImage) {
    initialize();
    this.backgroundImage = backgroundImage;
  }

  private void initialize() {
    setFullScreenMode(true);
    this.bounds[0] = 0;
    this.bounds[1] = 45;
    this.bounds[2] = ScreenMetrics.width;
    this.bounds[3] = ScreenMetrics.height;
    // Creating the bar here means addItem and setSoftKeyColors can be called straight after
    // construction.
    this.itemManager = new SoftKeyBar();
  }

  /**
   * A null command is ignored rather than passed to the bar.
   */
  public final void addItem(SoftKeyCommand itemDataModel) {
    if (itemDataModel == null)
      return; 
    this.itemManager.setItem(itemDataModel);
  }

  public final void setComponent(Component component) {
    this.component = component;
  }

  public final void addHandler(Listener listener) {
    if (this.itemManager != null) {
      this.itemManager.setListener(listener);
    }
  }

  public final void setSoftKeyColors(int foreground, int background) {
    this.itemManager.setColors(foreground, background);
  }
  public abstract void paint(Graphics graphics);

  protected abstract void keyPressed(int keyCode);

  /**
   * A held key repeats the normal press handling, for example to scroll a list.
   */
  protected void keyRepeated(int keyCode) {
    keyPressed(keyCode);
  }

  public final void setOverlay(Component overlay) {
    this.overlay = overlay;
  }

  final void paintOverlay(Graphics graphics) {
    if (this.overlay != null) {
      this.overlay.paint(graphics);
    }
  }

  /**
   * getBounds returns x, y, width and height in the order repaint expects, so only that region is
   * redrawn.
   */
  public final void refreshOverlay() {
    if (this.overlay != null) {
      int[] area = this.overlay.getBounds();
      repaint(area[0], area[1], area[2], area[3]);
    }
  }
}
