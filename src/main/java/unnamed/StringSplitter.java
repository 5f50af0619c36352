/*
 * Splits on the first character of the delimiter only. Appending one separator keeps the last
 * piece, so "a,b" gives "a","b" and "a," gives "a","".
 */
package unnamed;

public final class StringSplitter
{
  public static String[] split(String text, String delimiter)
  {
    char separator = delimiter.charAt(0);
    text = text + separator;

    int i = 0;for (int k = 0; k < text.length(); k++) {
      if (text.charAt(k) == separator) {
        i++;
      }
    }
    String[] parts = new String[i];

    int j = 0; for (int m = 0; m < i; m++) {
      int n = text.indexOf(separator, j);
      parts[m] = text.substring(j, n);
      j = n + 1;
    }
    return parts;
  }

}
