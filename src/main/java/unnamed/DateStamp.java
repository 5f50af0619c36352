package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateStamp
{
  private static String[] dayNames = { "", "", "", "", "", "", "" };

  private static String[] dayNamesAlt = { "", "", "", "", "", "", "" };
  private String timeZoneId;
  private int month;
  private int day;
  private int weekday;
  public final int hour;
  public final int minute;
  public final int second;
  private int millis;
  private Calendar calendar;
  
  private DateStamp(Date date, String timeZoneId) {
    this.timeZoneId = timeZoneId;
    if (timeZoneId == null) {
      this.calendar = Calendar.getInstance();
    } else {
      TimeZone defaultZone = TimeZone.getDefault();
      this.calendar = Calendar.getInstance(defaultZone);
    }
    this.calendar.setTime(date);

    this.calendar.get(1);
    this.month = this.calendar.get(2);
    this.day = this.calendar.get(5);
    this.weekday = this.calendar.get(7);
    this.hour = this.calendar.get(11);
    this.minute = this.calendar.get(12);
    this.second = this.calendar.get(13);
    this.millis = this.calendar.get(14);
  }

  public DateStamp(long time, String timeZoneId)
  {
    this(new Date(time), timeZoneId);
  }

  public DateStamp() {
    this(System.currentTimeMillis(), "");
  }

  public final String toString() {
    DateStamp stamp = this; String datePart = "".equals(this.timeZoneId) ? "" + (stamp.month + 1) + "" + stamp.day + "" + "" + dayNames[(stamp.weekday - 1)] + "" : "" + (stamp.month + 1) + "" + stamp.day + "" + "" + dayNamesAlt[(stamp.weekday - 1)] + "";
    stamp = this;

    return datePart + " " + "" + stamp.hour + "" + stamp.minute + "" + stamp.second + "" + stamp.millis;
  }
}
