/*
 * Holds the images and the browser's listing stack as statics, loaded when the class is first
 * used. load turns a missing image into null plus a console line, so callers must cope with a null
 * image.
 */
package org.pook;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import unnamed.BookFileManager;

public final class Resources
{
  public static Image browseImage = load("/browse.png");
  public static Image helpImage = load("/help.png");
  public static Image optionImage = load("/option.png");
  public static Image aboutImage = load("/about.png");
  public static Image exitImage = load("/exit.png");
  public static Image cursorImage = load("/cursor.png");
  // the directory listings, one per depth of the file browser
  public static Vector history = new Vector();

  private static Image load(String name)
  {
    try {
      return Image.createImage(name);
    } catch (Exception e) {
      System.out.println("missing image " + name);
      return null;
    }
  }

  public static void loadRoot()
  {
    // Clearing first means that after this call history holds exactly one level, the roots.
    history.removeAllElements();
    history.addElement(BookFileManager.listRoots());
  }
}
