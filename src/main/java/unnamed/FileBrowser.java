/*
 * Walks a directory tree with an ok and a back soft key, keeping the current path as text and
 * earlier listings in the shared history vector. The listing shown at depth d is history element
 * d. Opening a non-empty directory appends its entries and increments depth. Going back decrements
 * depth, redisplays the previous listing, removes the newer one and trims the path.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import org.pook.App;
import org.pook.Resources;

public final class FileBrowser extends ScreenPanel implements Listener
{

    private Logger pathWriter = Logger.create("");
    private SoftKeyCommand okCommand = new SoftKeyCommand("", 1, 0);
    private SoftKeyCommand backCommand = new SoftKeyCommand("", 3, 1);
    private FileList list;
    private int depth;
    private StringBuffer path = new StringBuffer();

    public FileBrowser()
    {
        super(Resources.browseImage);
        list = new FileList(Resources.cursorImage);
        list.setColors(0x80D4F2, 0xFFFFFF);
        setComponent(list);
        addItem(okCommand);
        addItem(backCommand);
        addHandler(this);
        setSoftKeyColors(0xFFFFFF, 0);
    }

    public final void setItems(Vector vector)
    {
        list.setItems(vector);
    }

    public final void onAction(SoftKeyCommand command)
    {
        if(command == okCommand)
        {
            PathConnection connection = null;
		    try {
			    // At the top level the selection replaces the path and is opened without a
			    // directory check.
			    if(depth == 0)
			    {
			    	connection = BookFileManager.openBook(readSelection());
			    	connection.open();
			    }
			    else
			    {
			    	connection = BookFileManager.openBook(readSelection());
			        if(!connection.isDirectory())
			        {
			            App.showMessage("", ("" + path), this);
			            // drop the last segment from the path again
			            String s1 = path.reverse().toString();
						int slashIndex = s1.indexOf('/');
						pathWriter.debug(slashIndex);
			            String s2 = s1.substring(slashIndex + 1, s1.length());
			            path = new StringBuffer();
			            path.append(s2);                        
			            path.reverse();
			            path.append("");
			            pathWriter.debug(path);
			            return;
			        }
			        connection.open();
                }
            } catch(Exception exception) {
                App.showMessage("", ("" + path), this);
            }
		// Only a non-empty directory is listed and pushed onto history; an empty one leaves depth
		// and the shown list unchanged.
		if (!connection.isEmpty()) {
	        Vector vector = null; 
	        try
	        {
	            vector = connection.listEntries();
	        }
	        catch(IOException ioexception)
	        {
	            App.showMessage("", "", this);
	            connection.close();
	            return;
	        }
			setItems(vector);
			Resources.history.addElement(vector);
			list.resetState(0);        
            depth++;
	    }
		connection.close();	    	    	   
        repaint();
        return;
        }
        else
        {
            // Back at the top level leaves for the main screen instead of popping history.
            if(depth == 0)
            {
                App.setCurrent(App.mainScreen);
                repaint();
                return;
            }
            list.resetState(0);
            depth--;
            setItems((Vector)Resources.history.elementAt(depth));
            Resources.history.removeElement(Resources.history.elementAt(depth + 1));
            removeLastTwoSegments();
            repaint();
            return;
        }
	}

	// removes the last two segments from the path
	private void removeLastTwoSegments()
	{
	    // Each pass cuts the reversed text up to and including its first slash, so "a/b/c/"
	    // reversed becomes "c/b/a" and then "b/a", and reversing gives "a/b". A pass that finds no
	    // slash leaves the text unchanged, since indexOf returns -1.
	    String s = path.reverse().toString();
	    int i=0;
	    for(i=0;i<2;i++) {
		    int slashIndex = s.indexOf('/');
			pathWriter.debug(slashIndex);
		    String s2 = s.substring(slashIndex + 1, s.length());
		    s=s2;
	    }
	    
		path = new StringBuffer();
		path.append(s);
	    path.reverse();
	    path.append("");
	    pathWriter.debug(path);
	}
	
	private String readSelection()
	{
	    String s = list.getSelection();
	    pathWriter.debug(s);
	    // Deeper levels append the selection to the existing path, which the back action trims
	    // again.
	    if(depth == 0)
	    {
	        path = new StringBuffer();
	        path.append(("" + s));
	    } else
	    {
	        path.append(s);
	    }
	    return path.toString();
	}
}
