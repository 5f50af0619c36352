/*
 * Shows a progress form whose own thread appends five step labels 500 ms apart while the gauge
 * climbs from 1 to 5, then sets the done status and appends a closing line. The status sits at
 * index 0 and the gauge at 1, so the steps land at 2 to 6 and the closing line at 7. Back returns
 * home at any point without stopping the thread.
 */
package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.StringItem;

//description: This class is the boost screen that walks the tuning steps
public final class BoostForm extends Form implements CommandListener, Runnable
{
  private Command         backCommand;
  private StringItem      statusItem;
  private Gauge           speedGauge;
  private network         midlet;

  /*class constructor, which starts the walk through the steps
    *@param   midlet    an instance of the main application module
    */
  public BoostForm(network midlet)
  {
     super(midlet.labelBoost);
     this.midlet = midlet;
     backCommand = new Command(midlet.labelBack, Command.BACK, 1);
     statusItem  = new StringItem(null, midlet.msgBoosting);
     // The maximum is 5, one unit per step, so the last step fills the gauge.
     speedGauge  = new Gauge(midlet.labelSpeed, false, 5, 0);
     this.append(statusItem);
     this.append(speedGauge);
     this.addCommand(backCommand);
     this.setCommandListener(this);
     new Thread(this).start();
  }

  public final void run()
  {
     String[] steps = {midlet.step1, midlet.step2, midlet.step3, midlet.step4, midlet.step5};
     try
     {
       for(int i=0;i<steps.length;i++)
       {
          this.append(steps[i] + "\n");
          speedGauge.setValue(i+1);
          Thread.sleep(500);
       }
     }catch(InterruptedException e)
     {}
     // This is also reached after an interrupted sleep, so the done text appears even if some
     // steps were not appended.
     statusItem.setText(midlet.msgBoostDone);
     this.append(midlet.msgBoostOptimized);
  }

  public final void commandAction(Command eventSource, Displayable eventDisplay)
  {
     if(eventSource==backCommand)
     {
        midlet.display.setCurrent(midlet.homeForm);
     }
  }
}
