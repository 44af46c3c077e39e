/*
 * Turns a Date into a short English label relative to the current clock, such as "Yesterday" or
 * "In 3+ days". toRelativeFormat takes the gap in milliseconds and sends positive gaps to
 * pastTime, and zero or negative gaps, negated, to futureTime. Each of those walks an ascending
 * ladder of thresholds and either returns a fixed label or puts a count from a helper in front of
 * one. The helpers divide by fixed spans, with a month taken as 30 days and a year as 365, so the
 * counts are truncated rather than calendar-exact.
 */
package oracle.sysman.core.patch.ui.swlib.utils;

import java.util.Calendar;
import java.util.Date;

public class DateUtils
{
    /**
     * Labels that follow a count are appended directly after the number string, so any space or
     * "+" must be part of the label itself; the other labels are used whole.
     */
    private static final String LESS_THAN_MINUTE_AGO                        = "< 1 min ago";  
    private static final String MINUTE_AGO                                  = "1 min ago";  
    private static final String MINUTES_AGO                                 = "mins ago";  
    private static final String HOUR_AGO                                    = "1+ hour ago";  
    private static final String HOURS_AGO                                   = "+ hours ago";  
    private static final String YESTERDAY                                   = "Yesterday";  
    private static final String DAYS_AGO                                    = " days ago";  
    private static final String MONTH_AGO                                   = "1+ month ago";  
    private static final String MONTHS_AGO                                  = "+ months ago";  
    private static final String YEAR_AGO                                    = "1 years ago";  
    private static final String YEARS_AGO                                   = "+ years ago";  
    private static final String MINUTE_IN                                   = "1+ min";  
    private static final String MINUTES_IN                                  = "+ mins";  
    private static final String HOUR_IN                                     = "1+ hour";  
    private static final String HOURS_IN                                    = "+ hours";  
    private static final String DAY_IN                                      = "1+ day";  
    private static final String DAYS_IN                                     = "+ days";  
    private static final String MONTH_IN                                    = "1+ month";  
    private static final String MONTHS_IN                                   = "+ months";  
    private static final String YEAR_IN                                     = "1+ year";  
    private static final String YEARS_IN                                    = "+ years";  
    private static       int    DAYS_IN_WEEK                                = 7;
    private static       int    DAYS_IN_YEAR                                = 365;
    private static       int    WEEKS_IN_YEAR                               = 52;
    /**
     * Millisecond spans used both as thresholds and as divisors. A month is fixed at 30 days and a
     * year at 365, regardless of the actual calendar.
     */
    private static       long   NUM_MSECS_IN_SECOND                         = 1000L;
    private static       long   NUM_MSECS_IN_MINUTE                         = NUM_MSECS_IN_SECOND * 60L;
    private static       long   NUM_MSECS_IN_HOUR                           = NUM_MSECS_IN_MINUTE * 60L;
    private static       long   NUM_MSECS_IN_DAY                            = NUM_MSECS_IN_HOUR * 24L;
    private static       long   NUM_MSECS_IN_WEEK                           = NUM_MSECS_IN_DAY * 7L;
    private static       long   NUM_MSECS_IN_MONTH                          = NUM_MSECS_IN_DAY * 30L;
    private static       long   NUM_MSECS_IN_YEAR                           = NUM_MSECS_IN_DAY * 365L;
    private static final String WEEK_AGO                                    = "1 week ago";
    private static final String WEEKS_AGO                                   = "+ weeks ago";
    private static       String[] monthNames                                = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};
    /**
     * Sunday comes first to match Calendar.DAY_OF_WEEK values 1 to 7, so the array index is that
     * value minus one.
     */
    private static       String[] dayOfWeek                                 = {"Sunday","Monday","Tuesday","Wednesday","Thursday","Friday","Saturday"};

    /**
     * Returns null for null input. The gap is measured against the time of the call, so the same
     * date gives different labels as time passes.
     */
    public static String toRelativeFormat(Date d)
    {
        if (d == null)
        {
            return null;
        }

        Date now = new Date();
        long diffInMills = now.getTime() - d.getTime(); // number of millisec between dates
        // A gap of exactly zero does not count as past; it goes to futureTime, which labels it "In
        // 1+ min".
        if (diffInMills > 0)
        {   
            return pastTime(d,diffInMills);
        }
        else
        {   
            return futureTime(-diffInMills);
        }  
    }

    /**
     * Returns the label for the first threshold the gap falls below. For example, 90 minutes
     * (5,400,000 ms) is under two hours and gives "1+ hour ago", while 5 hours gives "5+ hours
     * ago".
     */
    private static String pastTime(Date d, long diffInMills)
    {
        String strRelDate = null;

        if (diffInMills < NUM_MSECS_IN_MINUTE)
        {
            strRelDate = LESS_THAN_MINUTE_AGO;
        }
        else if (diffInMills < (NUM_MSECS_IN_MINUTE * 2L))
        {
            strRelDate = MINUTE_AGO;
        }
        else if (diffInMills < NUM_MSECS_IN_HOUR)
        {
            String strNum = getMinutes(diffInMills);
            strRelDate = strNum + MINUTES_AGO;
        }
        else if (diffInMills < (NUM_MSECS_IN_HOUR * 2L))
        {
            strRelDate = HOUR_AGO;
        }
        else if (diffInMills < NUM_MSECS_IN_DAY)
        {
            String strHMs = getHours(diffInMills);
            strRelDate = strHMs + HOURS_AGO;
        }
        else if (diffInMills < (NUM_MSECS_IN_DAY * 2L))
        {
            strRelDate = YESTERDAY;
        }
        else if (diffInMills < (NUM_MSECS_IN_DAY * 6L))
        {
            // Gaps from two days up to six show the weekday of d itself; a date three days back
            // that fell on a Tuesday gives "Tuesday". getDay reads it with the default time zone.
            int day = getDay(d);
            strRelDate = dayOfWeek[day - 1];
        }
        else if (diffInMills < (NUM_MSECS_IN_WEEK * 2L))
        {
            // From six days up to two weeks the label is a single week. After that, up to 30 days,
            // the whole-day count is shown; for example, 20 days gives "20 days ago".
            strRelDate = WEEK_AGO;
        }
        else if (diffInMills < NUM_MSECS_IN_MONTH)
        {
            String strNum = getDays(diffInMills);
            strRelDate = strNum + DAYS_AGO;
        }
        else if (diffInMills < (NUM_MSECS_IN_MONTH * 2L))
        {
            strRelDate = MONTH_AGO;
        }
        else if (diffInMills < NUM_MSECS_IN_YEAR)
        {
            // Between two months and a year the count is in whole 30-day months; for example, 100
            // days gives "3+ months ago".
            String strMWs = getMonths(diffInMills);
            strRelDate = strMWs + MONTHS_AGO;
        }
        else if (diffInMills < (NUM_MSECS_IN_YEAR * 2L))
        {
            strRelDate = YEAR_AGO;
        }
        else
        {
            // Two years or more shows whole 365-day years; for example, 800 days gives "2+ years
            // ago".
            String strNum = getYears(diffInMills);
            strRelDate = strNum + YEARS_AGO;
        }

        return strRelDate;
    }

    /**
     * Receives a gap already made non-negative and follows pastTime's ladder without the weekday
     * step, so anything under two minutes, including zero, is "1+ min". The label is prefixed with
     * "In ", so 3 days ahead gives "In 3+ days".
     */
    private static String futureTime(long diffInMills)
    {
        String strRelDate = null;

        if (diffInMills < (NUM_MSECS_IN_MINUTE * 2L))
        {
            strRelDate = MINUTE_IN;
        }
        else if (diffInMills < NUM_MSECS_IN_HOUR)
        {
            String strNum = getMinutes(diffInMills);
            strRelDate = strNum + MINUTES_IN;
        }
        else if (diffInMills < (NUM_MSECS_IN_HOUR * 2L))
        {
            strRelDate = HOUR_IN;
        }
        else if (diffInMills < NUM_MSECS_IN_DAY)
        {
            String strHMs = getHours(diffInMills);
            strRelDate = strHMs + HOURS_IN;
        }
        else if (diffInMills < (NUM_MSECS_IN_DAY * 2L))
        {
            strRelDate = DAY_IN;
        }
        else if (diffInMills < NUM_MSECS_IN_MONTH)
        {
            String strNum = getDays(diffInMills);
            strRelDate = strNum + DAYS_IN;
        }
        else if (diffInMills < (NUM_MSECS_IN_MONTH * 2L))
        {
            strRelDate = MONTH_IN;
        }
        else if (diffInMills < NUM_MSECS_IN_YEAR)
        {
            String strMWs = getMonths(diffInMills);
            strRelDate = strMWs + MONTHS_IN;
        }
        else if (diffInMills < (NUM_MSECS_IN_YEAR * 2L))
        {
            strRelDate = YEAR_IN;
        }
        else
        {
            String strNum = getYears(diffInMills);
            strRelDate = strNum + YEARS_IN;
        }

        if (strRelDate != null)
        {
            return "In " + strRelDate;
        }

        return strRelDate;
    }

    /**
     * The helpers truncate by integer division; for example, 119 seconds counts as 1 minute.
     */
    private static String getMinutes(long diffInMills)
    {
        long num = diffInMills / NUM_MSECS_IN_MINUTE;
        return Long.toString(num);
    }

    private static String getHours(long diffInMills)
    {
        long hours = diffInMills / NUM_MSECS_IN_HOUR;
        return Long.toString(hours);
    }

    /**
     * Returns Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday.
     */
    private static int getDay(Date d)
    {
        Calendar dC = Calendar.getInstance();
        dC.setTime(d);
        int dayOfWk = dC.get(Calendar.DAY_OF_WEEK);
        return dayOfWk;
    }

    private static String getDays(long diffInMills)
    {
        long num = diffInMills /  NUM_MSECS_IN_DAY;

        return Long.toString(num);
    }

    private static String getWeeks(long diffInMills)
    {
        long num = diffInMills / NUM_MSECS_IN_WEEK;     
        return Long.toString(num);
    }       


    private static String getMonths(long diffInMills)
    {
        long months = diffInMills / NUM_MSECS_IN_MONTH;
        
        return Long.toString(months);
    }

    private static String getYears(long diffInMills)
    {
        long num = diffInMills / NUM_MSECS_IN_YEAR;

        return Long.toString(num);
    }
}
