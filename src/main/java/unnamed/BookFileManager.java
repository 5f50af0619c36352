/*
 * Small file-access helpers. openBook wraps a path in a PathConnection, and listRoots copies the
 * file system roots from FileSystemRegistry into a new Vector, which is empty when there are no
 * roots.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.file.FileSystemRegistry;

public final class BookFileManager
{
  static {
    Logger.create("BookFileManager");
  }

  public static PathConnection openBook(String path) {
    return new PathConnection(path);
  }

  public static Vector listRoots() {
    Enumeration roots = FileSystemRegistry.listRoots();
    Vector result = new Vector();
    while (roots.hasMoreElements()) {
      result.addElement(roots.nextElement());
    }

    return result;
  }
}
