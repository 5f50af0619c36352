/*
 * Starts the menu MIDlet: startApp keeps the running instance, builds the clock overlay and the
 * main screen, and shows that screen. The static helpers all go through the kept instance, so none
 * of them work before startApp has run.
 */
package org.pook;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.BasePanel;
import unnamed.Clock;
import unnamed.Component;
import unnamed.MainScreen;
import unnamed.MessageBox;

public final class App extends MIDlet
{
  public static MainScreen mainScreen;
  private static App instance;
  private static Component overlay;

  protected void startApp()
  {
    instance = this;
    overlay = new Clock();
    mainScreen = new MainScreen();
    setCurrent(mainScreen);
  }

  protected void pauseApp()
  {
  }

  protected void destroyApp(boolean unconditional)
  {
  }

  public static void setCurrent(Displayable displayable)
  {
    Display.getDisplay(instance).setCurrent(displayable);
  }

  public static void showMessage(String title, String text, BasePanel parent)
  {
    Display display = Display.getDisplay(instance);
    display.setCurrent(new MessageBox(title, text, parent, display, 3000L));
  }

  public static void exit()
  {
    // notifyDestroyed does not call destroyApp, so the MIDlet calls it itself first.
    instance.destroyApp(true);
    instance.notifyDestroyed();
  }

  public static Component getOverlay()
  {
    return overlay;
  }
}
