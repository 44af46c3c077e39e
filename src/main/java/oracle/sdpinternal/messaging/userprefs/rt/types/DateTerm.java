package oracle.sdpinternal.messaging.userprefs.rt.types;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.TermOperationType;

/**
 * Compares dates by calendar day in the given time zone, so the time of day never affects a
 * result.
 */
public class DateTerm extends BaseRuleTerm
{
   private static final List<TermOperationType> validOperations =
      new Vector<TermOperationType>();
   static {
      validOperations.add(TermOperationType.isEqual);
      validOperations.add(TermOperationType.isNotEqual);
      validOperations.add(TermOperationType.isGreaterThan);  
      validOperations.add(TermOperationType.isGreaterThanOrEqual);  
      validOperations.add(TermOperationType.isLessThan);  
      validOperations.add(TermOperationType.isLessThanOrEqual);  
      validOperations.add(TermOperationType.Between);
      validOperations.add(TermOperationType.isWeekday);
      validOperations.add(TermOperationType.isWeekend);
   };
   
   private Calendar cdata;
   private TimeZone tz;
   
   public DateTerm(Date d, TimeZone timeZone)
   {
      cdata = Calendar.getInstance(timeZone);  // Calendar used to help us with the comparisons
      this.tz = timeZone; //save the time zone (for further operations)
      cdata.setTime(d);
      // Truncate to midnight so that, for example, 09:00 and 17:30 on the same day compare equal.
      normalizeTime(cdata);
   }

   /**
    * Clears hour, minute, second and millisecond in the calendar's own zone. Both sides of every
    * comparison pass through here with the same zone.
    */
   private static void normalizeTime(Calendar c)
   {
      c.set(Calendar.HOUR_OF_DAY, 0);
      c.set(Calendar.MINUTE, 0);
      c.set(Calendar.SECOND, 0);
      c.set(Calendar.MILLISECOND, 0);
   }

  public boolean testValidData(final Object data)
  {
     if ( data instanceof Date )
     {
        return true;
     }
     
     // log error
     HandleInvalidData(data, "java.util.Date");
     return false;
  }

  public boolean Between(Object start_data, Object end_data)
  {
     // Inclusive at both ends, by day. A non-Date bound makes the result false.
     return (isGreaterThanOrEqual(start_data) && isLessThanOrEqual(end_data));
  }
  
  public boolean isGreaterThan(Object data)
  {
     if (testValidData(data))
     {
        // Build the argument's calendar in the stored zone so that both sides are truncated at the
        // same midnight.
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) > 0)  // indicates cdata (which refers to the date object we are storing) is greater than adata (which refers to the date object we are comparing it to)
           return true;
     }
     return false;
  }
  
  public boolean isGreaterThanOrEqual(Object data)
  {
     if (testValidData(data))
     {
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) >= 0)  // indicates cdata (which refers to the date object we are storing) is greater than or equal to adata (which refers to the date object we are comparing it to)
           return true;
     }
     return false;
  }
  
  public boolean isLessThan(Object data)
  {
     if (testValidData(data))
     {
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) < 0)  // indicates cdata (which refers to the date object we are storing) is less than adata (which refers to the date object we are comparing it to)
           return true;
     }
     return false;
  }
  
  public boolean isLessThanOrEqual(Object data)
  {
     if (testValidData(data))
     {
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) <= 0)  // indicates cdata (which refers to the date object we are storing) is less than or equal to adata (which refers to the date object we are comparing it to)
           return true;
     }
     return false;
  }
  
  public boolean isWeekday()
  {
    // Exact complement of isWeekend, so it is true Monday through Friday.
    return !isWeekend();
  }
  
  public boolean isWeekend()
  {
     int day_of_week = cdata.get(Calendar.DAY_OF_WEEK);
     // Day of week is 1 (Sunday) or
     //               7 (Saturday) then it's a weekend
     if ( (day_of_week == Calendar.SATURDAY) || (day_of_week == Calendar.SUNDAY))
        return true;
     return false;
  }

  public boolean isEqual(Object data) {
     if (testValidData(data))
     {
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) == 0) 
           return true;
     }
     return false;
  }

  public boolean isNotEqual(Object data) {
     // A non-Date argument counts as not equal, so this returns true while isEqual returns false.
     if (testValidData(data))
     {
        Calendar adata = Calendar.getInstance(tz);
        adata.setTime((Date) data);
        normalizeTime(adata);
        if (cdata.compareTo(adata) != 0)
          return true;
     }
     else
        return true;
      
     return false;
  }
  
  @Override
  public Iterator<TermOperationType> getValidOperations()
  {
     // Iterates over the single list shared by all DateTerm instances.
     return validOperations.iterator();
  };
}
