package oracle.ucsinternal.userprefs.rt.types;

import java.util.List;
import java.util.Vector;

import oracle.ucs.userprefs.TermOperationType;

public class TimeTerm extends BaseRuleTerm
{
   private static final List<TermOperationType>validOperations = new Vector<TermOperationType>();
   /**
    * An integer representation in the HHMM format
    */
   private Integer idata;
   
   static {
    validOperations.add(TermOperationType.isEqual);
     validOperations.add(TermOperationType.isNotEqual);
     validOperations.add(TermOperationType.Between);  
   }
   
   /**
    * Minutes above 59 are capped at 59, hours above 23 at 23.
    * @param timeVal time in the HHMM format
    */
   public TimeTerm(Integer timeVal)
   {
    // Example: 1275 gives hour 12 and minute 75, capped to 59, stored as 1259; 2560 is stored as
    // 2359.
    int  minute = timeVal.intValue()%100;
    int  hour = timeVal.intValue()/100;
    
    if (minute > 59)
    {
       minute = minute - (minute - 59);
    }
    if (hour > 23)
    {
       hour = hour - (hour - 23);
    }
    
    idata = new Integer(hour*100+minute);
   }
   
   public String toString()
   {
     // The hour is not zero-padded: 905 prints as 9:05.
     int minute = idata.intValue()%100;
     String minuteString = minute>9?Integer.toString(minute):("0" + Integer.toString(minute));
     return idata.intValue()/100 + ":" + minuteString;
   }
   
   public boolean testValidData(Object controlValue)
   {
      if(controlValue instanceof Integer)
         return true;
      HandleInvalidData(controlValue, "java.lang.Integer");
      return false;
   }
   
   /** 
    *  Operation:  Test if the time falls into the  range where time format is just an integer from HHMM. 
    *  A range whose left bound is greater than its right bound wraps around 00:00. 
    *  parameter type - Left side time, Right side time. / 
    *  return type - boolean
    */
   public boolean Between (Object controlValue1, Object controlValue2)
   {
       boolean result = false;
       if(testValidData(controlValue1)&&testValidData(controlValue2))
       {
          int left = (Integer)controlValue1;
          int right = (Integer)controlValue2;
  		// Both bounds are inclusive. Wrapping example: 2200 to 600 matches 2330 and 30, but not
  		// 1200.
  		if(left<=right)
  		{
  		  if(idata>=left&&idata<=right)
  		     result = true;
  		}
  		else
  		{
  		  if(!(idata<left&&idata>right))
  		     result = true;
  		}
       }
        return result;
  }

   
   public static List<TermOperationType> getValidOperations()
   {
      return TimeTerm.validOperations;
   }
   
   //Equality is just based on the 24 hour HHMM value
   public boolean isEqual(Object rightOperand)
   {
     // Integer.equals, so only an Integer with the capped value matches. A term built from 1275
     // equals 1259, not 1275, and a Long never matches.
     return (rightOperand.equals(idata));
     
   }
   
   public boolean isNotEqual(Object rightOperand)
   {
     return (!rightOperand.equals(idata));
   }
}
