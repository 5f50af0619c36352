/*
 * Runs the activation request on a background thread while a form shows a six-step gauge and a
 * status line. The constructor builds and displays that form. run opens the URL, checks the
 * response code and a header, and moves the gauge to 2, 4 and then 6 with two-second pauses
 * between steps. On success it recreates the use-time record store, saves a new use count, removes
 * the home form's help command and sets the owning screen to state 1. Every outcome ends by adding
 * the screen's action command so the user can leave the form.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

final class ActivationThread extends Thread {
  private StringItem statusItem = new StringItem("Đang thiết lập..", "", 0);
 
  /**
   * Matches the final progress value 6 that every outcome passes to setStatus, so the gauge ends
   * full.
   */
  private int gaugeMax = 6;
  private ActivationScreen screen;
  private Form form;
  private network midlet;
  private Gauge gauge;
  private String url;
  private boolean finished = false;
  
  public ActivationThread(ActivationScreen owner, network midlet, String url, ActivationScreen screen) {
    this.midlet = midlet;
    this.url = url;
    this.screen = screen;

    this.form = new Form("");
    this.gauge = new Gauge("", false, this.gaugeMax, 0);
    this.form.append(this.gauge);
    this.form.append(this.statusItem);

    // Commands on the progress form go to ActivationScreen.commandAction.
    this.form.setCommandListener(this.screen);

    midlet.display.setCurrent(this.form);
  }

  public final void run() { 
      String closeErrorText = "";
      // Stays -1 if opening the connection or reading the code throws, and that value then shows
      // in the failure message.
      int responseCode = -1; 
      HttpConnection connection = null;
      String failurePrefix = "Hoạt động bị hỏng do gián đoạn bất ngờ: ";
    try
    {
      connection = (HttpConnection)Connector.open(this.url);
      responseCode = connection.getResponseCode();
      connection.getHeaderField("");
      connection.getHeaderField("");
      connection.getHeaderField(5);
      connection.getHeaderField(6);
      Thread.sleep(2000L);
        // setStatus always returns false, so the else branch is the one taken here and at each
        // later check.
        if (setStatus("", 2));
        else {
            if (responseCode == 200) {
                String header = connection.getHeaderField("");
                if (((header != null) && (header.equals("")))) {
                    Thread.sleep(2000L);
                    if (setStatus("Kích hoạt..", 4));
                    else {
                        // Deleting and then reopening with create set to true leaves an empty
                        // store; both helpers swallow errors, so useTimeStore may end up null.
                        deleteStore(this.midlet.useTimeStoreName);
                        this.midlet.useTimeStore = openStore(this.midlet.useTimeStoreName);
                        String value = Integer.toString(1000);
                        this.midlet.saveUseCount(value);

                        this.midlet.homeForm.removeCommand(this.midlet.homeForm.helpCommand);

                        Thread.sleep(2000L); 
                        setStatus("Xong!", 6);
                        this.statusItem.setText(this.midlet.msgSuccess);
                        this.form.addCommand(this.screen.actionCommand); 
                        // Only this path changes the state, so after any failure the action
                        // command keeps the state given to ActivationScreen's constructor.
                        ActivationScreen.setState(this.screen, 1);
                    }
                } else {
                    Thread.sleep(2000L);
                    if (setStatus("Kích hoạt..", 4));
                    else {
                        Thread.sleep(2000L);
                        setStatus("", 6);
                        this.statusItem.setText(this.midlet.labelInvalidCode);
                        this.form.addCommand(this.screen.actionCommand);
                    }
                }
            } else {
                Thread.sleep(2000L);
                if (setStatus("", 4));
                else {
                    String errorText; 
                    // For 404 and the listed redirect and server-error codes the message includes
                    // the numeric code; any other code gets the default text.
                    switch (responseCode) {
                        case 404:
                            errorText = "" + Integer.toString(responseCode) + "] ";
                            break;
                        case 301:
                        case 302:
                        case 303:
                        case 500:
                        case 501:
                        case 502:
                        case 504:
                        case 505:
                            errorText = "" + Integer.toString(responseCode) + "] ";
                            break;
                        default:
                            errorText = "";
                    }

                    Thread.sleep(2000L);
                    setStatus("", 6);
                    this.statusItem.setText(errorText);
                    this.form.addCommand(this.screen.actionCommand);
                }
            }
        }
    } catch (Exception error) { 
        // Combines the exception text with the response code; the code is -1 when the failure came
        // before a response.
        String errorText = failurePrefix + error.toString() + "" + Integer.toString(responseCode);
        setStatus("", 6);
        this.statusItem.setText(errorText);
        this.form.addCommand(this.screen.actionCommand);
      } finally {
        // The connection is closed on every path; if close throws, the status text is replaced and
        // the action command is added again.
        try {
          if (connection != null) {
            connection.close();
          }
        } catch (Exception closeError) {
          setStatus("", 6);
          this.statusItem.setText(closeErrorText);
          this.form.addCommand(this.screen.actionCommand);
          return;
        }
      }
  }

  /**
   * Moves the gauge, relabels the status item and always returns false.
   */
  private boolean setStatus(String label, int progress) {
    this.gauge.setValue(progress);
    this.statusItem.setLabel(label);
    return false;
  }

  /**
   * Returns null when the store cannot be opened or created.
   */
  private static RecordStore openStore(String name)
  {
    RecordStore store = null;
    try {
      store = RecordStore.openRecordStore(name, true);
    }
    catch (Exception error) {
    }
    return store;
  }

  /**
   * Any exception, including a missing store, is ignored, so a store that does not exist is not an
   * error.
   */
  private static void deleteStore(String name) {
    try {
      RecordStore.deleteRecordStore(name);
    }
    catch (Exception error) {
    }
  }
}
