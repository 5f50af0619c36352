/*
 * Reads the calendar fields of one moment at construction and joins them into text in toString.
 * timeZoneId only decides which of the two day-name tables toString uses.
 */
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
    // A null id takes the default calendar, and a non-null id uses the default time zone too, so
    // the id never changes the time zone.
    if (timeZoneId == null) {
      this.calendar = Calendar.getInstance();
    } else {
      this.calendar = Calendar.getInstance(TimeZone.getDefault());
    }
    this.calendar.setTime(date);

    this.calendar.get(Calendar.YEAR);
    // MONTH counts from zero, so toString adds 1 and January prints as 1.
    this.month = this.calendar.get(Calendar.MONTH);
    this.day = this.calendar.get(Calendar.DAY_OF_MONTH);
    // DAY_OF_WEEK runs from 1 to 7, so weekday minus 1 indexes the seven-entry tables from 0 to 6.
    this.weekday = this.calendar.get(Calendar.DAY_OF_WEEK);
    this.hour = this.calendar.get(Calendar.HOUR_OF_DAY);
    this.minute = this.calendar.get(Calendar.MINUTE);
    this.second = this.calendar.get(Calendar.SECOND);
    this.millis = this.calendar.get(Calendar.MILLISECOND);
  }

  public DateStamp(long time, String timeZoneId)
  {
    this(new Date(time), timeZoneId);
  }

  public DateStamp() {
    // Uses the current time with an empty id, so toString picks dayNames.
    this(System.currentTimeMillis(), "");
  }

  public final String toString() {
    String datePart = "".equals(this.timeZoneId) ? "" + (this.month + 1) + "" + this.day + "" + "" + dayNames[(this.weekday - 1)] + "" : "" + (this.month + 1) + "" + this.day + "" + "" + dayNamesAlt[(this.weekday - 1)] + "";

    // Numbers are joined without padding, so 9:05:03 prints its parts as 9, 5 and 3.
    return datePart + " " + "" + this.hour + "" + this.minute + "" + this.second + "" + this.millis;
  }
}
