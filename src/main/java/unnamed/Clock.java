package unnamed;

import javax.microedition.lcdui.Graphics;

// the overlay every panel shows: the time, in the top right corner
public final class Clock extends Component
{
  public Clock()
  {
    super(ScreenMetrics.width - 40, 0, 40, 20);
  }

  public final void paint(Graphics graphics) {
    DateStamp now = new DateStamp();
    graphics.setColor(this.foreground);
    graphics.setFont(this.font);
    graphics.drawString(now.hour + (now.minute < 10 ? ":0" : ":") + now.minute, this.bounds[0] + this.bounds[2] - 2, this.bounds[1] + 2, Graphics.RIGHT | Graphics.TOP);
  }

  public final void handleKey(int keyCode) {
  }
}
