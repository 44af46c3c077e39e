package oracle.ucsinternal.userprefs.rt.types;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Vector;

import oracle.ucs.userprefs.TermOperationType;

/**
 * Date term compared by calendar day only. The time of day is cleared in the term's time zone,
 * both for the stored value and for every control value.
 */
public class DateTerm extends BaseRuleTerm
{
    /**
     * Operations this type overrides; isMultipleOf and the string operations stay at the base
     * default of false.
     */
    private static final List<TermOperationType> validOperations  = new Vector<TermOperationType>();
    private TimeZone tz;    
    private Calendar cdata;
    /**
     * Values follow Calendar.DAY_OF_WEEK numbering, Sunday 1 through Saturday 7, so parsed numbers
     * compare directly with cdata.
     */
    private static HashMap<String, String> DAY_OF_WEEK = new HashMap<String, String>();
    /**
     * LAST maps to -1, the marker isWeekDayOfTheMonth treats as the final occurrence in the month.
     */
    private static HashMap<String, String> ORDINAL_NUMBER = new HashMap<String, String>();
    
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
        validOperations.add(TermOperationType.isDayOfTheWeek);
        validOperations.add(TermOperationType.isDayOfTheMonth);
        validOperations.add(TermOperationType.isWeekDayOfTheMonth);
    	
    	DAY_OF_WEEK.put("SUNDAY", "1");
        DAY_OF_WEEK.put("MONDAY", "2");
        DAY_OF_WEEK.put("TUESDAY", "3");
        DAY_OF_WEEK.put("WEDNESDAY", "4");
        DAY_OF_WEEK.put("THURSDAY", "5");
        DAY_OF_WEEK.put("FRIDAY", "6");
        DAY_OF_WEEK.put("SATURDAY", "7");

        ORDINAL_NUMBER.put("FIRST", "1");
        ORDINAL_NUMBER.put("SECOND", "2");
        ORDINAL_NUMBER.put("THIRD", "3");
        ORDINAL_NUMBER.put("FOURTH", "4");
        ORDINAL_NUMBER.put("FIFTH", "5");
        ORDINAL_NUMBER.put("LAST", "-1");
    	
    }
    
    //Constructor with timezone
    public DateTerm(Date dateTimeData,TimeZone tz)
    {  
    	// The calendar must use tz before setTime, so the day fields and the midnight set below
    	// are those of tz.
    	cdata = Calendar.getInstance(tz);
    	this.tz=tz;
        cdata.setTime(dateTimeData);
        this.normalizeTime(cdata);
    }
    
    
    /**
     * Clears the time of day so that compareTo, which compares instants, only tells days apart.
     * Example: 09:00 and 23:59 on the same day in tz both become midnight and compare equal.
     */
    private static void normalizeTime(Calendar cdata)
    {
        cdata.set(Calendar.HOUR_OF_DAY, 0);
        cdata.set(Calendar.MINUTE,0);
        cdata.set(Calendar.SECOND,0);
        cdata.set(Calendar.MILLISECOND,0);
        
    }
    
    public boolean testValidData(Object controlValue)
    {
        if (controlValue instanceof Date)
            return true;
        
        //Call the default error handler
      HandleInvalidData(controlValue, "java.util.Date");
      return false;
    }
    
    /** 
    *  Operation:  - Founds out a date lies between two others, both bounds included
    *  parameter type - Left side - datetime Right side - datetime
    *  return type - boolean
    */
   public boolean Between (Object controlValue1, Object controlValue2) {
       boolean result = false;
         // Both bounds are inclusive. A first bound after the second matches nothing, and a
         // non-Date bound gives false.
         if(isGreaterThanOrEqual(controlValue1)&&isLessThanOrEqual(controlValue2))

        result = true;
        return result;
   }
  
    /** 
     *  Operation:  - Founds out a date is strictly after another
     *  parameter type - Left side - datetime Right side - datetime
     *  return type - boolean
     */
    public boolean isGreaterThan(Object controlValue)
    {
        boolean result = false;
        
        if(testValidData(controlValue))
        {  
            // Control values are normalized in the same zone as cdata; otherwise the same instant
            // could fall on different days.
            Calendar result2 = Calendar.getInstance(tz);
            result2.setTime((Date)controlValue);
            normalizeTime(result2);
            if (cdata.compareTo(result2)>0)
                result = true;
        }
        return result;
    }

