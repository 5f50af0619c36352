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

	public Dialog(String s, BasePanel canvas, Display display, int i, long l) {
                this.setFullScreenMode(true);
		parent = canvas;
		if (parent == null) {
			throw new NullPointerException("Parent is not null");
		}
		state = 6;
		title = s;
		this.display = display;
		eventHandler = new SoftKeyBar();
		if (l != 0L)
			timer = Scheduler.getInstance().schedule(this, l);	    
		setSize(0x33FF, 0xFFFFFF);
	}

	public final void setSize(int i, int j) {
		width = i;
		height = j;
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

	public final void setBackgroundColor(int i, int j) {
		eventHandler.setColors(i, j);
	}

	public void run() {
		dismiss();
	}

	public static void fillBackground(Graphics g) {
		int ai[] = new int[ScreenMetrics.width];
		for (int i = 0; i < ai.length; i++)
			ai[i] = 0x90000000;
		g.drawRGB(ai, 0, 0, 0, 0, ScreenMetrics.width, ScreenMetrics.height,
				true);
	}

	// xu ly khi su kien
	protected void keyPressed(int i) {
		eventHandler.handleKey(i);
	}

	public final void setParent(BasePanel canvas) {
		parent = canvas;
	}

	public final void reset(int i) {
		state = 0;
	}
}
