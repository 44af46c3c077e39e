package oracle.ucsinternal.userprefs.rt;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import oracle.sdpinternal.messaging.management.config.ConfigProviderFactory;
import oracle.ucsinternal.userprefs.rt.types.BaseRuleTerm;
import oracle.ucsinternal.userprefs.rt.types.DateTerm;
import oracle.ucsinternal.userprefs.rt.types.DecimalTerm;
import oracle.ucsinternal.userprefs.rt.types.StringTerm;
import oracle.ucsinternal.userprefs.rt.types.TimeTerm;

/*
 * This class is a helper class in charge of preprocessing 
 * user input data (objecthash) into a FactContainer that
 * can be consumed by the rule session handler. 
 */
public class BaseTermFactory 
{
    /**
     * This one zone is used both for payload dates and for the current Time and Date facts.
     */
    TimeZone usertimezone;
    Hashtable<String, Object> objecthash;
    FactContainer output = null;

    /* 
     * Public constructor.
     */
    public BaseTermFactory(TimeZone u, Hashtable<String, Object> o)
    {
        usertimezone = u;
        objecthash = o;
    } // end BaseTermFactory(TimeZone, Hashtable)


    /*
     * Create BaseTerm according to its object type.
     *
     * @param The input Object.
     * 
     * @return A BaseTerm corresponded to the input Object
     */
    public BaseRuleTerm createTerm(Object value)
    {
        // Only Double, Date and String become terms. Anything else, an Integer for example,
        // returns null, and getFactContainer then drops it.
        if (value instanceof Double)
          return new DecimalTerm((Double)value);
          
        if (value instanceof Date)
          return new DateTerm((Date)value, usertimezone);
          
        if (value instanceof String) {
            boolean b = false;
            try {
                // The case-match flag is read from configuration on every String value. Any
                // failure to read it falls back to false.
                b = ConfigProviderFactory.getProvider().getConfig().getStringTermCaseMatch();
            } catch (Exception e) {
              b = false;
            }
          return new StringTerm((String)value, b);
        }
        return null;
    } // end createTerm(Object)
    

    /* For convenience of the rule processor. 
     *
     * @return A FactContainer that defines the output.
     * 
     * Generate BaseTerms for each object data from user input, 
     * including its term types and term values.
     */
    public FactContainer getFactContainer()
    {
        /* Build the output only once. */
        if(output == null ){
            // The container is built once. Later changes to objecthash do not show up, and
            // repeated calls return the same Time and Date.
            output = new FactContainer();
    
            /* Iterate over the event payload input items and create
             * the base terms that go with each one of them.
             */
            Iterator<Map.Entry<String, Object>> it =
                   objecthash.entrySet().iterator();
    
            /* Iterate over input values*/
            while (it.hasNext())
            {
                Map.Entry<String,Object> entries = it.next();
                /* Create BaseTerm of each input Object and fill to 
                 * output FactContainer.
                 */
                BaseRuleTerm bt = createTerm(entries.getValue());
                if (bt != null)
                    output.setFact(entries.getKey(), bt);
            } // end while
    
            /* Extract the current time from the user time zone */
            Calendar c = Calendar.getInstance(usertimezone);
           
            // The time is encoded as hour times 100 plus minute, so 14:35 gives 1435 and 00:05
            // gives 5. It is set after the payload loop, so a payload key named "Time" or "Date"
            // is overwritten.
            Integer time_int = new Integer((c.get(Calendar.HOUR_OF_DAY)*100)
                               +c.get(Calendar.MINUTE));
    
            /* Add the TimeTerm fact */
            output.setFact("Time",new TimeTerm(time_int));
    
            /* Set the date */
            c.set(Calendar.HOUR_OF_DAY, 0);
            // Zeroing the time fields leaves midnight of the current day in the user's time zone.
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
    
            /* Add the DateTerm fact */
            output.setFact("Date", createTerm(c.getTime()));
        }
        return output;      
    } // end getFactContainer()
}
