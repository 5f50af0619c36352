/*
 * Handles the commands of the activation progress form. startActivation hands the work to an
 * ActivationThread, which shows the form and registers this object as its listener. When a command
 * arrives, the exit command closes the MIDlet and any other command returns to a screen picked by
 * the state number. The thread changes that number through setState after a successful activation.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public final class ActivationScreen
  implements CommandListener {
  private network midlet;
  private String url = null;
  
  private ActivationThread worker;
  protected Command actionCommand;
  private Command exitCommand;
  /**
   * 1 returns to homeForm, 2 to registrationForm and 3 to secondaryScreen; any other value makes a
   * non-exit command do nothing.
   */
  private int state;

  public ActivationScreen(network midlet, String url, int state) {
    this.midlet = midlet;
    this.url = url;
    this.actionCommand = new Command("", Command.BACK, 1);
    this.exitCommand = new Command("Thoát", Command.EXIT, 1);
    this.state = state;
  }

  /**
   * Each call creates a new thread, whose constructor puts the progress form on screen before run
   * begins.
   */
  public final void startActivation() {
    this.worker = new ActivationThread(this, this.midlet, this.url, this);
    this.worker.start();
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (command == this.exitCommand)
      try {
        this.midlet.destroyApp(false);
        this.midlet.notifyDestroyed();
      } catch (Exception ex) {
        System.out.println(midlet.labelSysError);
      } else if (this.state == 1) {
        this.midlet.display.setCurrent(this.midlet.homeForm);
        return;
      } else {
        if (this.state == 2) {
          this.midlet.display.setCurrent(this.midlet.registrationForm);
          return;
        }
        if (this.state == 3)
          this.midlet.display.setCurrent(this.midlet.secondaryScreen);
      }
  }

  /**
   * ActivationThread calls this on success so that the action command leads back to the home form.
   */
  static void setState(ActivationScreen screen, int state) {
    screen.state = state;
  }
}
