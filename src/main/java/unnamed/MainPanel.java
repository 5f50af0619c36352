/*
 * Panel that sends each key to its component and then to the soft-key bar, then repaints. paint
 * draws only the component, so setComponent must be called first.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import org.pook.CommandFactory;

public class MainPanel extends BasePanel
{
  public MainPanel()
  {
    addItem(CommandFactory.create());
  }
  
  public void paint(Graphics graphics) {
    super.component.paint(graphics);
  }

  protected void keyPressed(int keyCode) {
    super.component.handleKey(keyCode);
    super.itemManager.handleKey(keyCode);
    repaint();
  }
  
  protected final void sizeChanged(int width, int height)
  {
    // Heights of 3 or less are ignored; other sizes update the shared ScreenMetrics that later
    // components read.
    if (height > 3) {
      ScreenMetrics.width = width;
      ScreenMetrics.height = height;
    }
  }
}
