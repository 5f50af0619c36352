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
    Object result = null;
    Enumeration roots = FileSystemRegistry.listRoots();
    result = new Vector();
    while (roots.hasMoreElements()) {
      ((Vector)result).addElement(roots.nextElement());
    }

    return (Vector)result;
  }
}
