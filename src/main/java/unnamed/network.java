/*
 * Counts app launches in a record store and uses that count to choose the first screen. The
 * constructor reads record 1 of useTimeStore as a UTF string holding an int. Unless the count is
 * 1000, it adds one, deletes and recreates the store, and writes the new count back through
 * saveUseCount. startApp then shows the home form for a count of 1000 or a count below 10, and the
 * registration form otherwise. Store failures are reported through messageScreen, so it must exist
 * before any store is opened.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

//description: This is the program's main module
public class network extends MIDlet 
{
  protected      Display                  display;
  /**
   * Set only in startApp, and true only when useCount is 1000.
   */
  public boolean activated = false;


  private String storedValue =null;   
  /**
   * 0 means a new store, and 1000 marks a registered copy. Example: on a first launch the store is
   * empty, so this stays 0, then becomes 1 and is saved.
   */
  private int useCount = 0;
  /**
   * writeUTF puts a 2-byte length before the text, so a count string of a few digits fits easily
   * in these 30 bytes.
   */
  private byte[]                  recordBuffer;  //buffer for reading the stored number of launches
  public  RecordStore             useTimeStore;
  public  String                  useTimeStoreName = "NetworkBoosterUseTime";//the name of the record store


  protected      RegistrationForm         registrationForm;  
  protected      BoostForm                boostForm;
  /**
   * RegistrationForm opens this store, reads or writes the user ID, and closes it again.
   */
  public  RecordStore             regStore;   //stores registration data
  public  String                  regStoreName = "NetworkBoosterRegUid";//the name of the record store
  String                  labelBack               = "Trở lại";
  String                  labelInfo               = "Thông tin";
  String                  labelExit               = "Thoát";
  String                  labelRun                = "Chạy ẩn";
  String                  labelRegister           = "Đăng ký";
  String                  labelUserId             = "ID của bạn:"; 
  String                  labelRegCode            = "Mã đăng ký:";
  String                  labelMemError           = "Lỗi bộ nhớ nội bộ";
  String                  labelWebSite            = "Đến với PORTAL.EXAMPLE";
  String                  labelConnError          = "Lỗi liên kết...";
  String                  labelErrorInfo          = "Error Info";  
  String                  labelBoost              = "Tăng tốc";
  String                  labelSysError           = "Lỗi hệ thống";
  String                  labelFail               = "Fail";
  String                  labelInvalidCode        = "Mã đăng ký không đúng";
  String                  msgSuccess              = "Cám ơn bạn đã đăng ký thành công. Đã kích hoạt phiên bản đầy đủ của Network Acc!";
  String                  titleSuccess            = "Thành công!";
  String                  msgBoosting             = "Đang tăng tốc..";
  String                  msgBoostDone            = "Đang tăng tốc..(Xong!)";
  String                  labelSpeed              = "Gia tốc chuyển của thiết bị:";
  
  String                  step1  = "1. Đang thiết lập.."; 
  String                  step2  = "2. Phân tích hệ thống di động..";
  String                  step3  = "3. Phân tích cài đặt mạng..";
  String                  step4  = "4. Lưu lại cài đặt mạng..";
  String                  step5  = "5. Điều chỉnh cơ sở mạng..";
  String                  msgBoostOptimized = "Thành công! Liên kết mạng trên điện thoại đã được tối ưu hoá. Hãy bấm \"Trở lại\" và bấm \"Chạy ẩn\" từ bảng điều khiển để NetworkAcc chạy nền.";
    
  String                  labelVersion     = "Phiên bản Hệ Điều Hành OS:"; 
  String                  osSymbianV6      = "Symbian OS v6";
  String                  osSymbianV7      = "Symbian OS v7";
  String                  osSymbianV8      = "Symbian OS v8 (2nd Ed)";
  String                  osSymbianV9Third = "Symbian OS v9 (3rd Ed)";
  String                  osSymbianV9Fifth = "Symbian OS v9 (5th Ed)";
  String                  osOther          = "Khác";
  String                  labelCarrier     = "Chọn bộ phận tải:";
  String                  labelLinkType    = "Chọn loại kết nối:"; 
  String                  bearerGprs       = "GPRS";
  String                  bearerEdge       = "EDGE";
  String                  bearer3g         = "3G";
  String                  bearerHsdpa      = "HSDPA";
  String                  bearerWifi       = "WIFI";
  String                  bearerOther      = "Khác";
  String                  labelCountry     = "Chọn quốc gia:";   
  String                  countryUnitedStates   = "United States";
  String                  countryCanada         = "Canada";
  String                  countryUnitedKingdom  = "United Kingdom";
  String                  countryIndonesia      = "Indonesia";
  String                  countryIndia          = "India";
  String                  countryOther          = "Khác";
  String                  labelWebLink           = "Đến với PORTAL.EXAMPLE";
  
  public Image                   stopImage=null;
  /**
   * Rebuilt by buildHomeForm on every startApp call.
   */
  protected      NetworkAccountForm    homeForm=null; //the main form of the program 
  protected      AboutForm                secondaryScreen=null;
  protected      MessageForm          messageScreen=null;
    
  
  /* program's main constructor that sets up the display and message screen and updates the stored use count  
  */
  public network() 
  {
     display = Display.getDisplay(this);
     try
     {
       stopImage = Image.createImage("/stop.png");
     } catch(Exception e)
     {
        System.out.println("Ặc..Ặc.., Lỗi tạo ảnh..Lỗi...");
     }
     // Created before openStore runs, because openStore and closeStore show their errors on this
     // screen.
     messageScreen = new MessageForm(this);
     //open the use history record store
     useTimeStore = openStore(useTimeStoreName);
     int recordCount;
     recordBuffer = new byte[30];
     try
     {
       recordCount = useTimeStore.getNumRecords(); 
       if(recordCount<1)
       {
         useCount = 0;
       } else
       {
         // ByteArrayInputStream reads straight from recordBuffer without copying it, so getRecord
         // can fill the array after the stream is made.
         ByteArrayInputStream buffer = new ByteArrayInputStream(recordBuffer);
         DataInputStream in = new DataInputStream(buffer);
         useTimeStore.getRecord(1,recordBuffer,0);
         storedValue = in.readUTF();
         // A non-numeric record throws NumberFormatException, which the catch below handles,
         // leaving useCount at 0.
         useCount = Integer.parseInt(storedValue);
         buffer.close();
         in.close();
       }
     }catch(Exception e)
     {System.out.println(e.toString());} 
     // 1000 is the registered state, so the count is left unchanged and registration lasts across
     // launches.
     if(useCount==1000)
     {
        closeStore(useTimeStore);
        
     } else
     {
        // Example: a stored "3" becomes 4, the store is deleted and recreated, and "4" is written
        // as its only record.
        useCount++;    
        // The store is closed first because deleteRecordStore throws while the store is still
        // open.
        closeStore(useTimeStore);
        String storeName = useTimeStoreName;
        try
        {
           RecordStore.deleteRecordStore(storeName);
        }catch(Exception e)
        {
          messageScreen.target = 0;
          // The letter suffix tells which step failed: "c" is open, "d" is close and "e" is
          // delete.
          messageScreen.showMessage(labelMemError+"e");
        }  
        // A new store gives its first record ID 1, which is the ID the read above expects.
        useTimeStore = openStore(useTimeStoreName);
        storedValue = Integer.toString(useCount);
        saveUseCount(storedValue);
     }
  }

  private void buildHomeForm() 
  {
     homeForm = new NetworkAccountForm(this);
  }
  
  /*This method is called whenever the program starts or restarts
  */
  protected void startApp()
  {
     // 1000 is checked first because it also meets the >=10 test below.
     if(useCount==1000) 
     {
        activated = true;
        buildHomeForm();
        // setCurrentItem makes homeForm current and scrolls to its third item, and setCurrent then
        // confirms that form.
        display.setCurrentItem(homeForm.get(2));
        display.setCurrent(homeForm);  
        return; 
     }
     // Example: on the tenth launch useCount is 10, so the registration form is shown. This
     // happens on every launch up to 999.
     if(useCount>=10)
     {
        activated = false;
        buildHomeForm();
        // Built after homeForm because a successful registration removes a command from
        // midlet.homeForm and then shows that form.
        registrationForm = new RegistrationForm(this);  
        display.setCurrentItem(homeForm.get(2));
        display.setCurrent(registrationForm);  
        return; 
     }         
     activated = false;
     buildHomeForm();
     display.setCurrentItem(homeForm.get(2));
     display.setCurrent(homeForm);
  }
  
  /*This method is called whenever the program is suspended
  */
  protected void pauseApp()
  {
  }

  /*This method is called during the program's termination routine
    *@param    atOnce    true if the shutdown is unconditional and false otherwise 
    */
  protected void destroyApp(boolean atOnce)
  {
  }
  
 
  /**
   * Creates the store if it is missing. On failure it shows the "c" message and returns null.
   */
  private RecordStore openStore(String s)
  {
    try
    {
       return RecordStore.openRecordStore(s, true);
    }catch(Exception e)
    {
        messageScreen.target = 0;
        messageScreen.showMessage(labelMemError+"c");
        return null;
    }
  }
  /**
   * Used before deleteRecordStore and after each write, so the store is left closed.
   */
  private void closeStore(RecordStore s)
  {
    try
    {
       s.closeRecordStore();
    }catch(Exception e)
    {
        messageScreen.target = 0;
        messageScreen.showMessage(labelMemError+"d");
    }
  }
  
  /**
   * Adds a record and then closes useTimeStore, so callers must reopen the store before using it
   * again. Both callers delete and recreate the store first, which makes this the only record.
   * RegistrationForm passes "1000" here to mark the app as registered from the next launch on.
   */
  public final void saveUseCount(String value)
  {
      try
      {
           ByteArrayOutputStream buffer =  new  ByteArrayOutputStream();
           DataOutputStream out = new DataOutputStream(buffer);
           out.writeUTF(value);
           out.flush();
           byte[] recordData = buffer.toByteArray();
           useTimeStore.addRecord(recordData,0,recordData.length);
           buffer.close();
           out.close();
           closeStore(useTimeStore);
      }catch(Exception e)
      {System.out.println(e.toString());} 
  } 
}
