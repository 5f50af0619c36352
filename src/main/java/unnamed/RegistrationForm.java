package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Random;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

//description: This class is the form that displays the program's registrative option 
public final class RegistrationForm extends Form implements CommandListener  
{

  private Command         registerCommand;
  private Command         exitCommand;
  private Command         webCommand;
  private TextField       userIdField; 
  private TextField       regCodeField;
  private network      midlet;
  private byte[]          recordBuffer;
  private String          userId = "NA"; 
  private TextField  emailField;
  /*program's main constructor, with the input being an instance of the main application module    
  * @param midlet        an instance of the program's main mobile application class 
  */    
  public RegistrationForm(network midlet) 
  {
     super(midlet.labelRegister);
     long randomValue;
     this.midlet     = midlet;
     exitCommand     = new Command(midlet.labelExit, Command.EXIT, 1);
     registerCommand = new Command(midlet.labelRegister, Command.SCREEN, 2);
     webCommand      = new Command(midlet.labelWebLink, Command.SCREEN, 3);      
     int recordCount = 0;
     midlet.regStore = openStore(midlet.regStoreName);
     //obtain the length of the registration data storage
     try{
     recordCount = midlet.regStore.getNumRecords();  
     }catch(Exception e){System.out.println(e.toString());}
     if(recordCount<1)
     {
     //If no record is found, generate a new user ID: a 9-digit and a 4-digit number joined by a hyphen
        randomValue = 0;
        while(Long.toString(randomValue).length()!=9L)
        {
          randomValue=Math.abs(new Random(System.currentTimeMillis()).nextInt()%1000000000L);
        }
        long number = randomValue;
        randomValue = 0;
        while(Long.toString(randomValue).length()!=4L)
        {
          randomValue=Math.abs(new Random(System.currentTimeMillis()+12345L).nextInt()%10000L);
        }
        this.userId = Long.toString(number) + "-" + Long.toString(randomValue);
        //store the new user ID
        String data = userId;
        try
        {
           ByteArrayOutputStream buffer = new  ByteArrayOutputStream();
           DataOutputStream out = new DataOutputStream(buffer);
           out.writeUTF(data);
           out.flush();
           byte[] recordData = buffer.toByteArray();
           midlet.regStore.addRecord(recordData,0,recordData.length);
           buffer.close();
           out.close();
        }catch(Exception e)
        {System.out.println(e.toString());}
     } else
     {
       //If a record is found, load the existing User ID
       recordBuffer = new byte[30];
       this.userId = loadUserId();
     }
     RecordStore regStore = midlet.regStore;
     try
     {
       regStore.closeRecordStore();
     } catch(Exception e)
     {
     }
     userIdField = new TextField(midlet.labelUserId,userId,20,TextField.UNEDITABLE); 
     regCodeField = new TextField(midlet.labelRegCode,null,20,TextField.ANY);
     emailField = new TextField("Email:",null,20,TextField.ANY);      
     this.addCommand(registerCommand);
     this.addCommand(exitCommand);
     this.addCommand(webCommand);
     this.append(userIdField);
     this.append(regCodeField);
     this.append(emailField);   
     this.setCommandListener(this);
   }
   
