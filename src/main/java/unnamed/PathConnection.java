package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

public final class PathConnection
{
  private String path;
  private FileConnection connection;

  public PathConnection(String path)
  {
    this.path = path;
  }

  public final void open() throws IOException {
    this.connection = (FileConnection)Connector.open("file:///" + this.path, Connector.READ);
  }

  // JSR-75 ends the name of a folder with '/', so this is known before the connection opens
  public final boolean isDirectory() {
    return this.path.endsWith("/");
  }

  // a connection that could not be opened or listed has nothing to show
  public final boolean isEmpty() {
    try {
      return !this.connection.list().hasMoreElements();
    } catch (Exception e) {
      return true;
    }
  }

  public final Vector listEntries() throws IOException {
    Vector entries = new Vector();
    Enumeration names = this.connection.list();
    while (names.hasMoreElements()) {
      entries.addElement(names.nextElement());
    }
    return entries;
  }

  public final void close() {
    try {
      this.connection.close();
    } catch (Exception e) {
    }
  }
}
