package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.StringItem;

//description: this class is used to show error messages 
public final class MessageForm extends Form implements CommandListener
{
   private Command backCommand;
   private StringItem messageItem;
   private network app;
   public int target=0;
   
  /*class constructor
    *@param   app    an instance of the main application module 
    */
   public MessageForm(network app)
   {
      super(app.labelErrorInfo);
      this.app = app;
      backCommand = new Command(app.labelBack,Command.BACK,2); 
      this.append(new ImageItem(null,app.stopImage,ImageItem.LAYOUT_CENTER | ImageItem.LAYOUT_NEWLINE_BEFORE | ImageItem.LAYOUT_NEWLINE_AFTER,null));
      messageItem = new StringItem(null,"");
      this.append(messageItem); 
      this.addCommand(backCommand);
      this.setCommandListener(this);     
   }
   
   public final void commandAction(Command eventSource, Displayable eventDisplay)
   {
      if(eventSource==backCommand)
      {
         if(target==0)
         {
           app.display.setCurrent(app.homeForm);
         }else if(target==1)
         {
           app.display.setCurrent(app.secondaryScreen);
         }
           return;
      }
   }
   
  /*this method is used to show the program's error alerts
    *@param    message    the error message string.
    */   
   public final void showMessage(String message)
   {
      messageItem.setText(message);
      app.display.setCurrent(this);
   }
}
