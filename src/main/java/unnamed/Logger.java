/*
 * Prints each debug value to standard output after the logger's name and a colon; the int overload
 * converts the number to text first.
 */
package unnamed;

public final class Logger
{
  private String name;

  private Logger(String name)
  {
    this.name = name;
  }

  public static Logger create(String name)
  {
    return new Logger(name);
  }

  public final void debug(int value)
  {
    debug(Integer.toString(value));
  }

  public final void debug(Object value)
  {
    System.out.println(this.name + ": " + value);
  }
}