  /*this method is used to verify whether a digit of the user ID is matched by the expected letter of the registration code
    *@param codeDigit    a digit of the user ID
    *@param codeAlpha    the character of the registration code at the same position
    *@return   false if the digit requires another letter and true otherwise
    */    
  private static boolean isValidPair(String codeDigit, String codeAlpha)
  {
     boolean isValidPair = true;
     if(codeDigit.equals("0"))
     {
        if(!codeAlpha.equals("C"))
        {
          isValidPair = false;
        }
     } else if(codeDigit.equals("1"))
     {
        if(!codeAlpha.equals("P"))
        {
         isValidPair = false;
        }      
     } else if(codeDigit.equals("2"))
     {
        if(!codeAlpha.equals("Y"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("3"))
     {
        if(!codeAlpha.equals("K"))
        {
          isValidPair = false;
        }      
     }  else if(codeDigit.equals("4"))
     {
        if(!codeAlpha.equals("L"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("5"))
     {
        if(!codeAlpha.equals("W"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("6"))
     {
        if(!codeAlpha.equals("M"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("7"))
     {
        if(!codeAlpha.equals("B"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("8"))
     {
        if(!codeAlpha.equals("E"))
        {
          isValidPair = false;
        }      
     } else if(codeDigit.equals("9"))
     {
        if(!codeAlpha.equals("R"))
        {
          isValidPair = false;
        }      
     }
     return isValidPair;
  }
  
  public final void commandAction(Command eventSource, Displayable eventDisplay)
  {
     Alert alert;
     if(eventSource==registerCommand)
     {
         if(userId.length()!=14)
        {
         alert = new Alert(midlet.labelFail,midlet.labelInvalidCode,null,AlertType.INFO);
         alert.setTimeout(2000);
         midlet.display.setCurrent(alert,(Displayable)this);
         return;          
        }

        if(this.regCodeField.getString().length()==15)
        {
           String url="http://registration.example/register/acc/register.php?userid=" + userIdField.getString() + "&email=" + emailField.getString() + "&regcode=" + regCodeField.getString();
           ActivationScreen cp;
           cp = new ActivationScreen(midlet, url, 2);
           cp.startActivation();
           return;
        }

        if(this.regCodeField.getString().length()==14)
        {
           String userId = this.userId;
           String regCode = this.regCodeField.getString();
           //each checked digit of the user ID must be matched by the letter at the same position of the registration code
           if(isValidPair(userId.substring(1,2),regCode.substring(1,2))
              && isValidPair(userId.substring(3,4),regCode.substring(3,4))
              && isValidPair(userId.substring(4,5),regCode.substring(4,5))
              && isValidPair(userId.substring(8,9),regCode.substring(8,9))
              && isValidPair(userId.substring(12,13),regCode.substring(12,13)))
           {
              //reset useCount variable
              recordBuffer = new byte[30];
              String storeName = midlet.useTimeStoreName;
              try
              {
                 RecordStore.deleteRecordStore(storeName);
              }catch(Exception e)
              {
              }
              midlet.useTimeStore = openStore(midlet.useTimeStoreName);   
              midlet.saveUseCount(Integer.toString(1000));

              alert = new Alert(midlet.titleSuccess,midlet.msgSuccess,null,AlertType.INFO);
              alert.setTimeout(2000);
              midlet.homeForm.removeCommand(midlet.homeForm.helpCommand);
              midlet.display.setCurrent(alert,midlet.homeForm);
              return;
           }
        } 
        alert = new Alert(midlet.labelFail,midlet.labelInvalidCode,null,AlertType.INFO);
        alert.setTimeout(2000);
        midlet.display.setCurrent(alert,(Displayable)this);
                
     } else if(eventSource==exitCommand)
     {
        try
        {
           midlet.destroyApp(false);
           midlet.notifyDestroyed();
        }catch(Exception e)
        {
          System.out.println(midlet.labelSysError);
        } 
     } else if(eventSource==webCommand)
     {
         try
         {
            midlet.platformRequest("http://www.portal.example");
         }catch(ConnectionNotFoundException CNFE)
         {
            midlet.messageScreen.target = 1;
            midlet.messageScreen.showMessage(midlet.labelConnError);
         }
      }

  }
  
  /*This method is used to load the current registration ID from the record store 
    *@return   the loaded registration ID 
    */
  private String loadUserId()
  {
    String userId="NA";
    try
    {
         ByteArrayInputStream buffer = new ByteArrayInputStream(recordBuffer);
         DataInputStream in = new DataInputStream(buffer);
         midlet.regStore.getRecord(1,recordBuffer,0);
         userId = in.readUTF();
         buffer.close();
         in.close();
    }catch(Exception e)
    {System.out.println(e.toString());} 
    return userId;  
  
  }
  
  /*This method is used to open or create a new record store
    *@param name   name of the record store
    *@return       the loaded record store 
    */
  private static RecordStore openStore(String name)
  {
    try
    {
       return RecordStore.openRecordStore(name,true);
    }catch(Exception e)
    {
      return null;
    }
  }

}
