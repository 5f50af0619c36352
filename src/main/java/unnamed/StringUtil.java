package unnamed;

import java.util.Vector;

public final class StringUtil
{
  static {
    Logger.create("StringUtil");
  }

  /**
   * Splits on the whole separator string, and null text gives null. A trailing empty piece is
   * dropped but a leading one is kept: "a,b," gives "a","b" and ",a" gives "","a".
   */
  public static String[] split(String text, String separator)
  {
    if (text == null) return null;
    Vector parts = new Vector();
    while (true) {
      int i = text.indexOf(separator);
      if (i == -1) {
        break;
      }
      parts.addElement(text.substring(0, i));
      text = text.substring(i + separator.length(), text.length());
    }

    if ((text != null) && (!text.equals(""))) parts.addElement(text);
    String[] result = new String[parts.size()];
    parts.copyInto(result);
    return result;
  }
}
