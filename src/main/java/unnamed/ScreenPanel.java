/*
 * Base screen that paints a 20-pixel header strip and background image, then overlay, soft keys
 * and content component, and passes key presses to both component and soft keys.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.pook.App;

public class ScreenPanel extends BasePanel
{

    static
    {
        Logger.create("MenuPanel");
    }

    public ScreenPanel(Image background)
    {
        super(background);
        this.setOverlay(App.getOverlay());
    }

    protected void keyPressed(int i)
    {
        component.handleKey(i);
        itemManager.handleKey(i);
        repaint();
    }

    public void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, ScreenMetrics.width, 20);
        g.drawImage(backgroundImage, 0, 0, Graphics.LEFT | Graphics.TOP);
        g.setColor(0);
        g.drawLine(0, 20, ScreenMetrics.width, 20);
        // Painting in this order puts the component on top of the header, overlay and soft-key
        // items.
        paintOverlay(g);
        itemManager.paint(g);
        component.paint(g);
    }
}
