/*
 * Shows a scrolling list of strings in which the inherited state field is the selected index. Up
 * and down move it in handleKey, and paint draws only as many whole rows as fit, scrolled so the
 * selection stays visible.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class FileList extends Component
{
  private Image cursorImage;
  private Vector items = new Vector();

  public FileList(Image cursorImage)
  {
    // The list spans from y 21 down to height - 20, which is where the 20-pixel soft key bar
    // begins.
    super(0, 21, ScreenMetrics.width, ScreenMetrics.height - 41);
    this.cursorImage = cursorImage;
  }

  public final void setItems(Vector items) {
    this.items = items;
  }

  public final String getSelection() {
    return (String)this.items.elementAt(this.state);
  }

  // up and down move the selection, which stops at both ends
  public final void handleKey(int keyCode) {
    if ((keyCode == -1) && (this.state > 0)) {
      this.state--;
    } else if ((keyCode == -2) && (this.state < this.items.size() - 1)) {
      this.state++;
    }
  }

  public final void paint(Graphics graphics) {
    int rowHeight = this.font.getHeight();
    int rows = this.bounds[3] / rowHeight;
    // With 15-pixel rows and 100 pixels of height, rows is 6; at state 8, first is 3, so rows 3 to
    // 8 show with the selection at the bottom.
    int first = this.state < rows ? 0 : this.state - rows + 1;
    GraphicsUtil.fillRect(graphics, this.background, this.bounds[0], this.bounds[1], this.bounds[2], this.bounds[3]);
    graphics.setFont(this.font);
    for (int i = first; (i < this.items.size()) && (i < first + rows); i++) {
      int y = this.bounds[1] + (i - first) * rowHeight;
      if (i == this.state) {
        GraphicsUtil.fillRect(graphics, this.foreground, this.bounds[0], y, this.bounds[2], rowHeight);
        graphics.drawImage(this.cursorImage, this.bounds[0], y, Graphics.LEFT | Graphics.TOP);
      }
      graphics.setColor(0);
      graphics.drawString((String)this.items.elementAt(i), this.bounds[0] + this.cursorImage.getWidth() + 2, y, Graphics.LEFT | Graphics.TOP);
    }
  }
}
