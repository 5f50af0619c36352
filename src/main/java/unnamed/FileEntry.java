/*
 * Holds the URL, path and name of one file and prints them together; the constructor's fourth
 * argument is not stored.
 */
package unnamed;

public final class FileEntry
{
  private String url;
  private String path;
  private String name;

  public FileEntry(String url, String path, String name, String extra)
  {
    this.url = url;
    this.path = path;
    this.name = name;
  }

  public final String toString()
  {
    return "URL: " + this.url + "PATH: " + this.path + "NAME: " + this.name;
  }
}