/** 
 *	 Operation:  - Founds out a number is greater than or equal to another We support greater than or equal on decimals, Numbers, dates
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isGreaterThanOrEqual  (Object controlValue) {

         boolean result = false;
         if(testValidData(controlValue))
         {
                 Calendar result2 = Calendar.getInstance(tz);
                 result2.setTime((Date)controlValue);
                 normalizeTime(result2);
                 if(cdata.compareTo(result2)>=0)
                     result = true;

         }
         return result;
     }

/** 
 *	 Operation:  - Founds out a number is strictly less than another We support less than operation. Strictly speaking, i just mean less than. It would not return true on equality
 *	 of any sorts. In order to test greater than or equal to, it might be easier to test the negation of "less than"
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isLessThan  (Object controlValue) {
    		boolean result = false;
         if(testValidData(controlValue))
         {
                Calendar result2 = Calendar.getInstance(tz);
                result2.setTime((Date)controlValue);
                normalizeTime(result2);
                if(cdata.compareTo(result2)<0)
                	result = true;

         }
        return result;
    }

/** 
 *	 Operation:  - Founds out a number is less than or equal to another We support less than or equal on decimals, Numbers, dates
 *	 parameter type - Left side - decimal, Number, datetime Right side - decimal, Number, datetime (Needs to be in the same family)
 *	 return type - boolean
 */
    public boolean isLessThanOrEqual  (Object controlValue) {
    		boolean result = false;
         if(testValidData(controlValue))
         {
                 Calendar result2 = Calendar.getInstance(tz);
                 result2.setTime((Date)controlValue);
                 normalizeTime(result2);
                 if(cdata.compareTo(result2)<=0)
                 	result = true;

         }

        return result;
    }

    public boolean isWeekday  () {
      return !isWeekend();
    }

    public boolean isWeekend  () {
        boolean result = false;
        int nDayOfWeek = cdata.get(Calendar.DAY_OF_WEEK);
        if(nDayOfWeek==Calendar.SATURDAY || nDayOfWeek == Calendar.SUNDAY)
          result = true;
        return result;
    }
    public boolean isEqual(Object controlValue) {

          boolean result = false;
          if(testValidData(controlValue))
          {
                 Calendar result2 = Calendar.getInstance(tz);
                 result2.setTime((Date)controlValue);
                 normalizeTime(result2);
                  if (cdata.compareTo(result2)==0)
                  	result = true;

          }

              return result;
    }

    /**
     * Unlike isEqual, a non-Date or null control value counts as not equal and returns true.
     */
    public boolean isNotEqual(Object controlValue)
    {
          if(testValidData(controlValue))
          {
                  Calendar result2 = Calendar.getInstance(tz);
                  result2.setTime((Date)controlValue);
                  normalizeTime(result2);
                  if (cdata.compareTo(result2)!=0)
                  	return true;

          }
          else
          	return true;
              return false;
    }
    
    // Keys shorter than four characters are taken as numbers and returned as they are
    private String parse(HashMap<String,String> hashtable,String key)
    {
     if(key==null)
    	 return "";
     String trimmedKey = key.trim();
     
     // So numbers such as "3" or "-1" pass through unchanged. A three-letter name like MON is not
     // looked up either and later fails to parse. Unknown names and null give "", which parseInt
     // rejects.
     if(trimmedKey.length()<4)
    	 return trimmedKey;
     String parsedValue = hashtable.get(trimmedKey.toUpperCase());
     if(parsedValue==null)
    	 parsedValue="";
     return parsedValue;
    }
    
    /**
     * Accepts a day name in any case, with surrounding spaces ignored, or its number 1-7.
     * Non-String, unknown or unparsable values give false.
     */
    public boolean isDayOfTheWeek(Object controlValue)
    {
    	boolean result = false;
    	
    	if(controlValue == null)
    		return false;
    	if(controlValue instanceof String)
    	{
    		String day = (String)controlValue;
    		String test = parse(DAY_OF_WEEK, day);
    		int dayOfWeek = 0;
    		try
    		{
    			dayOfWeek = Integer.parseInt(test);
    			
    			if(dayOfWeek!=cdata.get(Calendar.DAY_OF_WEEK))
    				return false;
    			return true;
    		}
    		catch(NumberFormatException nfx)
    		{
    			
    		}
    	}
    		     	
    	    	
    	return result;
    }
    
    public boolean isDayOfTheMonth(Object controlVal)
    {
    	boolean result = false;
    	if(controlVal == null)
    		return false;
    	if(controlVal instanceof String)
    	{
    		String dayOfMonth = ((String)controlVal).trim();
    		// Only the word Last is accepted here; other words fail to parse and give false. A
    		// number above the month's length never matches.
    		if("Last".equalsIgnoreCase(dayOfMonth))
    			dayOfMonth = "-1";
    		int day =0;
    		try
    		{
    			day = Integer.parseInt(dayOfMonth);
    			if(day==cdata.get(Calendar.DATE))
    				return true;
    			if(day!=-1)
    				return false;
    			//find out if we are on the last day of the month...
    			Calendar tomorrow = (Calendar)cdata.clone(); 
    						// Adding one day reaches date 1 only from the month's last day, e.g.
    						// from the 30th of a 30-day month.
    						tomorrow.add(Calendar.DAY_OF_YEAR, 1);
    						// If this is True, then we are at the last day of the month.
    			if(tomorrow.get(Calendar.DATE)!=1)
    			  return false;
    			return true;
    					    
    		}
    		catch(NumberFormatException nfx)
    		{
    			return false;
    		}
    	}
    	return result;
    }
    
  // The first value is the ordinal (an integer 1-5 or a word such as FIRST or LAST),
  // the second the day of the week (an integer 1-7 or a day name), e.g. FIRST THURSDAY.
    public boolean isWeekDayOfTheMonth(Object controlValue1, Object controlValue2) 
    {
    	if(controlValue1 == null || controlValue2 == null)
    		return false;
    	if(controlValue2 instanceof String && controlValue1 instanceof String)
    	{
    		String dayOfWeekString = (String) controlValue2;
    		String dayOfWeekResolvedString = parse(DAY_OF_WEEK, dayOfWeekString);
    		int dayOfWeek =0;
    		try
    		{
    			dayOfWeek = Integer.parseInt(dayOfWeekResolvedString);
    			// The weekday is checked first, so the ordinal tests below only run on a matching
    			// day.
    			if(dayOfWeek!=cdata.get(Calendar.DAY_OF_WEEK))
    				return false;
    			//now check for ordinal
    			String ordinalPosition = (String)controlValue1;
    			
    			// "-1" and digits 1-5 pass through parse unchanged. 0, or 6 and above, never
    			// match.
    			int weekOfMonth = Integer.parseInt(this.parse(ORDINAL_NUMBER, ordinalPosition));
    			// DAY_OF_WEEK_IN_MONTH counts occurrences: days 1-7 give 1, days 8-14 give 2, and
    			// so on. FIFTH therefore only matches from day 29.
    			if(weekOfMonth>0 && weekOfMonth==cdata.get(Calendar.DAY_OF_WEEK_IN_MONTH))
    				return true;
    			if(weekOfMonth!=-1)
    				return false;
    			
    			//if we are here, we can check using seven days since it is a special case. 
    			Calendar nextWeek = (Calendar)cdata.clone();
    			// Seven days later is the same weekday. If that day counts as occurrence 1, it
    			// lies in the next month, so today is the last occurrence. LAST can thus coincide
    			// with FOURTH or FIFTH.
    			nextWeek.add(Calendar.DAY_OF_YEAR, 7);
    			if(nextWeek.get(Calendar.DAY_OF_WEEK_IN_MONTH)!=1)
    				return false;
    			// Next week falls into the following month, so this is the last such weekday.
    			return true;
    			
    		}
    		catch (NumberFormatException nfx)
    		{
    			return false;
    		}
    	}
    	return false;
    }
    
    public static List<TermOperationType> getValidOperations()
    {
    	// Returns the same shared static list on every call.
    	return DateTerm.validOperations;
    }
}
