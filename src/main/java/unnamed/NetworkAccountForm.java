/*
 * Builds the home form from three single-choice groups and five commands, and sends each command
 * to its screen through fields of the shared network midlet. Boost and Info build a fresh
 * BoostForm or AboutForm on every press and store it in the midlet before showing it, so that
 * field names the newest one. Run sets the current screen to null, which in MIDP asks for the
 * MIDlet to go to the background while it keeps running. A Timer runs a PollTask with this form at
 * once and then every 10 seconds.
 */
package unnamed;

import java.util.Timer;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

//description: This class is the program's home form with the network settings and the main commands
public final class NetworkAccountForm extends Form implements CommandListener
{
  Command                 helpCommand;
  private Command         boostCommand;
  private Command         runCommand;
  private Command         infoCommand;
  private Command         exitCommand;
  private network         midlet;

  /*class constructor
    *@param   midlet    an instance of the main application module
    */
  public NetworkAccountForm(network midlet)
  {
     super(null);
     this.midlet  = midlet;
     boostCommand = new Command(midlet.labelBoost, Command.SCREEN, 1);
     runCommand   = new Command(midlet.labelRun, Command.SCREEN, 2);
     infoCommand  = new Command(midlet.labelInfo, Command.SCREEN, 3);
     // The help command carries the register label, so NetworkTest reaches it through
     // labelRegister.
     helpCommand  = new Command(midlet.labelRegister, Command.SCREEN, 4);
     exitCommand  = new Command(midlet.labelExit, Command.EXIT, 5);
     this.append(new ChoiceGroup(midlet.labelVersion, Choice.EXCLUSIVE, new String[] {midlet.osSymbianV6, midlet.osSymbianV7, midlet.osSymbianV8, midlet.osSymbianV9Third, midlet.osSymbianV9Fifth, midlet.osOther}, null));
     this.append(new ChoiceGroup(midlet.labelLinkType, Choice.EXCLUSIVE, new String[] {midlet.bearerGprs, midlet.bearerEdge, midlet.bearer3g, midlet.bearerHsdpa, midlet.bearerWifi, midlet.bearerOther}, null));
     this.append(new ChoiceGroup(midlet.labelCountry, Choice.EXCLUSIVE, new String[] {midlet.countryUnitedStates, midlet.countryCanada, midlet.countryUnitedKingdom, midlet.countryIndonesia, midlet.countryIndia, midlet.countryOther}, null));
     this.addCommand(boostCommand);
     this.addCommand(runCommand);
     this.addCommand(infoCommand);
     //the register command stays only until the program is activated
     if(!midlet.activated)
     {
       this.addCommand(helpCommand);
     }
     this.addCommand(exitCommand);
     this.setCommandListener(this);
     new Timer().schedule(new PollTask(this), 0, 10000);
  }

  public final void commandAction(Command eventSource, Displayable eventDisplay)
  {
     if(eventSource==boostCommand)
     {
        midlet.boostForm = new BoostForm(midlet);
        midlet.display.setCurrent(midlet.boostForm);
     } else if(eventSource==runCommand)
     {
        midlet.display.setCurrent(null);
     } else if(eventSource==infoCommand)
     {
        midlet.secondaryScreen = new AboutForm(midlet);
        midlet.display.setCurrent(midlet.secondaryScreen);
     } else if(eventSource==helpCommand)
     {
        // The form is kept in the midlet so its text fields can be reached after it is shown.
        midlet.registrationForm = new RegistrationForm(midlet);
        midlet.display.setCurrent(midlet.registrationForm);
     } else if(eventSource==exitCommand)
     {
        // notifyDestroyed does not call destroyApp, so it is called here first.
        midlet.destroyApp(false);
        midlet.notifyDestroyed();
     }
  }
}
