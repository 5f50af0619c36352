package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

//description: this class is used for determining the device's screen resolution
final class ScreenCanvas extends Canvas {
	
	public final void paint(Graphics g) { }

	protected final void sizeChanged(int w, int h) {
            
            //If the new height is larger than the stored one, store the new screen size
            if (h > ScreenMetrics.height) {
                    ScreenMetrics.width = w;
                    ScreenMetrics.height = h;
            }
	}
}
