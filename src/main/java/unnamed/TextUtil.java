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

    public static int textWidth(Font font, String s)
    {
        return font.stringWidth(s);
    }

    public static int linesNeeded(Font font, int i, String s)
    {
        return font.stringWidth(s) / i + 1;
    }

    public static String[] wrapText(Font font, String s, int i)
    {
        Vector vector = new Vector();
        String as[] = null;
        StringBuffer stringbuffer = new StringBuffer();
        if(font.stringWidth(s) < i)
        {
            vector.addElement(s);
            as = new String[vector.size()];
            vector.copyInto(as);
            vector.removeAllElements();
            return as;
        }
        char ac[] = s.toCharArray();
        int j = 0;
        for(int k = 0; k < ac.length; k++)
        {
            j += font.charWidth(ac[k]);
            stringbuffer.append(ac[k]);
            if(j >= i - 12)
            {
                vector.addElement(stringbuffer.toString());
                stringbuffer = new StringBuffer();
                j = 0;
            }
        }

        if(stringbuffer.length() > 0)
            vector.addElement(stringbuffer.toString());
        as = new String[vector.size()];
        vector.copyInto(as);
        vector.removeAllElements();
        return as;
    }
}
