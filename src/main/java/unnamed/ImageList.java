/*
 * Abstract component over an array of images. It is placed 45 pixels down at full screen width;
 * the labels argument is not kept.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public abstract class ImageList extends Component {
	Image[] images;
	int imageCount;
	int spacing;
	int selected;

	public ImageList(Image[] images, String[][] labels) {
		super(0, 45, ScreenMetrics.width,
			ScreenMetrics.height - 20);
		// A null array fails at once instead of at the first paint.
		if (images == null)
			throw new NullPointerException("Object is not null");
		this.images = images;
		this.imageCount = images.length;
	}

	public final int getSelected() {
		return selected;
	}
}
