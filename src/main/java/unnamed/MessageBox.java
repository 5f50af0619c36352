package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

// the message box: a title and its text, closing back to its parent panel when its time runs out
public final class MessageBox extends Dialog {
	public MessageBox(String title, String text, BasePanel parent, Display display, long timeout) {
		super(title, parent, display, 0, timeout);
		lines = TextUtil.wrapText(font, text, ScreenMetrics.width);
	}

	public void paint(Graphics g) {
		fillBackground(g);
		g.setColor(0xFFFFFF);
		g.setFont(font);
		int y = 20;
		g.drawString(title, ScreenMetrics.width / 2, y, Graphics.HCENTER | Graphics.TOP);
		for (int i = 0; i < lines.length; i++) {
			y += font.getHeight();
			g.drawString(lines[i], 2, y, Graphics.LEFT | Graphics.TOP);
		}
		eventHandler.paint(g);
	}
}
