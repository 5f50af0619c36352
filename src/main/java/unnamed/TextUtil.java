/*
 * Measures text and breaks it into lines that fit a pixel width, using the font's string and
 * character widths.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;

/**
 * Công cụ ngắt dòng văn bản.
 *
 */
//lop text
public final class TextUtil
{   
    static
    {
        Logger.create("FontUtil");
    }

    public static int textWidth(Font font, String text)
    {
        return font.stringWidth(text);
    }

    public static int linesNeeded(Font font, int width, String text)
    {
        // Integer division plus one: text 250 pixels wide in a width of 100 gives 3 lines, and
        // text exactly 200 wide also gives 3.
        return font.stringWidth(text) / width + 1;
    }

    public static String[] wrapText(Font font, String text, int width)
    {
        Vector lines = new Vector();
        String result[] = null;
        StringBuffer line = new StringBuffer();
        if(font.stringWidth(text) < width)
        {
            lines.addElement(text);
            result = new String[lines.size()];
            lines.copyInto(result);
            lines.removeAllElements();
            return result;
        }
        char chars[] = text.toCharArray();
        int lineWidth = 0;
        for(int k = 0; k < chars.length; k++)
        {
            lineWidth += font.charWidth(chars[k]);
            line.append(chars[k]);
            // Lines break between characters, not words, once their width reaches width minus 12.
            // With width 100 and 8-pixel characters each line closes at 88 pixels, holding 11
            // characters.
            if(lineWidth >= width - 12)
            {
                lines.addElement(line.toString());
                line = new StringBuffer();
                lineWidth = 0;
            }
        }

        if(line.length() > 0)
            lines.addElement(line.toString());
        result = new String[lines.size()];
        lines.copyInto(result);
        lines.removeAllElements();
        return result;
    }
}
