/*
 * Holds a time of day as an integer of the form hours*100 + minutes and supports equality and
 * range checks against Integer arguments. The constructor clamps the hour and minute parts to 23
 * and 59 once. Between also handles ranges that wrap past midnight.
 */
package oracle.sdpinternal.messaging.userprefs.rt.types;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.sdp.messaging.userprefs.TermOperationType;

public class TimeTerm extends BaseRuleTerm
{
   private static final List<TermOperationType> validOperations =
      new Vector<TermOperationType>();
   static {
      validOperations.add(TermOperationType.isEqual);
      validOperations.add(TermOperationType.isNotEqual);    
      validOperations.add(TermOperationType.Between);
   };


   //internal representation with last two digits representing the minutes, and the first representing the hour
   private Integer idata;
   
   /**
    * For example, 2599 splits into 25 hours and 99 minutes and is stored as 2359, and 1275 becomes
    * 1259. Each part is clamped on its own, so no carrying into the hour happens.
    */
   public TimeTerm(Integer data)
   {
      // clamp minutes to 59 and hours to 23
      int mins = data.intValue()%100;      
      int hours = data.intValue()/100;
      if (mins > 59)
      {
        mins = mins - (mins - 59);
      }
      if (hours > 23)
      {
        hours = hours - (hours - 23);
      }
      
      idata = new Integer(hours*100+mins);
   }

   public String toString()
   {
     String mins;
     // For example, 905 prints as 9:05; minutes get a leading zero but hours are not padded.
     int mint = idata.intValue()%100;
     if (mint > 9)
       mins = Integer.toString(mint);
     else
       mins = "0"+Integer.toString(mint);
     return (idata.intValue()/100 + ":" + mins);
   }
   
  public boolean testValidData(final Object data)
  {
    if ( data instanceof Integer )
    {
       return true;
    }
    
    // log error
    HandleInvalidData(data, "java.lang.Integer");
    return false;
  }

  public boolean Between(final Object data1, final Object data2)
  {
    if ( testValidData(data1) && testValidData(data2))    
    {
       int start_number = ((Integer) data1).intValue();
       int end_number = ((Integer) data2).intValue();
       // In the wrapping case, with 2200 to 600, 2330 passes because it is not below the start,
       // while 1200 fails because it is both below 2200 and above 600. Bounds are inclusive in
       // both cases.
       if (start_number <= end_number) //Simple case like 9 - 17 hours
       {
         if (idata.intValue() < start_number || idata.intValue() > end_number) return false;
       }
       else
       {
         if (idata.intValue() < start_number && idata.intValue() > end_number) return false;
       }
       return true;
    }
    return false;
  } 
  
  @Override
  public Iterator<TermOperationType> getValidOperations()
  {
     return validOperations.iterator();
  };   

 public boolean isEqual(Object data)
 {
    // Uses Integer.equals against the clamped value, so a term built from 1275 matches 1259, and a
    // Long argument never matches.
    return data.equals(idata);
 }

 public boolean isNotEqual(Object data)
 {
    return !(data.equals(idata));
 }
}
