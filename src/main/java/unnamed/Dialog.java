/*
 * Abstract full-screen canvas for popups that sit over a parent panel and return to it when
 * dismissed. Key presses go to a soft-key bar whose command, listener and colors are set through
 * this class. A nonzero delay schedules the dialog itself with the scheduler, and because run()
 * calls dismiss(), the timer closes it automatically. dismiss() cancels any pending timer and
 * shows the parent again.
 */
package unnamed;

import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public abstract class Dialog extends Canvas implements Runnable{
	protected int colors[] = new int[4];
	protected int state;
	protected String title;
	protected String lines[];
	protected int width;
	protected int height;
	protected BasePanel parent;
	protected SoftKeyBar eventHandler;
	protected Font font = Font.getDefaultFont();// kieu chu
	private Display display; // man hinh hien thi
	private TimerTask timer;

	static {
		Logger.create("Dialog");
	}

	/**
	 * A parent is required: a null parent throws NullPointerException, after full-screen mode has
	 * already been set.
	 */
	public Dialog(String title, BasePanel parent, Display display, int i, long delay) {
                this.setFullScreenMode(true);
		this.parent = parent;
		if (parent == null) {
			throw new NullPointerException("Parent is not null");
		}
		state = 6;
		this.title = title;
		this.display = display;
		eventHandler = new SoftKeyBar();
		if (delay != 0L)
			timer = Scheduler.getInstance().schedule(this, delay);	    
		setSize(0x33FF, 0xFFFFFF);
	}

	public final void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public final void dismiss() {
		if (parent == null) {
			throw new NullPointerException("Parent is not Null.");
		}
		if (timer != null)
			timer.cancel();
		if (parent == null) {
			return;
		}
		display.setCurrent(parent);
	}

	public final void dispatchCommand(SoftKeyCommand command) {
		eventHandler.setItem(command);
	}

	public final void setListener(Listener listener) {
		eventHandler.setListener(listener);
	}

	public final void setBackgroundColor(int foreground, int background) {
		eventHandler.setColors(foreground, background);
	}

	public void run() {
		dismiss();
	}

	public static void fillBackground(Graphics g) {
		int ai[] = new int[ScreenMetrics.width];
		for (int i = 0; i < ai.length; i++)
			ai[i] = 0x90000000;
		// Scan length 0 makes every row reuse the same one-row array, so one screen-wide line of
		// 0x90000000 ARGB pixels covers the whole screen. Because processAlpha is true, that layer
		// is blended over what is beneath it.
		g.drawRGB(ai, 0, 0, 0, 0, ScreenMetrics.width, ScreenMetrics.height,
				true);
	}

	// xu ly khi su kien
	protected void keyPressed(int keyCode) {
		eventHandler.handleKey(keyCode);
	}

	public final void setParent(BasePanel parent) {
		this.parent = parent;
	}

	public final void reset(int i) {
		state = 0;
	}
}
