/*
 * Turns a table of named raw values into the rule-term facts that rule evaluation reads, and adds
 * the current time and date as seen in the user's time zone. createTerm maps each supported value
 * type to its term class. getFactContainer runs every table entry through createTerm once and
 * caches the container, so later calls return the same one.
 */
package oracle.sdpinternal.messaging.userprefs.rt;

import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;

import oracle.sdpinternal.messaging.management.config.ConfigProviderFactory;
import oracle.sdpinternal.messaging.userprefs.rt.types.BaseRuleTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.DateTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.DecimalTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.StringTerm;
import oracle.sdpinternal.messaging.userprefs.rt.types.TimeTerm;

public class BaseTermFactory {
  TimeZone usertimezone;
  Hashtable<String, Object> objecthash;
  /**
   * Built on the first getFactContainer call and reused afterwards, so later edits to objecthash
   * and the passing of time are not reflected in it.
   */
  FactContainer output = null;
  
  public BaseTermFactory(TimeZone usertimezone, Hashtable<String, Object> objecthash) {
    this.usertimezone = usertimezone;
    this.objecthash = objecthash;
  }
  
  /**
   * Returns null for any type other than Double, Date or String, and getFactContainer then drops
   * that entry.
   */
  public BaseRuleTerm createTerm(Object orig) {
    if (orig instanceof Double) {
      return new DecimalTerm((Double)orig);
    }
    if (orig instanceof Date) {
      return new DateTerm((Date)orig, this.usertimezone);
    }
    if (orig instanceof String) {
      boolean stringTermCaseMatch = false;
      // Any failure reading the configuration leaves the case-match flag false instead of failing
      // term creation.
      try
      {
        stringTermCaseMatch = ConfigProviderFactory.getProvider().getConfig().getStringTermCaseMatch();
      }
      catch (Exception e) {}
      return new StringTerm((String)orig, stringTermCaseMatch);
    }
    return null;
  }
  
  public FactContainer getFactContainer() {
    if (this.output == null) {
      this.output = new FactContainer();
      for (Map.Entry entry : this.objecthash.entrySet()) {
        Object val = entry.getValue();
        BaseRuleTerm sval = createTerm(val);
        if (sval != null) {
          this.output.setFact((String)entry.getKey(), sval);
        }
      }
      // Time and Date are set after the table entries, so they replace any entry that used those
      // keys.
      Calendar cal = Calendar.getInstance(this.usertimezone);
      // The hour and minute are encoded as HHMM rather than minutes since midnight: 14:05 gives
      // 1405.
      Integer minutes = Integer.valueOf(cal.get(Calendar.HOUR_OF_DAY) * 100 + cal.get(Calendar.MINUTE));
      this.output.setFact("Time", new TimeTerm(minutes));
      // Truncating to midnight in the user's zone makes Date a day value: at 14:05 the Date fact
      // holds 00:00 of that same local day.
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      this.output.setFact("Date", createTerm(cal.getTime()));
    }
    return this.output;
  }
}
